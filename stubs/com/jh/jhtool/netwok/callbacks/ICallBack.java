// Stand-in for the host's network callback: called on the main thread.
package com.jh.jhtool.netwok.callbacks;

public interface ICallBack<T> {
    void success(T t);

    void fail(String errMsg, boolean isNoNetWork);
}

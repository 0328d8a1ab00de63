// Stand-in for the host's address callback.
package com.jh.publicInterfaces;

public interface IReplaceUrlResult {
    void success(String url);

    void fail();
}

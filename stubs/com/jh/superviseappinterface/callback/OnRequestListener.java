// Stand-in for the host's entry callback.
package com.jh.superviseappinterface.callback;

public interface OnRequestListener {
    void onSuccessCallback();
}

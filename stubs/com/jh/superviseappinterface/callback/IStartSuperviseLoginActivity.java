// Stand-in for the host's entry interface into this component.
package com.jh.superviseappinterface.callback;

import android.content.Context;

public interface IStartSuperviseLoginActivity {
    void startSuperviseLoginActivity(Context context, OnRequestListener onRequestListener);
}

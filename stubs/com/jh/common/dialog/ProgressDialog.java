// Stand-in for the host's loading dialog: an android.app.ProgressDialog showing the given message.
package com.jh.common.dialog;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context, String message) {
        this(context, message, false);
    }

    public ProgressDialog(Context context, String message, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
    }
}

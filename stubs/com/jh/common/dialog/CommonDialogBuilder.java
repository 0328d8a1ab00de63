// Stand-in for the host's dialog builder: an android.app.AlertDialog.Builder.
package com.jh.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class CommonDialogBuilder extends AlertDialog.Builder {
    public CommonDialogBuilder(Context context) {
        super(context);
    }
}

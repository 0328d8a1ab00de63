// Stand-in for the host's shared loading dialog: the same dialog back for the same context.
package com.jh.jhtool.utils;

import android.content.Context;
import com.jh.common.dialog.ProgressDialog;
import java.util.WeakHashMap;

public class JHProgressDialogUtils {
    private static final WeakHashMap<Context, ProgressDialog> DIALOGS = new WeakHashMap<>();

    public static synchronized ProgressDialog getInstance(Context context, String message) {
        ProgressDialog dialog = DIALOGS.get(context);
        if (dialog == null) {
            dialog = new ProgressDialog(context, message);
            DIALOGS.put(context, dialog);
        }
        dialog.setMessage(message);
        return dialog;
    }
}

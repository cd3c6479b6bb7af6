// Stand-in for the ChinaUMS mPOS SDK loading dialog: one ProgressDialog at a time.
package com.chinaums.mpos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingHelper {
    private static ProgressDialog dialog;

    public static void show(Context context, String message, boolean cancelable) {
        show(context, message, cancelable, null);
    }

    public static void show(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(listener);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

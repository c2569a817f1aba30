package com.garsalix.drivertransport.utils;

import android.app.Dialog;

/**
 * Remembers the progress dialog shown last (CustomProgressDialog.show), so code without a
 * reference to it can close it.
 */
public class DialogUtils {

    private static Dialog dialog;

    static void setDialog(Dialog shown) {
        dialog = shown;
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

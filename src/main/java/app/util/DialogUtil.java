/*
 * Builds and shows AlertDialogs, plus a progress dialog, for screens. Every alert variant passes
 * through createDialog, which shows a dialog only when the context is an Activity that is not
 * finishing and returns null otherwise, so callers must handle a null result. The shown dialog is
 * returned so a caller can dismiss it later.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class DialogUtil {
    public static AlertDialog showConfirmDialog(Context context, String message) {
        // The listener does nothing, so pressing the confirm button only closes the dialog.
        return showDialog(context, message, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    public static AlertDialog showDialog(Context context, String message, String confirmText,
                                         DialogInterface.OnClickListener positiveListener) {

        // Passes null for the title, the cancel text and both extra listeners, and keeps the
        // dialog cancelable.
        return createDialog(context, null, message, confirmText, positiveListener, null, null, null, true);
    }

    public static AlertDialog showDialogWithNegative(Context context, String message, String confirmText, DialogInterface.OnClickListener confirmListener, String cancelText, DialogInterface.OnClickListener cancelListener) {
        return createDialog(context, null, message, confirmText, confirmListener, cancelText, cancelListener, null, true);
    }


    // 只在未结束的Activity上显示，否则返回null
    public static AlertDialog createDialog(Context context, String title, String message, String confirmText,
                                           DialogInterface.OnClickListener positiveListener, String cancelText,
                                           DialogInterface.OnClickListener negativeListener, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        // An application context or a finishing Activity is skipped, and the method returns null.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            return new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(confirmText, positiveListener)
                    .setNegativeButton(cancelText, negativeListener)
                    .setCancelable(cancelable)
                    .setOnCancelListener(cancelListener).show();
        }

        return null;
    }

    public static Dialog showProgressDialog(Context context, String message) {

        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // Passes false for both indeterminate and cancelable, so the back key does not close
            // it; the caller has to dismiss the returned dialog.
            return ProgressDialog.show(context, null, message, false, false);
        }
        return null;
    }

    /** The name some screens use for {@link #showConfirmDialog}. */
    public static AlertDialog showMessage(Context context, String message) {
        return showConfirmDialog(context, message);
    }

    /** The name some screens use for {@link #showDialogWithNegative}. */
    public static AlertDialog showConfirm(Context context, String message, String confirmText, DialogInterface.OnClickListener confirmListener, String cancelText, DialogInterface.OnClickListener cancelListener) {
        return showDialogWithNegative(context, message, confirmText, confirmListener, cancelText, cancelListener);
    }
}

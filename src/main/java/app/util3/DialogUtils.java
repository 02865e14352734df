/*
 * Builds and shows a modal AlertDialog with optional confirm and cancel buttons. showDialog gets
 * its builder from createAlertBuilder, then sets the title and message. It then blocks both
 * outside-touch and Back-key cancellation, so the user has to press a shown button. If neither
 * button is added, the user has no way to close the dialog.
 */
package app.util3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.util.LogUtil;

public abstract class DialogUtils {

    public static AlertDialog.Builder createAlertBuilder(Context context, String title,
            String confirmDesc, DialogInterface.OnClickListener confirmListener, String cancelDesc,
            DialogInterface.OnClickListener cancelListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The cancel label and listener go on the positive button, and the confirm pair goes on
        // the negative one. Each button is added only when its label is non-empty and its listener
        // is non-null.
        if (!TextUtils.isEmpty(cancelDesc) && cancelListener != null) {
            builder.setPositiveButton(cancelDesc, cancelListener);
        }

        if (!TextUtils.isEmpty(confirmDesc) && confirmListener != null) {
            builder.setNegativeButton(confirmDesc, confirmListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String content,
            String confirmDesc, DialogInterface.OnClickListener confirmListener, String cancelDesc,
            DialogInterface.OnClickListener cancelListener) {
        final AlertDialog.Builder builder = createAlertBuilder(context, title,
                confirmDesc, confirmListener, cancelDesc, cancelListener);
        builder.setTitle(title);
        builder.setMessage(content);
        Dialog dialog = builder.create();
        // Together with the key listener below, this makes the buttons the only way for the user
        // to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every Back key event, both down and up, so Back never cancels the
                // dialog; all other keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // show() can throw, for example WindowManager.BadTokenException when the Context has no
        // valid window. The error is logged, and the dialog is returned unshown instead of
        // crashing the caller.
        try {
            dialog.show();
        } catch (Throwable e) {
            LogUtil.logError("mspl", "showDialog ", e);
        }
        return dialog;
    }
}

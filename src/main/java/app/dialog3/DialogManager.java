/*
 * Keeps at most one manager-owned message dialog open: a lazily created single instance holds the
 * current MessageDialog, and each show call dismisses the previous one before building a
 * one-button dialog through MessageDialog.Builder. The button handler and dismiss() both close the
 * dialog and null the field.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogManager {

    private static DialogManager instance = null;

    private MessageDialog dialog;

    private DialogManager() {

    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog had already stopped showing, so the next show call
            // starts from null.
            dialog = null;
        }
    }

    public void showPrompt(Context context, String content) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed()))
            return;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new MessageDialog.Builder(context, MessageDialog.ONE_BTN_MSG)
                .setTitle("提示")
                .setContent(content).setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // This closes the dialog and releases the manager's reference to it.
                        dialog.dismiss();
                        DialogManager.this.dialog = null;
                    }
                }).create();
        dialog.show();
    }

    public void showCustomDialog(Context context, String title, String msg, int contentAlign) {
        // contentAlign goes to the builder, where 1 left-aligns the one-button body and any other
        // value centers it.
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new MessageDialog.Builder(context, MessageDialog.ONE_BTN_MSG)
                .setTitle(title)
                .setContent(msg).setContentAlign(contentAlign).setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // The parameter named dialog shadows the field, so the field is reached
                        // through DialogManager.this.
                        DialogManager.this.dialog = null;
                    }
                }).create();
        dialog.show();
    }
}

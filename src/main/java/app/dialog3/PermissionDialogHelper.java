/*
 * Shows at most one dialog at a time, from one shared instance, offering to open this app's
 * details page in system settings. showDialog first dismisses any dialog still held, then builds
 * and shows a new one. Its positive button starts the settings screen, and its negative button
 * only closes. The alias methods all call showDialog, and dismissAll calls dismissDialog, so the
 * held dialog field is the only shared state.
 */
package app.dialog3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * After a permission was refused: a dialog that explains why it is needed and offers to open the
 * app's system settings. One dialog at a time.
 */
public class PermissionDialogHelper {

    private static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();

    private AlertDialog dialog;

    private PermissionDialogHelper() {
    }

    public static PermissionDialogHelper getInstance() {
        return INSTANCE;
    }

    public void showDialog(final Context context, String title, String message) {
        // A null context, or an Activity that is already finishing, gets no dialog, because
        // showing a window over a finishing Activity can fail.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("去设置", (d, which) -> {
                    d.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // A context that is not an Activity has no task to start the settings screen
                    // in, so the intent asks for a new task.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                        // no settings screen
                    }
                })
                .create();
        dialog.show();
    }

    public void show(Context context, String title, String message) { showDialog(context, title, message); }
    public void showPermissionDialog(Context context, String title, String message) { showDialog(context, title, message); }
    public void showPermissionTip(Context context, String title, String message) { showDialog(context, title, message); }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {
                    // window already gone
                }
            }
            // The reference is cleared even when the dialog was not showing, so the next
            // showDialog call starts with nothing held.
            dialog = null;
        }
    }

    public void dismissAll() {
        dismissDialog();
    }
}

/*
 * Holds one progress dialog at a time in the static sDialog. Each show dismisses the previous
 * dialog before building a new one for an Activity, and stop dismisses the dialog and forgets it.
 * Cancelling a dialog clears sDialog only if that dialog is still the current one.
 */
package com.online.module.mvp.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalix.www.R;

import java.lang.ref.WeakReference;

public class ZProgressDialog extends Dialog implements DialogInterface.OnCancelListener {
    private static volatile ZProgressDialog sDialog;
    private WeakReference<Context> mContext = new WeakReference<>(null);

    public static void show(Context context) {
        show(context, "loading...");
    }

    /**
     * sDialog is cleared whether or not the dialog was showing.
     */
    public static void stop() {
        if (sDialog != null && sDialog.isShowing())
            sDialog.dismiss();
        sDialog = null;
    }

    private ZProgressDialog(Context context, CharSequence message) {
        super(context, R.style.ZProgressDialog);
        mContext = new WeakReference<>(context);
        final View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);
        TextView tvMessage = rootView.findViewById(R.id.tv_message);
        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Context context = mContext.get();
        // The identity check stops a cancel of an older dialog from clearing a newer one created
        // by a later show.
        if (sDialog == this)
            sDialog = null;
    }

    /**
     * Cancelable by default, so the back key can dismiss the dialog and trigger onCancel.
     */
    public static void show(Context context, CharSequence message) {
        show(context, message, true);
    }

    public static void show(Context context, CharSequence message, boolean cancelable) {
        // The old dialog is dismissed before the context is checked. A null or non-Activity
        // context therefore just hides it and clears sDialog.
        if (sDialog != null && sDialog.isShowing())
            sDialog.dismiss();
        if (context == null || !(context instanceof Activity)) {
            sDialog = null;
            return;
        }
        sDialog = new ZProgressDialog(context, message);
        // The check that follows runs on a freshly built dialog, which is never showing yet, so in
        // practice the outcome depends only on whether the Activity is finishing.
        sDialog.setCancelable(cancelable);
        // If the Activity is finishing, the dialog is created but neither shown nor kept.
        if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing())
            sDialog.show();
        else
            sDialog = null;
    }
}

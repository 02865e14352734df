/*
 * Binds R.layout.app_dialog_readed_layout, exposing its cancel and OK views as plain TextViews
 * beside a LinearLayout root. inflate creates the tree and defers to bind, which requires both
 * buttons and throws a NullPointerException naming the first absent id.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppDialogReadedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mCancleBtn;

    @NonNull
    public final TextView mOkBtn;

    private AppDialogReadedLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mCancleBtn, @NonNull TextView mOkBtn) {
        this.rootView = rootView;
        this.mCancleBtn = mCancleBtn;
        this.mOkBtn = mOkBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogReadedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogReadedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root. parent must be
        // non-null if attachToParent is true, or addView below throws.
        View root = inflater.inflate(R.layout.app_dialog_readed_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogReadedLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before m_ok_btn, so when both are missing the error names m_cancle_btn.
            id = R.id.m_cancle_btn;
            TextView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancleBtn == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            TextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout passes both lookups
            // and then fails with ClassCastException.
            return new AppDialogReadedLayoutBinding((LinearLayout) rootView, mCancleBtn, mOkBtn);
        }
        // id still holds the lookup that failed, and getResourceName renders it as the XML name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds R.layout.app_dialog_ten_login_msg_layout, whose root is a RelativeLayout, to a cancel
 * button, a centre text and an OK button. inflate builds the tree and calls bind. bind fetches
 * each child by id in the order cancel, centre text, OK. It either returns a binding with all
 * three set or throws naming the first id it could not find.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogTenLoginMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZMTextView mCancelBtn;

    @NonNull
    public final ZTextView mDialogCenterTxt;

    @NonNull
    public final ZMTextView mOkBtn;

    private AppDialogTenLoginMsgLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ZMTextView mCancelBtn, @NonNull ZTextView mDialogCenterTxt,
            @NonNull ZMTextView mOkBtn) {
        this.rootView = rootView;
        this.mCancelBtn = mCancelBtn;
        this.mDialogCenterTxt = mDialogCenterTxt;
        this.mOkBtn = mOkBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns RelativeLayout rather than View, matching the cast made in bind.
        return rootView;
    }

    @NonNull
    public static AppDialogTenLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogTenLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the result is the layout root. Attaching manually
        // afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_ten_login_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogTenLoginMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so the throw below reports the id of the lookup that
        // failed. With only the centre text missing, it reports m_dialog_center_txt.
        missingId: {
            id = R.id.m_cancel_btn;
            ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancelBtn == null) {
                break missingId;
            }

            id = R.id.m_dialog_center_txt;
            ZTextView mDialogCenterTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDialogCenterTxt == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // The cast comes after all lookups succeed, so a root of another type throws
            // ClassCastException here, not the missing-view error.
            return new AppDialogTenLoginMsgLayoutBinding((RelativeLayout) rootView, mCancelBtn,
                    mDialogCenterTxt, mOkBtn);
        }
        // Converts the failing numeric id to its resource name so the exception text points at the
        // XML element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

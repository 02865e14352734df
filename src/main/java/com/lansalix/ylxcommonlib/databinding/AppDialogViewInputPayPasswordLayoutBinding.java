/*
 * Binds the pay-password input dialog R.layout.app_dialog_view_input_pay_password_layout to its
 * child views under a RelativeLayout root. These are the cancel and clear icons, title, text
 * field, failure message, right-hand button, OK button and divider line. inflate builds the tree
 * and delegates to bind, which looks each child up by id. bind aborts on the first absent child
 * with a NullPointerException naming it, and otherwise hands them all to the private constructor.
 * The fields are final, so one binding refers to the views of one inflated tree for its whole
 * life.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppDialogViewInputPayPasswordLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mCancleBtn;

    @NonNull
    public final ImageView mCleanBtn;

    @NonNull
    public final RelativeLayout mDialogEditTitleLayout;

    @NonNull
    public final TextView mDialogEditTitleTxt;

    @NonNull
    public final EditText mDialogEditTxt;

    @NonNull
    public final TextView mDialogFailMsgTxt;

    @NonNull
    public final TextView mDialogToRightBtn;

    @NonNull
    public final TextView mOkBtn;

    @NonNull
    public final View mPayLineView;

    private AppDialogViewInputPayPasswordLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mCancleBtn, @NonNull ImageView mCleanBtn,
            @NonNull RelativeLayout mDialogEditTitleLayout, @NonNull TextView mDialogEditTitleTxt,
            @NonNull EditText mDialogEditTxt, @NonNull TextView mDialogFailMsgTxt,
            @NonNull TextView mDialogToRightBtn, @NonNull TextView mOkBtn,
            @NonNull View mPayLineView) {
        this.rootView = rootView;
        this.mCancleBtn = mCancleBtn;
        this.mCleanBtn = mCleanBtn;
        this.mDialogEditTitleLayout = mDialogEditTitleLayout;
        this.mDialogEditTitleTxt = mDialogEditTitleTxt;
        this.mDialogEditTxt = mDialogEditTxt;
        this.mDialogFailMsgTxt = mDialogFailMsgTxt;
        this.mDialogToRightBtn = mDialogToRightBtn;
        this.mOkBtn = mOkBtn;
        this.mPayLineView = mPayLineView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root with its concrete type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static AppDialogViewInputPayPasswordLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Parentless inflate; the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogViewInputPayPasswordLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root rather than the parent. Attaching
        // by hand below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_view_input_pay_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogViewInputPayPasswordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Eight id lookups run in declaration order and stop at the first miss. If a layout has
        // everything except m_dialog_fail_msg_txt and m_pay_line_view, the first four lookups
        // succeed and the block exits with id == R.id.m_dialog_fail_msg_txt.
        missingId: {
            id = R.id.m_cancle_btn;
            ImageView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancleBtn == null) {
                break missingId;
            }

            id = R.id.m_clean_btn;
            ImageView mCleanBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCleanBtn == null) {
                break missingId;
            }

            // mDialogEditTitleLayout is the root itself cast to RelativeLayout, so it and
            // getRoot() are the same object. Its id is not searched, and a root of another class
            // throws ClassCastException here.
            RelativeLayout mDialogEditTitleLayout = (RelativeLayout) rootView;

            id = R.id.m_dialog_edit_title_txt;
            TextView mDialogEditTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDialogEditTitleTxt == null) {
                break missingId;
            }

            id = R.id.m_dialog_edit_txt;
            // The generic lookup casts to EditText. A view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            EditText mDialogEditTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDialogEditTxt == null) {
                break missingId;
            }

            id = R.id.m_dialog_fail_msg_txt;
            TextView mDialogFailMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDialogFailMsgTxt == null) {
                break missingId;
            }

            id = R.id.m_dialog_to_right_btn;
            TextView mDialogToRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (mDialogToRightBtn == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            TextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            id = R.id.m_pay_line_view;
            // Typed as plain View, so any widget with this id satisfies it; only its absence
            // fails.
            View mPayLineView = ViewBindings.findChildViewById(rootView, id);
            if (mPayLineView == null) {
                break missingId;
            }

            // Reached only after every lookup found its view; the root is passed twice, as
            // rootView and as mDialogEditTitleLayout.
            return new AppDialogViewInputPayPasswordLayoutBinding((RelativeLayout) rootView,
                    mCancleBtn, mCleanBtn, mDialogEditTitleLayout, mDialogEditTitleTxt,
                    mDialogEditTxt, mDialogFailMsgTxt, mDialogToRightBtn, mOkBtn, mPayLineView);
        }
        // Converts the id of the first failed lookup into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

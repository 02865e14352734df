/*
 * Binds the two-button message dialog R.layout.app_dialog_two_btn_msg_layout: cancel and OK
 * buttons, a close icon, content and title texts, and the LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and stops at
 * the first absent one, throwing with its resource name. Otherwise it returns a binding whose
 * final fields stay fixed. mOneBtnDialogLayout is filled from the root, not from a search, so it
 * is the same object getRoot() returns.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogTwoBtnMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMTextView mCancelBtn;

    @NonNull
    public final ZImageView mCloseIconBtn;

    @NonNull
    public final ZTextView mContentMsgTxt;

    @NonNull
    public final ZMTextView mOkBtn;

    @NonNull
    public final LinearLayout mOneBtnDialogLayout;

    @NonNull
    public final ZMTextView mTitleMsgTxt;

    private AppDialogTwoBtnMsgLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZMTextView mCancelBtn, @NonNull ZImageView mCloseIconBtn,
            @NonNull ZTextView mContentMsgTxt, @NonNull ZMTextView mOkBtn,
            @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
        this.rootView = rootView;
        this.mCancelBtn = mCancelBtn;
        this.mCloseIconBtn = mCloseIconBtn;
        this.mContentMsgTxt = mContentMsgTxt;
        this.mOkBtn = mOkBtn;
        this.mOneBtnDialogLayout = mOneBtnDialogLayout;
        this.mTitleMsgTxt = mTitleMsgTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogTwoBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogTwoBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_two_btn_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogTwoBtnMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides which missing id is reported. With both mCloseIconBtn and
        // m_title_msg_txt absent, the error names mCloseIconBtn because it is searched first.
        missingId: {
            id = R.id.m_cancel_btn;
            ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancelBtn == null) {
                break missingId;
            }

            id = R.id.mCloseIconBtn;
            ZImageView mCloseIconBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIconBtn == null) {
                break missingId;
            }

            id = R.id.m_content_msg_txt;
            // The generic lookup casts to ZTextView. A view with this id but another class throws
            // ClassCastException rather than reaching the missing-view path.
            ZTextView mContentMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mContentMsgTxt == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // Takes the root itself, and no id is set, so this step never leads to the throw. A
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

            id = R.id.m_title_msg_txt;
            ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mTitleMsgTxt == null) {
                break missingId;
            }

            return new AppDialogTwoBtnMsgLayoutBinding((LinearLayout) rootView, mCancelBtn,
                    mCloseIconBtn, mContentMsgTxt, mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
        }
        // getResourceName gives the XML name of the id that broke out of the block, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

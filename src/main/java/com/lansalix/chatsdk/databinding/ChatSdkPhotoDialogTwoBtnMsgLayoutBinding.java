/*
 * Binds a two-button message dialog layout to typed references for its cancel button, message text
 * and OK button, all AppCompatTextViews. inflate inflates
 * R.layout.chat_sdk_photo_dialog_two_btn_msg_layout, can add it to a parent, and passes the root
 * to bind. bind looks up the three children by their snake_case ids and throws at the first one
 * missing. The root LinearLayout is exposed twice, through getRoot and through
 * mOneBtnDialogLayout.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class ChatSdkPhotoDialogTwoBtnMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull public final AppCompatTextView mCancelBtn;

    @NonNull public final AppCompatTextView mContentMsgTxt;

    @NonNull public final AppCompatTextView mOkBtn;

    /**
     * Refers to the same object as rootView. bind takes it from the root directly instead of
     * looking it up, so it can never be the missing view.
     */
    @NonNull public final LinearLayout mOneBtnDialogLayout;

    /**
     * Private; bind is the only caller, so the first and last arguments are always the same view.
     */
    private ChatSdkPhotoDialogTwoBtnMsgLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView mCancelBtn, @NonNull AppCompatTextView mContentMsgTxt,
            @NonNull AppCompatTextView mOkBtn, @NonNull LinearLayout mOneBtnDialogLayout) {
        this.rootView = rootView;
        this.mCancelBtn = mCancelBtn;
        this.mContentMsgTxt = mContentMsgTxt;
        this.mOkBtn = mOkBtn;
        this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSdkPhotoDialogTwoBtnMsgLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSdkPhotoDialogTwoBtnMsgLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the root comes back rather than the parent; a true attachToParent
        // then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.chat_sdk_photo_dialog_two_btn_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSdkPhotoDialogTwoBtnMsgLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Only three lookups can fail here: m_cancel_btn, m_content_msg_txt, m_ok_btn, in that
        // order.
        missingId: {
            id = R.id.m_cancel_btn;
            AppCompatTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancelBtn == null) {
                break missingId;
            }

            id = R.id.m_content_msg_txt;
            AppCompatTextView mContentMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mContentMsgTxt == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            AppCompatTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // The layout's root carries this field's id, and findChildViewById searches only
            // descendants, so the root is cast and used as is. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

            return new ChatSdkPhotoDialogTwoBtnMsgLayoutBinding((LinearLayout) rootView, mCancelBtn,
                    mContentMsgTxt, mOkBtn, mOneBtnDialogLayout);
        }
        // For example, with m_ok_btn missing, the two earlier lookups pass and the message names
        // R.id.m_ok_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

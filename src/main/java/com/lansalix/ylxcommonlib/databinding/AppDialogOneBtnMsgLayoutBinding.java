/*
 * Binds the one-button message dialog layout. inflate builds
 * R.layout.app_dialog_one_btn_msg_layout and passes the root to bind, which fetches the content
 * text, OK button and title by id. It wraps them with the root in a binding whose fields are fixed
 * at construction. A missing child makes bind throw with the resource name of that id, so callers
 * never receive a binding with a null field.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogOneBtnMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZTextView mContentMsgTxt;

    @NonNull
    public final ZMTextView mOkBtn;

    @NonNull
    public final LinearLayout mOneBtnDialogLayout;

    @NonNull
    public final ZMTextView mTitleMsgTxt;

    private AppDialogOneBtnMsgLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZTextView mContentMsgTxt, @NonNull ZMTextView mOkBtn,
            @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
        this.rootView = rootView;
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
    public static AppDialogOneBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate, so the root's layout_ attributes have no container to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogOneBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root. Attaching is done
        // by hand below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_one_btn_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogOneBtnMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, and id keeps that miss. For
        // example, a layout with content text but no R.id.m_ok_btn exits with id == R.id.m_ok_btn.
        missingId: {
            id = R.id.m_content_msg_txt;
            ZTextView mContentMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mContentMsgTxt == null) {
                break missingId;
            }

            id = R.id.m_ok_btn;
            ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // mOneBtnDialogLayout is the root cast to LinearLayout, not a looked-up child, so it
            // and getRoot() return the same view. The cast fails with ClassCastException for any
            // other root type.
            LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

            id = R.id.m_title_msg_txt;
            ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mTitleMsgTxt == null) {
                break missingId;
            }

            return new AppDialogOneBtnMsgLayoutBinding((LinearLayout) rootView, mContentMsgTxt,
                    mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
        }
        // Only reached after a break; the resource name identifies the absent view in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the off-account dialog layout to typed fields. inflate builds the view tree from
 * R.layout.app_dialog_off_account_layout and hands its root to bind. bind looks up each required
 * child by id, casts it to the widget type its field declares, and passes them all to the private
 * constructor. The fields are final and set only there, so a binding comes only from inflate or
 * bind and cannot be repointed afterwards. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogOffAccountLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMTextView mBigtitleTxt;

    @NonNull
    public final ZMTextView mCancelBtn;

    @NonNull
    public final LinearLayoutCompat mEdtLayout;

    @NonNull
    public final ZClearEditText mLoginPwdEt;

    @NonNull
    public final ZMTextView mOffTxtView;

    @NonNull
    public final ZMTextView mOkBtn;

    /**
     * Holds the same object as rootView, because bind fills it from the root cast rather than from
     * a child lookup.
     */
    @NonNull
    public final LinearLayout mOneBtnDialogLayout;

    @NonNull
    public final ZImageView mSeeBtn;

    @NonNull
    public final ZBTextView mTitleMsgTxt;

    private AppDialogOffAccountLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZMTextView mBigtitleTxt, @NonNull ZMTextView mCancelBtn,
            @NonNull LinearLayoutCompat mEdtLayout, @NonNull ZClearEditText mLoginPwdEt,
            @NonNull ZMTextView mOffTxtView, @NonNull ZMTextView mOkBtn,
            @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZImageView mSeeBtn,
            @NonNull ZBTextView mTitleMsgTxt) {
        this.rootView = rootView;
        this.mBigtitleTxt = mBigtitleTxt;
        this.mCancelBtn = mCancelBtn;
        this.mEdtLayout = mEdtLayout;
        this.mLoginPwdEt = mLoginPwdEt;
        this.mOffTxtView = mOffTxtView;
        this.mOkBtn = mOkBtn;
        this.mOneBtnDialogLayout = mOneBtnDialogLayout;
        this.mSeeBtn = mSeeBtn;
        this.mTitleMsgTxt = mTitleMsgTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the View type of ViewBinding.getRoot to LinearLayout, so callers get the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static AppDialogOffAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogOffAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutParams for root are built from it, but never attaches here: with
        // attach set, LayoutInflater would return the parent instead of the layout root, and bind
        // needs the root.
        View root = inflater.inflate(R.layout.app_dialog_off_account_layout, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogOffAccountLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block leaves
        // id naming the first view that was not found. For example, a layout lacking mOkBtn passes
        // the first five checks and exits with id == R.id.mOkBtn.
        missingId: {
            id = R.id.mBigtitleTxt;
            // findChildViewById searches beneath the root and returns null when no view has the
            // id. The generic result is cast to the field type, so a view of another class fails
            // with ClassCastException rather than the missing-view error.
            ZMTextView mBigtitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mBigtitleTxt == null) {
                break missingId;
            }

            id = R.id.mCancelBtn;
            ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCancelBtn == null) {
                break missingId;
            }

            id = R.id.mEdtLayout;
            LinearLayoutCompat mEdtLayout = ViewBindings.findChildViewById(rootView, id);
            if (mEdtLayout == null) {
                break missingId;
            }

            id = R.id.mLoginPwdEt;
            ZClearEditText mLoginPwdEt = ViewBindings.findChildViewById(rootView, id);
            if (mLoginPwdEt == null) {
                break missingId;
            }

            id = R.id.mOffTxtView;
            ZMTextView mOffTxtView = ViewBindings.findChildViewById(rootView, id);
            if (mOffTxtView == null) {
                break missingId;
            }

            id = R.id.mOkBtn;
            ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOkBtn == null) {
                break missingId;
            }

            // No lookup here: the field is the root itself cast to LinearLayout, so id is not
            // updated and this step cannot lead to the missing-view throw. A root of another class
            // throws ClassCastException at this line.
            LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

            id = R.id.mSeeBtn;
            ZImageView mSeeBtn = ViewBindings.findChildViewById(rootView, id);
            if (mSeeBtn == null) {
                break missingId;
            }

            id = R.id.m_title_msg_txt;
            ZBTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (mTitleMsgTxt == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded.
            return new AppDialogOffAccountLayoutBinding((LinearLayout) rootView, mBigtitleTxt,
                    mCancelBtn, mEdtLayout, mLoginPwdEt, mOffTxtView, mOkBtn, mOneBtnDialogLayout,
                    mSeeBtn, mTitleMsgTxt);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the XML id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

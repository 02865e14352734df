/*
 * Binds app_dialog_card_set_preview_layout, whose LinearLayout root holds two ZMTextView buttons
 * and two ZTextView texts. The inflate overloads build the tree and pass it to bind. bind resolves
 * the four children by id, throws naming the first one absent, and only then calls the private
 * constructor, so a returned binding never holds a null field.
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

public final class AppDialogCardSetPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZTextView mEndBidTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  /**
   * This is the root again, cast in bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZTextView mStartBidTxt;

  private AppDialogCardSetPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCancelBtn, @NonNull ZTextView mEndBidTxt, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZTextView mStartBidTxt) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mEndBidTxt = mEndBidTxt;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mStartBidTxt = mStartBidTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCardSetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCardSetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView call below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_card_set_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCardSetPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, the break hands the failing id to getResourceName.
    // For example, when mEndBidTxt is absent but mCancelBtn is present, the message names
    // mEndBidTxt, and mOkBtn and mStartBidTxt are never searched.
    missingId: {
      // These ids are spelled the same as the fields (mCancelBtn and so on), unlike the snake_case
      // ids used by the sibling layouts.
      id = R.id.mCancelBtn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mEndBidTxt;
      ZTextView mEndBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndBidTxt == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after three lookups have
      // succeeded.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.mStartBidTxt;
      ZTextView mStartBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStartBidTxt == null) {
        break missingId;
      }

      return new AppDialogCardSetPreviewLayoutBinding((LinearLayout) rootView, mCancelBtn,
          mEndBidTxt, mOkBtn, mOneBtnDialogLayout, mStartBidTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

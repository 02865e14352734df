/*
 * Holds typed references to the five named views inside the card_input_item_layout tree: a bottom
 * line, a clearable edit field and three text views. The inflate overloads build the tree from
 * that layout and defer to bind. bind resolves each child by ID beneath the root in a fixed order,
 * casts the root to FrameLayout and returns a holder whose fields never change. A missing child
 * stops it with a NullPointerException naming the first absent ID.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardInputItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final ZClearEditText mContentEdit;

  @NonNull
  public final ZTextView mStarTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZTextView mToSelectedTxt;

  private CardInputItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View mBottomLineView, @NonNull ZClearEditText mContentEdit,
      @NonNull ZTextView mStarTxt, @NonNull ZTextView mTitleTxt,
      @NonNull ZTextView mToSelectedTxt) {
    this.rootView = rootView;
    this.mBottomLineView = mBottomLineView;
    this.mContentEdit = mContentEdit;
    this.mStarTxt = mStarTxt;
    this.mTitleTxt = mTitleTxt;
    this.mToSelectedTxt = mToSelectedTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be resolved against it. The view is
    // attached separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_input_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The first null breaks to the error path
    // with id still holding that lookup's ID, so the children after it are never checked.
    missingId: {
      id = R.id.mBottomLineView;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.mContentEdit;
      ZClearEditText mContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (mContentEdit == null) {
        break missingId;
      }

      id = R.id.mStarTxt;
      ZTextView mStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStarTxt == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.mToSelectedTxt;
      ZTextView mToSelectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToSelectedTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new CardInputItemLayoutBinding((FrameLayout) rootView, mBottomLineView,
          mContentEdit, mStarTxt, mTitleTxt, mToSelectedTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

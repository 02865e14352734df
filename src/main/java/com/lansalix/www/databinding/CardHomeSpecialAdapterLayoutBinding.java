/*
 * Holds the views of the card_home_special_adapter_layout resource, whose root is a
 * RelativeLayout. inflate creates the tree and optionally attaches it, then bind fills each field.
 * Five fields come from id lookups under the root. mGridItemLayout is not looked up: bind takes
 * the root itself, so it and getRoot return the same object. A failed lookup ends bind with a
 * NullPointerException that carries the resource name of the first missing view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardHomeSpecialAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final RelativeLayout mGridItemLayout;

  @NonNull
  public final ZTextView mShopNameTxt;

  @NonNull
  public final ZRoundImageView mSpecialImageView;

  @NonNull
  public final ZTextView mSpecialNameTxt;

  @NonNull
  public final ZTextView mSpecialTimeTxt;

  private CardHomeSpecialAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View mBottomLineView, @NonNull RelativeLayout mGridItemLayout,
      @NonNull ZTextView mShopNameTxt, @NonNull ZRoundImageView mSpecialImageView,
      @NonNull ZTextView mSpecialNameTxt, @NonNull ZTextView mSpecialTimeTxt) {
    this.rootView = rootView;
    this.mBottomLineView = mBottomLineView;
    this.mGridItemLayout = mGridItemLayout;
    this.mShopNameTxt = mShopNameTxt;
    this.mSpecialImageView = mSpecialImageView;
    this.mSpecialNameTxt = mSpecialNameTxt;
    this.mSpecialTimeTxt = mSpecialTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeSpecialAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeSpecialAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root. Attachment, when
    // asked for, goes through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.card_home_special_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeSpecialAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first check fixes what is reported when several views are absent: mBottomLineView is
      // tried first, so it wins over all the later ids.
      id = R.id.mBottomLineView;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      // Cast rather than looked up, so mGridItemLayout is rootView and never triggers the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mGridItemLayout = (RelativeLayout) rootView;

      id = R.id.mShopNameTxt;
      ZTextView mShopNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShopNameTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialImageView;
      ZRoundImageView mSpecialImageView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialImageView == null) {
        break missingId;
      }

      id = R.id.mSpecialNameTxt;
      ZTextView mSpecialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialTimeTxt;
      ZTextView mSpecialTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTimeTxt == null) {
        break missingId;
      }

      // Reached only when all four text and image lookups and the bottom line lookup succeed. The
      // root is passed twice, once as rootView and once as mGridItemLayout.
      return new CardHomeSpecialAdapterLayoutBinding((RelativeLayout) rootView, mBottomLineView,
          mGridItemLayout, mShopNameTxt, mSpecialImageView, mSpecialNameTxt, mSpecialTimeTxt);
    }
    // The labeled block is left only through a break, so id always names the view whose lookup
    // returned null when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the buser_integral_home_adapter_item_layout resource, whose root is a RelativeLayout, to
 * typed references for nine child views. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated root straight to bind. bind looks up each child in a fixed order. It
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find, so every field of a returned binding is set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserIntegralHomeAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root handed back by getRoot. bind casts it to RelativeLayout, so a root of
   * another view class fails there with a ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mCharacterNameTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mCountTxt;

  @NonNull
  public final FrameLayout mImgLayout;

  @NonNull
  public final ZMTextView mImmediatelyBtn;

  @NonNull
  public final ZMTextView mLabelTxt;

  @NonNull
  public final ZTextView mLimitStateTxt;

  @NonNull
  public final ZPriceLayout mPriceTxt;

  private BuserIntegralHomeAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCharacterNameTxt, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTextView mCountTxt,
      @NonNull FrameLayout mImgLayout, @NonNull ZMTextView mImmediatelyBtn,
      @NonNull ZMTextView mLabelTxt, @NonNull ZTextView mLimitStateTxt,
      @NonNull ZPriceLayout mPriceTxt) {
    this.rootView = rootView;
    this.mCharacterNameTxt = mCharacterNameTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCountTxt = mCountTxt;
    this.mImgLayout = mImgLayout;
    this.mImmediatelyBtn = mImmediatelyBtn;
    this.mLabelTxt = mLabelTxt;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mPriceTxt = mPriceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserIntegralHomeAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no layout params generated
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserIntegralHomeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are generated from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.buser_integral_home_adapter_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserIntegralHomeAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id holding
    // exactly that view's id. For example, if m_count_txt is absent, the first three lookups
    // succeed and id is R.id.m_count_txt at the throw. Views are checked in this order, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.m_character_name_txt;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the break.
      ZMTextView mCharacterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterNameTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_count_txt;
      ZTextView mCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCountTxt == null) {
        break missingId;
      }

      id = R.id.mImgLayout;
      FrameLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.m_immediately_btn;
      ZMTextView mImmediatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mImmediatelyBtn == null) {
        break missingId;
      }

      id = R.id.m_label_txt;
      ZMTextView mLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_limit_state_txt;
      ZTextView mLimitStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStateTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZPriceLayout mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new BuserIntegralHomeAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCharacterNameTxt, mCollectImgIv, mCollectNameTxt, mCountTxt, mImgLayout, mImmediatelyBtn,
          mLabelTxt, mLimitStateTxt, mPriceTxt);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

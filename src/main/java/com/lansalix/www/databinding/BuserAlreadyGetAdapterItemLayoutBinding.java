/*
 * Wraps the buser_already_get_adapter_item_layout view tree and keeps typed references to its
 * RelativeLayout root and six child views. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each child by id, casts it, and builds the binding only when all six are
 * present. It throws a NullPointerException naming the first id it could not find.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class BuserAlreadyGetAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mCharacterLabel;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  /**
   * Unlike the all-orders binding, whose view under m_end_time_txt is a ZTextView, this layout's
   * view under that id must be a ZTimeTextView for bind's cast to succeed.
   */
  @NonNull
  public final ZTimeTextView mEndTimeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private, so every instance comes from bind with all six children already confirmed non-null.
   */
  private BuserAlreadyGetAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCharacterLabel, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTimeTextView mEndTimeTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mCharacterLabel = mCharacterLabel;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAlreadyGetAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root stays detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAlreadyGetAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true. That path
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.buser_already_get_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAlreadyGetAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and later views are skipped.
    // If m_price_layout is absent, four views have been found, and m_video_img is never searched.
    missingId: {
      id = R.id.m_character_label;
      ZMTextView mCharacterLabel = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabel == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = (ZRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_end_time_txt;
      // The cast is to ZTimeTextView. A plain ZTextView under this id would throw
      // ClassCastException rather than being reported as missing.
      ZTimeTextView mEndTimeTxt = (ZTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = (ZPriceLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all six lookups succeed.
      return new BuserAlreadyGetAdapterItemLayoutBinding((RelativeLayout) rootView, mCharacterLabel,
          mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mPriceLayout, mVideoImg);
    }
    // The message is built from whichever id was set before the break, so only the first absent
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mall_search_gridview_view layout, a LinearLayout root with twelve required children
 * covering a follow button, image and video views, name, price, unit, state and time texts.
 * inflate builds the view tree and always ends in bind. bind walks the twelve ids in a fixed
 * order, keeping the id it is currently trying, and either builds an instance from all the found
 * views or throws, naming the one that was absent. The instance is a plain holder: its fields are
 * assigned once in the constructor and never change.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MallSearchGridviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionBtn;

  @NonNull
  public final TextView characterTxt;

  @NonNull
  public final ZTextView mDesrStateTxt;

  @NonNull
  public final TextView mLimitStateTxt;

  @NonNull
  public final TextView mOldPriceTxt;

  @NonNull
  public final TextView mShoppingName;

  @NonNull
  public final ZTextView mUnitTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ResizableImageView mallSearchImgView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ZPriceLayout priceTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private, so an instance can only come from bind, and bind reaches this call only once all
   * twelve lookups have returned views.
   */
  private MallSearchGridviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionBtn, @NonNull TextView characterTxt,
      @NonNull ZTextView mDesrStateTxt, @NonNull TextView mLimitStateTxt,
      @NonNull TextView mOldPriceTxt, @NonNull TextView mShoppingName,
      @NonNull ZTextView mUnitTxt, @NonNull ZImageView mVideoImg,
      @NonNull ResizableImageView mallSearchImgView, @NonNull TextView nameTxt,
      @NonNull ZPriceLayout priceTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.characterTxt = characterTxt;
    this.mDesrStateTxt = mDesrStateTxt;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mShoppingName = mShoppingName;
    this.mUnitTxt = mUnitTxt;
    this.mVideoImg = mVideoImg;
    this.mallSearchImgView = mallSearchImgView;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSearchGridviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout parameters from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSearchGridviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true the inflater would return the parent rather than this
    // layout's root, and bind needs the root. Attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.mall_search_gridview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSearchGridviewViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still names the failed child. If
      // attention_btn and character_txt are found but mDesrStateTxt is missing, the exception
      // names mDesrStateTxt and the remaining nine ids are not searched.
      id = R.id.attention_btn;
      ImageView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.character_txt;
      TextView characterTxt = ViewBindings.findChildViewById(rootView, id);
      if (characterTxt == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike most of its neighbours; the field
      // carries the same name either way.
      id = R.id.mDesrStateTxt;
      ZTextView mDesrStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrStateTxt == null) {
        break missingId;
      }

      id = R.id.m_limit_state_txt;
      TextView mLimitStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStateTxt == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      TextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_shopping_name;
      TextView mShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingName == null) {
        break missingId;
      }

      id = R.id.m_unit_txt;
      ZTextView mUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.mall_search_img_view;
      // Assigning to ResizableImageView means a view with this id of a different class throws
      // ClassCastException here instead of breaking out with the missing-view message.
      ResizableImageView mallSearchImgView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchImgView == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      ZPriceLayout priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share the type TextView and a swap would still compile. The cast requires the
      // root to be a LinearLayout.
      return new MallSearchGridviewViewBinding((LinearLayout) rootView, attentionBtn, characterTxt,
          mDesrStateTxt, mLimitStateTxt, mOldPriceTxt, mShoppingName, mUnitTxt, mVideoImg,
          mallSearchImgView, nameTxt, priceTxt, timeTxt);
    }
    // Only reachable through a break; the resource name replaces the raw integer id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

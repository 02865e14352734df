/*
 * Wraps the mall_hot_recmd_item layout, a LinearLayout root with eight required children: text
 * views, an image view, a video image and a price layout. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and either
 * returns an instance holding all of them or throws, naming the first child it could not find.
 * Callers then work with the public fields directly; the object keeps no other state.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class MallHotRecmdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView characterTxt;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView mLimitStateTxt;

  @NonNull
  public final TextView mOldPriceTxt;

  @NonNull
  public final TextView mShoppingName;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ZPriceLayout priceTxt;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the public fields is
   * ever null.
   */
  private MallHotRecmdItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView characterTxt, @NonNull ImageView imageIv,
      @NonNull TextView mLimitStateTxt, @NonNull TextView mOldPriceTxt,
      @NonNull TextView mShoppingName, @NonNull ZImageView mVideoImg, @NonNull TextView nameTxt,
      @NonNull ZPriceLayout priceTxt) {
    this.rootView = rootView;
    this.characterTxt = characterTxt;
    this.imageIv = imageIv;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mShoppingName = mShoppingName;
    this.mVideoImg = mVideoImg;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHotRecmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHotRecmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, because with true the inflater
    // would return the parent instead; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.mall_hot_recmd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHotRecmdItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. For
      // example, if character_txt is found but image_iv is not, the message names image_iv and the
      // later six children are never searched.
      id = R.id.character_txt;
      TextView characterTxt = ViewBindings.findChildViewById(rootView, id);
      if (characterTxt == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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

      id = R.id.m_video_img;
      // The found view is assigned to ZImageView, so a view with this id but of another class
      // fails here with ClassCastException rather than returning null.
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MallHotRecmdItemBinding((LinearLayout) rootView, characterTxt, imageIv,
          mLimitStateTxt, mOldPriceTxt, mShoppingName, mVideoImg, nameTxt, priceTxt);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mall_home_recommend_layout resource to typed fields for its LinearLayout root and
 * eight named child views. Both inflate overloads build the tree and pass its root to bind, which
 * can also be called on a tree inflated elsewhere. bind finds every child before it builds an
 * instance, so each field of a built binding is non-null and belongs to that one tree.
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

public final class ItemMallHomeRecommendLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed only through getRoot; bind casts the given root to
   * LinearLayout, so the layout's top element must be one.
   */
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
   * Private, so bind is the only way to get an instance and each argument has already been checked
   * for null.
   */
  private ItemMallHomeRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView characterTxt, @NonNull ImageView imageIv, @NonNull TextView mLimitStateTxt,
      @NonNull TextView mOldPriceTxt, @NonNull TextView mShoppingName,
      @NonNull ZImageView mVideoImg, @NonNull TextView nameTxt, @NonNull ZPriceLayout priceTxt) {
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
  public static ItemMallHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so LayoutInflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_mall_home_recommend_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeRecommendLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The first null lookup leaves the block and skips the rest: if character_txt is found but
    // image_iv is not, id ends as R.id.image_iv and the message names that resource.
    missingId: {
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

      return new ItemMallHomeRecommendLayoutBinding((LinearLayout) rootView, characterTxt, imageIv,
          mLimitStateTxt, mOldPriceTxt, mShoppingName, mVideoImg, nameTxt, priceTxt);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

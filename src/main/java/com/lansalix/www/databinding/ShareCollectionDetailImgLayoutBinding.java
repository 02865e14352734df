/*
 * Keeps direct references to the views of the share_collection_detail_img_layout resource, a
 * RelativeLayout root holding text, image, price and share views. Each inflate overload inflates
 * the layout and passes the root to bind, and bind looks up each required child in a fixed order,
 * then builds the binding through the private constructor. If any child is absent, bind throws
 * before an instance exists, so callers never see a partly filled binding. Besides Android and
 * AndroidX widgets, one field uses a widget class from the com.lansalix.ylxcommonlib library.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

/**
 * Immutable after construction: each reference is final and assigned exactly once.
 */
public final class ShareCollectionDetailImgLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; mMainLayout points to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivShareWxhy;

  @NonNull
  public final ImageView ivShareWxpyq;

  @NonNull
  public final ImageView ivShareXlwb;

  @NonNull
  public final CardView mCardView;

  /**
   * Filled from the root view rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout mMainLayout;

  @NonNull
  public final ImageView mShareBannerImg;

  @NonNull
  public final LinearLayout mShareLayout;

  /**
   * Typed as ZPriceLayout from the common library, so the view carrying this id in the layout must
   * be of that class.
   */
  @NonNull
  public final ZPriceLayout mSharePriceTxt;

  @NonNull
  public final TextView mSharePxTxt;

  @NonNull
  public final TextView mShareTimeTxt;

  @NonNull
  public final TextView mShareTitle;

  @NonNull
  public final TextView mShareTitleStateTxt;

  /**
   * Typed as the AppCompat LinearLayoutCompat, not the framework LinearLayout used by
   * mShareLayout.
   */
  @NonNull
  public final LinearLayoutCompat mStatueLayout;

  @NonNull
  public final ImageView mZxingImgView;

  @NonNull
  public final TextView mchNamedesrtxt;

  @NonNull
  public final RelativeLayout rlShareWxhy;

  @NonNull
  public final RelativeLayout rlShareWxpyq;

  @NonNull
  public final RelativeLayout rlShareXlwb;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ShareCollectionDetailImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel, @NonNull ImageView ivShareWxhy, @NonNull ImageView ivShareWxpyq,
      @NonNull ImageView ivShareXlwb, @NonNull CardView mCardView,
      @NonNull RelativeLayout mMainLayout, @NonNull ImageView mShareBannerImg,
      @NonNull LinearLayout mShareLayout, @NonNull ZPriceLayout mSharePriceTxt,
      @NonNull TextView mSharePxTxt, @NonNull TextView mShareTimeTxt, @NonNull TextView mShareTitle,
      @NonNull TextView mShareTitleStateTxt, @NonNull LinearLayoutCompat mStatueLayout,
      @NonNull ImageView mZxingImgView, @NonNull TextView mchNamedesrtxt,
      @NonNull RelativeLayout rlShareWxhy, @NonNull RelativeLayout rlShareWxpyq,
      @NonNull RelativeLayout rlShareXlwb) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivShareWxhy = ivShareWxhy;
    this.ivShareWxpyq = ivShareWxpyq;
    this.ivShareXlwb = ivShareXlwb;
    this.mCardView = mCardView;
    this.mMainLayout = mMainLayout;
    this.mShareBannerImg = mShareBannerImg;
    this.mShareLayout = mShareLayout;
    this.mSharePriceTxt = mSharePriceTxt;
    this.mSharePxTxt = mSharePxTxt;
    this.mShareTimeTxt = mShareTimeTxt;
    this.mShareTitle = mShareTitle;
    this.mShareTitleStateTxt = mShareTitleStateTxt;
    this.mStatueLayout = mStatueLayout;
    this.mZxingImgView = mZxingImgView;
    this.mchNamedesrtxt = mchNamedesrtxt;
    this.rlShareWxhy = rlShareWxhy;
    this.rlShareWxpyq = rlShareWxpyq;
    this.rlShareXlwb = rlShareXlwb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCollectionDetailImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCollectionDetailImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.share_collection_detail_img_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCollectionDetailImgLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path after the block can name the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block; falling past its end means a view is
    // missing.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById infers the requested type from the variable, so a view of another class
      // with this id fails with a ClassCastException rather than a null.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.iv_share_wxhy;
      ImageView ivShareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxhy == null) {
        break missingId;
      }

      id = R.id.iv_share_wxpyq;
      ImageView ivShareWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxpyq == null) {
        break missingId;
      }

      id = R.id.iv_share_xlwb;
      ImageView ivShareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareXlwb == null) {
        break missingId;
      }

      id = R.id.m_card_view;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of another type fails here with a
      // ClassCastException.
      RelativeLayout mMainLayout = (RelativeLayout) rootView;

      id = R.id.m_share_banner_img;
      ImageView mShareBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mShareBannerImg == null) {
        break missingId;
      }

      id = R.id.m_share_layout;
      LinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.m_share_price_txt;
      ZPriceLayout mSharePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSharePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_share_px_txt;
      TextView mSharePxTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSharePxTxt == null) {
        break missingId;
      }

      id = R.id.m_share_time_txt;
      TextView mShareTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShareTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_share_title;
      TextView mShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (mShareTitle == null) {
        break missingId;
      }

      id = R.id.m_share_title_state_txt;
      TextView mShareTitleStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShareTitleStateTxt == null) {
        break missingId;
      }

      // This id is camel case in the resources, unlike most ids here, and the field name matches
      // it as written.
      id = R.id.mStatueLayout;
      LinearLayoutCompat mStatueLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatueLayout == null) {
        break missingId;
      }

      id = R.id.m_zxing_img_view;
      ImageView mZxingImgView = ViewBindings.findChildViewById(rootView, id);
      if (mZxingImgView == null) {
        break missingId;
      }

      // The field name copies this camel-case id exactly.
      id = R.id.mchNamedesrtxt;
      TextView mchNamedesrtxt = ViewBindings.findChildViewById(rootView, id);
      if (mchNamedesrtxt == null) {
        break missingId;
      }

      id = R.id.rl_share_wxhy;
      RelativeLayout rlShareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWxhy == null) {
        break missingId;
      }

      id = R.id.rl_share_wxpyq;
      RelativeLayout rlShareWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWxpyq == null) {
        break missingId;
      }

      id = R.id.rl_share_xlwb;
      RelativeLayout rlShareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (rlShareXlwb == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their view.
      return new ShareCollectionDetailImgLayoutBinding((RelativeLayout) rootView, btCancel,
          ivShareWxhy, ivShareWxpyq, ivShareXlwb, mCardView, mMainLayout, mShareBannerImg,
          mShareLayout, mSharePriceTxt, mSharePxTxt, mShareTimeTxt, mShareTitle, mShareTitleStateTxt,
          mStatueLayout, mZxingImgView, mchNamedesrtxt, rlShareWxhy, rlShareWxpyq, rlShareXlwb);
    }
    // Builds the message from the full resource name of the first id whose lookup failed, since
    // later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

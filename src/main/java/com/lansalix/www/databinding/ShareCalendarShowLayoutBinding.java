/*
 * Keeps direct references to the views of the share_calendar_show_layout resource so callers can
 * reach them without repeated findViewById calls. Both inflate overloads inflate the layout and
 * then hand the root to bind, and callers with an already inflated root can call bind directly.
 * bind looks up each required child once and passes the complete set to the private constructor.
 * The root must be a RelativeLayout, and a missing child stops construction with an exception
 * naming the absent id, so a binding that exists has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to.
 */
public final class ShareCalendarShowLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and mMainLayout refers to the same object.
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
  public final ListView mBigSpecialListView;

  @NonNull
  public final LinearLayout mBigView;

  @NonNull
  public final ImageView mBigZxingImgView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mMainHeaderImageIv;

  /**
   * Not found by id: bind fills it with the root itself cast to RelativeLayout, so it is identical
   * to rootView.
   */
  @NonNull
  public final RelativeLayout mMainLayout;

  @NonNull
  public final ImageView mShareBannerImg;

  @NonNull
  public final LinearLayout mShareLayout;

  @NonNull
  public final ListView mSpecialListView;

  @NonNull
  public final ImageView mZxingImgView;

  @NonNull
  public final RelativeLayout rlShareWxhy;

  @NonNull
  public final RelativeLayout rlShareWxpyq;

  @NonNull
  public final RelativeLayout rlShareXlwb;

  /**
   * Private so that each instance comes from bind, which has already rejected any null view before
   * calling it.
   */
  private ShareCalendarShowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivShareWxhy, @NonNull ImageView ivShareWxpyq,
      @NonNull ImageView ivShareXlwb, @NonNull ListView mBigSpecialListView,
      @NonNull LinearLayout mBigView, @NonNull ImageView mBigZxingImgView,
      @NonNull CardView mCardView, @NonNull ImageView mMainHeaderImageIv,
      @NonNull RelativeLayout mMainLayout, @NonNull ImageView mShareBannerImg,
      @NonNull LinearLayout mShareLayout, @NonNull ListView mSpecialListView,
      @NonNull ImageView mZxingImgView, @NonNull RelativeLayout rlShareWxhy,
      @NonNull RelativeLayout rlShareWxpyq, @NonNull RelativeLayout rlShareXlwb) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivShareWxhy = ivShareWxhy;
    this.ivShareWxpyq = ivShareWxpyq;
    this.ivShareXlwb = ivShareXlwb;
    this.mBigSpecialListView = mBigSpecialListView;
    this.mBigView = mBigView;
    this.mBigZxingImgView = mBigZxingImgView;
    this.mCardView = mCardView;
    this.mMainHeaderImageIv = mMainHeaderImageIv;
    this.mMainLayout = mMainLayout;
    this.mShareBannerImg = mShareBannerImg;
    this.mShareLayout = mShareLayout;
    this.mSpecialListView = mSpecialListView;
    this.mZxingImgView = mZxingImgView;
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
  public static ShareCalendarShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCalendarShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // without adding the view, and makes it return the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.share_calendar_show_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCalendarShowLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, when a break leaves the block, it still holds the id of
    // the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches the views below the root and returns null when none carries
      // this id.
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

      id = R.id.m_big_special_list_view;
      ListView mBigSpecialListView = ViewBindings.findChildViewById(rootView, id);
      if (mBigSpecialListView == null) {
        break missingId;
      }

      id = R.id.m_big_view;
      LinearLayout mBigView = ViewBindings.findChildViewById(rootView, id);
      if (mBigView == null) {
        break missingId;
      }

      id = R.id.m_big_zxing_img_view;
      ImageView mBigZxingImgView = ViewBindings.findChildViewById(rootView, id);
      if (mBigZxingImgView == null) {
        break missingId;
      }

      id = R.id.m_card_view;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.m_main_header_image_iv;
      ImageView mMainHeaderImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mMainHeaderImageIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view exception.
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

      id = R.id.m_special_list_view;
      ListView mSpecialListView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialListView == null) {
        break missingId;
      }

      id = R.id.m_zxing_img_view;
      ImageView mZxingImgView = ViewBindings.findChildViewById(rootView, id);
      if (mZxingImgView == null) {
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

      // Reached only when all sixteen lookups returned a view.
      return new ShareCalendarShowLayoutBinding((RelativeLayout) rootView, btCancel, ivShareWxhy,
          ivShareWxpyq, ivShareXlwb, mBigSpecialListView, mBigView, mBigZxingImgView, mCardView,
          mMainHeaderImageIv, mMainLayout, mShareBannerImg, mShareLayout, mSpecialListView,
          mZxingImgView, rlShareWxhy, rlShareWxpyq, rlShareXlwb);
    }
    // getResourceName turns the numeric id into its full name for the message. Lookups run in
    // field order, so only the first absent view is reported: with both bt_cancel and m_card_view
    // missing, the message names bt_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

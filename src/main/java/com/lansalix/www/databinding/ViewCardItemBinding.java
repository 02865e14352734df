/*
 * Binds a view_card_item tree whose root is a CardView, exposing 26 descendant views plus the root
 * itself as 27 public final fields. Both inflate overloads end in bind, which resolves each id in
 * a fixed order and throws on the first one absent, so a returned binding never holds a null view.
 * Fields are set once in the private constructor and never reassigned, so a binding stays tied to
 * the tree it was built from. Another tree needs its own bind call.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ViewCardItemBinding implements ViewBinding {
  /**
   * This is the same object as mCardView; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mAppraisalBtn;

  /**
   * This field is not looked up by id. bind assigns the root view itself, so this field and
   * getRoot always refer to one object.
   */
  @NonNull
  public final CardView mCardView;

  /**
   * The other fields map snake_case ids to camelCase names, for example m_code_txt gives mCodeTxt.
   * The lookup order in bind, not this declaration order, decides which missing id gets reported.
   */
  @NonNull
  public final TextView mCodeTxt;

  @NonNull
  public final LinearLayout mCoinLayout;

  @NonNull
  public final ImageView mFirstImg;

  @NonNull
  public final FrameLayout mImgLayout;

  @NonNull
  public final TextView mJdItBtn;

  @NonNull
  public final ZMTextView mJumpBkBtn;

  @NonNull
  public final LinearLayout mMainContentLayout;

  @NonNull
  public final TextView mNoPriceTxt;

  @NonNull
  public final LinearLayout mPriceLayout;

  @NonNull
  public final TextView mPriceTxt;

  @NonNull
  public final TextView mPublishBtn;

  @NonNull
  public final ZMTextView mRecommendTxt;

  @NonNull
  public final ImageView mSecondImg;

  @NonNull
  public final FrameLayout mSeekAppraisalLayouts;

  @NonNull
  public final TextView mShortNameTxt;

  @NonNull
  public final TextView mStampCodeTxt;

  @NonNull
  public final ImageView mStampImageView;

  @NonNull
  public final LinearLayout mStampLayout;

  @NonNull
  public final ZMTextView mStampShortNameTxt;

  @NonNull
  public final TextView mStampSuccessTxt;

  @NonNull
  public final TextView mStampTimeTxt;

  @NonNull
  public final TextView mSuccessTxt;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final TextView mWtsBtn;

  @NonNull
  public final TextView mYearTxt;

  /**
   * Private, so bind is the only way to get an instance. Arguments follow the field declaration
   * order, and swapping two of the same type, such as two TextViews, would compile but bind the
   * wrong views.
   */
  private ViewCardItemBinding(@NonNull CardView rootView, @NonNull TextView mAppraisalBtn,
      @NonNull CardView mCardView, @NonNull TextView mCodeTxt, @NonNull LinearLayout mCoinLayout,
      @NonNull ImageView mFirstImg, @NonNull FrameLayout mImgLayout, @NonNull TextView mJdItBtn,
      @NonNull ZMTextView mJumpBkBtn, @NonNull LinearLayout mMainContentLayout,
      @NonNull TextView mNoPriceTxt, @NonNull LinearLayout mPriceLayout,
      @NonNull TextView mPriceTxt, @NonNull TextView mPublishBtn,
      @NonNull ZMTextView mRecommendTxt, @NonNull ImageView mSecondImg,
      @NonNull FrameLayout mSeekAppraisalLayouts, @NonNull TextView mShortNameTxt,
      @NonNull TextView mStampCodeTxt, @NonNull ImageView mStampImageView,
      @NonNull LinearLayout mStampLayout, @NonNull ZMTextView mStampShortNameTxt,
      @NonNull TextView mStampSuccessTxt, @NonNull TextView mStampTimeTxt,
      @NonNull TextView mSuccessTxt, @NonNull LinearLayout mTabLayout, @NonNull TextView mWtsBtn,
      @NonNull TextView mYearTxt) {
    this.rootView = rootView;
    this.mAppraisalBtn = mAppraisalBtn;
    this.mCardView = mCardView;
    this.mCodeTxt = mCodeTxt;
    this.mCoinLayout = mCoinLayout;
    this.mFirstImg = mFirstImg;
    this.mImgLayout = mImgLayout;
    this.mJdItBtn = mJdItBtn;
    this.mJumpBkBtn = mJumpBkBtn;
    this.mMainContentLayout = mMainContentLayout;
    this.mNoPriceTxt = mNoPriceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mPriceTxt = mPriceTxt;
    this.mPublishBtn = mPublishBtn;
    this.mRecommendTxt = mRecommendTxt;
    this.mSecondImg = mSecondImg;
    this.mSeekAppraisalLayouts = mSeekAppraisalLayouts;
    this.mShortNameTxt = mShortNameTxt;
    this.mStampCodeTxt = mStampCodeTxt;
    this.mStampImageView = mStampImageView;
    this.mStampLayout = mStampLayout;
    this.mStampShortNameTxt = mStampShortNameTxt;
    this.mStampSuccessTxt = mStampSuccessTxt;
    this.mStampTimeTxt = mStampTimeTxt;
    this.mSuccessTxt = mSuccessTxt;
    this.mTabLayout = mTabLayout;
    this.mWtsBtn = mWtsBtn;
    this.mYearTxt = mYearTxt;
  }

  /**
   * Returns the CardView that bind received as the inflated root; this is the view to add to a
   * container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-specific layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card root rather than the parent, and
    // bind works on it. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the shared failure path below can report the first
    // missing one. For example, if m_coin_layout and m_year_txt are both absent, only
    // m_coin_layout is named.
    missingId: {
      id = R.id.m_appraisal_btn;
      TextView mAppraisalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAppraisalBtn == null) {
        break missingId;
      }

      // The root cast runs after only m_appraisal_btn has been checked. A non-CardView root
      // therefore throws ClassCastException here, before any later child is looked up.
      CardView mCardView = (CardView) rootView;

      id = R.id.m_code_txt;
      TextView mCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_coin_layout;
      LinearLayout mCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoinLayout == null) {
        break missingId;
      }

      id = R.id.m_first_img;
      ImageView mFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (mFirstImg == null) {
        break missingId;
      }

      id = R.id.m_img_layout;
      FrameLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.m_jd_it_btn;
      TextView mJdItBtn = ViewBindings.findChildViewById(rootView, id);
      if (mJdItBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, so the CardView itself is never
      // matched as one of these children.
      id = R.id.m_jump_bk_btn;
      ZMTextView mJumpBkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mJumpBkBtn == null) {
        break missingId;
      }

      id = R.id.m_main_content_layout;
      LinearLayout mMainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainContentLayout == null) {
        break missingId;
      }

      id = R.id.m_no_price_txt;
      TextView mNoPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNoPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      LinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      TextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_publish_btn;
      TextView mPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPublishBtn == null) {
        break missingId;
      }

      id = R.id.m_recommend_txt;
      ZMTextView mRecommendTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendTxt == null) {
        break missingId;
      }

      id = R.id.m_second_img;
      ImageView mSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (mSecondImg == null) {
        break missingId;
      }

      id = R.id.m_seek_appraisal_layouts;
      FrameLayout mSeekAppraisalLayouts = ViewBindings.findChildViewById(rootView, id);
      if (mSeekAppraisalLayouts == null) {
        break missingId;
      }

      id = R.id.m_short_name_txt;
      TextView mShortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShortNameTxt == null) {
        break missingId;
      }

      // The m_stamp_ views are looked up separately from m_short_name_txt, m_code_txt and
      // m_success_txt above. Both sets are required, so a layout lacking either one throws.
      id = R.id.m_stamp_code_txt;
      TextView mStampCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStampCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_stamp_image_view;
      ImageView mStampImageView = ViewBindings.findChildViewById(rootView, id);
      if (mStampImageView == null) {
        break missingId;
      }

      id = R.id.m_stamp_layout;
      LinearLayout mStampLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStampLayout == null) {
        break missingId;
      }

      id = R.id.m_stamp_short_name_txt;
      ZMTextView mStampShortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStampShortNameTxt == null) {
        break missingId;
      }

      id = R.id.m_stamp_success_txt;
      TextView mStampSuccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStampSuccessTxt == null) {
        break missingId;
      }

      id = R.id.m_stamp_time_txt;
      TextView mStampTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStampTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_success_txt;
      TextView mSuccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessTxt == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.m_wts_btn;
      TextView mWtsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWtsBtn == null) {
        break missingId;
      }

      id = R.id.m_year_txt;
      TextView mYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYearTxt == null) {
        break missingId;
      }

      // This is reached only after all 26 lookups succeed. This cast repeats the one made for
      // mCardView, which had already succeeded, so it cannot fail here.
      return new ViewCardItemBinding((CardView) rootView, mAppraisalBtn, mCardView, mCodeTxt,
          mCoinLayout, mFirstImg, mImgLayout, mJdItBtn, mJumpBkBtn, mMainContentLayout, mNoPriceTxt,
          mPriceLayout, mPriceTxt, mPublishBtn, mRecommendTxt, mSecondImg, mSeekAppraisalLayouts,
          mShortNameTxt, mStampCodeTxt, mStampImageView, mStampLayout, mStampShortNameTxt,
          mStampSuccessTxt, mStampTimeTxt, mSuccessTxt, mTabLayout, mWtsBtn, mYearTxt);
    }
    // getResourceName renders the failing id as a full package:type/name string. It throws
    // Resources.NotFoundException instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_compete_and_mall layout onto sixteen public view fields plus its LinearLayout
 * root. Both inflate overloads produce a view, detached or attached to a parent, and pass it to
 * bind. bind checks fifteen ids one after another and builds the holder once all are found.
 * mainContainerLayout is not looked up, because it is the root itself. The first absent id ends
 * binding with an exception carrying that id's resource name, so no partly bound instance is
 * returned.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityCompeteAndMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHeaderLayout;

  @NonNull
  public final RadioButton mBiddingRb;

  /**
   * Declared as plain View, so any view type with the mHeadLineView id satisfies the lookup.
   * Callers needing a specific subclass must cast.
   */
  @NonNull
  public final View mHeadLineView;

  @NonNull
  public final Toolbar mMainToolbar;

  @NonNull
  public final RadioGroup mMainTopNv;

  @NonNull
  public final ImageView mMarketKfImgView;

  @NonNull
  public final ZImageView mMraketNewImgView;

  @NonNull
  public final ZTextView mMsgCountTxt;

  @NonNull
  public final RadioButton mShoppingRb;

  /**
   * Same object as the private rootView, set from the root during bind.
   */
  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RelativeLayout messageImgBtn;

  @NonNull
  public final RelativeLayout messageImgBtnVis;

  @NonNull
  public final ImageView serachImgBtn;

  @NonNull
  public final ZImageView showDotImgNone;

  /**
   * Typed ZImageView. If the view with id show_dot_text is another class, the generic lookup in
   * bind fails with a ClassCastException at assignment rather than returning null.
   */
  @NonNull
  public final ZImageView showDotText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Seventeen arguments in field order. bind passes them by position, so reordering parameters
   * here must be matched at the call in bind.
   */
  private ActivityCompeteAndMallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llHeaderLayout, @NonNull RadioButton mBiddingRb,
      @NonNull View mHeadLineView, @NonNull Toolbar mMainToolbar, @NonNull RadioGroup mMainTopNv,
      @NonNull ImageView mMarketKfImgView, @NonNull ZImageView mMraketNewImgView,
      @NonNull ZTextView mMsgCountTxt, @NonNull RadioButton mShoppingRb,
      @NonNull LinearLayout mainContainerLayout, @NonNull RelativeLayout messageImgBtn,
      @NonNull RelativeLayout messageImgBtnVis, @NonNull ImageView serachImgBtn,
      @NonNull ZImageView showDotImgNone, @NonNull ZImageView showDotText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llHeaderLayout = llHeaderLayout;
    this.mBiddingRb = mBiddingRb;
    this.mHeadLineView = mHeadLineView;
    this.mMainToolbar = mMainToolbar;
    this.mMainTopNv = mMainTopNv;
    this.mMarketKfImgView = mMarketKfImgView;
    this.mMraketNewImgView = mMraketNewImgView;
    this.mMsgCountTxt = mMsgCountTxt;
    this.mShoppingRb = mShoppingRb;
    this.mainContainerLayout = mainContainerLayout;
    this.messageImgBtn = messageImgBtn;
    this.messageImgBtnVis = messageImgBtnVis;
    this.serachImgBtn = serachImgBtn;
    this.showDotImgNone = showDotImgNone;
    this.showDotText = showDotText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteAndMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteAndMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachToRoot false keeps the inflater
    // from attaching. The branch below does that step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compete_and_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteAndMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in this fixed order. If both m_bidding_rb and view_pager were absent, the error
      // would report m_bidding_rb, the earlier one. Each field name is the camel-case form of its
      // id, whether the id is written like ll_header_layout or like mHeadLineView.
      id = R.id.ll_header_layout;
      RelativeLayout llHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_bidding_rb;
      RadioButton mBiddingRb = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingRb == null) {
        break missingId;
      }

      id = R.id.mHeadLineView;
      View mHeadLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLineView == null) {
        break missingId;
      }

      id = R.id.m_main_toolbar;
      Toolbar mMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mMainToolbar == null) {
        break missingId;
      }

      id = R.id.m_main_top_nv;
      RadioGroup mMainTopNv = ViewBindings.findChildViewById(rootView, id);
      if (mMainTopNv == null) {
        break missingId;
      }

      id = R.id.mMarketKfImgView;
      ImageView mMarketKfImgView = ViewBindings.findChildViewById(rootView, id);
      if (mMarketKfImgView == null) {
        break missingId;
      }

      id = R.id.mMraketNewImgView;
      ZImageView mMraketNewImgView = ViewBindings.findChildViewById(rootView, id);
      if (mMraketNewImgView == null) {
        break missingId;
      }

      id = R.id.m_msg_count_txt;
      ZTextView mMsgCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountTxt == null) {
        break missingId;
      }

      id = R.id.m_shopping_rb;
      RadioButton mShoppingRb = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingRb == null) {
        break missingId;
      }

      // The root is reused without lookup. Sitting between two lookups, it cannot cause the
      // missing-id path, but the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.message_img_btn;
      RelativeLayout messageImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageImgBtn == null) {
        break missingId;
      }

      id = R.id.message_img_btn_vis;
      RelativeLayout messageImgBtnVis = ViewBindings.findChildViewById(rootView, id);
      if (messageImgBtnVis == null) {
        break missingId;
      }

      id = R.id.serach_img_btn;
      ImageView serachImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (serachImgBtn == null) {
        break missingId;
      }

      id = R.id.show_dot_img_none;
      ZImageView showDotImgNone = ViewBindings.findChildViewById(rootView, id);
      if (showDotImgNone == null) {
        break missingId;
      }

      id = R.id.show_dot_text;
      ZImageView showDotText = ViewBindings.findChildViewById(rootView, id);
      if (showDotText == null) {
        break missingId;
      }

      // Final check. Once it passes, all fifteen looked-up views are non-null.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is the same object as
      // mainContainerLayout.
      return new ActivityCompeteAndMallBinding((LinearLayout) rootView, llHeaderLayout, mBiddingRb,
          mHeadLineView, mMainToolbar, mMainTopNv, mMarketKfImgView, mMraketNewImgView,
          mMsgCountTxt, mShoppingRb, mainContainerLayout, messageImgBtn, messageImgBtnVis,
          serachImgBtn, showDotImgNone, showDotText, viewPager);
    }
    // id holds the last value assigned before the break, which is the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

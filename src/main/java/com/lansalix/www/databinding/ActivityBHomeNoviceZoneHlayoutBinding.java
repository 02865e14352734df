/*
 * Turns an inflated activity_b_home_novice_zone_hlayout view tree into an object holding fifteen
 * typed, non-null child references plus the FrameLayout root. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks the children up by id in a
 * fixed order. It calls the private constructor only after every lookup has succeeded, so no
 * half-filled binding is ever returned. A missing child becomes a NullPointerException naming its
 * id rather than a null field.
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

import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class ActivityBHomeNoviceZoneHlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mBuyAndGiveLayout;

  @NonNull
  public final MeasureListView mExchangesListview;

  @NonNull
  public final View mExchangesView;

  @NonNull
  public final ZImageView mFirstQuestionBtn;

  @NonNull
  public final MeasureListView mGiftsListview;

  @NonNull
  public final ZImageView mGiftsView;

  @NonNull
  public final View mHeadFirstBgView;

  @NonNull
  public final View mHeadSecondBgView;

  @NonNull
  public final MultiGridView mIntegralGridview;

  @NonNull
  public final FrameLayout mIntegralLayout;

  @NonNull
  public final RelativeLayout mQuickRibbingLayout;

  @NonNull
  public final MultiGridView mQuotaGridview;

  @NonNull
  public final FrameLayout mQuotaLayout;

  @NonNull
  public final Banner mRadiusBanner;

  @NonNull
  public final ZImageView mSecondQuestionBtn;

  /**
   * Only bind calls this, and only with references it has already checked for null, so every
   * public field is non-null for the life of the binding.
   */
  private ActivityBHomeNoviceZoneHlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mBuyAndGiveLayout, @NonNull MeasureListView mExchangesListview,
      @NonNull View mExchangesView, @NonNull ZImageView mFirstQuestionBtn,
      @NonNull MeasureListView mGiftsListview, @NonNull ZImageView mGiftsView,
      @NonNull View mHeadFirstBgView, @NonNull View mHeadSecondBgView,
      @NonNull MultiGridView mIntegralGridview, @NonNull FrameLayout mIntegralLayout,
      @NonNull RelativeLayout mQuickRibbingLayout, @NonNull MultiGridView mQuotaGridview,
      @NonNull FrameLayout mQuotaLayout, @NonNull Banner mRadiusBanner,
      @NonNull ZImageView mSecondQuestionBtn) {
    this.rootView = rootView;
    this.mBuyAndGiveLayout = mBuyAndGiveLayout;
    this.mExchangesListview = mExchangesListview;
    this.mExchangesView = mExchangesView;
    this.mFirstQuestionBtn = mFirstQuestionBtn;
    this.mGiftsListview = mGiftsListview;
    this.mGiftsView = mGiftsView;
    this.mHeadFirstBgView = mHeadFirstBgView;
    this.mHeadSecondBgView = mHeadSecondBgView;
    this.mIntegralGridview = mIntegralGridview;
    this.mIntegralLayout = mIntegralLayout;
    this.mQuickRibbingLayout = mQuickRibbingLayout;
    this.mQuotaGridview = mQuotaGridview;
    this.mQuotaLayout = mQuotaLayout;
    this.mRadiusBanner = mRadiusBanner;
    this.mSecondQuestionBtn = mSecondQuestionBtn;
  }

  /**
   * Returns the same FrameLayout that bind cast from its argument, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ActivityBHomeNoviceZoneHlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given just to supply layout params, but it must be non-null whenever
   * attachToParent is true, because it is then dereferenced to add the root.
   */
  @NonNull
  public static ActivityBHomeNoviceZoneHlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself rather than parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_b_home_novice_zone_hlayout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all fifteen ids. A view found under an
   * id but of another class than its local variable fails with ClassCastException at that
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public static ActivityBHomeNoviceZoneHlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_buy_and_give_layout;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup, which makes this first check
      // fail.
      RelativeLayout mBuyAndGiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBuyAndGiveLayout == null) {
        break missingId;
      }

      id = R.id.m_exchanges_listview;
      MeasureListView mExchangesListview = ViewBindings.findChildViewById(rootView, id);
      if (mExchangesListview == null) {
        break missingId;
      }

      id = R.id.m_exchanges_view;
      View mExchangesView = ViewBindings.findChildViewById(rootView, id);
      if (mExchangesView == null) {
        break missingId;
      }

      id = R.id.m_first_question_btn;
      ZImageView mFirstQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFirstQuestionBtn == null) {
        break missingId;
      }

      // Example: if the layout lacks m_gifts_listview, the first four lookups succeed and id holds
      // R.id.m_gifts_listview at the break. The ten lookups after it never run, and the exception
      // names that id.
      id = R.id.m_gifts_listview;
      MeasureListView mGiftsListview = ViewBindings.findChildViewById(rootView, id);
      if (mGiftsListview == null) {
        break missingId;
      }

      id = R.id.m_gifts_view;
      ZImageView mGiftsView = ViewBindings.findChildViewById(rootView, id);
      if (mGiftsView == null) {
        break missingId;
      }

      id = R.id.m_head_first_bg_view;
      View mHeadFirstBgView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadFirstBgView == null) {
        break missingId;
      }

      id = R.id.m_head_second_bg_view;
      View mHeadSecondBgView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadSecondBgView == null) {
        break missingId;
      }

      id = R.id.m_integral_gridview;
      MultiGridView mIntegralGridview = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralGridview == null) {
        break missingId;
      }

      id = R.id.m_integral_layout;
      FrameLayout mIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralLayout == null) {
        break missingId;
      }

      id = R.id.m_quick_ribbing_layout;
      RelativeLayout mQuickRibbingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mQuickRibbingLayout == null) {
        break missingId;
      }

      id = R.id.m_quota_gridview;
      MultiGridView mQuotaGridview = ViewBindings.findChildViewById(rootView, id);
      if (mQuotaGridview == null) {
        break missingId;
      }

      id = R.id.m_quota_layout;
      FrameLayout mQuotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mQuotaLayout == null) {
        break missingId;
      }

      id = R.id.m_radius_banner;
      Banner mRadiusBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRadiusBanner == null) {
        break missingId;
      }

      id = R.id.m_second_question_btn;
      ZImageView mSecondQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSecondQuestionBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only now, after all lookups; a root of another ViewGroup
      // type passes every check above and then throws ClassCastException here.
      return new ActivityBHomeNoviceZoneHlayoutBinding((FrameLayout) rootView, mBuyAndGiveLayout,
          mExchangesListview, mExchangesView, mFirstQuestionBtn, mGiftsListview, mGiftsView,
          mHeadFirstBgView, mHeadSecondBgView, mIntegralGridview, mIntegralLayout,
          mQuickRibbingLayout, mQuotaGridview, mQuotaLayout, mRadiusBanner, mSecondQuestionBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent; if several are missing, only the earliest in the order above is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

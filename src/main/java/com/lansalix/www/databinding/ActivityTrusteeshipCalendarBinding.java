/*
 * Maps the activity_trusteeship_calendar layout onto sixteen final view fields, covering its back
 * controls, a banner, a pull-to-refresh list, a radio group with three buttons and several text
 * and image views. inflate builds the tree and hands the root to bind. bind takes flShares
 * directly from the root, then resolves fourteen children by id in a fixed order. It constructs
 * the binding only after every lookup succeeds. At the first null, it abandons construction and
 * throws a NullPointerException naming that id, so a partially bound object is never returned.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.www.publickui.banner.ConvenientBanner;

public final class ActivityTrusteeshipCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout flShares;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConvenientBanner mBannerViewPager;

  @NonNull
  public final LinearLayout pbSubscribe;

  @NonNull
  public final PullToRefreshListView ptrlCalendar;

  @NonNull
  public final RadioButton rbDeal;

  @NonNull
  public final RadioButton rbPreview;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RadioGroup rgSubscribe;

  @NonNull
  public final TextView tvBackCalendar;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPreview;

  /**
   * Typed as ImageView, so code using it must treat it as an image rather than text despite the tv
   * prefix.
   */
  @NonNull
  public final ImageView tvSelectorCalendar;

  @NonNull
  public final TextView tvSell;

  /**
   * Sixteen positional parameters, many sharing the types TextView, RadioButton or LinearLayout;
   * argument order in bind must stay aligned with this list, since a swapped pair of the same type
   * would compile and bind the wrong views.
   */
  private ActivityTrusteeshipCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flShares, @NonNull ImageView ivBack,
      @NonNull ConvenientBanner mBannerViewPager, @NonNull LinearLayout pbSubscribe,
      @NonNull PullToRefreshListView ptrlCalendar, @NonNull RadioButton rbDeal,
      @NonNull RadioButton rbPreview, @NonNull RadioButton rbSell, @NonNull RadioGroup rgSubscribe,
      @NonNull TextView tvBackCalendar, @NonNull TextView tvDeal, @NonNull TextView tvHint,
      @NonNull TextView tvPreview, @NonNull ImageView tvSelectorCalendar,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.flShares = flShares;
    this.ivBack = ivBack;
    this.mBannerViewPager = mBannerViewPager;
    this.pbSubscribe = pbSubscribe;
    this.ptrlCalendar = ptrlCalendar;
    this.rbDeal = rbDeal;
    this.rbPreview = rbPreview;
    this.rbSell = rbSell;
    this.rgSubscribe = rgSubscribe;
    this.tvBackCalendar = tvBackCalendar;
    this.tvDeal = tvDeal;
    this.tvHint = tvHint;
    this.tvPreview = tvPreview;
    this.tvSelectorCalendar = tvSelectorCalendar;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrusteeshipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrusteeshipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root and not parent, which is
    // what bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_trusteeship_calendar, parent, false);
    if (attachToParent) {
      // This dereference means attachToParent true with a null parent throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrusteeshipCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below records its id before searching, so if, for example, rb_preview is absent,
    // the break leaves id at R.id.rb_preview and the message names that view.
    missingId: {
      // The root needs no existence check, but the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout flShares = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mBannerViewPager;
      ConvenientBanner mBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      id = R.id.pb_subscribe;
      LinearLayout pbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (pbSubscribe == null) {
        break missingId;
      }

      // The PullToRefreshListView from the external pull-to-refresh library is found like any
      // other view; its type is checked only by the generic assignment.
      id = R.id.ptrl_calendar;
      PullToRefreshListView ptrlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ptrlCalendar == null) {
        break missingId;
      }

      // The three radio buttons are each required separately, as is their RadioGroup further down.
      id = R.id.rb_deal;
      RadioButton rbDeal = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal == null) {
        break missingId;
      }

      id = R.id.rb_preview;
      RadioButton rbPreview = ViewBindings.findChildViewById(rootView, id);
      if (rbPreview == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rg_subscribe;
      RadioGroup rgSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rgSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_back_calendar;
      TextView tvBackCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCalendar == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_selector_calendar;
      ImageView tvSelectorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorCalendar == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; flShares and the cast rootView are the
      // same object.
      return new ActivityTrusteeshipCalendarBinding((LinearLayout) rootView, flShares, ivBack,
          mBannerViewPager, pbSubscribe, ptrlCalendar, rbDeal, rbPreview, rbSell, rgSubscribe,
          tvBackCalendar, tvDeal, tvHint, tvPreview, tvSelectorCalendar, tvSell);
    }
    // The only exit besides a successful return; it is reached only through one of the breaks
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

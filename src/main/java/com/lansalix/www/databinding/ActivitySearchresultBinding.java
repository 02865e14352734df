/*
 * Binds the activity_searchresult layout, whose root is a DrawerLayout, to typed fields. These
 * cover a pull-to-refresh result list, a filter container, a RadioGroup, four RadioButtons and a
 * set of TextViews. bind looks up fifteen ids in a fixed order and uses the root itself as the
 * mDrawerLayout field, so sixteen public fields plus the private root are filled. Any missing id
 * stops the sequence and throws, naming that id; otherwise the constructor stores every reference.
 * Both inflate overloads inflate without attaching, optionally add the root to a parent, and end
 * in bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;

public final class ActivitySearchresultBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PullToRefreshListView lvSearch;

  /**
   * Not found by id: bind assigns the cast root here, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final TextView pbSearch;

  @NonNull
  public final RadioButton rbBiding;

  @NonNull
  public final RadioButton rbDeal;

  @NonNull
  public final RadioButton rbPreview;

  @NonNull
  public final RadioButton rbPricing;

  /**
   * Looked up from the root like the buttons, so bind does not check that the four RadioButtons
   * actually sit inside this group.
   */
  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final TextView tvBiding;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvSearchBack;

  @NonNull
  public final TextView tvSearchSelect;

  @NonNull
  public final TextView tvShareSearch;

  /**
   * Private; bind is the only caller and passes only references it has checked for null.
   */
  private ActivitySearchresultBinding(@NonNull DrawerLayout rootView,
      @NonNull PullToRefreshListView lvSearch, @NonNull DrawerLayout mDrawerLayout,
      @NonNull FrameLayout mFilterFramelayout, @NonNull TextView pbSearch,
      @NonNull RadioButton rbBiding, @NonNull RadioButton rbDeal, @NonNull RadioButton rbPreview,
      @NonNull RadioButton rbPricing, @NonNull RadioGroup rgResult, @NonNull TextView tvBiding,
      @NonNull TextView tvDeal, @NonNull TextView tvPreview, @NonNull TextView tvPricing,
      @NonNull TextView tvSearchBack, @NonNull TextView tvSearchSelect,
      @NonNull TextView tvShareSearch) {
    this.rootView = rootView;
    this.lvSearch = lvSearch;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterFramelayout = mFilterFramelayout;
    this.pbSearch = pbSearch;
    this.rbBiding = rbBiding;
    this.rbDeal = rbDeal;
    this.rbPreview = rbPreview;
    this.rbPricing = rbPricing;
    this.rgResult = rgResult;
    this.tvBiding = tvBiding;
    this.tvDeal = tvDeal;
    this.tvPreview = tvPreview;
    this.tvPricing = tvPricing;
    this.tvSearchBack = tvSearchBack;
    this.tvSearchSelect = tvSearchSelect;
    this.tvShareSearch = tvShareSearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the DrawerLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchresultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names the failed view; e.g. if
    // lv_search is found but m_filter_framelayout is missing, id is R.id.m_filter_framelayout and
    // the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.lv_search;
      PullToRefreshListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      // The root is cast between lookups without touching id; a root that is not a DrawerLayout
      // throws ClassCastException here, after lv_search was already found.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.m_filter_framelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
        break missingId;
      }

      id = R.id.pb_search;
      TextView pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      // The four RadioButtons are required separately, so a layout that has the RadioGroup but
      // lacks one button still fails.
      id = R.id.rb_biding;
      RadioButton rbBiding = ViewBindings.findChildViewById(rootView, id);
      if (rbBiding == null) {
        break missingId;
      }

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

      id = R.id.rb_pricing;
      RadioButton rbPricing = ViewBindings.findChildViewById(rootView, id);
      if (rbPricing == null) {
        break missingId;
      }

      id = R.id.rg_result;
      RadioGroup rgResult = ViewBindings.findChildViewById(rootView, id);
      if (rgResult == null) {
        break missingId;
      }

      // TextView ids are checked after the RadioGroup, so a missing tv_biding is reported only
      // once all buttons and the group were found.
      id = R.id.tv_biding;
      TextView tvBiding = ViewBindings.findChildViewById(rootView, id);
      if (tvBiding == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_pricing;
      TextView tvPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.tv_search_back;
      TextView tvSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBack == null) {
        break missingId;
      }

      id = R.id.tv_search_select;
      TextView tvSearchSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSelect == null) {
        break missingId;
      }

      id = R.id.tv_share_search;
      TextView tvShareSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSearch == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast root is passed both as rootView and as
      // mDrawerLayout.
      return new ActivitySearchresultBinding((DrawerLayout) rootView, lvSearch, mDrawerLayout,
          mFilterFramelayout, pbSearch, rbBiding, rbDeal, rbPreview, rbPricing, rgResult, tvBiding,
          tvDeal, tvPreview, tvPricing, tvSearchBack, tvSearchSelect, tvShareSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so any binding handed back is fully populated; the name
    // comes from getResourceName on the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_calendar layout in typed references to its eighteen child views, so
 * callers never call findViewById themselves. Callers either use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a view that is already
 * inflated. bind looks up every id in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws, naming the first id that is missing. Every field is final and
 * set once in the private constructor, so the object is immutable once built.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZRecyclerView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts it to LinearLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final RelativeLayout mHeaderLayout;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final ZRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout pbSubscribe;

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

  @NonNull
  public final TextView tvSelectorCalendar;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShareBtn;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull EmptyPageView mEmptyView, @NonNull RelativeLayout mHeaderLayout,
      @NonNull LinearLayout mLl, @NonNull ZRecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull LinearLayout pbSubscribe,
      @NonNull RadioButton rbDeal, @NonNull RadioButton rbPreview, @NonNull RadioButton rbSell,
      @NonNull RadioGroup rgSubscribe, @NonNull TextView tvBackCalendar, @NonNull TextView tvDeal,
      @NonNull TextView tvHint, @NonNull TextView tvPreview, @NonNull TextView tvSelectorCalendar,
      @NonNull TextView tvSell, @NonNull TextView tvShareBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mEmptyView = mEmptyView;
    this.mHeaderLayout = mHeaderLayout;
    this.mLl = mLl;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.pbSubscribe = pbSubscribe;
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
    this.tvShareBtn = tvShareBtn;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the return value the inflated root itself;
    // with true, inflate would return parent, and bind would search the wrong tree. The parent is
    // still used to produce matching layout params.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so each
   * id below must belong to a descendant of the view passed in.
   */
  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // Only the success path reaches the return, so falling out of the block always means a view is
    // missing.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if iv_back is found but m_empty_view is not, id holds R.id.m_empty_view and the
      // later sixteen views are never searched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.m_empty_view;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      RelativeLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      ZRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pb_subscribe;
      LinearLayout pbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (pbSubscribe == null) {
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
      TextView tvSelectorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorCalendar == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded.
      return new ActivityCalendarBinding((LinearLayout) rootView, ivBack, mEmptyView, mHeaderLayout,
          mLl, mRecyclerView, mRefreshLayout, pbSubscribe, rbDeal, rbPreview, rbSell, rgSubscribe,
          tvBackCalendar, tvDeal, tvHint, tvPreview, tvSelectorCalendar, tvSell, tvShareBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like "<package>:id/m_empty_view" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the cart screen layout, whose root is a LinearLayout, in an object that holds a direct
 * reference to each of its sixteen required child views. Callers either inflate the layout with
 * one of the two inflate methods or pass an existing root to bind. Both paths end in bind, which
 * resolves every child by id in a fixed order and stops at the first one that is absent. Because
 * every field is final, a binding stays tied to the one view tree it was built from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.www.mui.library.NoScrollSwipeMenuListView;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;

public final class FragmentMallCartBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns the LinearLayout type rather
   * than plain View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allCheckedBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final FrameLayout mCartFrameLayout;

  @NonNull
  public final FrameLayout mCreateOrderBtn;

  @NonNull
  public final LinearLayout mEmptyCartBtn;

  @NonNull
  public final ImageView mEmptyCartIcon;

  @NonNull
  public final ImageView mMallGuideIv;

  @NonNull
  public final PullToRefreshScrollView mPullScrollView;

  @NonNull
  public final NoScrollSwipeMenuListView mSwipeMenuListView;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final TextView mToLookNewBtn;

  @NonNull
  public final ZTotalPriceLayout mTotalPriceLayout;

  @NonNull
  public final MultiGridView multiGridView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView toPayBtn;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null; the parameter order must match the argument order in bind's constructor call.
   */
  private FragmentMallCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView allCheckedBtn,
      @NonNull TextView loginBtn, @NonNull FrameLayout mCartFrameLayout,
      @NonNull FrameLayout mCreateOrderBtn, @NonNull LinearLayout mEmptyCartBtn,
      @NonNull ImageView mEmptyCartIcon, @NonNull ImageView mMallGuideIv,
      @NonNull PullToRefreshScrollView mPullScrollView,
      @NonNull NoScrollSwipeMenuListView mSwipeMenuListView,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull TextView mToLookNewBtn,
      @NonNull ZTotalPriceLayout mTotalPriceLayout, @NonNull MultiGridView multiGridView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlLogin,
      @NonNull TextView toPayBtn) {
    this.rootView = rootView;
    this.allCheckedBtn = allCheckedBtn;
    this.loginBtn = loginBtn;
    this.mCartFrameLayout = mCartFrameLayout;
    this.mCreateOrderBtn = mCreateOrderBtn;
    this.mEmptyCartBtn = mEmptyCartBtn;
    this.mEmptyCartIcon = mEmptyCartIcon;
    this.mMallGuideIv = mMallGuideIv;
    this.mPullScrollView = mPullScrollView;
    this.mSwipeMenuListView = mSwipeMenuListView;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mToLookNewBtn = mToLookNewBtn;
    this.mTotalPriceLayout = mTotalPriceLayout;
    this.multiGridView = multiGridView;
    this.progressBar = progressBar;
    this.rlLogin = rlLogin;
    this.toPayBtn = toPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against any
   * container and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the value returned here is the inflated layout itself and not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_mall_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCartBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed and can be named in the exception.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on the first null
    // result, so later views are never looked up. For example, if login_btn is absent, id keeps
    // R.id.login_btn, the all_checked_btn result is dropped and the method throws.
    missingId: {
      id = R.id.all_checked_btn;
      ImageView allCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.m_cart_frame_layout;
      FrameLayout mCartFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCartFrameLayout == null) {
        break missingId;
      }

      id = R.id.m_create_order_btn;
      FrameLayout mCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateOrderBtn == null) {
        break missingId;
      }

      id = R.id.m_empty_cart_btn;
      LinearLayout mEmptyCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCartBtn == null) {
        break missingId;
      }

      id = R.id.m_empty_cart_icon;
      ImageView mEmptyCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyCartIcon == null) {
        break missingId;
      }

      id = R.id.m_mall_guide_iv;
      ImageView mMallGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mMallGuideIv == null) {
        break missingId;
      }

      id = R.id.m_pull_scroll_view;
      PullToRefreshScrollView mPullScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mPullScrollView == null) {
        break missingId;
      }

      id = R.id.m_swipe_menu_list_view;
      NoScrollSwipeMenuListView mSwipeMenuListView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeMenuListView == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_to_look_new_btn;
      TextView mToLookNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToLookNewBtn == null) {
        break missingId;
      }

      id = R.id.m_total_price_layout;
      ZTotalPriceLayout mTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.multi_grid_view;
      MultiGridView multiGridView = ViewBindings.findChildViewById(rootView, id);
      if (multiGridView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.to_pay_btn;
      TextView toPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toPayBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentMallCartBinding((LinearLayout) rootView, allCheckedBtn, loginBtn,
          mCartFrameLayout, mCreateOrderBtn, mEmptyCartBtn, mEmptyCartIcon, mMallGuideIv,
          mPullScrollView, mSwipeMenuListView, mTitleLayoutView, mToLookNewBtn, mTotalPriceLayout,
          multiGridView, progressBar, rlLogin, toPayBtn);
    }
    // getResourceName turns the numeric id into its readable resource name, in the package:id/name
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

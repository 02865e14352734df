/*
 * Binds the wait-pay screen layout, under a RelativeLayout root, to typed fields. inflate builds
 * the tree from R.layout.fragment_wait_pay_layout and passes its root to bind, which looks up
 * fourteen ids in a fixed order and stores the results in final fields. One id names an included
 * layout: that view is wrapped by its own binding class and kept as a nested binding rather than a
 * raw view. Any absent id aborts binding with an exception that names it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentWaitPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final references to the live views, set once by the constructor.
   */
  @NonNull
  public final EmptyPageView emptyView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ZImageView ivCheck;

  @NonNull
  public final ZImageView ivParentcheck;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final FrameLayout mHeaderActivityLayout;

  /**
   * Holds the binding object built from the included view, not the view itself.
   */
  @NonNull
  public final BuserWaitPayHeadGiveGiftViewBinding mIncludeActivityLayout;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final View mTitleLineView;

  @NonNull
  public final FrameLayout suspensionBar;

  @NonNull
  public final ZTextView tvAccount;

  @NonNull
  public final ZMTextView tvMerchant;

  @NonNull
  public final ZMTextView tvNext;

  @NonNull
  public final ZTotalPriceLayout txtPrice;

  /**
   * Only bind calls this, after every lookup passed its null check.
   */
  private FragmentWaitPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPageView emptyView, @NonNull RecyclerView groupList,
      @NonNull ZImageView ivCheck, @NonNull ZImageView ivParentcheck,
      @NonNull LinearLayout llNext, @NonNull FrameLayout mHeaderActivityLayout,
      @NonNull BuserWaitPayHeadGiveGiftViewBinding mIncludeActivityLayout,
      @NonNull ZSmartRefreshLayout mRefreshLayout, @NonNull View mTitleLineView,
      @NonNull FrameLayout suspensionBar, @NonNull ZTextView tvAccount,
      @NonNull ZMTextView tvMerchant, @NonNull ZMTextView tvNext,
      @NonNull ZTotalPriceLayout txtPrice) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupList = groupList;
    this.ivCheck = ivCheck;
    this.ivParentcheck = ivParentcheck;
    this.llNext = llNext;
    this.mHeaderActivityLayout = mHeaderActivityLayout;
    this.mIncludeActivityLayout = mIncludeActivityLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleLineView = mTitleLineView;
    this.suspensionBar = suspensionBar;
    this.tvAccount = tvAccount;
    this.tvMerchant = tvMerchant;
    this.tvNext = tvNext;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static FragmentWaitPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wait_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitPayLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups search the root's descendants and set id first, so after a break id is the id that
      // failed; e.g. with ll_next absent, four lookups pass and the message names ll_next.
      id = R.id.empty_view;
      EmptyPageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ZImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_parentcheck;
      ZImageView ivParentcheck = ViewBindings.findChildViewById(rootView, id);
      if (ivParentcheck == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.m_header_activity_layout;
      FrameLayout mHeaderActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderActivityLayout == null) {
        break missingId;
      }

      id = R.id.mIncludeActivityLayout;
      // Looked up as a plain View; only its presence is checked here before it is handed on.
      View mIncludeActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeActivityLayout == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind never receives null. This call comes
      // before the remaining seven lookups, so anything it raises surfaces ahead of a later
      // missing id.
      BuserWaitPayHeadGiveGiftViewBinding binding_mIncludeActivityLayout = BuserWaitPayHeadGiveGiftViewBinding.bind(mIncludeActivityLayout);

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_title_line_view;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      id = R.id.suspension_bar;
      FrameLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      ZTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      ZMTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ZMTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.txt_price;
      // ZTotalPriceLayout is assigned by type; a view of another class under this id causes
      // ClassCastException rather than the missing-view message.
      ZTotalPriceLayout txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, and casts the root to RelativeLayout
      // only now, after all fourteen lookups.
      return new FragmentWaitPayLayoutBinding((RelativeLayout) rootView, emptyView, groupList,
          ivCheck, ivParentcheck, llNext, mHeaderActivityLayout, binding_mIncludeActivityLayout,
          mRefreshLayout, mTitleLineView, suspensionBar, tvAccount, tvMerchant, tvNext, txtPrice);
    }
    // The message uses the resource name, e.g. ending in id/txt_price, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

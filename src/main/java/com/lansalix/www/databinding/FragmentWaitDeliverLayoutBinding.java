/*
 * Binds the twenty child views of the wait-deliver screen layout (list, refresh and empty views,
 * image and text views, and several containers) to typed fields under a LinearLayout root. inflate
 * builds the tree from R.layout.fragment_wait_deliver_layout and passes its root to bind. bind
 * looks each id up once, stores the views in final fields, and throws if any one is absent, so a
 * binding never exists with a partial set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentWaitDeliverLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, set once by the constructor; the fields hold
   * references to the live views, so changes made through a field show on screen.
   */
  @NonNull
  public final EmptyPageView emptyView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ImageView imgTipsClose;

  @NonNull
  public final ZImageView ivParentcheck;

  /**
   * This and llSelectorBottom are separate containers with distinct ids; bind requires both,
   * whatever their visibility.
   */
  @NonNull
  public final LinearLayout llPayBottom;

  @NonNull
  public final LinearLayout llSelectorBottom;

  @NonNull
  public final ZImageView mAllIv;

  @NonNull
  public final ZMTextView mDesrTitleTxt;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZTextView mSelectorAllCountTxt;

  @NonNull
  public final ZTextView mSelectorAllTxt;

  @NonNull
  public final ZTextView mSelectorDesrTitleTxt;

  @NonNull
  public final ZImageView mSelectorIv;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View mTitleLineView;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final FrameLayout suspensionBar;

  @NonNull
  public final ZTextView tvAccount;

  @NonNull
  public final ZMTextView tvMerchant;

  @NonNull
  public final ZMTextView tvNext;

  @NonNull
  public final ZTextView tvPay;

  private FragmentWaitDeliverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyPageView emptyView, @NonNull RecyclerView groupList,
      @NonNull ImageView imgTipsClose, @NonNull ZImageView ivParentcheck,
      @NonNull LinearLayout llPayBottom, @NonNull LinearLayout llSelectorBottom,
      @NonNull ZImageView mAllIv, @NonNull ZMTextView mDesrTitleTxt,
      @NonNull ZSmartRefreshLayout mRefreshLayout, @NonNull ZTextView mSelectorAllCountTxt,
      @NonNull ZTextView mSelectorAllTxt, @NonNull ZTextView mSelectorDesrTitleTxt,
      @NonNull ZImageView mSelectorIv, @NonNull View mTitleLineView,
      @NonNull RelativeLayout rlTips, @NonNull FrameLayout suspensionBar,
      @NonNull ZTextView tvAccount, @NonNull ZMTextView tvMerchant, @NonNull ZMTextView tvNext,
      @NonNull ZTextView tvPay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupList = groupList;
    this.imgTipsClose = imgTipsClose;
    this.ivParentcheck = ivParentcheck;
    this.llPayBottom = llPayBottom;
    this.llSelectorBottom = llSelectorBottom;
    this.mAllIv = mAllIv;
    this.mDesrTitleTxt = mDesrTitleTxt;
    this.mRefreshLayout = mRefreshLayout;
    this.mSelectorAllCountTxt = mSelectorAllCountTxt;
    this.mSelectorAllTxt = mSelectorAllTxt;
    this.mSelectorDesrTitleTxt = mSelectorDesrTitleTxt;
    this.mSelectorIv = mSelectorIv;
    this.mTitleLineView = mTitleLineView;
    this.rlTips = rlTips;
    this.suspensionBar = suspensionBar;
    this.tvAccount = tvAccount;
    this.tvMerchant = tvMerchant;
    this.tvNext = tvNext;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View the
    // interface asks for.
    return rootView;
  }

  @NonNull
  public static FragmentWaitDeliverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitDeliverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent,
    // letting bind run on that root; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wait_deliver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitDeliverLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. id is set before
      // each lookup, so a break leaves it holding the failing id; e.g. if only tv_pay is missing,
      // nineteen lookups pass and id ends as R.id.tv_pay.
      id = R.id.empty_view;
      // The result is assigned by type, so a view of another class under this id fails with
      // ClassCastException rather than taking the missing-view path.
      EmptyPageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.img_tips_close;
      ImageView imgTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_parentcheck;
      ZImageView ivParentcheck = ViewBindings.findChildViewById(rootView, id);
      if (ivParentcheck == null) {
        break missingId;
      }

      id = R.id.ll_pay_bottom;
      LinearLayout llPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPayBottom == null) {
        break missingId;
      }

      id = R.id.ll_selector_bottom;
      LinearLayout llSelectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSelectorBottom == null) {
        break missingId;
      }

      id = R.id.mAllIv;
      ZImageView mAllIv = ViewBindings.findChildViewById(rootView, id);
      if (mAllIv == null) {
        break missingId;
      }

      id = R.id.m_desr_title_txt;
      ZMTextView mDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSelectorAllCountTxt;
      ZTextView mSelectorAllCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorAllCountTxt == null) {
        break missingId;
      }

      id = R.id.mSelectorAllTxt;
      ZTextView mSelectorAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorAllTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_desr_title_txt;
      ZTextView mSelectorDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_iv;
      ZImageView mSelectorIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorIv == null) {
        break missingId;
      }

      id = R.id.m_title_line_view;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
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

      id = R.id.tv_pay;
      ZTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentWaitDeliverLayoutBinding((LinearLayout) rootView, emptyView, groupList,
          imgTipsClose, ivParentcheck, llPayBottom, llSelectorBottom, mAllIv, mDesrTitleTxt,
          mRefreshLayout, mSelectorAllCountTxt, mSelectorAllTxt, mSelectorDesrTitleTxt, mSelectorIv,
          mTitleLineView, rlTips, suspensionBar, tvAccount, tvMerchant, tvNext, tvPay);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // like id/tv_pay rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name; no binding object is created, since the
    // constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

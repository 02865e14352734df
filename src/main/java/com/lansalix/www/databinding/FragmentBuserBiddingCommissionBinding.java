/*
 * Inflates the fragment_buser_bidding_commission layout and exposes 22 public view fields: 21 are
 * found by ID and one is the root itself. Callers use an inflate overload, or call bind on a view
 * inflated elsewhere. bind searches the hierarchy for each view in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first lookup that returns null stops
 * the search, and its ID is named in the thrown exception.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentBuserBiddingCommissionBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; mContentLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTipsClose;

  @NonNull
  public final ZMTextView mAllSlectorBen;

  @NonNull
  public final FrameLayout mBottomBtnLayout;

  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final ZImageView mCleanValueBtn;

  /**
   * Not a separate child: bind fills it with the root view, so setting properties on it changes
   * the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final ZMTextView mDesrTitleTxt;

  @NonNull
  public final ZTextView mFilterBtn;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final ZImageView mFilterLeftIcon;

  @NonNull
  public final RecyclerView mMallCollectionRecyclerView;

  @NonNull
  public final RadioButton mNoDealAllRb;

  @NonNull
  public final RadioButton mNoDealBzfRb;

  @NonNull
  public final RadioButton mNoDealCpRb;

  @NonNull
  public final RadioButton mNoDealLpRb;

  /**
   * Found by its own ID; the five mNoDeal RadioButton fields are looked up separately rather than
   * through this group, so each button needs its own ID in the layout or bind throws.
   */
  @NonNull
  public final RadioGroup mNoDealRg;

  @NonNull
  public final RadioButton mNoDealTpRb;

  @NonNull
  public final ZMTextView mResetBtn;

  @NonNull
  public final LinearLayout mRightFilterLayout;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final RelativeLayout rlTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBuserBiddingCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTipsClose, @NonNull ZMTextView mAllSlectorBen,
      @NonNull FrameLayout mBottomBtnLayout, @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull ZImageView mCleanValueBtn, @NonNull LinearLayout mContentLayout,
      @NonNull ZMTextView mDesrTitleTxt, @NonNull ZTextView mFilterBtn,
      @NonNull LinearLayout mFilterLayout, @NonNull ZImageView mFilterLeftIcon,
      @NonNull RecyclerView mMallCollectionRecyclerView, @NonNull RadioButton mNoDealAllRb,
      @NonNull RadioButton mNoDealBzfRb, @NonNull RadioButton mNoDealCpRb,
      @NonNull RadioButton mNoDealLpRb, @NonNull RadioGroup mNoDealRg,
      @NonNull RadioButton mNoDealTpRb, @NonNull ZMTextView mResetBtn,
      @NonNull LinearLayout mRightFilterLayout, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull RelativeLayout rlTips) {
    this.rootView = rootView;
    this.imgTipsClose = imgTipsClose;
    this.mAllSlectorBen = mAllSlectorBen;
    this.mBottomBtnLayout = mBottomBtnLayout;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mContentLayout = mContentLayout;
    this.mDesrTitleTxt = mDesrTitleTxt;
    this.mFilterBtn = mFilterBtn;
    this.mFilterLayout = mFilterLayout;
    this.mFilterLeftIcon = mFilterLeftIcon;
    this.mMallCollectionRecyclerView = mMallCollectionRecyclerView;
    this.mNoDealAllRb = mNoDealAllRb;
    this.mNoDealBzfRb = mNoDealBzfRb;
    this.mNoDealCpRb = mNoDealCpRb;
    this.mNoDealLpRb = mNoDealLpRb;
    this.mNoDealRg = mNoDealRg;
    this.mNoDealTpRb = mNoDealTpRb;
    this.mResetBtn = mResetBtn;
    this.mRightFilterLayout = mRightFilterLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.rlTips = rlTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserBiddingCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserBiddingCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets the parent's layout params; attaching happens by hand
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_buser_bidding_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserBiddingCommissionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it is the ID that was not found, which
    // the code after the block turns into a resource name.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the throw below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one here, for example img_tips_close even if rl_tips is also missing.
      id = R.id.img_tips_close;
      ImageView imgTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsClose == null) {
        break missingId;
      }

      id = R.id.m_all_slector_ben;
      ZMTextView mAllSlectorBen = ViewBindings.findChildViewById(rootView, id);
      if (mAllSlectorBen == null) {
        break missingId;
      }

      id = R.id.m_bottom_btn_layout;
      FrameLayout mBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.m_btrade_smart_refresh_layout;
      SmartRefreshLayout mBtradeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_clean_value_btn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot fail by absence; a root that is not a
      // LinearLayout throws ClassCastException instead, and id keeps the previous lookup's value.
      LinearLayout mContentLayout = (LinearLayout) rootView;

      id = R.id.m_desr_title_txt;
      ZMTextView mDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_filter_btn;
      ZTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.m_filter_left_icon;
      ZImageView mFilterLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLeftIcon == null) {
        break missingId;
      }

      id = R.id.m_mall_collection_recycler_view;
      RecyclerView mMallCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMallCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_no_deal_all_rb;
      RadioButton mNoDealAllRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealAllRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_bzf_rb;
      RadioButton mNoDealBzfRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealBzfRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_cp_rb;
      RadioButton mNoDealCpRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealCpRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_lp_rb;
      RadioButton mNoDealLpRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealLpRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_rg;
      // Found by ID like any other view; bind does not check that the radio buttons sit inside
      // this group.
      RadioGroup mNoDealRg = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealRg == null) {
        break missingId;
      }

      id = R.id.m_no_deal_tp_rb;
      RadioButton mNoDealTpRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealTpRb == null) {
        break missingId;
      }

      id = R.id.m_reset_btn;
      ZMTextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.m_right_filter_layout;
      LinearLayout mRightFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightFilterLayout == null) {
        break missingId;
      }

      id = R.id.m_search_layout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.m_search_value_et;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field; it is the same object
      // already held by mContentLayout.
      return new FragmentBuserBiddingCommissionBinding((LinearLayout) rootView, imgTipsClose,
          mAllSlectorBen, mBottomBtnLayout, mBtradeSmartRefreshLayout, mCleanValueBtn,
          mContentLayout, mDesrTitleTxt, mFilterBtn, mFilterLayout, mFilterLeftIcon,
          mMallCollectionRecyclerView, mNoDealAllRb, mNoDealBzfRb, mNoDealCpRb, mNoDealLpRb,
          mNoDealRg, mNoDealTpRb, mResetBtn, mRightFilterLayout, mSearchLayout, mSearchValueEt,
          rlTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view aborts the whole binding; bind never returns a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_main_server layout into one object whose public final fields
 * point at its child views, so callers reach each view without their own findViewById calls. A
 * caller either gives a LayoutInflater to inflate, which builds the layout and passes the new root
 * to bind, or gives an existing root straight to bind. bind looks up each required id under the
 * root in a fixed order. It builds an instance only once every lookup succeeds, and the first
 * missing id ends the search with a NullPointerException naming that id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

/**
 * Implements ViewBinding so that generic code can get the layout root through getRoot. Every field
 * is final and is set once by the private constructor.
 */
public final class FragmentMainServerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to the view found under the root with the matching id in bind.
   * None is ever null, because bind throws instead of passing on a missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final MultiGridView fragmentMainServerEntrustGrid;

  @NonNull
  public final MeasureListView fragmentMainServerEntrustMeasurelist;

  @NonNull
  public final TextView fragmentMainServerEntrustQaDivide;

  @NonNull
  public final RelativeLayout fragmentMainServerEntrustQaRela;

  @NonNull
  public final TextView fragmentMainServerEntrustQaTitle;

  @NonNull
  public final ImageView fragmentMainServerTopImage;

  @NonNull
  public final FrameLayout mBannerLayout;

  @NonNull
  public final RelativeLayout mContentLayout;

  @NonNull
  public final ZImageView mKefuClickBtn;

  @NonNull
  public final ZImageView mMsgClickBtn;

  @NonNull
  public final ZTextView mMsgCountTxt;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RadioButton mStampAll;

  @NonNull
  public final RadioButton mStampQb;

  @NonNull
  public final RadioButton mStampRb;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMainServerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MultiGridView fragmentMainServerEntrustGrid,
      @NonNull MeasureListView fragmentMainServerEntrustMeasurelist,
      @NonNull TextView fragmentMainServerEntrustQaDivide,
      @NonNull RelativeLayout fragmentMainServerEntrustQaRela,
      @NonNull TextView fragmentMainServerEntrustQaTitle,
      @NonNull ImageView fragmentMainServerTopImage, @NonNull FrameLayout mBannerLayout,
      @NonNull RelativeLayout mContentLayout, @NonNull ZImageView mKefuClickBtn,
      @NonNull ZImageView mMsgClickBtn, @NonNull ZTextView mMsgCountTxt,
      @NonNull RadioGroup mRadioGroup, @NonNull ZSmartRefreshLayout mRefreshLayout,
      @NonNull RadioButton mStampAll, @NonNull RadioButton mStampQb, @NonNull RadioButton mStampRb,
      @NonNull AppHeaderLayoutView mTitleLayoutView) {
    this.rootView = rootView;
    this.banner = banner;
    this.fragmentMainServerEntrustGrid = fragmentMainServerEntrustGrid;
    this.fragmentMainServerEntrustMeasurelist = fragmentMainServerEntrustMeasurelist;
    this.fragmentMainServerEntrustQaDivide = fragmentMainServerEntrustQaDivide;
    this.fragmentMainServerEntrustQaRela = fragmentMainServerEntrustQaRela;
    this.fragmentMainServerEntrustQaTitle = fragmentMainServerEntrustQaTitle;
    this.fragmentMainServerTopImage = fragmentMainServerTopImage;
    this.mBannerLayout = mBannerLayout;
    this.mContentLayout = mContentLayout;
    this.mKefuClickBtn = mKefuClickBtn;
    this.mMsgClickBtn = mMsgClickBtn;
    this.mMsgCountTxt = mMsgCountTxt;
    this.mRadioGroup = mRadioGroup;
    this.mRefreshLayout = mRefreshLayout;
    this.mStampAll = mStampAll;
    this.mStampQb = mStampQb;
    this.mStampRb = mStampRb;
    this.mTitleLayoutView = mTitleLayoutView;
  }

  /**
   * Returns the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and is left
   * unattached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMainServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout root itself rather than the parent. Attaching is done by hand on the next
    // lines, and a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main_server, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds all 18 required ids, whether the root came from inflate or
   * is an already inflated view.
   */
  @NonNull
  public static FragmentMainServerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned just before each lookup, so at any break it names exactly the view that
    // failed. Lookups run in field order, and later ids are never checked once one fails. Example:
    // if banner is found but the grid is not, id still holds
    // R.id.fragment_main_server_entrust_grid when the block exits.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_entrust_grid;
      MultiGridView fragmentMainServerEntrustGrid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustGrid == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_entrust_measurelist;
      MeasureListView fragmentMainServerEntrustMeasurelist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustMeasurelist == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_entrust_qa_divide;
      TextView fragmentMainServerEntrustQaDivide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustQaDivide == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_entrust_qa_rela;
      RelativeLayout fragmentMainServerEntrustQaRela = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustQaRela == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_entrust_qa_title;
      TextView fragmentMainServerEntrustQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustQaTitle == null) {
        break missingId;
      }

      id = R.id.fragment_main_server_top_image;
      ImageView fragmentMainServerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerTopImage == null) {
        break missingId;
      }

      id = R.id.mBannerLayout;
      FrameLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.m_content_layout;
      RelativeLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.m_kefu_click_btn;
      ZImageView mKefuClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (mKefuClickBtn == null) {
        break missingId;
      }

      id = R.id.m_msg_click_btn;
      ZImageView mMsgClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMsgClickBtn == null) {
        break missingId;
      }

      id = R.id.m_msg_count_txt;
      ZTextView mMsgCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountTxt == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_stamp_all;
      RadioButton mStampAll = ViewBindings.findChildViewById(rootView, id);
      if (mStampAll == null) {
        break missingId;
      }

      id = R.id.m_stamp_qb;
      RadioButton mStampQb = ViewBindings.findChildViewById(rootView, id);
      if (mStampQb == null) {
        break missingId;
      }

      id = R.id.m_stamp_rb;
      RadioButton mStampRb = ViewBindings.findChildViewById(rootView, id);
      if (mStampRb == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view. The cast to LinearLayout is the only
      // type check made on the root itself.
      return new FragmentMainServerBinding((LinearLayout) rootView, banner,
          fragmentMainServerEntrustGrid, fragmentMainServerEntrustMeasurelist,
          fragmentMainServerEntrustQaDivide, fragmentMainServerEntrustQaRela,
          fragmentMainServerEntrustQaTitle, fragmentMainServerTopImage, mBannerLayout,
          mContentLayout, mKefuClickBtn, mMsgClickBtn, mMsgCountTxt, mRadioGroup, mRefreshLayout,
          mStampAll, mStampQb, mStampRb, mTitleLayoutView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // In the example above, the message is "Missing required view with ID: " followed by the
    // grid's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_card_special_deal_list layout to its FrameLayout root and twelve child views.
 * Among them are four RadioButtons, a RadioGroup, search and filter containers, a ZEditeView, a
 * ZImageView, a SmartRefreshLayout, a RecyclerView and a line View. Both inflate methods hand the
 * inflated root to bind, which resolves each child by id in field order and builds the binding
 * only when none is missing. The first missing id ends the lookup and is reported in a
 * NullPointerException. Fields are public and final, so callers reach the views directly without
 * further findViewById calls.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentCardSpecialDealListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton mAllRB;

  @NonNull
  public final RadioButton mAlreadPayRB;

  @NonNull
  public final ZImageView mCleanValueBtn;

  @NonNull
  public final RadioButton mClosedRB;

  /**
   * Looked up through the id m_filter_layout, not mFilterLayout, so renaming that id in the layout
   * requires changing bind, not this field.
   */
  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final RadioButton mNoPayRB;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Like mFilterLayout, found through a snake_case id, here m_search_layout.
   */
  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  /**
   * Unlike the refresh layout in the send goods list binding, this one is a child found by id, so
   * its absence is reported as a missing view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View mTopLineView;

  private FragmentCardSpecialDealListBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton mAllRB, @NonNull RadioButton mAlreadPayRB,
      @NonNull ZImageView mCleanValueBtn, @NonNull RadioButton mClosedRB,
      @NonNull LinearLayout mFilterLayout, @NonNull RadioButton mNoPayRB,
      @NonNull RadioGroup mPayFilterRG, @NonNull RecyclerView mRecyclerView,
      @NonNull FrameLayout mSearchLayout, @NonNull ZEditeView mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull View mTopLineView) {
    this.rootView = rootView;
    this.mAllRB = mAllRB;
    this.mAlreadPayRB = mAlreadPayRB;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mClosedRB = mClosedRB;
    this.mFilterLayout = mFilterLayout;
    this.mNoPayRB = mNoPayRB;
    this.mPayFilterRG = mPayFilterRG;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopLineView = mTopLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSpecialDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView; with false, the parent only
   * supplies layout params for the unattached root.
   */
  @NonNull
  public static FragmentCardSpecialDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_special_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSpecialDealListBinding bind(@NonNull View rootView) {
    // After a break, id is the one that came back null. For example, when the first four lookups
    // succeed and the fifth does not, id equals R.id.m_filter_layout and the message names
    // m_filter_layout, not the field name.
    int id;
    // There are twelve lookups in fixed order, and each found view is typed by its local variable,
    // so an id on a view of another class throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.mAllRB;
      RadioButton mAllRB = ViewBindings.findChildViewById(rootView, id);
      if (mAllRB == null) {
        break missingId;
      }

      id = R.id.mAlreadPayRB;
      RadioButton mAlreadPayRB = ViewBindings.findChildViewById(rootView, id);
      if (mAlreadPayRB == null) {
        break missingId;
      }

      id = R.id.mCleanValueBtn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.mClosedRB;
      RadioButton mClosedRB = ViewBindings.findChildViewById(rootView, id);
      if (mClosedRB == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mNoPayRB;
      RadioButton mNoPayRB = ViewBindings.findChildViewById(rootView, id);
      if (mNoPayRB == null) {
        break missingId;
      }

      id = R.id.mPayFilterRG;
      RadioGroup mPayFilterRG = ViewBindings.findChildViewById(rootView, id);
      if (mPayFilterRG == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_search_layout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTopLineView;
      View mTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException only when all child ids are present.
      return new FragmentCardSpecialDealListBinding((FrameLayout) rootView, mAllRB, mAlreadPayRB,
          mCleanValueBtn, mClosedRB, mFilterLayout, mNoPayRB, mPayFilterRG, mRecyclerView,
          mSearchLayout, mSearchValueEt, mSmartRefreshLayout, mTopLineView);
    }
    // Only reached through a break. For example, a missing mClosedRB gives "Missing required view
    // with ID: com.lansalix.www:id/mClosedRB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

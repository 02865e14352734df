/*
 * Holds typed references to the seventeen views of the fragment_card_order layout, whose root is a
 * FrameLayout. inflate loads the layout and hands its root to bind. bind resolves sixteen required
 * children one at a time, in the field order, and then passes them with the root to the private
 * constructor. The first child that cannot be found stops the search, and bind throws an exception
 * naming its resource. Callers therefore either get a fully populated binding or none. The same
 * fields serve the search box, the filter layouts, the radio buttons and group, and the
 * refreshable list.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.CardFilterImgLayout;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentCardOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. bind casts the given root to this type, so the layout's
   * top element must stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardFilterImgLayout mAllFilterSortLayout;

  @NonNull
  public final RadioButton mAllRB;

  @NonNull
  public final RadioButton mAlreadReceiveRB;

  @NonNull
  public final RadioButton mAlreadSendRB;

  /**
   * Looked up by the resource ID m_clean_value_btn, not by a name matching the field, so renaming
   * that ID in the layout means changing the lookup in bind.
   */
  @NonNull
  public final ZImageView mCleanValueBtn;

  @NonNull
  public final CardFilterImgLayout mExpressFilterSortLayout;

  /**
   * Resolved from the resource ID m_filter_layout.
   */
  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mRgBottomLineView;

  /**
   * Resolved from the resource ID m_search_layout.
   */
  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LinearLayoutCompat mSpecialLayout;

  @NonNull
  public final View mTopLineView;

  @NonNull
  public final RadioButton mWaitingShipmentRB;

  /**
   * Private so that only bind can create instances, and only after all sixteen children were found
   * non-null. The parameter order must match the argument order used in bind.
   */
  private FragmentCardOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CardFilterImgLayout mAllFilterSortLayout, @NonNull RadioButton mAllRB,
      @NonNull RadioButton mAlreadReceiveRB, @NonNull RadioButton mAlreadSendRB,
      @NonNull ZImageView mCleanValueBtn, @NonNull CardFilterImgLayout mExpressFilterSortLayout,
      @NonNull LinearLayout mFilterLayout, @NonNull RadioGroup mPayFilterRG,
      @NonNull RecyclerView mRecyclerView, @NonNull View mRgBottomLineView,
      @NonNull FrameLayout mSearchLayout, @NonNull ZEditeView mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull LinearLayoutCompat mSpecialLayout, @NonNull View mTopLineView,
      @NonNull RadioButton mWaitingShipmentRB) {
    this.rootView = rootView;
    this.mAllFilterSortLayout = mAllFilterSortLayout;
    this.mAllRB = mAllRB;
    this.mAlreadReceiveRB = mAlreadReceiveRB;
    this.mAlreadSendRB = mAlreadSendRB;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mExpressFilterSortLayout = mExpressFilterSortLayout;
    this.mFilterLayout = mFilterLayout;
    this.mPayFilterRG = mPayFilterRG;
    this.mRecyclerView = mRecyclerView;
    this.mRgBottomLineView = mRgBottomLineView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSpecialLayout = mSpecialLayout;
    this.mTopLineView = mTopLineView;
    this.mWaitingShipmentRB = mWaitingShipmentRB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_card_order, parent, false);
    // With a true flag the root is added to parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a break leaves the labeled block, it names the
    // view that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, which reaches the throw
    // below; the block ends normally only through the return.
    missingId: {
      id = R.id.mAllFilterSortLayout;
      // findChildViewById searches the descendants of rootView and gives null when nothing has the
      // ID, which leads to the break.
      CardFilterImgLayout mAllFilterSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAllFilterSortLayout == null) {
        break missingId;
      }

      id = R.id.mAllRB;
      RadioButton mAllRB = ViewBindings.findChildViewById(rootView, id);
      if (mAllRB == null) {
        break missingId;
      }

      id = R.id.mAlreadReceiveRB;
      RadioButton mAlreadReceiveRB = ViewBindings.findChildViewById(rootView, id);
      if (mAlreadReceiveRB == null) {
        break missingId;
      }

      id = R.id.mAlreadSendRB;
      RadioButton mAlreadSendRB = ViewBindings.findChildViewById(rootView, id);
      if (mAlreadSendRB == null) {
        break missingId;
      }

      // One of three lookups whose ID is written with underscores while the field uses camel case;
      // the other two are m_filter_layout and m_search_layout.
      id = R.id.m_clean_value_btn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.mExpressFilterSortLayout;
      CardFilterImgLayout mExpressFilterSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mExpressFilterSortLayout == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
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

      id = R.id.mRgBottomLineView;
      View mRgBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mRgBottomLineView == null) {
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

      id = R.id.mSpecialLayout;
      LinearLayoutCompat mSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialLayout == null) {
        break missingId;
      }

      id = R.id.mTopLineView;
      View mTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineView == null) {
        break missingId;
      }

      id = R.id.mWaitingShipmentRB;
      RadioButton mWaitingShipmentRB = ViewBindings.findChildViewById(rootView, id);
      if (mWaitingShipmentRB == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails here with a
      // ClassCastException, even though every child was found.
      return new FragmentCardOrderBinding((FrameLayout) rootView, mAllFilterSortLayout, mAllRB,
          mAlreadReceiveRB, mAlreadSendRB, mCleanValueBtn, mExpressFilterSortLayout, mFilterLayout,
          mPayFilterRG, mRecyclerView, mRgBottomLineView, mSearchLayout, mSearchValueEt,
          mSmartRefreshLayout, mSpecialLayout, mTopLineView, mWaitingShipmentRB);
    }
    // Only the first missing view is reported. For example, if both mSpecialLayout and
    // mWaitingShipmentRB are absent, the search breaks at mSpecialLayout, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

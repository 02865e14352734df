/*
 * Gives typed access to the card search result layout, whose root is a DrawerLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves fifteen child views by id
 * in a fixed order, takes the root itself as mDrawerLayout, and throws a NullPointerException
 * naming the first id it fails to find. On success the private constructor stores the root plus
 * sixteen public views, so mDrawerLayout and getRoot return the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityCardSearchResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ZMTextView mBackBtn;

  @NonNull
  public final RadioButton mBuyBtn;

  @NonNull
  public final RadioButton mDealBtn;

  @NonNull
  public final RadioButton mDefaultBtn;

  @NonNull
  public final CheckBox mDiamondBtn;

  /**
   * Same instance as rootView: bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final ZMTextView mFilterBtn;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final RadioButton mPreviewBtn;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ZClearEditText mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Toolbar mTitleToolbar;

  @NonNull
  public final LinearLayout mToolSearchLayout;

  /**
   * Receives the root twice, once as rootView and once as mDrawerLayout; it stores the references
   * without any null checks, relying on bind.
   */
  private ActivityCardSearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull ZMTextView mBackBtn, @NonNull RadioButton mBuyBtn, @NonNull RadioButton mDealBtn,
      @NonNull RadioButton mDefaultBtn, @NonNull CheckBox mDiamondBtn,
      @NonNull DrawerLayout mDrawerLayout, @NonNull EmptyPageView mEmptyView,
      @NonNull ZMTextView mFilterBtn, @NonNull FrameLayout mFilterFramelayout,
      @NonNull RadioButton mPreviewBtn, @NonNull RadioGroup mRadioGroup,
      @NonNull RecyclerView mRecyclerView, @NonNull ZClearEditText mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull Toolbar mTitleToolbar,
      @NonNull LinearLayout mToolSearchLayout) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mBuyBtn = mBuyBtn;
    this.mDealBtn = mDealBtn;
    this.mDefaultBtn = mDefaultBtn;
    this.mDiamondBtn = mDiamondBtn;
    this.mDrawerLayout = mDrawerLayout;
    this.mEmptyView = mEmptyView;
    this.mFilterBtn = mFilterBtn;
    this.mFilterFramelayout = mFilterFramelayout;
    this.mPreviewBtn = mPreviewBtn;
    this.mRadioGroup = mRadioGroup;
    this.mRecyclerView = mRecyclerView;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleToolbar = mTitleToolbar;
    this.mToolSearchLayout = mToolSearchLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is returned
    // without being added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually, so the method always returns the
    // DrawerLayout root; passing attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_card_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if mBackBtn through mDiamondBtn resolve but mEmptyView does not, id is
    // R.id.mEmptyView when the break happens, and the exception names that entry; views later in
    // the order are never looked up in that case.
    missingId: {
      id = R.id.mBackBtn;
      ZMTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBuyBtn;
      RadioButton mBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBuyBtn == null) {
        break missingId;
      }

      id = R.id.mDealBtn;
      RadioButton mDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDealBtn == null) {
        break missingId;
      }

      id = R.id.mDefaultBtn;
      RadioButton mDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBtn == null) {
        break missingId;
      }

      id = R.id.mDiamondBtn;
      CheckBox mDiamondBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondBtn == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast here; id is left
      // unchanged, which is harmless because no break can occur before the next assignment, and a
      // non-DrawerLayout root throws ClassCastException.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mEmptyView;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mFilterBtn;
      ZMTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.mFilterFramelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
        break missingId;
      }

      id = R.id.mPreviewBtn;
      RadioButton mPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZClearEditText mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleToolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // Last lookup: passing this check means all fifteen child ids resolved under the root.
      id = R.id.mToolSearchLayout;
      LinearLayout mToolSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolSearchLayout == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument, so it is the same object that was
      // passed as mDrawerLayout.
      return new ActivityCardSearchResultBinding((DrawerLayout) rootView, mBackBtn, mBuyBtn,
          mDealBtn, mDefaultBtn, mDiamondBtn, mDrawerLayout, mEmptyView, mFilterBtn,
          mFilterFramelayout, mPreviewBtn, mRadioGroup, mRecyclerView, mSearchValueEt,
          mSmartRefreshLayout, mTitleToolbar, mToolSearchLayout);
    }
    // Builds the message from the resource name of whichever id was current at the break, such as
    // one ending in mEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_card_merchant_stores_special layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads load that layout and pass the root to bind.
 * bind looks up seven required child views by ID and builds the instance through the private
 * constructor. It can also be called directly on a view that was inflated elsewhere. If any
 * required view is missing, bind throws instead of returning a partly filled object, so every
 * public field is non-null once an instance exists.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCardMerchantStoresSpecialBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it already typed as
   * LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton mBidDealBtn;

  @NonNull
  public final RadioButton mBidPreviewBtn;

  @NonNull
  public final RadioButton mBidSpecialBtn;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View mTopLineView;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private FragmentCardMerchantStoresSpecialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton mBidDealBtn, @NonNull RadioButton mBidPreviewBtn,
      @NonNull RadioButton mBidSpecialBtn, @NonNull RadioGroup mPayFilterRG,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull View mTopLineView) {
    this.rootView = rootView;
    this.mBidDealBtn = mBidDealBtn;
    this.mBidPreviewBtn = mBidPreviewBtn;
    this.mBidSpecialBtn = mBidSpecialBtn;
    this.mPayFilterRG = mPayFilterRG;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopLineView = mTopLineView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMerchantStoresSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMerchantStoresSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // false keeps the root detached; attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_merchant_stores_special, parent, false);
    // addView is called directly on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMerchantStoresSpecialBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.mBidDealBtn;
      // findChildViewById searches below rootView and returns null when no matching view exists,
      // which triggers the break.
      RadioButton mBidDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidDealBtn == null) {
        break missingId;
      }

      id = R.id.mBidPreviewBtn;
      RadioButton mBidPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mBidSpecialBtn;
      RadioButton mBidSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidSpecialBtn == null) {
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

      // The cast requires the view handed to bind to be a LinearLayoutCompat; any other root type
      // fails here even when all children were found.
      return new FragmentCardMerchantStoresSpecialBinding((LinearLayoutCompat) rootView,
          mBidDealBtn, mBidPreviewBtn, mBidSpecialBtn, mPayFilterRG, mRecyclerView,
          mSmartRefreshLayout, mTopLineView);
    }
    // Turns the numeric ID into its resource name for the message. If mPayFilterRG and
    // mRecyclerView were both absent, the search stops at mPayFilterRG, and only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

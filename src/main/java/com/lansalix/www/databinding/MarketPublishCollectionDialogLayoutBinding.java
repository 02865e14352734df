/*
 * Wraps the view tree inflated from market_publish_collection_dialog_layout and exposes two
 * ZMTextViews, a ZImageView and eight MarketTitleAndValueLayout rows as typed, non-null fields.
 * Callers get an instance from one of the inflate overloads, which inflate the layout and hand the
 * root to bind, or by calling bind directly on a root that is already inflated. bind resolves the
 * children by id in a fixed order and stops at the first one that is absent. As a result, a
 * binding that is constructed has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.mvp.ui.customview.MarketTitleAndValueLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MarketPublishCollectionDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * mOneBtnDialogLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZImageView mDialogCloseBtn;

  @NonNull
  public final ZMTextView mOkBtn;

  /**
   * bind does not look this field up by id. It assigns the root view itself, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final LinearLayoutCompat mOneBtnDialogLayout;

  @NonNull
  public final MarketTitleAndValueLayout mPublishCView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishCategoryView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishCollectionDesrView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishGSView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishMinPriceView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishNameView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishPriceView;

  @NonNull
  public final MarketTitleAndValueLayout mPublishTypeView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private MarketPublishCollectionDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMTextView mCancelBtn, @NonNull ZImageView mDialogCloseBtn,
      @NonNull ZMTextView mOkBtn, @NonNull LinearLayoutCompat mOneBtnDialogLayout,
      @NonNull MarketTitleAndValueLayout mPublishCView,
      @NonNull MarketTitleAndValueLayout mPublishCategoryView,
      @NonNull MarketTitleAndValueLayout mPublishCollectionDesrView,
      @NonNull MarketTitleAndValueLayout mPublishGSView,
      @NonNull MarketTitleAndValueLayout mPublishMinPriceView,
      @NonNull MarketTitleAndValueLayout mPublishNameView,
      @NonNull MarketTitleAndValueLayout mPublishPriceView,
      @NonNull MarketTitleAndValueLayout mPublishTypeView) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mDialogCloseBtn = mDialogCloseBtn;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mPublishCView = mPublishCView;
    this.mPublishCategoryView = mPublishCategoryView;
    this.mPublishCollectionDesrView = mPublishCollectionDesrView;
    this.mPublishGSView = mPublishGSView;
    this.mPublishMinPriceView = mPublishMinPriceView;
    this.mPublishNameView = mPublishNameView;
    this.mPublishPriceView = mPublishPriceView;
    this.mPublishTypeView = mPublishTypeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add it to a view or window.
   */
  @NonNull
  public static MarketPublishCollectionDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPublishCollectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately below, and when attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.market_publish_collection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPublishCollectionDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.mCancelBtn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mDialogCloseBtn;
      ZImageView mDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here instead of producing the missing-view error.
      LinearLayoutCompat mOneBtnDialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.mPublishCView;
      MarketTitleAndValueLayout mPublishCView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishCView == null) {
        break missingId;
      }

      id = R.id.mPublishCategoryView;
      MarketTitleAndValueLayout mPublishCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishCategoryView == null) {
        break missingId;
      }

      id = R.id.mPublishCollectionDesrView;
      MarketTitleAndValueLayout mPublishCollectionDesrView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishCollectionDesrView == null) {
        break missingId;
      }

      id = R.id.mPublishGSView;
      MarketTitleAndValueLayout mPublishGSView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishGSView == null) {
        break missingId;
      }

      id = R.id.mPublishMinPriceView;
      MarketTitleAndValueLayout mPublishMinPriceView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishMinPriceView == null) {
        break missingId;
      }

      id = R.id.mPublishNameView;
      MarketTitleAndValueLayout mPublishNameView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishNameView == null) {
        break missingId;
      }

      id = R.id.mPublishPriceView;
      MarketTitleAndValueLayout mPublishPriceView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishPriceView == null) {
        break missingId;
      }

      id = R.id.mPublishTypeView;
      MarketTitleAndValueLayout mPublishTypeView = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTypeView == null) {
        break missingId;
      }

      return new MarketPublishCollectionDialogLayoutBinding((LinearLayoutCompat) rootView,
          mCancelBtn, mDialogCloseBtn, mOkBtn, mOneBtnDialogLayout, mPublishCView,
          mPublishCategoryView, mPublishCollectionDesrView, mPublishGSView, mPublishMinPriceView,
          mPublishNameView, mPublishPriceView, mPublishTypeView);
    }
    // Example: if mOkBtn is absent, the first two lookups succeed and id is left at R.id.mOkBtn.
    // getResourceName then turns it into its package:id/mOkBtn form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

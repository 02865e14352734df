/*
 * Gives typed access to the views of the activity_card_delivery_method layout. Either inflate
 * method builds the view tree from that resource and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stores it in a public final field, or throws if any
 * child is absent. An instance only holds these references and keeps no other state, so callers
 * read the fields and getRoot after one of the static factories returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

// Binding class generated for activity_card_delivery_method.xml.
public final class ActivityCardDeliveryMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below is non-null once an instance exists, because bind
   * throws rather than calling the constructor when any lookup fails.
   */
  @NonNull
  public final BUserAddressView mAddressLayout;

  @NonNull
  public final FrameLayout mBottomLayout;

  @NonNull
  public final ZBTextView mBuyMarkTxt;

  @NonNull
  public final ZTextView mCountTxt;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final View mImgBottomLineView;

  @NonNull
  public final ImageView mLineImgView;

  @NonNull
  public final View mLineSecondView;

  @NonNull
  public final View mLineView;

  @NonNull
  public final ZEditeView mRemarkTxt;

  @NonNull
  public final ZFlowLayout mSendTypeLayout;

  @NonNull
  public final TextView mToNextBtn;

  @NonNull
  public final TextView mToOpenLimitTxt;

  @NonNull
  public final FrameLayout mWLFLayout;

  @NonNull
  public final ZPriceLayout mWLFeeLayout;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final ZBTextView sendTitle;

  @NonNull
  public final NestedScrollView slLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityCardDeliveryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull BUserAddressView mAddressLayout, @NonNull FrameLayout mBottomLayout,
      @NonNull ZBTextView mBuyMarkTxt, @NonNull ZTextView mCountTxt,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull View mImgBottomLineView,
      @NonNull ImageView mLineImgView, @NonNull View mLineSecondView, @NonNull View mLineView,
      @NonNull ZEditeView mRemarkTxt, @NonNull ZFlowLayout mSendTypeLayout,
      @NonNull TextView mToNextBtn, @NonNull TextView mToOpenLimitTxt,
      @NonNull FrameLayout mWLFLayout, @NonNull ZPriceLayout mWLFeeLayout,
      @NonNull RelativeLayout rlSend, @NonNull ZBTextView sendTitle,
      @NonNull NestedScrollView slLayout) {
    this.rootView = rootView;
    this.mAddressLayout = mAddressLayout;
    this.mBottomLayout = mBottomLayout;
    this.mBuyMarkTxt = mBuyMarkTxt;
    this.mCountTxt = mCountTxt;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mImgBottomLineView = mImgBottomLineView;
    this.mLineImgView = mLineImgView;
    this.mLineSecondView = mLineSecondView;
    this.mLineView = mLineView;
    this.mRemarkTxt = mRemarkTxt;
    this.mSendTypeLayout = mSendTypeLayout;
    this.mToNextBtn = mToNextBtn;
    this.mToOpenLimitTxt = mToOpenLimitTxt;
    this.mWLFLayout = mWLFLayout;
    this.mWLFeeLayout = mWLFeeLayout;
    this.rlSend = rlSend;
    this.sendTitle = sendTitle;
    this.slLayout = slLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so the caller can place the whole layout in a
    // window or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCardDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately below, so the view returned here is
    // the layout's own root rather than the parent, which is what bind needs in order to find the
    // children.
    View root = inflater.inflate(R.layout.activity_card_delivery_method, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDeliveryMethodBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup break straight to the error path after it,
    // skipping the constructor call; reaching the end of the block means all eighteen views were
    // found.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the resource of the
      // view that was missing; lookups after that one are never attempted.
      id = R.id.mAddressLayout;
      BUserAddressView mAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddressLayout == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      FrameLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mBuyMarkTxt;
      ZBTextView mBuyMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyMarkTxt == null) {
        break missingId;
      }

      id = R.id.mCountTxt;
      ZTextView mCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCountTxt == null) {
        break missingId;
      }

      id = R.id.mHeaderToolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.mImgBottomLineView;
      View mImgBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mImgBottomLineView == null) {
        break missingId;
      }

      id = R.id.mLineImgView;
      ImageView mLineImgView = ViewBindings.findChildViewById(rootView, id);
      if (mLineImgView == null) {
        break missingId;
      }

      id = R.id.mLineSecondView;
      View mLineSecondView = ViewBindings.findChildViewById(rootView, id);
      if (mLineSecondView == null) {
        break missingId;
      }

      id = R.id.mLineView;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.mRemarkTxt;
      ZEditeView mRemarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkTxt == null) {
        break missingId;
      }

      id = R.id.mSendTypeLayout;
      ZFlowLayout mSendTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSendTypeLayout == null) {
        break missingId;
      }

      id = R.id.mToNextBtn;
      TextView mToNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToNextBtn == null) {
        break missingId;
      }

      id = R.id.mToOpenLimitTxt;
      TextView mToOpenLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToOpenLimitTxt == null) {
        break missingId;
      }

      id = R.id.mWLFLayout;
      FrameLayout mWLFLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWLFLayout == null) {
        break missingId;
      }

      id = R.id.mWLFeeLayout;
      ZPriceLayout mWLFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWLFeeLayout == null) {
        break missingId;
      }

      // From here on the layout ids are in snake_case (rl_send, send_title, sl_layout), so these R
      // constants are spelled differently from the field names they fill.
      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.send_title;
      ZBTextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.sl_layout;
      NestedScrollView slLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView is cast to RelativeLayout here to match the type of the
      // root field.
      return new ActivityCardDeliveryMethodBinding((RelativeLayout) rootView, mAddressLayout,
          mBottomLayout, mBuyMarkTxt, mCountTxt, mHeaderToolbar, mImgBottomLineView, mLineImgView,
          mLineSecondView, mLineView, mRemarkTxt, mSendTypeLayout, mToNextBtn, mToOpenLimitTxt,
          mWLFLayout, mWLFeeLayout, rlSend, sendTitle, slLayout);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if
    // mBottomLayout were absent, id would still be R.id.mBottomLayout and the message would end in
    // ":id/mBottomLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name rather than as a null
    // field, so a layout edit that drops or renames one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a LinearLayout to 24 typed child-view fields, so callers can read
 * and fill those views without doing their own lookups. The inflate overloads create the layout
 * and forward its root to bind, and bind also accepts a root inflated elsewhere. bind finds each
 * child by id in field order and builds the instance only after every lookup succeeds, so all
 * public fields are non-null. A missing id ends the search and is reported by name in a
 * NullPointerException. No state is kept beyond these final references.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardOrderDetailsFooterItemLayoutBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. bind casts the given view to this type only at the very
   * end, after all 24 lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBuyUserMarkTxt;

  @NonNull
  public final LinearLayoutCompat mBuyUserMsgLayout;

  @NonNull
  public final ZMTextView mBuyeUserMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mCouponLayout;

  @NonNull
  public final View mFootLineView;

  @NonNull
  public final FrameLayout mLoadLayout;

  @NonNull
  public final ZTextView mLoadMoreBtn;

  @NonNull
  public final AppOrdersMsgLayout mOrderCodeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderCreateTimeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderFhTimeLayout;

  @NonNull
  public final LinearLayout mOrderMsgLayout;

  @NonNull
  public final ZMTextView mOrderMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mOrderReceiveTimeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderTypeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderWLNoLayout;

  @NonNull
  public final AppOrdersMsgLayout mPayExpressFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mPayMaountLabout;

  @NonNull
  public final LinearLayout mPayMsgLayout;

  @NonNull
  public final ZMTextView mPayMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mPayTotalPriceLayout;

  /**
   * Typed as ZTextView, like mLoadMoreBtn. This class attaches no listeners, so click handling is
   * left to whoever holds the binding.
   */
  @NonNull
  public final ZTextView mRetractBtn;

  @NonNull
  public final LinearLayoutCompat mSaleUserMsgLayout;

  @NonNull
  public final ZMTextView mSaleUserMsgTxt;

  @NonNull
  public final ZTextView mSalereMarkTxt;

  /**
   * Private, with its 25 parameters in field order. bind passes them by position, and several
   * adjacent arguments share the AppOrdersMsgLayout type, so reordering them would swap fields
   * without any compile error.
   */
  private CardOrderDetailsFooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBuyUserMarkTxt, @NonNull LinearLayoutCompat mBuyUserMsgLayout,
      @NonNull ZMTextView mBuyeUserMsgTxt, @NonNull AppOrdersMsgLayout mCouponLayout,
      @NonNull View mFootLineView, @NonNull FrameLayout mLoadLayout,
      @NonNull ZTextView mLoadMoreBtn, @NonNull AppOrdersMsgLayout mOrderCodeLayout,
      @NonNull AppOrdersMsgLayout mOrderCreateTimeLayout,
      @NonNull AppOrdersMsgLayout mOrderFhTimeLayout, @NonNull LinearLayout mOrderMsgLayout,
      @NonNull ZMTextView mOrderMsgTxt, @NonNull AppOrdersMsgLayout mOrderReceiveTimeLayout,
      @NonNull AppOrdersMsgLayout mOrderTypeLayout, @NonNull AppOrdersMsgLayout mOrderWLNoLayout,
      @NonNull AppOrdersMsgLayout mPayExpressFeeLabout,
      @NonNull AppOrdersMsgLayout mPayMaountLabout, @NonNull LinearLayout mPayMsgLayout,
      @NonNull ZMTextView mPayMsgTxt, @NonNull AppOrdersMsgLayout mPayTotalPriceLayout,
      @NonNull ZTextView mRetractBtn, @NonNull LinearLayoutCompat mSaleUserMsgLayout,
      @NonNull ZMTextView mSaleUserMsgTxt, @NonNull ZTextView mSalereMarkTxt) {
    this.rootView = rootView;
    this.mBuyUserMarkTxt = mBuyUserMarkTxt;
    this.mBuyUserMsgLayout = mBuyUserMsgLayout;
    this.mBuyeUserMsgTxt = mBuyeUserMsgTxt;
    this.mCouponLayout = mCouponLayout;
    this.mFootLineView = mFootLineView;
    this.mLoadLayout = mLoadLayout;
    this.mLoadMoreBtn = mLoadMoreBtn;
    this.mOrderCodeLayout = mOrderCodeLayout;
    this.mOrderCreateTimeLayout = mOrderCreateTimeLayout;
    this.mOrderFhTimeLayout = mOrderFhTimeLayout;
    this.mOrderMsgLayout = mOrderMsgLayout;
    this.mOrderMsgTxt = mOrderMsgTxt;
    this.mOrderReceiveTimeLayout = mOrderReceiveTimeLayout;
    this.mOrderTypeLayout = mOrderTypeLayout;
    this.mOrderWLNoLayout = mOrderWLNoLayout;
    this.mPayExpressFeeLabout = mPayExpressFeeLabout;
    this.mPayMaountLabout = mPayMaountLabout;
    this.mPayMsgLayout = mPayMsgLayout;
    this.mPayMsgTxt = mPayMsgTxt;
    this.mPayTotalPriceLayout = mPayTotalPriceLayout;
    this.mRetractBtn = mRetractBtn;
    this.mSaleUserMsgLayout = mSaleUserMsgLayout;
    this.mSaleUserMsgTxt = mSaleUserMsgTxt;
    this.mSalereMarkTxt = mSalereMarkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then carries no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params of the parent's type,
    // while false stops the inflater from attaching. The optional attach is done below instead,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_order_details_footer_item_layout, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater already set on root, so the root retains its
      // declared size inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderDetailsFooterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in the same order as the fields. The first missing id ends the search, so a
    // layout lacking several views reports only the earliest one in this sequence.
    missingId: {
      id = R.id.mBuyUserMarkTxt;
      ZTextView mBuyUserMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyUserMarkTxt == null) {
        break missingId;
      }

      id = R.id.mBuyUserMsgLayout;
      LinearLayoutCompat mBuyUserMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBuyUserMsgLayout == null) {
        break missingId;
      }

      id = R.id.mBuyeUserMsgTxt;
      ZMTextView mBuyeUserMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyeUserMsgTxt == null) {
        break missingId;
      }

      id = R.id.mCouponLayout;
      // The generic lookup returns the declared type through a cast at this assignment. A view
      // that has this id but is not an AppOrdersMsgLayout therefore throws ClassCastException
      // here, rather than the missing-view NullPointerException.
      AppOrdersMsgLayout mCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCouponLayout == null) {
        break missingId;
      }

      id = R.id.mFootLineView;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View mFootLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFootLineView == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      FrameLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mLoadMoreBtn;
      ZTextView mLoadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoadMoreBtn == null) {
        break missingId;
      }

      id = R.id.mOrderCodeLayout;
      AppOrdersMsgLayout mOrderCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCodeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderCreateTimeLayout;
      AppOrdersMsgLayout mOrderCreateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCreateTimeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderFhTimeLayout;
      AppOrdersMsgLayout mOrderFhTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderFhTimeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderMsgLayout;
      // Declared as android.widget.LinearLayout, unlike mBuyUserMsgLayout and mSaleUserMsgLayout,
      // which are LinearLayoutCompat. LinearLayoutCompat does not extend LinearLayout, so this
      // field type must match the tag the layout uses for this id.
      LinearLayout mOrderMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgLayout == null) {
        break missingId;
      }

      id = R.id.mOrderMsgTxt;
      ZMTextView mOrderMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgTxt == null) {
        break missingId;
      }

      id = R.id.mOrderReceiveTimeLayout;
      AppOrdersMsgLayout mOrderReceiveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderReceiveTimeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderTypeLayout;
      AppOrdersMsgLayout mOrderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTypeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderWLNoLayout;
      AppOrdersMsgLayout mOrderWLNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderWLNoLayout == null) {
        break missingId;
      }

      id = R.id.mPayExpressFeeLabout;
      AppOrdersMsgLayout mPayExpressFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayExpressFeeLabout == null) {
        break missingId;
      }

      id = R.id.mPayMaountLabout;
      AppOrdersMsgLayout mPayMaountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayMaountLabout == null) {
        break missingId;
      }

      id = R.id.mPayMsgLayout;
      LinearLayout mPayMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgLayout == null) {
        break missingId;
      }

      id = R.id.mPayMsgTxt;
      ZMTextView mPayMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgTxt == null) {
        break missingId;
      }

      id = R.id.mPayTotalPriceLayout;
      AppOrdersMsgLayout mPayTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.mRetractBtn;
      ZTextView mRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetractBtn == null) {
        break missingId;
      }

      id = R.id.mSaleUserMsgLayout;
      LinearLayoutCompat mSaleUserMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserMsgLayout == null) {
        break missingId;
      }

      id = R.id.mSaleUserMsgTxt;
      ZMTextView mSaleUserMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserMsgTxt == null) {
        break missingId;
      }

      id = R.id.mSalereMarkTxt;
      ZTextView mSalereMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalereMarkTxt == null) {
        break missingId;
      }

      // Reached only once all 24 lookups have returned views. The cast of rootView to LinearLayout
      // happens here, so a wrong root type surfaces only after every child was found.
      return new CardOrderDetailsFooterItemLayoutBinding((LinearLayout) rootView, mBuyUserMarkTxt,
          mBuyUserMsgLayout, mBuyeUserMsgTxt, mCouponLayout, mFootLineView, mLoadLayout,
          mLoadMoreBtn, mOrderCodeLayout, mOrderCreateTimeLayout, mOrderFhTimeLayout,
          mOrderMsgLayout, mOrderMsgTxt, mOrderReceiveTimeLayout, mOrderTypeLayout,
          mOrderWLNoLayout, mPayExpressFeeLabout, mPayMaountLabout, mPayMsgLayout, mPayMsgTxt,
          mPayTotalPriceLayout, mRetractBtn, mSaleUserMsgLayout, mSaleUserMsgTxt, mSalereMarkTxt);
    }
    // Example: if only mRetractBtn were absent, the twenty earlier lookups pass and id stays at
    // R.id.mRetractBtn. The message then ends with that id's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

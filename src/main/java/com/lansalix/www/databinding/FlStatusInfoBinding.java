/*
 * Gives typed access to the views in the fl_status_info layout. Both inflate overloads inflate
 * that layout and hand its root to bind. bind finds each of the fourteen required child views by
 * ID and passes them, with the root, to the private constructor. If any lookup comes back null,
 * bind throws instead of returning, so a caller never receives an instance with a missing view.
 * getRoot returns the same root view that bind was given.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class FlStatusInfoBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to LinearLayout, so the layout's outermost element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGzhu;

  @NonNull
  public final ImageView invoiceLine;

  @NonNull
  public final LinearLayout llAddMarket;

  @NonNull
  public final ImageView mAddClockBtn;

  @NonNull
  public final ImageView mInvoiceBtn;

  @NonNull
  public final ImageView tempLine;

  @NonNull
  public final TextView tvAuctionSold;

  @NonNull
  public final TextView tvExtraFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZPriceLayout tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeiguan;

  @NonNull
  public final TextView tvZshouHistory;

  @NonNull
  public final TextView tvZshouStatus;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FlStatusInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGzhu,
      @NonNull ImageView invoiceLine, @NonNull LinearLayout llAddMarket,
      @NonNull ImageView mAddClockBtn, @NonNull ImageView mInvoiceBtn, @NonNull ImageView tempLine,
      @NonNull TextView tvAuctionSold, @NonNull TextView tvExtraFee, @NonNull TextView tvName,
      @NonNull ZPriceLayout tvPrice, @NonNull TextView tvTime, @NonNull TextView tvWeiguan,
      @NonNull TextView tvZshouHistory, @NonNull TextView tvZshouStatus) {
    this.rootView = rootView;
    this.imageGzhu = imageGzhu;
    this.invoiceLine = invoiceLine;
    this.llAddMarket = llAddMarket;
    this.mAddClockBtn = mAddClockBtn;
    this.mInvoiceBtn = mInvoiceBtn;
    this.tempLine = tempLine;
    this.tvAuctionSold = tvAuctionSold;
    this.tvExtraFee = tvExtraFee;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvWeiguan = tvWeiguan;
    this.tvZshouHistory = tvZshouHistory;
    this.tvZshouStatus = tvZshouStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so inflate returns the layout's own root rather than parent; a
    // given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fl_status_info, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; when attachToParent is true the parent must be
      // non-null for this call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlStatusInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the throw;
    // only the first missing ID is reported, since later lookups are never reached.
    missingId: {
      id = R.id.image_gzhu;
      ImageView imageGzhu = ViewBindings.findChildViewById(rootView, id);
      if (imageGzhu == null) {
        break missingId;
      }

      id = R.id.invoice_line;
      ImageView invoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLine == null) {
        break missingId;
      }

      id = R.id.ll_add_market;
      LinearLayout llAddMarket = ViewBindings.findChildViewById(rootView, id);
      if (llAddMarket == null) {
        break missingId;
      }

      id = R.id.m_add_clock_btn;
      ImageView mAddClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddClockBtn == null) {
        break missingId;
      }

      id = R.id.m_invoice_btn;
      ImageView mInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.temp_line;
      ImageView tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.tv_auction_sold;
      TextView tvAuctionSold = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSold == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee;
      TextView tvExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ZPriceLayout tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weiguan;
      TextView tvWeiguan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiguan == null) {
        break missingId;
      }

      id = R.id.tv_zshou_history;
      TextView tvZshouHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouHistory == null) {
        break missingId;
      }

      id = R.id.tv_zshou_status;
      TextView tvZshouStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FlStatusInfoBinding((LinearLayout) rootView, imageGzhu, invoiceLine, llAddMarket,
          mAddClockBtn, mInvoiceBtn, tempLine, tvAuctionSold, tvExtraFee, tvName, tvPrice, tvTime,
          tvWeiguan, tvZshouHistory, tvZshouStatus);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking tv_time fails right
    // after tv_price is found, with a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

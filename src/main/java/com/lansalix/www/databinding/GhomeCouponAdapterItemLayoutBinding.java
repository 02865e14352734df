/*
 * Binds a coupon card: a RelativeLayout root with six required text views. These are a mark, a
 * price and a price unit in ZBTextView, a status and a title in ZMTextView, and a time in
 * ZTextView. inflate inflates the layout and passes the root to bind. bind resolves the six ids in
 * a fixed sequence and creates the binding only when every lookup succeeds. On the first failure
 * it throws, naming the id that was not found, and the later ids are not checked.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GhomeCouponAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * mMarkTxt and mTimeTxt are ZTextView, while the price fields are ZBTextView and the status and
   * title are ZMTextView. Each type must match the view declared for its id, because the lookup
   * result is assigned to that type.
   */
  @NonNull
  public final ZTextView mMarkTxt;

  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZBTextView mPriceUnitTxt;

  @NonNull
  public final ZMTextView mStatusTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  @NonNull
  public final ZMTextView mTitleTxt;

  /**
   * Reachable only through bind, so all six text views are known to be present when a binding
   * exists.
   */
  private GhomeCouponAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mMarkTxt, @NonNull ZBTextView mPriceTxt, @NonNull ZBTextView mPriceUnitTxt,
      @NonNull ZMTextView mStatusTxt, @NonNull ZTextView mTimeTxt, @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mMarkTxt = mMarkTxt;
    this.mPriceTxt = mPriceTxt;
    this.mPriceUnitTxt = mPriceUnitTxt;
    this.mStatusTxt = mStatusTxt;
    this.mTimeTxt = mTimeTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but stays detached unless attachToParent asks for it to
    // be added.
    View root = inflater.inflate(R.layout.ghome_coupon_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeCouponAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A single labelled block holds all six lookups so that any of them can jump straight to the
    // shared error path. If m_status_txt is absent, the mark and both price views have been found,
    // id is R.id.m_status_txt, and the time and title lookups never run.
    missingId: {
      id = R.id.m_mark_txt;
      ZTextView mMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_unit_txt;
      ZBTextView mPriceUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceUnitTxt == null) {
        break missingId;
      }

      id = R.id.m_status_txt;
      ZMTextView mStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // All six views were found. The cast expects a RelativeLayout root and throws
      // ClassCastException for any other type.
      return new GhomeCouponAdapterItemLayoutBinding((RelativeLayout) rootView, mMarkTxt, mPriceTxt,
          mPriceUnitTxt, mStatusTxt, mTimeTxt, mTitleTxt);
    }
    // Turns the failed id into its resource name so the message identifies the view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

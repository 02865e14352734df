/*
 * Binds the market detail item layout holding two ZTextView children, bNameTxt and bNameValueTxt,
 * under a LinearLayoutCompat root. Inflation always goes through bind, which requires both
 * children and throws a NullPointerException naming the first one it cannot find. The resulting
 * binding exposes the root through getRoot and the two text views as final fields.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketDetailBaikeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView bNameTxt;

  @NonNull
  public final ZTextView bNameValueTxt;

  private MarketDetailBaikeAdapterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView bNameTxt, @NonNull ZTextView bNameValueTxt) {
    this.rootView = rootView;
    this.bNameTxt = bNameTxt;
    this.bNameValueTxt = bNameValueTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailBaikeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailBaikeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is turned off here; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_detail_baike_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailBaikeAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bNameTxt is checked first, so if both views are missing the error names bNameTxt.
      id = R.id.bNameTxt;
      ZTextView bNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bNameTxt == null) {
        break missingId;
      }

      id = R.id.bNameValueTxt;
      ZTextView bNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (bNameValueTxt == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded; the cast fails with ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new MarketDetailBaikeAdapterItemBinding((LinearLayoutCompat) rootView, bNameTxt,
          bNameValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

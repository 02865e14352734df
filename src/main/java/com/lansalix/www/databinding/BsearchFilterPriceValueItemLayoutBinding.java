/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat with two EditText inputs and
 * a LinearLayout. Inflate builds the tree and passes it to bind, which fetches the three by id and
 * throws naming the first missing one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BsearchFilterPriceValueItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as EditText, so any EditText subclass with this id, AppCompatEditText included, passes
   * the assignment in bind.
   */
  @NonNull
  public final EditText mFromPriceTxt;

  @NonNull
  public final LinearLayout mPriceLayout;

  @NonNull
  public final EditText mToPriceTxt;

  private BsearchFilterPriceValueItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText mFromPriceTxt, @NonNull LinearLayout mPriceLayout,
      @NonNull EditText mToPriceTxt) {
    this.rootView = rootView;
    this.mFromPriceTxt = mFromPriceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mToPriceTxt = mToPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterPriceValueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterPriceValueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; addView below runs just when the flag is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bsearch_filter_price_value_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterPriceValueItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; with
    // m_to_price_txt missing, the two earlier lookups succeed and the message names that id.
    missingId: {
      id = R.id.m_from_price_txt;
      EditText mFromPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFromPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      LinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_to_price_txt;
      EditText mToPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToPriceTxt == null) {
        break missingId;
      }

      return new BsearchFilterPriceValueItemLayoutBinding((LinearLayoutCompat) rootView, mFromPriceTxt,
          mPriceLayout, mToPriceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

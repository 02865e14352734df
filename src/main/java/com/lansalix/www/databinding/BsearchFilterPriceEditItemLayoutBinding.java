/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat with two AppCompatEditText
 * inputs and a LinearLayout. Inflate builds the tree and hands it to bind, which fetches the
 * children in the order from, layout, to and throws naming the first that is missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BsearchFilterPriceEditItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText mFromPriceTxt;

  @NonNull
  public final LinearLayout mPriceLayout;

  @NonNull
  public final AppCompatEditText mToPriceTxt;

  private BsearchFilterPriceEditItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText mFromPriceTxt, @NonNull LinearLayout mPriceLayout,
      @NonNull AppCompatEditText mToPriceTxt) {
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
  public static BsearchFilterPriceEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterPriceEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below runs only when asked; a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bsearch_filter_price_edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterPriceEditItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.m_from_price_txt;
      // The lookup returns whatever type its target asks for, so a view with this id but another
      // class fails the assignment with ClassCastException rather than reaching the missing-view
      // exception.
      AppCompatEditText mFromPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFromPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      LinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_to_price_txt;
      AppCompatEditText mToPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToPriceTxt == null) {
        break missingId;
      }

      return new BsearchFilterPriceEditItemLayoutBinding((LinearLayoutCompat) rootView, mFromPriceTxt,
          mPriceLayout, mToPriceTxt);
    }
    // Example: if m_from_price_txt resolves but m_price_layout does not, id still holds
    // R.id.m_price_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

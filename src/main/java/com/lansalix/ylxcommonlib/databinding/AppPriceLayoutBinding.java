/*
 * Binds the app_price_layout resource, a LinearLayout root holding two ZBTextView children and one
 * ZMTextView. inflate creates the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind looks up the three children by id in a fixed order. The instance is constructed only
 * when all three exist; the first missing one aborts with a NullPointerException naming its
 * resource.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppPriceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some bindings, the root here has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBTextView mDecimalTxt;

  @NonNull
  public final ZBTextView mIntegerTxt;

  @NonNull
  public final ZMTextView mPriceUnitTxt;

  private AppPriceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZBTextView mDecimalTxt,
      @NonNull ZBTextView mIntegerTxt, @NonNull ZMTextView mPriceUnitTxt) {
    this.rootView = rootView;
    this.mDecimalTxt = mDecimalTxt;
    this.mIntegerTxt = mIntegerTxt;
    this.mPriceUnitTxt = mPriceUnitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_price_layout, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the parent receives the root built with its own
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPriceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Labeled block: each break jumps past the return to the error path, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.m_decimal_txt;
      ZBTextView mDecimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDecimalTxt == null) {
        break missingId;
      }

      id = R.id.m_integer_txt;
      ZBTextView mIntegerTxt = ViewBindings.findChildViewById(rootView, id);
      if (mIntegerTxt == null) {
        break missingId;
      }

      id = R.id.m_price_unit_txt;
      ZMTextView mPriceUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceUnitTxt == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AppPriceLayoutBinding((LinearLayout) rootView, mDecimalTxt, mIntegerTxt,
          mPriceUnitTxt);
    }
    // Reached only through a break, so id is always one of the three child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

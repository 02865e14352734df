/*
 * Maps the zinput_price_edite_layout resource to a holder with a clean button, an edit view, a
 * money unit text and the RelativeLayout root. inflate parses the layout and calls bind, which
 * looks up three children by id and reuses the root itself as mInputLayout. As a result, getRoot()
 * and mInputLayout are the same object.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class ZinputPriceEditeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mCleanBtn;

  @NonNull
  public final ZBEditeView mEditeView;

  @NonNull
  public final RelativeLayout mInputLayout;

  @NonNull
  public final ZBTextView mMoneyUnitTxt;

  private ZinputPriceEditeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mCleanBtn, @NonNull ZBEditeView mEditeView,
      @NonNull RelativeLayout mInputLayout, @NonNull ZBTextView mMoneyUnitTxt) {
    this.rootView = rootView;
    this.mCleanBtn = mCleanBtn;
    this.mEditeView = mEditeView;
    this.mInputLayout = mInputLayout;
    this.mMoneyUnitTxt = mMoneyUnitTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZinputPriceEditeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZinputPriceEditeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zinput_price_edite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZinputPriceEditeLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the shared error path below.
    int id;
    missingId: {
      // Lookups run clean button, edit view, then money unit text; the first one missing is the
      // one named in the exception.
      id = R.id.m_clean_btn;
      ZImageView mCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanBtn == null) {
        break missingId;
      }

      id = R.id.m_edite_view;
      ZBEditeView mEditeView = ViewBindings.findChildViewById(rootView, id);
      if (mEditeView == null) {
        break missingId;
      }

      // No lookup here and id is not changed; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout mInputLayout = (RelativeLayout) rootView;

      id = R.id.m_money_unit_txt;
      ZBTextView mMoneyUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyUnitTxt == null) {
        break missingId;
      }

      return new ZinputPriceEditeLayoutBinding((RelativeLayout) rootView, mCleanBtn, mEditeView,
          mInputLayout, mMoneyUnitTxt);
    }
    // For example, when m_edite_view is absent, id still holds R.id.m_edite_view and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

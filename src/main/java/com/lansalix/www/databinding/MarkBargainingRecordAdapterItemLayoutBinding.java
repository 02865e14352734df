/*
 * Wraps the bargaining record row layout, a RelativeLayout root with three ZTextView children, and
 * keeps those children as final fields. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each child by id and builds the binding only when all three are found. Because the fields are
 * set once in the private constructor, a binding always points at the views of the one row it was
 * built from.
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

public final class MarkBargainingRecordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mActionTimeTxt;

  @NonNull
  public final ZTextView mOfferByTxt;

  @NonNull
  public final ZTextView mTypeTxt;

  private MarkBargainingRecordAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mActionTimeTxt, @NonNull ZTextView mOfferByTxt,
      @NonNull ZTextView mTypeTxt) {
    this.rootView = rootView;
    this.mActionTimeTxt = mActionTimeTxt;
    this.mOfferByTxt = mOfferByTxt;
    this.mTypeTxt = mTypeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkBargainingRecordAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so inside a
    // list or other container the three-argument form is the one to use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkBargainingRecordAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent serves only for layout params;
    // attaching is the separate step below, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.mark_bargaining_record_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkBargainingRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mActionTimeTxt;
      ZTextView mActionTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mActionTimeTxt == null) {
        break missingId;
      }

      id = R.id.mOfferByTxt;
      ZTextView mOfferByTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOfferByTxt == null) {
        break missingId;
      }

      id = R.id.mTypeTxt;
      ZTextView mTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTxt == null) {
        break missingId;
      }

      return new MarkBargainingRecordAdapterItemLayoutBinding((RelativeLayout) rootView,
          mActionTimeTxt, mOfferByTxt, mTypeTxt);
    }
    // The id still held in id is the first lookup that returned null, so the message names only
    // that view even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

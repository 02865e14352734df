/*
 * Binds a date-range filter block rooted in a LinearLayoutCompat. It holds a container layout plus
 * a text and a clear button for each of the start and end dates. inflate builds the block from its
 * layout and passes it to bind, which finds all five children by id. Lookups run in field order,
 * mDateLayout first and mStartDateTxt last. The first one that returns null ends binding with a
 * NullPointerException naming that id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BsearchFilterEndtimeSelectorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child LinearLayout found by id, separate from the LinearLayoutCompat root.
   */
  @NonNull
  public final LinearLayout mDateLayout;

  @NonNull
  public final ZImageView mEndDateClearBtn;

  @NonNull
  public final ZTextView mEndDatetxt;

  @NonNull
  public final ZImageView mStartDateClearBtn;

  @NonNull
  public final ZTextView mStartDateTxt;

  private BsearchFilterEndtimeSelectorItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout mDateLayout, @NonNull ZImageView mEndDateClearBtn,
      @NonNull ZTextView mEndDatetxt, @NonNull ZImageView mStartDateClearBtn,
      @NonNull ZTextView mStartDateTxt) {
    this.rootView = rootView;
    this.mDateLayout = mDateLayout;
    this.mEndDateClearBtn = mEndDateClearBtn;
    this.mEndDatetxt = mEndDatetxt;
    this.mStartDateClearBtn = mStartDateClearBtn;
    this.mStartDateTxt = mStartDateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterEndtimeSelectorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterEndtimeSelectorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Adding happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bsearch_filter_endtime_selector_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterEndtimeSelectorItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks here and skips the return, leaving id on the view
    // that was not found.
    missingId: {
      id = R.id.mDateLayout;
      LinearLayout mDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateLayout == null) {
        break missingId;
      }

      // End-date views are checked before start-date ones, so a layout missing both clear buttons
      // reports mEndDateClearBtn.
      id = R.id.mEndDateClearBtn;
      ZImageView mEndDateClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEndDateClearBtn == null) {
        break missingId;
      }

      id = R.id.mEndDatetxt;
      ZTextView mEndDatetxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndDatetxt == null) {
        break missingId;
      }

      id = R.id.mStartDateClearBtn;
      ZImageView mStartDateClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartDateClearBtn == null) {
        break missingId;
      }

      id = R.id.mStartDateTxt;
      ZTextView mStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStartDateTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a
      // LinearLayoutCompat.
      return new BsearchFilterEndtimeSelectorItemLayoutBinding((LinearLayoutCompat) rootView,
          mDateLayout, mEndDateClearBtn, mEndDatetxt, mStartDateClearBtn, mStartDateTxt);
    }
    // getResourceName maps the int id to its resource name for the message; for example, a missing
    // mStartDateTxt yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

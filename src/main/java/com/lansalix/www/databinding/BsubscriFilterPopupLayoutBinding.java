/*
 * Holds typed references into a layout rooted at a LinearLayout with an ExpandableListView, two
 * ZMTextView children, a LinearLayout and a plain View. Inflate builds the tree and hands it to
 * bind, which fetches all five by id in a fixed order and throws naming the first that is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BsubscriFilterPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final ExpandableListView mFilterEListView;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final ZMTextView mResetBtn;

  /**
   * Declared as plain View, so any view class under v_line passes the assignment; only its absence
   * causes the exception.
   */
  @NonNull
  public final View vLine;

  private BsubscriFilterPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTemp, @NonNull ExpandableListView mFilterEListView,
      @NonNull ZMTextView mOkBtn, @NonNull ZMTextView mResetBtn, @NonNull View vLine) {
    this.rootView = rootView;
    this.llTemp = llTemp;
    this.mFilterEListView = mFilterEListView;
    this.mOkBtn = mOkBtn;
    this.mResetBtn = mResetBtn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsubscriFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsubscriFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching is deferred to the flag, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bsubscri_filter_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsubscriFilterPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Five lookups run in order, ll_temp first and v_line last; a break leaves id at the one that
    // failed, so if both buttons are absent the message names m_ok_btn and m_reset_btn is never
    // looked up.
    missingId: {
      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.m_filter_e_list_view;
      ExpandableListView mFilterEListView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterEListView == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.m_reset_btn;
      ZMTextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new BsubscriFilterPopupLayoutBinding((LinearLayout) rootView, llTemp, mFilterEListView,
          mOkBtn, mResetBtn, vLine);
    }
    // getResourceName gives the id's package:type/name string for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

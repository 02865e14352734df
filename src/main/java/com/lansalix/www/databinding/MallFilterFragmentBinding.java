/*
 * Binds a layout whose LinearLayout root holds five required children to final public fields: an
 * ExpandableListView, two ZMTextView instances, a LinearLayout and a plain View. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks up all five children by id and
 * either builds the binding or throws with the name of the first id it could not find.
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

public final class MallFilterFragmentBinding implements ViewBinding {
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

  @NonNull
  public final View vLine;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private MallFilterFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTemp,
      @NonNull ExpandableListView mFilterEListView, @NonNull ZMTextView mOkBtn,
      @NonNull ZMTextView mResetBtn, @NonNull View vLine) {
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
  public static MallFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mall_filter_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is appended as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ll_temp, m_filter_e_list_view, m_ok_btn, m_reset_btn, v_line; if both
   * the m_ok_btn and m_reset_btn views are absent, only m_ok_btn is reported, because the block
   * exits at the first failure.
   */
  @NonNull
  public static MallFilterFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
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

      // Reached only when all five views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MallFilterFragmentBinding((LinearLayout) rootView, llTemp, mFilterEListView, mOkBtn,
          mResetBtn, vLine);
    }
    // id still holds the first id that failed, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a RelativeLayout root and five required children to final fields: a
 * LinearLayout, an ExpandableListView, two Button views and a plain View. The inflate overloads
 * inflate the layout without attaching it, optionally append it to a parent, and then call bind.
 * bind looks up the children in a fixed order and throws with the first missing id's name if any
 * lookup returns null. The root type is a RelativeLayout, so getRoot returns that type and bind
 * casts to it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MallFindFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final ExpandableListView mFilterEListView;

  @NonNull
  public final Button mOkBtn;

  @NonNull
  public final Button mResetBtn;

  @NonNull
  public final View vLine;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private MallFindFilterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTemp, @NonNull ExpandableListView mFilterEListView,
      @NonNull Button mOkBtn, @NonNull Button mResetBtn, @NonNull View vLine) {
    this.rootView = rootView;
    this.llTemp = llTemp;
    this.mFilterEListView = mFilterEListView;
    this.mOkBtn = mOkBtn;
    this.mResetBtn = mResetBtn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFindFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFindFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.mall_find_filter_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent cannot work, so callers attaching must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order ll_temp, m_filter_e_list_view, m_ok_btn, m_reset_btn, v_line decides which id an
   * error reports when several are absent; a found view of the wrong type fails the typed
   * assignment with ClassCastException instead.
   */
  @NonNull
  public static MallFindFilterFragmentBinding bind(@NonNull View rootView) {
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
      Button mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.m_reset_btn;
      Button mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only with all five views present; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new MallFindFilterFragmentBinding((RelativeLayout) rootView, llTemp, mFilterEListView,
          mOkBtn, mResetBtn, vLine);
    }
    // id holds the id that failed last before the break, turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

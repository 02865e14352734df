/*
 * Wraps the filter_popupwindow layout: a FrameLayout root, an ExpandableListView, a LinearLayout
 * container llTemp and two ZMTextView buttons, mOkBtn and mResetBtn. inflate creates the view
 * tree, adds it to a parent if asked, and passes it to bind, which finds the four children by ID
 * in order and builds the binding only when all are present. elv_filter is the same ID name used
 * in FilterActivityBinding, but here it is looked up only beneath this binding's own root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FilterPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView elvFilter;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final ZMTextView mResetBtn;

  private FilterPopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView elvFilter, @NonNull LinearLayout llTemp,
      @NonNull ZMTextView mOkBtn, @NonNull ZMTextView mResetBtn) {
    this.rootView = rootView;
    this.elvFilter = elvFilter;
    this.llTemp = llTemp;
    this.mOkBtn = mOkBtn;
    this.mResetBtn = mResetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is this layout's FrameLayout and not
    // the parent; attachment, when asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as elv_filter, ll_temp, m_ok_btn, m_reset_btn; if ll_temp and m_reset_btn were
    // both missing, the message would name only ll_temp.
    missingId: {
      id = R.id.elv_filter;
      ExpandableListView elvFilter = ViewBindings.findChildViewById(rootView, id);
      if (elvFilter == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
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

      // The FrameLayout cast throws ClassCastException if the layout's top element is another
      // type, even after all four children were found.
      return new FilterPopupwindowBinding((FrameLayout) rootView, elvFilter, llTemp, mOkBtn,
          mResetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

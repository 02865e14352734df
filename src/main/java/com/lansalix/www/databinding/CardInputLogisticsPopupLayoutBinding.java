/*
 * Binds the card_input_logistics_popup_layout layout: a LinearLayout root with cancel and OK text
 * views, a divider view, a ZTextView for the logistics name and a ZClearEditText for the logistics
 * number. inflate creates the view tree and delegates to bind, which resolves the five required
 * children in declaration order and passes them to the private constructor. The first child that
 * cannot be found aborts binding with a NullPointerException naming its resource id, so a layout
 * edited to drop or rename one of these ids fails for every caller at bind time.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardInputLogisticsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mCancelBtn;

  @NonNull
  public final View mLine;

  /**
   * Bound as a ZTextView, so the view under mLogisticsNameEdit in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZTextView mLogisticsNameEdit;

  @NonNull
  public final ZClearEditText mLogisticsNoEdit;

  @NonNull
  public final ZTextView mOkBtn;

  private CardInputLogisticsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mCancelBtn, @NonNull View mLine, @NonNull ZTextView mLogisticsNameEdit,
      @NonNull ZClearEditText mLogisticsNoEdit, @NonNull ZTextView mOkBtn) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mLine = mLine;
    this.mLogisticsNameEdit = mLogisticsNameEdit;
    this.mLogisticsNoEdit = mLogisticsNoEdit;
    this.mOkBtn = mOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputLogisticsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputLogisticsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, so the inflated root is
    // always what gets bound.
    View root = inflater.inflate(R.layout.card_input_logistics_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputLogisticsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id inside the call records which lookup is running, so a break leaves
      // id pointing at the missing view.
      ZTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id = R.id.mCancelBtn);
      if (mCancelBtn == null) {
        break missingId;
      }

      // The field mLine is bound from the resource id m_line.
      View mLine = ViewBindings.findChildViewById(rootView, id = R.id.m_line);
      if (mLine == null) {
        break missingId;
      }

      ZTextView mLogisticsNameEdit = ViewBindings.findChildViewById(rootView, id = R.id.mLogisticsNameEdit);
      if (mLogisticsNameEdit == null) {
        break missingId;
      }

      ZClearEditText mLogisticsNoEdit = ViewBindings.findChildViewById(rootView, id = R.id.mLogisticsNoEdit);
      if (mLogisticsNoEdit == null) {
        break missingId;
      }

      ZTextView mOkBtn = ViewBindings.findChildViewById(rootView, id = R.id.mOkBtn);
      if (mOkBtn == null) {
        break missingId;
      }

      return new CardInputLogisticsPopupLayoutBinding((LinearLayout) rootView, mCancelBtn, mLine,
          mLogisticsNameEdit, mLogisticsNoEdit, mOkBtn);
    }
    // Converts the id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

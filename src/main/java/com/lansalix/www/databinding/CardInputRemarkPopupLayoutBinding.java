/*
 * Binds the card_input_remark_popup_layout layout: a LinearLayout root with cancel and OK text
 * views, a content count text, a divider and a ZEditeView for the remark. inflate produces the
 * tree and hands its root to bind, which fetches the five required children in order and builds
 * the instance only when all are present. A missing child ends binding with a NullPointerException
 * that carries the resource name of the first absent id.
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
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardInputRemarkPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mCancelBtn;

  @NonNull
  public final ZTextView mContentCountTxt;

  @NonNull
  public final View mLine;

  @NonNull
  public final ZTextView mOkBtn;

  @NonNull
  public final ZEditeView mRemarkEdit;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private CardInputRemarkPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mCancelBtn, @NonNull ZTextView mContentCountTxt, @NonNull View mLine,
      @NonNull ZTextView mOkBtn, @NonNull ZEditeView mRemarkEdit) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mContentCountTxt = mContentCountTxt;
    this.mLine = mLine;
    this.mOkBtn = mOkBtn;
    this.mRemarkEdit = mRemarkEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputRemarkPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputRemarkPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added by hand, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.card_input_remark_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputRemarkPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if mContentCountTxt is missing, this lookup succeeds, the next one sets id to
      // R.id.mContentCountTxt and breaks, and the message reports that name even if mOkBtn is
      // missing as well.
      ZTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id = R.id.mCancelBtn);
      if (mCancelBtn == null) {
        break missingId;
      }

      ZTextView mContentCountTxt = ViewBindings.findChildViewById(rootView, id = R.id.mContentCountTxt);
      if (mContentCountTxt == null) {
        break missingId;
      }

      // As in the logistics popup, the mLine field reads the view with id m_line.
      View mLine = ViewBindings.findChildViewById(rootView, id = R.id.m_line);
      if (mLine == null) {
        break missingId;
      }

      ZTextView mOkBtn = ViewBindings.findChildViewById(rootView, id = R.id.mOkBtn);
      if (mOkBtn == null) {
        break missingId;
      }

      ZEditeView mRemarkEdit = ViewBindings.findChildViewById(rootView, id = R.id.mRemarkEdit);
      if (mRemarkEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed.
      return new CardInputRemarkPopupLayoutBinding((LinearLayout) rootView, mCancelBtn,
          mContentCountTxt, mLine, mOkBtn, mRemarkEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

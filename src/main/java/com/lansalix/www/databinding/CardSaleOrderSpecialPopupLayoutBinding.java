/*
 * Binds the special popup layout: a RelativeLayout root holding a RecyclerView, two ZTextView
 * views and two plain View children. Callers get the binding from an inflate overload or from bind
 * on an existing root. bind looks up the five children in a fixed order and stops at the first one
 * missing, throwing with its resource name. Only a complete lookup reaches the private
 * constructor, so every public field of a built binding is non-null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardSaleOrderSpecialPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mFileRecyclerView;

  /**
   * Filled from the resource id m_line, whose name differs from this field's.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final ZTextView mOkBtn;

  @NonNull
  public final ZTextView mResetBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mTopLineView;

  private CardSaleOrderSpecialPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mFileRecyclerView, @NonNull View mLine, @NonNull ZTextView mOkBtn,
      @NonNull ZTextView mResetBtn, @NonNull View mTopLineView) {
    this.rootView = rootView;
    this.mFileRecyclerView = mFileRecyclerView;
    this.mLine = mLine;
    this.mOkBtn = mOkBtn;
    this.mResetBtn = mResetBtn;
    this.mTopLineView = mTopLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSaleOrderSpecialPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSaleOrderSpecialPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.card_sale_order_special_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSaleOrderSpecialPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that after a break it names the child that was not
    // found.
    missingId: {
      id = R.id.mFileRecyclerView;
      RecyclerView mFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFileRecyclerView == null) {
        break missingId;
      }

      // The underscore id here is what ties the layout's separator to the mLine field.
      id = R.id.m_line;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      ZTextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mTopLineView;
      View mTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new CardSaleOrderSpecialPopupLayoutBinding((RelativeLayout) rootView,
          mFileRecyclerView, mLine, mOkBtn, mResetBtn, mTopLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

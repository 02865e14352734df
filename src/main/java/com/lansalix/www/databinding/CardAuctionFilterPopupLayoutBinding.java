/*
 * Maps the card_auction_filter_popup_layout views onto final fields: a LinearLayout root, an inner
 * LinearLayout, an ExpandableListView, two text buttons and a plain View. inflate creates the
 * layout and passes its root to bind. bind looks up the five descendants in declaration order and
 * either returns a fully populated binding or throws, naming the first absent ID. The binding
 * keeps no state besides these references.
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

public final class CardAuctionFilterPopupLayoutBinding implements ViewBinding {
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
   * Declared as plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View vLine;

  private CardAuctionFilterPopupLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CardAuctionFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuctionFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.card_auction_filter_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAuctionFilterPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first so that a break leaves id holding the missing view's ID;
      // for example, a layout without m_ok_btn fails after two lookups succeed and reports that
      // ID.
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

      return new CardAuctionFilterPopupLayoutBinding((LinearLayout) rootView, llTemp,
          mFilterEListView, mOkBtn, mResetBtn, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

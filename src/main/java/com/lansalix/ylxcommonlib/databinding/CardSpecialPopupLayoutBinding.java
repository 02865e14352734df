/*
 * Holds typed references to four text views and the root container of the
 * card_special_popup_layout tree. The inflate overloads build the tree from that layout and pass
 * it to bind. bind finds each text view by ID beneath the root and stops at the first one missing
 * with a NullPointerException naming its resource. Otherwise it returns a holder in which
 * mTradeRadioGroup and getRoot() are the same LinearLayoutCompat.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardSpecialPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mSpecialBLTxt;

  @NonNull
  public final ZTextView mSpecialNameTxt;

  @NonNull
  public final ZTextView mSpecialSendAddressTxt;

  @NonNull
  public final ZTextView mSpecialStatusTxt;

  @NonNull
  public final LinearLayoutCompat mTradeRadioGroup;

  private CardSpecialPopupLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mSpecialBLTxt, @NonNull ZTextView mSpecialNameTxt,
      @NonNull ZTextView mSpecialSendAddressTxt, @NonNull ZTextView mSpecialStatusTxt,
      @NonNull LinearLayoutCompat mTradeRadioGroup) {
    this.rootView = rootView;
    this.mSpecialBLTxt = mSpecialBLTxt;
    this.mSpecialNameTxt = mSpecialNameTxt;
    this.mSpecialSendAddressTxt = mSpecialSendAddressTxt;
    this.mSpecialStatusTxt = mSpecialStatusTxt;
    this.mTradeRadioGroup = mTradeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpecialPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpecialPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the parent only supplies layout params. The addView below
    // attaches the root when asked and would throw on a null parent.
    View root = inflater.inflate(R.layout.card_special_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpecialPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the shared error path after the block can name the
    // exact missing view. For example, with every text view present except mSpecialStatusTxt, the
    // message ends in id/mSpecialStatusTxt.
    missingId: {
      id = R.id.mSpecialBLTxt;
      ZTextView mSpecialBLTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialBLTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialNameTxt;
      ZTextView mSpecialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialSendAddressTxt;
      ZTextView mSpecialSendAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialSendAddressTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialStatusTxt;
      ZTextView mSpecialStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialStatusTxt == null) {
        break missingId;
      }

      // No lookup is made for mTradeRadioGroup because it is the root view itself, which the child
      // search would not return. The root is cast instead and shared with getRoot().
      LinearLayoutCompat mTradeRadioGroup = (LinearLayoutCompat) rootView;

      return new CardSpecialPopupLayoutBinding((LinearLayoutCompat) rootView, mSpecialBLTxt,
          mSpecialNameTxt, mSpecialSendAddressTxt, mSpecialStatusTxt, mTradeRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

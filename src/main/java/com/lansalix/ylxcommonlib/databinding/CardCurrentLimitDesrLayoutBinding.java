/*
 * Binds the card_current_limit_desr_layout layout: a LinearLayoutCompat root with two ZTextView
 * children, mLimitDesrTxt and mNumberTxt. The inflate overloads create the tree and call bind.
 * bind finds both children by id, in that order, before constructing the binding. If either child
 * is missing, bind throws a NullPointerException with the missing id's resource name.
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

public final class CardCurrentLimitDesrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mLimitDesrTxt;

  @NonNull
  public final ZTextView mNumberTxt;

  private CardCurrentLimitDesrLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mLimitDesrTxt, @NonNull ZTextView mNumberTxt) {
    this.rootView = rootView;
    this.mLimitDesrTxt = mLimitDesrTxt;
    this.mNumberTxt = mNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCurrentLimitDesrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCurrentLimitDesrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next branch, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_current_limit_desr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCurrentLimitDesrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so leaving this block through break means id names
    // the child that was not found. If mLimitDesrTxt is absent, the message reports it even though
    // mNumberTxt was never looked up.
    missingId: {
      id = R.id.mLimitDesrTxt;
      ZTextView mLimitDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitDesrTxt == null) {
        break missingId;
      }

      id = R.id.mNumberTxt;
      ZTextView mNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberTxt == null) {
        break missingId;
      }

      // Casting assumes the root handed to bind is a LinearLayoutCompat; a different root class
      // throws ClassCastException.
      return new CardCurrentLimitDesrLayoutBinding((LinearLayoutCompat) rootView, mLimitDesrTxt,
          mNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

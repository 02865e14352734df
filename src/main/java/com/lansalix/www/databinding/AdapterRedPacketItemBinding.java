/*
 * Binds the adapter_red_packet_item layout, whose root is a FrameLayout, to a LinearLayout and
 * four TextViews. Both inflate overloads pass the inflated root to bind. bind looks up five ids in
 * a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class AdapterRedPacketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child LinearLayout found by id. It is a separate view from the FrameLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout mBackground;

  @NonNull
  public final TextView mDescribe;

  @NonNull
  public final TextView mLimitTime;

  @NonNull
  public final TextView mRedPacketPrice;

  @NonNull
  public final TextView mTZCode;

  private AdapterRedPacketItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mBackground, @NonNull TextView mDescribe,
      @NonNull TextView mLimitTime, @NonNull TextView mRedPacketPrice,
      @NonNull TextView mTZCode) {
    this.rootView = rootView;
    this.mBackground = mBackground;
    this.mDescribe = mDescribe;
    this.mLimitTime = mLimitTime;
    this.mRedPacketPrice = mRedPacketPrice;
    this.mTZCode = mTZCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() and supply any layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the root itself, which bind needs. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_red_packet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedPacketItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the search. A layout lacking both
      // mDescribe and mTZCode reports only mDescribe.
      id = R.id.mBackground;
      LinearLayout mBackground = ViewBindings.findChildViewById(rootView, id);
      if (mBackground == null) {
        break missingId;
      }

      id = R.id.mDescribe;
      TextView mDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mDescribe == null) {
        break missingId;
      }

      id = R.id.mLimitTime;
      TextView mLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTime == null) {
        break missingId;
      }

      id = R.id.mRedPacketPrice;
      TextView mRedPacketPrice = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.mTZCode;
      TextView mTZCode = ViewBindings.findChildViewById(rootView, id);
      if (mTZCode == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A root of another type fails with ClassCastException
      // after all five lookups pass.
      return new AdapterRedPacketItemBinding((FrameLayout) rootView, mBackground, mDescribe,
          mLimitTime, mRedPacketPrice, mTZCode);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

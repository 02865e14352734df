/*
 * Binds the lv_record_item layout: a FrameLayout root holding three TextViews for name, price and
 * time. inflate creates the tree and passes the root to bind. bind looks the views up by ID in
 * that order and returns an immutable binding, or throws a NullPointerException naming the first
 * ID not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class LvRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lvRecordName;

  @NonNull
  public final TextView lvRecordPrice;

  @NonNull
  public final TextView lvRecordTime;

  private LvRecordItemBinding(@NonNull FrameLayout rootView, @NonNull TextView lvRecordName,
      @NonNull TextView lvRecordPrice, @NonNull TextView lvRecordTime) {
    this.rootView = rootView;
    this.lvRecordName = lvRecordName;
    this.lvRecordPrice = lvRecordPrice;
    this.lvRecordTime = lvRecordTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. If attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.lv_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break from any of the three checks leaves id
    // pointing at the one that failed. For example, if only lv_record_price is missing, the first
    // check passes and the message names lv_record_price.
    missingId: {
      id = R.id.lv_record_name;
      TextView lvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (lvRecordName == null) {
        break missingId;
      }

      id = R.id.lv_record_price;
      TextView lvRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvRecordPrice == null) {
        break missingId;
      }

      id = R.id.lv_record_time;
      TextView lvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (lvRecordTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new LvRecordItemBinding((FrameLayout) rootView, lvRecordName, lvRecordPrice,
          lvRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

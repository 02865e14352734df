/*
 * Binds the main_card_home_time_item layout: a FrameLayout root with a ZRoundImageView and a
 * TimerTextNewView. bind finds both children by id and throws if either is missing, and the
 * inflate methods build the tree before delegating to bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.TimerTextNewView;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;

public final class MainCardHomeTimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZRoundImageView mSimpleView;

  @NonNull
  public final TimerTextNewView mTime;

  /**
   * Reached only through bind, so both child fields are non-null.
   */
  private MainCardHomeTimeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZRoundImageView mSimpleView, @NonNull TimerTextNewView mTime) {
    this.rootView = rootView;
    this.mSimpleView = mSimpleView;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCardHomeTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCardHomeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; a true attachToParent then needs that
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.main_card_home_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCardHomeTimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters for the message: with both views missing, id still holds R.id.mSimpleView
    // when the block exits.
    missingId: {
      id = R.id.mSimpleView;
      ZRoundImageView mSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TimerTextNewView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MainCardHomeTimeItemBinding((FrameLayout) rootView, mSimpleView, mTime);
    }
    // Gives the full resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

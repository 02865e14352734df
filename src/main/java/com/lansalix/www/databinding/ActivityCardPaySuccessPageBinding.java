/*
 * Wraps the inflated card pay result layout in an object whose final fields hold each of its named
 * views, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up every required child, throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes all the views to
 * the private constructor. The root is a LinearLayout that is also stored as rlBackImage, so those
 * two references point at one object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityCardPaySuccessPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mFailLayout;

  @NonNull
  public final TextView mFollowBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final TextView mPayDesrTxt;

  @NonNull
  public final ImageView mPayStateIv;

  @NonNull
  public final TextView mPayStateTxt;

  @NonNull
  public final TextView mResetBtn;

  @NonNull
  public final TextView mSuccessBtn;

  @NonNull
  public final View mViewLine;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout rlBackImage;

  /**
   * Private, so bind is the only way to get an instance; nothing is checked here, and non-null
   * arguments rely on bind having rejected every missing view first.
   */
  private ActivityCardPaySuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mFailLayout, @NonNull TextView mFollowBtn,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull TextView mPayDesrTxt,
      @NonNull ImageView mPayStateIv, @NonNull TextView mPayStateTxt, @NonNull TextView mResetBtn,
      @NonNull TextView mSuccessBtn, @NonNull View mViewLine, @NonNull LinearLayout rlBackImage) {
    this.rootView = rootView;
    this.mFailLayout = mFailLayout;
    this.mFollowBtn = mFollowBtn;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mPayDesrTxt = mPayDesrTxt;
    this.mPayStateIv = mPayStateIv;
    this.mPayStateTxt = mPayStateTxt;
    this.mResetBtn = mResetBtn;
    this.mSuccessBtn = mSuccessBtn;
    this.mViewLine = mViewLine;
    this.rlBackImage = rlBackImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the layout root, not the parent, is returned and bound; with attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_card_pay_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaySuccessPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if mFailLayout is found but mFollowBtn is not, id is left as R.id.mFollowBtn, the
    // break skips the return, and the message names that id; lookups run in this fixed order, so
    // when several views are missing only the first is reported.
    missingId: {
      id = R.id.mFailLayout;
      LinearLayout mFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFailLayout == null) {
        break missingId;
      }

      id = R.id.mFollowBtn;
      TextView mFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFollowBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderToolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.mPayDesrTxt;
      TextView mPayDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayDesrTxt == null) {
        break missingId;
      }

      id = R.id.mPayStateIv;
      ImageView mPayStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateIv == null) {
        break missingId;
      }

      id = R.id.mPayStateTxt;
      TextView mPayStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateTxt == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      TextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mSuccessBtn;
      TextView mSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessBtn == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // a cast; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout rlBackImage = (LinearLayout) rootView;

      return new ActivityCardPaySuccessPageBinding((LinearLayout) rootView, mFailLayout, mFollowBtn,
          mHeaderToolbar, mPayDesrTxt, mPayStateIv, mPayStateTxt, mResetBtn, mSuccessBtn, mViewLine,
          rlBackImage);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, such as
    // one ending in mFollowBtn, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

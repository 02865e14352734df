/*
 * Binds the activity_bhome_hunt_rg_layout layout, whose root is itself a RadioGroup holding four
 * RadioButtons. bind finds each button by id among the root's descendants and throws with the
 * first missing id; the group is not searched for but taken from the root, so mNoDealRg and
 * getRoot return the same object. inflate only builds the tree and delegates to bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityBhomeHuntRgLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton mBiddingHighestRb;

  @NonNull
  public final RadioButton mHotBiddingRb;

  /**
   * Refers to the same object as rootView, so changes made through either one affect the other.
   */
  @NonNull
  public final RadioGroup mNoDealRg;

  @NonNull
  public final RadioButton mRecommendRb;

  @NonNull
  public final RadioButton mStopBiddingRb;

  private ActivityBhomeHuntRgLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton mBiddingHighestRb, @NonNull RadioButton mHotBiddingRb,
      @NonNull RadioGroup mNoDealRg, @NonNull RadioButton mRecommendRb,
      @NonNull RadioButton mStopBiddingRb) {
    this.rootView = rootView;
    this.mBiddingHighestRb = mBiddingHighestRb;
    this.mHotBiddingRb = mHotBiddingRb;
    this.mNoDealRg = mNoDealRg;
    this.mRecommendRb = mRecommendRb;
    this.mStopBiddingRb = mStopBiddingRb;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhomeHuntRgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhomeHuntRgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bhome_hunt_rg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhomeHuntRgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mBiddingHighestRb;
      RadioButton mBiddingHighestRb = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingHighestRb == null) {
        break missingId;
      }

      id = R.id.mHotBiddingRb;
      RadioButton mHotBiddingRb = ViewBindings.findChildViewById(rootView, id);
      if (mHotBiddingRb == null) {
        break missingId;
      }

      // No lookup is made for the group because it is the root itself, which the child search does
      // not match; the cast throws ClassCastException if the root is not a RadioGroup, even after
      // the first two button lookups succeed.
      RadioGroup mNoDealRg = (RadioGroup) rootView;

      id = R.id.mRecommendRb;
      RadioButton mRecommendRb = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendRb == null) {
        break missingId;
      }

      id = R.id.mStopBiddingRb;
      RadioButton mStopBiddingRb = ViewBindings.findChildViewById(rootView, id);
      if (mStopBiddingRb == null) {
        break missingId;
      }

      return new ActivityBhomeHuntRgLayoutBinding((RadioGroup) rootView, mBiddingHighestRb,
          mHotBiddingRb, mNoDealRg, mRecommendRb, mStopBiddingRb);
    }
    // id holds the last value assigned before the break, so it names the button that was missing;
    // getResourceName supplies the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

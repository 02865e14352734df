/*
 * Gives typed access to the four required children of the activity_guide layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up ll, mJumpLeave, mUseBtn
 * and viewPager in that order. The first one not found stops bind with a NullPointerException
 * naming its id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root only after all four lookups succeed, so a
   * non-RelativeLayout root fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mJumpLeave;

  @NonNull
  public final TextView mUseBtn;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView mJumpLeave, @NonNull TextView mUseBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ll = ll;
    this.mJumpLeave = mJumpLeave;
    this.mUseBtn = mUseBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams but is not attached here. Attaching happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll and mJumpLeave are found but mUseBtn is not, the break leaves id as
    // R.id.mUseBtn, and viewPager is never looked up.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mJumpLeave;
      TextView mJumpLeave = ViewBindings.findChildViewById(rootView, id);
      if (mJumpLeave == null) {
        break missingId;
      }

      id = R.id.mUseBtn;
      TextView mUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUseBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, ll, mJumpLeave, mUseBtn,
          viewPager);
    }
    // Turns the id left by the break into its full resource name, so the error message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_show_big_img layout to typed fields for its pager and radio group. inflate
 * produces the tree and calls bind, which looks up both children by id. A ViewPager2 must be found
 * first, then the RadioGroup. Only if both exist is the private constructor called with the
 * FrameLayout root. A missing child produces a NullPointerException carrying that child's resource
 * name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;

public final class ActivityShowBigImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final RadioGroup rgXdian;

  /**
   * Private so that the two views and the root can only be supplied by bind after their lookups
   * have been checked.
   */
  private ActivityShowBigImgBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 mImgViewPager, @NonNull RadioGroup rgXdian) {
    this.rootView = rootView;
    this.mImgViewPager = mImgViewPager;
    this.rgXdian = rgXdian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always binds the inflated root itself, whether or not it was attached to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block early; id still holds the value that was looked
    // up last.
    missingId: {
      id = R.id.m_img_view_pager;
      ViewPager2 mImgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mImgViewPager == null) {
        break missingId;
      }

      id = R.id.rg_xdian;
      RadioGroup rgXdian = ViewBindings.findChildViewById(rootView, id);
      if (rgXdian == null) {
        break missingId;
      }

      // Casting assumes the layout root is a FrameLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityShowBigImgBinding((FrameLayout) rootView, mImgViewPager, rgXdian);
    }
    // Runs only after a break, so id is the identifier of the first view in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

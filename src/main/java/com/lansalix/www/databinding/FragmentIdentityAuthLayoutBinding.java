/*
 * Gives typed access to the fragment_identity_auth_layout views: a LinearLayout root with a
 * TextView, two RelativeLayouts, two FrameLayouts, two MyRadiusImageViews and four ImageViews. The
 * inflate overloads produce the view tree and delegate to bind. bind checks eleven IDs one after
 * another and builds the object only once all of them are found. The first missing ID ends the
 * checks and is thrown as a NullPointerException with its resource name, so every public field of
 * a built instance refers to a found view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.MyRadiusImageView;
import com.lansalix.www.R;

public final class FragmentIdentityAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCamera2;

  @NonNull
  public final RelativeLayout btnOne;

  @NonNull
  public final RelativeLayout btnTwo;

  @NonNull
  public final FrameLayout flImgOne;

  @NonNull
  public final FrameLayout flImgTwo;

  @NonNull
  public final ImageView ivDeleteOne;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final MyRadiusImageView ivOne;

  @NonNull
  public final MyRadiusImageView ivTwo;

  @NonNull
  public final ImageView oneCamera;

  @NonNull
  public final TextView title;

  /**
   * bind passes the arguments in alphabetical ID order. When adding a view, keep this parameter
   * list, the fields and the constructor call in bind aligned, because several parameters share a
   * type and a swap would compile without complaint.
   */
  private FragmentIdentityAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCamera2, @NonNull RelativeLayout btnOne, @NonNull RelativeLayout btnTwo,
      @NonNull FrameLayout flImgOne, @NonNull FrameLayout flImgTwo, @NonNull ImageView ivDeleteOne,
      @NonNull ImageView ivDeleteTwo, @NonNull MyRadiusImageView ivOne,
      @NonNull MyRadiusImageView ivTwo, @NonNull ImageView oneCamera, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCamera2 = btnCamera2;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.flImgOne = flImgOne;
    this.flImgTwo = flImgTwo;
    this.ivDeleteOne = ivDeleteOne;
    this.ivDeleteTwo = ivDeleteTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.oneCamera = oneCamera;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters for the LinearLayout root here; a
    // true attachToParent requires that parent to be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_identity_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityAuthLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // For example, if btn_two is missing, btn_camera_2 and btn_one resolve, the third lookup
    // breaks out with id set to R.id.btn_two, and no further IDs are checked.
    missingId: {
      id = R.id.btn_camera_2;
      ImageView btnCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera2 == null) {
        break missingId;
      }

      id = R.id.btn_one;
      RelativeLayout btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      RelativeLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.fl_img_one;
      FrameLayout flImgOne = ViewBindings.findChildViewById(rootView, id);
      if (flImgOne == null) {
        break missingId;
      }

      id = R.id.fl_img_two;
      FrameLayout flImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (flImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_delete_one;
      ImageView ivDeleteOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOne == null) {
        break missingId;
      }

      id = R.id.iv_delete_two;
      ImageView ivDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      MyRadiusImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      MyRadiusImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.one_camera;
      ImageView oneCamera = ViewBindings.findChildViewById(rootView, id);
      if (oneCamera == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children resolve, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentIdentityAuthLayoutBinding((LinearLayout) rootView, btnCamera2, btnOne,
          btnTwo, flImgOne, flImgTwo, ivDeleteOne, ivDeleteTwo, ivOne, ivTwo, oneCamera, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated copy of R.layout.app_add_bank_layout and holds typed references to its views.
 * Either inflate method builds the view tree and hands it to bind. bind finds each required child
 * by id and throws NullPointerException naming the first missing id; otherwise it passes all the
 * views to the private constructor. Callers read the public fields after that, and nothing is
 * looked up again, so the fields always refer to the tree that was given to bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class AppAddBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mAddBankLayout;

  @NonNull
  public final LinearLayout mAppAddBankLayout;

  @NonNull
  public final FrameLayout mEmptyBankLayout;

  @NonNull
  public final ZImageView mRightIconIv;

  private AppAddBankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mAddBankLayout, @NonNull LinearLayout mAppAddBankLayout,
      @NonNull FrameLayout mEmptyBankLayout, @NonNull ZImageView mRightIconIv) {
    this.rootView = rootView;
    this.mAddBankLayout = mAddBankLayout;
    this.mAppAddBankLayout = mAppAddBankLayout;
    this.mEmptyBankLayout = mEmptyBankLayout;
    this.mRightIconIv = mRightIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_add_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAddBankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m_add_bank_layout;
      FrameLayout mAddBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddBankLayout == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it and getRoot() return the same object.
      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout mAppAddBankLayout = (LinearLayout) rootView;

      id = R.id.m_empty_bank_layout;
      FrameLayout mEmptyBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyBankLayout == null) {
        break missingId;
      }

      id = R.id.m_right_icon_iv;
      ZImageView mRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIconIv == null) {
        break missingId;
      }

      return new AppAddBankLayoutBinding((LinearLayout) rootView, mAddBankLayout,
          mAppAddBankLayout, mEmptyBankLayout, mRightIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

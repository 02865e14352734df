/*
 * Holds the inflated brand layout, rooted in a FrameLayout, with one required descendant, a
 * ZImageView. Both inflate methods pass the new view to bind. bind builds the holder only when
 * that image view is found, and otherwise throws a NullPointerException naming its id.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentGBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mBigImgView;

  /**
   * Reached only from bind with a non-null image view, so mBigImgView is never null.
   */
  private FragmentGBrandBinding(@NonNull FrameLayout rootView, @NonNull ZImageView mBigImgView) {
    this.rootView = rootView;
    this.mBigImgView = mBigImgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attachment happens below, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_g_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this id is always the one named if the lookup fails.
      id = R.id.m_big_img_view;
      ZImageView mBigImgView = ViewBindings.findChildViewById(rootView, id);
      if (mBigImgView == null) {
        break missingId;
      }

      // The cast expects the bound view to be a FrameLayout and throws ClassCastException for any
      // other root type.
      return new FragmentGBrandBinding((FrameLayout) rootView, mBigImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into a layout whose root is a FrameLayout with a ZImageView, a
 * LinearLayoutCompat and a ZMTextView below it. Inflate builds the tree and hands it to bind,
 * which fetches the three children by id in a fixed order. It either returns a binding holding all
 * of them or throws for the first one not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BsearchFilterLeftMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mFirstImgView;

  @NonNull
  public final LinearLayoutCompat mFirstMenuLayout;

  @NonNull
  public final ZMTextView mFirstMenuTxt;

  private BsearchFilterLeftMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mFirstImgView, @NonNull LinearLayoutCompat mFirstMenuLayout,
      @NonNull ZMTextView mFirstMenuTxt) {
    this.rootView = rootView;
    this.mFirstImgView = mFirstImgView;
    this.mFirstMenuLayout = mFirstMenuLayout;
    this.mFirstMenuTxt = mFirstMenuTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null, as the one-argument overload passes; it only lends layout params here,
    // and attaching waits for the flag.
    View root = inflater.inflate(R.layout.bsearch_filter_left_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterLeftMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; for example,
    // if the image is found but the menu layout is not, id is R.id.mFirstMenuLayout, the message
    // names that entry, and mFirstMenuTxt is never looked up.
    missingId: {
      id = R.id.mFirstImgView;
      ZImageView mFirstImgView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstImgView == null) {
        break missingId;
      }

      id = R.id.mFirstMenuLayout;
      LinearLayoutCompat mFirstMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFirstMenuLayout == null) {
        break missingId;
      }

      id = R.id.mFirstMenuTxt;
      ZMTextView mFirstMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFirstMenuTxt == null) {
        break missingId;
      }

      return new BsearchFilterLeftMenuLayoutBinding((FrameLayout) rootView, mFirstImgView,
          mFirstMenuLayout, mFirstMenuTxt);
    }
    // getResourceName turns the numeric id into its package:type/name string; it throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

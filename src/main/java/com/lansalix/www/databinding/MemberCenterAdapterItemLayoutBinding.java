/*
 * Binds member_center_adapter_item_layout, exposing an image, a title text and a description text
 * plus the LinearLayoutCompat root. inflate passes the root to bind, which checks the image,
 * description and title ids in that order. It throws NullPointerException with the resource name
 * of the first one missing, and otherwise builds a binding with every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MemberCenterAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView mImageView;

  /**
   * Alias of the root: bind assigns the root view here, so mItemLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat mItemLayout;

  @NonNull
  public final ZTextView mTitleDesrTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  private MemberCenterAdapterItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView mImageView, @NonNull LinearLayoutCompat mItemLayout,
      @NonNull ZTextView mTitleDesrTxt, @NonNull ZTextView mTitleTxt) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mItemLayout = mItemLayout;
    this.mTitleDesrTxt = mTitleDesrTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_center_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mImageView;
      ZImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Placed between lookups but not a lookup itself, so it cannot trigger the missing-id path.
      // A root of another type throws ClassCastException here instead.
      LinearLayoutCompat mItemLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTitleDesrTxt;
      ZTextView mTitleDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleDesrTxt == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      return new MemberCenterAdapterItemLayoutBinding((LinearLayoutCompat) rootView, mImageView,
          mItemLayout, mTitleDesrTxt, mTitleTxt);
    }
    // Example: if mTitleDesrTxt is absent, id still holds R.id.mTitleDesrTxt from the assignment
    // before its lookup, so that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

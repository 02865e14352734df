/*
 * Holds typed references to the image and text inside lib_empty_page_layout, plus the root
 * LinearLayout, which is exposed a second time as mNoRedPacket. The inflate overloads build that
 * layout and pass it to bind. bind checks each child in turn and either throws a
 * NullPointerException naming the first missing ID or returns the holder.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class LibEmptyPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mEmptyIv;

  @NonNull
  public final LinearLayout mNoRedPacket;

  @NonNull
  public final ZTextView mTextView;

  private LibEmptyPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZImageView mEmptyIv,
      @NonNull LinearLayout mNoRedPacket, @NonNull ZTextView mTextView) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mNoRedPacket = mNoRedPacket;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibEmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibEmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only to get its layout params. Attachment happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_empty_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibEmptyPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_empty_iv;
      ZImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      // mNoRedPacket is the root itself, so it is cast rather than looked up and needs no ID. This
      // step can fail only through a ClassCastException when the root is of another type.
      LinearLayout mNoRedPacket = (LinearLayout) rootView;

      id = R.id.mTextView;
      ZTextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      return new LibEmptyPageLayoutBinding((LinearLayout) rootView, mEmptyIv, mNoRedPacket,
          mTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

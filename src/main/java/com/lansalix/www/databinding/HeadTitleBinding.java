/*
 * Inflates or binds the head_title view tree under a RelativeLayout root, exposing five looked-up
 * children plus the root again as headLayout. inflate hands the inflated root to bind. bind casts
 * the root first, then finds m_custom_service_btn, m_filter_btn, m_mall_cart_btn, tv_back and
 * tv_title in that order, stopping at the first missing one. The result holds references only.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class HeadTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView mCustomServiceBtn;

  @NonNull
  public final ImageView mFilterBtn;

  @NonNull
  public final FrameLayout mMallCartBtn;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private HeadTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headLayout,
      @NonNull TextView mCustomServiceBtn, @NonNull ImageView mFilterBtn,
      @NonNull FrameLayout mMallCartBtn, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.mCustomServiceBtn = mCustomServiceBtn;
    this.mFilterBtn = mFilterBtn;
    this.mMallCartBtn = mMallCartBtn;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind always sees this layout's own root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child ID exists.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      id = R.id.m_custom_service_btn;
      // findChildViewById is generic, so a view found under this ID that is not a TextView fails
      // the assignment with ClassCastException instead of taking the missing-ID path.
      TextView mCustomServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCustomServiceBtn == null) {
        break missingId;
      }

      id = R.id.m_filter_btn;
      ImageView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.m_mall_cart_btn;
      FrameLayout mMallCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMallCartBtn == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadTitleBinding((RelativeLayout) rootView, headLayout, mCustomServiceBtn,
          mFilterBtn, mMallCartBtn, tvBack, tvTitle);
    }
    // For example, if tv_back is absent, the message ends with id/tv_back, and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

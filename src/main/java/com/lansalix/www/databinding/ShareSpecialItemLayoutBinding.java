/*
 * Binds the share_special_item_layout resource, a FrameLayout root holding one title TextView.
 * Both inflate overloads end in bind, which finds the title view or throws.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ShareSpecialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTitleTxt;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private ShareSpecialItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mTitleTxt) {
    this.rootView = rootView;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSpecialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSpecialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.share_special_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSpecialItemLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the id is used directly both for the
    // search and for the error message.
    TextView mTitleTxt = ViewBindings.findChildViewById(rootView, R.id.m_title_txt);
    if (mTitleTxt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.m_title_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new ShareSpecialItemLayoutBinding((FrameLayout) rootView, mTitleTxt);
  }
}

/*
 * Wraps the markets_publish_top_liuc layout, exposing only its LinearLayoutCompat root and no
 * child views. bind does no id lookups, so its only checks are that the root is non-null and can
 * be cast to LinearLayoutCompat.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class MarketsPublishTopLiucBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MarketsPublishTopLiucBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsPublishTopLiucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsPublishTopLiucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached below by addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.markets_publish_top_liuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketsPublishTopLiucBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This explicit null check takes its place
    // and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketsPublishTopLiucBinding((LinearLayoutCompat) rootView);
  }
}

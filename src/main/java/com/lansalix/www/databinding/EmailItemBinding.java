/*
 * Binds the email_item layout: a LinearLayout root with an ImageView and two TextViews for content
 * and time. bind runs its lookups in field order and stops at the first missing child. The root is
 * exposed twice, through getRoot and through mMainLlLayout. The private constructor means
 * instances come only from inflate or bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class EmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout mMainLlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private EmailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout mMainLlLayout, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.mMainLlLayout = mMainLlLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the root's layout params from the XML while
    // still returning the root view for bind.
    View root = inflater.inflate(R.layout.email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // mMainLlLayout is not searched for: it is the root view itself cast to LinearLayout, so it
      // cannot be missing and id is left unchanged here.
      LinearLayout mMainLlLayout = (LinearLayout) rootView;

      // If iv_select and tv_content were both missing, the exception names only iv_select, because
      // the block is left at the first miss.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new EmailItemBinding((LinearLayout) rootView, ivSelect, mMainLlLayout, tvContent,
          tvTime);
    }
    // getResourceName gives the full resource name of the missing ID, for example the one ending
    // in id/tv_time when only the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

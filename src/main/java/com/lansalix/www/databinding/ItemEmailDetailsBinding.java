/*
 * Gives typed access to the item_email_details layout: a LinearLayout root with a detail title and
 * a detail content TextView. inflate creates the view tree and bind resolves both children,
 * content first and then title. bind returns a binding only when both are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ItemEmailDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  private ItemEmailDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout parameters from, so the
    // root's layout_ attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for every failed lookup, so the error message is
    // built in one place from whichever id was set last.
    missingId: {
      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The argument order puts content before title, matching the constructor's parameter order
      // rather than the order of the layout's elements.
      return new ItemEmailDetailsBinding((LinearLayout) rootView, tvDetailContent, tvDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

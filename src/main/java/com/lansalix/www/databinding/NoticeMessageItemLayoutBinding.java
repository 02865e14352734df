/*
 * Binds the notice_message_item_layout tree: a RelativeLayout root, also exposed as
 * rlNormalNotice, plus three text views and an image view found beneath it. inflate creates the
 * tree without attaching it, optionally adds it to parent, then hands it to bind. bind looks up
 * each child in a fixed order and builds the binding only when all four are found. bind can also
 * be called directly on a view inflated elsewhere.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class NoticeMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView noticeReadtimes;

  @NonNull
  public final TextView noticeTime;

  /**
   * Refers to the root view itself, so it equals getRoot rather than being a separate child.
   */
  @NonNull
  public final RelativeLayout rlNormalNotice;

  private NoticeMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeContent, @NonNull ImageView noticeImage,
      @NonNull TextView noticeReadtimes, @NonNull TextView noticeTime,
      @NonNull RelativeLayout rlNormalNotice) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeImage = noticeImage;
    this.noticeReadtimes = noticeReadtimes;
    this.noticeTime = noticeTime;
    this.rlNormalNotice = rlNormalNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it.
    // Attaching is left to the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order content, image, readtimes, time. The first null skips the rest,
      // so only one missing id is ever reported.
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_image;
      // The result is cast to ImageView on assignment, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_readtimes;
      TextView noticeReadtimes = ViewBindings.findChildViewById(rootView, id);
      if (noticeReadtimes == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // even if the root is not a RelativeLayout.
      RelativeLayout rlNormalNotice = (RelativeLayout) rootView;

      return new NoticeMessageItemLayoutBinding((RelativeLayout) rootView, noticeContent,
          noticeImage, noticeReadtimes, noticeTime, rlNormalNotice);
    }
    // E.g. "com.lansalix.www:id/notice_image" when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

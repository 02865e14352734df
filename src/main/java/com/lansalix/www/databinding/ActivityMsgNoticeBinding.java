/*
 * Binds the notice screen, which combines an included header layout with a frame that holds the
 * notice content. bind finds the include's root, then builds a nested HeadTitleBinding from it, so
 * header views are reached through mIncludeHeadLayout rather than by separate fields. A missing
 * header or frame stops binding with an exception that names the absent id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityMsgNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included header layout, built from that layout's root inside bind; it is not
   * a view itself.
   */
  @NonNull
  public final HeadTitleBinding mIncludeHeadLayout;

  @NonNull
  public final FrameLayout noticeFrameLayout;

  private ActivityMsgNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull HeadTitleBinding mIncludeHeadLayout, @NonNull FrameLayout noticeFrameLayout) {
    this.rootView = rootView;
    this.mIncludeHeadLayout = mIncludeHeadLayout;
    this.noticeFrameLayout = noticeFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root, so bind receives the inflated root rather than the
    // parent; attachment, when asked for, happens just after.
    View root = inflater.inflate(R.layout.activity_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIncludeHeadLayout;
      // The include is located as a plain View by its include id; its typed children come from the
      // nested binding built next.
      View mIncludeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeHeadLayout == null) {
        break missingId;
      }
      // Built only after the null check, so HeadTitleBinding.bind never receives null.
      HeadTitleBinding binding_mIncludeHeadLayout = HeadTitleBinding.bind(mIncludeHeadLayout);

      // Checked after the header, so when both views are missing, the reported id is the header's.
      id = R.id.notice_frame_layout;
      FrameLayout noticeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeFrameLayout == null) {
        break missingId;
      }

      return new ActivityMsgNoticeBinding((LinearLayout) rootView, binding_mIncludeHeadLayout,
          noticeFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

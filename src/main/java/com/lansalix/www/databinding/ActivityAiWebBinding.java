/*
 * Gives typed access to four views inside the activity_ai_web layout, whose root is a
 * LinearLayout: a title TextView, two ImageViews and a MyToolbar. Instances come from bind,
 * reached directly or through inflate. bind checks every ID and throws on the first absent one, so
 * every field is populated.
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

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;

public final class ActivityAiWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCenterTitle;

  @NonNull
  public final ImageView mCloseBtn;

  /**
   * The lookup in bind returns this through a generic call, so a view with this ID but of a
   * different type would throw ClassCastException at the assignment.
   */
  @NonNull
  public final MyToolbar mHeaderToolbar;

  @NonNull
  public final ImageView mShareBtn;

  private ActivityAiWebBinding(@NonNull LinearLayout rootView, @NonNull TextView mCenterTitle,
      @NonNull ImageView mCloseBtn, @NonNull MyToolbar mHeaderToolbar,
      @NonNull ImageView mShareBtn) {
    this.rootView = rootView;
    this.mCenterTitle = mCenterTitle;
    this.mCloseBtn = mCloseBtn;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mShareBtn = mShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWebBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order title, close button, toolbar, share button; only the first missing view
    // is reported.
    missingId: {
      id = R.id.m_center_title;
      TextView mCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitle == null) {
        break missingId;
      }

      id = R.id.m_close_btn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      MyToolbar mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.m_share_btn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAiWebBinding((LinearLayout) rootView, mCenterTitle, mCloseBtn,
          mHeaderToolbar, mShareBtn);
    }
    // id is the ID of the failed lookup, for example R.id.m_share_btn when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the message content screen: a vertical root, a scroll container and the
 * text view that shows the message. The inflate methods build the layout and pass it to bind. bind
 * checks the two children in order and throws, naming the first id not found, when either is
 * absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root; it is exposed under its own field name so callers need no
   * cast.
   */
  @NonNull
  public final LinearLayout activityMessageContent;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView messageContent;

  private ActivityMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMessageContent, @NonNull ScrollView mScrollView,
      @NonNull TextView messageContent) {
    this.rootView = rootView;
    this.activityMessageContent = activityMessageContent;
    this.mScrollView = mScrollView;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so the value returned is the layout's own root
    // and not the parent; the parent, when given, is only used to build layout params.
    View root = inflater.inflate(R.layout.activity_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is taken as this field directly, with no lookup, so this step can only fail
      // through the cast.
      LinearLayout activityMessageContent = (LinearLayout) rootView;

      // If the scroll container is missing, the text view is never looked up and the error names
      // the scroll view's id.
      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      return new ActivityMessageContentBinding((LinearLayout) rootView, activityMessageContent,
          mScrollView, messageContent);
    }
    // Only reached by a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

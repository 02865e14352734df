/*
 * Binds the typing-indicator item layout to typed fields. The inflate overloads build the view
 * tree from R.layout.item_typing_indicator and pass it to bind, which can also be called directly
 * on a view that is already inflated. bind looks up three dot views, an avatar ImageView and a
 * content LinearLayout, then stores them together with the LinearLayout root. Every field is
 * non-null once an instance exists, because bind throws instead of constructing when any lookup
 * fails.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class ItemTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutTypingContent;

  private ItemTypingIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutTypingContent) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivAvatar = ivAvatar;
    this.layoutTypingContent = layoutTypingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and attaching is done separately below. So parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypingIndicatorBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a null result breaks out of the block, id still
    // names that view. For example, if dot1 is found but dot2 is missing, the exception carries
    // dot2's resource name and the later lookups never run.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutTypingContent;
      LinearLayout layoutTypingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypingContent == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even though every child was found.
      return new ItemTypingIndicatorBinding((LinearLayout) rootView, dot1, dot2, dot3, ivAvatar,
          layoutTypingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

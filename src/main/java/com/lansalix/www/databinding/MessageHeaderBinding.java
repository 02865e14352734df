/*
 * Binds the message header layout, a LinearLayout root with a RelativeLayout, a hint TextView and
 * a ProgressBar below it, to final fields. The inflate overloads build the tree and delegate to
 * bind. bind looks up the three descendants by id in that order and then either builds the binding
 * or throws naming the first id it cannot find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by id, not the root itself, since findChildViewById searches only the views
   * below the one it is given.
   */
  @NonNull
  public final RelativeLayout msgHeaderContent;

  /**
   * Field names are camel-case forms of the ids, so xlistview_header_hint_textview becomes
   * xlistviewHeaderHintTextview.
   */
  @NonNull
  public final TextView xlistviewHeaderHintTextview;

  @NonNull
  public final ProgressBar xlistviewHeaderProgressbar;

  private MessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout msgHeaderContent,
      @NonNull TextView xlistviewHeaderHintTextview,
      @NonNull ProgressBar xlistviewHeaderProgressbar) {
    this.rootView = rootView;
    this.msgHeaderContent = msgHeaderContent;
    this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
    this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any null lookup breaks to the throw with id holding that view's id; the content layout is
    // checked first, then the hint and the progress bar.
    missingId: {
      id = R.id.msg_header_content;
      RelativeLayout msgHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (msgHeaderContent == null) {
        break missingId;
      }

      id = R.id.xlistview_header_hint_textview;
      TextView xlistviewHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_progressbar;
      ProgressBar xlistviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderProgressbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new MessageHeaderBinding((LinearLayout) rootView, msgHeaderContent,
          xlistviewHeaderHintTextview, xlistviewHeaderProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the app_tips_popup_layout layout: a LinearLayout root with
 * three TextViews, two plain Views and a nested LinearLayout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all of them are found. If any is absent, it throws and names that id. The
 * fields are final and set once, so a binding always refers to the same single tree.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppTipsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed as plain View, like viewLine below, so the lookup accepts any widget placed under this
   * id.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView onlineBtn;

  @NonNull
  public final LinearLayout phoneCallLayout;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final View viewLine;

  private AppTipsPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull View mLine, @NonNull TextView messageContent, @NonNull TextView onlineBtn,
      @NonNull LinearLayout phoneCallLayout, @NonNull TextView titleMessage,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.mLine = mLine;
    this.messageContent = messageContent;
    this.onlineBtn = onlineBtn;
    this.phoneCallLayout = phoneCallLayout;
    this.titleMessage = titleMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTipsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTipsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by addView below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.app_tips_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTipsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first view
    // that was not found. For example, if message_content is absent, cancel_btn and m_line pass,
    // id ends as R.id.message_content and the constructor is skipped.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.m_line;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.online_btn;
      TextView onlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.phone_call_layout;
      LinearLayout phoneCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallLayout == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException, after every lookup has passed.
      return new AppTipsPopupLayoutBinding((LinearLayout) rootView, cancelBtn, mLine,
          messageContent, onlineBtn, phoneCallLayout, titleMessage, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the app_tips_popup_layout resource: a root LinearLayout and
 * seven child views held in final fields. Both inflate overloads end in bind. bind finds each
 * child by ID under the root and builds the object only when every child is present. The
 * one-argument inflate creates the tree with no parent. The three-argument form can add the new
 * root to a parent after inflation.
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

public final class AppTipsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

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
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTipsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand afterward, so the method returns
    // the layout's own root rather than the parent. A true attachToParent therefore needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_tips_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTipsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id holding the first ID not
    // found. The lookups run in a fixed order and stop at the first miss.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppTipsPopupLayoutBinding((LinearLayout) rootView, cancelBtn, mLine, messageContent,
          onlineBtn, phoneCallLayout, titleMessage, viewLine);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the exception
    // message names the missing view. For example, a failed message_content lookup names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

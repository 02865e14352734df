/*
 * Binds the email-rewrite screen's layout to typed fields for an included header, an editor field
 * and two text views. inflate builds the tree from R.layout.activity_email_rewrite and calls bind,
 * which looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Only a fully populated binding is ever returned.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityEmailRewriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included header rather than a plain view; note its id differs from
   * the detail screen's header id.
   */
  @NonNull
  public final HeadTitleBinding mIncludeHeaderLayout;

  @NonNull
  public final EditText mRichEditor;

  @NonNull
  public final TextView mSendPersonTv;

  @NonNull
  public final TextView txEmailHead;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityEmailRewriteBinding(@NonNull LinearLayout rootView,
      @NonNull HeadTitleBinding mIncludeHeaderLayout, @NonNull EditText mRichEditor,
      @NonNull TextView mSendPersonTv, @NonNull TextView txEmailHead) {
    this.rootView = rootView;
    this.mIncludeHeaderLayout = mIncludeHeaderLayout;
    this.mRichEditor = mRichEditor;
    this.mSendPersonTv = mSendPersonTv;
    this.txEmailHead = txEmailHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static ActivityEmailRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_rewrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRewriteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup so that, after a break, it names the missing view for the
    // message below.
    missingId: {
      id = R.id.mIncludeHeaderLayout;
      View mIncludeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeHeaderLayout == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before the editor lookup.
      HeadTitleBinding binding_mIncludeHeaderLayout = HeadTitleBinding.bind(mIncludeHeaderLayout);

      id = R.id.m_rich_editor;
      EditText mRichEditor = ViewBindings.findChildViewById(rootView, id);
      if (mRichEditor == null) {
        break missingId;
      }

      id = R.id.m_send_person_tv;
      TextView mSendPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendPersonTv == null) {
        break missingId;
      }

      id = R.id.tx_email_head;
      TextView txEmailHead = ViewBindings.findChildViewById(rootView, id);
      if (txEmailHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityEmailRewriteBinding((LinearLayout) rootView, binding_mIncludeHeaderLayout,
          mRichEditor, mSendPersonTv, txEmailHead);
    }
    // getResourceName turns the id into package:id/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

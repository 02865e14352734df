/*
 * Binds the view_empty layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up the one required text child and returns it in an immutable holder. The root
 * must be a LinearLayout, and the same object is returned by getRoot() and held in mEmptyLayout.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final TextView mEmptyMsgTxt;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mEmptyLayout,
      @NonNull TextView mEmptyMsgTxt) {
    this.rootView = rootView;
    this.mEmptyLayout = mEmptyLayout;
    this.mEmptyMsgTxt = mEmptyMsgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params, and attaching happens below.
    // This way bind always receives the layout's own root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // The root itself serves as mEmptyLayout with no id lookup; a root of another class throws
    // ClassCastException.
    LinearLayout mEmptyLayout = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this block with id still set, so the exception below names
    // that id.
    missingId: {
      id = R.id.m_empty_msg_txt;
      TextView mEmptyMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyMsgTxt == null) {
        break missingId;
      }

      return new ViewEmptyBinding((LinearLayout) rootView, mEmptyLayout, mEmptyMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app_orders_msg_layout resource: a LinearLayout root with four ZTextView children.
 * inflate creates the tree unattached, optionally adds it to a parent, then calls bind. bind looks
 * up the children by id in field order and builds the instance only if all four are present.
 * Otherwise it throws a NullPointerException carrying the name of the first missing id.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class AppOrdersMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mCopyTxt;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZTextView mValueTxt;

  private AppOrdersMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZTextView mCopyTxt,
      @NonNull ZTextView mDesrTxt, @NonNull ZTextView mTitleTxt, @NonNull ZTextView mValueTxt) {
    this.rootView = rootView;
    this.mCopyTxt = mCopyTxt;
    this.mDesrTxt = mDesrTxt;
    this.mTitleTxt = mTitleTxt;
    this.mValueTxt = mValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOrdersMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOrdersMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_orders_msg_layout, parent, false);
    // Requesting attachment requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOrdersMsgLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup first assigns its id, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.m_copy_txt;
      ZTextView mCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTxt == null) {
        break missingId;
      }

      id = R.id.m_desr_txt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_value_txt;
      ZTextView mValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mValueTxt == null) {
        break missingId;
      }

      // The root cast is deferred until all four children are found; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new AppOrdersMsgLayoutBinding((LinearLayout) rootView, mCopyTxt, mDesrTxt, mTitleTxt,
          mValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

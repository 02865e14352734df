/*
 * Binds the views of the app_dialog_ed_layout layout to typed fields: each inflate overload
 * inflates the layout and hands the root to bind, which looks up five required children by id and
 * constructs the binding. Since the constructor is private and bind only calls it after every
 * lookup succeeds, each instance holds non-null views.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppDialogEdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleBtn;

  @NonNull
  public final FrameLayout mEdLayout;

  @NonNull
  public final TextView mEdToYeValueTxt;

  @NonNull
  public final TextView mEdValueTxt;

  @NonNull
  public final FrameLayout mYeLayout;

  private AppDialogEdLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancleBtn,
      @NonNull FrameLayout mEdLayout, @NonNull TextView mEdToYeValueTxt,
      @NonNull TextView mEdValueTxt, @NonNull FrameLayout mYeLayout) {
    this.rootView = rootView;
    this.mCancleBtn = mCancleBtn;
    this.mEdLayout = mEdLayout;
    this.mEdToYeValueTxt = mEdToYeValueTxt;
    this.mEdValueTxt = mEdValueTxt;
    this.mYeLayout = mYeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogEdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogEdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only lends layout params and the inflated root,
    // not the parent, is what bind receives; attaching happens next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_ed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogEdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, so if m_ed_layout and m_ye_layout are
    // both absent only m_ed_layout is reported.
    missingId: {
      id = R.id.m_cancle_btn;
      TextView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancleBtn == null) {
        break missingId;
      }

      id = R.id.m_ed_layout;
      FrameLayout mEdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEdLayout == null) {
        break missingId;
      }

      id = R.id.m_ed_to_ye_value_txt;
      TextView mEdToYeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEdToYeValueTxt == null) {
        break missingId;
      }

      id = R.id.m_ed_value_txt;
      TextView mEdValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEdValueTxt == null) {
        break missingId;
      }

      id = R.id.m_ye_layout;
      FrameLayout mYeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new AppDialogEdLayoutBinding((LinearLayout) rootView, mCancleBtn, mEdLayout,
          mEdToYeValueTxt, mEdValueTxt, mYeLayout);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // a name of the form package:id/m_ed_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

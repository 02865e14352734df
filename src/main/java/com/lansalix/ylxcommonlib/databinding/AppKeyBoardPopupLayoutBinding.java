/*
 * Binds the app_key_board_popup_layout resource, a RelativeLayout root holding one
 * CustomNumKeyboardView child. inflate creates the tree unattached, optionally adds it to a
 * parent, and delegates to bind. bind finds the keyboard by id and reuses the root as mViewLayout.
 * If the keyboard child is absent, bind throws a NullPointerException naming the missing id.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

public final class AppKeyBoardPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomNumKeyboardView keyboardView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mViewLayout;

  private AppKeyBoardPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomNumKeyboardView keyboardView, @NonNull RelativeLayout mViewLayout) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.mViewLayout = mViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppKeyBoardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppKeyBoardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are generated for it; attaching is done separately below
    // when requested.
    View root = inflater.inflate(R.layout.app_key_board_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppKeyBoardPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.keyboardView;
      CustomNumKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // No lookup here: mViewLayout is the root, and the cast fails with ClassCastException if
      // bind receives a different view type.
      RelativeLayout mViewLayout = (RelativeLayout) rootView;

      return new AppKeyBoardPopupLayoutBinding((RelativeLayout) rootView, keyboardView,
          mViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

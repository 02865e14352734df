/*
 * Binds a placeholder row whose root LinearLayout also serves as mAddLayout and holds one
 * TextView, mDesrTxt. bind casts the root, then looks up the text by id. If the text is missing it
 * throws a NullPointerException naming the id.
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

public final class BottomChooseNoImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddLayout;

  @NonNull
  public final TextView mDesrTxt;

  private BottomChooseNoImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddLayout, @NonNull TextView mDesrTxt) {
    this.rootView = rootView;
    this.mAddLayout = mAddLayout;
    this.mDesrTxt = mDesrTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseNoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseNoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_choose_no_image_item, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseNoImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, which works because it never breaks out; only the
      // mDesrTxt lookup below can reach the throw.
      LinearLayout mAddLayout = (LinearLayout) rootView;

      id = R.id.m_desr_txt;
      // The sole id lookup. When it fails, id holds R.id.m_desr_txt and the message names
      // m_desr_txt.
      TextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      return new BottomChooseNoImageItemBinding((LinearLayout) rootView, mAddLayout, mDesrTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

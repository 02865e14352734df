/*
 * Binds the item_home_special_grid layout: a LinearLayout root with a ZRoundImageView, a
 * special-name TextView, a special-time ZTextView and a ZImageView. inflate creates the root and
 * passes it to bind. bind checks four children by id and exposes the root a second time as
 * mGridItemLayout. A binding is returned only when every looked-up child exists; otherwise a
 * NullPointerException names the first missing one.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ItemHomeSpecialGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZRoundImageView image;

  /**
   * Holds the same object that getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout mGridItemLayout;

  @NonNull
  public final TextView mSpecialNameTxt;

  @NonNull
  public final ZTextView mSpecialTimeTxt;

  @NonNull
  public final ZImageView mYspImg;

  private ItemHomeSpecialGridBinding(@NonNull LinearLayout rootView,
      @NonNull ZRoundImageView image, @NonNull LinearLayout mGridItemLayout,
      @NonNull TextView mSpecialNameTxt, @NonNull ZTextView mSpecialTimeTxt,
      @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.image = image;
    this.mGridItemLayout = mGridItemLayout;
    this.mSpecialNameTxt = mSpecialNameTxt;
    this.mSpecialTimeTxt = mSpecialTimeTxt;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_special_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ZRoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // mGridItemLayout is not searched for; it is the root view itself cast to LinearLayout, so
      // it needs no null check and cannot cause a missing-view error.
      LinearLayout mGridItemLayout = (LinearLayout) rootView;

      // Lookups continue after the root assignment, so a missing name text leaves id as
      // R.id.m_special_name_txt when the block exits.
      id = R.id.m_special_name_txt;
      TextView mSpecialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameTxt == null) {
        break missingId;
      }

      id = R.id.m_special_time_txt;
      ZTextView mSpecialTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root field and once already stored in
      // mGridItemLayout; both refer to the same view.
      return new ItemHomeSpecialGridBinding((LinearLayout) rootView, image, mGridItemLayout,
          mSpecialNameTxt, mSpecialTimeTxt, mYspImg);
    }
    // Only the four looked-up children can appear in this message, because mGridItemLayout has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

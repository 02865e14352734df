/*
 * Binds a hot-category item: a LinearLayout root holding a ZRoundImageView and a ZTextView name.
 * inflate inflates the layout and passes the root to bind. bind finds the image first and then the
 * name. It returns a binding only when both exist and otherwise throws, naming the id that was
 * absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class GhomeHotCategoryAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZRoundImageView mImageIv;

  @NonNull
  public final ZTextView mNameTxt;

  private GhomeHotCategoryAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZRoundImageView mImageIv, @NonNull ZTextView mNameTxt) {
    this.rootView = rootView;
    this.mImageIv = mImageIv;
    this.mNameTxt = mNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeHotCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeHotCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding the view to it is a separate, optional
    // step.
    View root = inflater.inflate(R.layout.ghome_hot_category_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeHotCategoryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is written before each search, so a break leaves the failed lookup in it. If the name
    // text is absent, the image has already been found and id is R.id.m_name_txt.
    missingId: {
      id = R.id.m_image_iv;
      ZRoundImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      ZTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, and another root type throws ClassCastException.
      return new GhomeHotCategoryAdapterItemLayoutBinding((LinearLayout) rootView, mImageIv,
          mNameTxt);
    }
    // Resolves the id to a resource name for the exception text, so a mismatch between the code
    // and the layout shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

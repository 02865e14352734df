/*
 * Binds public_search_recommend_item, a RelativeLayout row with two ImageViews, two TextViews and
 * one View of any class. inflate builds the tree from the layout and passes it to bind, and bind
 * can also be called on a tree inflated elsewhere. All five children are required; the first one
 * missing aborts binding with a NullPointerException that names its id, and on success the
 * references are fixed for the object's lifetime.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PublicSearchRecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImageIv;

  @NonNull
  public final ImageView mImgJumpBtn;

  @NonNull
  public final TextView mNameTxt;

  @NonNull
  public final TextView mSearchSum;

  /**
   * Typed as plain View, so whatever view class carries public_search_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View publicSearchLine;

  private PublicSearchRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImageIv, @NonNull ImageView mImgJumpBtn, @NonNull TextView mNameTxt,
      @NonNull TextView mSearchSum, @NonNull View publicSearchLine) {
    this.rootView = rootView;
    this.mImageIv = mImageIv;
    this.mImgJumpBtn = mImgJumpBtn;
    this.mNameTxt = mNameTxt;
    this.mSearchSum = mSearchSum;
    this.publicSearchLine = publicSearchLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without a parent to resolve its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and redone by hand below, so the row is added to parent only when
    // asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.public_search_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSearchRecommendItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Checks run in the order m_image_iv, m_img_jump_btn, m_name_txt, m_search_sum,
    // public_search_line; if both m_name_txt and m_search_sum are missing, only m_name_txt is
    // reported.
    missingId: {
      id = R.id.m_image_iv;
      ImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      id = R.id.m_img_jump_btn;
      ImageView mImgJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mImgJumpBtn == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      TextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.m_search_sum;
      TextView mSearchSum = ViewBindings.findChildViewById(rootView, id);
      if (mSearchSum == null) {
        break missingId;
      }

      id = R.id.public_search_line;
      View publicSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (publicSearchLine == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another class throws ClassCastException
      // only once every child has been found.
      return new PublicSearchRecommendItemBinding((RelativeLayout) rootView, mImageIv, mImgJumpBtn,
          mNameTxt, mSearchSum, publicSearchLine);
    }
    // getResourceName gives the package-qualified name, such as
    // "com.lansalix.www:id/m_search_sum", which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the main_popup_window layout to typed final fields so callers reach them
 * without their own lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so instances come
 * only from these static factories.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class MainPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mClosePP;

  @NonNull
  public final ImageView mLoadImgView;

  @NonNull
  public final LinearLayout mShareLayout;

  @NonNull
  public final ZImageView mSmallDraw;

  /**
   * mSmallGG is not a child view but the root RelativeLayout itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mSmallGG;

  @NonNull
  public final ImageView mWxhyView;

  @NonNull
  public final ImageView mWxpyqView;

  private MainPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mClosePP,
      @NonNull ImageView mLoadImgView, @NonNull LinearLayout mShareLayout, @NonNull ZImageView mSmallDraw,
      @NonNull RelativeLayout mSmallGG, @NonNull ImageView mWxhyView, @NonNull ImageView mWxpyqView) {
    this.rootView = rootView;
    this.mClosePP = mClosePP;
    this.mLoadImgView = mLoadImgView;
    this.mShareLayout = mShareLayout;
    this.mSmallDraw = mSmallDraw;
    this.mSmallGG = mSmallGG;
    this.mWxhyView = mWxhyView;
    this.mWxpyqView = mWxpyqView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. Attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it holds the id of the first view that was not
    // found, which the code after the block turns into the error text.
    missingId: {
      id = R.id.mClosePP;
      ImageView mClosePP = ViewBindings.findChildViewById(rootView, id);
      if (mClosePP == null) {
        break missingId;
      }

      id = R.id.m_load_img_view;
      ImageView mLoadImgView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadImgView == null) {
        break missingId;
      }

      id = R.id.m_share_layout;
      LinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mSmallDraw;
      ZImageView mSmallDraw = ViewBindings.findChildViewById(rootView, id);
      if (mSmallDraw == null) {
        break missingId;
      }

      // No lookup is done for mSmallGG because it is the root. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout mSmallGG = (RelativeLayout) rootView;

      id = R.id.m_wxhy_view;
      ImageView mWxhyView = ViewBindings.findChildViewById(rootView, id);
      if (mWxhyView == null) {
        break missingId;
      }

      id = R.id.m_wxpyq_view;
      ImageView mWxpyqView = ViewBindings.findChildViewById(rootView, id);
      if (mWxpyqView == null) {
        break missingId;
      }

      return new MainPopupWindowBinding((RelativeLayout) rootView, mClosePP, mLoadImgView,
          mShareLayout, mSmallDraw, mSmallGG, mWxhyView, mWxpyqView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

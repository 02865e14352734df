/*
 * Wraps the views of the camera_distinguish_status_item layout so callers can reach a root
 * RelativeLayout and six of its descendants through typed final fields instead of repeated
 * lookups. Callers either use one of the inflate methods, which inflate the layout and hand the
 * new root to bind, or call bind directly on a view tree that already exists. bind resolves every
 * field before the constructor runs, so a binding it returns has no null field; if any lookup
 * fails it throws instead of returning. The distinguish layout field and the root refer to the
 * same RelativeLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class CameraDistinguishStatusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mDistinguishLayout;

  @NonNull
  public final FrameLayout mLoadingCloseLayout;

  @NonNull
  public final ImageView mLoadingImg;

  @NonNull
  public final TextView mPromptContentTxt;

  @NonNull
  public final TextView mPromptTitleTxt;

  @NonNull
  public final ImageView mStatusImg;

  @NonNull
  public final TextView mTxtBtn;

  private CameraDistinguishStatusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mDistinguishLayout, @NonNull FrameLayout mLoadingCloseLayout,
      @NonNull ImageView mLoadingImg, @NonNull TextView mPromptContentTxt,
      @NonNull TextView mPromptTitleTxt, @NonNull ImageView mStatusImg, @NonNull TextView mTxtBtn) {
    this.rootView = rootView;
    this.mDistinguishLayout = mDistinguishLayout;
    this.mLoadingCloseLayout = mLoadingCloseLayout;
    this.mLoadingImg = mLoadingImg;
    this.mPromptContentTxt = mPromptContentTxt;
    this.mPromptTitleTxt = mPromptTitleTxt;
    this.mStatusImg = mStatusImg;
    this.mTxtBtn = mTxtBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDistinguishStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDistinguishStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // flag handed to the inflater is always false and attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_distinguish_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDistinguishStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout mDistinguishLayout = (RelativeLayout) rootView;

      // Each step stores the ID in id before the search, so when a lookup returns null and the
      // block is left, id still holds the ID of the view that was missing.
      id = R.id.m_loading_close_layout;
      FrameLayout mLoadingCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingCloseLayout == null) {
        break missingId;
      }

      id = R.id.m_loading_img;
      ImageView mLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingImg == null) {
        break missingId;
      }

      id = R.id.m_prompt_content_txt;
      TextView mPromptContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPromptContentTxt == null) {
        break missingId;
      }

      id = R.id.m_prompt_title_txt;
      TextView mPromptTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPromptTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_status_img;
      ImageView mStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (mStatusImg == null) {
        break missingId;
      }

      id = R.id.m_txt_btn;
      TextView mTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTxtBtn == null) {
        break missingId;
      }

      return new CameraDistinguishStatusItemBinding((RelativeLayout) rootView,
          mDistinguishLayout, mLoadingCloseLayout, mLoadingImg, mPromptContentTxt,
          mPromptTitleTxt, mStatusImg, mTxtBtn);
    }
    // Turns the numeric ID into its resource name for the message; only the first missing view in
    // lookup order is reported, so a layout lacking both m_loading_img and m_status_img reports
    // m_loading_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

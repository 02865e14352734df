/*
 * Binds the adapter_message layout, whose root is a LinearLayout, to three TextViews and three
 * ImageViews. A caller either inflates it, usually with a parent container, or binds a row view
 * that is already inflated. Either way bind checks six ids in order and builds the instance only
 * if all of them are present.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mEssageTxt;

  @NonNull
  public final ImageView mImgIv;

  @NonNull
  public final ImageView mNoticeIv;

  @NonNull
  public final ImageView mReadIv;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitleName;

  private AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView mEssageTxt,
      @NonNull ImageView mImgIv, @NonNull ImageView mNoticeIv, @NonNull ImageView mReadIv,
      @NonNull TextView mTime, @NonNull TextView mTitleName) {
    this.rootView = rootView;
    this.mEssageTxt = mEssageTxt;
    this.mImgIv = mImgIv;
    this.mNoticeIv = mNoticeIv;
    this.mReadIv = mReadIv;
    this.mTime = mTime;
    this.mTitleName = mTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so that the view
    // passed to bind is the layout root.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    // If attachToParent is true, parent must be non-null. When false, the caller owns adding
    // getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
    missingId: {
      // Field names come from the ids with underscores removed and camelCased, so m_essage_txt
      // becomes mEssageTxt. Renaming the id in the layout renames the field.
      id = R.id.m_essage_txt;
      TextView mEssageTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEssageTxt == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_notice_iv;
      ImageView mNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeIv == null) {
        break missingId;
      }

      id = R.id.m_read_iv;
      ImageView mReadIv = ViewBindings.findChildViewById(rootView, id);
      if (mReadIv == null) {
        break missingId;
      }

      // This id is already camelCase, so the field keeps the same name.
      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.m_title_name;
      TextView mTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTitleName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after all six lookups
      // have succeeded.
      return new AdapterMessageBinding((LinearLayout) rootView, mEssageTxt, mImgIv, mNoticeIv,
          mReadIv, mTime, mTitleName);
    }
    // Example: if m_essage_txt, m_img_iv and m_notice_iv are found but m_read_iv is missing, the
    // exception names m_read_iv, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

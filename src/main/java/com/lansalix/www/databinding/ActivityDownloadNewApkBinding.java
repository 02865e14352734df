/*
 * Binds R.layout.activity_download_new_apk, whose root is a LinearLayout, to typed fields: inflate
 * builds the tree, and bind looks up seven views, one of them the app's own DownLoadProcessed
 * view. bind searches in a fixed order and stops at the first id it cannot find, then throws with
 * that id's resource name. The private constructor runs only after all seven are found, so the
 * public fields are never null.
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
import com.lansalix.www.ui.myview.DownLoadProcessed;

public final class ActivityDownloadNewApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView freshNum;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llProcessedBar;

  /**
   * Typed as the app's DownLoadProcessed view rather than a platform widget, so this id must hold
   * that class in the layout XML.
   */
  @NonNull
  public final DownLoadProcessed progressView;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView updateOther;

  private ActivityDownloadNewApkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView freshNum, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llProcessedBar, @NonNull DownLoadProcessed progressView,
      @NonNull TextView titleMessage, @NonNull TextView updateOther) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.freshNum = freshNum;
    this.llFirst = llFirst;
    this.llProcessedBar = llProcessedBar;
    this.progressView = progressView;
    this.titleMessage = titleMessage;
    this.updateOther = updateOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadNewApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadNewApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root; attaching
    // through addView, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_new_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDownloadNewApkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // id is set before each search, so when a break leaves the block it still holds the first
    // missing id.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.fresh_num;
      TextView freshNum = ViewBindings.findChildViewById(rootView, id);
      if (freshNum == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_processedBar;
      LinearLayout llProcessedBar = ViewBindings.findChildViewById(rootView, id);
      if (llProcessedBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A view of another class under progress_view... under R.id.progressView fails the generic
      // return's cast here with ClassCastException, not with the missing-view error.
      DownLoadProcessed progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.update_other;
      TextView updateOther = ViewBindings.findChildViewById(rootView, id);
      if (updateOther == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityDownloadNewApkBinding((LinearLayout) rootView, btnDownload, freshNum,
          llFirst, llProcessedBar, progressView, titleMessage, updateOther);
    }
    // Reached only through a break; the id's resource name in package:type/entry form goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

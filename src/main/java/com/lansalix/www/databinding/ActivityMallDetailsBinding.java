/*
 * Binds the activity_mall_details layout: a RelativeLayout root holding a ZImageView, two ViewStub
 * placeholders and a ProgressBar, each of them required. inflate creates the tree and passes its
 * root to bind. bind checks the four ids in a fixed order and builds the binding only when all of
 * them are present. The stubs are held as ViewStub objects, so the views they stand for are not in
 * the tree until a caller inflates them.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class ActivityMallDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mLogoIv;

  /**
   * bind must run before this stub is inflated. An inflated ViewStub removes itself from the tree,
   * and findChildViewById would then miss mall_art_view.
   */
  @NonNull
  public final ViewStub mallArtView;

  @NonNull
  public final ViewStub mallStampIconView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMallDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ZImageView mLogoIv,
      @NonNull ViewStub mallArtView, @NonNull ViewStub mallStampIconView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mLogoIv = mLogoIv;
    this.mallArtView = mallArtView;
    this.mallStampIconView = mallStampIconView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDetailsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_logo_iv;
      ZImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mall_art_view;
      ViewStub mallArtView = ViewBindings.findChildViewById(rootView, id);
      if (mallArtView == null) {
        break missingId;
      }

      id = R.id.mall_stamp_icon_view;
      ViewStub mallStampIconView = ViewBindings.findChildViewById(rootView, id);
      if (mallStampIconView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All four were found in the order m_logo_iv, mall_art_view, mall_stamp_icon_view,
      // progress_bar, and the root is now cast to RelativeLayout. If only progress_bar were
      // missing, the three earlier lookups would pass and the error would name progress_bar.
      return new ActivityMallDetailsBinding((RelativeLayout) rootView, mLogoIv, mallArtView,
          mallStampIconView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

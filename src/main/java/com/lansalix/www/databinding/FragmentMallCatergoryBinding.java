/*
 * Binds the category screen layout, rooted in a LinearLayout, to its three required children: a
 * progress bar, a header view and a FrameLayout container. inflate builds the view tree and passes
 * it to bind, which looks up each child by id and throws an exception naming the first one that is
 * missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class FragmentMallCatergoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final FrameLayout mWebviewFramelayout;

  private FragmentMallCatergoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppHeaderLayoutView mTitleLayoutView,
      @NonNull FrameLayout mWebviewFramelayout) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mWebviewFramelayout = mWebviewFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCatergoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only to get layout params and is never attached by the
    // inflater. Attaching happens below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mall_catergory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCatergoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loadingProgressBar, m_title_layout_view, m_webview_framelayout, and
    // id is updated before each one. So if the header is missing, the exception names
    // m_title_layout_view and the frame layout is never searched for.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_webview_framelayout;
      FrameLayout mWebviewFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebviewFramelayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMallCatergoryBinding((LinearLayout) rootView, loadingProgressBar,
          mTitleLayoutView, mWebviewFramelayout);
    }
    // Converts the failing numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the head_line_page_layout view tree and keeps typed references to its parts
 * under a FrameLayout root. Both inflate overloads end in bind, which finds the ConvenientBanner
 * child by ID, reuses the root itself as mHeadBannerLayout, and builds a holder of final
 * references. No other state is kept.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.publickui.banner.ConvenientBanner;

public final class HeadLinePageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner mBannerViewPager;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it. The
   * layout's root view is exposed twice, under two names.
   */
  @NonNull
  public final FrameLayout mHeadBannerLayout;

  private HeadLinePageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner mBannerViewPager, @NonNull FrameLayout mHeadBannerLayout) {
    this.rootView = rootView;
    this.mBannerViewPager = mBannerViewPager;
    this.mHeadBannerLayout = mHeadBannerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLinePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLinePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.head_line_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLinePageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.m_banner_view_pager;
      ConvenientBanner mBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      FrameLayout mHeadBannerLayout = (FrameLayout) rootView;

      return new HeadLinePageLayoutBinding((FrameLayout) rootView, mBannerViewPager,
          mHeadBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

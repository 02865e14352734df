/*
 * Binds the header layout R.layout.subscribe_listvie_header, whose root is a LinearLayout. bind
 * finds six required views below the root: a filter TextView, filter and status rows, a
 * ConvenientBanner, a FrameLayout and a TextView. It also exposes the root itself as
 * mSubscribeLayout. inflate builds the tree and hands it to bind. bind checks each child in a
 * fixed order and either returns an instance with every field filled or throws a
 * NullPointerException naming the first ID it could not find. Every field is final, so callers
 * reach the views through the public fields once construction is done.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.publickui.banner.ConvenientBanner;

/**
 * A view binding for subscribe_listvie_header.xml.
 */
public final class SubscribeListvieHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final LinearLayout llStatusView;

  @NonNull
  public final ConvenientBanner mBannerViewPager;

  @NonNull
  public final FrameLayout mRl;

  /**
   * This is the root cast to LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mSubscribeLayout;

  @NonNull
  public final TextView niceSpinner;

  private SubscribeListvieHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterText, @NonNull LinearLayout llFilterView,
      @NonNull LinearLayout llStatusView, @NonNull ConvenientBanner mBannerViewPager,
      @NonNull FrameLayout mRl, @NonNull LinearLayout mSubscribeLayout,
      @NonNull TextView niceSpinner) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.llFilterView = llFilterView;
    this.llStatusView = llStatusView;
    this.mBannerViewPager = mBannerViewPager;
    this.mRl = mRl;
    this.mSubscribeLayout = mSubscribeLayout;
    this.niceSpinner = niceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeListvieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeListvieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null, because addView is called on it in the next step.
    View root = inflater.inflate(R.layout.subscribe_listvie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeListvieHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the shared error path with id
    // still set. For example, if ll_status_view is missing, filter_text and ll_filter_view are
    // found first and the message names ll_status_view.
    missingId: {
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.ll_status_view;
      LinearLayout llStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llStatusView == null) {
        break missingId;
      }

      id = R.id.mBannerViewPager;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. A match of another class fails with
      // ClassCastException at this assignment.
      ConvenientBanner mBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      id = R.id.mRl;
      FrameLayout mRl = ViewBindings.findChildViewById(rootView, id);
      if (mRl == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first five children were found and before nice_spinner
      // is checked.
      LinearLayout mSubscribeLayout = (LinearLayout) rootView;

      id = R.id.nice_spinner;
      TextView niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      return new SubscribeListvieHeaderBinding((LinearLayout) rootView, filterText, llFilterView,
          llStatusView, mBannerViewPager, mRl, mSubscribeLayout, niceSpinner);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

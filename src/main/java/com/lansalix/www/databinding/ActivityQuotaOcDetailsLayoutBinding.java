/*
 * Binds the activity_quota_oc_details_layout layout, whose root is a LinearLayout, to typed fields
 * for its header view, a RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate
 * detached and then call bind. bind looks the three ids up in order and either constructs the
 * binding or throws, naming the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityQuotaOcDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView appHeaderLayoutViewStyle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityQuotaOcDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView appHeaderLayoutViewStyle, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.appHeaderLayoutViewStyle = appHeaderLayoutViewStyle;
    this.listView = listView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotaOcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotaOcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root so bind inspects the right
    // tree; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_quota_oc_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotaOcDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps straight to the throw with id still holding that lookup's id; for
    // instance, a missing listView leaves id equal to R.id.listView, and m_refresh_layout is never
    // searched.
    missingId: {
      id = R.id.app_header_layout_view_style;
      AppHeaderLayoutView appHeaderLayoutViewStyle = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLayoutViewStyle == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type ends in
      // ClassCastException.
      return new ActivityQuotaOcDetailsLayoutBinding((LinearLayout) rootView,
          appHeaderLayoutViewStyle, listView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers can treat any returned binding as fully
    // populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps R.layout.activity_email, a RelativeLayout root, to three typed fields: a TabLayout, an
 * AppHeaderLayoutView and a ViewPager. inflate builds the view tree and hands it to bind, which
 * looks up each id in turn and either returns a filled binding or throws, naming the first id it
 * could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mEmailTable;

  /**
   * Typed as the app's AppHeaderLayoutView, so the view under R.id.m_header_toolbar in the layout
   * must be of that class.
   */
  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEmailBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout mEmailTable,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mEmailTable = mEmailTable;
    this.mHeaderToolbar = mHeaderToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back, and addView runs only on
    // request, with a non-null parent needed then.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each assignment to id comes before its search, so after a break id names the missing view;
    // the tab layout is checked first, then the header, then the pager.
    missingId: {
      id = R.id.m_email_table;
      TabLayout mEmailTable = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTable == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityEmailBinding((RelativeLayout) rootView, mEmailTable, mHeaderToolbar,
          viewPager);
    }
    // getResourceName gives the failing id's package:type/entry name, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

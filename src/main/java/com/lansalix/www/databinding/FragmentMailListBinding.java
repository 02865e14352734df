/*
 * Binds fragment_mail_list, a RelativeLayout root containing a MeasureListView and a
 * PullToRefreshScrollView, to a holder with one public field per child. Both inflate paths end in
 * bind, which looks up the list first and the refresh scroll view second. It returns a holder only
 * when both exist; otherwise it throws a NullPointerException naming the first ID not found.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class FragmentMailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final PullToRefreshScrollView mailListRefresh;

  private FragmentMailListBinding(@NonNull RelativeLayout rootView,
      @NonNull MeasureListView mListView, @NonNull PullToRefreshScrollView mailListRefresh) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.mailListRefresh = mailListRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root itself, because inflation here never attaches and so
    // never returns the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.m_list_view;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mail_list_refresh;
      PullToRefreshScrollView mailListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mailListRefresh == null) {
        break missingId;
      }

      // Both children are non-null at this point, and the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentMailListBinding((RelativeLayout) rootView, mListView, mailListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

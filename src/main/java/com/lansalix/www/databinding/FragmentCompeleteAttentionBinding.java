/*
 * Binds the fragment_compelete_attention layout, a FrameLayout root holding a pull-to-refresh
 * scroll view, a list view and a progress bar, to three typed fields. Inflation and binding follow
 * the same path as in FragmentCardUserBinding: inflate builds the tree, bind looks up each id, and
 * the first missing view aborts with its resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

/**
 * Instances exist only as results of bind, so all three view fields are non-null.
 */
public final class FragmentCompeleteAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshScrollView lvAttention;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentCompeleteAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshScrollView lvAttention, @NonNull MeasureListView mListView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lvAttention = lvAttention;
    this.mListView = mListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeleteAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompeleteAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root comes back rather than the parent; the parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_compelete_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root holding views with the ids lv_attention, m_list_view and
   * progress_bar; otherwise it throws.
   */
  @NonNull
  public static FragmentCompeleteAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below, and id still names the view that was not found.
    missingId: {
      id = R.id.lv_attention;
      PullToRefreshScrollView lvAttention = ViewBindings.findChildViewById(rootView, id);
      if (lvAttention == null) {
        break missingId;
      }

      id = R.id.m_list_view;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new FragmentCompeleteAttentionBinding((FrameLayout) rootView, lvAttention, mListView,
          progressBar);
    }
    // For example, a layout without the progress bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

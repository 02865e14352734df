/*
 * Inflates or wraps the activity_user_redpacket_item layout and exposes its LinearLayout root
 * twice, as the private rootView and as the public activityRedPacket. It also exposes three
 * descendant views: an ImageView, a MeasureListView and a PullToRefreshScrollView. Both inflate
 * overloads end in bind, which casts the root first, then looks up the three children in a fixed
 * order and throws on the first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class ActivityUserRedpacketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityRedPacket;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final PullToRefreshScrollView mScrollView;

  private ActivityUserRedpacketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRedPacket, @NonNull ImageView mBack,
      @NonNull MeasureListView mListView, @NonNull PullToRefreshScrollView mScrollView) {
    this.rootView = rootView;
    this.activityRedPacket = activityRedPacket;
    this.mBack = mBack;
    this.mListView = mListView;
    this.mScrollView = mScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRedpacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRedpacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; the root is added to it just by the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_redpacket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRedpacketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field. It is taken by cast rather than by lookup, so it has no
      // missing-ID check, and a root that is not a LinearLayout throws ClassCastException before
      // any child is searched.
      LinearLayout activityRedPacket = (LinearLayout) rootView;

      // id is set before each search so that a break leaves it on the view that was not found;
      // with mBack present and mListView absent, the error names mListView.
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mListView;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      PullToRefreshScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // rootView and activityRedPacket are passed the same view, so both fields refer to one
      // object.
      return new ActivityUserRedpacketItemBinding((LinearLayout) rootView, activityRedPacket, mBack,
          mListView, mScrollView);
    }
    // Reached only by a break; the message holds the package:type/entry name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

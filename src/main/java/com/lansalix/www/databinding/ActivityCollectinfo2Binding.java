/*
 * Gives typed access to three views of the activity_collectinfo2 layout. One of them, mMainLayout,
 * is the RelativeLayout root itself. Callers inflate, optionally attach to a parent, and bind.
 * bind looks up collect and share_back and throws with the missing id if either is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityCollectinfo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final RelativeLayout mMainLayout;

  /**
   * Filled from the id share_back, and the field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout shareBack;

  private ActivityCollectinfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collect, @NonNull RelativeLayout mMainLayout,
      @NonNull RelativeLayout shareBack) {
    this.rootView = rootView;
    this.collect = collect;
    this.mMainLayout = mMainLayout;
    this.shareBack = shareBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so any requested attaching happens through addView. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_collectinfo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectinfo2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // Taken from the root by cast between the two lookups, so it adds no missing-id case. Only
      // collect and share_back can trigger the exception.
      RelativeLayout mMainLayout = (RelativeLayout) rootView;

      id = R.id.share_back;
      RelativeLayout shareBack = ViewBindings.findChildViewById(rootView, id);
      if (shareBack == null) {
        break missingId;
      }

      return new ActivityCollectinfo2Binding((RelativeLayout) rootView, collect, mMainLayout,
          shareBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

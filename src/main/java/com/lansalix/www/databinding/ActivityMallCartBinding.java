/*
 * Binds the views of the activity_mall_cart layout into one object: inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up the two required child views by id
 * and wraps them together with the root. A caller gets either a binding whose fields are all
 * non-null or a NullPointerException naming the first id that was not found. The root must be a
 * LinearLayoutCompat, because bind casts it to one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityMallCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout mCartFragment;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  private ActivityMallCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout mCartFragment, @NonNull AppHeaderLayoutView mTitleLayoutView) {
    this.rootView = rootView;
    this.mCartFragment = mCartFragment;
    this.mTitleLayoutView = mTitleLayoutView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit it, and
    // attaching is left to the next step so that addView runs once. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCartBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_cart_fragment;
      FrameLayout mCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (mCartFragment == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      return new ActivityMallCartBinding((LinearLayoutCompat) rootView, mCartFragment,
          mTitleLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

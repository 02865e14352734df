/*
 * Binds the fragment_card_home2 layout, whose root element is itself a SmartRefreshLayout wrapping
 * a list. Only the list is looked up by id. The refresh layout is taken from the root, so
 * mMainSmartRefreshLayout and getRoot return the same object. As in the other bindings, inflate
 * creates the tree and bind either returns a complete binding or throws for a missing child.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class FragmentCardHome2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mHotSpecialRV;

  /**
   * Refers to the same instance as rootView and is exposed publicly so callers can configure
   * refreshing without calling getRoot.
   */
  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  private FragmentCardHome2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mHotSpecialRV,
      @NonNull SmartRefreshLayout mMainSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHotSpecialRV = mHotSpecialRV;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the inflated result. A true flag then adds it to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.fragment_card_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardHome2Binding bind(@NonNull View rootView) {
    // With a single lookup, no labeled exit is needed: failure throws right away with
    // mHotSpecialRV's resource name.
    int id = R.id.mHotSpecialRV;
    RecyclerView mHotSpecialRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (mHotSpecialRV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Taken from the root, not looked up, because findChildViewById searches only below rootView
    // and would never match the root itself. A root that is not a SmartRefreshLayout raises
    // ClassCastException here.
    SmartRefreshLayout mMainSmartRefreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentCardHome2Binding((SmartRefreshLayout) rootView, mHotSpecialRV,
        mMainSmartRefreshLayout);
  }
}

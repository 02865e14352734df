/*
 * Gives typed access to the card price home layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate loads the layout, optionally attaches it, and passes the root to bind.
 * bind finds the single child by id and throws NullPointerException naming it if it is absent.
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

public final class FragmentCardPriceHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mCardSpecialRV;

  /**
   * bind fills this from the cast root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  private FragmentCardPriceHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mCardSpecialRV,
      @NonNull SmartRefreshLayout mMainSmartRefreshLayout) {
    this.rootView = rootView;
    this.mCardSpecialRV = mCardSpecialRV;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPriceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPriceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root, not the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_card_price_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPriceHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCardSpecialRV;
      RecyclerView mCardSpecialRV = ViewBindings.findChildViewById(rootView, id);
      if (mCardSpecialRV == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself serves as this view. Only a root
      // of the wrong type can fail, and it does so with ClassCastException.
      SmartRefreshLayout mMainSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCardPriceHomeBinding((SmartRefreshLayout) rootView, mCardSpecialRV,
          mMainSmartRefreshLayout);
    }
    // Reached only through the break above, so id is always mCardSpecialRV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

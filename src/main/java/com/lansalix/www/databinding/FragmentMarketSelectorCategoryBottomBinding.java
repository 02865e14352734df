/*
 * Binds a small layout made of a RelativeLayout root, a recycler view, a title text and a close
 * text view. Both inflate methods hand the new tree to bind, which looks up the three children in
 * order. bind then builds the holder or throws with the name of the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentMarketSelectorCategoryBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mBottomRecyclerView;

  @NonNull
  public final ZMTextView mBottomTitleTxt;

  @NonNull
  public final ZTextView mCloseBtn;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private FragmentMarketSelectorCategoryBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mBottomRecyclerView, @NonNull ZMTextView mBottomTitleTxt,
      @NonNull ZTextView mCloseBtn) {
    this.rootView = rootView;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.mBottomTitleTxt = mBottomTitleTxt;
    this.mCloseBtn = mCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSelectorCategoryBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSelectorCategoryBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. This needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_selector_category_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSelectorCategoryBottomBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failed one for the error. If mBottomTitleTxt is
    // absent, mCloseBtn is never looked up and the message names mBottomTitleTxt.
    missingId: {
      id = R.id.mBottomRecyclerView;
      RecyclerView mBottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBottomTitleTxt;
      ZMTextView mBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ZTextView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new FragmentMarketSelectorCategoryBottomBinding((RelativeLayout) rootView,
          mBottomRecyclerView, mBottomTitleTxt, mCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

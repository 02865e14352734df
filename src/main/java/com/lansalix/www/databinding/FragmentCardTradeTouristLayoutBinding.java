/*
 * Binds the fragment_card_trade_tourist_layout layout, whose root is a LinearLayout, to typed
 * references for a SmartRefreshLayout, two ZTextViews and a RecyclerView found among its
 * descendants. inflate builds the view tree and passes it to bind, and bind can also take a root
 * inflated elsewhere. All four children must exist or bind throws with the first missing id, so
 * once a binding exists its public fields are never null.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentCardTradeTouristLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final ZTextView mTouristGoLoginTxt;

  @NonNull
  public final ZTextView mTouristLoginDesrTxt;

  @NonNull
  public final RecyclerView mTouristRecyclerView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentCardTradeTouristLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull ZTextView mTouristGoLoginTxt, @NonNull ZTextView mTouristLoginDesrTxt,
      @NonNull RecyclerView mTouristRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mTouristGoLoginTxt = mTouristGoLoginTxt;
    this.mTouristLoginDesrTxt = mTouristLoginDesrTxt;
    this.mTouristRecyclerView = mTouristRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTradeTouristLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTradeTouristLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the inflated LinearLayout to bind. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_card_trade_tourist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTradeTouristLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // These R.id names are snake_case while the fields are camel case. Lookups go only by the
      // R.id constants, so those are what must match the ids in the layout.
      id = R.id.m_btrade_smart_refresh_layout;
      SmartRefreshLayout mBtradeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_tourist_go_login_txt;
      ZTextView mTouristGoLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristGoLoginTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_login_desr_txt;
      ZTextView mTouristLoginDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristLoginDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_recycler_view;
      RecyclerView mTouristRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTouristRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentCardTradeTouristLayoutBinding((LinearLayout) rootView,
          mBtradeSmartRefreshLayout, mTouristGoLoginTxt, mTouristLoginDesrTxt,
          mTouristRecyclerView);
    }
    // For example, if only m_tourist_recycler_view is absent, the first three lookups pass, id is
    // left at that constant, and the message ends with its id/m_tourist_recycler_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

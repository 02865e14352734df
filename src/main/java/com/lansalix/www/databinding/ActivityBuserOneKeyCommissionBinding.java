/*
 * Wraps activity_buser_one_key_commission and exposes its LinearLayout root and four children: a
 * close image, a SmartRefreshLayout, a RecyclerView and a FrameLayout. inflate builds the view
 * tree and passes it to bind, which looks up the four children in order. Only then does bind call
 * the private constructor, so a returned binding holds no null field. If a child is absent,
 * binding stops at the first one with a NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class ActivityBuserOneKeyCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTipsClose;

  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final RecyclerView mMallCollectionRecyclerView;

  @NonNull
  public final FrameLayout rlTips;

  private ActivityBuserOneKeyCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTipsClose, @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull RecyclerView mMallCollectionRecyclerView, @NonNull FrameLayout rlTips) {
    this.rootView = rootView;
    this.imgTipsClose = imgTipsClose;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mMallCollectionRecyclerView = mMallCollectionRecyclerView;
    this.rlTips = rlTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root has no parent and
   * no layout parameters taken from one.
   */
  @NonNull
  public static ActivityBuserOneKeyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent works only with a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityBuserOneKeyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_one_key_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserOneKeyCommissionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the missing child.
    int id;
    // Each break below exits this block and falls through to the error lines; if, say,
    // m_mall_collection_recycler_view is absent, rl_tips is never looked up.
    missingId: {
      id = R.id.img_tips_close;
      ImageView imgTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsClose == null) {
        break missingId;
      }

      id = R.id.m_btrade_smart_refresh_layout;
      SmartRefreshLayout mBtradeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_mall_collection_recycler_view;
      RecyclerView mMallCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMallCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      FrameLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly; the cast throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      return new ActivityBuserOneKeyCommissionBinding((LinearLayout) rootView, imgTipsClose,
          mBtradeSmartRefreshLayout, mMallCollectionRecyclerView, rlTips);
    }
    // An absent rl_tips, for example, produces "Missing required view with ID:
    // com.lansalix.www:id/rl_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

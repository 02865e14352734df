/*
 * Holds typed references to the views of the activity_card_merchant_stores_page layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves eight child views by id and wraps them, together with the root,
 * in one instance whose fields are final. An instance exists only when every required view was
 * found; otherwise bind throws before the private constructor runs. The root must be a
 * LinearLayoutCompat, because bind casts it to that type and getRoot returns it as that type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCardMerchantStoresPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZTextView mSaleNameTxt;

  @NonNull
  public final ZTextView mSaleUserAddressTxt;

  @NonNull
  public final CircleImageView mSaleUserIconView;

  @NonNull
  public final TabLayout mTablayout;

  /**
   * Looked up through the id m_trade_tabs_layout, whose spelling differs from the field name, so
   * renaming the field does not change which view is found.
   */
  @NonNull
  public final FrameLayout mTradeTabsLayout;

  /**
   * Typed as a plain View, so any widget class carrying the mViewBg id satisfies the lookup.
   */
  @NonNull
  public final View mViewBg;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityCardMerchantStoresPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ZTextView mSaleNameTxt,
      @NonNull ZTextView mSaleUserAddressTxt, @NonNull CircleImageView mSaleUserIconView,
      @NonNull TabLayout mTablayout, @NonNull FrameLayout mTradeTabsLayout, @NonNull View mViewBg,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mSaleNameTxt = mSaleNameTxt;
    this.mSaleUserAddressTxt = mSaleUserAddressTxt;
    this.mSaleUserIconView = mSaleUserIconView;
    this.mTablayout = mTablayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
    this.mViewBg = mViewBg;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMerchantStoresPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardMerchantStoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach set to false, and attachment is left to the step below. With
    // attachToParent true and parent null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_card_merchant_stores_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardMerchantStoresPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id still names the first
    // view that was not found. Lookups run in field order: if both mSaleNameTxt and mViewPager are
    // absent, the error names mSaleNameTxt.
    missingId: {
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mSaleNameTxt;
      ZTextView mSaleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNameTxt == null) {
        break missingId;
      }

      id = R.id.mSaleUserAddressTxt;
      ZTextView mSaleUserAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserAddressTxt == null) {
        break missingId;
      }

      id = R.id.mSaleUserIconView;
      CircleImageView mSaleUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserIconView == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, even
      // when all eight children were found.
      return new ActivityCardMerchantStoresPageBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mSaleNameTxt, mSaleUserAddressTxt, mSaleUserIconView, mTablayout, mTradeTabsLayout,
          mViewBg, mViewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

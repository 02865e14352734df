/*
 * Binds the card buy special detail list layout, whose root is a DrawerLayout. inflate builds the
 * tree from R.layout.activity_card_buy_special_detail_list and calls bind. bind casts the root,
 * then looks up the header, the tab layout, the view pager and two FrameLayouts by ID, throwing a
 * NullPointerException that names the first missing one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityCardBuySpecialDetailListBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Filled from rootView itself, not by lookup, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final DrawerLayout mDrawerLayout;

    @NonNull
    public final AppHeaderLayoutView mHeaderLayout;

    @NonNull
    public final FrameLayout mSpecialFilterFramelayout;

    @NonNull
    public final TabLayout mTablayout;

    @NonNull
    public final FrameLayout mTradeTabsLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    private ActivityCardBuySpecialDetailListBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout mDrawerLayout, @NonNull AppHeaderLayoutView mHeaderLayout,
            @NonNull FrameLayout mSpecialFilterFramelayout, @NonNull TabLayout mTablayout,
            @NonNull FrameLayout mTradeTabsLayout, @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.mDrawerLayout = mDrawerLayout;
        this.mHeaderLayout = mHeaderLayout;
        this.mSpecialFilterFramelayout = mSpecialFilterFramelayout;
        this.mTablayout = mTablayout;
        this.mTradeTabsLayout = mTradeTabsLayout;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardBuySpecialDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardBuySpecialDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters for the DrawerLayout root; it is
        // attached separately below, and a null parent with attachToParent true makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_card_buy_special_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardBuySpecialDetailListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's ID.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a DrawerLayout fails with
            // ClassCastException before any child is searched, unlike a missing child, which is
            // reported by ID.
            DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

            id = R.id.mHeaderLayout;
            AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }

            id = R.id.mSpecialFilterFramelayout;
            FrameLayout mSpecialFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (mSpecialFilterFramelayout == null) {
                break missingId;
            }

            id = R.id.mTablayout;
            TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
            if (mTablayout == null) {
                break missingId;
            }

            // ID and field name differ here: the view found under R.id.m_trade_tabs_layout goes
            // into mTradeTabsLayout.
            id = R.id.m_trade_tabs_layout;
            FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTradeTabsLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is passed twice, once as
            // rootView and once as mDrawerLayout.
            return new ActivityCardBuySpecialDetailListBinding((DrawerLayout) rootView,
                    mDrawerLayout, mHeaderLayout, mSpecialFilterFramelayout, mTablayout,
                    mTradeTabsLayout, mViewPager);
        }
        // If mTablayout is absent, the message reads "Missing required view with ID:
        // com.lansalix.www:id/mTablayout".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is named, because the search stops there and
        // later views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_card_send_goods_list layout, whose root is a ZSmartRefreshLayout, and exposes
 * that root together with an EmptyPageView and a RecyclerView. Both inflate methods end in bind,
 * which finds the two children by id and throws if either is missing.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentCardSendGoodsListBinding implements ViewBinding {
    /**
     * Declared with the full class name, but it is the same type as the imported
     * ZSmartRefreshLayout and refers to the same object as mRefreshLayout.
     */
    @NonNull
    private final com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout rootView;

    @NonNull
    public final EmptyPageView mEmptyView;

    @NonNull
    public final RecyclerView mOrderRecyclerView;

    @NonNull
    public final ZSmartRefreshLayout mRefreshLayout;

    /**
     * The root arrives twice, as rootView and as mRefreshLayout, so getRoot() and mRefreshLayout
     * return the same instance.
     */
    private FragmentCardSendGoodsListBinding(
            @NonNull com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout rootView,
            @NonNull EmptyPageView mEmptyView, @NonNull RecyclerView mOrderRecyclerView,
            @NonNull ZSmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mEmptyView = mEmptyView;
        this.mOrderRecyclerView = mOrderRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public ZSmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardSendGoodsListBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true fails at parent.addView; with false, the parent only
     * supplies layout params.
     */
    @NonNull
    public static FragmentCardSendGoodsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_card_send_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardSendGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups happen, so only mEmptyView or mOrderRecyclerView can be reported as
        // missing. A root that is not a ZSmartRefreshLayout throws ClassCastException at the cast
        // below instead.
        missingId: {
            id = R.id.mEmptyView;
            EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyView == null) {
                break missingId;
            }

            id = R.id.mOrderRecyclerView;
            RecyclerView mOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mOrderRecyclerView == null) {
                break missingId;
            }

            // The refresh layout is the root view itself
            ZSmartRefreshLayout mRefreshLayout = (ZSmartRefreshLayout) rootView;

            return new FragmentCardSendGoodsListBinding(mRefreshLayout, mEmptyView,
                    mOrderRecyclerView, mRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

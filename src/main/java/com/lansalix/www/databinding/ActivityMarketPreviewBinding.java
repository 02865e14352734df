/*
 * Wraps the activity_market_preview layout: a LinearLayoutCompat root with eight descendant views
 * exposed as final fields. bind looks the views up in declaration order, and the private
 * constructor runs only once all eight are found. Otherwise bind throws a NullPointerException
 * naming the first missing ID. inflate does nothing beyond inflating, optionally attaching, and
 * calling bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityMarketPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ZBTextView mAlsoBuyPriceTxt;

    @NonNull
    public final ZTextView mAuctionNameTxt;

    @NonNull
    public final ZMTextView mBargainingBtn;

    /**
     * Typed as a plain View, so a view of any class with the mBottomLineView ID is accepted.
     */
    @NonNull
    public final View mBottomLineView;

    /**
     * In the delivery-method binding, the same ID name maps to a ZPriceLayout. Here it is a
     * ZTextView, so each binding's field type follows its own layout's view class.
     */
    @NonNull
    public final ZTextView mDealPriceTxt;

    @NonNull
    public final ZMTextView mEditBtn;

    @NonNull
    public final AppHeaderLayoutView mHeaderLayout;

    @NonNull
    public final ZBTextView mServiceFeeTxt;

    private ActivityMarketPreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZBTextView mAlsoBuyPriceTxt,
            @NonNull ZTextView mAuctionNameTxt, @NonNull ZMTextView mBargainingBtn, @NonNull View mBottomLineView,
            @NonNull ZTextView mDealPriceTxt, @NonNull ZMTextView mEditBtn, @NonNull AppHeaderLayoutView mHeaderLayout,
            @NonNull ZBTextView mServiceFeeTxt) {
        this.rootView = rootView;
        this.mAlsoBuyPriceTxt = mAlsoBuyPriceTxt;
        this.mAuctionNameTxt = mAuctionNameTxt;
        this.mBargainingBtn = mBargainingBtn;
        this.mBottomLineView = mBottomLineView;
        this.mDealPriceTxt = mDealPriceTxt;
        this.mEditBtn = mEditBtn;
        this.mHeaderLayout = mHeaderLayout;
        this.mServiceFeeTxt = mServiceFeeTxt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because the attach step
     * calls parent.addView.
     */
    @NonNull
    public static ActivityMarketPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root rather than parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_market_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if mEditBtn is absent, the IDs before it
        // were found, the message names mEditBtn, and mHeaderLayout and mServiceFeeTxt are never
        // checked.
        missingId: {
            id = R.id.mAlsoBuyPriceTxt;
            ZBTextView mAlsoBuyPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (mAlsoBuyPriceTxt == null) {
                break missingId;
            }

            id = R.id.mAuctionNameTxt;
            ZTextView mAuctionNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (mAuctionNameTxt == null) {
                break missingId;
            }

            id = R.id.mBargainingBtn;
            ZMTextView mBargainingBtn = ViewBindings.findChildViewById(rootView, id);
            if (mBargainingBtn == null) {
                break missingId;
            }

            id = R.id.mBottomLineView;
            View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (mBottomLineView == null) {
                break missingId;
            }

            id = R.id.mDealPriceTxt;
            ZTextView mDealPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDealPriceTxt == null) {
                break missingId;
            }

            id = R.id.mEditBtn;
            ZMTextView mEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (mEditBtn == null) {
                break missingId;
            }

            id = R.id.mHeaderLayout;
            AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }

            id = R.id.mServiceFeeTxt;
            ZBTextView mServiceFeeTxt = ViewBindings.findChildViewById(rootView, id);
            if (mServiceFeeTxt == null) {
                break missingId;
            }

            // The cast of the root to LinearLayoutCompat comes last, so a ViewGroup root of
            // another class throws ClassCastException here, after all eight children were found.
            return new ActivityMarketPreviewBinding((LinearLayoutCompat) rootView, mAlsoBuyPriceTxt, mAuctionNameTxt,
                    mBargainingBtn, mBottomLineView, mDealPriceTxt, mEditBtn, mHeaderLayout, mServiceFeeTxt);
        }
        // Converts the failing int ID into its resource name, so the exception message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

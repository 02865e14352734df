/*
 * Inflates or wraps the activity_market_delivery_method layout and exposes its RelativeLayout root
 * and 27 descendant views as typed, final references. Both inflate overloads end in bind. bind
 * resolves every required ID in a fixed order and passes the results to a private constructor, so
 * a binding object exists only when all 27 views were found. If any ID is absent under the root,
 * bind throws a NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.online.module.mvp.ui.widgets.BUserDispatchOnlineView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Every field is final and is assigned only in the constructor, so a binding never changes which
 * view objects it points to. Re-inflating the layout needs a new binding instance.
 */
public final class ActivityMarketDeliveryMethodBinding implements ViewBinding {
    /**
     * The root is kept private and is reached only through getRoot(), which returns it typed as
     * RelativeLayout rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat llKeepTips;

    @NonNull
    public final ZMTextView mActionMsgTitleTxt;

    @NonNull
    public final BUserAddressView mAddressLayout;

    @NonNull
    public final MeasureListView mAuctionListView;

    @NonNull
    public final FrameLayout mBottomLayout;

    @NonNull
    public final ImageView mCardCouponArrowImg;

    @NonNull
    public final ZPriceLayout mCardCouponDeductTxt;

    @NonNull
    public final LinearLayoutCompat mCardCouponLayout;

    @NonNull
    public final ZTextView mCardCouponNameTxt;

    @NonNull
    public final LinearLayoutCompat mCardCouponRightLayout;

    @NonNull
    public final CheckedTextView mCardCouponTitleView;

    @NonNull
    public final View mCouponLineView;

    @NonNull
    public final FrameLayout mDealPriceLayout;

    @NonNull
    public final ZPriceLayout mDealPriceTxt;

    @NonNull
    public final AppHeaderLayoutView mHeaderToolbar;

    @NonNull
    public final View mImgBottomLineView;

    @NonNull
    public final ImageView mLineImgView;

    @NonNull
    public final BUserDispatchOnlineView mMenuOnlineView;

    @NonNull
    public final FrameLayout mOrderPSFSLayout;

    @NonNull
    public final LinearLayoutCompat mRLSendLayout;

    @NonNull
    public final ZFlowLayout mSendTypeLayout;

    @NonNull
    public final FrameLayout mServerFeeLayout;

    @NonNull
    public final ZPriceLayout mServerFeeTxt;

    @NonNull
    public final TextView mToNextBtn;

    @NonNull
    public final TextView mToOpenLimitTxt;

    /**
     * The field name sendTitle differs from its layout ID send_title. bind looks the view up by
     * R.id.send_title, not by a name built from the field, so the two names can differ.
     */
    @NonNull
    public final ZBTextView sendTitle;

    /**
     * Found through R.id.sl_layout. bind casts whatever view carries that ID to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView slLayout;

    /**
     * The constructor is private, so the only way to get an instance is through bind, either
     * directly or via inflate. bind calls it only after every argument has been found as a
     * non-null view under rootView.
     */
    private ActivityMarketDeliveryMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat llKeepTips, @NonNull ZMTextView mActionMsgTitleTxt,
            @NonNull BUserAddressView mAddressLayout, @NonNull MeasureListView mAuctionListView,
            @NonNull FrameLayout mBottomLayout, @NonNull ImageView mCardCouponArrowImg,
            @NonNull ZPriceLayout mCardCouponDeductTxt, @NonNull LinearLayoutCompat mCardCouponLayout,
            @NonNull ZTextView mCardCouponNameTxt, @NonNull LinearLayoutCompat mCardCouponRightLayout,
            @NonNull CheckedTextView mCardCouponTitleView, @NonNull View mCouponLineView,
            @NonNull FrameLayout mDealPriceLayout, @NonNull ZPriceLayout mDealPriceTxt,
            @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull View mImgBottomLineView,
            @NonNull ImageView mLineImgView, @NonNull BUserDispatchOnlineView mMenuOnlineView,
            @NonNull FrameLayout mOrderPSFSLayout, @NonNull LinearLayoutCompat mRLSendLayout,
            @NonNull ZFlowLayout mSendTypeLayout, @NonNull FrameLayout mServerFeeLayout,
            @NonNull ZPriceLayout mServerFeeTxt, @NonNull TextView mToNextBtn, @NonNull TextView mToOpenLimitTxt,
            @NonNull ZBTextView sendTitle, @NonNull NestedScrollView slLayout) {
        // These are plain field copies; no view is touched or re-parented here.
        this.rootView = rootView;
        this.llKeepTips = llKeepTips;
        this.mActionMsgTitleTxt = mActionMsgTitleTxt;
        this.mAddressLayout = mAddressLayout;
        this.mAuctionListView = mAuctionListView;
        this.mBottomLayout = mBottomLayout;
        this.mCardCouponArrowImg = mCardCouponArrowImg;
        this.mCardCouponDeductTxt = mCardCouponDeductTxt;
        this.mCardCouponLayout = mCardCouponLayout;
        this.mCardCouponNameTxt = mCardCouponNameTxt;
        this.mCardCouponRightLayout = mCardCouponRightLayout;
        this.mCardCouponTitleView = mCardCouponTitleView;
        this.mCouponLineView = mCouponLineView;
        this.mDealPriceLayout = mDealPriceLayout;
        this.mDealPriceTxt = mDealPriceTxt;
        this.mHeaderToolbar = mHeaderToolbar;
        this.mImgBottomLineView = mImgBottomLineView;
        this.mLineImgView = mLineImgView;
        this.mMenuOnlineView = mMenuOnlineView;
        this.mOrderPSFSLayout = mOrderPSFSLayout;
        this.mRLSendLayout = mRLSendLayout;
        this.mSendTypeLayout = mSendTypeLayout;
        this.mServerFeeLayout = mServerFeeLayout;
        this.mServerFeeTxt = mServerFeeTxt;
        this.mToNextBtn = mToNextBtn;
        this.mToOpenLimitTxt = mToOpenLimitTxt;
        this.sendTitle = sendTitle;
        this.slLayout = slLayout;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With a null parent, the inflater
     * builds no layout params for the root, so the root's own layout_* attributes from the XML
     * take effect only once it is added to a container.
     */
    @NonNull
    public static ActivityMarketDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because the attach step
     * calls parent.addView directly.
     */
    @NonNull
    public static ActivityMarketDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. With false, inflate
        // returns the inflated root itself, while with true it would return parent, and bind needs
        // the root. Passing parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.activity_market_delivery_method, parent, false);
        // Attaching is done by hand after inflation, so the root is added as the last child of
        // parent and keeps the layout params built above.
        if (attachToParent) {
            parent.addView(root);
        }
        // The child views are resolved after any attach. The returned binding wraps the same root
        // that was added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that has already been inflated, provided rootView is the
     * RelativeLayout root of this layout.
     */
    @NonNull
    public static ActivityMarketDeliveryMethodBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when the block is left early it
        // names the view that was not found.
        int id;
        // The labeled block gives failures a single exit. Each null check breaks out of it and
        // skips the constructor call, and control falls through to the error path below. Only the
        // first missing ID in lookup order is reported: for example, if both llKeepTips and
        // mToNextBtn are absent, the message names llKeepTips.
        missingId: {
            id = R.id.llKeepTips;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // return type is inferred from the variable, so a view with this ID but of another
            // class fails here with ClassCastException rather than giving null.
            LinearLayoutCompat llKeepTips = ViewBindings.findChildViewById(rootView, id);
            if (llKeepTips == null) {
                break missingId;
            }

            id = R.id.mActionMsgTitleTxt;
            ZMTextView mActionMsgTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mActionMsgTitleTxt == null) {
                break missingId;
            }

            id = R.id.mAddressLayout;
            BUserAddressView mAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAddressLayout == null) {
                break missingId;
            }

            id = R.id.mAuctionListView;
            MeasureListView mAuctionListView = ViewBindings.findChildViewById(rootView, id);
            if (mAuctionListView == null) {
                break missingId;
            }

            id = R.id.mBottomLayout;
            FrameLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBottomLayout == null) {
                break missingId;
            }

            id = R.id.mCardCouponArrowImg;
            ImageView mCardCouponArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponArrowImg == null) {
                break missingId;
            }

            id = R.id.mCardCouponDeductTxt;
            ZPriceLayout mCardCouponDeductTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponDeductTxt == null) {
                break missingId;
            }

            id = R.id.mCardCouponLayout;
            LinearLayoutCompat mCardCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponLayout == null) {
                break missingId;
            }

            id = R.id.mCardCouponNameTxt;
            ZTextView mCardCouponNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponNameTxt == null) {
                break missingId;
            }

            id = R.id.mCardCouponRightLayout;
            LinearLayoutCompat mCardCouponRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponRightLayout == null) {
                break missingId;
            }

            id = R.id.mCardCouponTitleView;
            CheckedTextView mCardCouponTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mCardCouponTitleView == null) {
                break missingId;
            }

            id = R.id.mCouponLineView;
            // Declared as a plain View, so a view of any class carrying mCouponLineView passes,
            // unlike the typed lookups.
            View mCouponLineView = ViewBindings.findChildViewById(rootView, id);
            if (mCouponLineView == null) {
                break missingId;
            }

            id = R.id.mDealPriceLayout;
            FrameLayout mDealPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mDealPriceLayout == null) {
                break missingId;
            }

            id = R.id.mDealPriceTxt;
            ZPriceLayout mDealPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (mDealPriceTxt == null) {
                break missingId;
            }

            id = R.id.mHeaderToolbar;
            AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderToolbar == null) {
                break missingId;
            }

            id = R.id.mImgBottomLineView;
            View mImgBottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (mImgBottomLineView == null) {
                break missingId;
            }

            id = R.id.mLineImgView;
            ImageView mLineImgView = ViewBindings.findChildViewById(rootView, id);
            if (mLineImgView == null) {
                break missingId;
            }

            id = R.id.mMenuOnlineView;
            BUserDispatchOnlineView mMenuOnlineView = ViewBindings.findChildViewById(rootView, id);
            if (mMenuOnlineView == null) {
                break missingId;
            }

            id = R.id.mOrderPSFSLayout;
            FrameLayout mOrderPSFSLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOrderPSFSLayout == null) {
                break missingId;
            }

            id = R.id.mRLSendLayout;
            LinearLayoutCompat mRLSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRLSendLayout == null) {
                break missingId;
            }

            id = R.id.mSendTypeLayout;
            ZFlowLayout mSendTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSendTypeLayout == null) {
                break missingId;
            }

            id = R.id.mServerFeeLayout;
            FrameLayout mServerFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mServerFeeLayout == null) {
                break missingId;
            }

            id = R.id.mServerFeeTxt;
            ZPriceLayout mServerFeeTxt = ViewBindings.findChildViewById(rootView, id);
            if (mServerFeeTxt == null) {
                break missingId;
            }

            id = R.id.mToNextBtn;
            TextView mToNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (mToNextBtn == null) {
                break missingId;
            }

            id = R.id.mToOpenLimitTxt;
            TextView mToOpenLimitTxt = ViewBindings.findChildViewById(rootView, id);
            if (mToOpenLimitTxt == null) {
                break missingId;
            }

            // The lookup uses the snake_case ID send_title. It resolves the same way as the
            // camelCase IDs above.
            id = R.id.send_title;
            ZBTextView sendTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendTitle == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor call below means all 27 lookups
            // returned non-null views.
            id = R.id.sl_layout;
            NestedScrollView slLayout = ViewBindings.findChildViewById(rootView, id);
            if (slLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child was found. A root that is
            // a ViewGroup of another class therefore fails here with ClassCastException, not with
            // the missing-view error. Arguments must follow the constructor's parameter order
            // exactly, since neighbours share types and a swap would still compile. For example,
            // there are four FrameLayouts, four LinearLayoutCompats and three ZPriceLayouts.
            return new ActivityMarketDeliveryMethodBinding((RelativeLayout) rootView, llKeepTips, mActionMsgTitleTxt,
                    mAddressLayout, mAuctionListView, mBottomLayout, mCardCouponArrowImg, mCardCouponDeductTxt,
                    mCardCouponLayout, mCardCouponNameTxt, mCardCouponRightLayout, mCardCouponTitleView,
                    mCouponLineView, mDealPriceLayout, mDealPriceTxt, mHeaderToolbar, mImgBottomLineView,
                    mLineImgView, mMenuOnlineView, mOrderPSFSLayout, mRLSendLayout, mSendTypeLayout,
                    mServerFeeLayout, mServerFeeTxt, mToNextBtn, mToOpenLimitTxt, sendTitle, slLayout);
        }
        // getResourceName turns the int ID into its full resource name, so the message names the
        // layout's ID rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a missing required view, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

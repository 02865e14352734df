/*
 * Holds typed references to the views of the card buy detail layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads build the view tree from
 * R.layout.activity_card_buy_detail and hand its root to bind. bind finds every required child by
 * ID and fails with a NullPointerException naming the first one it cannot find. Instances come
 * only from bind through the private constructor, so once a caller holds a binding all of its
 * fields are set. The root must be a LinearLayoutCompat, which getRoot returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; the static
 * factories below are the only way to obtain an instance.
 */
public final class ActivityCardBuyDetailBinding implements ViewBinding {
    /**
     * The inflated or bound root view; kept private and exposed through getRoot, which narrows the
     * return type to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioGroup bannerDotRG;

    @NonNull
    public final RelativeLayout mBannerLayout;

    @NonNull
    public final LinearLayoutCompat mBuyBottomLayout;

    @NonNull
    public final ZMTextView mBuyBtn;

    @NonNull
    public final ZTextView mCardFreightTxt;

    @NonNull
    public final ZTextView mCardGradeTxt;

    @NonNull
    public final ZTextView mCardIntroductionTxt;

    @NonNull
    public final ZMTextView mCardNameTxt;

    @NonNull
    public final ZTextView mCardSendAddressTxt;

    @NonNull
    public final ZTextView mCardSendLimitTxt;

    @NonNull
    public final ZMTextView mCardShipperTxt;

    @NonNull
    public final LinearLayoutCompat mContentLayout;

    @NonNull
    public final ZImageView mFollowImg;

    @NonNull
    public final LinearLayoutCompat mFollowLayout;

    @NonNull
    public final ZTextView mFollowTxt;

    @NonNull
    public final AppHeaderLayoutView mHeaderLayout;

    @NonNull
    public final ViewPager2 mImgViewPager;

    @NonNull
    public final ZTextView mKeFuBtn;

    @NonNull
    public final LinearLayoutCompat mKeFuLayout;

    @NonNull
    public final ZImageView mOpenKeFuBtn;

    @NonNull
    public final ZImageView mOpenShopBtn;

    @NonNull
    public final LinearLayoutCompat mOpenShopLayout;

    @NonNull
    public final ZPriceLayout mPriceLayout;

    @NonNull
    public final ZTextView mSaleUserAddressTxt;

    @NonNull
    public final NestedScrollView mScrollView;

    @NonNull
    public final ZMTextView mStatusValueTxt;

    @NonNull
    public final CircleImageView mUserHeaderView;

    /**
     * Found by the ID m_ysp_img; the field name is the camelCase form of that snake_case ID, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final ZImageView mYspImg;

    /**
     * Typed as the framework TextView and looked up by the ID tv_agent, so only TextView methods
     * are available on it without a cast.
     */
    @NonNull
    public final TextView tvAgent;

    /**
     * Private so that bind is the single place instances are built; it only stores the references
     * it is given and makes no lookups or checks of its own.
     */
    private ActivityCardBuyDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup bannerDotRG, @NonNull RelativeLayout mBannerLayout,
            @NonNull LinearLayoutCompat mBuyBottomLayout, @NonNull ZMTextView mBuyBtn,
            @NonNull ZTextView mCardFreightTxt, @NonNull ZTextView mCardGradeTxt,
            @NonNull ZTextView mCardIntroductionTxt, @NonNull ZMTextView mCardNameTxt,
            @NonNull ZTextView mCardSendAddressTxt, @NonNull ZTextView mCardSendLimitTxt,
            @NonNull ZMTextView mCardShipperTxt, @NonNull LinearLayoutCompat mContentLayout,
            @NonNull ZImageView mFollowImg, @NonNull LinearLayoutCompat mFollowLayout,
            @NonNull ZTextView mFollowTxt, @NonNull AppHeaderLayoutView mHeaderLayout,
            @NonNull ViewPager2 mImgViewPager, @NonNull ZTextView mKeFuBtn,
            @NonNull LinearLayoutCompat mKeFuLayout, @NonNull ZImageView mOpenKeFuBtn,
            @NonNull ZImageView mOpenShopBtn, @NonNull LinearLayoutCompat mOpenShopLayout,
            @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mSaleUserAddressTxt,
            @NonNull NestedScrollView mScrollView, @NonNull ZMTextView mStatusValueTxt,
            @NonNull CircleImageView mUserHeaderView, @NonNull ZImageView mYspImg,
            @NonNull TextView tvAgent) {
        this.rootView = rootView;
        this.bannerDotRG = bannerDotRG;
        this.mBannerLayout = mBannerLayout;
        this.mBuyBottomLayout = mBuyBottomLayout;
        this.mBuyBtn = mBuyBtn;
        this.mCardFreightTxt = mCardFreightTxt;
        this.mCardGradeTxt = mCardGradeTxt;
        this.mCardIntroductionTxt = mCardIntroductionTxt;
        this.mCardNameTxt = mCardNameTxt;
        this.mCardSendAddressTxt = mCardSendAddressTxt;
        this.mCardSendLimitTxt = mCardSendLimitTxt;
        this.mCardShipperTxt = mCardShipperTxt;
        this.mContentLayout = mContentLayout;
        this.mFollowImg = mFollowImg;
        this.mFollowLayout = mFollowLayout;
        this.mFollowTxt = mFollowTxt;
        this.mHeaderLayout = mHeaderLayout;
        this.mImgViewPager = mImgViewPager;
        this.mKeFuBtn = mKeFuBtn;
        this.mKeFuLayout = mKeFuLayout;
        this.mOpenKeFuBtn = mOpenKeFuBtn;
        this.mOpenShopBtn = mOpenShopBtn;
        this.mOpenShopLayout = mOpenShopLayout;
        this.mPriceLayout = mPriceLayout;
        this.mSaleUserAddressTxt = mSaleUserAddressTxt;
        this.mScrollView = mScrollView;
        this.mStatusValueTxt = mStatusValueTxt;
        this.mUserHeaderView = mUserHeaderView;
        this.mYspImg = mYspImg;
        this.tvAgent = tvAgent;
    }

    /**
     * Covariant return: callers get a LinearLayoutCompat without casting, while code holding only
     * the ViewBinding interface sees a View.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; with no parent, the layout
     * parameters declared on the layout's root are not resolved against any container.
     */
    @NonNull
    public static ActivityCardBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must not be null when attachToParent is true, or parent.addView throws
     * a NullPointerException.
     */
    @NonNull
    public static ActivityCardBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // root from the parent's type without adding it. The attach step below stays under this
        // method's control, and the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_card_buy_detail, parent, false);
        // The view is added before bind runs, so if bind then throws, the parent keeps a child
        // whose binding was never returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed sequence, and the first absent one ends the search;
     * when several are missing, only the first in this order is reported. The root is cast to
     * LinearLayoutCompat only when the binding is built, so a root of another type fails with
     * ClassCastException after all children have been found.
     */
    @NonNull
    public static ActivityCardBuyDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's ID.
        int id;
        // Labeled block: each failed lookup breaks out past the return, leaving id set to the ID
        // that was not found, so one shared error path serves every child.
        missingId: {
            id = R.id.bannerDotRG;
            // findChildViewById searches beneath rootView and returns its result as the type of
            // the receiving variable. A view with this ID but a different class therefore fails
            // here with ClassCastException rather than being reported as missing.
            RadioGroup bannerDotRG = ViewBindings.findChildViewById(rootView, id);
            if (bannerDotRG == null) {
                break missingId;
            }

            id = R.id.mBannerLayout;
            RelativeLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBannerLayout == null) {
                break missingId;
            }

            id = R.id.mBuyBottomLayout;
            LinearLayoutCompat mBuyBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBuyBottomLayout == null) {
                break missingId;
            }

            id = R.id.mBuyBtn;
            ZMTextView mBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (mBuyBtn == null) {
                break missingId;
            }

            id = R.id.mCardFreightTxt;
            ZTextView mCardFreightTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardFreightTxt == null) {
                break missingId;
            }

            id = R.id.mCardGradeTxt;
            ZTextView mCardGradeTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardGradeTxt == null) {
                break missingId;
            }

            id = R.id.mCardIntroductionTxt;
            ZTextView mCardIntroductionTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardIntroductionTxt == null) {
                break missingId;
            }

            id = R.id.mCardNameTxt;
            ZMTextView mCardNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardNameTxt == null) {
                break missingId;
            }

            id = R.id.mCardSendAddressTxt;
            ZTextView mCardSendAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardSendAddressTxt == null) {
                break missingId;
            }

            id = R.id.mCardSendLimitTxt;
            ZTextView mCardSendLimitTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardSendLimitTxt == null) {
                break missingId;
            }

            id = R.id.mCardShipperTxt;
            ZMTextView mCardShipperTxt = ViewBindings.findChildViewById(rootView, id);
            if (mCardShipperTxt == null) {
                break missingId;
            }

            id = R.id.mContentLayout;
            LinearLayoutCompat mContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (mContentLayout == null) {
                break missingId;
            }

            id = R.id.mFollowImg;
            ZImageView mFollowImg = ViewBindings.findChildViewById(rootView, id);
            if (mFollowImg == null) {
                break missingId;
            }

            id = R.id.mFollowLayout;
            LinearLayoutCompat mFollowLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFollowLayout == null) {
                break missingId;
            }

            id = R.id.mFollowTxt;
            ZTextView mFollowTxt = ViewBindings.findChildViewById(rootView, id);
            if (mFollowTxt == null) {
                break missingId;
            }

            id = R.id.mHeaderLayout;
            AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }

            id = R.id.mImgViewPager;
            ViewPager2 mImgViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mImgViewPager == null) {
                break missingId;
            }

            id = R.id.mKeFuBtn;
            ZTextView mKeFuBtn = ViewBindings.findChildViewById(rootView, id);
            if (mKeFuBtn == null) {
                break missingId;
            }

            id = R.id.mKeFuLayout;
            LinearLayoutCompat mKeFuLayout = ViewBindings.findChildViewById(rootView, id);
            if (mKeFuLayout == null) {
                break missingId;
            }

            id = R.id.mOpenKeFuBtn;
            ZImageView mOpenKeFuBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOpenKeFuBtn == null) {
                break missingId;
            }

            id = R.id.mOpenShopBtn;
            ZImageView mOpenShopBtn = ViewBindings.findChildViewById(rootView, id);
            if (mOpenShopBtn == null) {
                break missingId;
            }

            id = R.id.mOpenShopLayout;
            LinearLayoutCompat mOpenShopLayout = ViewBindings.findChildViewById(rootView, id);
            if (mOpenShopLayout == null) {
                break missingId;
            }

            id = R.id.mPriceLayout;
            ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPriceLayout == null) {
                break missingId;
            }

            id = R.id.mSaleUserAddressTxt;
            ZTextView mSaleUserAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (mSaleUserAddressTxt == null) {
                break missingId;
            }

            id = R.id.mScrollView;
            NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.mStatusValueTxt;
            ZMTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (mStatusValueTxt == null) {
                break missingId;
            }

            id = R.id.mUserHeaderView;
            CircleImageView mUserHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (mUserHeaderView == null) {
                break missingId;
            }

            // ID and field name differ here: the view found under R.id.m_ysp_img is stored in the
            // local and field mYspImg.
            id = R.id.m_ysp_img;
            ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
            if (mYspImg == null) {
                break missingId;
            }

            id = R.id.tv_agent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgent == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so no null is ever passed to the
            // constructor.
            return new ActivityCardBuyDetailBinding((LinearLayoutCompat) rootView, bannerDotRG,
                    mBannerLayout, mBuyBottomLayout, mBuyBtn, mCardFreightTxt, mCardGradeTxt,
                    mCardIntroductionTxt, mCardNameTxt, mCardSendAddressTxt, mCardSendLimitTxt,
                    mCardShipperTxt, mContentLayout, mFollowImg, mFollowLayout, mFollowTxt,
                    mHeaderLayout, mImgViewPager, mKeFuBtn, mKeFuLayout, mOpenKeFuBtn, mOpenShopBtn,
                    mOpenShopLayout, mPriceLayout, mSaleUserAddressTxt, mScrollView, mStatusValueTxt,
                    mUserHeaderView, mYspImg, tvAgent);
        }
        // getResourceName returns the "package:type/entry" form. If mBuyBtn is absent, this gives
        // "com.lansalix.www:id/mBuyBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need no throws clause; the message joins the
        // fixed prefix with the full resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to every view the card detail screen needs, so callers reach them through
 * fields instead of repeated ID lookups. Callers get an instance either from inflate, which builds
 * the activity_card_detail layout and then hands it to bind, or from bind directly on a view tree
 * that is already inflated. bind resolves each required ID under the root in a fixed order. It
 * calls the private constructor only once all of them are found, so a constructed binding never
 * holds a null field. The nested status info section is exposed as its own binding object rather
 * than as a raw view.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeLayoutView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was made from.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the view it is given to
   * LinearLayoutCompat, so the layout's top element must be of that type or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup bannerDotRG;

  @NonNull
  public final RelativeLayout mBannerLayout;

  @NonNull
  public final ZTextView mBiddingBtn;

  @NonNull
  public final LinearLayoutCompat mBiddingLayout;

  @NonNull
  public final LinearLayoutCompat mBottomMsgLayout;

  @NonNull
  public final LinearLayoutCompat mCardBiddingLayout;

  @NonNull
  public final ZTextView mCardBiddingLimitTxt;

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
  public final ZTextView mCardServiceFeeTxt;

  @NonNull
  public final ZMTextView mCardShipperTxt;

  @NonNull
  public final LinearLayoutCompat mContentLayout;

  /**
   * This is not a View but the binding of the included status info section. bind builds it from
   * the view found under this ID, and the views inside that section are reached through its own
   * fields.
   */
  @NonNull
  public final CardDetailStatusInfoBinding mDetailInfoViewLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final ZTimeLayoutView mJpTimeLayout;

  @NonNull
  public final ZImageView mMinusImgBtn;

  @NonNull
  public final ZTextView mNickNameTxt;

  @NonNull
  public final ZImageView mOpenKeFuBtn;

  @NonNull
  public final ZImageView mOpenShopBtn;

  @NonNull
  public final LinearLayoutCompat mOpenShopLayout;

  @NonNull
  public final ZImageView mPlusImgBtn;

  @NonNull
  public final ZBEditeView mPriceEdit;

  @NonNull
  public final ZTextView mSaleUserAddressTxt;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final CircleImageView mUserHeaderView;

  /**
   * The view is found under the resource ID m_ysp_img, and the field name is the camel-case form
   * of that ID; tvAgent maps to tv_agent the same way.
   */
  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final TextView tvAgent;

  /**
   * The constructor is private, so instances only come from bind, which passes a found view for
   * every parameter. The argument order must match the call in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityCardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup bannerDotRG, @NonNull RelativeLayout mBannerLayout,
      @NonNull ZTextView mBiddingBtn, @NonNull LinearLayoutCompat mBiddingLayout,
      @NonNull LinearLayoutCompat mBottomMsgLayout, @NonNull LinearLayoutCompat mCardBiddingLayout,
      @NonNull ZTextView mCardBiddingLimitTxt, @NonNull ZTextView mCardFreightTxt,
      @NonNull ZTextView mCardGradeTxt, @NonNull ZTextView mCardIntroductionTxt,
      @NonNull ZMTextView mCardNameTxt, @NonNull ZTextView mCardSendAddressTxt,
      @NonNull ZTextView mCardServiceFeeTxt, @NonNull ZMTextView mCardShipperTxt,
      @NonNull LinearLayoutCompat mContentLayout,
      @NonNull CardDetailStatusInfoBinding mDetailInfoViewLayout,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ViewPager2 mImgViewPager,
      @NonNull ZTimeLayoutView mJpTimeLayout, @NonNull ZImageView mMinusImgBtn,
      @NonNull ZTextView mNickNameTxt, @NonNull ZImageView mOpenKeFuBtn,
      @NonNull ZImageView mOpenShopBtn, @NonNull LinearLayoutCompat mOpenShopLayout,
      @NonNull ZImageView mPlusImgBtn, @NonNull ZBEditeView mPriceEdit,
      @NonNull ZTextView mSaleUserAddressTxt, @NonNull NestedScrollView mScrollView,
      @NonNull CircleImageView mUserHeaderView, @NonNull ZImageView mYspImg,
      @NonNull TextView tvAgent) {
    this.rootView = rootView;
    this.bannerDotRG = bannerDotRG;
    this.mBannerLayout = mBannerLayout;
    this.mBiddingBtn = mBiddingBtn;
    this.mBiddingLayout = mBiddingLayout;
    this.mBottomMsgLayout = mBottomMsgLayout;
    this.mCardBiddingLayout = mCardBiddingLayout;
    this.mCardBiddingLimitTxt = mCardBiddingLimitTxt;
    this.mCardFreightTxt = mCardFreightTxt;
    this.mCardGradeTxt = mCardGradeTxt;
    this.mCardIntroductionTxt = mCardIntroductionTxt;
    this.mCardNameTxt = mCardNameTxt;
    this.mCardSendAddressTxt = mCardSendAddressTxt;
    this.mCardServiceFeeTxt = mCardServiceFeeTxt;
    this.mCardShipperTxt = mCardShipperTxt;
    this.mContentLayout = mContentLayout;
    this.mDetailInfoViewLayout = mDetailInfoViewLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgViewPager = mImgViewPager;
    this.mJpTimeLayout = mJpTimeLayout;
    this.mMinusImgBtn = mMinusImgBtn;
    this.mNickNameTxt = mNickNameTxt;
    this.mOpenKeFuBtn = mOpenKeFuBtn;
    this.mOpenShopBtn = mOpenShopBtn;
    this.mOpenShopLayout = mOpenShopLayout;
    this.mPlusImgBtn = mPlusImgBtn;
    this.mPriceEdit = mPriceEdit;
    this.mSaleUserAddressTxt = mSaleUserAddressTxt;
    this.mScrollView = mScrollView;
    this.mUserHeaderView = mUserHeaderView;
    this.mYspImg = mYspImg;
    this.tvAgent = tvAgent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the top-level view, which an activity passes to setContentView or a parent adds to
    // its hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent still lets the
    // inflater build layout parameters of the parent's type for that root.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is only reported after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a lookup fails, the break leaves id
    // holding exactly the ID that was not found, while success returns from inside the block and
    // never reaches the code after it.
    missingId: {
      id = R.id.bannerDotRG;
      // findChildViewById searches the views below rootView. A null result means the layout has no
      // view with this ID, which ends the lookups at the first gap.
      RadioGroup bannerDotRG = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotRG == null) {
        break missingId;
      }

      id = R.id.mBannerLayout;
      RelativeLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.mBiddingBtn;
      ZTextView mBiddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingBtn == null) {
        break missingId;
      }

      id = R.id.mBiddingLayout;
      LinearLayoutCompat mBiddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingLayout == null) {
        break missingId;
      }

      id = R.id.mBottomMsgLayout;
      LinearLayoutCompat mBottomMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomMsgLayout == null) {
        break missingId;
      }

      id = R.id.mCardBiddingLayout;
      LinearLayoutCompat mCardBiddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardBiddingLayout == null) {
        break missingId;
      }

      id = R.id.mCardBiddingLimitTxt;
      ZTextView mCardBiddingLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardBiddingLimitTxt == null) {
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

      id = R.id.mCardServiceFeeTxt;
      ZTextView mCardServiceFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardServiceFeeTxt == null) {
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

      id = R.id.mDetailInfoViewLayout;
      // This view is looked up as a plain View because its contents are handled by
      // CardDetailStatusInfoBinding. The null check has to come before the nested bind so that the
      // nested bind always receives a real view.
      View mDetailInfoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDetailInfoViewLayout == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so the lookups after this point
      // only run once it has been created.
      CardDetailStatusInfoBinding binding_mDetailInfoViewLayout = CardDetailStatusInfoBinding.bind(mDetailInfoViewLayout);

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

      id = R.id.mJpTimeLayout;
      ZTimeLayoutView mJpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mJpTimeLayout == null) {
        break missingId;
      }

      id = R.id.mMinusImgBtn;
      ZImageView mMinusImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMinusImgBtn == null) {
        break missingId;
      }

      id = R.id.mNickNameTxt;
      ZTextView mNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameTxt == null) {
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

      id = R.id.mPlusImgBtn;
      ZImageView mPlusImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlusImgBtn == null) {
        break missingId;
      }

      id = R.id.mPriceEdit;
      ZBEditeView mPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (mPriceEdit == null) {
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

      id = R.id.mUserHeaderView;
      CircleImageView mUserHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mUserHeaderView == null) {
        break missingId;
      }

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

      // Execution reaches this only when every lookup above succeeded, and the cast assumes the
      // root is a LinearLayoutCompat.
      return new ActivityCardDetailBinding((LinearLayoutCompat) rootView, bannerDotRG,
          mBannerLayout, mBiddingBtn, mBiddingLayout, mBottomMsgLayout, mCardBiddingLayout,
          mCardBiddingLimitTxt, mCardFreightTxt, mCardGradeTxt, mCardIntroductionTxt, mCardNameTxt,
          mCardSendAddressTxt, mCardServiceFeeTxt, mCardShipperTxt, mContentLayout,
          binding_mDetailInfoViewLayout, mHeaderLayout, mImgViewPager, mJpTimeLayout, mMinusImgBtn,
          mNickNameTxt, mOpenKeFuBtn, mOpenShopBtn, mOpenShopLayout, mPlusImgBtn, mPriceEdit,
          mSaleUserAddressTxt, mScrollView, mUserHeaderView, mYspImg, tvAgent);
    }
    // For example, if mCardGradeTxt were absent, every earlier lookup would pass and id would
    // still hold R.id.mCardGradeTxt. getResourceName would then give the full
    // package:id/mCardGradeTxt name for the message. If several views are missing, only the first
    // one in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException that names the ID instead of returning null, which keeps
    // its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

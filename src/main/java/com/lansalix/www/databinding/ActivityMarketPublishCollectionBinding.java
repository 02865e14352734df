/*
 * Binds the views of the activity_market_publish_collection layout to typed final fields, so
 * callers can reach them without their own view lookups. A caller gets an instance in one of two
 * ways. One is inflate, which inflates the layout, may add it to a parent, and then passes the
 * root to bind. The other is calling bind directly with a root that is already inflated. bind
 * looks up all 48 child ids in a fixed order and stops at the first one that is absent, reporting
 * its resource name. Only a complete set reaches the private constructor, and an instance holds
 * nothing beyond these references.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Each of the 48 view fields and the root is final and non-null once built, so a binding stays
 * tied to one inflated tree. A new tree needs a new call to bind.
 */
public final class ActivityMarketPublishCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat, so a
   * layout whose root is any other type fails while the binding is being built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The declared type of each field must match the element type that carries its id in the layout.
   * bind assigns the found view straight into a variable of this type, so a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final ZMTextView RatingScoreTitleEdit;

  @NonNull
  public final LinearLayoutCompat autoNegotiationRB;

  @NonNull
  public final LinearLayoutCompat discussNegotiationRB;

  @NonNull
  public final ZMTextView mCategoryNameTitleTxt;

  @NonNull
  public final ZMTextView mCategoryTitleTxt;

  @NonNull
  public final ZTextView mCategoryTxt;

  @NonNull
  public final LinearLayoutCompat mCharacterDescLayout;

  /**
   * Declared as a plain View, so only View methods are reachable through this reference without a
   * cast.
   */
  @NonNull
  public final View mCharacterDescLineView;

  @NonNull
  public final ZMTextView mCharacterDescTitleTxt;

  @NonNull
  public final ZEditeView mCharacterDescValueTxt;

  @NonNull
  public final ZMTextView mCollectionDesrTitleTxt;

  @NonNull
  public final ZEditeView mCollectionDesrTxt;

  @NonNull
  public final ZTextView mCollectionNameTxt;

  @NonNull
  public final ZImageView mDelVideoBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderView;

  @NonNull
  public final ZTextView mHistoryDataBtn;

  @NonNull
  public final ZMTextView mImgTitleTxt;

  @NonNull
  public final ZBTextView mJYEDTxt;

  @NonNull
  public final ZEditeView mMinPriceEdit;

  @NonNull
  public final LinearLayoutCompat mMinPriceLayout;

  @NonNull
  public final View mMinPriceLineView;

  @NonNull
  public final ZMTextView mMinPriceTitleTxt;

  @NonNull
  public final ZBTextView mNeddJYEDTxt;

  @NonNull
  public final ZImageView mQuoTaDesrBtn;

  @NonNull
  public final LinearLayoutCompat mQuoTaLayout;

  @NonNull
  public final LinearLayoutCompat mRatingAgencyLayout;

  @NonNull
  public final ZEditeView mRatingScoreEdit;

  @NonNull
  public final ZImageView mSJTypeBtn;

  @NonNull
  public final ZTextView mSalePriceFHTxt;

  @NonNull
  public final ZMTextView mSalePriceTitleTxt;

  @NonNull
  public final ZEditeView mSalePriceTxt;

  @NonNull
  public final ZMTextView mSaveDraftBtn;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ZMTextView mSendPublishBtn;

  @NonNull
  public final ZTextView mToEDBtn;

  @NonNull
  public final LinearLayoutCompat mUpVideoLayout;

  @NonNull
  public final FrameLayout mVideoLayout;

  @NonNull
  public final ZImageView mVideoThumbnailImg;

  @NonNull
  public final ZImageView mXSYJIMgView;

  @NonNull
  public final ZTextView mXSYJRGTxt;

  @NonNull
  public final ZImageView mXSYJTypeBtn;

  @NonNull
  public final ZImageView mZDYJImgView;

  @NonNull
  public final ZTextView mZDYJRGTxt;

  @NonNull
  public final ZImageView mZDYJTypeBtn;

  @NonNull
  public final ZMTextView ratingAgencyTitleTxt;

  @NonNull
  public final ZTextView ratingAgencyTxt;

  /**
   * Bound as is, with no adapter or layout manager set here. The caller has to attach both before
   * this RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView rvImageView;

  /**
   * Bound from R.id.tv_image_count, the only field whose name differs from its id. When tracing
   * this view, search the layout for the snake_case id.
   */
  @NonNull
  public final ZTextView tvImageCount;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null. The argument order in bind's call must follow this parameter order exactly.
   * Many neighbouring parameters share a type (for example several ZMTextView or ZImageView in a
   * row), so a swap would still compile and wire the wrong view.
   */
  private ActivityMarketPublishCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMTextView RatingScoreTitleEdit, @NonNull LinearLayoutCompat autoNegotiationRB,
      @NonNull LinearLayoutCompat discussNegotiationRB, @NonNull ZMTextView mCategoryNameTitleTxt,
      @NonNull ZMTextView mCategoryTitleTxt, @NonNull ZTextView mCategoryTxt,
      @NonNull LinearLayoutCompat mCharacterDescLayout, @NonNull View mCharacterDescLineView,
      @NonNull ZMTextView mCharacterDescTitleTxt, @NonNull ZEditeView mCharacterDescValueTxt,
      @NonNull ZMTextView mCollectionDesrTitleTxt, @NonNull ZEditeView mCollectionDesrTxt,
      @NonNull ZTextView mCollectionNameTxt, @NonNull ZImageView mDelVideoBtn,
      @NonNull AppHeaderLayoutView mHeaderView, @NonNull ZTextView mHistoryDataBtn,
      @NonNull ZMTextView mImgTitleTxt, @NonNull ZBTextView mJYEDTxt,
      @NonNull ZEditeView mMinPriceEdit, @NonNull LinearLayoutCompat mMinPriceLayout,
      @NonNull View mMinPriceLineView, @NonNull ZMTextView mMinPriceTitleTxt,
      @NonNull ZBTextView mNeddJYEDTxt, @NonNull ZImageView mQuoTaDesrBtn,
      @NonNull LinearLayoutCompat mQuoTaLayout, @NonNull LinearLayoutCompat mRatingAgencyLayout,
      @NonNull ZEditeView mRatingScoreEdit, @NonNull ZImageView mSJTypeBtn,
      @NonNull ZTextView mSalePriceFHTxt, @NonNull ZMTextView mSalePriceTitleTxt,
      @NonNull ZEditeView mSalePriceTxt, @NonNull ZMTextView mSaveDraftBtn,
      @NonNull NestedScrollView mScrollView, @NonNull ZMTextView mSendPublishBtn,
      @NonNull ZTextView mToEDBtn, @NonNull LinearLayoutCompat mUpVideoLayout,
      @NonNull FrameLayout mVideoLayout, @NonNull ZImageView mVideoThumbnailImg,
      @NonNull ZImageView mXSYJIMgView, @NonNull ZTextView mXSYJRGTxt,
      @NonNull ZImageView mXSYJTypeBtn, @NonNull ZImageView mZDYJImgView,
      @NonNull ZTextView mZDYJRGTxt, @NonNull ZImageView mZDYJTypeBtn,
      @NonNull ZMTextView ratingAgencyTitleTxt, @NonNull ZTextView ratingAgencyTxt,
      @NonNull RecyclerView rvImageView, @NonNull ZTextView tvImageCount) {
    // Each assignment stores the reference it was given without wrapping it. The fields therefore
    // alias views that live in the tree under rootView.
    this.rootView = rootView;
    this.RatingScoreTitleEdit = RatingScoreTitleEdit;
    this.autoNegotiationRB = autoNegotiationRB;
    this.discussNegotiationRB = discussNegotiationRB;
    this.mCategoryNameTitleTxt = mCategoryNameTitleTxt;
    this.mCategoryTitleTxt = mCategoryTitleTxt;
    this.mCategoryTxt = mCategoryTxt;
    this.mCharacterDescLayout = mCharacterDescLayout;
    this.mCharacterDescLineView = mCharacterDescLineView;
    this.mCharacterDescTitleTxt = mCharacterDescTitleTxt;
    this.mCharacterDescValueTxt = mCharacterDescValueTxt;
    this.mCollectionDesrTitleTxt = mCollectionDesrTitleTxt;
    this.mCollectionDesrTxt = mCollectionDesrTxt;
    this.mCollectionNameTxt = mCollectionNameTxt;
    this.mDelVideoBtn = mDelVideoBtn;
    this.mHeaderView = mHeaderView;
    this.mHistoryDataBtn = mHistoryDataBtn;
    this.mImgTitleTxt = mImgTitleTxt;
    this.mJYEDTxt = mJYEDTxt;
    this.mMinPriceEdit = mMinPriceEdit;
    this.mMinPriceLayout = mMinPriceLayout;
    this.mMinPriceLineView = mMinPriceLineView;
    this.mMinPriceTitleTxt = mMinPriceTitleTxt;
    this.mNeddJYEDTxt = mNeddJYEDTxt;
    this.mQuoTaDesrBtn = mQuoTaDesrBtn;
    this.mQuoTaLayout = mQuoTaLayout;
    this.mRatingAgencyLayout = mRatingAgencyLayout;
    this.mRatingScoreEdit = mRatingScoreEdit;
    this.mSJTypeBtn = mSJTypeBtn;
    this.mSalePriceFHTxt = mSalePriceFHTxt;
    this.mSalePriceTitleTxt = mSalePriceTitleTxt;
    this.mSalePriceTxt = mSalePriceTxt;
    this.mSaveDraftBtn = mSaveDraftBtn;
    this.mScrollView = mScrollView;
    this.mSendPublishBtn = mSendPublishBtn;
    this.mToEDBtn = mToEDBtn;
    this.mUpVideoLayout = mUpVideoLayout;
    this.mVideoLayout = mVideoLayout;
    this.mVideoThumbnailImg = mVideoThumbnailImg;
    this.mXSYJIMgView = mXSYJIMgView;
    this.mXSYJRGTxt = mXSYJRGTxt;
    this.mXSYJTypeBtn = mXSYJTypeBtn;
    this.mZDYJImgView = mZDYJImgView;
    this.mZDYJRGTxt = mZDYJRGTxt;
    this.mZDYJTypeBtn = mZDYJTypeBtn;
    this.ratingAgencyTitleTxt = ratingAgencyTitleTxt;
    this.ratingAgencyTxt = ratingAgencyTxt;
    this.rvImageView = rvImageView;
    this.tvImageCount = tvImageCount;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received. An activity can hand it to
   * setContentView to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater cannot resolve
   * the root element's layout_ attributes against a container, so the root's sizing depends on
   * where it is later added.
   */
  @NonNull
  public static ActivityMarketPublishCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly. When parent is given but attachToParent is false, it is used only to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityMarketPublishCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When attaching,
    // LayoutInflater.inflate returns the parent rather than the inflated view, and bind needs the
    // layout's own root to search and to cast.
    View root = inflater.inflate(R.layout.activity_market_publish_collection, parent, false);
    // Adding the view by hand after inflation attaches it just as inflate would have, while root
    // still points at the inflated view. When attachToParent is false, adding the view is left to
    // the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, the exception from bind surfaces here. By then the view may already
    // have been added to parent, because addView runs first.
    return bind(root);
  }

  /**
   * Accepts any view tree whose ids match this layout, not only one produced by inflate. Each id
   * is searched among rootView's descendants by ViewBindings.findChildViewById, which returns null
   * when none of them carries it.
   */
  @NonNull
  public static ActivityMarketPublishCollectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed. The error path after the block uses it to name that view.
    int id;
    // The labelled block is the single exit for all 48 checks. Any null lookup breaks to the error
    // path below, and only a run where every lookup succeeds reaches the return inside the block.
    // Lookups run in the order written, so when several ids are absent, only the first of them is
    // reported. For example, if both mHeaderView and rvImageView are gone, the message names
    // mHeaderView.
    missingId: {
      id = R.id.RatingScoreTitleEdit;
      // findChildViewById is generic, so the cast to ZMTextView happens at this assignment. A view
      // with this id but an incompatible type throws ClassCastException here rather than taking
      // the missing-id path, and the same holds for every lookup below.
      ZMTextView RatingScoreTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (RatingScoreTitleEdit == null) {
        break missingId;
      }

      id = R.id.autoNegotiationRB;
      LinearLayoutCompat autoNegotiationRB = ViewBindings.findChildViewById(rootView, id);
      if (autoNegotiationRB == null) {
        break missingId;
      }

      id = R.id.discussNegotiationRB;
      LinearLayoutCompat discussNegotiationRB = ViewBindings.findChildViewById(rootView, id);
      if (discussNegotiationRB == null) {
        break missingId;
      }

      id = R.id.mCategoryNameTitleTxt;
      ZMTextView mCategoryNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCategoryTitleTxt;
      ZMTextView mCategoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCategoryTxt;
      ZTextView mCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryTxt == null) {
        break missingId;
      }

      id = R.id.mCharacterDescLayout;
      LinearLayoutCompat mCharacterDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterDescLayout == null) {
        break missingId;
      }

      id = R.id.mCharacterDescLineView;
      // Even a view used only through the plain View type is required. Its absence fails the whole
      // bind instead of leaving the field null.
      View mCharacterDescLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterDescLineView == null) {
        break missingId;
      }

      id = R.id.mCharacterDescTitleTxt;
      ZMTextView mCharacterDescTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterDescTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCharacterDescValueTxt;
      ZEditeView mCharacterDescValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterDescValueTxt == null) {
        break missingId;
      }

      id = R.id.mCollectionDesrTitleTxt;
      ZMTextView mCollectionDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCollectionDesrTxt;
      ZEditeView mCollectionDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionDesrTxt == null) {
        break missingId;
      }

      id = R.id.mCollectionNameTxt;
      ZTextView mCollectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNameTxt == null) {
        break missingId;
      }

      id = R.id.mDelVideoBtn;
      ZImageView mDelVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDelVideoBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderView;
      AppHeaderLayoutView mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      id = R.id.mHistoryDataBtn;
      ZTextView mHistoryDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryDataBtn == null) {
        break missingId;
      }

      id = R.id.mImgTitleTxt;
      ZMTextView mImgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mImgTitleTxt == null) {
        break missingId;
      }

      id = R.id.mJYEDTxt;
      ZBTextView mJYEDTxt = ViewBindings.findChildViewById(rootView, id);
      if (mJYEDTxt == null) {
        break missingId;
      }

      id = R.id.mMinPriceEdit;
      ZEditeView mMinPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (mMinPriceEdit == null) {
        break missingId;
      }

      id = R.id.mMinPriceLayout;
      LinearLayoutCompat mMinPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMinPriceLayout == null) {
        break missingId;
      }

      id = R.id.mMinPriceLineView;
      View mMinPriceLineView = ViewBindings.findChildViewById(rootView, id);
      if (mMinPriceLineView == null) {
        break missingId;
      }

      id = R.id.mMinPriceTitleTxt;
      ZMTextView mMinPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMinPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.mNeddJYEDTxt;
      ZBTextView mNeddJYEDTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNeddJYEDTxt == null) {
        break missingId;
      }

      id = R.id.mQuoTaDesrBtn;
      ZImageView mQuoTaDesrBtn = ViewBindings.findChildViewById(rootView, id);
      if (mQuoTaDesrBtn == null) {
        break missingId;
      }

      id = R.id.mQuoTaLayout;
      LinearLayoutCompat mQuoTaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mQuoTaLayout == null) {
        break missingId;
      }

      id = R.id.mRatingAgencyLayout;
      LinearLayoutCompat mRatingAgencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRatingAgencyLayout == null) {
        break missingId;
      }

      id = R.id.mRatingScoreEdit;
      ZEditeView mRatingScoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (mRatingScoreEdit == null) {
        break missingId;
      }

      id = R.id.mSJTypeBtn;
      ZImageView mSJTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSJTypeBtn == null) {
        break missingId;
      }

      id = R.id.mSalePriceFHTxt;
      ZTextView mSalePriceFHTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalePriceFHTxt == null) {
        break missingId;
      }

      id = R.id.mSalePriceTitleTxt;
      ZMTextView mSalePriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalePriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.mSalePriceTxt;
      ZEditeView mSalePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalePriceTxt == null) {
        break missingId;
      }

      id = R.id.mSaveDraftBtn;
      ZMTextView mSaveDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveDraftBtn == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSendPublishBtn;
      ZMTextView mSendPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendPublishBtn == null) {
        break missingId;
      }

      id = R.id.mToEDBtn;
      ZTextView mToEDBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToEDBtn == null) {
        break missingId;
      }

      id = R.id.mUpVideoLayout;
      LinearLayoutCompat mUpVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUpVideoLayout == null) {
        break missingId;
      }

      id = R.id.mVideoLayout;
      FrameLayout mVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLayout == null) {
        break missingId;
      }

      id = R.id.mVideoThumbnailImg;
      ZImageView mVideoThumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoThumbnailImg == null) {
        break missingId;
      }

      id = R.id.mXSYJIMgView;
      ZImageView mXSYJIMgView = ViewBindings.findChildViewById(rootView, id);
      if (mXSYJIMgView == null) {
        break missingId;
      }

      id = R.id.mXSYJRGTxt;
      ZTextView mXSYJRGTxt = ViewBindings.findChildViewById(rootView, id);
      if (mXSYJRGTxt == null) {
        break missingId;
      }

      id = R.id.mXSYJTypeBtn;
      ZImageView mXSYJTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mXSYJTypeBtn == null) {
        break missingId;
      }

      id = R.id.mZDYJImgView;
      ZImageView mZDYJImgView = ViewBindings.findChildViewById(rootView, id);
      if (mZDYJImgView == null) {
        break missingId;
      }

      id = R.id.mZDYJRGTxt;
      ZTextView mZDYJRGTxt = ViewBindings.findChildViewById(rootView, id);
      if (mZDYJRGTxt == null) {
        break missingId;
      }

      id = R.id.mZDYJTypeBtn;
      ZImageView mZDYJTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mZDYJTypeBtn == null) {
        break missingId;
      }

      id = R.id.ratingAgencyTitleTxt;
      ZMTextView ratingAgencyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingAgencyTitleTxt == null) {
        break missingId;
      }

      id = R.id.ratingAgencyTxt;
      ZTextView ratingAgencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingAgencyTxt == null) {
        break missingId;
      }

      id = R.id.rvImageView;
      RecyclerView rvImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageView == null) {
        break missingId;
      }

      // The last lookup. If it passes, every local declared above in this block is non-null, so
      // the constructor's non-null parameters are all satisfied.
      id = R.id.tv_image_count;
      ZTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // Reached only when all 48 lookups returned non-null. The cast of rootView comes last, so a
      // root that is not a LinearLayoutCompat is detected only after every child was found. It
      // then throws ClassCastException rather than the missing-id exception.
      return new ActivityMarketPublishCollectionBinding((LinearLayoutCompat) rootView,
          RatingScoreTitleEdit, autoNegotiationRB, discussNegotiationRB, mCategoryNameTitleTxt,
          mCategoryTitleTxt, mCategoryTxt, mCharacterDescLayout, mCharacterDescLineView,
          mCharacterDescTitleTxt, mCharacterDescValueTxt, mCollectionDesrTitleTxt,
          mCollectionDesrTxt, mCollectionNameTxt, mDelVideoBtn, mHeaderView, mHistoryDataBtn,
          mImgTitleTxt, mJYEDTxt, mMinPriceEdit, mMinPriceLayout, mMinPriceLineView,
          mMinPriceTitleTxt, mNeddJYEDTxt, mQuoTaDesrBtn, mQuoTaLayout, mRatingAgencyLayout,
          mRatingScoreEdit, mSJTypeBtn, mSalePriceFHTxt, mSalePriceTitleTxt, mSalePriceTxt,
          mSaveDraftBtn, mScrollView, mSendPublishBtn, mToEDBtn, mUpVideoLayout, mVideoLayout,
          mVideoThumbnailImg, mXSYJIMgView, mXSYJRGTxt, mXSYJTypeBtn, mZDYJImgView, mZDYJRGTxt,
          mZDYJTypeBtn, ratingAgencyTitleTxt, ratingAgencyTxt, rvImageView, tvImageCount);
    }
    // Reached only by a break out of the labelled block. getResourceName turns the numeric id into
    // its full package:type/entry name, so the message names the absent view by its layout id. If
    // the id is not known to these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with a missing view.
    // The message is a fixed prefix joined to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_card_create_card layout and keeps typed references to its twenty required
 * child views: CardInputItemLayout rows, two ZEditeView fields, an image RecyclerView in a frame,
 * several text views, layouts, and two ZMCheckedTextView buttons. Callers get an instance through
 * either inflate overload, or by calling bind directly with a view inflated elsewhere; all three
 * paths end in bind. bind resolves the children one after another and calls the private
 * constructor only when every lookup succeeded, so an instance never holds a null field. A missing
 * view is reported by its resource name through a NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.CardInputItemLayout;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;

public final class ActivityCardCreateCardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to this type, so the layout's top element must
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View mBottomBlankTxt;

  @NonNull
  public final LinearLayoutCompat mBtnLayout;

  @NonNull
  public final CardInputItemLayout mCardCategoryLayout;

  @NonNull
  public final CardInputItemLayout mCardCompanyLayout;

  @NonNull
  public final CardInputItemLayout mCardEndTimeLayout;

  @NonNull
  public final CardInputItemLayout mCardInitPriceLayout;

  @NonNull
  public final CardInputItemLayout mCardIsSpecialLayout;

  @NonNull
  public final ZEditeView mCardNameEdit;

  @NonNull
  public final CardInputItemLayout mCardScoreLayout;

  @NonNull
  public final ZEditeView mCharacterDescEdit;

  @NonNull
  public final ZImageView mClearBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  /**
   * This class only finds the RecyclerView; nothing here sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView mImgRecyclerView;

  @NonNull
  public final FrameLayout mImgsLayout;

  @NonNull
  public final ZTextView mOpinionCenterTxt;

  @NonNull
  public final LinearLayoutCompat mOpinionLayout;

  @NonNull
  public final ZMCheckedTextView mSaveBtn;

  @NonNull
  public final ZTextView mStarTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZMCheckedTextView mToExamineBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityCardCreateCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View mBottomBlankTxt, @NonNull LinearLayoutCompat mBtnLayout,
      @NonNull CardInputItemLayout mCardCategoryLayout,
      @NonNull CardInputItemLayout mCardCompanyLayout,
      @NonNull CardInputItemLayout mCardEndTimeLayout,
      @NonNull CardInputItemLayout mCardInitPriceLayout,
      @NonNull CardInputItemLayout mCardIsSpecialLayout, @NonNull ZEditeView mCardNameEdit,
      @NonNull CardInputItemLayout mCardScoreLayout, @NonNull ZEditeView mCharacterDescEdit,
      @NonNull ZImageView mClearBtn, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull RecyclerView mImgRecyclerView, @NonNull FrameLayout mImgsLayout,
      @NonNull ZTextView mOpinionCenterTxt, @NonNull LinearLayoutCompat mOpinionLayout,
      @NonNull ZMCheckedTextView mSaveBtn, @NonNull ZTextView mStarTxt,
      @NonNull ZTextView mTitleTxt, @NonNull ZMCheckedTextView mToExamineBtn) {
    this.rootView = rootView;
    this.mBottomBlankTxt = mBottomBlankTxt;
    this.mBtnLayout = mBtnLayout;
    this.mCardCategoryLayout = mCardCategoryLayout;
    this.mCardCompanyLayout = mCardCompanyLayout;
    this.mCardEndTimeLayout = mCardEndTimeLayout;
    this.mCardInitPriceLayout = mCardInitPriceLayout;
    this.mCardIsSpecialLayout = mCardIsSpecialLayout;
    this.mCardNameEdit = mCardNameEdit;
    this.mCardScoreLayout = mCardScoreLayout;
    this.mCharacterDescEdit = mCharacterDescEdit;
    this.mClearBtn = mClearBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgRecyclerView = mImgRecyclerView;
    this.mImgsLayout = mImgsLayout;
    this.mOpinionCenterTxt = mOpinionCenterTxt;
    this.mOpinionLayout = mOpinionLayout;
    this.mSaveBtn = mSaveBtn;
    this.mStarTxt = mStarTxt;
    this.mTitleTxt = mTitleTxt;
    this.mToExamineBtn = mToExamineBtn;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayoutCompat return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created without a parent, so its
   * layout attributes have no container to produce layout params from.
   */
  @NonNull
  public static ActivityCardCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent's
    // type without adding the view. Adding happens below, only on request.
    View root = inflater.inflate(R.layout.activity_card_create_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root already
    // sits in the parent.
    return bind(root);
  }

  /**
   * Checks twenty ids in the fixed order below. If both mCardNameEdit and mSaveBtn were absent,
   * the chain stops at mCardNameEdit, the earlier one, and only that name is reported.
   */
  @NonNull
  public static ActivityCardCreateCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBottomBlankTxt;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null
      // instead of throwing when the id is absent; that null is what drives each break.
      View mBottomBlankTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBlankTxt == null) {
        break missingId;
      }

      id = R.id.mBtnLayout;
      LinearLayoutCompat mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.mCardCategoryLayout;
      CardInputItemLayout mCardCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardCategoryLayout == null) {
        break missingId;
      }

      id = R.id.mCardCompanyLayout;
      CardInputItemLayout mCardCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardCompanyLayout == null) {
        break missingId;
      }

      id = R.id.mCardEndTimeLayout;
      CardInputItemLayout mCardEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.mCardInitPriceLayout;
      CardInputItemLayout mCardInitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardInitPriceLayout == null) {
        break missingId;
      }

      id = R.id.mCardIsSpecialLayout;
      CardInputItemLayout mCardIsSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardIsSpecialLayout == null) {
        break missingId;
      }

      id = R.id.mCardNameEdit;
      ZEditeView mCardNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCardNameEdit == null) {
        break missingId;
      }

      id = R.id.mCardScoreLayout;
      CardInputItemLayout mCardScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardScoreLayout == null) {
        break missingId;
      }

      id = R.id.mCharacterDescEdit;
      ZEditeView mCharacterDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterDescEdit == null) {
        break missingId;
      }

      id = R.id.mClearBtn;
      ZImageView mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mImgRecyclerView;
      RecyclerView mImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.mImgsLayout;
      FrameLayout mImgsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgsLayout == null) {
        break missingId;
      }

      id = R.id.mOpinionCenterTxt;
      ZTextView mOpinionCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOpinionCenterTxt == null) {
        break missingId;
      }

      id = R.id.mOpinionLayout;
      LinearLayoutCompat mOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      ZMCheckedTextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mStarTxt;
      ZTextView mStarTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStarTxt == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.mToExamineBtn;
      ZMCheckedTextView mToExamineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToExamineBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast happens here, after
      // the lookups, so a wrong root type surfaces as ClassCastException only once every child was
      // found.
      return new ActivityCardCreateCardBinding((LinearLayoutCompat) rootView, mBottomBlankTxt,
          mBtnLayout, mCardCategoryLayout, mCardCompanyLayout, mCardEndTimeLayout,
          mCardInitPriceLayout, mCardIsSpecialLayout, mCardNameEdit, mCardScoreLayout,
          mCharacterDescEdit, mClearBtn, mHeaderLayout, mImgRecyclerView, mImgsLayout,
          mOpinionCenterTxt, mOpinionLayout, mSaveBtn, mStarTxt, mTitleTxt, mToExamineBtn);
    }
    // getResourceName turns the integer held in id into its package-qualified type and entry name,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and an incomplete layout fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

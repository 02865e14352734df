/*
 * Inflates the activity_card_create_special layout, whose root is a RelativeLayout, and keeps
 * typed references to its fourteen required child views. These are a header, a FrameLayout with a
 * create button, a ZClearEditText and a ZEditeView, several text views, two image views, a
 * LinearLayoutCompat and a RelativeLayout. The two inflate overloads and bind form one chain: bind
 * does all lookups and builds the instance through the private constructor. Every field is
 * non-null once an instance exists, because bind throws before construction if any of the fourteen
 * ids is missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;

public final class ActivityCardCreateSpecialBinding implements ViewBinding {
  /**
   * Private root typed RelativeLayout to match the cast in bind. Changing the layout's top element
   * means changing this field, the constructor and getRoot together.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mBtnLayout;

  @NonNull
  public final ZMCheckedTextView mCreateSpecialBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZTextView mImgDesrTxt;

  @NonNull
  public final ZImageView mImgView;

  @NonNull
  public final ZImageView mSmallIconView;

  @NonNull
  public final ZEditeView mSpecialDesrEdit;

  @NonNull
  public final ZTextView mSpecialDesrTitleTxt;

  @NonNull
  public final ZTextView mSpecialHeadTitleTxt;

  @NonNull
  public final LinearLayoutCompat mSpecialImageView;

  /**
   * mSpecialNameEdit is a ZClearEditText while mSpecialDesrEdit is a ZEditeView, so each id must
   * hold a view of exactly the class its field expects.
   */
  @NonNull
  public final ZClearEditText mSpecialNameEdit;

  @NonNull
  public final ZTextView mSpecialTitleTxt;

  @NonNull
  public final ZTextView mTxtSizeTxt;

  @NonNull
  public final RelativeLayout mUpImgLayout;

  /**
   * Stores the fourteen views already checked by bind; being private, it cannot be handed nulls
   * from outside this class.
   */
  private ActivityCardCreateSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mBtnLayout, @NonNull ZMCheckedTextView mCreateSpecialBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ZTextView mImgDesrTxt,
      @NonNull ZImageView mImgView, @NonNull ZImageView mSmallIconView,
      @NonNull ZEditeView mSpecialDesrEdit, @NonNull ZTextView mSpecialDesrTitleTxt,
      @NonNull ZTextView mSpecialHeadTitleTxt, @NonNull LinearLayoutCompat mSpecialImageView,
      @NonNull ZClearEditText mSpecialNameEdit, @NonNull ZTextView mSpecialTitleTxt,
      @NonNull ZTextView mTxtSizeTxt, @NonNull RelativeLayout mUpImgLayout) {
    this.rootView = rootView;
    this.mBtnLayout = mBtnLayout;
    this.mCreateSpecialBtn = mCreateSpecialBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgDesrTxt = mImgDesrTxt;
    this.mImgView = mImgView;
    this.mSmallIconView = mSmallIconView;
    this.mSpecialDesrEdit = mSpecialDesrEdit;
    this.mSpecialDesrTitleTxt = mSpecialDesrTitleTxt;
    this.mSpecialHeadTitleTxt = mSpecialHeadTitleTxt;
    this.mSpecialImageView = mSpecialImageView;
    this.mSpecialNameEdit = mSpecialNameEdit;
    this.mSpecialTitleTxt = mSpecialTitleTxt;
    this.mTxtSizeTxt = mTxtSizeTxt;
    this.mUpImgLayout = mUpImgLayout;
  }

  /**
   * Returns the root as RelativeLayout, a covariant return over the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent-specific layout params.
   */
  @NonNull
  public static ActivityCardCreateSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent, then attaches
    // manually only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_card_create_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and tries each id in turn; the first absent one
   * ends the block. For example, a missing mImgView stops the chain after mImgDesrTxt was found
   * and reports mImgView.
   */
  @NonNull
  public static ActivityCardCreateSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnLayout;
      // The lookup's result type comes from the local variable. A view of another class under this
      // id throws ClassCastException on assignment instead of breaking out.
      FrameLayout mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.mCreateSpecialBtn;
      ZMCheckedTextView mCreateSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateSpecialBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mImgDesrTxt;
      ZTextView mImgDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mImgDesrTxt == null) {
        break missingId;
      }

      id = R.id.mImgView;
      ZImageView mImgView = ViewBindings.findChildViewById(rootView, id);
      if (mImgView == null) {
        break missingId;
      }

      id = R.id.mSmallIconView;
      ZImageView mSmallIconView = ViewBindings.findChildViewById(rootView, id);
      if (mSmallIconView == null) {
        break missingId;
      }

      id = R.id.mSpecialDesrEdit;
      ZEditeView mSpecialDesrEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialDesrEdit == null) {
        break missingId;
      }

      id = R.id.mSpecialDesrTitleTxt;
      ZTextView mSpecialDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialHeadTitleTxt;
      ZTextView mSpecialHeadTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialHeadTitleTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialImageView;
      LinearLayoutCompat mSpecialImageView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialImageView == null) {
        break missingId;
      }

      id = R.id.mSpecialNameEdit;
      ZClearEditText mSpecialNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameEdit == null) {
        break missingId;
      }

      id = R.id.mSpecialTitleTxt;
      ZTextView mSpecialTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTitleTxt == null) {
        break missingId;
      }

      id = R.id.mTxtSizeTxt;
      ZTextView mTxtSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTxtSizeTxt == null) {
        break missingId;
      }

      id = R.id.mUpImgLayout;
      RelativeLayout mUpImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUpImgLayout == null) {
        break missingId;
      }

      // Reached only after the last check. The root cast is not checked before this point, so a
      // root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityCardCreateSpecialBinding((RelativeLayout) rootView, mBtnLayout,
          mCreateSpecialBtn, mHeaderLayout, mImgDesrTxt, mImgView, mSmallIconView, mSpecialDesrEdit,
          mSpecialDesrTitleTxt, mSpecialHeadTitleTxt, mSpecialImageView, mSpecialNameEdit,
          mSpecialTitleTxt, mTxtSizeTxt, mUpImgLayout);
    }
    // id names the failing view; getResourceName converts it so the exception message reads as a
    // resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

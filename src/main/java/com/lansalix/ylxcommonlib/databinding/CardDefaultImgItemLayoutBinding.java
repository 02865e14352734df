/*
 * Binds the card_default_img_item_layout layout: a LinearLayoutCompat root with two ZImageViews,
 * two ZTextViews and one plain View. Either inflate overload builds the tree and hands it to bind.
 * bind looks up the five children by id in a fixed order and wraps them in one binding. If any
 * child is missing, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardDefaultImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView mBigImgView;

  @NonNull
  public final ZTextView mBottomTitleTxt;

  /**
   * Declared as plain View, so the lookup accepts whatever widget carries this id; only View
   * methods are available through it.
   */
  @NonNull
  public final View mCenterLineView;

  @NonNull
  public final ZTextView mImgDesrTxt;

  @NonNull
  public final ZImageView mSmallImgView;

  private CardDefaultImgItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView mBigImgView, @NonNull ZTextView mBottomTitleTxt,
      @NonNull View mCenterLineView, @NonNull ZTextView mImgDesrTxt,
      @NonNull ZImageView mSmallImgView) {
    this.rootView = rootView;
    this.mBigImgView = mBigImgView;
    this.mBottomTitleTxt = mBottomTitleTxt;
    this.mCenterLineView = mCenterLineView;
    this.mImgDesrTxt = mImgDesrTxt;
    this.mSmallImgView = mSmallImgView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDefaultImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root has no container layout params and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDefaultImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView call below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_default_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDefaultImgItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run from mBigImgView to mSmallImgView, each storing its id first. If
    // mImgDesrTxt were absent, the first three lookups would pass, id would end as
    // R.id.mImgDesrTxt, and mSmallImgView would never be searched.
    missingId: {
      id = R.id.mBigImgView;
      ZImageView mBigImgView = ViewBindings.findChildViewById(rootView, id);
      if (mBigImgView == null) {
        break missingId;
      }

      id = R.id.mBottomTitleTxt;
      ZTextView mBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCenterLineView;
      View mCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLineView == null) {
        break missingId;
      }

      id = R.id.mImgDesrTxt;
      ZTextView mImgDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mImgDesrTxt == null) {
        break missingId;
      }

      id = R.id.mSmallImgView;
      ZImageView mSmallImgView = ViewBindings.findChildViewById(rootView, id);
      if (mSmallImgView == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast requires the root passed to bind to be a
      // LinearLayoutCompat.
      return new CardDefaultImgItemLayoutBinding((LinearLayoutCompat) rootView, mBigImgView,
          mBottomTitleTxt, mCenterLineView, mImgDesrTxt, mSmallImgView);
    }
    // Turns the stored id into its package:type/entry name so the failure reports which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

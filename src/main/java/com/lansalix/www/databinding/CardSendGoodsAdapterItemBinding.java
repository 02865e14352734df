/*
 * Holds typed references to the views of the card_send_goods_adapter_item layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required child by resource id and passes them all to the
 * private constructor. bind can also be called on its own for a tree inflated elsewhere. The
 * fields are final and set once, so an instance stays tied to the one tree it was built from. If
 * any child id is absent, bind throws a NullPointerException naming that id, so a half-filled
 * binding is never returned.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * The root must be a CardView, because bind casts to it; a root of another type fails with
 * ClassCastException, and only after every child lookup has succeeded.
 */
public final class CardSendGoodsAdapterItemBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView btnOk;

  @NonNull
  public final ZTextView btnSearchLogisticsBtn;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final LinearLayoutCompat llThreeIv;

  @NonNull
  public final ZTextView mBusinessNameTxt;

  @NonNull
  public final ZTextView mCollectCountTxt;

  @NonNull
  public final ZImageView mCollectImgIv0;

  @NonNull
  public final ZImageView mCollectImgIv1;

  @NonNull
  public final ZImageView mCollectImgIv2;

  @NonNull
  public final ZImageView mCollectImgIv3;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZMTextView mLogisticsCodeTxt;

  @NonNull
  public final ZTextView mLogisticsNameTxt;

  @NonNull
  public final ZTextView mNumberDesrOneTxt;

  @NonNull
  public final ZTextView mNumberDesrTwoTxt;

  @NonNull
  public final ZTextView mNumberValueTxt;

  @NonNull
  public final LinearLayoutCompat mSingleItemLayout;

  @NonNull
  public final ZTextView mStatusValueTxt;

  @NonNull
  public final RelativeLayout rlCountAndPrice;

  @NonNull
  public final ZPriceLayout totalPriceLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private CardSendGoodsAdapterItemBinding(@NonNull CardView rootView, @NonNull ZTextView btnOk,
      @NonNull ZTextView btnSearchLogisticsBtn, @NonNull View lineView,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull LinearLayoutCompat llThreeIv,
      @NonNull ZTextView mBusinessNameTxt, @NonNull ZTextView mCollectCountTxt,
      @NonNull ZImageView mCollectImgIv0, @NonNull ZImageView mCollectImgIv1, @NonNull ZImageView mCollectImgIv2,
      @NonNull ZImageView mCollectImgIv3, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZMTextView mLogisticsCodeTxt, @NonNull ZTextView mLogisticsNameTxt,
      @NonNull ZTextView mNumberDesrOneTxt, @NonNull ZTextView mNumberDesrTwoTxt,
      @NonNull ZTextView mNumberValueTxt, @NonNull LinearLayoutCompat mSingleItemLayout,
      @NonNull ZTextView mStatusValueTxt, @NonNull RelativeLayout rlCountAndPrice,
      @NonNull ZPriceLayout totalPriceLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSearchLogisticsBtn = btnSearchLogisticsBtn;
    this.lineView = lineView;
    this.llBottomLayout = llBottomLayout;
    this.llThreeIv = llThreeIv;
    this.mBusinessNameTxt = mBusinessNameTxt;
    this.mCollectCountTxt = mCollectCountTxt;
    this.mCollectImgIv0 = mCollectImgIv0;
    this.mCollectImgIv1 = mCollectImgIv1;
    this.mCollectImgIv2 = mCollectImgIv2;
    this.mCollectImgIv3 = mCollectImgIv3;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mLogisticsCodeTxt = mLogisticsCodeTxt;
    this.mLogisticsNameTxt = mLogisticsNameTxt;
    this.mNumberDesrOneTxt = mNumberDesrOneTxt;
    this.mNumberDesrTwoTxt = mNumberDesrTwoTxt;
    this.mNumberValueTxt = mNumberValueTxt;
    this.mSingleItemLayout = mSingleItemLayout;
    this.mStatusValueTxt = mStatusValueTxt;
    this.rlCountAndPrice = rlCountAndPrice;
    this.totalPriceLayout = totalPriceLayout;
  }

  /**
   * Returns CardView rather than View, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds no layout params for the root from a parent;
   * callers that need those should use the three-argument form.
   */
  @NonNull
  public static CardSendGoodsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSendGoodsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attach is
    // forced to false so the call returns the inflated root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.card_send_goods_adapter_item, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, such as one inflated elsewhere. Lookups
   * run in a fixed order and stop at the first miss.
   */
  @NonNull
  public static CardSendGoodsAdapterItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id is
    // assigned before each lookup, so after the break it still holds the id that failed. For
    // example, if btnOk is found but btnSearchLogisticsBtn is not, id is
    // R.id.btnSearchLogisticsBtn when the exception is built.
    missingId: {
      id = R.id.btnOk;
      ZTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSearchLogisticsBtn;
      ZTextView btnSearchLogisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLogisticsBtn == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llThreeIv;
      LinearLayoutCompat llThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (llThreeIv == null) {
        break missingId;
      }

      id = R.id.mBusinessNameTxt;
      ZTextView mBusinessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBusinessNameTxt == null) {
        break missingId;
      }

      id = R.id.mCollectCountTxt;
      ZTextView mCollectCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCountTxt == null) {
        break missingId;
      }

      // Each of the four image views is looked up and required separately, so a tree with fewer
      // than four of these ids fails at the first one missing.
      id = R.id.mCollectImgIv0;
      ZImageView mCollectImgIv0 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv0 == null) {
        break missingId;
      }

      id = R.id.mCollectImgIv1;
      ZImageView mCollectImgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv1 == null) {
        break missingId;
      }

      id = R.id.mCollectImgIv2;
      ZImageView mCollectImgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv2 == null) {
        break missingId;
      }

      id = R.id.mCollectImgIv3;
      ZImageView mCollectImgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv3 == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mLogisticsCodeTxt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.mLogisticsNameTxt;
      ZTextView mLogisticsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsNameTxt == null) {
        break missingId;
      }

      id = R.id.mNumberDesrOneTxt;
      ZTextView mNumberDesrOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberDesrOneTxt == null) {
        break missingId;
      }

      id = R.id.mNumberDesrTwoTxt;
      ZTextView mNumberDesrTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberDesrTwoTxt == null) {
        break missingId;
      }

      id = R.id.mNumberValueTxt;
      ZTextView mNumberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberValueTxt == null) {
        break missingId;
      }

      id = R.id.mSingleItemLayout;
      LinearLayoutCompat mSingleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSingleItemLayout == null) {
        break missingId;
      }

      id = R.id.mStatusValueTxt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      id = R.id.rlCountAndPrice;
      RelativeLayout rlCountAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCountAndPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      ZPriceLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the CardView cast is checked only at run time.
      return new CardSendGoodsAdapterItemBinding((CardView) rootView, btnOk, btnSearchLogisticsBtn,
          lineView, llBottomLayout, llThreeIv, mBusinessNameTxt, mCollectCountTxt, mCollectImgIv0,
          mCollectImgIv1, mCollectImgIv2, mCollectImgIv3, mCollectNameTxt, mLogisticsCodeTxt,
          mLogisticsNameTxt, mNumberDesrOneTxt, mNumberDesrTwoTxt, mNumberValueTxt,
          mSingleItemLayout, mStatusValueTxt, rlCountAndPrice, totalPriceLayout);
    }
    // Turns the numeric id into its full resource name for the message. This runs only on the
    // failure path, so a successful bind never pays for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals that the tree
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

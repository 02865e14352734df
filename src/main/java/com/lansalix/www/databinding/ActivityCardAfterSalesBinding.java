/*
 * Binds the activity_card_after_sales layout, whose root is a LinearLayoutCompat, to eight typed
 * child views. The inflate overloads produce the root and pass it to bind. bind looks up each id
 * in order and either constructs the binding or throws, naming the first id it could not find.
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
import com.lansalix.ylxcommonlib.widgets.CardCurrentStateLayout;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityCardAfterSalesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's top-level element must be that type
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZMTextView mCardCurrentStateTitleTxt;

  @NonNull
  public final ZRoundImageView mCardImgImg;

  @NonNull
  public final ZMTextView mCardMsgTitleTxt;

  @NonNull
  public final ZTextView mCardNameTxt;

  @NonNull
  public final ZTextView mCardNoTxt;

  @NonNull
  public final ZPriceLayout mCardPricelayout;

  @NonNull
  public final CardCurrentStateLayout mCurrentStateView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  private ActivityCardAfterSalesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMTextView mCardCurrentStateTitleTxt, @NonNull ZRoundImageView mCardImgImg,
      @NonNull ZMTextView mCardMsgTitleTxt, @NonNull ZTextView mCardNameTxt,
      @NonNull ZTextView mCardNoTxt, @NonNull ZPriceLayout mCardPricelayout,
      @NonNull CardCurrentStateLayout mCurrentStateView,
      @NonNull AppHeaderLayoutView mHeaderLayout) {
    this.rootView = rootView;
    this.mCardCurrentStateTitleTxt = mCardCurrentStateTitleTxt;
    this.mCardImgImg = mCardImgImg;
    this.mCardMsgTitleTxt = mCardMsgTitleTxt;
    this.mCardNameTxt = mCardNameTxt;
    this.mCardNoTxt = mCardNoTxt;
    this.mCardPricelayout = mCardPricelayout;
    this.mCurrentStateView = mCurrentStateView;
    this.mHeaderLayout = mHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is the layout root rather than parent. The view is
    // then added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAfterSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out with id set to that view's id. For example, if the
    // first four views are found but mCardNoTxt is missing, id is R.id.mCardNoTxt and the three
    // later lookups are skipped.
    missingId: {
      id = R.id.mCardCurrentStateTitleTxt;
      ZMTextView mCardCurrentStateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardCurrentStateTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCardImgImg;
      ZRoundImageView mCardImgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardImgImg == null) {
        break missingId;
      }

      id = R.id.mCardMsgTitleTxt;
      ZMTextView mCardMsgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardMsgTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCardNameTxt;
      ZTextView mCardNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardNameTxt == null) {
        break missingId;
      }

      id = R.id.mCardNoTxt;
      ZTextView mCardNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardNoTxt == null) {
        break missingId;
      }

      id = R.id.mCardPricelayout;
      ZPriceLayout mCardPricelayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardPricelayout == null) {
        break missingId;
      }

      id = R.id.mCurrentStateView;
      CardCurrentStateLayout mCurrentStateView = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentStateView == null) {
        break missingId;
      }

      // The search is limited to the children of this rootView, so it finds only the header inside
      // this layout, even though the same id name is used in other layouts.
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every argument is non-null, matching the
      // @NonNull fields.
      return new ActivityCardAfterSalesBinding((LinearLayoutCompat) rootView,
          mCardCurrentStateTitleTxt, mCardImgImg, mCardMsgTitleTxt, mCardNameTxt, mCardNoTxt,
          mCardPricelayout, mCurrentStateView, mHeaderLayout);
    }
    // The resource name replaces the numeric id in the message, so the thrown NullPointerException
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the card draft detail screen: a header, seven
 * CardInputItemLayout rows, a description editor, and an image RecyclerView inside a FrameLayout.
 * inflate builds activity_card_draft_detail and passes the result to bind. bind checks each of the
 * eleven required IDs in turn and constructs the binding only when all are present; otherwise it
 * throws with the name of the first ID that is absent.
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

public final class ActivityCardDraftDetailBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Seven fields share the CardInputItemLayout type, so only the ID each was found under tells
   * them apart. The constructor's argument order must stay in step with the call in bind.
   */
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
  public final CardInputItemLayout mCardNameLayout;

  @NonNull
  public final CardInputItemLayout mCardScoreLayout;

  @NonNull
  public final ZEditeView mCharacterDescEdit;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mImgRecyclerView;

  @NonNull
  public final FrameLayout mImgsLayout;

  /**
   * The constructor is private, and only bind calls it after every lookup has succeeded, so no
   * field is null.
   */
  private ActivityCardDraftDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardInputItemLayout mCardCategoryLayout,
      @NonNull CardInputItemLayout mCardCompanyLayout,
      @NonNull CardInputItemLayout mCardEndTimeLayout,
      @NonNull CardInputItemLayout mCardInitPriceLayout,
      @NonNull CardInputItemLayout mCardIsSpecialLayout,
      @NonNull CardInputItemLayout mCardNameLayout,
      @NonNull CardInputItemLayout mCardScoreLayout, @NonNull ZEditeView mCharacterDescEdit,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RecyclerView mImgRecyclerView,
      @NonNull FrameLayout mImgsLayout) {
    this.rootView = rootView;
    this.mCardCategoryLayout = mCardCategoryLayout;
    this.mCardCompanyLayout = mCardCompanyLayout;
    this.mCardEndTimeLayout = mCardEndTimeLayout;
    this.mCardInitPriceLayout = mCardInitPriceLayout;
    this.mCardIsSpecialLayout = mCardIsSpecialLayout;
    this.mCardNameLayout = mCardNameLayout;
    this.mCardScoreLayout = mCardScoreLayout;
    this.mCharacterDescEdit = mCharacterDescEdit;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgRecyclerView = mImgRecyclerView;
    this.mImgsLayout = mImgsLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachment is requested, it is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_draft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDraftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id left at the ID that failed.
    missingId: {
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

      id = R.id.mCardNameLayout;
      CardInputItemLayout mCardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardNameLayout == null) {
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

      // Execution reaches this only after all eleven lookups have found a view.
      return new ActivityCardDraftDetailBinding((LinearLayoutCompat) rootView,
          mCardCategoryLayout, mCardCompanyLayout, mCardEndTimeLayout, mCardInitPriceLayout,
          mCardIsSpecialLayout, mCardNameLayout, mCardScoreLayout, mCharacterDescEdit,
          mHeaderLayout, mImgRecyclerView, mImgsLayout);
    }
    // For example, if the layout lacked mImgsLayout, every earlier lookup would pass and id would
    // hold R.id.mImgsLayout. The exception message would then end with its full resource name, of
    // the form package:id/mImgsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

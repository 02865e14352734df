/*
 * Holds typed references to the views of the settlement-details header layout. These include text,
 * image and list widgets and four AppOrdersMsgLayout rows. inflate builds the tree and hands it to
 * bind, which resolves all ten children by id in a fixed order and either returns a binding or
 * throws with the first missing id. The root must be a LinearLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserSettlementDetailsHeaderItemLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once from a child found by bind, so callers may use them
   * without null checks.
   */
  @NonNull
  public final ZMTextView mCollectionMsgTxt;

  @NonNull
  public final ZTextView mCollectionNumTxt;

  @NonNull
  public final AppOrdersMsgLayout mEntrustedBatchLabout;

  @NonNull
  public final ZImageView mImgIcon;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final AppOrdersMsgLayout mSettlementCountLabout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementMaountLabout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementPriceLabout;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  /**
   * The constructor is private, so only a successful bind can create a binding, and each of the
   * ten views is guaranteed present.
   */
  private BuserSettlementDetailsHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCollectionMsgTxt, @NonNull ZTextView mCollectionNumTxt,
      @NonNull AppOrdersMsgLayout mEntrustedBatchLabout, @NonNull ZImageView mImgIcon,
      @NonNull MeasureListView mListView, @NonNull AppOrdersMsgLayout mSettlementCountLabout,
      @NonNull AppOrdersMsgLayout mSettlementMaountLabout,
      @NonNull AppOrdersMsgLayout mSettlementPriceLabout, @NonNull ZImageView mTypeImg,
      @NonNull ZMTextView mTypeTitleTxt) {
    this.rootView = rootView;
    this.mCollectionMsgTxt = mCollectionMsgTxt;
    this.mCollectionNumTxt = mCollectionNumTxt;
    this.mEntrustedBatchLabout = mEntrustedBatchLabout;
    this.mImgIcon = mImgIcon;
    this.mListView = mListView;
    this.mSettlementCountLabout = mSettlementCountLabout;
    this.mSettlementMaountLabout = mSettlementMaountLabout;
    this.mSettlementPriceLabout = mSettlementPriceLabout;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserSettlementDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching here would make inflate return the
    // parent rather than the layout root.
    View root = inflater.inflate(R.layout.buser_settlement_details_header_item_layout, parent, false);
    // A null parent combined with true attachToParent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementDetailsHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The id is written before each lookup, so a break leaves it naming the first absent view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.m_collection_msg_txt;
      ZMTextView mCollectionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_collection_num_txt;
      ZTextView mCollectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNumTxt == null) {
        break missingId;
      }

      id = R.id.m_entrusted_batch_labout;
      AppOrdersMsgLayout mEntrustedBatchLabout = ViewBindings.findChildViewById(rootView, id);
      if (mEntrustedBatchLabout == null) {
        break missingId;
      }

      id = R.id.m_img_icon;
      ZImageView mImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.m_list_view;
      // The list view is only located here. The binding sets no adapter or data on it.
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.m_settlement_count_labout;
      AppOrdersMsgLayout mSettlementCountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementCountLabout == null) {
        break missingId;
      }

      id = R.id.m_settlement_maount_labout;
      AppOrdersMsgLayout mSettlementMaountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementMaountLabout == null) {
        break missingId;
      }

      id = R.id.m_settlement_price_labout;
      AppOrdersMsgLayout mSettlementPriceLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementPriceLabout == null) {
        break missingId;
      }

      id = R.id.m_type_img;
      ZImageView mTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeImg == null) {
        break missingId;
      }

      id = R.id.m_type_title_txt;
      ZMTextView mTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTitleTxt == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view message.
      return new BuserSettlementDetailsHeaderItemLayoutBinding((LinearLayout) rootView,
          mCollectionMsgTxt, mCollectionNumTxt, mEntrustedBatchLabout, mImgIcon, mListView,
          mSettlementCountLabout, mSettlementMaountLabout, mSettlementPriceLabout, mTypeImg,
          mTypeTitleTxt);
    }
    // This converts the saved numeric id to its resource name. For example, a missing m_type_img
    // gives a message ending in that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the RelativeLayout row of bhome_transaction_price_adapter_item_layout to seven required
 * children, from two ZMTextView labels to a ZPriceLayout. The fields match seven of the thirteen
 * in the search result second item binding by name, type and looked-up ID. Each binding searches
 * only inside its own root, so the classes share no state. inflate feeds bind, which either
 * returns a complete instance or throws on the first absent child.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class BhomeTransactionPriceAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind casts it to RelativeLayout, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mBestLabel;

  @NonNull
  public final ZMTextView mCharacterLabel;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTimeTextView mEndTimeTxt;

  @NonNull
  public final LinearLayout mLabelLayout;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  /**
   * Reachable only through bind, so every field is non-null as annotated once an instance exists.
   */
  private BhomeTransactionPriceAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mBestLabel, @NonNull ZMTextView mCharacterLabel,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTimeTextView mEndTimeTxt, @NonNull LinearLayout mLabelLayout,
      @NonNull ZPriceLayout mPriceLayout) {
    this.rootView = rootView;
    this.mBestLabel = mBestLabel;
    this.mCharacterLabel = mCharacterLabel;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mLabelLayout = mLabelLayout;
    this.mPriceLayout = mPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeTransactionPriceAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are ignored until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeTransactionPriceAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the binding's root is the item view and not the parent. A
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bhome_transaction_price_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeTransactionPriceAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null leaves id at that view's ID and breaks out of the
    // block.
    missingId: {
      id = R.id.m_best_label;
      ZMTextView mBestLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBestLabel == null) {
        break missingId;
      }

      id = R.id.m_character_label;
      ZMTextView mCharacterLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabel == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_end_time_txt;
      ZTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_label_layout;
      LinearLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the RelativeLayout cast still throws
      // ClassCastException if the root has another type.
      return new BhomeTransactionPriceAdapterItemLayoutBinding((RelativeLayout) rootView,
          mBestLabel, mCharacterLabel, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mLabelLayout,
          mPriceLayout);
    }
    // With m_collect_img_iv absent, for example, the message ends with that ID's full resource
    // name, and later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the CardView-rooted entrustment adapter item layout to nine typed child views: a cancel
 * button, a divider, a bottom frame, a count row, a ZNoTouchRecyclerView for images and several
 * text views. The inflate overloads inflate the layout resource, optionally attach it, and hand
 * the root to bind. bind resolves each child by id in a fixed order and builds the binding only if
 * all nine exist. Otherwise it stops at the first absent id and throws NullPointerException naming
 * it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZNoTouchRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserApplyEntrustmentAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView btnCancel;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout llBottomLayout;

  @NonNull
  public final ZTextView mCollectionNameTxt;

  @NonNull
  public final LinearLayout mCountLayout;

  @NonNull
  public final ZTextView mCreateTimeTv;

  @NonNull
  public final ZNoTouchRecyclerView mImgRecyclerView;

  /**
   * Unlike the other labels this one is a ZMTextView, so code that assigns or casts it must use
   * that type.
   */
  @NonNull
  public final ZMTextView mLogisticsCodeTxt;

  @NonNull
  public final ZTextView mStatusValueTxt;

  private BuserApplyEntrustmentAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView btnCancel, @NonNull View lineView, @NonNull FrameLayout llBottomLayout,
      @NonNull ZTextView mCollectionNameTxt, @NonNull LinearLayout mCountLayout,
      @NonNull ZTextView mCreateTimeTv, @NonNull ZNoTouchRecyclerView mImgRecyclerView,
      @NonNull ZMTextView mLogisticsCodeTxt, @NonNull ZTextView mStatusValueTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lineView = lineView;
    this.llBottomLayout = llBottomLayout;
    this.mCollectionNameTxt = mCollectionNameTxt;
    this.mCountLayout = mCountLayout;
    this.mCreateTimeTv = mCreateTimeTv;
    this.mImgRecyclerView = mImgRecyclerView;
    this.mLogisticsCodeTxt = mLogisticsCodeTxt;
    this.mStatusValueTxt = mStatusValueTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, so callers can add it to a parent or hand it
    // to a list.
    return rootView;
  }

  @NonNull
  public static BuserApplyEntrustmentAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_* attributes, so whatever parent it is
    // added to later supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserApplyEntrustmentAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's XML layout params be applied while still deferring the
    // attach to the check below.
    View root = inflater.inflate(R.layout.buser_apply_entrustment_adapter_item_layout, parent, false);
    // This path needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserApplyEntrustmentAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one is
      // reported, here btn_cancel.
      id = R.id.btn_cancel;
      ZTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      FrameLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_collection_name_txt;
      ZTextView mCollectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNameTxt == null) {
        break missingId;
      }

      id = R.id.m_count_layout;
      LinearLayout mCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCountLayout == null) {
        break missingId;
      }

      id = R.id.m_create_time_tv;
      ZTextView mCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.m_img_recycler_view;
      ZNoTouchRecyclerView mImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_logistics_code_txt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_status_value_txt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the root to be a CardView.
      return new BuserApplyEntrustmentAdapterItemLayoutBinding((CardView) rootView, btnCancel,
          lineView, llBottomLayout, mCollectionNameTxt, mCountLayout, mCreateTimeTv,
          mImgRecyclerView, mLogisticsCodeTxt, mStatusValueTxt);
    }
    // For example, if only m_status_value_txt is absent, every earlier lookup succeeds and id
    // still holds R.id.m_status_value_txt, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

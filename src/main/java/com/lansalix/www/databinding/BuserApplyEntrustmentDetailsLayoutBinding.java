/*
 * Binds the LinearLayout-rooted entrustment details layout to seventeen typed child views: a
 * header, a confirm button in a bottom frame, order message rows, type title, description and
 * image views, a detail section, a MultiGridView and further containers. inflate builds the tree
 * and delegates to bind. bind resolves the children in one fixed pass and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id. The binding only
 * holds references and adds no behavior to the views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserApplyEntrustmentDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView btnConfirmBtn;

  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final ZTextView mDetailContentTxt;

  @NonNull
  public final LinearLayout mDetailLayout;

  @NonNull
  public final ZMTextView mDetialTitleTxt;

  @NonNull
  public final FrameLayout mDocLayout;

  @NonNull
  public final MultiGridView mGridView;

  /**
   * Declared as a ZTextView, the same type as the detail and description labels, so code using it
   * gets text view methods.
   */
  @NonNull
  public final ZTextView mImgIv;

  /**
   * This field and the next are separate AppOrdersMsgLayout instances, bound from
   * m_order_code_layout and m_order_create_time_layout, so each row can be filled independently.
   */
  @NonNull
  public final AppOrdersMsgLayout mOrderCodeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderCreateTimeLayout;

  @NonNull
  public final LinearLayout mOrderMsgLayout;

  @NonNull
  public final ZMTextView mOrderMsgTxt;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final ZTextView mTypeDesrTxt;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  /**
   * Bound from the camel-case id wtqdLayout, spelled exactly as it appears in R.id.
   */
  @NonNull
  public final LinearLayout wtqdLayout;

  private BuserApplyEntrustmentDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView btnConfirmBtn, @NonNull FrameLayout flBtnBottom,
      @NonNull ZTextView mDetailContentTxt, @NonNull LinearLayout mDetailLayout,
      @NonNull ZMTextView mDetialTitleTxt, @NonNull FrameLayout mDocLayout,
      @NonNull MultiGridView mGridView, @NonNull ZTextView mImgIv,
      @NonNull AppOrdersMsgLayout mOrderCodeLayout,
      @NonNull AppOrdersMsgLayout mOrderCreateTimeLayout, @NonNull LinearLayout mOrderMsgLayout,
      @NonNull ZMTextView mOrderMsgTxt, @NonNull AppHeaderLayoutView mTitleLayoutView,
      @NonNull ZTextView mTypeDesrTxt, @NonNull ZImageView mTypeImg,
      @NonNull ZMTextView mTypeTitleTxt, @NonNull LinearLayout wtqdLayout) {
    this.rootView = rootView;
    this.btnConfirmBtn = btnConfirmBtn;
    this.flBtnBottom = flBtnBottom;
    this.mDetailContentTxt = mDetailContentTxt;
    this.mDetailLayout = mDetailLayout;
    this.mDetialTitleTxt = mDetialTitleTxt;
    this.mDocLayout = mDocLayout;
    this.mGridView = mGridView;
    this.mImgIv = mImgIv;
    this.mOrderCodeLayout = mOrderCodeLayout;
    this.mOrderCreateTimeLayout = mOrderCreateTimeLayout;
    this.mOrderMsgLayout = mOrderMsgLayout;
    this.mOrderMsgTxt = mOrderMsgTxt;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTypeDesrTxt = mTypeDesrTxt;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
    this.wtqdLayout = wtqdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; its type matches the cast made in bind.
    return rootView;
  }

  @NonNull
  public static BuserApplyEntrustmentDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped by the inflater, and a parent
    // assigned later supplies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserApplyEntrustmentDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.buser_apply_entrustment_details_layout, parent, false);
    // A null parent with attachToParent true fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserApplyEntrustmentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one view is missing.
      id = R.id.btn_confirm_btn;
      ZMTextView btnConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBtn == null) {
        break missingId;
      }

      id = R.id.fl_btn_bottom;
      FrameLayout flBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottom == null) {
        break missingId;
      }

      id = R.id.m_detail_content_txt;
      ZTextView mDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.m_detail_layout;
      LinearLayout mDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDetailLayout == null) {
        break missingId;
      }

      id = R.id.m_detial_title_txt;
      ZMTextView mDetialTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDetialTitleTxt == null) {
        break missingId;
      }

      // This id and wtqdLayout keep camel case in R.id, unlike the snake-case ids around them, so
      // renaming either in the layout changes the constant used here.
      id = R.id.mDocLayout;
      FrameLayout mDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDocLayout == null) {
        break missingId;
      }

      id = R.id.m_grid_view;
      MultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ZTextView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_order_code_layout;
      AppOrdersMsgLayout mOrderCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCodeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_create_time_layout;
      AppOrdersMsgLayout mOrderCreateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCreateTimeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_msg_layout;
      LinearLayout mOrderMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgLayout == null) {
        break missingId;
      }

      id = R.id.m_order_msg_txt;
      ZMTextView mOrderMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_type_desr_txt;
      ZTextView mTypeDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeDesrTxt == null) {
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

      id = R.id.wtqdLayout;
      LinearLayout wtqdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtqdLayout == null) {
        break missingId;
      }

      // All seventeen views were found; the cast requires the root handed to bind to be a
      // LinearLayout.
      return new BuserApplyEntrustmentDetailsLayoutBinding((LinearLayout) rootView, btnConfirmBtn,
          flBtnBottom, mDetailContentTxt, mDetailLayout, mDetialTitleTxt, mDocLayout, mGridView,
          mImgIv, mOrderCodeLayout, mOrderCreateTimeLayout, mOrderMsgLayout, mOrderMsgTxt,
          mTitleLayoutView, mTypeDesrTxt, mTypeImg, mTypeTitleTxt, wtqdLayout);
    }
    // For instance, if m_grid_view is the first id not found, id was set to R.id.m_grid_view just
    // before the break, so its name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout with a CardView root to typed references for twenty-three child views:
 * four btn-prefixed ZTextViews, a plain View, layouts, four ZImageView slots, several text fields,
 * an ImageView and a ZPriceLayout. Both inflate overloads build the tree and pass it to bind,
 * which finds every child by ID in field order before building the holder. An incomplete layout
 * therefore fails at bind, not later when a field is used.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserWaitReceiverItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the passed view to it. getRoot returns it, and the other
   * twenty-three fields are views found under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView btnCancel;

  @NonNull
  public final ZTextView btnOk;

  @NonNull
  public final ZTextView btnRemind;

  @NonNull
  public final ZTextView btnSearchLogisticsBtn;

  /**
   * Typed only as View, so a view of any class with ID line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llThreeIv;

  @NonNull
  public final ZTextView mBusinessNameTxt;

  @NonNull
  public final ZTextView mCollectCountTxt;

  /**
   * First of four image slots indexed 0 to 3; their resource IDs do not share one naming pattern,
   * as noted in bind.
   */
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
  public final ZMTextView mLogisticsNameTxt;

  @NonNull
  public final ZTextView mNumberDesrOneTxt;

  @NonNull
  public final ZTextView mNumberDesrTwoTxt;

  @NonNull
  public final ZTextView mNumberValueTxt;

  @NonNull
  public final LinearLayout mSingleItemLayout;

  @NonNull
  public final ZTextView mStatusValueTxt;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ZPriceLayout totalPrice;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private BuserWaitReceiverItemBinding(@NonNull CardView rootView, @NonNull ZTextView btnCancel,
      @NonNull ZTextView btnOk, @NonNull ZTextView btnRemind,
      @NonNull ZTextView btnSearchLogisticsBtn, @NonNull View lineView,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llThreeIv,
      @NonNull ZTextView mBusinessNameTxt, @NonNull ZTextView mCollectCountTxt,
      @NonNull ZImageView mCollectImgIv0, @NonNull ZImageView mCollectImgIv1,
      @NonNull ZImageView mCollectImgIv2, @NonNull ZImageView mCollectImgIv3,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZMTextView mLogisticsCodeTxt,
      @NonNull ZMTextView mLogisticsNameTxt, @NonNull ZTextView mNumberDesrOneTxt,
      @NonNull ZTextView mNumberDesrTwoTxt, @NonNull ZTextView mNumberValueTxt,
      @NonNull LinearLayout mSingleItemLayout, @NonNull ZTextView mStatusValueTxt,
      @NonNull ImageView rightIcon, @NonNull ZPriceLayout totalPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnRemind = btnRemind;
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
    this.rightIcon = rightIcon;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserWaitReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against, and the
    // card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserWaitReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.buser_wait_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserWaitReceiverItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its ID for the error message.
    int id;
    // Each result is cast to its declared type at assignment. A view with the right ID but a
    // different class therefore throws ClassCastException there, without breaking out of the
    // block. For example, if every ID through m_collect_count_txt resolves but m_collect_img_iv_0
    // does not, the nine earlier results are dropped and the message names m_collect_img_iv_0.
    missingId: {
      id = R.id.btn_cancel;
      ZTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ZTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_remind;
      ZTextView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btn_search_logistics_btn;
      ZTextView btnSearchLogisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLogisticsBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_three_iv;
      LinearLayout llThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (llThreeIv == null) {
        break missingId;
      }

      id = R.id.m_business_name_txt;
      ZTextView mBusinessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBusinessNameTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_count_txt;
      ZTextView mCollectCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCountTxt == null) {
        break missingId;
      }

      // This ID has an underscore before its digit and the next three do not. When an XML ID is
      // renamed, each line must be changed to match its own ID.
      id = R.id.m_collect_img_iv_0;
      ZImageView mCollectImgIv0 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv0 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv1;
      ZImageView mCollectImgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv1 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv2;
      ZImageView mCollectImgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv2 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv3;
      ZImageView mCollectImgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv3 == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      // Both logistics fields are ZMTextView, unlike the ZTextView text fields around them, so the
      // XML views must be that class.
      id = R.id.m_logistics_code_txt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_logistics_name_txt;
      ZMTextView mLogisticsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsNameTxt == null) {
        break missingId;
      }

      id = R.id.m_number_desr_one_txt;
      ZTextView mNumberDesrOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberDesrOneTxt == null) {
        break missingId;
      }

      id = R.id.m_number_desr_two_txt;
      ZTextView mNumberDesrTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberDesrTwoTxt == null) {
        break missingId;
      }

      id = R.id.m_number_value_txt;
      ZTextView mNumberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberValueTxt == null) {
        break missingId;
      }

      id = R.id.m_single_item_layout;
      LinearLayout mSingleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSingleItemLayout == null) {
        break missingId;
      }

      id = R.id.m_status_value_txt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Last lookup; passing it is the only path to the constructor below.
      id = R.id.total_price;
      ZPriceLayout totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or ClassCastException is thrown after all twenty-three
      // lookups have succeeded.
      return new BuserWaitReceiverItemBinding((CardView) rootView, btnCancel, btnOk, btnRemind,
          btnSearchLogisticsBtn, lineView, llBottomLayout, llThreeIv, mBusinessNameTxt,
          mCollectCountTxt, mCollectImgIv0, mCollectImgIv1, mCollectImgIv2, mCollectImgIv3,
          mCollectNameTxt, mLogisticsCodeTxt, mLogisticsNameTxt, mNumberDesrOneTxt,
          mNumberDesrTwoTxt, mNumberValueTxt, mSingleItemLayout, mStatusValueTxt, rightIcon,
          totalPrice);
    }
    // Resolves the failed ID to its package:id/name form. An ID not in the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

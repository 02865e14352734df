/*
 * Binds the views of the buser_trade_finish_item layout, whose root is a CardView, to twenty-two
 * typed final fields: buttons, text views, four image views, a price layout and several
 * containers. Callers get an instance from either inflate overload, which inflates the layout and
 * then calls bind, or by calling bind on a view already inflated from it. bind searches for each
 * child by id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that id. Only when all are present does it call the private
 * constructor, and no field is reassigned after construction.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class BuserTradeFinishItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot is kept private, so callers see it only through that
   * method.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All public view fields are final and assigned once from values bind has already null-checked,
   * so they are never null for a constructed instance.
   */
  @NonNull
  public final ZTextView btnDelay;

  @NonNull
  public final ZTextView btnOk;

  @NonNull
  public final ZTextView btnSearchLogisticsBtn;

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
   * The four image views are separate fields, filled in index order 0 to 3 by bind, so code that
   * shows a variable number of images must address them individually.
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
  public final ZTextView mLogisticsNameTxt;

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
  public final RelativeLayout rlCountAndPrice;

  @NonNull
  public final ZPriceLayout totalPrice;

  /**
   * The private constructor only stores its arguments. The parameter order must match the call at
   * the end of bind, since several adjacent parameters share a type and a swap would still
   * compile.
   */
  private BuserTradeFinishItemBinding(@NonNull CardView rootView, @NonNull ZTextView btnDelay,
      @NonNull ZTextView btnOk, @NonNull ZTextView btnSearchLogisticsBtn, @NonNull View lineView,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llThreeIv,
      @NonNull ZTextView mBusinessNameTxt, @NonNull ZTextView mCollectCountTxt,
      @NonNull ZImageView mCollectImgIv0, @NonNull ZImageView mCollectImgIv1,
      @NonNull ZImageView mCollectImgIv2, @NonNull ZImageView mCollectImgIv3,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZMTextView mLogisticsCodeTxt,
      @NonNull ZTextView mLogisticsNameTxt, @NonNull ZTextView mNumberDesrOneTxt,
      @NonNull ZTextView mNumberDesrTwoTxt, @NonNull ZTextView mNumberValueTxt,
      @NonNull LinearLayout mSingleItemLayout, @NonNull ZTextView mStatusValueTxt,
      @NonNull RelativeLayout rlCountAndPrice, @NonNull ZPriceLayout totalPrice) {
    this.rootView = rootView;
    this.btnDelay = btnDelay;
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
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserTradeFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to put getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserTradeFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only provides layout params for the
    // CardView root. Attachment is done by addView, which throws a NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.buser_trade_finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserTradeFinishItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, and the code after it
    // reports whatever id was assigned last. For example, with btn_ok and total_price both absent,
    // the break happens at btn_ok, so the message names btn_ok and the remaining twenty lookups
    // never run.
    missingId: {
      id = R.id.btn_delay;
      // findChildViewById looks only among rootView's descendants and returns null when rootView
      // is not a ViewGroup or no descendant has the id.
      ZTextView btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ZTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // This id is m_collect_img_iv_0, with an underscore before the digit, while the next three
      // ids have none, so any renaming of ids in the layout must keep both spellings in step with
      // these lookups.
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

      id = R.id.m_logistics_code_txt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_logistics_name_txt;
      ZTextView mLogisticsNameTxt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_count_and_price;
      // Assigning to RelativeLayout casts the generic result, so a view of another type with this
      // id throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlCountAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCountAndPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      ZPriceLayout totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups succeeded; the CardView cast throws
      // ClassCastException if the root passed to bind is some other view type.
      return new BuserTradeFinishItemBinding((CardView) rootView, btnDelay, btnOk,
          btnSearchLogisticsBtn, lineView, llBottomLayout, llThreeIv, mBusinessNameTxt,
          mCollectCountTxt, mCollectImgIv0, mCollectImgIv1, mCollectImgIv2, mCollectImgIv3,
          mCollectNameTxt, mLogisticsCodeTxt, mLogisticsNameTxt, mNumberDesrOneTxt,
          mNumberDesrTwoTxt, mNumberValueTxt, mSingleItemLayout, mStatusValueTxt, rlCountAndPrice,
          totalPrice);
    }
    // getResourceName converts the last assigned id into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

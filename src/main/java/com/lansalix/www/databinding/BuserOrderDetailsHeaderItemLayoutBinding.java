/*
 * Inflates and binds the views of the buser_order_details_header_item_layout resource. Either
 * inflate method builds the view tree and hands its root to bind. bind looks up nineteen child
 * views by id in a fixed order and keeps them, with the LinearLayout root, in final fields of a
 * new instance. If any child is absent, bind throws instead of returning, so callers either get
 * every view or no binding at all.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserOrderDetailsHeaderItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(). bind casts the root to LinearLayout only after every
   * child lookup succeeds, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mAddressMsgLayout;

  @NonNull
  public final ZTextView mAddressMsgTxt;

  @NonNull
  public final ZImageView mAddressToRightIv;

  @NonNull
  public final ZImageView mAddressTypeImg;

  @NonNull
  public final ZMTextView mCollectionMsgTxt;

  @NonNull
  public final ZTextView mCollectionNumTxt;

  @NonNull
  public final LinearLayout mExpressLayout;

  @NonNull
  public final ZTextView mOrderTimeTxt;

  @NonNull
  public final ZImageView mOrderTypeImg;

  @NonNull
  public final ZTextView mReceptionTimeTxt;

  @NonNull
  public final ZTextView mRemainingTime;

  @NonNull
  public final ZTextView mTypeDesrTxt;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  @NonNull
  public final ZTextView mUserMsgTxt;

  @NonNull
  public final ZMTextView mUserNameTxt;

  @NonNull
  public final ZTextView mUserPhoneTxt;

  @NonNull
  public final RelativeLayout mWlLayout;

  @NonNull
  public final ZImageView mWlToRightIv;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after every
   * lookup returned a view, so no field of a constructed binding is null.
   */
  private BuserOrderDetailsHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAddressMsgLayout, @NonNull ZTextView mAddressMsgTxt,
      @NonNull ZImageView mAddressToRightIv, @NonNull ZImageView mAddressTypeImg,
      @NonNull ZMTextView mCollectionMsgTxt, @NonNull ZTextView mCollectionNumTxt,
      @NonNull LinearLayout mExpressLayout, @NonNull ZTextView mOrderTimeTxt,
      @NonNull ZImageView mOrderTypeImg, @NonNull ZTextView mReceptionTimeTxt,
      @NonNull ZTextView mRemainingTime, @NonNull ZTextView mTypeDesrTxt,
      @NonNull ZImageView mTypeImg, @NonNull ZMTextView mTypeTitleTxt,
      @NonNull ZTextView mUserMsgTxt, @NonNull ZMTextView mUserNameTxt,
      @NonNull ZTextView mUserPhoneTxt, @NonNull RelativeLayout mWlLayout,
      @NonNull ZImageView mWlToRightIv) {
    this.rootView = rootView;
    this.mAddressMsgLayout = mAddressMsgLayout;
    this.mAddressMsgTxt = mAddressMsgTxt;
    this.mAddressToRightIv = mAddressToRightIv;
    this.mAddressTypeImg = mAddressTypeImg;
    this.mCollectionMsgTxt = mCollectionMsgTxt;
    this.mCollectionNumTxt = mCollectionNumTxt;
    this.mExpressLayout = mExpressLayout;
    this.mOrderTimeTxt = mOrderTimeTxt;
    this.mOrderTypeImg = mOrderTypeImg;
    this.mReceptionTimeTxt = mReceptionTimeTxt;
    this.mRemainingTime = mRemainingTime;
    this.mTypeDesrTxt = mTypeDesrTxt;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
    this.mUserMsgTxt = mUserMsgTxt;
    this.mUserNameTxt = mUserNameTxt;
    this.mUserPhoneTxt = mUserPhoneTxt;
    this.mWlLayout = mWlLayout;
    this.mWlToRightIv = mWlToRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to turn the root's layout_ attributes
   * into layout params. The caller must still add getRoot() to a view tree.
   */
  @NonNull
  public static BuserOrderDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and uses parent only to build the root's layout params.
    // As a result, inflate returns the inflated layout itself rather than parent, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.buser_order_details_header_item_layout, parent, false);
    // attachToParent true requires a non-null parent: with a null parent, addView throws
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOrderDetailsHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The lookups run top to bottom and the first null result leaves the block. If several views
    // are missing, only the earliest is reported: a layout lacking both m_type_img and m_wl_layout
    // reports m_type_img.
    missingId: {
      id = R.id.m_address_msg_layout;
      // The view type is inferred from the variable. A view that has this id but a different class
      // throws ClassCastException here instead of taking the missing-id path.
      RelativeLayout mAddressMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddressMsgLayout == null) {
        break missingId;
      }

      id = R.id.m_address_msg_txt;
      ZTextView mAddressMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAddressMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_address_to_right_iv;
      ZImageView mAddressToRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mAddressToRightIv == null) {
        break missingId;
      }

      id = R.id.m_address_type_img;
      ZImageView mAddressTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mAddressTypeImg == null) {
        break missingId;
      }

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

      id = R.id.m_express_layout;
      LinearLayout mExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mExpressLayout == null) {
        break missingId;
      }

      id = R.id.m_order_time_txt;
      ZTextView mOrderTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_order_type_img;
      ZImageView mOrderTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTypeImg == null) {
        break missingId;
      }

      id = R.id.m_reception_time_txt;
      ZTextView mReceptionTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mReceptionTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_remaining_time;
      ZTextView mRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingTime == null) {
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

      id = R.id.m_user_msg_txt;
      ZTextView mUserMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_user_name_txt;
      ZMTextView mUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTxt == null) {
        break missingId;
      }

      id = R.id.m_user_phone_txt;
      ZTextView mUserPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserPhoneTxt == null) {
        break missingId;
      }

      id = R.id.m_wl_layout;
      RelativeLayout mWlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWlLayout == null) {
        break missingId;
      }

      id = R.id.m_wl_to_right_iv;
      ZImageView mWlToRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mWlToRightIv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast comes last, so a
      // missing child is reported ahead of a wrong root type.
      return new BuserOrderDetailsHeaderItemLayoutBinding((LinearLayout) rootView,
          mAddressMsgLayout, mAddressMsgTxt, mAddressToRightIv, mAddressTypeImg,
          mCollectionMsgTxt, mCollectionNumTxt, mExpressLayout, mOrderTimeTxt, mOrderTypeImg,
          mReceptionTimeTxt, mRemainingTime, mTypeDesrTxt, mTypeImg, mTypeTitleTxt, mUserMsgTxt,
          mUserNameTxt, mUserPhoneTxt, mWlLayout, mWlToRightIv);
    }
    // Turns the numeric id into its full resource name, for example
    // com.lansalix.www:id/m_wl_layout, so the exception names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means bind never returns null: a caller either receives a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the buser_integral_details_adapter_item_layout layout, rooted at a RelativeLayout, to five
 * typed children: four text views of three classes and an image view. inflate creates the root and
 * hands it to bind. bind verifies each id in a fixed order and builds the instance only when all
 * exist; otherwise the first missing id's name becomes the exception message.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserIntegralDetailsAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZImageView mImgIv;

  @NonNull
  public final ZMTextView mNameTxt;

  /**
   * Here m_price_txt is a ZBTextView, whereas the settlement item binding types the same id name
   * as ZPriceLayout. Each binding casts to the class in its own layout, so the fields are not
   * interchangeable between them.
   */
  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  private BuserIntegralDetailsAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mDesrTxt, @NonNull ZImageView mImgIv, @NonNull ZMTextView mNameTxt,
      @NonNull ZBTextView mPriceTxt, @NonNull ZTextView mTimeTxt) {
    this.rootView = rootView;
    this.mDesrTxt = mDesrTxt;
    this.mImgIv = mImgIv;
    this.mNameTxt = mNameTxt;
    this.mPriceTxt = mPriceTxt;
    this.mTimeTxt = mTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserIntegralDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserIntegralDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's LayoutParams come from parent when one is given; attachment is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_integral_details_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserIntegralDetailsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is m_desr_txt, m_img_iv, m_name_txt, m_price_txt, m_time_txt. If m_img_iv and
    // m_time_txt were both missing, only m_img_iv would be reported.
    missingId: {
      id = R.id.m_desr_txt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ZImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      ZMTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a RelativeLayout
      // for this cast to succeed.
      return new BuserIntegralDetailsAdapterItemLayoutBinding((RelativeLayout) rootView, mDesrTxt,
          mImgIv, mNameTxt, mPriceTxt, mTimeTxt);
    }
    // id still holds the first id whose lookup returned null, and its resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bhome_novice_zone_quota_item_layout tree to seven typed final fields. inflate builds
 * the tree and passes its root to bind. bind resolves six children by id, in field order, and
 * takes the root itself for mItemLayout. A child that is not found ends binding with a
 * NullPointerException naming its id, so a binding exists only with every field set.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BhomeNoviceZoneQuotaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mClickBtn;

  @NonNull
  public final LinearLayout mClickLayout;

  @NonNull
  public final ZImageView mImageMarkIv;

  /**
   * Points to the same object as rootView, because bind casts the root for both, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout mItemLayout;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZBTextView mValueTxt;

  @NonNull
  public final ZMTextView mValueUnitTxt;

  private BhomeNoviceZoneQuotaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mClickBtn, @NonNull LinearLayout mClickLayout,
      @NonNull ZImageView mImageMarkIv, @NonNull LinearLayout mItemLayout,
      @NonNull ZTextView mTitleTxt, @NonNull ZBTextView mValueTxt,
      @NonNull ZMTextView mValueUnitTxt) {
    this.rootView = rootView;
    this.mClickBtn = mClickBtn;
    this.mClickLayout = mClickLayout;
    this.mImageMarkIv = mImageMarkIv;
    this.mItemLayout = mItemLayout;
    this.mTitleTxt = mTitleTxt;
    this.mValueTxt = mValueTxt;
    this.mValueUnitTxt = mValueUnitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeNoviceZoneQuotaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeNoviceZoneQuotaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attaching happens by hand below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bhome_novice_zone_quota_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeNoviceZoneQuotaItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that failed, and
    // lookups after that point never run.
    missingId: {
      id = R.id.m_click_btn;
      ZMTextView mClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClickBtn == null) {
        break missingId;
      }

      id = R.id.m_click_layout;
      LinearLayout mClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (mClickLayout == null) {
        break missingId;
      }

      id = R.id.m_image_mark_iv;
      ZImageView mImageMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageMarkIv == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById checks only descendants
      // and this view is the root itself. id is not changed here, and a root that is not a
      // LinearLayout fails at this cast, before the remaining lookups.
      LinearLayout mItemLayout = (LinearLayout) rootView;

      id = R.id.m_title_txt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_value_txt;
      ZBTextView mValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mValueTxt == null) {
        break missingId;
      }

      id = R.id.m_value_unit_txt;
      ZMTextView mValueUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mValueUnitTxt == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; by now it is known to be a LinearLayout,
      // since the earlier cast succeeded.
      return new BhomeNoviceZoneQuotaItemLayoutBinding((LinearLayout) rootView, mClickBtn,
          mClickLayout, mImageMarkIv, mItemLayout, mTitleTxt, mValueTxt, mValueUnitTxt);
    }
    // Reached only through a break; the message gives the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

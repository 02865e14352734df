/*
 * Gives typed access to the bhome_novice_zone_activity_item_layout resource: a RelativeLayout root
 * holding text views, an image and a ZPriceLayout. Both inflate overloads produce the tree and
 * pass it to bind. bind checks seven child IDs in a fixed order and throws on the first one
 * absent. mItemLayout is not looked up; it is the root view itself.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BhomeNoviceZoneActivityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mClickBtn;

  @NonNull
  public final ZImageView mImageIv;

  @NonNull
  public final RelativeLayout mItemLayout;

  @NonNull
  public final ZTextView mLimitTimeTxt;

  @NonNull
  public final ZTextView mMarkTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZMTextView mTitleTxt;

  @NonNull
  public final ZTextView mToSeeLimitBtn;

  private BhomeNoviceZoneActivityItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mClickBtn, @NonNull ZImageView mImageIv,
      @NonNull RelativeLayout mItemLayout, @NonNull ZTextView mLimitTimeTxt,
      @NonNull ZTextView mMarkTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZMTextView mTitleTxt, @NonNull ZTextView mToSeeLimitBtn) {
    this.rootView = rootView;
    this.mClickBtn = mClickBtn;
    this.mImageIv = mImageIv;
    this.mItemLayout = mItemLayout;
    this.mLimitTimeTxt = mLimitTimeTxt;
    this.mMarkTxt = mMarkTxt;
    this.mPriceLayout = mPriceLayout;
    this.mTitleTxt = mTitleTxt;
    this.mToSeeLimitBtn = mToSeeLimitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeNoviceZoneActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeNoviceZoneActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what gets bound. When attachToParent is
    // true, the root is added afterward, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.bhome_novice_zone_activity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeNoviceZoneActivityItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the target ID goes into id. A null result breaks out of this labeled
    // block, skips construction and falls through to the exception with id naming that view.
    missingId: {
      id = R.id.m_click_btn;
      ZMTextView mClickBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClickBtn == null) {
        break missingId;
      }

      id = R.id.m_image_iv;
      ZImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      // The root serves as mItemLayout, so no lookup happens here and id is not changed. A cast
      // failure would surface as ClassCastException, not the missing-view exception.
      RelativeLayout mItemLayout = (RelativeLayout) rootView;

      id = R.id.m_limit_time_txt;
      ZTextView mLimitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_mark_txt;
      ZTextView mMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_to_see_limit_btn;
      ZTextView mToSeeLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToSeeLimitBtn == null) {
        break missingId;
      }

      // Construction happens only after all seven lookups return non-null. rootView and
      // mItemLayout are the same RelativeLayout object.
      return new BhomeNoviceZoneActivityItemLayoutBinding((RelativeLayout) rootView, mClickBtn,
          mImageIv, mItemLayout, mLimitTimeTxt, mMarkTxt, mPriceLayout, mTitleTxt, mToSeeLimitBtn);
    }
    // Resolves the ID of the first missing child to its resource name for the exception text, so
    // m_to_see_limit_btn appears there only when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

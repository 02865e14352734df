/*
 * Binds the five child views of a system-message row whose root is a RelativeLayout. inflate
 * builds the row from its layout resource, optionally adds it to a parent, and calls bind. bind
 * finds each child by id in field order. The first lookup that returns null ends the search, and a
 * NullPointerException names that id; otherwise the private constructor stores the root and all
 * five views.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BmessageSysMsgAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mContentTxt;

  @NonNull
  public final View mHLineView;

  @NonNull
  public final ZImageView mImgIconIv;

  @NonNull
  public final ZTextView mTimeTxt;

  @NonNull
  public final ZMTextView mTitleTxt;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private BmessageSysMsgAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mContentTxt, @NonNull View mHLineView, @NonNull ZImageView mImgIconIv,
      @NonNull ZTextView mTimeTxt, @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mContentTxt = mContentTxt;
    this.mHLineView = mHLineView;
    this.mImgIconIv = mImgIconIv;
    this.mTimeTxt = mTimeTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmessageSysMsgAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmessageSysMsgAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even though attaching is done separately. It must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bmessage_sys_msg_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmessageSysMsgAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the throw below, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.m_content_txt;
      ZTextView mContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mContentTxt == null) {
        break missingId;
      }

      id = R.id.m_h_line_view;
      View mHLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHLineView == null) {
        break missingId;
      }

      id = R.id.m_img_icon_iv;
      ZImageView mImgIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIconIv == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new BmessageSysMsgAdapterItemLayoutBinding((RelativeLayout) rootView, mContentTxt,
          mHLineView, mImgIconIv, mTimeTxt, mTitleTxt);
    }
    // getResourceName gives the full package:type/name form; for example, a missing m_title_txt is
    // reported by that name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

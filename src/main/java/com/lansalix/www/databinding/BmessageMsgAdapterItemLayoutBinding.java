/*
 * Binds the views of a message-list row whose root is a RelativeLayout, and exposes each child as
 * a typed final field. Either inflate overload builds the view tree from the row's layout resource
 * and passes it to bind. bind looks up every required child by id, in field order. At the first
 * lookup that returns null it throws a NullPointerException naming that id, so a returned binding
 * has every field set. mMsgItemLayout is the root view itself, not a child.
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

public final class BmessageMsgAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mMesgLineView;

  @NonNull
  public final ZBTextView mMsgCountTxt;

  /**
   * This is the same object that getRoot returns; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout mMsgItemLayout;

  @NonNull
  public final ZTextView mMsgTxt;

  @NonNull
  public final ZMTextView mMtitleTxt;

  @NonNull
  public final ZImageView mSysImgIv;

  @NonNull
  public final View mTempView;

  @NonNull
  public final ZTextView mTimeTxt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BmessageMsgAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View mMesgLineView, @NonNull ZBTextView mMsgCountTxt,
      @NonNull RelativeLayout mMsgItemLayout, @NonNull ZTextView mMsgTxt,
      @NonNull ZMTextView mMtitleTxt, @NonNull ZImageView mSysImgIv, @NonNull View mTempView,
      @NonNull ZTextView mTimeTxt) {
    this.rootView = rootView;
    this.mMesgLineView = mMesgLineView;
    this.mMsgCountTxt = mMsgCountTxt;
    this.mMsgItemLayout = mMsgItemLayout;
    this.mMsgTxt = mMsgTxt;
    this.mMtitleTxt = mMtitleTxt;
    this.mSysImgIv = mSysImgIv;
    this.mTempView = mTempView;
    this.mTimeTxt = mTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmessageMsgAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmessageMsgAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; the parent is still passed so
    // LayoutParams are built for it. When attachToParent is true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.bmessage_msg_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmessageMsgAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.m_mesg_line_view;
      View mMesgLineView = ViewBindings.findChildViewById(rootView, id);
      if (mMesgLineView == null) {
        break missingId;
      }

      id = R.id.m_msg_count_txt;
      ZBTextView mMsgCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountTxt == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this field; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout mMsgItemLayout = (RelativeLayout) rootView;

      id = R.id.m_msg_txt;
      ZTextView mMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_mtitle_txt;
      ZMTextView mMtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMtitleTxt == null) {
        break missingId;
      }

      id = R.id.m_sys_img_iv;
      ZImageView mSysImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mSysImgIv == null) {
        break missingId;
      }

      id = R.id.m_temp_view;
      View mTempView = ViewBindings.findChildViewById(rootView, id);
      if (mTempView == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      return new BmessageMsgAdapterItemLayoutBinding((RelativeLayout) rootView, mMesgLineView,
          mMsgCountTxt, mMsgItemLayout, mMsgTxt, mMtitleTxt, mSysImgIv, mTempView, mTimeTxt);
    }
    // Turns the failed id into its full resource name. For instance, a row lacking m_msg_txt
    // breaks out with id set to R.id.m_msg_txt, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

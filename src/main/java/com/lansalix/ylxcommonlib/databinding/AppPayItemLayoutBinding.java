/*
 * Binds the app_pay_item_layout resource: a RelativeLayout root with two text views, two image
 * views, a plain View and a CheckBox. inflate builds the tree detached, optionally adds it to a
 * parent, and calls bind. bind finds the children by id one at a time and reuses the root as
 * mUserPrivatelyBtn. It returns an instance only when every listed child exists; otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class AppPayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAlipayFeeTxt;

  @NonNull
  public final ZImageView mMarkIv;

  @NonNull
  public final ImageView mPayIconIv;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View mPayLineView;

  @NonNull
  public final TextView mPayNameTxt;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout mUserPrivatelyBtn;

  @NonNull
  public final CheckBox mUserPrivatelyCheckedBtn;

  private AppPayItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAlipayFeeTxt, @NonNull ZImageView mMarkIv, @NonNull ImageView mPayIconIv,
      @NonNull View mPayLineView, @NonNull TextView mPayNameTxt,
      @NonNull RelativeLayout mUserPrivatelyBtn, @NonNull CheckBox mUserPrivatelyCheckedBtn) {
    this.rootView = rootView;
    this.mAlipayFeeTxt = mAlipayFeeTxt;
    this.mMarkIv = mMarkIv;
    this.mPayIconIv = mPayIconIv;
    this.mPayLineView = mPayLineView;
    this.mPayNameTxt = mPayNameTxt;
    this.mUserPrivatelyBtn = mUserPrivatelyBtn;
    this.mUserPrivatelyCheckedBtn = mUserPrivatelyCheckedBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPayItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.m_alipay_fee_txt;
      TextView mAlipayFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAlipayFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_mark_iv;
      ZImageView mMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (mMarkIv == null) {
        break missingId;
      }

      id = R.id.m_pay_icon_iv;
      ImageView mPayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mPayIconIv == null) {
        break missingId;
      }

      id = R.id.m_pay_line_view;
      // Because the target type is View, any view carrying this id satisfies the lookup; it fails
      // only when no such id exists under the root.
      View mPayLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPayLineView == null) {
        break missingId;
      }

      id = R.id.m_pay_name_txt;
      TextView mPayNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayNameTxt == null) {
        break missingId;
      }

      // Taken from the root between lookups; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before the CheckBox lookup runs.
      RelativeLayout mUserPrivatelyBtn = (RelativeLayout) rootView;

      id = R.id.m_user_privately_checked_btn;
      CheckBox mUserPrivatelyCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserPrivatelyCheckedBtn == null) {
        break missingId;
      }

      return new AppPayItemLayoutBinding((RelativeLayout) rootView, mAlipayFeeTxt, mMarkIv,
          mPayIconIv, mPayLineView, mPayNameTxt, mUserPrivatelyBtn, mUserPrivatelyCheckedBtn);
    }
    // For example, when the CheckBox is absent, five lookups succeed, id stays at
    // m_user_privately_checked_btn, and getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

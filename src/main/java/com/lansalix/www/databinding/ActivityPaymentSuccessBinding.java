/*
 * Connects the payment result screen's layout to typed view references. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up fourteen child views by resource
 * ID, in a fixed order, and stops at the first one that is absent. It passes the found views and
 * the root itself to the private constructor. Callers then reach each view through the public
 * final fields, and reach the whole tree through getRoot.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * Instances cannot be changed: every field is assigned once in the constructor and has no setter.
 */
public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCompanyAddressTxt;

  @NonNull
  public final LinearLayout mFailLayout;

  @NonNull
  public final TextView mFollowBtn;

  @NonNull
  public final TextView mMarkTxt;

  @NonNull
  public final TextView mPayDesrTxt;

  @NonNull
  public final ImageView mPayStateIv;

  @NonNull
  public final TextView mPayStateTxt;

  @NonNull
  public final TextView mResetBtn;

  @NonNull
  public final TextView mSuccessBtn;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final LinearLayout mWxtsLayout;

  @NonNull
  public final TextView mYtimeTxt;

  @NonNull
  public final TextView mYyBtn;

  @NonNull
  public final TableLayout mYyztLayout;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlBackImage;

  /**
   * The constructor is private, so bind is the only creator, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCompanyAddressTxt, @NonNull LinearLayout mFailLayout,
      @NonNull TextView mFollowBtn, @NonNull TextView mMarkTxt, @NonNull TextView mPayDesrTxt,
      @NonNull ImageView mPayStateIv, @NonNull TextView mPayStateTxt, @NonNull TextView mResetBtn,
      @NonNull TextView mSuccessBtn, @NonNull View mViewLine, @NonNull LinearLayout mWxtsLayout,
      @NonNull TextView mYtimeTxt, @NonNull TextView mYyBtn, @NonNull TableLayout mYyztLayout,
      @NonNull LinearLayout rlBackImage) {
    this.rootView = rootView;
    this.mCompanyAddressTxt = mCompanyAddressTxt;
    this.mFailLayout = mFailLayout;
    this.mFollowBtn = mFollowBtn;
    this.mMarkTxt = mMarkTxt;
    this.mPayDesrTxt = mPayDesrTxt;
    this.mPayStateIv = mPayStateIv;
    this.mPayStateTxt = mPayStateTxt;
    this.mResetBtn = mResetBtn;
    this.mSuccessBtn = mSuccessBtn;
    this.mViewLine = mViewLine;
    this.mWxtsLayout = mWxtsLayout;
    this.mYtimeTxt = mYtimeTxt;
    this.mYyBtn = mYyBtn;
    this.mYyztLayout = mYyztLayout;
    this.rlBackImage = rlBackImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, because inflating with attach set to true would
    // return the parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a failed lookup the error path can
    // name exactly that view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below it; only a run
    // where all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.m_company_address_txt;
      // findChildViewById searches the root's descendants, so a view nested inside another layout
      // is still found.
      TextView mCompanyAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyAddressTxt == null) {
        break missingId;
      }

      id = R.id.m_fail_layout;
      LinearLayout mFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFailLayout == null) {
        break missingId;
      }

      id = R.id.m_follow_btn;
      TextView mFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFollowBtn == null) {
        break missingId;
      }

      id = R.id.m_mark_txt;
      TextView mMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_pay_desr_txt;
      TextView mPayDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_pay_state_iv;
      ImageView mPayStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateIv == null) {
        break missingId;
      }

      id = R.id.m_pay_state_txt;
      TextView mPayStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateTxt == null) {
        break missingId;
      }

      id = R.id.m_reset_btn;
      TextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.m_success_btn;
      TextView mSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessBtn == null) {
        break missingId;
      }

      id = R.id.m_view_line;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.m_wxts_layout;
      LinearLayout mWxtsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWxtsLayout == null) {
        break missingId;
      }

      id = R.id.m_ytime_txt;
      TextView mYtimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYtimeTxt == null) {
        break missingId;
      }

      id = R.id.m_yy_btn;
      TextView mYyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mYyBtn == null) {
        break missingId;
      }

      id = R.id.m_yyzt_layout;
      TableLayout mYyztLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYyztLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout rlBackImage = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as rlBackImage, so both fields hold
      // the same object.
      return new ActivityPaymentSuccessBinding((LinearLayout) rootView, mCompanyAddressTxt,
          mFailLayout, mFollowBtn, mMarkTxt, mPayDesrTxt, mPayStateIv, mPayStateTxt, mResetBtn,
          mSuccessBtn, mViewLine, mWxtsLayout, mYtimeTxt, mYyBtn, mYyztLayout, rlBackImage);
    }
    // Runs only after a break. For example, if the m_yy_btn lookup fails, id still holds
    // R.id.m_yy_btn, and getResourceName turns it into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

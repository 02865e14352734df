/*
 * Wraps the inflated activity_buser_invoicing_success_page layout and exposes its root and nine
 * child views as final fields. The inflate methods inflate that layout and then call bind; callers
 * can also call bind directly on a view tree they already hold. bind finds each child in a fixed
 * order and builds the object only when all of them exist, so each public field is set once and is
 * non-null. If a view is missing, bind throws a NullPointerException that names its resource ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserInvoicingSuccessPageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the main field holds this same object, because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  @NonNull
  public final LinearLayout mFailLayout;

  @NonNull
  public final TextView mFollowBtn;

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
  public final LinearLayoutCompat main;

  /**
   * Private so that instances come only from bind, which has already checked each view argument
   * for null.
   */
  private ActivityBuserInvoicingSuccessPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mAppHeaderView, @NonNull LinearLayout mFailLayout,
      @NonNull TextView mFollowBtn, @NonNull TextView mPayDesrTxt, @NonNull ImageView mPayStateIv,
      @NonNull TextView mPayStateTxt, @NonNull TextView mResetBtn, @NonNull TextView mSuccessBtn,
      @NonNull View mViewLine, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mAppHeaderView = mAppHeaderView;
    this.mFailLayout = mFailLayout;
    this.mFollowBtn = mFollowBtn;
    this.mPayDesrTxt = mPayDesrTxt;
    this.mPayStateIv = mPayStateIv;
    this.mPayStateTxt = mPayStateTxt;
    this.mResetBtn = mResetBtn;
    this.mSuccessBtn = mSuccessBtn;
    this.mViewLine = mViewLine;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserInvoicingSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout parameters are
   * built from the parent while the attaching is done here; when attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityBuserInvoicingSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_invoicing_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserInvoicingSuccessPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error lines below;
    // for example, if mPayStateIv is absent, id still equals R.id.mPayStateIv at the break.
    missingId: {
      id = R.id.mAppHeaderView;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.mFailLayout;
      LinearLayout mFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFailLayout == null) {
        break missingId;
      }

      id = R.id.mFollowBtn;
      TextView mFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFollowBtn == null) {
        break missingId;
      }

      id = R.id.mPayDesrTxt;
      TextView mPayDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayDesrTxt == null) {
        break missingId;
      }

      id = R.id.mPayStateIv;
      ImageView mPayStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateIv == null) {
        break missingId;
      }

      id = R.id.mPayStateTxt;
      TextView mPayStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateTxt == null) {
        break missingId;
      }

      id = R.id.mResetBtn;
      TextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.mSuccessBtn;
      TextView mSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessBtn == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root serves as main, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBuserInvoicingSuccessPageBinding((LinearLayoutCompat) rootView,
          mAppHeaderView, mFailLayout, mFollowBtn, mPayDesrTxt, mPayStateIv, mPayStateTxt,
          mResetBtn, mSuccessBtn, mViewLine, main);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

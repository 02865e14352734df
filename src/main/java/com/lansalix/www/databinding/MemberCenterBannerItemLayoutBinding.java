/*
 * Binds the member center banner item layout, a RelativeLayout root and the views inside it, to
 * public final fields so callers skip repeated findViewById calls. Instances come only from the
 * static methods. The short inflate delegates to the long one, which inflates the layout,
 * optionally attaches it, and hands the root to bind. bind resolves each view in a fixed order and
 * then either builds the binding or throws at the first view it cannot find. A built binding holds
 * no mutable state of its own, and each field points into the same view tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class MemberCenterBannerItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object as mItemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView mBannerImg;

  @NonNull
  public final LinearLayoutCompat mDesrLayout;

  @NonNull
  public final ZImageView mIconImageView;

  /**
   * Not a separate child: bind stores the root itself here, so changes to this view affect the
   * whole item.
   */
  @NonNull
  public final RelativeLayout mItemLayout;

  @NonNull
  public final ZBTextView mJFValueTxt;

  @NonNull
  public final ZTextView mMemberCenterBtn;

  @NonNull
  public final ZTextView mMemberDesrTxt;

  @NonNull
  public final ZTextView mMemberTitleTxt;

  @NonNull
  public final ZImageView mMemberValueTxt;

  @NonNull
  public final ZTextView mOpenVipBtn;

  @NonNull
  public final LinearLayoutCompat mOpenVipLayout;

  @NonNull
  public final ZTextView mOpenVipPriceTxt;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ZImageView mProgressDotView;

  @NonNull
  public final FrameLayout mProgressLayout;

  @NonNull
  public final ZTextView mVipDateTxt;

  @NonNull
  public final ZImageView mVipIv;

  /**
   * Private so that instances come only from bind, which passes non-null views for every argument.
   */
  private MemberCenterBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mBannerImg, @NonNull LinearLayoutCompat mDesrLayout,
      @NonNull ZImageView mIconImageView, @NonNull RelativeLayout mItemLayout,
      @NonNull ZBTextView mJFValueTxt, @NonNull ZTextView mMemberCenterBtn,
      @NonNull ZTextView mMemberDesrTxt, @NonNull ZTextView mMemberTitleTxt,
      @NonNull ZImageView mMemberValueTxt, @NonNull ZTextView mOpenVipBtn,
      @NonNull LinearLayoutCompat mOpenVipLayout, @NonNull ZTextView mOpenVipPriceTxt,
      @NonNull ProgressBar mProgressBar, @NonNull ZImageView mProgressDotView,
      @NonNull FrameLayout mProgressLayout, @NonNull ZTextView mVipDateTxt,
      @NonNull ZImageView mVipIv) {
    this.rootView = rootView;
    this.mBannerImg = mBannerImg;
    this.mDesrLayout = mDesrLayout;
    this.mIconImageView = mIconImageView;
    this.mItemLayout = mItemLayout;
    this.mJFValueTxt = mJFValueTxt;
    this.mMemberCenterBtn = mMemberCenterBtn;
    this.mMemberDesrTxt = mMemberDesrTxt;
    this.mMemberTitleTxt = mMemberTitleTxt;
    this.mMemberValueTxt = mMemberValueTxt;
    this.mOpenVipBtn = mOpenVipBtn;
    this.mOpenVipLayout = mOpenVipLayout;
    this.mOpenVipPriceTxt = mOpenVipPriceTxt;
    this.mProgressBar = mProgressBar;
    this.mProgressDotView = mProgressDotView;
    this.mProgressLayout = mProgressLayout;
    this.mVipDateTxt = mVipDateTxt;
    this.mVipIv = mVipIv;
  }

  /**
   * Narrows the View type declared by ViewBinding to RelativeLayout, so callers need no cast to
   * use the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped; prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: with true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind would search the wrong view. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.member_center_banner_item_layout, parent, false);
    // Attaching is done by hand here; a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterBannerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it with id still set to that
    // view's id, so reaching the return means every view was found. Lookups follow field order, so
    // if mBannerImg and mVipIv are both missing, the error names mBannerImg.
    missingId: {
      id = R.id.mBannerImg;
      // findChildViewById searches the root's descendants, and the assignment casts the result to
      // the declared type, so a view with this id but another class fails with ClassCastException,
      // not the missing-view error.
      AppCompatImageView mBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mBannerImg == null) {
        break missingId;
      }

      id = R.id.mDesrLayout;
      LinearLayoutCompat mDesrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDesrLayout == null) {
        break missingId;
      }

      id = R.id.mIconImageView;
      ZImageView mIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mIconImageView == null) {
        break missingId;
      }

      // The item layout is the root itself, so it is cast, not looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mItemLayout = (RelativeLayout) rootView;

      id = R.id.mJFValueTxt;
      ZBTextView mJFValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mJFValueTxt == null) {
        break missingId;
      }

      id = R.id.mMemberCenterBtn;
      ZTextView mMemberCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMemberCenterBtn == null) {
        break missingId;
      }

      id = R.id.mMemberDesrTxt;
      ZTextView mMemberDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMemberDesrTxt == null) {
        break missingId;
      }

      id = R.id.mMemberTitleTxt;
      ZTextView mMemberTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMemberTitleTxt == null) {
        break missingId;
      }

      id = R.id.mMemberValueTxt;
      ZImageView mMemberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMemberValueTxt == null) {
        break missingId;
      }

      id = R.id.mOpenVipBtn;
      ZTextView mOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.mOpenVipLayout;
      LinearLayoutCompat mOpenVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipLayout == null) {
        break missingId;
      }

      id = R.id.mOpenVipPriceTxt;
      ZTextView mOpenVipPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipPriceTxt == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressDotView;
      ZImageView mProgressDotView = ViewBindings.findChildViewById(rootView, id);
      if (mProgressDotView == null) {
        break missingId;
      }

      id = R.id.mProgressLayout;
      FrameLayout mProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mProgressLayout == null) {
        break missingId;
      }

      id = R.id.mVipDateTxt;
      ZTextView mVipDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipDateTxt == null) {
        break missingId;
      }

      id = R.id.mVipIv;
      ZImageView mVipIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipIv == null) {
        break missingId;
      }

      // Casting the root again for rootView makes rootView and mItemLayout the same object.
      return new MemberCenterBannerItemLayoutBinding((RelativeLayout) rootView, mBannerImg,
          mDesrLayout, mIconImageView, mItemLayout, mJFValueTxt, mMemberCenterBtn, mMemberDesrTxt,
          mMemberTitleTxt, mMemberValueTxt, mOpenVipBtn, mOpenVipLayout, mOpenVipPriceTxt,
          mProgressBar, mProgressDotView, mProgressLayout, mVipDateTxt, mVipIv);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

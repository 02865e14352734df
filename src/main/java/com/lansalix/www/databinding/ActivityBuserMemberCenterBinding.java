/*
 * Binds the activity_buser_member_center layout, giving typed access to its LinearLayoutCompat
 * root and eleven child views. These include a toolbar, a banner, two radio buttons, a radio
 * group, a list and a grid. Instances are made only by bind, which the two inflate methods call
 * after inflating the layout. bind sets the ID it is looking for before each lookup and checks the
 * children in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first absent view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBuserMemberCenterBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it with the narrower LinearLayoutCompat type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar mAccountToolbar;

  @NonNull
  public final Banner mBannerView;

  @NonNull
  public final MaterialRadioButton mBiddingMemberBtn;

  @NonNull
  public final AppCompatTextView mCenterTxt;

  @NonNull
  public final MeasureListView mDesrListView;

  @NonNull
  public final MaterialRadioButton mEntrustMemberBtn;

  @NonNull
  public final ZTextView mEquityDesrTxt;

  @NonNull
  public final MultiGridView mGridView;

  @NonNull
  public final ZTextView mLimitBtn;

  @NonNull
  public final RadioGroup mTabRG;

  @NonNull
  public final AppCompatTextView mbackBtn;

  /**
   * Receives only views that bind has already confirmed are non-null, which matches the NonNull
   * mark on each parameter.
   */
  private ActivityBuserMemberCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar mAccountToolbar, @NonNull Banner mBannerView,
      @NonNull MaterialRadioButton mBiddingMemberBtn, @NonNull AppCompatTextView mCenterTxt,
      @NonNull MeasureListView mDesrListView, @NonNull MaterialRadioButton mEntrustMemberBtn,
      @NonNull ZTextView mEquityDesrTxt, @NonNull MultiGridView mGridView,
      @NonNull ZTextView mLimitBtn, @NonNull RadioGroup mTabRG,
      @NonNull AppCompatTextView mbackBtn) {
    this.rootView = rootView;
    this.mAccountToolbar = mAccountToolbar;
    this.mBannerView = mBannerView;
    this.mBiddingMemberBtn = mBiddingMemberBtn;
    this.mCenterTxt = mCenterTxt;
    this.mDesrListView = mDesrListView;
    this.mEntrustMemberBtn = mEntrustMemberBtn;
    this.mEquityDesrTxt = mEquityDesrTxt;
    this.mGridView = mGridView;
    this.mLimitBtn = mLimitBtn;
    this.mTabRG = mTabRG;
    this.mbackBtn = mbackBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is left
   * detached and gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBuserMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater lets the root's layout attributes be resolved against it,
   * while the attaching happens separately below; a true attachToParent with a null parent fails
   * at addView.
   */
  @NonNull
  public static ActivityBuserMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the error lines after it, with id
    // still holding the ID that failed.
    missingId: {
      // The checks run in field order; if both mAccountToolbar and mbackBtn were missing, the
      // error would name mAccountToolbar because it is looked up first.
      id = R.id.mAccountToolbar;
      Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbar == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mBiddingMemberBtn;
      MaterialRadioButton mBiddingMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingMemberBtn == null) {
        break missingId;
      }

      id = R.id.mCenterTxt;
      AppCompatTextView mCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTxt == null) {
        break missingId;
      }

      id = R.id.mDesrListView;
      MeasureListView mDesrListView = ViewBindings.findChildViewById(rootView, id);
      if (mDesrListView == null) {
        break missingId;
      }

      id = R.id.mEntrustMemberBtn;
      MaterialRadioButton mEntrustMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEntrustMemberBtn == null) {
        break missingId;
      }

      id = R.id.mEquityDesrTxt;
      ZTextView mEquityDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEquityDesrTxt == null) {
        break missingId;
      }

      id = R.id.mGridView;
      MultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mLimitBtn;
      ZTextView mLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLimitBtn == null) {
        break missingId;
      }

      id = R.id.mTabRG;
      RadioGroup mTabRG = ViewBindings.findChildViewById(rootView, id);
      if (mTabRG == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eleven child views were
      // found.
      id = R.id.mbackBtn;
      AppCompatTextView mbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbackBtn == null) {
        break missingId;
      }

      return new ActivityBuserMemberCenterBinding((LinearLayoutCompat) rootView, mAccountToolbar,
          mBannerView, mBiddingMemberBtn, mCenterTxt, mDesrListView, mEntrustMemberBtn,
          mEquityDesrTxt, mGridView, mLimitBtn, mTabRG, mbackBtn);
    }
    // getResourceName gives the package, type and entry name of the failing ID, which is more
    // readable in the exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

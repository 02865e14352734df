/*
 * Binds the views of the activity_mark_bargaining_record_result layout to typed, non-null fields,
 * so callers can reach each view without doing their own lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. The root must
 * be a LinearLayoutCompat, and it is exposed through both getRoot and the main field. The fields
 * are final and set once in the private constructor, so a binding always describes one inflated
 * tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketTimeTextView;

public final class ActivityMarkBargainingRecordResultBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root here and into main, so both refer to one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mAuctionNameLayout;

  @NonNull
  public final ZBTextView mAuctionNameTxt;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final LinearLayoutCompat mCJLayout;

  @NonNull
  public final ZTextView mCJTitleTxt;

  @NonNull
  public final ZTextView mCJValueTxt;

  @NonNull
  public final AppHeaderLayoutView mHeaderView;

  @NonNull
  public final LinearLayoutCompat mLastTimeLayout;

  @NonNull
  public final ZTextView mLastTimePriceTitleTxt;

  @NonNull
  public final ZBTextView mLastTimePriceTxt;

  @NonNull
  public final LinearLayoutCompat mPayTimeLayout;

  @NonNull
  public final ZTextView mPayTimeTitleTxt;

  @NonNull
  public final ZMarketTimeTextView mPayTimeTxt;

  @NonNull
  public final LinearLayoutCompat mRemainingAttemptsLayout;

  @NonNull
  public final ZTextView mRemainingAttemptsTitleTxt;

  @NonNull
  public final ZBTextView mRemainingAttemptsTxt;

  @NonNull
  public final ZTextView mResultDesrTxt;

  @NonNull
  public final ZMTextView mResultTitleTxt;

  @NonNull
  public final ZMCheckedTextView mToOkBtn;

  @NonNull
  public final ZMCheckedTextView mToPayBtn;

  @NonNull
  public final ZMCheckedTextView mToResetBtn;

  @NonNull
  public final ZImageView mYJResultImgView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, because the child lookup
   * skips the root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument
   * against null; the fields therefore never hold null.
   */
  private ActivityMarkBargainingRecordResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mAuctionNameLayout, @NonNull ZBTextView mAuctionNameTxt,
      @NonNull View mBottomLineView, @NonNull LinearLayoutCompat mCJLayout,
      @NonNull ZTextView mCJTitleTxt, @NonNull ZTextView mCJValueTxt,
      @NonNull AppHeaderLayoutView mHeaderView, @NonNull LinearLayoutCompat mLastTimeLayout,
      @NonNull ZTextView mLastTimePriceTitleTxt, @NonNull ZBTextView mLastTimePriceTxt,
      @NonNull LinearLayoutCompat mPayTimeLayout, @NonNull ZTextView mPayTimeTitleTxt,
      @NonNull ZMarketTimeTextView mPayTimeTxt,
      @NonNull LinearLayoutCompat mRemainingAttemptsLayout,
      @NonNull ZTextView mRemainingAttemptsTitleTxt, @NonNull ZBTextView mRemainingAttemptsTxt,
      @NonNull ZTextView mResultDesrTxt, @NonNull ZMTextView mResultTitleTxt,
      @NonNull ZMCheckedTextView mToOkBtn, @NonNull ZMCheckedTextView mToPayBtn,
      @NonNull ZMCheckedTextView mToResetBtn, @NonNull ZImageView mYJResultImgView,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mAuctionNameLayout = mAuctionNameLayout;
    this.mAuctionNameTxt = mAuctionNameTxt;
    this.mBottomLineView = mBottomLineView;
    this.mCJLayout = mCJLayout;
    this.mCJTitleTxt = mCJTitleTxt;
    this.mCJValueTxt = mCJValueTxt;
    this.mHeaderView = mHeaderView;
    this.mLastTimeLayout = mLastTimeLayout;
    this.mLastTimePriceTitleTxt = mLastTimePriceTitleTxt;
    this.mLastTimePriceTxt = mLastTimePriceTxt;
    this.mPayTimeLayout = mPayTimeLayout;
    this.mPayTimeTitleTxt = mPayTimeTitleTxt;
    this.mPayTimeTxt = mPayTimeTxt;
    this.mRemainingAttemptsLayout = mRemainingAttemptsLayout;
    this.mRemainingAttemptsTitleTxt = mRemainingAttemptsTitleTxt;
    this.mRemainingAttemptsTxt = mRemainingAttemptsTxt;
    this.mResultDesrTxt = mResultDesrTxt;
    this.mResultTitleTxt = mResultTitleTxt;
    this.mToOkBtn = mToOkBtn;
    this.mToPayBtn = mToPayBtn;
    this.mToResetBtn = mToResetBtn;
    this.mYJResultImgView = mYJResultImgView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkBargainingRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, so layout_ attributes on the
    // layout's top element are ignored and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkBargainingRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. Attaching happens
    // separately below, which keeps the returned view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mark_bargaining_record_result, parent, false);
    // When attachToParent is true the parent receives the view, so a non-null parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkBargainingRecordResultBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id names exactly the view that
      // was absent. Views are checked in this order and the first absent one is reported; for
      // example, if mCJLayout and mToPayBtn are both missing, mCJLayout is named.
      id = R.id.mAuctionNameLayout;
      // findChildViewById searches below the root but not the root itself. Its generic result is
      // cast to the local's type, so a view with this id but a different class fails with
      // ClassCastException rather than yielding null.
      LinearLayoutCompat mAuctionNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionNameLayout == null) {
        break missingId;
      }

      id = R.id.mAuctionNameTxt;
      ZBTextView mAuctionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionNameTxt == null) {
        break missingId;
      }

      id = R.id.mBottomLineView;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.mCJLayout;
      LinearLayoutCompat mCJLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCJLayout == null) {
        break missingId;
      }

      id = R.id.mCJTitleTxt;
      ZTextView mCJTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCJTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCJValueTxt;
      ZTextView mCJValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCJValueTxt == null) {
        break missingId;
      }

      id = R.id.mHeaderView;
      AppHeaderLayoutView mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      id = R.id.mLastTimeLayout;
      LinearLayoutCompat mLastTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLastTimeLayout == null) {
        break missingId;
      }

      id = R.id.mLastTimePriceTitleTxt;
      ZTextView mLastTimePriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLastTimePriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.mLastTimePriceTxt;
      ZBTextView mLastTimePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLastTimePriceTxt == null) {
        break missingId;
      }

      id = R.id.mPayTimeLayout;
      LinearLayoutCompat mPayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayTimeLayout == null) {
        break missingId;
      }

      id = R.id.mPayTimeTitleTxt;
      ZTextView mPayTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mPayTimeTxt;
      ZMarketTimeTextView mPayTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayTimeTxt == null) {
        break missingId;
      }

      id = R.id.mRemainingAttemptsLayout;
      LinearLayoutCompat mRemainingAttemptsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingAttemptsLayout == null) {
        break missingId;
      }

      id = R.id.mRemainingAttemptsTitleTxt;
      ZTextView mRemainingAttemptsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingAttemptsTitleTxt == null) {
        break missingId;
      }

      id = R.id.mRemainingAttemptsTxt;
      ZBTextView mRemainingAttemptsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingAttemptsTxt == null) {
        break missingId;
      }

      id = R.id.mResultDesrTxt;
      ZTextView mResultDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mResultDesrTxt == null) {
        break missingId;
      }

      id = R.id.mResultTitleTxt;
      ZMTextView mResultTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mResultTitleTxt == null) {
        break missingId;
      }

      id = R.id.mToOkBtn;
      ZMCheckedTextView mToOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToOkBtn == null) {
        break missingId;
      }

      id = R.id.mToPayBtn;
      ZMCheckedTextView mToPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToPayBtn == null) {
        break missingId;
      }

      id = R.id.mToResetBtn;
      ZMCheckedTextView mToResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToResetBtn == null) {
        break missingId;
      }

      id = R.id.mYJResultImgView;
      ZImageView mYJResultImgView = ViewBindings.findChildViewById(rootView, id);
      if (mYJResultImgView == null) {
        break missingId;
      }

      // The cast comes after every child lookup. A tree missing a child therefore reports that id
      // first, and only a complete tree whose root is some other class fails here with
      // ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Reached only when all 22 lookups succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityMarkBargainingRecordResultBinding((LinearLayoutCompat) rootView,
          mAuctionNameLayout, mAuctionNameTxt, mBottomLineView, mCJLayout, mCJTitleTxt,
          mCJValueTxt, mHeaderView, mLastTimeLayout, mLastTimePriceTitleTxt, mLastTimePriceTxt,
          mPayTimeLayout, mPayTimeTitleTxt, mPayTimeTxt, mRemainingAttemptsLayout,
          mRemainingAttemptsTitleTxt, mRemainingAttemptsTxt, mResultDesrTxt, mResultTitleTxt,
          mToOkBtn, mToPayBtn, mToResetBtn, mYJResultImgView, main);
    }
    // Reachable only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a readable name of the form package:id/entry, for example one ending in
    // id/mCJLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as an immediate failure that
    // carries the resource name, rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

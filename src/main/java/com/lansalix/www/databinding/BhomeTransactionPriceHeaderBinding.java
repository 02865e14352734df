/*
 * Binds the header layout bhome_transaction_price_header, whose LinearLayout root holds ten
 * looked-up children. Among them are a RadioGroup with two RadioButton fields, a MeasureListView,
 * and several title and divider views. inflate builds the tree and passes it to bind, which
 * resolves the children in order and fails on the first one absent. One field, mTrasactionLayout,
 * is the root itself and not a child, so it and getRoot() return the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BhomeTransactionPriceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View mCenterLineView;

  @NonNull
  public final ZMTextView mCenterTitle;

  @NonNull
  public final RelativeLayout mCenterTitleLayout;

  /**
   * Also a plain View; it is found by its own ID and is unrelated to mCenterLineView in bind.
   */
  @NonNull
  public final View mCenterTwoLineView;

  @NonNull
  public final FrameLayout mHotTitleLayout;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final ZMTextView mLookMoreBtn;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mStampQb;

  @NonNull
  public final RadioButton mStampRb;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout mTrasactionLayout;

  private BhomeTransactionPriceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View mCenterLineView, @NonNull ZMTextView mCenterTitle,
      @NonNull RelativeLayout mCenterTitleLayout, @NonNull View mCenterTwoLineView,
      @NonNull FrameLayout mHotTitleLayout, @NonNull MeasureListView mListView,
      @NonNull ZMTextView mLookMoreBtn, @NonNull RadioGroup mRadioGroup,
      @NonNull RadioButton mStampQb, @NonNull RadioButton mStampRb,
      @NonNull LinearLayout mTrasactionLayout) {
    this.rootView = rootView;
    this.mCenterLineView = mCenterLineView;
    this.mCenterTitle = mCenterTitle;
    this.mCenterTitleLayout = mCenterTitleLayout;
    this.mCenterTwoLineView = mCenterTwoLineView;
    this.mHotTitleLayout = mHotTitleLayout;
    this.mListView = mListView;
    this.mLookMoreBtn = mLookMoreBtn;
    this.mRadioGroup = mRadioGroup;
    this.mStampQb = mStampQb;
    this.mStampRb = mStampRb;
    this.mTrasactionLayout = mTrasactionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeTransactionPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeTransactionPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the header's own LinearLayout. parent, if
    // given, only shapes LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bhome_transaction_price_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeTransactionPriceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming the view just searched for, so the message
    // below points at it.
    missingId: {
      id = R.id.m_center_line_view;
      View mCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLineView == null) {
        break missingId;
      }

      id = R.id.m_center_title;
      ZMTextView mCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitle == null) {
        break missingId;
      }

      id = R.id.m_center_title_layout;
      RelativeLayout mCenterTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_center_two_line_view;
      View mCenterTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTwoLineView == null) {
        break missingId;
      }

      id = R.id.m_hot_title_layout;
      FrameLayout mHotTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHotTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_list_view;
      // The lookup fails with ClassCastException, not the missing-view error, if this ID belongs
      // to a widget that is not a MeasureListView.
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.m_look_more_btn;
      ZMTextView mLookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLookMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_stamp_qb;
      // mStampQb and mStampRb are found independently by ID; bind does not check that they sit
      // inside mRadioGroup.
      RadioButton mStampQb = ViewBindings.findChildViewById(rootView, id);
      if (mStampQb == null) {
        break missingId;
      }

      id = R.id.m_stamp_rb;
      RadioButton mStampRb = ViewBindings.findChildViewById(rootView, id);
      if (mStampRb == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view cannot be
      // found that way and is reused here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout mTrasactionLayout = (LinearLayout) rootView;

      return new BhomeTransactionPriceHeaderBinding((LinearLayout) rootView, mCenterLineView,
          mCenterTitle, mCenterTitleLayout, mCenterTwoLineView, mHotTitleLayout, mListView,
          mLookMoreBtn, mRadioGroup, mStampQb, mStampRb, mTrasactionLayout);
    }
    // For example, a header lacking m_radio_group but with the earlier seven present fails here
    // naming m_radio_group, and the two radio buttons are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

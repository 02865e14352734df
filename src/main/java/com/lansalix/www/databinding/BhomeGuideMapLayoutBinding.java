/*
 * Gives typed access to the bhome_guide_map_layout resource: a RelativeLayout root, a line view,
 * text views, an image and a FrameLayout. The inflate overloads create the tree and call bind.
 * bind looks up six children by ID in a set order and fails on the first one missing. mMainLayout
 * is not looked up at all, because the layout's root serves as that view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BhomeGuideMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final ZMTextView mKnowBtn;

  @NonNull
  public final ZImageView mLeftImg;

  @NonNull
  public final RelativeLayout mMainLayout;

  @NonNull
  public final ZBTextView mMsgCountTxt;

  @NonNull
  public final FrameLayout mNoticeLayout;

  @NonNull
  public final ZMTextView mSubjectTxt;

  private BhomeGuideMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View mBottomLineView, @NonNull ZMTextView mKnowBtn, @NonNull ZImageView mLeftImg,
      @NonNull RelativeLayout mMainLayout, @NonNull ZBTextView mMsgCountTxt,
      @NonNull FrameLayout mNoticeLayout, @NonNull ZMTextView mSubjectTxt) {
    this.rootView = rootView;
    this.mBottomLineView = mBottomLineView;
    this.mKnowBtn = mKnowBtn;
    this.mLeftImg = mLeftImg;
    this.mMainLayout = mMainLayout;
    this.mMsgCountTxt = mMsgCountTxt;
    this.mNoticeLayout = mNoticeLayout;
    this.mSubjectTxt = mSubjectTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeGuideMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeGuideMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned. Any attach is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bhome_guide_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeGuideMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that was not found.
    // Views looked up after a miss are never searched.
    missingId: {
      id = R.id.m_bottom_line_view;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.m_know_btn;
      ZMTextView mKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mKnowBtn == null) {
        break missingId;
      }

      id = R.id.m_left_img;
      ZImageView mLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (mLeftImg == null) {
        break missingId;
      }

      // mMainLayout is the root itself, cast rather than found by ID. This step leaves id
      // unchanged and cannot cause a break, and it sits between lookups without affecting their
      // order.
      RelativeLayout mMainLayout = (RelativeLayout) rootView;

      id = R.id.m_msg_count_txt;
      ZBTextView mMsgCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCountTxt == null) {
        break missingId;
      }

      id = R.id.m_notice_layout;
      FrameLayout mNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeLayout == null) {
        break missingId;
      }

      id = R.id.m_subject_txt;
      ZMTextView mSubjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSubjectTxt == null) {
        break missingId;
      }

      // rootView and mMainLayout both end up referring to the same RelativeLayout instance.
      return new BhomeGuideMapLayoutBinding((RelativeLayout) rootView, mBottomLineView, mKnowBtn,
          mLeftImg, mMainLayout, mMsgCountTxt, mNoticeLayout, mSubjectTxt);
    }
    // The stored numeric ID becomes a full resource name, so the error identifies which child was
    // missing, for example m_notice_layout when the FrameLayout lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

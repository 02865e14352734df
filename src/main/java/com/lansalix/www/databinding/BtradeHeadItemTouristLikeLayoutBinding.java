/*
 * Holds typed references into a layout rooted at a LinearLayout with two plain View children and a
 * ZMTextView. Inflate builds the tree and hands it to bind; the root itself serves as one of the
 * fields, and the other three are fetched by id, throwing for the first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BtradeHeadItemTouristLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once in bind, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout mAppGuestLikeLayout;

  @NonNull
  public final View mFirstLineView;

  @NonNull
  public final ZMTextView mGustLikeDesrTxt;

  @NonNull
  public final View mSecondLineView;

  private BtradeHeadItemTouristLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAppGuestLikeLayout, @NonNull View mFirstLineView,
      @NonNull ZMTextView mGustLikeDesrTxt, @NonNull View mSecondLineView) {
    this.rootView = rootView;
    this.mAppGuestLikeLayout = mAppGuestLikeLayout;
    this.mFirstLineView = mFirstLineView;
    this.mGustLikeDesrTxt = mGustLikeDesrTxt;
    this.mSecondLineView = mSecondLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtradeHeadItemTouristLikeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtradeHeadItemTouristLikeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; addView runs just for a true flag, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.btrade_head_item_tourist_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtradeHeadItemTouristLikeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this field can never trigger the missing-view
      // exception; a root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout mAppGuestLikeLayout = (LinearLayout) rootView;

      // From here id tracks each lookup; if m_gust_like_desr_txt is missing, the first line view
      // has already been found, id holds that text id, and the second line view is never looked
      // up.
      id = R.id.m_first_line_view;
      View mFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLineView == null) {
        break missingId;
      }

      id = R.id.m_gust_like_desr_txt;
      ZMTextView mGustLikeDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGustLikeDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_second_line_view;
      View mSecondLineView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLineView == null) {
        break missingId;
      }

      return new BtradeHeadItemTouristLikeLayoutBinding((LinearLayout) rootView,
          mAppGuestLikeLayout, mFirstLineView, mGustLikeDesrTxt, mSecondLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

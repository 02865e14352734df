/*
 * Gives typed access to the views of the card_coupon_bottom_fragment_layout resource, whose root
 * is a RelativeLayout. The no-parent inflate delegates to the three-argument form, which inflates
 * the layout and passes the root to bind. bind looks up five children by id and builds the binding
 * only when all five are found; otherwise it throws, naming the first one missing. The fields are
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * created from.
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
import com.lansalix.ylxcommonlib.widgets.ZRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardCouponBottomFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mCloseBtn;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final ZRecyclerView mRecyclerView;

  @NonNull
  public final ZMTextView mTitleTxt;

  private CardCouponBottomFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mCloseBtn, @NonNull ZTextView mDesrTxt, @NonNull ZMTextView mOkBtn,
      @NonNull ZRecyclerView mRecyclerView, @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mDesrTxt = mDesrTxt;
    this.mOkBtn = mOkBtn;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCouponBottomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCouponBottomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind gets the layout root rather than
    // the parent, while the parent still shapes the root's layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_coupon_bottom_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCouponBottomFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Order matters for the error only: the checks go close, description, ok, recycler view,
    // title. If both m_ok_btn and m_title_txt are absent, the exception names m_ok_btn.
    missingId: {
      id = R.id.m_close_btn;
      ZImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.m_desr_txt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      ZRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; if it is not, the call throws
      // ClassCastException even though every child was found.
      return new CardCouponBottomFragmentLayoutBinding((RelativeLayout) rootView, mCloseBtn,
          mDesrTxt, mOkBtn, mRecyclerView, mTitleTxt);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search item layout, a LinearLayout root, to typed references for six required
 * children. The image child is an app-specific ResizableImageView rather than the ZImageView used
 * by the other item bindings. The inflate overloads inflate
 * R.layout.btrade_user_search_item_layout and hand the root to bind. bind throws at the first
 * missing ID, so any binding it returns has every field set.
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
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BtradeUserSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mTouristBidTimesTxt;

  @NonNull
  public final ResizableImageView mTouristIv;

  @NonNull
  public final ZPriceLayout mTouristPriceTxt;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  /**
   * Private so that instances come only from bind, once all six lookups have succeeded.
   */
  private BtradeUserSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mTouristBidTimesTxt, @NonNull ResizableImageView mTouristIv,
      @NonNull ZPriceLayout mTouristPriceTxt, @NonNull ZTextView mTouristTitleTxt,
      @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mTouristBidTimesTxt = mTouristBidTimesTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristPriceTxt = mTouristPriceTxt;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtradeUserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtradeUserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while returning the inflated root for
    // bind.
    View root = inflater.inflate(R.layout.btrade_user_search_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtradeUserSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id holding the last
    // ID tried.
    missingId: {
      id = R.id.m_tourist_bid_times_txt;
      ZTextView mTouristBidTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristBidTimesTxt == null) {
        break missingId;
      }

      // The generic lookup result is cast to ResizableImageView on assignment, so a view of
      // another class under this ID fails with a ClassCastException rather than the missing-view
      // error.
      id = R.id.m_tourist_iv;
      ResizableImageView mTouristIv = ViewBindings.findChildViewById(rootView, id);
      if (mTouristIv == null) {
        break missingId;
      }

      id = R.id.m_tourist_price_txt;
      ZPriceLayout mTouristPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_title_txt;
      ZTextView mTouristTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws here.
      return new BtradeUserSearchItemLayoutBinding((LinearLayout) rootView, mTouristBidTimesTxt,
          mTouristIv, mTouristPriceTxt, mTouristTitleTxt, mVideoImg, mYspImg);
    }
    // For example, if m_tourist_price_txt is absent, the two earlier lookups pass, id is that ID,
    // and the message ends with id/m_tourist_price_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

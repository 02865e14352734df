/*
 * Holds typed references to the child views of the bhome_novice_zone_adapter_item_layout tree so
 * callers can reach each child without searching for it again. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind looks up nine required children by id, one
 * at a time, and calls the private constructor only when every lookup succeeds. The first child
 * not found ends binding with a NullPointerException that names its id. A root that is not a
 * LinearLayout fails at the cast instead.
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
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class BhomeNoviceZoneAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mAddShoppingCarBtn;

  @NonNull
  public final ZTextView mCharacterTxt;

  @NonNull
  public final ResizableImageView mImageIv;

  @NonNull
  public final ZTextView mPopularityTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTimeTextView mTimeTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  private BhomeNoviceZoneAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView mAddShoppingCarBtn, @NonNull ZTextView mCharacterTxt,
      @NonNull ResizableImageView mImageIv, @NonNull ZTextView mPopularityTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTimeTextView mTimeTxt,
      @NonNull ZTextView mTitleTxt, @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mAddShoppingCarBtn = mAddShoppingCarBtn;
    this.mCharacterTxt = mCharacterTxt;
    this.mImageIv = mImageIv;
    this.mPopularityTxt = mPopularityTxt;
    this.mPriceLayout = mPriceLayout;
    this.mTimeTxt = mTimeTxt;
    this.mTitleTxt = mTitleTxt;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeNoviceZoneAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeNoviceZoneAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so LayoutInflater returns the layout root itself rather
    // than the parent, and bind always receives that root; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.bhome_novice_zone_adapter_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeNoviceZoneAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // m_title_txt is absent, the first six lookups succeed, id is R.id.m_title_txt, and the video
    // and ysp lookups never run.
    missingId: {
      id = R.id.m_add_shopping_car_btn;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view matches.
      ZImageView mAddShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.m_character_txt;
      ZTextView mCharacterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterTxt == null) {
        break missingId;
      }

      id = R.id.m_image_iv;
      ResizableImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      id = R.id.m_popularity_txt;
      ZTextView mPopularityTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPopularityTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTimeTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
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

      // Reached only when all nine lookups return views; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BhomeNoviceZoneAdapterItemLayoutBinding((LinearLayout) rootView,
          mAddShoppingCarBtn, mCharacterTxt, mImageIv, mPopularityTxt, mPriceLayout, mTimeTxt,
          mTitleTxt, mVideoImg, mYspImg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps one list-item view and returns typed references to its round image, name text,
 * price layout and video icon, so an adapter can fill a row without repeated findViewById calls.
 * Both inflate overloads end in bind, which checks every required child before the constructor
 * runs, so a built instance never holds a null view. The root LinearLayout is reachable both
 * through getRoot and through mGuessItemLayout.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class GmallDetailGuessLoveAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZRoundImageView mGuessImageIv;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for it, because findChildViewById only looks below the root.
   */
  @NonNull
  public final LinearLayout mGuessItemLayout;

  @NonNull
  public final ZTextView mGuessNameTxt;

  @NonNull
  public final ZPriceLayout mGuessPriceTxt;

  @NonNull
  public final ZImageView mVideoImg;

  private GmallDetailGuessLoveAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZRoundImageView mGuessImageIv, @NonNull LinearLayout mGuessItemLayout,
      @NonNull ZTextView mGuessNameTxt, @NonNull ZPriceLayout mGuessPriceTxt,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mGuessImageIv = mGuessImageIv;
    this.mGuessItemLayout = mGuessItemLayout;
    this.mGuessNameTxt = mGuessNameTxt;
    this.mGuessPriceTxt = mGuessPriceTxt;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmallDetailGuessLoveAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallDetailGuessLoveAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the view detached. Attaching happens only below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gmall_detail_guess_love_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailGuessLoveAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found, and the children after it are not checked.
    missingId: {
      id = R.id.m_guess_image_iv;
      ZRoundImageView mGuessImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mGuessImageIv == null) {
        break missingId;
      }

      LinearLayout mGuessItemLayout = (LinearLayout) rootView;

      id = R.id.m_guess_name_txt;
      ZTextView mGuessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGuessNameTxt == null) {
        break missingId;
      }

      id = R.id.m_guess_price_txt;
      ZPriceLayout mGuessPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGuessPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      return new GmallDetailGuessLoveAdapterItemLayoutBinding((LinearLayout) rootView, mGuessImageIv,
          mGuessItemLayout, mGuessNameTxt, mGuessPriceTxt, mVideoImg);
    }
    // getResourceName gives the package:type/entry form, so a row missing m_guess_name_txt reports
    // a name ending in id/m_guess_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_home_recommend_layout layout: a LinearLayout
 * root with an image, a ZHomeTimeTextView end-time text, two ZImageView icons, name and popularity
 * texts and a price layout. It matches the card recommend binding except for the end-time view's
 * class. inflate creates the root and defers to bind. bind resolves all seven children before
 * constructing the object, so callers either get a complete binding or a NullPointerException
 * naming the first absent view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.times.ZHomeTimeTextView;

public final class ItemHomeRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final ZHomeTimeTextView mEndTimeTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final ZPriceLayout price;

  private ItemHomeRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView image, @NonNull ZHomeTimeTextView mEndTimeTxt,
      @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg, @NonNull TextView name,
      @NonNull TextView popularity, @NonNull ZPriceLayout price) {
    this.rootView = rootView;
    this.image = image;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
    this.name = name;
    this.popularity = popularity;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that it never adds the root itself; the conditional addView
    // does that, and bind is always given the inflated item root.
    View root = inflater.inflate(R.layout.item_home_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id holds the view that failed. For
    // example, if m_video_img is absent, the message names m_video_img and the later lookups are
    // skipped.
    missingId: {
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      // The result is cast to ZHomeTimeTextView on assignment, so the layout's mEndTimeTxt element
      // must be that class; a different time view class there throws ClassCastException.
      ZHomeTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popularity;
      TextView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.price;
      ZPriceLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast to LinearLayout must succeed as well; this binding supports no other root
      // type.
      return new ItemHomeRecommendLayoutBinding((LinearLayout) rootView, image, mEndTimeTxt,
          mVideoImg, mYspImg, name, popularity, price);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

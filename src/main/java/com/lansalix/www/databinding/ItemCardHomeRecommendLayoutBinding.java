/*
 * Holds typed references to the views of the item_card_home_recommend_layout layout: a
 * LinearLayout root with an image, an end-time text, two ZImageView icons, name and popularity
 * texts and a price layout. Callers either inflate the layout, which then runs bind on the new
 * root, or pass an already inflated root straight to bind. bind resolves all seven child ids
 * before it builds the object, so a binding that exists never holds a null view. The view fields
 * are final and public, so callers read them directly once the binding is built.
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
import com.lansalix.ylxcommonlib.widgets.times.ZCardHomeTimeTextView;

public final class ItemCardHomeRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final ZCardHomeTimeTextView mEndTimeTxt;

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

  private ItemCardHomeRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView image, @NonNull ZCardHomeTimeTextView mEndTimeTxt,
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
  public static ItemCardHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters for the root without adding
    // it. The root is added only by the explicit addView when requested, and bind always receives
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_card_home_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHomeRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a view is missing the break leaves
    // id naming that view. For example, if popularity is absent, the block exits with id equal to
    // R.id.popularity and the price lookup never runs.
    missingId: {
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      ZCardHomeTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new ItemCardHomeRecommendLayoutBinding((LinearLayout) rootView, image, mEndTimeTxt,
          mVideoImg, mYspImg, name, popularity, price);
    }
    // getResourceName turns the integer id into a package:id/name string, so the exception names
    // the absent view, such as popularity, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

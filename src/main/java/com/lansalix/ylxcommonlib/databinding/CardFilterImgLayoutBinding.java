/*
 * Holds typed references to the icon image and title text inside the card_filter_img_layout view
 * tree. Either inflate overload builds the tree from that layout and passes it to bind. bind looks
 * up both children beneath the root, casts the root to LinearLayoutCompat and returns a holder
 * whose fields never change. bind also works on a tree inflated elsewhere.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardFilterImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView mFilterIconImg;

  @NonNull
  public final ZTextView mTitleTxt;

  private CardFilterImgLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView mFilterIconImg, @NonNull ZTextView mTitleTxt) {
    this.rootView = rootView;
    this.mFilterIconImg = mFilterIconImg;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFilterImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFilterImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take the root's layout params
    // from that parent without adding the root to it. A true attachToParent therefore needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.card_filter_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFilterImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out reports exactly the view that was absent. For
    // example, a tree with the icon but no title ends with id = R.id.mTitleTxt, and the message
    // names that resource.
    missingId: {
      id = R.id.mFilterIconImg;
      ZImageView mFilterIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mFilterIconImg == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      return new CardFilterImgLayoutBinding((LinearLayoutCompat) rootView, mFilterIconImg,
          mTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

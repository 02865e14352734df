/*
 * Gives typed access to the card_current_state_layout layout: a RelativeLayout root with eleven
 * children in three groups. Each group has a ZMTextView, a ZImageView and a LinearLayoutCompat;
 * the first and second groups also have a line ZImageView, and the third group's layout field is
 * named mThreeLayout. Both inflate overloads build the tree and pass it to bind. bind resolves all
 * eleven children in declaration order and constructs the binding only when none is missing.
 * Callers then change these views directly through the public final fields.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardCurrentStateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mFirstDesrTxt;

  @NonNull
  public final ZImageView mFirstImgView;

  @NonNull
  public final LinearLayoutCompat mFirstLayout;

  @NonNull
  public final ZImageView mFirstLineView;

  @NonNull
  public final ZMTextView mSecondDesrTxt;

  @NonNull
  public final ZImageView mSecondImgView;

  @NonNull
  public final LinearLayoutCompat mSecondLayout;

  @NonNull
  public final ZImageView mSecondLineView;

  @NonNull
  public final ZMTextView mThirdDesrTxt;

  @NonNull
  public final ZImageView mThirdImgView;

  @NonNull
  public final LinearLayoutCompat mThreeLayout;

  private CardCurrentStateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mFirstDesrTxt, @NonNull ZImageView mFirstImgView,
      @NonNull LinearLayoutCompat mFirstLayout, @NonNull ZImageView mFirstLineView,
      @NonNull ZMTextView mSecondDesrTxt, @NonNull ZImageView mSecondImgView,
      @NonNull LinearLayoutCompat mSecondLayout, @NonNull ZImageView mSecondLineView,
      @NonNull ZMTextView mThirdDesrTxt, @NonNull ZImageView mThirdImgView,
      @NonNull LinearLayoutCompat mThreeLayout) {
    this.rootView = rootView;
    this.mFirstDesrTxt = mFirstDesrTxt;
    this.mFirstImgView = mFirstImgView;
    this.mFirstLayout = mFirstLayout;
    this.mFirstLineView = mFirstLineView;
    this.mSecondDesrTxt = mSecondDesrTxt;
    this.mSecondImgView = mSecondImgView;
    this.mSecondLayout = mSecondLayout;
    this.mSecondLineView = mSecondLineView;
    this.mThirdDesrTxt = mThirdDesrTxt;
    this.mThirdImgView = mThirdImgView;
    this.mThreeLayout = mThreeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCurrentStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCurrentStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The addView below does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_current_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCurrentStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from mFirstDesrTxt to mThreeLayout, and each sets id first. A break
    // therefore leaves id at the earliest missing child. For example, if mSecondLayout and
    // mThirdImgView were both absent, only mSecondLayout would be reported.
    missingId: {
      id = R.id.mFirstDesrTxt;
      ZMTextView mFirstDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFirstDesrTxt == null) {
        break missingId;
      }

      id = R.id.mFirstImgView;
      ZImageView mFirstImgView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstImgView == null) {
        break missingId;
      }

      id = R.id.mFirstLayout;
      LinearLayoutCompat mFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLayout == null) {
        break missingId;
      }

      id = R.id.mFirstLineView;
      ZImageView mFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLineView == null) {
        break missingId;
      }

      id = R.id.mSecondDesrTxt;
      ZMTextView mSecondDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSecondDesrTxt == null) {
        break missingId;
      }

      id = R.id.mSecondImgView;
      ZImageView mSecondImgView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondImgView == null) {
        break missingId;
      }

      id = R.id.mSecondLayout;
      LinearLayoutCompat mSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLayout == null) {
        break missingId;
      }

      id = R.id.mSecondLineView;
      ZImageView mSecondLineView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLineView == null) {
        break missingId;
      }

      id = R.id.mThirdDesrTxt;
      ZMTextView mThirdDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mThirdDesrTxt == null) {
        break missingId;
      }

      id = R.id.mThirdImgView;
      ZImageView mThirdImgView = ViewBindings.findChildViewById(rootView, id);
      if (mThirdImgView == null) {
        break missingId;
      }

      id = R.id.mThreeLayout;
      LinearLayoutCompat mThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mThreeLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all eleven lookups have passed.
      return new CardCurrentStateLayoutBinding((RelativeLayout) rootView, mFirstDesrTxt,
          mFirstImgView, mFirstLayout, mFirstLineView, mSecondDesrTxt, mSecondImgView, mSecondLayout,
          mSecondLineView, mThirdDesrTxt, mThirdImgView, mThreeLayout);
    }
    // Resolves the id to its full resource name for the message. This line runs only when a lookup
    // broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

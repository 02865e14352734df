/*
 * Binds the collectioninfo_baike_adapter_item layout: a FrameLayout root holding two ZTextViews, a
 * LinearLayoutCompat and a plain View, all required. inflate builds the view tree and hands it to
 * bind. bind looks up the four children in a fixed order and throws on the first one absent, so a
 * binding exists only when all four were found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CollectioninfoBaikeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZTextView bNameTxt;

  @NonNull
  public final ZTextView bNameValueTxt;

  @NonNull
  public final LinearLayoutCompat bTextLayout;

  /**
   * Typed as plain View, so any view class carrying R.id.mBottomLineView is accepted.
   */
  @NonNull
  public final View mBottomLineView;

  private CollectioninfoBaikeAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZTextView bNameTxt, @NonNull ZTextView bNameValueTxt,
      @NonNull LinearLayoutCompat bTextLayout, @NonNull View mBottomLineView) {
    this.rootView = rootView;
    this.bNameTxt = bNameTxt;
    this.bNameValueTxt = bNameValueTxt;
    this.bTextLayout = bTextLayout;
    this.mBottomLineView = mBottomLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectioninfoBaikeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectioninfoBaikeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching happens below when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.collectioninfo_baike_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectioninfoBaikeAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If bNameTxt and bNameValueTxt are found but bTextLayout
    // is not, id equals R.id.bTextLayout at the break, and the message names it. mBottomLineView
    // is then never searched.
    missingId: {
      id = R.id.bNameTxt;
      // findChildViewById is generic, so this assignment casts the result. A view with this id but
      // of another class throws ClassCastException, not the missing-view error.
      ZTextView bNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bNameTxt == null) {
        break missingId;
      }

      id = R.id.bNameValueTxt;
      ZTextView bNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (bNameValueTxt == null) {
        break missingId;
      }

      id = R.id.bTextLayout;
      LinearLayoutCompat bTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bTextLayout == null) {
        break missingId;
      }

      id = R.id.mBottomLineView;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout fails here, after all four
      // lookups have succeeded.
      return new CollectioninfoBaikeAdapterItemBinding((FrameLayout) rootView, bNameTxt,
          bNameValueTxt, bTextLayout, mBottomLineView);
    }
    // The text comes from id as last assigned, which is the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

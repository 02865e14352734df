/*
 * Holds typed references to the views of the card_home_special_adapter_two_layout layout, so
 * callers reach them without repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind resolves every required child id in a fixed order and builds the
 * instance through the private constructor. bind can also be called directly on a view already
 * inflated from this layout. The root itself serves as the grid item layout, and any missing child
 * stops binding with a NullPointerException naming that id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardHomeSpecialAdapterTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mGridItemLayout;

  @NonNull
  public final MultiGridView mGridView;

  @NonNull
  public final CircleImageView mHeardImgView;

  @NonNull
  public final ZTextView mSaleNameTxt;

  @NonNull
  public final View mSpecialLineView;

  @NonNull
  public final ZBTextView mSpecialNameTxt;

  @NonNull
  public final ZTextView mSpecialStateTxt;

  @NonNull
  public final ZTextView mSpecialTimeTxt;

  @NonNull
  public final ZTextView mSpecialTimesTxt;

  @NonNull
  public final ZTextView mSpecialTotalTxt;

  @NonNull
  public final ZTextView mToSpecialPageTxt;

  private CardHomeSpecialAdapterTwoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mGridItemLayout, @NonNull MultiGridView mGridView,
      @NonNull CircleImageView mHeardImgView, @NonNull ZTextView mSaleNameTxt,
      @NonNull View mSpecialLineView, @NonNull ZBTextView mSpecialNameTxt,
      @NonNull ZTextView mSpecialStateTxt, @NonNull ZTextView mSpecialTimeTxt,
      @NonNull ZTextView mSpecialTimesTxt, @NonNull ZTextView mSpecialTotalTxt,
      @NonNull ZTextView mToSpecialPageTxt) {
    this.rootView = rootView;
    this.mGridItemLayout = mGridItemLayout;
    this.mGridView = mGridView;
    this.mHeardImgView = mHeardImgView;
    this.mSaleNameTxt = mSaleNameTxt;
    this.mSpecialLineView = mSpecialLineView;
    this.mSpecialNameTxt = mSpecialNameTxt;
    this.mSpecialStateTxt = mSpecialStateTxt;
    this.mSpecialTimeTxt = mSpecialTimeTxt;
    this.mSpecialTimesTxt = mSpecialTimesTxt;
    this.mSpecialTotalTxt = mSpecialTotalTxt;
    this.mToSpecialPageTxt = mToSpecialPageTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeSpecialAdapterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeSpecialAdapterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent, when given, only supplies
    // layout parameters and attaching is done explicitly below. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.card_home_special_adapter_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeSpecialAdapterTwoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayoutCompat mGridItemLayout = (LinearLayoutCompat) rootView;

      id = R.id.mGridView;
      // Lookups run in this fixed order and stop at the first null; for example, if both
      // mHeardImgView and mSpecialTimeTxt were absent, only mHeardImgView would be reported.
      MultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mHeardImgView;
      CircleImageView mHeardImgView = ViewBindings.findChildViewById(rootView, id);
      if (mHeardImgView == null) {
        break missingId;
      }

      id = R.id.mSaleNameTxt;
      ZTextView mSaleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNameTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialLineView;
      View mSpecialLineView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialLineView == null) {
        break missingId;
      }

      id = R.id.mSpecialNameTxt;
      ZBTextView mSpecialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialStateTxt;
      ZTextView mSpecialStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialStateTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialTimeTxt;
      ZTextView mSpecialTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTimeTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialTimesTxt;
      ZTextView mSpecialTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTimesTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialTotalTxt;
      ZTextView mSpecialTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTotalTxt == null) {
        break missingId;
      }

      id = R.id.mToSpecialPageTxt;
      ZTextView mToSpecialPageTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToSpecialPageTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, once as the root
      // and once as mGridItemLayout.
      return new CardHomeSpecialAdapterTwoLayoutBinding((LinearLayoutCompat) rootView,
          mGridItemLayout, mGridView, mHeardImgView, mSaleNameTxt, mSpecialLineView,
          mSpecialNameTxt, mSpecialStateTxt, mSpecialTimeTxt, mSpecialTimesTxt, mSpecialTotalTxt,
          mToSpecialPageTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

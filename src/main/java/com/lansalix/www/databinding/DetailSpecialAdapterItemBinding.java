/*
 * Binds detail_special_adapter_item: a RelativeLayout root with ten required children, namely five
 * ZImageViews, three ZTextViews, one ZTimeTextView and one ZPriceLayout. inflate creates the tree
 * and calls bind. bind resolves the children one by one in field order and either constructs the
 * binding with all ten or throws a NullPointerException naming the first id it could not find. The
 * fields are final and assigned only in the private constructor.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class DetailSpecialAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView ivAttentionItem;

  @NonNull
  public final ZTextView mBidingTxt;

  @NonNull
  public final ZTextView mCharacterNameTxt;

  /**
   * Declared as ZTimeTextView, not ZTextView, so the view under R.id.mEndTimeTxt must be that
   * class or a subclass.
   */
  @NonNull
  public final ZTimeTextView mEndTimeTxt;

  @NonNull
  public final ZImageView mImageView;

  /**
   * Looked up under R.id.m_invoice_btn, the only snake-case id in this layout. The field name and
   * the layout id differ in form.
   */
  @NonNull
  public final ZImageView mInvoiceBtn;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final ZTextView tvTitleItem;

  private DetailSpecialAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView ivAttentionItem, @NonNull ZTextView mBidingTxt,
      @NonNull ZTextView mCharacterNameTxt, @NonNull ZTimeTextView mEndTimeTxt,
      @NonNull ZImageView mImageView, @NonNull ZImageView mInvoiceBtn,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZImageView mVideoImg,
      @NonNull ZImageView mYspImg, @NonNull ZTextView tvTitleItem) {
    this.rootView = rootView;
    this.ivAttentionItem = ivAttentionItem;
    this.mBidingTxt = mBidingTxt;
    this.mCharacterNameTxt = mCharacterNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mImageView = mImageView;
    this.mInvoiceBtn = mInvoiceBtn;
    this.mPriceLayout = mPriceLayout;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSpecialAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSpecialAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the RelativeLayout root get layout
    // parameters suited to parent. A null parent skips that.
    View root = inflater.inflate(R.layout.detail_special_adapter_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSpecialAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the failing one is the one reported. For example, if the
    // first six views resolve and mPriceLayout does not, id is R.id.mPriceLayout at the break, and
    // mVideoImg, mYspImg and tvTitleItem are never searched.
    missingId: {
      id = R.id.ivAttentionItem;
      ZImageView ivAttentionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItem == null) {
        break missingId;
      }

      id = R.id.mBidingTxt;
      ZTextView mBidingTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBidingTxt == null) {
        break missingId;
      }

      id = R.id.mCharacterNameTxt;
      ZTextView mCharacterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterNameTxt == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      // The generic lookup casts to ZTimeTextView on assignment. A plain ZTextView carrying this
      // id would throw ClassCastException, not the missing-view error.
      ZTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ZImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.m_invoice_btn;
      ZImageView mInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      // The lookup is not limited to simple widgets: the container ZPriceLayout is found by id in
      // the same way, and its own children are not bound here.
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mVideoImg;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.mYspImg;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      ZTextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of the wrong class is
      // detected last, as a ClassCastException.
      return new DetailSpecialAdapterItemBinding((RelativeLayout) rootView, ivAttentionItem,
          mBidingTxt, mCharacterNameTxt, mEndTimeTxt, mImageView, mInvoiceBtn, mPriceLayout,
          mVideoImg, mYspImg, tvTitleItem);
    }
    // The resource name of the id that failed, in package:type/entry form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the car_order_pay_child_item layout, a RelativeLayout root holding ten descendants, to
 * final fields: nine widget classes from the shared library and one plain View. The inflate
 * overloads create the layout and forward its root to bind. bind resolves the ten IDs in a fixed
 * order and passes them with the root to the private constructor. Because bind either finds every
 * view or throws, the public fields are set once and are never null after construction, and the
 * binding holds no other state.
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
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CarOrderPayChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mBuyLabTxt;

  @NonNull
  public final ZImageView mChildCheckedIv;

  @NonNull
  public final ZRoundImageView mChildImgView;

  /**
   * Typed only as View, so any view class found under this ID is accepted without a type check.
   */
  @NonNull
  public final View mChildItemLineView;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZTextView mDeleteBtn;

  @NonNull
  public final ZPriceLayout mEndPriceLayout;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZTextView mRemainderTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  /**
   * Private, so the only way in is through bind, which has already found every argument.
   */
  private CarOrderPayChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mBuyLabTxt, @NonNull ZImageView mChildCheckedIv,
      @NonNull ZRoundImageView mChildImgView, @NonNull View mChildItemLineView,
      @NonNull ZTextView mConditionTxt, @NonNull ZTextView mDeleteBtn,
      @NonNull ZPriceLayout mEndPriceLayout, @NonNull ZTextView mEndTimeTxt,
      @NonNull ZTextView mRemainderTxt, @NonNull ZTextView mTitleTxt) {
    this.rootView = rootView;
    this.mBuyLabTxt = mBuyLabTxt;
    this.mChildCheckedIv = mChildCheckedIv;
    this.mChildImgView = mChildImgView;
    this.mChildItemLineView = mChildItemLineView;
    this.mConditionTxt = mConditionTxt;
    this.mDeleteBtn = mDeleteBtn;
    this.mEndPriceLayout = mEndPriceLayout;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mRemainderTxt = mRemainderTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOrderPayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOrderPayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params for the root, while the false
    // flag keeps it detached; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_order_pay_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOrderPayChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block report which view was
      // absent: break leaves id holding the last ID tried.
      id = R.id.mBuyLabTxt;
      // findChildViewById returns its generic type, so if a view with this ID exists but is not a
      // ZTextView, the assignment throws ClassCastException instead of reaching the null check.
      ZTextView mBuyLabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLabTxt == null) {
        break missingId;
      }

      id = R.id.mChildCheckedIv;
      ZImageView mChildCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (mChildCheckedIv == null) {
        break missingId;
      }

      id = R.id.mChildImgView;
      ZRoundImageView mChildImgView = ViewBindings.findChildViewById(rootView, id);
      if (mChildImgView == null) {
        break missingId;
      }

      id = R.id.mChildItemLineView;
      View mChildItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (mChildItemLineView == null) {
        break missingId;
      }

      id = R.id.mConditionTxt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      ZTextView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mEndPriceLayout;
      ZPriceLayout mEndPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEndPriceLayout == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      ZTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mRemainderTxt;
      ZTextView mRemainderTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemainderTxt == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new CarOrderPayChildItemBinding((RelativeLayout) rootView, mBuyLabTxt,
          mChildCheckedIv, mChildImgView, mChildItemLineView, mConditionTxt, mDeleteBtn,
          mEndPriceLayout, mEndTimeTxt, mRemainderTxt, mTitleTxt);
    }
    // Example: if mDeleteBtn is absent, the five earlier lookups succeed, id holds
    // R.id.mDeleteBtn, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup filter row layout, whose LinearLayoutCompat root holds a ZImageView and a
 * ZTextView. The root is exposed twice, through getRoot() and through mOtherMainLauyout, because
 * bind passes the cast root for both and looks up only the two children. Otherwise bind takes the
 * usual path: find each child, throw naming the first missing id, else build the binding.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardSaleOrderPopupFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; it is never looked up as a child.
   */
  @NonNull
  public final LinearLayoutCompat mOtherMainLauyout;

  @NonNull
  public final ZImageView mSelectImgView;

  @NonNull
  public final ZTextView mSelectTitleTxt;

  private CardSaleOrderPopupFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mOtherMainLauyout, @NonNull ZImageView mSelectImgView,
      @NonNull ZTextView mSelectTitleTxt) {
    this.rootView = rootView;
    this.mOtherMainLauyout = mOtherMainLauyout;
    this.mSelectImgView = mSelectImgView;
    this.mSelectTitleTxt = mSelectTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSaleOrderPopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSaleOrderPopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_sale_order_popup_filter_layout, parent, false);
    // The view is added only after detached inflation; parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSaleOrderPopupFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the child checks are reached.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.mSelectImgView;
      ZImageView mSelectImgView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImgView == null) {
        break missingId;
      }

      id = R.id.mSelectTitleTxt;
      ZTextView mSelectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectTitleTxt == null) {
        break missingId;
      }

      // rootView2 fills mOtherMainLauyout, so both root fields refer to one view.
      return new CardSaleOrderPopupFilterLayoutBinding((LinearLayoutCompat) rootView,
          rootView2, mSelectImgView, mSelectTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

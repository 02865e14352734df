/*
 * Binds the buser_order_confirm_parent_item_layout view tree to typed references. inflate builds
 * the tree and passes its root to bind, which fetches three required children by id and either
 * returns a binding holding them or throws, naming the absent id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserOrderConfirmParentItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is CardView because bind casts the
   * root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MeasureListView mChildListView;

  @NonNull
  public final ZMTextView mParentTitleTxt;

  @NonNull
  public final ZTextView mTitleCountTxt;

  private BuserOrderConfirmParentItemLayoutBinding(@NonNull CardView rootView,
      @NonNull MeasureListView mChildListView, @NonNull ZMTextView mParentTitleTxt,
      @NonNull ZTextView mTitleCountTxt) {
    this.rootView = rootView;
    this.mChildListView = mChildListView;
    this.mParentTitleTxt = mParentTitleTxt;
    this.mTitleCountTxt = mTitleCountTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOrderConfirmParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderConfirmParentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params and the add
    // happens below. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.buser_order_confirm_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOrderConfirmParentItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.m_child_list_view;
      MeasureListView mChildListView = ViewBindings.findChildViewById(rootView, id);
      if (mChildListView == null) {
        break missingId;
      }

      id = R.id.m_parent_title_txt;
      ZMTextView mParentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mParentTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_title_count_txt;
      ZTextView mTitleCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleCountTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a CardView.
      return new BuserOrderConfirmParentItemLayoutBinding((CardView) rootView, mChildListView,
          mParentTitleTxt, mTitleCountTxt);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

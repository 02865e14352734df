/*
 * Holds typed references to the seven child views of search_result_green_vip_layout, which are
 * several text view variants and one image, plus the root LinearLayout, also exposed as
 * mOneBtnDialogLayout. The inflate overloads build that layout and defer to bind. bind looks up
 * the children by ID in declaration order and throws a NullPointerException naming the first
 * missing one. Otherwise it returns a holder whose fields never change.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class SearchResultGreenVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBottomAllowTxt;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZTextView mOpenVipBtn;

  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZMTextView mSmallTitleTxt;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  @NonNull
  public final ZTextView mVipTitleTxt;

  private SearchResultGreenVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBottomAllowTxt, @NonNull ZImageView mCheckedBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZTextView mOpenVipBtn,
      @NonNull ZBTextView mPriceTxt, @NonNull ZMTextView mSmallTitleTxt,
      @NonNull ZMTextView mTitleMsgTxt, @NonNull ZTextView mVipTitleTxt) {
    this.rootView = rootView;
    this.mBottomAllowTxt = mBottomAllowTxt;
    this.mCheckedBtn = mCheckedBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mOpenVipBtn = mOpenVipBtn;
    this.mPriceTxt = mPriceTxt;
    this.mSmallTitleTxt = mSmallTitleTxt;
    this.mTitleMsgTxt = mTitleMsgTxt;
    this.mVipTitleTxt = mVipTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultGreenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGreenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. Attachment is a separate
    // addView, so attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.search_result_green_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultGreenVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the error path after the block names exactly the
    // child that was null, and later children are skipped.
    missingId: {
      id = R.id.mBottomAllowTxt;
      ZTextView mBottomAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAllowTxt == null) {
        break missingId;
      }

      id = R.id.mCheckedBtn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since it is the container itself. This cast runs
      // between lookups, so a wrong root type throws ClassCastException before mOpenVipBtn is
      // checked.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.mOpenVipBtn;
      ZTextView mOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.mPriceTxt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      // The last three lookups use snake_case IDs while their fields are camelCase. A missing one
      // is therefore reported under its resource name, for example id/m_small_title_txt rather
      // than mSmallTitleTxt.
      id = R.id.m_small_title_txt;
      ZMTextView mSmallTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSmallTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_vip_title_txt;
      ZTextView mVipTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipTitleTxt == null) {
        break missingId;
      }

      return new SearchResultGreenVipLayoutBinding((LinearLayout) rootView, mBottomAllowTxt,
          mCheckedBtn, mOneBtnDialogLayout, mOpenVipBtn, mPriceTxt, mSmallTitleTxt, mTitleMsgTxt,
          mVipTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

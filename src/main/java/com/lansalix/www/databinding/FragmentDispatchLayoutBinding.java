/*
 * Holds the inflated dispatch layout, whose root is a LinearLayout, together with direct
 * references to eleven of its descendant views, so callers need no id lookups of their own. Both
 * inflate methods end in bind, and bind can also be called on a view that is already inflated.
 * bind looks up each required view in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentDispatchLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyPageView emptyView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ImageView imgTipsClose;

  @NonNull
  public final LinearLayout llPayBottom;

  @NonNull
  public final ZMTextView mDesrTitleTxt;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZMTextView mSelectorDesrTitleTxt;

  @NonNull
  public final ZImageView mSelectorIv;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final ZMTextView tvNext;

  @NonNull
  public final ZTextView tvPay;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so each public
   * field is set once and is never null afterwards.
   */
  private FragmentDispatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyPageView emptyView, @NonNull RecyclerView groupList,
      @NonNull ImageView imgTipsClose, @NonNull LinearLayout llPayBottom,
      @NonNull ZMTextView mDesrTitleTxt, @NonNull ZSmartRefreshLayout mRefreshLayout,
      @NonNull ZMTextView mSelectorDesrTitleTxt, @NonNull ZImageView mSelectorIv,
      @NonNull RelativeLayout rlTips, @NonNull ZMTextView tvNext, @NonNull ZTextView tvPay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupList = groupList;
    this.imgTipsClose = imgTipsClose;
    this.llPayBottom = llPayBottom;
    this.mDesrTitleTxt = mDesrTitleTxt;
    this.mRefreshLayout = mRefreshLayout;
    this.mSelectorDesrTitleTxt = mSelectorDesrTitleTxt;
    this.mSelectorIv = mSelectorIv;
    this.rlTips = rlTips;
    this.tvNext = tvNext;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout root itself rather than the
    // parent. A non-null parent still lets the root's layout params be built for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_dispatch_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the first id not found. For
    // example, if group_list is absent, the block exits there with id equal to R.id.group_list,
    // even when later views are missing too.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the root's descendants and returns null when no match exists;
      // the root itself is not matched.
      EmptyPageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.img_tips_close;
      ImageView imgTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_bottom;
      LinearLayout llPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPayBottom == null) {
        break missingId;
      }

      id = R.id.m_desr_title_txt;
      ZMTextView mDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_selector_desr_title_txt;
      ZMTextView mSelectorDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_iv;
      ZImageView mSelectorIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorIv == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ZMTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ZTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast expects the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentDispatchLayoutBinding((LinearLayout) rootView, emptyView, groupList,
          imgTipsClose, llPayBottom, mDesrTitleTxt, mRefreshLayout, mSelectorDesrTitleTxt,
          mSelectorIv, rlTips, tvNext, tvPay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

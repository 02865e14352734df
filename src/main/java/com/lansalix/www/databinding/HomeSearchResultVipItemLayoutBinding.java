/*
 * Maps a LinearLayoutCompat item layout onto typed fields. inflate creates the views from the
 * layout resource, optionally adds them to a parent, then calls bind. bind finds seven required
 * children by id, one after another, and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name. The root view is not looked up: it is cast
 * and stored both as rootView for getRoot() and as mFootVipLayout. Every field is final and set
 * only by the private constructor.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class HomeSearchResultVipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 同意协议
   */
  @NonNull
  public final ZTextView agreeTxt;

  /**
   * 选中按钮
   */
  @NonNull
  public final ZImageView mCheckedBtn;

  /**
   * The root itself, cast in bind instead of being searched for, so it can never be the missing
   * view.
   */
  @NonNull
  public final LinearLayoutCompat mFootVipLayout;

  /**
   * A required child looked up by the id m_item_layout_child; if it is absent, bind fails before
   * any later lookup runs.
   */
  @NonNull
  public final LinearLayoutCompat mItemLayoutChild;

  /**
   * 开通按钮
   */
  @NonNull
  public final ZTextView mOpenVipItemBtn;

  @NonNull
  public final ZBTextView mVipPriceTxt;

  @NonNull
  public final LinearLayoutCompat openVipBtnLayout;

  @NonNull
  public final ZTextView openVipHtmlTxt;

  private HomeSearchResultVipItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView agreeTxt, @NonNull ZImageView mCheckedBtn,
      @NonNull LinearLayoutCompat mFootVipLayout, @NonNull LinearLayoutCompat mItemLayoutChild,
      @NonNull ZTextView mOpenVipItemBtn, @NonNull ZBTextView mVipPriceTxt,
      @NonNull LinearLayoutCompat openVipBtnLayout, @NonNull ZTextView openVipHtmlTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.mCheckedBtn = mCheckedBtn;
    this.mFootVipLayout = mFootVipLayout;
    this.mItemLayoutChild = mItemLayoutChild;
    this.mOpenVipItemBtn = mOpenVipItemBtn;
    this.mVipPriceTxt = mVipPriceTxt;
    this.openVipBtnLayout = openVipBtnLayout;
    this.openVipHtmlTxt = openVipHtmlTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchResultVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchResultVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_search_result_vip_item_layout, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchResultVipItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a break leaves the block, id holds the
      // child that was not found.
      id = R.id.agreeTxt;
      ZTextView agreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.mCheckedBtn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayoutCompat, or a ClassCastException is thrown
      // at this cast.
      LinearLayoutCompat mFootVipLayout = (LinearLayoutCompat) rootView;

      id = R.id.m_item_layout_child;
      LinearLayoutCompat mItemLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayoutChild == null) {
        break missingId;
      }

      id = R.id.mOpenVipItemBtn;
      ZTextView mOpenVipItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipItemBtn == null) {
        break missingId;
      }

      id = R.id.mVipPriceTxt;
      ZBTextView mVipPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipPriceTxt == null) {
        break missingId;
      }

      id = R.id.openVipBtnLayout;
      LinearLayoutCompat openVipBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtnLayout == null) {
        break missingId;
      }

      id = R.id.openVipHtmlTxt;
      ZTextView openVipHtmlTxt = ViewBindings.findChildViewById(rootView, id);
      if (openVipHtmlTxt == null) {
        break missingId;
      }

      return new HomeSearchResultVipItemLayoutBinding((LinearLayoutCompat) rootView, agreeTxt,
          mCheckedBtn, mFootVipLayout, mItemLayoutChild, mOpenVipItemBtn, mVipPriceTxt,
          openVipBtnLayout, openVipHtmlTxt);
    }
    // Only the first missing child in lookup order is reported. For example, if
    // m_item_layout_child and mVipPriceTxt are both absent, the message ends in
    // id/m_item_layout_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

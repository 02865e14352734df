/*
 * Turns a LinearLayoutCompat item layout into typed view references. inflate creates the tree from
 * the layout resource, may attach it to a parent, and hands the root to bind. bind searches for
 * six required children by id, in the order the fields are declared. The binding is built only
 * when every child is found; otherwise a NullPointerException names the first absent id. getRoot()
 * and mFootVipLayout both return the root view, and the private constructor sets every final field
 * once, so instances come only from inflate or bind.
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

public final class HomeSearchResultGirdVipItemLayoutBinding implements ViewBinding {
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
   * The root view itself, taken by a cast in bind rather than an id lookup, so it is never the
   * reported missing view.
   */
  @NonNull
  public final LinearLayoutCompat mFootVipLayout;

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

  private HomeSearchResultGirdVipItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView agreeTxt, @NonNull ZImageView mCheckedBtn,
      @NonNull LinearLayoutCompat mFootVipLayout, @NonNull ZTextView mOpenVipItemBtn,
      @NonNull ZBTextView mVipPriceTxt, @NonNull LinearLayoutCompat openVipBtnLayout,
      @NonNull ZTextView openVipHtmlTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.mCheckedBtn = mCheckedBtn;
    this.mFootVipLayout = mFootVipLayout;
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
  public static HomeSearchResultGirdVipItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchResultGirdVipItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; parent, when given, only
    // supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.home_search_result_gird_vip_item_layout, parent, false);
    // parent must be non-null on this path, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchResultGirdVipItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several children are
      // absent.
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

      // The layout's top view must be a LinearLayoutCompat; otherwise a ClassCastException is
      // thrown before the remaining lookups run.
      LinearLayoutCompat mFootVipLayout = (LinearLayoutCompat) rootView;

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

      return new HomeSearchResultGirdVipItemLayoutBinding((LinearLayoutCompat) rootView, agreeTxt,
          mCheckedBtn, mFootVipLayout, mOpenVipItemBtn, mVipPriceTxt, openVipBtnLayout,
          openVipHtmlTxt);
    }
    // getResourceName returns a full name of the form package:type/entry. For example, a layout
    // without openVipHtmlTxt, but with all earlier children present, fails with a message ending
    // in id/openVipHtmlTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

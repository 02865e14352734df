/*
 * Turns the search-result footer layout into typed view references. inflate builds the view tree
 * from its layout resource, may add it to a parent, and passes the root to bind. bind looks up
 * three required children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id. The root must be a
 * FrameLayout, and getRoot() and mFootItemLayout return that same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class HomeSearchResultFootItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextView mFootDesrTxt;

  /**
   * Same object as rootView; bind casts the root instead of searching by id, so this one can never
   * be reported missing.
   */
  @NonNull
  public final FrameLayout mFootItemLayout;

  /**
   * 登录按钮
   */
  @NonNull
  public final ZMTextView mToLoginBtn;

  @NonNull
  public final FrameLayout mVipLayout;

  private HomeSearchResultFootItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextView mFootDesrTxt, @NonNull FrameLayout mFootItemLayout,
      @NonNull ZMTextView mToLoginBtn, @NonNull FrameLayout mVipLayout) {
    this.rootView = rootView;
    this.mFootDesrTxt = mFootDesrTxt;
    this.mFootItemLayout = mFootItemLayout;
    this.mToLoginBtn = mToLoginBtn;
    this.mVipLayout = mVipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchResultFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchResultFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and a
    // given parent only shapes the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_search_result_foot_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchResultFootItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mFootDesrTxt;
      ZMTextView mFootDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFootDesrTxt == null) {
        break missingId;
      }

      // Needs the layout's top view to be a FrameLayout; any other type throws ClassCastException
      // here rather than the missing-view error.
      FrameLayout mFootItemLayout = (FrameLayout) rootView;

      id = R.id.m_to_login_btn;
      ZMTextView mToLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToLoginBtn == null) {
        break missingId;
      }

      id = R.id.mVipLayout;
      FrameLayout mVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVipLayout == null) {
        break missingId;
      }

      return new HomeSearchResultFootItemLayoutBinding((FrameLayout) rootView, mFootDesrTxt,
          mFootItemLayout, mToLoginBtn, mVipLayout);
    }
    // Only a break reaches this point, so id holds the lookup that failed. Because lookups run in
    // field order, only the first absent child is named: a layout lacking both m_to_login_btn and
    // mVipLayout gives a message ending in id/m_to_login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

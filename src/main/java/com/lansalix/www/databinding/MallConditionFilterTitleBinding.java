/*
 * Binds one TextView, three CheckBoxes and the root RelativeLayout of the
 * mall_condition_filter_title layout to final fields. inflate builds the tree and hands the root
 * to bind. bind looks up filter_btn, m_checked_by_price, m_checked_by_time and
 * update_list_style_btn in that order and throws on the first missing id. mFilterParentLayout
 * needs no lookup because it is the root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MallConditionFilterTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final CheckBox mCheckedByPrice;

  @NonNull
  public final CheckBox mCheckedByTime;

  /**
   * mFilterParentLayout refers to the root view, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout mFilterParentLayout;

  @NonNull
  public final CheckBox updateListStyleBtn;

  private MallConditionFilterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterBtn, @NonNull CheckBox mCheckedByPrice,
      @NonNull CheckBox mCheckedByTime, @NonNull RelativeLayout mFilterParentLayout,
      @NonNull CheckBox updateListStyleBtn) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.mCheckedByPrice = mCheckedByPrice;
    this.mCheckedByTime = mCheckedByTime;
    this.mFilterParentLayout = mFilterParentLayout;
    this.updateListStyleBtn = updateListStyleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConditionFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConditionFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. So passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.mall_condition_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConditionFilterTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first view missing.
    missingId: {
      id = R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.m_checked_by_price;
      CheckBox mCheckedByPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedByPrice == null) {
        break missingId;
      }

      id = R.id.m_checked_by_time;
      CheckBox mCheckedByTime = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedByTime == null) {
        break missingId;
      }

      // The root stands in for this field without a lookup. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout mFilterParentLayout = (RelativeLayout) rootView;

      id = R.id.update_list_style_btn;
      CheckBox updateListStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateListStyleBtn == null) {
        break missingId;
      }

      return new MallConditionFilterTitleBinding((RelativeLayout) rootView, filterBtn,
          mCheckedByPrice, mCheckedByTime, mFilterParentLayout, updateListStyleBtn);
    }
    // getResourceName gives the full resource name of the id that broke out of the block, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

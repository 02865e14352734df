/*
 * Binds a filter item whose layout is a single AppCompatCheckBox, so getRoot and mCheckedTv return
 * the same view. inflate inflates the layout and hands it to bind, which casts the root instead of
 * searching children.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class GSearchFilterAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox mCheckedTv;

  private GSearchFilterAdapterItemLayoutBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox mCheckedTv) {
    this.rootView = rootView;
    this.mCheckedTv = mCheckedTv;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static GSearchFilterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GSearchFilterAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the caller's flag decides whether it is added to
    // parent next.
    View root = inflater.inflate(R.layout.g_search_filter_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GSearchFilterAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Without this guard, a null root would pass through both casts, because casting null does not
    // fail. The binding would then hold null fields despite the annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child ids to resolve, so bind never reads resources and can only fail on a null
    // or non-checkbox root.
    AppCompatCheckBox mCheckedTv = (AppCompatCheckBox) rootView;

    return new GSearchFilterAdapterItemLayoutBinding((AppCompatCheckBox) rootView, mCheckedTv);
  }
}

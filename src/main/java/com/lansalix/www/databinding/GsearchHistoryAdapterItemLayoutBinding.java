/*
 * Holds typed references to the FrameLayout root of gsearch_history_adapter_item_layout and to the
 * two child views found in it by id. inflate builds the view tree and passes it to bind, which
 * checks both lookups in order and throws naming the first missing id, so every instance has both
 * references non-null.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class GsearchHistoryAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mClearBtn;

  @NonNull
  public final ZTextView mHistoryTxt;

  private GsearchHistoryAdapterItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mClearBtn, @NonNull ZTextView mHistoryTxt) {
    this.rootView = rootView;
    this.mClearBtn = mClearBtn;
    this.mHistoryTxt = mHistoryTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsearchHistoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsearchHistoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters; attaching is done explicitly below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gsearch_history_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsearchHistoryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that after a break it names the view that was missing; if
    // m_clear_btn is absent, m_history_txt is never searched.
    missingId: {
      id = R.id.m_clear_btn;
      ZImageView mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.m_history_txt;
      ZTextView mHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new GsearchHistoryAdapterItemLayoutBinding((FrameLayout) rootView, mClearBtn,
          mHistoryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

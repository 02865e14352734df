/*
 * Binds the layout R.layout.tab_item_view_layout, whose root is a RelativeLayout. bind requires
 * four children below it: first and second title TextViews, an indicator ImageView and a value
 * TextView. inflate produces the tree and passes it to bind. bind resolves the children in the
 * order m_first_title_txt, m_indicator_iv, m_second_title_txt, m_value_txt. The first one that
 * cannot be found ends binding with a NullPointerException naming that ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * A view binding for tab_item_view_layout.xml.
 */
public final class TabItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFirstTitleTxt;

  @NonNull
  public final ImageView mIndicatorIv;

  @NonNull
  public final TextView mSecondTitleTxt;

  @NonNull
  public final TextView mValueTxt;

  private TabItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFirstTitleTxt, @NonNull ImageView mIndicatorIv,
      @NonNull TextView mSecondTitleTxt, @NonNull TextView mValueTxt) {
    this.rootView = rootView;
    this.mFirstTitleTxt = mFirstTitleTxt;
    this.mIndicatorIv = mIndicatorIv;
    this.mSecondTitleTxt = mSecondTitleTxt;
    this.mValueTxt = mValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only gives layout parameters. Attachment happens in
    // the next step when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.tab_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labeled block so that the error path after it can read the last ID
    // tried. If m_indicator_iv is missing, m_first_title_txt has already been found and the
    // message names m_indicator_iv.
    missingId: {
      id = R.id.m_first_title_txt;
      TextView mFirstTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFirstTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_indicator_iv;
      // findChildViewById returns null when the ID is absent anywhere below the root. A view found
      // under the ID but not an ImageView throws ClassCastException here instead.
      ImageView mIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorIv == null) {
        break missingId;
      }

      id = R.id.m_second_title_txt;
      TextView mSecondTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSecondTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_value_txt;
      TextView mValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mValueTxt == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new TabItemViewLayoutBinding((RelativeLayout) rootView, mFirstTitleTxt, mIndicatorIv,
          mSecondTitleTxt, mValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

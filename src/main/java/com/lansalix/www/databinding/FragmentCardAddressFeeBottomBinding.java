/*
 * Wraps the fragment_card_address_fee_bottom layout, whose root is a RelativeLayout, exposing its
 * list, title text and close image as typed fields. Callers inflate it through either inflate
 * overload or bind an existing tree. Both routes end in bind, which resolves the three children by
 * id and either returns a complete binding or throws with the name of the first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentCardAddressFeeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mBottomRecyclerView;

  @NonNull
  public final ZMTextView mBottomTitleTxt;

  @NonNull
  public final ZImageView mCloseDialogView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentCardAddressFeeBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mBottomRecyclerView, @NonNull ZMTextView mBottomTitleTxt,
      @NonNull ZImageView mCloseDialogView) {
    this.rootView = rootView;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.mBottomTitleTxt = mBottomTitleTxt;
    this.mCloseDialogView = mCloseDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAddressFeeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardAddressFeeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the returned view, rather than the parent,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_card_address_fee_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardAddressFeeBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the exception
    // code after it, skipping the constructor. Lookups go recycler, title, close view, so if both
    // the title and the close view are absent, only mBottomTitleTxt is reported.
    missingId: {
      id = R.id.mBottomRecyclerView;
      RecyclerView mBottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBottomTitleTxt;
      ZMTextView mBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCloseDialogView;
      ZImageView mCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (mCloseDialogView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a RelativeLayout raises ClassCastException here.
      return new FragmentCardAddressFeeBottomBinding((RelativeLayout) rootView, mBottomRecyclerView,
          mBottomTitleTxt, mCloseDialogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

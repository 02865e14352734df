/*
 * Binds the card_user_fragment_footer_layout resource, a FrameLayout root holding one required
 * MeasureListView. inflate builds the tree and calls bind. bind finds the list by id and stores it
 * with the root, or throws naming the id when it is absent.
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
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class CardUserFragmentFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MeasureListView mQAMListView;

  /**
   * Sets both final fields once; instances come only from bind.
   */
  private CardUserFragmentFooterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MeasureListView mQAMListView) {
    this.rootView = rootView;
    this.mQAMListView = mQAMListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserFragmentFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserFragmentFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the FrameLayout root and not the parent.
    // Attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_user_fragment_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserFragmentFooterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, id always equals R.id.mQAMListView whenever the block is left by
    // break.
    missingId: {
      id = R.id.mQAMListView;
      MeasureListView mQAMListView = ViewBindings.findChildViewById(rootView, id);
      if (mQAMListView == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a FrameLayout.
      return new CardUserFragmentFooterLayoutBinding((FrameLayout) rootView, mQAMListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

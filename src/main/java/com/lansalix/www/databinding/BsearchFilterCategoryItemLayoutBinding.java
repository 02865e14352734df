/*
 * Binds a filter category block rooted in a LinearLayoutCompat, holding a selector text, a
 * MultiGridView and a title text. inflate builds the block from its layout and calls bind. bind
 * finds the three children by id in the order mAllSelectorTxt, mItemGridView, mRightTitleTxt. The
 * first missing one stops binding with a NullPointerException naming its id. None of the fields is
 * the root itself.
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
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BsearchFilterCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mAllSelectorTxt;

  @NonNull
  public final MultiGridView mItemGridView;

  @NonNull
  public final ZTextView mRightTitleTxt;

  private BsearchFilterCategoryItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mAllSelectorTxt, @NonNull MultiGridView mItemGridView,
      @NonNull ZTextView mRightTitleTxt) {
    this.rootView = rootView;
    this.mAllSelectorTxt = mAllSelectorTxt;
    this.mItemGridView = mItemGridView;
    this.mRightTitleTxt = mRightTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, not by the inflater; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bsearch_filter_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterCategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break here jumps to the resource-name lookup below, so id is set before each find
    // call.
    missingId: {
      id = R.id.mAllSelectorTxt;
      ZTextView mAllSelectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAllSelectorTxt == null) {
        break missingId;
      }

      id = R.id.mItemGridView;
      // If a view of another type sits under this id, the assignment throws ClassCastException
      // rather than breaking out.
      MultiGridView mItemGridView = ViewBindings.findChildViewById(rootView, id);
      if (mItemGridView == null) {
        break missingId;
      }

      id = R.id.mRightTitleTxt;
      ZTextView mRightTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRightTitleTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast expects a LinearLayoutCompat.
      return new BsearchFilterCategoryItemLayoutBinding((LinearLayoutCompat) rootView,
          mAllSelectorTxt, mItemGridView, mRightTitleTxt);
    }
    // For example, if mItemGridView is absent, id still holds R.id.mItemGridView and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

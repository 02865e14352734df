/*
 * Binds the description item layout, a LinearLayout root holding a ZMTextView title and a
 * MeasureListView, to final fields. inflate builds the tree and passes its root to bind. bind
 * resolves both views by id, title first, and throws if either is absent; callers then fill the
 * exposed views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MemberCenterDesrItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mDesrTitleTxt;

  /**
   * Typed as MeasureListView, so the view under this id must be that class, or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MeasureListView mListView;

  private MemberCenterDesrItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mDesrTitleTxt, @NonNull MeasureListView mListView) {
    this.rootView = rootView;
    this.mDesrTitleTxt = mDesrTitleTxt;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterDesrItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterDesrItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, reaches bind; the parent only supplies
    // layout params, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.member_center_desr_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterDesrItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each null lookup breaks out of this block, skipping the return, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.mDesrTitleTxt;
      ZMTextView mDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.mListView;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      return new MemberCenterDesrItemLayoutBinding((LinearLayout) rootView, mDesrTitleTxt,
          mListView);
    }
    // id names whichever lookup returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

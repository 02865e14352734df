/*
 * Binds the activity_channel_category layout to typed view references, and its LinearLayout root
 * doubles as the activityChannel field. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, then hands it to bind. bind resolves five child ids in a fixed
 * order. It either returns a fully populated holder or throws, naming the first id it could not
 * find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MeasureRadioGroup;

public final class ActivityChannelCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout activityChannel;

  @NonNull
  public final LinearLayoutCompat mListLayout;

  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final MeasureRadioGroup mMenuRG;

  @NonNull
  public final RelativeLayout mTabContentLayout;

  @NonNull
  public final DragGridView userGridView;

  /**
   * Private so that instances come only from bind, whose checks guarantee every argument is
   * non-null.
   */
  private ActivityChannelCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChannel, @NonNull LinearLayoutCompat mListLayout,
      @NonNull MeasureListView mListView, @NonNull MeasureRadioGroup mMenuRG,
      @NonNull RelativeLayout mTabContentLayout, @NonNull DragGridView userGridView) {
    this.rootView = rootView;
    this.activityChannel = activityChannel;
    this.mListLayout = mListLayout;
    this.mListView = mListView;
    this.mMenuRG = mMenuRG;
    this.mTabContentLayout = mTabContentLayout;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only for layout params, and the branch
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_channel_category, parent, false);
    // This case needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root needs no lookup, but this cast throws ClassCastException if the inflated root is
      // not a LinearLayout, before any child is checked.
      LinearLayout activityChannel = (LinearLayout) rootView;

      id = R.id.mListLayout;
      LinearLayoutCompat mListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mListLayout == null) {
        break missingId;
      }

      id = R.id.mListView;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mMenuRG;
      MeasureRadioGroup mMenuRG = ViewBindings.findChildViewById(rootView, id);
      if (mMenuRG == null) {
        break missingId;
      }

      id = R.id.mTabContentLayout;
      RelativeLayout mTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabContentLayout == null) {
        break missingId;
      }

      id = R.id.userGridView;
      // Last lookup. If only userGridView is missing, the four earlier checks pass and id still
      // holds R.id.userGridView for the error message.
      DragGridView userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      return new ActivityChannelCategoryBinding((LinearLayout) rootView, activityChannel,
          mListLayout, mListView, mMenuRG, mTabContentLayout, userGridView);
    }
    // Turns the numeric id into its resource name, so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

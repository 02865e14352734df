/*
 * Wraps the buser_processing_contract_item_layout layout, a FrameLayout root holding three
 * ZTextViews and a LinearLayout, kept as final fields. inflate builds the view tree and passes its
 * root to bind. bind resolves all four children before creating the object and otherwise throws,
 * naming the first ID it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserProcessingContractItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZTextView mContractNoTxt;

  @NonNull
  public final ZTextView mStatusBadgeTxt;

  @NonNull
  public final LinearLayout mStepperLayout;

  @NonNull
  public final ZTextView mSubtitleTxt;

  private BuserProcessingContractItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZTextView mContractNoTxt, @NonNull ZTextView mStatusBadgeTxt,
      @NonNull LinearLayout mStepperLayout, @NonNull ZTextView mSubtitleTxt) {
    this.rootView = rootView;
    this.mContractNoTxt = mContractNoTxt;
    this.mStatusBadgeTxt = mStatusBadgeTxt;
    this.mStepperLayout = mStepperLayout;
    this.mSubtitleTxt = mSubtitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserProcessingContractItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserProcessingContractItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the optional attach is done
    // below with addView.
    View root = inflater.inflate(R.layout.buser_processing_contract_item_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserProcessingContractItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in the order m_contract_no_txt, m_status_badge_txt, m_stepper_layout,
    // m_subtitle_txt; with the stepper and subtitle both gone, the exception names
    // m_stepper_layout.
    missingId: {
      id = R.id.m_contract_no_txt;
      ZTextView mContractNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mContractNoTxt == null) {
        break missingId;
      }

      id = R.id.m_status_badge_txt;
      ZTextView mStatusBadgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBadgeTxt == null) {
        break missingId;
      }

      id = R.id.m_stepper_layout;
      // The stepper container is exposed as a LinearLayout, so the view with this ID must be a
      // LinearLayout or a subclass.
      LinearLayout mStepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStepperLayout == null) {
        break missingId;
      }

      id = R.id.m_subtitle_txt;
      ZTextView mSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSubtitleTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new BuserProcessingContractItemLayoutBinding((FrameLayout) rootView, mContractNoTxt,
          mStatusBadgeTxt, mStepperLayout, mSubtitleTxt);
    }
    // getResourceName turns the failing numeric ID into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated activity_b_home_novice_zone_rg_layout tree whose root is itself a RadioGroup,
 * exposing that group and three RadioButton children. bind looks the three buttons up in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityBHomeNoviceZoneRgLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton mNoDealAllRb;

  @NonNull
  public final RadioButton mNoDealCpRb;

  @NonNull
  public final RadioButton mNoDealLpRb;

  @NonNull
  public final RadioGroup mNoDealRg;

  private ActivityBHomeNoviceZoneRgLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton mNoDealAllRb, @NonNull RadioButton mNoDealCpRb,
      @NonNull RadioButton mNoDealLpRb, @NonNull RadioGroup mNoDealRg) {
    this.rootView = rootView;
    this.mNoDealAllRb = mNoDealAllRb;
    this.mNoDealCpRb = mNoDealCpRb;
    this.mNoDealLpRb = mNoDealLpRb;
    this.mNoDealRg = mNoDealRg;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBHomeNoviceZoneRgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeNoviceZoneRgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the RadioGroup itself. parent must be
    // non-null when attachToParent is true, and it only lends layout params until the root is
    // added below.
    View root = inflater.inflate(R.layout.activity_b_home_novice_zone_rg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHomeNoviceZoneRgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_no_deal_all_rb;
      // A root that is not a ViewGroup makes findChildViewById return null, so such a root is
      // reported as a missing m_no_deal_all_rb.
      RadioButton mNoDealAllRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealAllRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_cp_rb;
      RadioButton mNoDealCpRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealCpRb == null) {
        break missingId;
      }

      id = R.id.m_no_deal_lp_rb;
      RadioButton mNoDealLpRb = ViewBindings.findChildViewById(rootView, id);
      if (mNoDealLpRb == null) {
        break missingId;
      }

      // mNoDealRg is the root itself: findChildViewById never matches rootView, so the group is
      // taken by cast, and mNoDealRg and getRoot return the same object.
      RadioGroup mNoDealRg = (RadioGroup) rootView;

      return new ActivityBHomeNoviceZoneRgLayoutBinding((RadioGroup) rootView, mNoDealAllRb,
          mNoDealCpRb, mNoDealLpRb, mNoDealRg);
    }
    // Only the first absent button is named; for example, if m_no_deal_cp_rb is missing,
    // m_no_deal_lp_rb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

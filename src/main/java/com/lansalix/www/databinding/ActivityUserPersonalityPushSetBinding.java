/*
 * Maps the activity_user_personality_push_set layout onto typed final fields: a LinearLayoutCompat
 * root holding a header view, a RadioGroup, two RadioButtons and a TextView. The path runs from
 * inflate to bind to the private constructor. Bind throws on the first id it cannot find, so a
 * returned binding carries all five views. The class only looks views up and exposes them; it
 * attaches no listeners and keeps no other state.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityUserPersonalityPushSetBinding implements ViewBinding {
  /**
   * Private, and surfaced by getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final RadioButton mOpenRb;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mStopQb;

  @NonNull
  public final TextView mTitleNameTxt;

  private ActivityUserPersonalityPushSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull RadioButton mOpenRb,
      @NonNull RadioGroup mRadioGroup, @NonNull RadioButton mStopQb,
      @NonNull TextView mTitleNameTxt) {
    this.rootView = rootView;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mOpenRb = mOpenRb;
    this.mRadioGroup = mRadioGroup;
    this.mStopQb = mStopQb;
    this.mTitleNameTxt = mTitleNameTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPersonalityPushSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPersonalityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since parent only informs the root's layout params. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_personality_push_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPersonalityPushSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each findChildViewById result is cast to the declared type on assignment. A view of another
    // class under m_open_rb, for example, throws ClassCastException instead of reaching the
    // missing-id message.
    missingId: {
      id = R.id.m_header_toolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.m_open_rb;
      RadioButton mOpenRb = ViewBindings.findChildViewById(rootView, id);
      if (mOpenRb == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_stop_qb;
      RadioButton mStopQb = ViewBindings.findChildViewById(rootView, id);
      if (mStopQb == null) {
        break missingId;
      }

      id = R.id.m_title_name_txt;
      TextView mTitleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleNameTxt == null) {
        break missingId;
      }

      // Reached only after all five lookups, m_header_toolbar through m_title_name_txt, returned
      // views.
      return new ActivityUserPersonalityPushSetBinding((LinearLayoutCompat) rootView, mHeaderToolbar,
          mOpenRb, mRadioGroup, mStopQb, mTitleNameTxt);
    }
    // id still holds the failed lookup's id here, for example R.id.m_radio_group when the third
    // check breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

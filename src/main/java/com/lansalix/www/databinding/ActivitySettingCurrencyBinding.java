/*
 * Gives typed access to the views of the activity_setting_currency layout as final fields. These
 * are a MyToolbar, a title TextView, three TabItemView rows, a RadioGroup and two RadioButtons.
 * inflate hands the inflated root to bind, which resolves the eight children by ID. bind builds
 * the holder only when all are present; otherwise it throws with the first missing ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.TabItemView;

/**
 * Keeps the root private behind getRoot; every other view is a public final field set once by the
 * constructor.
 */
public final class ActivitySettingCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItemView mClearCacheLayout;

  @NonNull
  public final MyToolbar mHeadLayout;

  @NonNull
  public final TabItemView mHelpLayout;

  /**
   * mOpenRb, mStopQb and mRadioGroup are looked up independently. This class neither reads nor
   * sets any checked state.
   */
  @NonNull
  public final RadioButton mOpenRb;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final TabItemView mRemindLayout;

  @NonNull
  public final RadioButton mStopQb;

  @NonNull
  public final TextView mTitleNameTxt;

  /**
   * Only bind calls this. The three TabItemViews and the two RadioButtons share types, so a swap
   * at the call site would compile and bind the wrong views.
   */
  private ActivitySettingCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TabItemView mClearCacheLayout, @NonNull MyToolbar mHeadLayout,
      @NonNull TabItemView mHelpLayout, @NonNull RadioButton mOpenRb,
      @NonNull RadioGroup mRadioGroup, @NonNull TabItemView mRemindLayout,
      @NonNull RadioButton mStopQb, @NonNull TextView mTitleNameTxt) {
    this.rootView = rootView;
    this.mClearCacheLayout = mClearCacheLayout;
    this.mHeadLayout = mHeadLayout;
    this.mHelpLayout = mHelpLayout;
    this.mOpenRb = mOpenRb;
    this.mRadioGroup = mRadioGroup;
    this.mRemindLayout = mRemindLayout;
    this.mStopQb = mStopQb;
    this.mTitleNameTxt = mTitleNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.activity_setting_currency, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return with id still holding the failed ID. Falling out of this block
    // is the only route to the exception.
    missingId: {
      id = R.id.m_clear_cache_layout;
      TabItemView mClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (mClearCacheLayout == null) {
        break missingId;
      }

      // R.id.mHeadLayout is the same constant used by other layouts with that ID. The search is
      // confined to the descendants of rootView, so matches from other screens cannot be picked
      // up.
      id = R.id.mHeadLayout;
      MyToolbar mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.m_help_layout;
      TabItemView mHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHelpLayout == null) {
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

      id = R.id.m_remind_layout;
      TabItemView mRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRemindLayout == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingCurrencyBinding((LinearLayout) rootView, mClearCacheLayout,
          mHeadLayout, mHelpLayout, mOpenRb, mRadioGroup, mRemindLayout, mStopQb, mTitleNameTxt);
    }
    // Reports the name in "package:id/name" form, for example ending in id/m_radio_group if the
    // RadioGroup were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main screen layout: a FrameLayout root holding a fragment content container, a
 * RadioGroup, five tab RadioButtons and five TextViews named after the same tabs. inflate creates
 * the tree, and bind finds all eleven child views by id in a fixed order. bind stops at the first
 * view it cannot find and throws with that id's resource name. So a returned binding holds every
 * view, and no field is ever left null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout container; the binding only holds the reference and places nothing in it.
   */
  @NonNull
  public final FrameLayout mainFragContent;

  @NonNull
  public final RadioButton rbtnAccount;

  @NonNull
  public final RadioButton rbtnCollect;

  @NonNull
  public final RadioButton rbtnHunt;

  @NonNull
  public final RadioButton rbtnSubscribe;

  @NonNull
  public final RadioButton rbtnTrade;

  /**
   * Held apart from the five buttons; bind looks it up by its own id and does not check where the
   * buttons sit relative to it.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHunt;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFragContent, @NonNull RadioButton rbtnAccount,
      @NonNull RadioButton rbtnCollect, @NonNull RadioButton rbtnHunt,
      @NonNull RadioButton rbtnSubscribe, @NonNull RadioButton rbtnTrade,
      @NonNull RadioGroup rgTab, @NonNull TextView tvAccount, @NonNull TextView tvCollect,
      @NonNull TextView tvHunt, @NonNull TextView tvSubscribe, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.mainFragContent = mainFragContent;
    this.rbtnAccount = rbtnAccount;
    this.rbtnCollect = rbtnCollect;
    this.rbtnHunt = rbtnHunt;
    this.rbtnSubscribe = rbtnSubscribe;
    this.rbtnTrade = rbtnTrade;
    this.rgTab = rgTab;
    this.tvAccount = tvAccount;
    this.tvCollect = tvCollect;
    this.tvHunt = tvHunt;
    this.tvSubscribe = tvSubscribe;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The eleven lookups follow field order. With rbtn_hunt and tv_trade both missing, for
      // example, the break comes at rbtn_hunt after three successful lookups, so the message names
      // rbtn_hunt and tv_trade is never checked.
      id = R.id.main_frag_content;
      FrameLayout mainFragContent = ViewBindings.findChildViewById(rootView, id);
      if (mainFragContent == null) {
        break missingId;
      }

      id = R.id.rbtn_account;
      RadioButton rbtnAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAccount == null) {
        break missingId;
      }

      id = R.id.rbtn_collect;
      RadioButton rbtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCollect == null) {
        break missingId;
      }

      id = R.id.rbtn_hunt;
      RadioButton rbtnHunt = ViewBindings.findChildViewById(rootView, id);
      if (rbtnHunt == null) {
        break missingId;
      }

      id = R.id.rbtn_subscribe;
      RadioButton rbtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSubscribe == null) {
        break missingId;
      }

      id = R.id.rbtn_trade;
      RadioButton rbtnTrade = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTrade == null) {
        break missingId;
      }

      // The group is looked up only after all five buttons were found, so a missing group is
      // reported only when none of the buttons is missing.
      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_hunt;
      TextView tvHunt = ViewBindings.findChildViewById(rootView, id);
      if (tvHunt == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainFragContent, rbtnAccount,
          rbtnCollect, rbtnHunt, rbtnSubscribe, rbtnTrade, rgTab, tvAccount, tvCollect, tvHunt,
          tvSubscribe, tvTrade);
    }
    // Views found before the break are discarded, and id holds the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the buser_recharge_type_layout resource, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind, which finds
 * seven descendant views by ID in a set order. If any of them is absent, bind throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding through the
 * private constructor, which fills all the final fields at once.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserRechargeTypeLayoutBinding implements ViewBinding {
  /**
   * Private root reference, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flOnlineTitleIv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final ZMTextView txtOnlineTitle;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private BuserRechargeTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bigIv, @NonNull ImageView bottomIv, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flOnlineTitleIv, @NonNull ImageView topIv, @NonNull TextView txtDec,
      @NonNull ZMTextView txtOnlineTitle) {
    this.rootView = rootView;
    this.bigIv = bigIv;
    this.bottomIv = bottomIv;
    this.checkBox = checkBox;
    this.flOnlineTitleIv = flOnlineTitleIv;
    this.topIv = topIv;
    this.txtDec = txtDec;
    this.txtOnlineTitle = txtOnlineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the view it returns is the layout root, not the
    // parent. The parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.buser_recharge_type_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserRechargeTypeLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the labeled block can report which ID failed.
    int id;
    // Each break skips the remaining lookups and the return, and falls through to the exception
    // below.
    missingId: {
      id = R.id.big_iv;
      ImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_online_title_iv;
      FrameLayout flOnlineTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineTitleIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.txt_dec;
      TextView txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txt_online_title;
      ZMTextView txtOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BuserRechargeTypeLayoutBinding((RelativeLayout) rootView, bigIv, bottomIv,
          checkBox, flOnlineTitleIv, topIv, txtDec, txtOnlineTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example an entry
    // of id/top_iv when top_iv is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.layout_main_footer, four RadioButtons, one RadioGroup and four
 * TextViews under a FrameLayout root, to final fields. The inflate overloads create the tree and
 * delegate to bind, which resolves all nine children in a fixed order. It returns a binding only
 * when every one is present and otherwise throws. Callers reach the root through getRoot and the
 * children through the public fields.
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

public final class LayoutMainFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton mallAccountRb;

  @NonNull
  public final RadioButton mallCartRb;

  @NonNull
  public final RadioButton mallCategoryRb;

  @NonNull
  public final RadioButton mallHomeRb;

  @NonNull
  public final RadioGroup radioGroupRb;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvHunt;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTrade;

  /**
   * Reachable only from bind, so no instance can hold a null child.
   */
  private LayoutMainFooterBinding(@NonNull FrameLayout rootView, @NonNull RadioButton mallAccountRb,
      @NonNull RadioButton mallCartRb, @NonNull RadioButton mallCategoryRb,
      @NonNull RadioButton mallHomeRb, @NonNull RadioGroup radioGroupRb,
      @NonNull TextView tvAccount, @NonNull TextView tvHunt, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.mallAccountRb = mallAccountRb;
    this.mallCartRb = mallCartRb;
    this.mallCategoryRb = mallCategoryRb;
    this.mallHomeRb = mallHomeRb;
    this.radioGroupRb = radioGroupRb;
    this.tvAccount = tvAccount;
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
  public static LayoutMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no container layout parameters and is attached nowhere; a caller
    // adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose, since true would make inflate return the parent
    // rather than the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.layout_main_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.mall_account_rb;
      RadioButton mallAccountRb = ViewBindings.findChildViewById(rootView, id);
      if (mallAccountRb == null) {
        break missingId;
      }

      id = R.id.mall_cart_rb;
      RadioButton mallCartRb = ViewBindings.findChildViewById(rootView, id);
      if (mallCartRb == null) {
        break missingId;
      }

      id = R.id.mall_category_rb;
      RadioButton mallCategoryRb = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryRb == null) {
        break missingId;
      }

      id = R.id.mall_home_rb;
      RadioButton mallHomeRb = ViewBindings.findChildViewById(rootView, id);
      if (mallHomeRb == null) {
        break missingId;
      }

      id = R.id.radio_group_rb;
      RadioGroup radioGroupRb = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRb == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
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

      // Works only when the root view is a FrameLayout; another root class raises
      // ClassCastException here.
      return new LayoutMainFooterBinding((FrameLayout) rootView, mallAccountRb, mallCartRb,
          mallCategoryRb, mallHomeRb, radioGroupRb, tvAccount, tvHunt, tvSubscribe, tvTrade);
    }
    // Worked case: the five radio lookups succeed and tv_account fails, so id is R.id.tv_account
    // and the thrown message names that id, not the later tv_hunt, tv_subscribe or tv_trade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

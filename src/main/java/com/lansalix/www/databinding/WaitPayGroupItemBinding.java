/*
 * Gives typed access to a CardView-rooted layout, R.layout.wait_pay_group_item, exposing six of
 * its descendants as final fields, including the RecyclerView childList. inflate builds the
 * hierarchy and passes it to bind, which checks the ids in order and throws at the first one that
 * is missing, so every constructed instance holds all six views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Same shape as WaitDeliverGroupItemBinding, without the llChild field.
 */
public final class WaitPayGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ZImageView ivParentcheck;

  @NonNull
  public final FrameLayout mTitleLayout;

  /**
   * Declared as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View mTitleLineView;

  @NonNull
  public final ZTextView tvAccount;

  @NonNull
  public final ZMTextView tvMerchant;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private WaitPayGroupItemBinding(@NonNull CardView rootView, @NonNull RecyclerView childList,
      @NonNull ZImageView ivParentcheck, @NonNull FrameLayout mTitleLayout,
      @NonNull View mTitleLineView, @NonNull ZTextView tvAccount, @NonNull ZMTextView tvMerchant) {
    this.rootView = rootView;
    this.childList = childList;
    this.ivParentcheck = ivParentcheck;
    this.mTitleLayout = mTitleLayout;
    this.mTitleLineView = mTitleLineView;
    this.tvAccount = tvAccount;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitPayGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitPayGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true, a null parent makes the addView below
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.wait_pay_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitPayGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if tv_account is the only absent id, the first four lookups succeed, id is left
    // as R.id.tv_account, and tv_merchant is never looked up.
    missingId: {
      id = R.id.child_list;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.iv_parentcheck;
      ZImageView ivParentcheck = ViewBindings.findChildViewById(rootView, id);
      if (ivParentcheck == null) {
        break missingId;
      }

      id = R.id.m_title_layout;
      FrameLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_title_line_view;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      ZTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      ZMTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a CardView.
      return new WaitPayGroupItemBinding((CardView) rootView, childList, ivParentcheck, mTitleLayout,
          mTitleLineView, tvAccount, tvMerchant);
    }
    // getResourceName turns the numeric id into its full name, so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

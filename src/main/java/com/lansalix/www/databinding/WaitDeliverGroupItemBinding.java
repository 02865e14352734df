/*
 * Gives typed access to a layout whose root is a CardView, exposing seven of its descendants as
 * final public fields, among them a RecyclerView named childList. inflate expands
 * R.layout.wait_deliver_group_item and passes the root to bind. bind fetches each required id in
 * turn and either builds the instance through the private constructor or throws for the first id
 * that is absent. It has one field more than WaitPayGroupItemBinding: llChild.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class WaitDeliverGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final ZImageView ivParentcheck;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final FrameLayout mTitleLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id without any change to
   * bind.
   */
  @NonNull
  public final View mTitleLineView;

  @NonNull
  public final ZTextView tvAccount;

  @NonNull
  public final ZMTextView tvMerchant;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why every parameter
   * can be marked NonNull.
   */
  private WaitDeliverGroupItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView childList, @NonNull ZImageView ivParentcheck,
      @NonNull LinearLayout llChild, @NonNull FrameLayout mTitleLayout,
      @NonNull View mTitleLineView, @NonNull ZTextView tvAccount, @NonNull ZMTextView tvMerchant) {
    this.rootView = rootView;
    this.childList = childList;
    this.ivParentcheck = ivParentcheck;
    this.llChild = llChild;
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
  public static WaitDeliverGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDeliverGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. A non-null parent only shapes the root's layout parameters until
    // the addView below attaches it.
    View root = inflater.inflate(R.layout.wait_deliver_group_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDeliverGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      // llChild is looked up between iv_parentcheck and m_title_layout. When several ids are
      // absent, the one reported follows this order.
      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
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

      // Throws a ClassCastException if the view passed to bind has all the ids but is not a
      // CardView.
      return new WaitDeliverGroupItemBinding((CardView) rootView, childList, ivParentcheck,
          llChild, mTitleLayout, mTitleLineView, tvAccount, tvMerchant);
    }
    // id still holds the id of the failed lookup, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

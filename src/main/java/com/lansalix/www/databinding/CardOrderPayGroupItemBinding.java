/*
 * Wraps the card_order_pay_group_item layout, whose root is a CardView. inflate creates the tree
 * and passes its root to bind. bind looks up six child views, including a nested RecyclerView, and
 * stores them in public final fields. bind returns only when all six are found; otherwise it
 * throws with the name of the first missing id.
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

public final class CardOrderPayGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView mChildRecyclerView;

  @NonNull
  public final ZImageView mGroupCheckedIv;

  @NonNull
  public final ZTextView mGroupCountTxt;

  @NonNull
  public final ZMTextView mGroupNameTxt;

  /**
   * Filled from the resource id m_title_layout; the field name differs from the id, so a search
   * for one will not find the other.
   */
  @NonNull
  public final FrameLayout mTitleLayout;

  @NonNull
  public final View mTitleLineView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CardOrderPayGroupItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView mChildRecyclerView, @NonNull ZImageView mGroupCheckedIv,
      @NonNull ZTextView mGroupCountTxt, @NonNull ZMTextView mGroupNameTxt,
      @NonNull FrameLayout mTitleLayout, @NonNull View mTitleLineView) {
    this.rootView = rootView;
    this.mChildRecyclerView = mChildRecyclerView;
    this.mGroupCheckedIv = mGroupCheckedIv;
    this.mGroupCountTxt = mGroupCountTxt;
    this.mGroupNameTxt = mGroupNameTxt;
    this.mTitleLayout = mTitleLayout;
    this.mTitleLineView = mTitleLineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderPayGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderPayGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and calls addView only when asked. attachToParent set to
    // true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_order_pay_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderPayGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns its id, so a break leaves id naming the first view not found.
    // Lookups stop at that miss.
    missingId: {
      id = R.id.mChildRecyclerView;
      RecyclerView mChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.mGroupCheckedIv;
      ZImageView mGroupCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCheckedIv == null) {
        break missingId;
      }

      id = R.id.mGroupCountTxt;
      ZTextView mGroupCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCountTxt == null) {
        break missingId;
      }

      id = R.id.mGroupNameTxt;
      ZMTextView mGroupNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTxt == null) {
        break missingId;
      }

      id = R.id.m_title_layout;
      FrameLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Looked up by m_title_line_view and stored as plain View, so any view class with this id is
      // accepted.
      id = R.id.m_title_line_view;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new CardOrderPayGroupItemBinding((CardView) rootView, mChildRecyclerView,
          mGroupCheckedIv, mGroupCountTxt, mGroupNameTxt, mTitleLayout, mTitleLineView);
    }
    // Converts the failing id to its resource name for the exception message. For example, a
    // missing m_title_layout is reported after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

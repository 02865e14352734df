/*
 * Binds the bank transfer item layout to typed references for its seven child views, so callers
 * use fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, which finds every child by ID and builds the holder. bind can also be called directly
 * on a view inflated elsewhere, and the holder keeps no state beyond its final fields.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserTransferBankItemBinding implements ViewBinding {
  /**
   * Root of the layout; it is typed LinearLayout because bind casts the passed view to that class,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBTextView bankCardNo;

  @NonNull
  public final ZMTextView bankName;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final RelativeLayout rlItem;

  private BuserTransferBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZBTextView bankCardNo, @NonNull ZMTextView bankName, @NonNull TextView branchName,
      @NonNull ImageView cardBg, @NonNull TextView companyName, @NonNull ImageView ivBankIcon,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.bankCardNo = bankCardNo;
    this.bankName = bankName;
    this.branchName = branchName;
    this.cardBg = cardBg;
    this.companyName = companyName;
    this.ivBankIcon = ivBankIcon;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserTransferBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserTransferBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the insert happens below.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.buser_transfer_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserTransferBankItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its ID for the error message.
    int id;
    // Lookups run in field order, and the first null stops the search. For example, if card_bg is
    // absent after three hits, id holds R.id.card_bg and the message names only that ID.
    missingId: {
      id = R.id.bank_card_no;
      ZBTextView bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      ZMTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BuserTransferBankItemBinding((LinearLayout) rootView, bankCardNo, bankName,
          branchName, cardBg, companyName, ivBankIcon, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

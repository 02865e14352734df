/*
 * Inflates a layout whose root is a LinearLayout and exposes its one required child, a CardView
 * with id btn_add_card, as a public field. Both inflate overloads end in bind. bind looks the card
 * up and throws a NullPointerException naming the id when it is absent; otherwise it wraps the
 * root and the card in a holder that never changes.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BuserBankCardAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnAddCard;

  private BuserBankCardAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnAddCard) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserBankCardAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserBankCardAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view.
    // Attachment happens only through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buser_bank_card_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserBankCardAddLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.btn_add_card;
      CardView btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BuserBankCardAddLayoutBinding((LinearLayout) rootView, btnAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

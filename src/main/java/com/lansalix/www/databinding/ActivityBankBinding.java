/*
 * Gives typed access to the activity_bank layout: a pull-to-refresh list and two text views held
 * as final fields. inflate builds the view tree and passes it to bind, which looks up each child
 * by id under the root and either returns a filled instance or throws naming the first id it could
 * not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvBank;

  @NonNull
  public final TextView tvBankAdd;

  @NonNull
  public final TextView tvBankBack;

  private ActivityBankBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvBank, @NonNull TextView tvBankAdd,
      @NonNull TextView tvBankBack) {
    this.rootView = rootView;
    this.lvBank = lvBank;
    this.tvBankAdd = tvBankAdd;
    this.tvBankBack = tvBankBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching happens on the next line, so false
    // leaves the view detached, and true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run lv_bank, tv_bank_add, tv_bank_back in that order; a break leaves id set to the
    // failed one, so if only tv_bank_add is absent the exception reads "Missing required view with
    // ID: " followed by its full resource name ending in id/tv_bank_add.
    missingId: {
      id = R.id.lv_bank;
      PullToRefreshListView lvBank = ViewBindings.findChildViewById(rootView, id);
      if (lvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_add;
      TextView tvBankAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAdd == null) {
        break missingId;
      }

      id = R.id.tv_bank_back;
      TextView tvBankBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBack == null) {
        break missingId;
      }

      return new ActivityBankBinding((LinearLayout) rootView, lvBank, tvBankAdd, tvBankBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_buser_pay layout to typed fields. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up the fee-explain button and
 * the pay-type list by id and stores them with the root. The root must be a LinearLayout, and both
 * children must exist, or bind throws instead of returning a partly filled binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentBuserPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mUserFeeExplainBtn;

  @NonNull
  public final RecyclerView payTypeRecycler;

  private FragmentBuserPayBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mUserFeeExplainBtn, @NonNull RecyclerView payTypeRecycler) {
    this.rootView = rootView;
    this.mUserFeeExplainBtn = mUserFeeExplainBtn;
    this.payTypeRecycler = payTypeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply the layout parameters. Attaching is done by hand
    // just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buser_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, a missing pay_type_recycler gives a message ending in id/pay_type_recycler.
    missingId: {
      id = R.id.m_user_fee_explain_btn;
      ZTextView mUserFeeExplainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserFeeExplainBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_recycler;
      RecyclerView payTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root element is not a LinearLayout.
      return new FragmentBuserPayBinding((LinearLayout) rootView, mUserFeeExplainBtn,
          payTypeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

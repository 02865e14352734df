/*
 * Binds the settlement-method layout, which holds a header view, an embedded bank section and two
 * selector views. bind finds each view by ID in order and wraps the embedded section in its own
 * AppAddBankLayoutBinding. It throws, naming the first ID it cannot find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.other.AppUserPayTypeSelectorLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserSettlementMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  /**
   * This field is a nested binding rather than a view, so the views inside the embedded bank
   * section are reached through its fields.
   */
  @NonNull
  public final AppAddBankLayoutBinding mBankLayout;

  @NonNull
  public final AppUserPayTypeSelectorLayout mBankSelectorBtn;

  @NonNull
  public final AppUserPayTypeSelectorLayout mBanlanceSelectorBtn;

  private ActivityBuserSettlementMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView mAppHeaderView, @NonNull AppAddBankLayoutBinding mBankLayout,
      @NonNull AppUserPayTypeSelectorLayout mBankSelectorBtn,
      @NonNull AppUserPayTypeSelectorLayout mBanlanceSelectorBtn) {
    this.rootView = rootView;
    this.mAppHeaderView = mAppHeaderView;
    this.mBankLayout = mBankLayout;
    this.mBankSelectorBtn = mBankSelectorBtn;
    this.mBanlanceSelectorBtn = mBanlanceSelectorBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserSettlementMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserSettlementMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens through addView,
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_buser_settlement_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserSettlementMethodBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so after a break it names the
    // first missing view.
    missingId: {
      id = R.id.m_app_header_view;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.mBankLayout;
      // This lookup is typed as a plain View because the typed wrapper comes from the nested
      // binding, not from a widget cast.
      View mBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBankLayout == null) {
        break missingId;
      }
      // This runs before the selector views are checked. A failure inside the embedded section
      // therefore surfaces first, even if a later view is also missing.
      AppAddBankLayoutBinding binding_mBankLayout = AppAddBankLayoutBinding.bind(mBankLayout);

      id = R.id.m_bank_selector_btn;
      AppUserPayTypeSelectorLayout mBankSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBankSelectorBtn == null) {
        break missingId;
      }

      id = R.id.m_banlance_selector_btn;
      AppUserPayTypeSelectorLayout mBanlanceSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBanlanceSelectorBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBuserSettlementMethodBinding((LinearLayout) rootView, mAppHeaderView,
          binding_mBankLayout, mBankSelectorBtn, mBanlanceSelectorBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_validate_email layout and exposes seven descendant views as typed
 * public final fields: three TextViews used as buttons or hints, an EditText, an inner
 * LinearLayout, a header view and a further hint TextView. The LinearLayout root is kept privately
 * and returned by getRoot. Both inflate overloads feed bind, which looks up each view in a fixed
 * order. bind returns an instance only when all seven are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityValidateEmailBinding implements ViewBinding {
  /**
   * Outer container of the layout; every public field below is a descendant of it, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView buttonValidate;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout llValidate;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintValidate;

  private ActivityValidateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonOk, @NonNull TextView buttonValidate, @NonNull EditText editEmail,
      @NonNull LinearLayout llValidate, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull TextView tvHint, @NonNull TextView tvHintValidate) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.buttonValidate = buttonValidate;
    this.editEmail = editEmail;
    this.llValidate = llValidate;
    this.mHeaderLayout = mHeaderLayout;
    this.tvHint = tvHint;
    this.tvHintValidate = tvHintValidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent, so the caller attaches the root and supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only decides which LayoutParams the root gets. addView does
    // the attaching when requested, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_validate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. For example, if button_ok is found
      // and button_validate is not, id still holds button_validate at the break and the message
      // names it, whatever else is missing.
      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_validate;
      TextView buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.edit_email;
      // The EditText type is checked only by the generic assignment. A view with this ID of
      // another class fails with ClassCastException, not with the missing-view error.
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.ll_validate;
      LinearLayout llValidate = ViewBindings.findChildViewById(rootView, id);
      if (llValidate == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_validate;
      TextView tvHintValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValidate == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast needs the inflated root to be a LinearLayout.
      return new ActivityValidateEmailBinding((LinearLayout) rootView, buttonOk, buttonValidate,
          editEmail, llValidate, mHeaderLayout, tvHint, tvHintValidate);
    }
    // Converts the ID left by the failed step into its package:type/entry resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

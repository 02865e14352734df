/*
 * Binds R.layout.list_funds_detail_item to a RelativeLayout root and four TextViews. Each inflate
 * overload inflates the layout without letting the inflater attach it, optionally adds it to the
 * parent, then calls bind. bind finds the four children in order and builds the binding only when
 * none is missing; otherwise it throws with the missing view's resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ListFundsDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the single caller, so all four views are non-null.
   */
  private ListFundsDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDirection, @NonNull TextView tvMoney, @NonNull TextView tvSubject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDirection = tvDirection;
    this.tvMoney = tvMoney;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFundsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFundsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.list_funds_detail_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFundsDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ListFundsDetailItemBinding((RelativeLayout) rootView, tvDirection, tvMoney,
          tvSubject, tvTime);
    }
    // Example: tv_direction and tv_money resolve but tv_subject does not, so id is R.id.tv_subject
    // and the message ends with its package:id/tv_subject name; tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

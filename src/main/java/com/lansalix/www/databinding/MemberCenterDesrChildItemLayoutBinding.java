/*
 * Binds the description child item layout, a LinearLayout root with two text views, to final
 * fields. Both inflate overloads end in bind, which looks up mDesrIndexTxt and then mDesrValueTxt
 * and either returns a binding or throws naming the first missing id.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MemberCenterDesrChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mDesrIndexTxt;

  @NonNull
  public final ZTextView mDesrValueTxt;

  private MemberCenterDesrChildItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mDesrIndexTxt, @NonNull ZTextView mDesrValueTxt) {
    this.rootView = rootView;
    this.mDesrIndexTxt = mDesrIndexTxt;
    this.mDesrValueTxt = mDesrValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterDesrChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterDesrChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, not the parent; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_center_desr_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterDesrChildItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks to the throw with id holding the missing view's id; mDesrIndexTxt is
    // checked first, so if both are missing the error names it.
    missingId: {
      id = R.id.mDesrIndexTxt;
      ZTextView mDesrIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrIndexTxt == null) {
        break missingId;
      }

      id = R.id.mDesrValueTxt;
      ZTextView mDesrValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrValueTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MemberCenterDesrChildItemLayoutBinding((LinearLayout) rootView, mDesrIndexTxt,
          mDesrValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

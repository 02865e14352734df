/*
 * Binds a layout with a RelativeLayout root to typed references for three ZTextViews, one
 * ZImageView and the root itself. Both inflate overloads build the tree and pass it to bind, which
 * looks up the four children by ID in order and throws, naming the first one absent. mGiveLayout
 * is not searched for, because it is the root view. As a result, getRoot and mGiveLayout return
 * the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserWaitPayHeadGiveGiftViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView btnMoreSpecial;

  @NonNull
  public final ZTextView mGiveDesrTxt;

  @NonNull
  public final ZImageView mGiveIv;

  @NonNull
  public final ZTextView mGiveLabelTxt;

  /**
   * Same instance as rootView, so layout changes made through either field apply to one view.
   */
  @NonNull
  public final RelativeLayout mGiveLayout;

  private BuserWaitPayHeadGiveGiftViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView btnMoreSpecial, @NonNull ZTextView mGiveDesrTxt,
      @NonNull ZImageView mGiveIv, @NonNull ZTextView mGiveLabelTxt,
      @NonNull RelativeLayout mGiveLayout) {
    this.rootView = rootView;
    this.btnMoreSpecial = btnMoreSpecial;
    this.mGiveDesrTxt = mGiveDesrTxt;
    this.mGiveIv = mGiveIv;
    this.mGiveLabelTxt = mGiveLabelTxt;
    this.mGiveLayout = mGiveLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserWaitPayHeadGiveGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserWaitPayHeadGiveGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires it to be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.buser_wait_pay_head_give_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserWaitPayHeadGiveGiftViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its ID for the error message.
    int id;
    // Only four IDs are looked up. A missing btnMoreSpecial ends the search before m_give_desr_txt
    // and the rest are checked.
    missingId: {
      id = R.id.btnMoreSpecial;
      ZTextView btnMoreSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSpecial == null) {
        break missingId;
      }

      id = R.id.m_give_desr_txt;
      ZTextView mGiveDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGiveDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_give_iv;
      ZImageView mGiveIv = ViewBindings.findChildViewById(rootView, id);
      if (mGiveIv == null) {
        break missingId;
      }

      id = R.id.m_give_label_txt;
      ZTextView mGiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGiveLabelTxt == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, before the constructor call casts it again.
      RelativeLayout mGiveLayout = (RelativeLayout) rootView;

      return new BuserWaitPayHeadGiveGiftViewBinding((RelativeLayout) rootView, btnMoreSpecial,
          mGiveDesrTxt, mGiveIv, mGiveLabelTxt, mGiveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

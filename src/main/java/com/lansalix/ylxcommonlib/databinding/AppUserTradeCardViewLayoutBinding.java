/*
 * Wraps the app_user_trade_card_view_layout layout: a RelativeLayout root and four ZTextView
 * children exposed as public final fields. Both inflate overloads end in bind. bind resolves the
 * children in the order mNumberTxt, mTitleMarkTxt, mTitleTxt, mYytimeTxt and stops at the first
 * that is absent. Callers read the fields to fill the card and use getRoot to place it in their
 * own hierarchy.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class AppUserTradeCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mNumberTxt;

  @NonNull
  public final ZTextView mTitleMarkTxt;

  @NonNull
  public final ZTextView mTitleTxt;

  @NonNull
  public final ZTextView mYytimeTxt;

  private AppUserTradeCardViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mNumberTxt, @NonNull ZTextView mTitleMarkTxt, @NonNull ZTextView mTitleTxt,
      @NonNull ZTextView mYytimeTxt) {
    this.rootView = rootView;
    this.mNumberTxt = mNumberTxt;
    this.mTitleMarkTxt = mTitleMarkTxt;
    this.mTitleTxt = mTitleTxt;
    this.mYytimeTxt = mYytimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUserTradeCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUserTradeCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets layout params suited to that container. It is attached
    // only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_user_trade_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUserTradeCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If, say, m_title_txt is missing, the first two lookups succeed, id is set to
    // R.id.m_title_txt, the break skips the constructor, and the exception below reports that
    // name.
    missingId: {
      id = R.id.m_number_txt;
      ZTextView mNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumberTxt == null) {
        break missingId;
      }

      id = R.id.m_title_mark_txt;
      ZTextView mTitleMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_yytime_txt;
      ZTextView mYytimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYytimeTxt == null) {
        break missingId;
      }

      // Reached only when all four views were found, which is what lets the fields keep their
      // @NonNull promise. The cast needs a RelativeLayout root.
      return new AppUserTradeCardViewLayoutBinding((RelativeLayout) rootView, mNumberTxt,
          mTitleMarkTxt, mTitleTxt, mYytimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

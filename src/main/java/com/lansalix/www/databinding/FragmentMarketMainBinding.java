/*
 * Holds typed references to sixteen views under a RelativeLayout root: five radio buttons and
 * their radio group, two image views, two frame layouts, two linear layouts and four text views.
 * Callers either inflate the layout or pass an existing tree to bind, and both paths end in bind.
 * bind checks the sixteen ids in a fixed order and stops at the first one that is absent. The
 * fields are public and final, so the holder does not change after construction. Each reference
 * stays usable only as long as the view tree it was taken from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentMarketMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mBottomPublishBtn;

  @NonNull
  public final RadioButton mCardCategoryRB;

  @NonNull
  public final RadioButton mCardHomeRB;

  @NonNull
  public final RadioGroup mCardMainRG;

  @NonNull
  public final RadioButton mCardPublishRB;

  @NonNull
  public final RadioButton mCardTradeRB;

  @NonNull
  public final RadioButton mCardUserRB;

  @NonNull
  public final TextView mCardUserTxt;

  @NonNull
  public final ZImageView mCloseNotificationImg;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final FrameLayout mMarketMainMenuLayout;

  @NonNull
  public final LinearLayoutCompat mNotificationLayout;

  @NonNull
  public final LinearLayoutCompat mToOpenNotificationBtn;

  /**
   * This field and the two after it use camel-case names, while their resource ids are tv_hunt,
   * tv_subscribe and tv_trade.
   */
  @NonNull
  public final TextView tvHunt;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTrade;

  /**
   * Only bind calls this, and only after all sixteen lookups return a view, so every field is
   * non-null.
   */
  private FragmentMarketMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mBottomPublishBtn, @NonNull RadioButton mCardCategoryRB,
      @NonNull RadioButton mCardHomeRB, @NonNull RadioGroup mCardMainRG,
      @NonNull RadioButton mCardPublishRB, @NonNull RadioButton mCardTradeRB,
      @NonNull RadioButton mCardUserRB, @NonNull TextView mCardUserTxt,
      @NonNull ZImageView mCloseNotificationImg, @NonNull FrameLayout mFrameLayout,
      @NonNull FrameLayout mMarketMainMenuLayout,
      @NonNull LinearLayoutCompat mNotificationLayout,
      @NonNull LinearLayoutCompat mToOpenNotificationBtn, @NonNull TextView tvHunt,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.mBottomPublishBtn = mBottomPublishBtn;
    this.mCardCategoryRB = mCardCategoryRB;
    this.mCardHomeRB = mCardHomeRB;
    this.mCardMainRG = mCardMainRG;
    this.mCardPublishRB = mCardPublishRB;
    this.mCardTradeRB = mCardTradeRB;
    this.mCardUserRB = mCardUserRB;
    this.mCardUserTxt = mCardUserTxt;
    this.mCloseNotificationImg = mCloseNotificationImg;
    this.mFrameLayout = mFrameLayout;
    this.mMarketMainMenuLayout = mMarketMainMenuLayout;
    this.mNotificationLayout = mNotificationLayout;
    this.mToOpenNotificationBtn = mToOpenNotificationBtn;
    this.tvHunt = tvHunt;
    this.tvSubscribe = tvSubscribe;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the layout's root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit the
    // parent without adding the view. The view is added below only on request, and then a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMainBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it holding the id that failed.
    // For example, if the first fifteen lookups succeed and tv_trade is absent, id equals
    // R.id.tv_trade when control leaves the block.
    missingId: {
      id = R.id.mBottomPublishBtn;
      ZImageView mBottomPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBottomPublishBtn == null) {
        break missingId;
      }

      id = R.id.mCardCategoryRB;
      RadioButton mCardCategoryRB = ViewBindings.findChildViewById(rootView, id);
      if (mCardCategoryRB == null) {
        break missingId;
      }

      id = R.id.mCardHomeRB;
      RadioButton mCardHomeRB = ViewBindings.findChildViewById(rootView, id);
      if (mCardHomeRB == null) {
        break missingId;
      }

      id = R.id.mCardMainRG;
      RadioGroup mCardMainRG = ViewBindings.findChildViewById(rootView, id);
      if (mCardMainRG == null) {
        break missingId;
      }

      id = R.id.mCardPublishRB;
      RadioButton mCardPublishRB = ViewBindings.findChildViewById(rootView, id);
      if (mCardPublishRB == null) {
        break missingId;
      }

      id = R.id.mCardTradeRB;
      RadioButton mCardTradeRB = ViewBindings.findChildViewById(rootView, id);
      if (mCardTradeRB == null) {
        break missingId;
      }

      id = R.id.mCardUserRB;
      RadioButton mCardUserRB = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserRB == null) {
        break missingId;
      }

      id = R.id.mCardUserTxt;
      TextView mCardUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserTxt == null) {
        break missingId;
      }

      id = R.id.mCloseNotificationImg;
      ZImageView mCloseNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (mCloseNotificationImg == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mMarketMainMenuLayout;
      FrameLayout mMarketMainMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMarketMainMenuLayout == null) {
        break missingId;
      }

      id = R.id.mNotificationLayout;
      LinearLayoutCompat mNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationLayout == null) {
        break missingId;
      }

      id = R.id.mToOpenNotificationBtn;
      LinearLayoutCompat mToOpenNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToOpenNotificationBtn == null) {
        break missingId;
      }

      // The resource id keeps its snake-case name here, while the local and the field are called
      // tvHunt.
      id = R.id.tv_hunt;
      TextView tvHunt = ViewBindings.findChildViewById(rootView, id);
      if (tvHunt == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast fails with ClassCastException if
      // bind was given a root that is not a RelativeLayout.
      return new FragmentMarketMainBinding((RelativeLayout) rootView, mBottomPublishBtn,
          mCardCategoryRB, mCardHomeRB, mCardMainRG, mCardPublishRB, mCardTradeRB, mCardUserRB,
          mCardUserTxt, mCloseNotificationImg, mFrameLayout, mMarketMainMenuLayout,
          mNotificationLayout, mToOpenNotificationBtn, tvHunt, tvSubscribe, tvTrade);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.lansalix.www:id/tv_trade", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces as NullPointerException, so callers catching that type
    // also catch a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

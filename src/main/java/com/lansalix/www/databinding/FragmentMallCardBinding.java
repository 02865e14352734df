/*
 * Binds the fragment_mall_card layout, whose root is a LinearLayoutCompat, into an object with one
 * public final field per required child view. inflate builds the layout from a LayoutInflater and
 * hands its root to bind, and bind can also be called directly on an existing root. bind searches
 * for 15 ids in a fixed order and builds the binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

/**
 * Fields are final and set once by the private constructor, so a binding always reflects the tree
 * it was built from. getRoot exposes the root through the ViewBinding interface.
 */
public final class FragmentMallCardBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat. bind casts the incoming view to that type after all child
   * lookups pass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Child view fields are never null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ZImageView mBgImgView;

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
  public final ZImageView mContentImgView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final RelativeLayout mImgLayout;

  @NonNull
  public final ZImageView mTopBgView;

  @NonNull
  public final TextView tvHunt;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTrade;

  /**
   * Called only from bind, after each view has been confirmed to exist.
   */
  private FragmentMallCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZImageView mBgImgView,
      @NonNull RadioButton mCardCategoryRB, @NonNull RadioButton mCardHomeRB,
      @NonNull RadioGroup mCardMainRG, @NonNull RadioButton mCardPublishRB,
      @NonNull RadioButton mCardTradeRB, @NonNull RadioButton mCardUserRB,
      @NonNull TextView mCardUserTxt, @NonNull ZImageView mContentImgView,
      @NonNull FrameLayout mFrameLayout, @NonNull RelativeLayout mImgLayout,
      @NonNull ZImageView mTopBgView, @NonNull TextView tvHunt, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.mBgImgView = mBgImgView;
    this.mCardCategoryRB = mCardCategoryRB;
    this.mCardHomeRB = mCardHomeRB;
    this.mCardMainRG = mCardMainRG;
    this.mCardPublishRB = mCardPublishRB;
    this.mCardTradeRB = mCardTradeRB;
    this.mCardUserRB = mCardUserRB;
    this.mCardUserTxt = mCardUserTxt;
    this.mContentImgView = mContentImgView;
    this.mFrameLayout = mFrameLayout;
    this.mImgLayout = mImgLayout;
    this.mTopBgView = mTopBgView;
    this.tvHunt = tvHunt;
    this.tvSubscribe = tvSubscribe;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so placing the root is left to the caller.
   */
  @NonNull
  public static FragmentMallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs. When a parent is given, it only supplies layout params until the optional addView
    // below.
    View root = inflater.inflate(R.layout.fragment_mall_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id equal to the view that was
    // missing. Example: with mBgImgView and mCardCategoryRB found but mCardHomeRB absent, the
    // block exits with id set to R.id.mCardHomeRB, and the remaining 12 ids are never searched.
    missingId: {
      id = R.id.mBgImgView;
      ZImageView mBgImgView = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgView == null) {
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

      id = R.id.mContentImgView;
      ZImageView mContentImgView = ViewBindings.findChildViewById(rootView, id);
      if (mContentImgView == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mImgLayout;
      RelativeLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.mTopBgView;
      ZImageView mTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (mTopBgView == null) {
        break missingId;
      }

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

      // Reached only after all 15 lookups succeed. A root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new FragmentMallCardBinding((LinearLayoutCompat) rootView, mBgImgView,
          mCardCategoryRB, mCardHomeRB, mCardMainRG, mCardPublishRB, mCardTradeRB, mCardUserRB,
          mCardUserTxt, mContentImgView, mFrameLayout, mImgLayout, mTopBgView, tvHunt, tvSubscribe,
          tvTrade);
    }
    // The resource name replaces the raw integer id in the error message, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

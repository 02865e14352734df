/*
 * Binds one inflated header layout, whose root is a LinearLayout, to final fields for its nineteen
 * required child views. Both inflate overloads inflate that layout and then hand the new root to
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up each
 * child by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws and names the first id it could not find. All fields are final, so one binding stays tied
 * to the single view tree it was built from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MallDetailsHeadBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and a caller adds it to a hierarchy when the
   * binding was not attached on creation.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView collectionNameTxt;

  @NonNull
  public final TextView genuineTxt;

  @NonNull
  public final TextView gotoShopping;

  @NonNull
  public final TextView isForbidTxt;

  /**
   * Held only as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTerraceBtn;

  @NonNull
  public final FrameLayout mCharacterOrNumLayout;

  @NonNull
  public final ZTextView mCharacterTxt;

  @NonNull
  public final ZPriceLayout mFinishPriceTxt;

  @NonNull
  public final TextView mImgSum;

  @NonNull
  public final TextView mNewUserTxt;

  @NonNull
  public final ZTextView mNumTxt;

  @NonNull
  public final TextView mOldPriceTxt;

  @NonNull
  public final ZTextView mServiceTxt;

  @NonNull
  public final LinearLayout mTempLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tradeStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and does no lookups.
   */
  private MallDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView collectionNameTxt, @NonNull TextView genuineTxt,
      @NonNull TextView gotoShopping, @NonNull TextView isForbidTxt, @NonNull View lineView,
      @NonNull LinearLayout llTerraceBtn, @NonNull FrameLayout mCharacterOrNumLayout,
      @NonNull ZTextView mCharacterTxt, @NonNull ZPriceLayout mFinishPriceTxt,
      @NonNull TextView mImgSum, @NonNull TextView mNewUserTxt, @NonNull ZTextView mNumTxt,
      @NonNull TextView mOldPriceTxt, @NonNull ZTextView mServiceTxt,
      @NonNull LinearLayout mTempLayout, @NonNull ViewPager mViewPager, @NonNull TextView numTxt,
      @NonNull TextView timeTxt, @NonNull TextView tradeStatus) {
    this.rootView = rootView;
    this.collectionNameTxt = collectionNameTxt;
    this.genuineTxt = genuineTxt;
    this.gotoShopping = gotoShopping;
    this.isForbidTxt = isForbidTxt;
    this.lineView = lineView;
    this.llTerraceBtn = llTerraceBtn;
    this.mCharacterOrNumLayout = mCharacterOrNumLayout;
    this.mCharacterTxt = mCharacterTxt;
    this.mFinishPriceTxt = mFinishPriceTxt;
    this.mImgSum = mImgSum;
    this.mNewUserTxt = mNewUserTxt;
    this.mNumTxt = mNumTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mServiceTxt = mServiceTxt;
    this.mTempLayout = mTempLayout;
    this.mViewPager = mViewPager;
    this.numTxt = numTxt;
    this.timeTxt = timeTxt;
    this.tradeStatus = tradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return parent instead of the new
    // root; parent is passed only so the inflater can build layout params that suit the
    // container's type.
    View root = inflater.inflate(R.layout.mall_details_head, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null; the view is
      // appended after inflation so root still refers to the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in the order below and stops at the first one
   * not found; a found view must also match the declared type, or the typed assignment fails with
   * a ClassCastException.
   */
  @NonNull
  public static MallDetailsHeadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.collection_name_txt;
      // Searches below rootView for this id; null means the view tree passed in has no child with
      // it.
      ZMTextView collectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTxt == null) {
        break missingId;
      }

      id = R.id.genuine_txt;
      TextView genuineTxt = ViewBindings.findChildViewById(rootView, id);
      if (genuineTxt == null) {
        break missingId;
      }

      id = R.id.goto_shopping;
      TextView gotoShopping = ViewBindings.findChildViewById(rootView, id);
      if (gotoShopping == null) {
        break missingId;
      }

      id = R.id.is_forbid_txt;
      TextView isForbidTxt = ViewBindings.findChildViewById(rootView, id);
      if (isForbidTxt == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_terrace_btn;
      LinearLayout llTerraceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTerraceBtn == null) {
        break missingId;
      }

      id = R.id.m_character_or_num_layout;
      FrameLayout mCharacterOrNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterOrNumLayout == null) {
        break missingId;
      }

      id = R.id.m_character_txt;
      ZTextView mCharacterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterTxt == null) {
        break missingId;
      }

      id = R.id.m_finish_price_txt;
      ZPriceLayout mFinishPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFinishPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_img_sum;
      TextView mImgSum = ViewBindings.findChildViewById(rootView, id);
      if (mImgSum == null) {
        break missingId;
      }

      id = R.id.m_new_user_txt;
      TextView mNewUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNewUserTxt == null) {
        break missingId;
      }

      id = R.id.m_num_txt;
      ZTextView mNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumTxt == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      TextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_service_txt;
      ZTextView mServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mServiceTxt == null) {
        break missingId;
      }

      id = R.id.m_temp_layout;
      LinearLayout mTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTempLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.trade_status;
      TextView tradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new MallDetailsHeadBinding((LinearLayout) rootView, collectionNameTxt, genuineTxt,
          gotoShopping, isForbidTxt, lineView, llTerraceBtn, mCharacterOrNumLayout, mCharacterTxt,
          mFinishPriceTxt, mImgSum, mNewUserTxt, mNumTxt, mOldPriceTxt, mServiceTxt, mTempLayout,
          mViewPager, numTxt, timeTxt, tradeStatus);
    }
    // Example: if is_forbid_txt is absent but the four views looked up before it were found, id
    // still holds R.id.is_forbid_txt, and getResourceName turns it into its package:type/entry
    // name for the message; the later fifteen views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException that carries the resource name,
    // never as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

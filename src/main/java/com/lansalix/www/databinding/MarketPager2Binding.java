/*
 * Wraps the market_pager2 view tree and gives typed, final references to its RelativeLayout root
 * and 36 child views found by id. Callers get an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind, or from bind directly on a tree that is
 * already inflated. bind looks up each required id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor. The binding holds no other state, and every reference points into the same tree
 * that getRoot returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeLayoutView;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the tree
 * it was built from; binding another tree needs a new instance from bind or inflate.
 */
public final class MarketPager2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child bind found under the matching id, and the layout's view must
   * be the declared class or a subclass of it.
   */
  @NonNull
  public final MeasureListView baikeListView;

  @NonNull
  public final TextView collectionInfoImage;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTmep;

  @NonNull
  public final LinearLayout linePager;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView mArtistIntrodusTxt;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View mBaikeLineView;

  @NonNull
  public final ZMTextView mBaikeTitleTxt;

  @NonNull
  public final LinearLayout mCjgzLayout;

  @NonNull
  public final TextView mCjgzTxt;

  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final ZTimeLayoutView mJpTimeLayout;

  @NonNull
  public final FrameLayout mLayoutDialogView;

  @NonNull
  public final TextView mLineBottom;

  @NonNull
  public final ZTextView mPjLimitLabel;

  @NonNull
  public final ZTextView mPjMsgLabel;

  @NonNull
  public final TextView mSpecialNameTxt;

  @NonNull
  public final ZTextView mYspDesrTxt;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final LinearLayout mYspLayout;

  @NonNull
  public final RadioGroup rgXdian;

  @NonNull
  public final ScrollView svMarket;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCollectAuthor;

  @NonNull
  public final TextView tvCollectCharacter;

  @NonNull
  public final TextView tvCollectDescrible;

  @NonNull
  public final TextView tvCollectFaction;

  @NonNull
  public final TextView tvCollectForm;

  @NonNull
  public final TextView tvCollectMerchant;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvCollectPeriod;

  @NonNull
  public final TextView tvCollectPrice;

  @NonNull
  public final TextView tvCollectSize;

  @NonNull
  public final TextView tvContinentalOnly;

  /**
   * Holds the ViewStub itself, not what it inflates; once the stub is inflated it leaves the tree,
   * so the inflated content has to be taken from the stub's inflate result rather than from this
   * field.
   */
  @NonNull
  public final ViewStub vsSoldOut;

  private MarketPager2Binding(@NonNull RelativeLayout rootView,
      @NonNull MeasureListView baikeListView, @NonNull TextView collectionInfoImage,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flTmep, @NonNull LinearLayout linePager,
      @NonNull LinearLayout llTemp, @NonNull TextView mArtistIntrodusTxt, @NonNull View mBaikeLineView,
      @NonNull ZMTextView mBaikeTitleTxt, @NonNull LinearLayout mCjgzLayout,
      @NonNull TextView mCjgzTxt, @NonNull ViewPager2 mImgViewPager,
      @NonNull ZTimeLayoutView mJpTimeLayout, @NonNull FrameLayout mLayoutDialogView,
      @NonNull TextView mLineBottom, @NonNull ZTextView mPjLimitLabel,
      @NonNull ZTextView mPjMsgLabel, @NonNull TextView mSpecialNameTxt,
      @NonNull ZTextView mYspDesrTxt, @NonNull ZImageView mYspImg, @NonNull LinearLayout mYspLayout,
      @NonNull RadioGroup rgXdian, @NonNull ScrollView svMarket, @NonNull TextView tvAgent,
      @NonNull TextView tvCollectAuthor, @NonNull TextView tvCollectCharacter,
      @NonNull TextView tvCollectDescrible, @NonNull TextView tvCollectFaction,
      @NonNull TextView tvCollectForm, @NonNull TextView tvCollectMerchant,
      @NonNull TextView tvCollectName, @NonNull TextView tvCollectPeriod,
      @NonNull TextView tvCollectPrice, @NonNull TextView tvCollectSize,
      @NonNull TextView tvContinentalOnly, @NonNull ViewStub vsSoldOut) {
    this.rootView = rootView;
    this.baikeListView = baikeListView;
    this.collectionInfoImage = collectionInfoImage;
    this.flBottom = flBottom;
    this.flTmep = flTmep;
    this.linePager = linePager;
    this.llTemp = llTemp;
    this.mArtistIntrodusTxt = mArtistIntrodusTxt;
    this.mBaikeLineView = mBaikeLineView;
    this.mBaikeTitleTxt = mBaikeTitleTxt;
    this.mCjgzLayout = mCjgzLayout;
    this.mCjgzTxt = mCjgzTxt;
    this.mImgViewPager = mImgViewPager;
    this.mJpTimeLayout = mJpTimeLayout;
    this.mLayoutDialogView = mLayoutDialogView;
    this.mLineBottom = mLineBottom;
    this.mPjLimitLabel = mPjLimitLabel;
    this.mPjMsgLabel = mPjMsgLabel;
    this.mSpecialNameTxt = mSpecialNameTxt;
    this.mYspDesrTxt = mYspDesrTxt;
    this.mYspImg = mYspImg;
    this.mYspLayout = mYspLayout;
    this.rgXdian = rgXdian;
    this.svMarket = svMarket;
    this.tvAgent = tvAgent;
    this.tvCollectAuthor = tvCollectAuthor;
    this.tvCollectCharacter = tvCollectCharacter;
    this.tvCollectDescrible = tvCollectDescrible;
    this.tvCollectFaction = tvCollectFaction;
    this.tvCollectForm = tvCollectForm;
    this.tvCollectMerchant = tvCollectMerchant;
    this.tvCollectName = tvCollectName;
    this.tvCollectPeriod = tvCollectPeriod;
    this.tvCollectPrice = tvCollectPrice;
    this.tvCollectSize = tvCollectSize;
    this.tvContinentalOnly = tvContinentalOnly;
    this.vsSoldOut = vsSoldOut;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching; without a parent the
   * inflater builds no LayoutParams from the root's layout attributes, so a container adding it
   * later supplies its own.
   */
  @NonNull
  public static MarketPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout's own
    // root instead of parent, while parent still builds the root's LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.market_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, and the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It looks up the ids in declaration order and builds
   * the binding only if all of them are present.
   */
  @NonNull
  public static MarketPager2Binding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves the block with id set to the missing view. The block otherwise ends in a
    // return, so the lines after it run only on a miss. Example: if baikeListView and
    // collection_info_image are found but fl_bottom is not, id equals R.id.fl_bottom when control
    // reaches the throw.
    missingId: {
      id = R.id.baikeListView;
      // findChildViewById searches only below rootView, never rootView itself. The generic result
      // is cast at this assignment, so a view of the wrong class throws ClassCastException instead
      // of counting as missing.
      MeasureListView baikeListView = ViewBindings.findChildViewById(rootView, id);
      if (baikeListView == null) {
        break missingId;
      }

      id = R.id.collection_info_image;
      TextView collectionInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionInfoImage == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_tmep;
      FrameLayout flTmep = ViewBindings.findChildViewById(rootView, id);
      if (flTmep == null) {
        break missingId;
      }

      id = R.id.line_pager;
      LinearLayout linePager = ViewBindings.findChildViewById(rootView, id);
      if (linePager == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.m_artist_introdus_txt;
      TextView mArtistIntrodusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mArtistIntrodusTxt == null) {
        break missingId;
      }

      id = R.id.mBaikeLineView;
      View mBaikeLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBaikeLineView == null) {
        break missingId;
      }

      id = R.id.mBaikeTitleTxt;
      ZMTextView mBaikeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBaikeTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_cjgz_layout;
      LinearLayout mCjgzLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCjgzLayout == null) {
        break missingId;
      }

      id = R.id.m_cjgz_txt;
      TextView mCjgzTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCjgzTxt == null) {
        break missingId;
      }

      id = R.id.m_img_view_pager;
      ViewPager2 mImgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mImgViewPager == null) {
        break missingId;
      }

      id = R.id.m_jp_time_layout;
      ZTimeLayoutView mJpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mJpTimeLayout == null) {
        break missingId;
      }

      id = R.id.m_layout_dialog_view;
      FrameLayout mLayoutDialogView = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutDialogView == null) {
        break missingId;
      }

      id = R.id.m_line_bottom;
      TextView mLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.m_pj_limit_label;
      ZTextView mPjLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mPjLimitLabel == null) {
        break missingId;
      }

      id = R.id.m_pj_msg_label;
      ZTextView mPjMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (mPjMsgLabel == null) {
        break missingId;
      }

      id = R.id.mSpecialNameTxt;
      TextView mSpecialNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialNameTxt == null) {
        break missingId;
      }

      id = R.id.m_ysp_desr_txt;
      ZTextView mYspDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYspDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      id = R.id.m_ysp_layout;
      LinearLayout mYspLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYspLayout == null) {
        break missingId;
      }

      id = R.id.rg_xdian;
      RadioGroup rgXdian = ViewBindings.findChildViewById(rootView, id);
      if (rgXdian == null) {
        break missingId;
      }

      id = R.id.sv_market;
      ScrollView svMarket = ViewBindings.findChildViewById(rootView, id);
      if (svMarket == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_collect_author;
      TextView tvCollectAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect_character;
      TextView tvCollectCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCharacter == null) {
        break missingId;
      }

      id = R.id.tv_collect_describle;
      TextView tvCollectDescrible = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDescrible == null) {
        break missingId;
      }

      id = R.id.tv_collect_faction;
      TextView tvCollectFaction = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectFaction == null) {
        break missingId;
      }

      id = R.id.tv_collect_form;
      TextView tvCollectForm = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectForm == null) {
        break missingId;
      }

      id = R.id.tv_collect_merchant;
      TextView tvCollectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMerchant == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TextView tvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_collect_period;
      TextView tvCollectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPeriod == null) {
        break missingId;
      }

      id = R.id.tv_collect_price;
      TextView tvCollectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPrice == null) {
        break missingId;
      }

      id = R.id.tv_collect_size;
      TextView tvCollectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSize == null) {
        break missingId;
      }

      id = R.id.tv_continental_only;
      TextView tvContinentalOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvContinentalOnly == null) {
        break missingId;
      }

      // Must be found while the stub is still in the tree; binding a tree after the stub has been
      // inflated stops here with vs_sold_out reported missing.
      id = R.id.vs_sold_out;
      ViewStub vsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (vsSoldOut == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded, so a root of the wrong class is reported only
      // after every child is present.
      return new MarketPager2Binding((RelativeLayout) rootView, baikeListView, collectionInfoImage,
          flBottom, flTmep, linePager, llTemp, mArtistIntrodusTxt, mBaikeLineView, mBaikeTitleTxt,
          mCjgzLayout, mCjgzTxt, mImgViewPager, mJpTimeLayout, mLayoutDialogView, mLineBottom,
          mPjLimitLabel, mPjMsgLabel, mSpecialNameTxt, mYspDesrTxt, mYspImg, mYspLayout, rgXdian,
          svMarket, tvAgent, tvCollectAuthor, tvCollectCharacter, tvCollectDescrible,
          tvCollectFaction, tvCollectForm, tvCollectMerchant, tvCollectName, tvCollectPeriod,
          tvCollectPrice, tvCollectSize, tvContinentalOnly, vsSoldOut);
    }
    // getResourceName returns the full name in package:type/entry form, for the example above
    // ending in id/fl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the exception names the layout id instead of
    // surfacing later as an unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_price_detail layout, whose root is a DrawerLayout, to typed
 * final fields so callers can reach them without calling findViewById themselves. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child id in
 * a fixed order and stops at the first one it cannot find. Once every lookup succeeds, the views
 * go to the private constructor, which stores them. The root view is stored twice, as rootView and
 * as priceDrawerlayout, so getRoot() and priceDrawerlayout return the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvario.mvp.widgets.MyToolbar;
import com.dalvario.mvp.widgets.NoScrollViewPager;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

/**
 * Instances are created only through bind, since the constructor is private. Every field is final
 * and set once, so a binding always refers to the views of the single inflation it was built from.
 */
public final class ActivityPriceDetailBinding implements ViewBinding {
  /**
   * Holds the same object as priceDrawerlayout because bind passes the cast root for both. It is
   * private and reachable only through getRoot().
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView mCenterTitle;

  @NonNull
  public final ImageView mCloseBtn;

  /**
   * Typed as MyToolbar. The generic lookup in bind casts on assignment, so if the layout puts some
   * other view class at m_header_toolbar, bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MyToolbar mHeaderToolbar;

  @NonNull
  public final RelativeLayout mMainCenterLayout;

  @NonNull
  public final TextView mNoPriceTxt;

  /**
   * This is one of four MultiGridView fields (attribute, classification, phase, sort). Each is
   * declared next to a RelativeLayout and a TextView that share its prefix.
   */
  @NonNull
  public final MultiGridView priceAttributeGrid;

  @NonNull
  public final RelativeLayout priceAttributeRela;

  @NonNull
  public final TextView priceAttributeTv;

  @NonNull
  public final TextView priceCheckConfirm;

  @NonNull
  public final LinearLayout priceCheckLinear;

  @NonNull
  public final TextView priceCheckReset;

  @NonNull
  public final MultiGridView priceClassificationGrid;

  @NonNull
  public final RelativeLayout priceClassificationRela;

  @NonNull
  public final TextView priceClassificationTv;

  @NonNull
  public final TextView priceDetailDone;

  @NonNull
  public final TextView priceDetailDoneIndicate;

  @NonNull
  public final RelativeLayout priceDetailDoneRela;

  @NonNull
  public final ImageView priceDetailHead;

  @NonNull
  public final ImageView priceDetailHeadHoriLeftImage;

  @NonNull
  public final LinearLayout priceDetailHeadHoriLinear;

  @NonNull
  public final ImageView priceDetailHeadHoriRightImage;

  @NonNull
  public final RelativeLayout priceDetailHeadRela;

  @NonNull
  public final ImageView priceDetailHeadVerticalBottomImage;

  @NonNull
  public final LinearLayout priceDetailHeadVerticalLinear;

  @NonNull
  public final ImageView priceDetailHeadVerticalTopImage;

  @NonNull
  public final TextView priceDetailMoney;

  /**
   * Typed as NoScrollViewPager, so the lookup for price_detail_no_scroll must find a view of that
   * class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager priceDetailNoScroll;

  @NonNull
  public final TextView priceDetailNum;

  @NonNull
  public final RelativeLayout priceDetailNumRela;

  @NonNull
  public final LinearLayout priceDetailPriceLayout;

  /**
   * Declared as a RelativeLayout, because that is the type bind assigns from the
   * price_detail_screen_image lookup. Only RelativeLayout and View methods are available through
   * this field.
   */
  @NonNull
  public final RelativeLayout priceDetailScreenImage;

  @NonNull
  public final ImageView priceDetailStampHead;

  @NonNull
  public final TextView priceDetailStatuAll;

  @NonNull
  public final TextView priceDetailStatuBaike;

  /**
   * Declared as a RelativeLayout, matching the type bind gives to the price_detail_statu_linear
   * lookup.
   */
  @NonNull
  public final RelativeLayout priceDetailStatuLinear;

  /**
   * No id lookup fills this field. bind casts the root view itself to DrawerLayout and stores it
   * here, so it is identical to getRoot().
   */
  @NonNull
  public final DrawerLayout priceDrawerlayout;

  @NonNull
  public final MultiGridView pricePhaseGrid;

  @NonNull
  public final RelativeLayout pricePhaseRela;

  @NonNull
  public final TextView pricePhaseTv;

  @NonNull
  public final MultiGridView priceSortGridview;

  @NonNull
  public final RelativeLayout priceSortRela;

  @NonNull
  public final TextView priceSortTv;

  @NonNull
  public final TextView priceTitle;

  /**
   * The parameters are positional, and many share a type such as TextView or RelativeLayout. Their
   * order must match the argument order in bind exactly, because swapping two arguments of the
   * same type still compiles but leaves fields pointing at the wrong views.
   */
  private ActivityPriceDetailBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView mCenterTitle, @NonNull ImageView mCloseBtn,
      @NonNull MyToolbar mHeaderToolbar, @NonNull RelativeLayout mMainCenterLayout,
      @NonNull TextView mNoPriceTxt, @NonNull MultiGridView priceAttributeGrid,
      @NonNull RelativeLayout priceAttributeRela, @NonNull TextView priceAttributeTv,
      @NonNull TextView priceCheckConfirm, @NonNull LinearLayout priceCheckLinear,
      @NonNull TextView priceCheckReset, @NonNull MultiGridView priceClassificationGrid,
      @NonNull RelativeLayout priceClassificationRela, @NonNull TextView priceClassificationTv,
      @NonNull TextView priceDetailDone, @NonNull TextView priceDetailDoneIndicate,
      @NonNull RelativeLayout priceDetailDoneRela, @NonNull ImageView priceDetailHead,
      @NonNull ImageView priceDetailHeadHoriLeftImage,
      @NonNull LinearLayout priceDetailHeadHoriLinear,
      @NonNull ImageView priceDetailHeadHoriRightImage,
      @NonNull RelativeLayout priceDetailHeadRela,
      @NonNull ImageView priceDetailHeadVerticalBottomImage,
      @NonNull LinearLayout priceDetailHeadVerticalLinear,
      @NonNull ImageView priceDetailHeadVerticalTopImage, @NonNull TextView priceDetailMoney,
      @NonNull NoScrollViewPager priceDetailNoScroll, @NonNull TextView priceDetailNum,
      @NonNull RelativeLayout priceDetailNumRela, @NonNull LinearLayout priceDetailPriceLayout,
      @NonNull RelativeLayout priceDetailScreenImage, @NonNull ImageView priceDetailStampHead,
      @NonNull TextView priceDetailStatuAll, @NonNull TextView priceDetailStatuBaike,
      @NonNull RelativeLayout priceDetailStatuLinear, @NonNull DrawerLayout priceDrawerlayout,
      @NonNull MultiGridView pricePhaseGrid, @NonNull RelativeLayout pricePhaseRela,
      @NonNull TextView pricePhaseTv, @NonNull MultiGridView priceSortGridview,
      @NonNull RelativeLayout priceSortRela, @NonNull TextView priceSortTv,
      @NonNull TextView priceTitle) {
    // The assignments do no null checks, since the @NonNull annotations are not enforced at run
    // time. Non-null values rely on bind having checked every lookup before calling.
    this.rootView = rootView;
    this.appBar = appBar;
    this.mCenterTitle = mCenterTitle;
    this.mCloseBtn = mCloseBtn;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mMainCenterLayout = mMainCenterLayout;
    this.mNoPriceTxt = mNoPriceTxt;
    this.priceAttributeGrid = priceAttributeGrid;
    this.priceAttributeRela = priceAttributeRela;
    this.priceAttributeTv = priceAttributeTv;
    this.priceCheckConfirm = priceCheckConfirm;
    this.priceCheckLinear = priceCheckLinear;
    this.priceCheckReset = priceCheckReset;
    this.priceClassificationGrid = priceClassificationGrid;
    this.priceClassificationRela = priceClassificationRela;
    this.priceClassificationTv = priceClassificationTv;
    this.priceDetailDone = priceDetailDone;
    this.priceDetailDoneIndicate = priceDetailDoneIndicate;
    this.priceDetailDoneRela = priceDetailDoneRela;
    this.priceDetailHead = priceDetailHead;
    this.priceDetailHeadHoriLeftImage = priceDetailHeadHoriLeftImage;
    this.priceDetailHeadHoriLinear = priceDetailHeadHoriLinear;
    this.priceDetailHeadHoriRightImage = priceDetailHeadHoriRightImage;
    this.priceDetailHeadRela = priceDetailHeadRela;
    this.priceDetailHeadVerticalBottomImage = priceDetailHeadVerticalBottomImage;
    this.priceDetailHeadVerticalLinear = priceDetailHeadVerticalLinear;
    this.priceDetailHeadVerticalTopImage = priceDetailHeadVerticalTopImage;
    this.priceDetailMoney = priceDetailMoney;
    this.priceDetailNoScroll = priceDetailNoScroll;
    this.priceDetailNum = priceDetailNum;
    this.priceDetailNumRela = priceDetailNumRela;
    this.priceDetailPriceLayout = priceDetailPriceLayout;
    this.priceDetailScreenImage = priceDetailScreenImage;
    this.priceDetailStampHead = priceDetailStampHead;
    this.priceDetailStatuAll = priceDetailStatuAll;
    this.priceDetailStatuBaike = priceDetailStatuBaike;
    this.priceDetailStatuLinear = priceDetailStatuLinear;
    this.priceDrawerlayout = priceDrawerlayout;
    this.pricePhaseGrid = pricePhaseGrid;
    this.pricePhaseRela = pricePhaseRela;
    this.pricePhaseTv = pricePhaseTv;
    this.priceSortGridview = priceSortGridview;
    this.priceSortRela = priceSortRela;
    this.priceSortTv = priceSortTv;
    this.priceTitle = priceTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to DrawerLayout, so callers get drawer
   * methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. A caller that wants the layout on screen must
   * add getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but when attachToParent is true it must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the inflated root and not the parent. A
    // non-null parent is used only to build the root's layout params; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_price_detail, parent, false);
    // The view is attached before bind runs. If bind then throws for a missing view, the inflated
    // root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so all its lookups search the views inside this
    // layout.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a DrawerLayout. If an id lookup fails before the
   * cast below, the missing-view exception is thrown first; if all earlier lookups succeed and the
   * root is not a DrawerLayout, the cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityPriceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so a failed lookup leaves exactly the id that the
    // error message after the block needs.
    int id;
    // Any break from this labeled block skips the construction at its end and jumps straight to
    // building the exception. For example, if price_check_linear is missing, the lookups from
    // app_bar to price_check_confirm succeed, id is left at R.id.price_check_linear, and none of
    // the later lookups run.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the declared type on assignment. If an id occurs more than once, the
      // view the search finds first is the one kept.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The lookups run one after another and each is checked right away, so the reported id is
      // always the first missing one in this order, not necessarily the only one missing.
      id = R.id.m_center_title;
      TextView mCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitle == null) {
        break missingId;
      }

      id = R.id.m_close_btn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      MyToolbar mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.m_main_center_layout;
      RelativeLayout mMainCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainCenterLayout == null) {
        break missingId;
      }

      id = R.id.m_no_price_txt;
      TextView mNoPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNoPriceTxt == null) {
        break missingId;
      }

      id = R.id.price_attribute_grid;
      MultiGridView priceAttributeGrid = ViewBindings.findChildViewById(rootView, id);
      if (priceAttributeGrid == null) {
        break missingId;
      }

      id = R.id.price_attribute_rela;
      RelativeLayout priceAttributeRela = ViewBindings.findChildViewById(rootView, id);
      if (priceAttributeRela == null) {
        break missingId;
      }

      id = R.id.price_attribute_tv;
      TextView priceAttributeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAttributeTv == null) {
        break missingId;
      }

      id = R.id.price_check_confirm;
      TextView priceCheckConfirm = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckConfirm == null) {
        break missingId;
      }

      id = R.id.price_check_linear;
      LinearLayout priceCheckLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckLinear == null) {
        break missingId;
      }

      id = R.id.price_check_reset;
      TextView priceCheckReset = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckReset == null) {
        break missingId;
      }

      id = R.id.price_classification_grid;
      MultiGridView priceClassificationGrid = ViewBindings.findChildViewById(rootView, id);
      if (priceClassificationGrid == null) {
        break missingId;
      }

      id = R.id.price_classification_rela;
      RelativeLayout priceClassificationRela = ViewBindings.findChildViewById(rootView, id);
      if (priceClassificationRela == null) {
        break missingId;
      }

      id = R.id.price_classification_tv;
      TextView priceClassificationTv = ViewBindings.findChildViewById(rootView, id);
      if (priceClassificationTv == null) {
        break missingId;
      }

      id = R.id.price_detail_done;
      TextView priceDetailDone = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailDone == null) {
        break missingId;
      }

      id = R.id.price_detail_done_indicate;
      TextView priceDetailDoneIndicate = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailDoneIndicate == null) {
        break missingId;
      }

      id = R.id.price_detail_done_rela;
      RelativeLayout priceDetailDoneRela = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailDoneRela == null) {
        break missingId;
      }

      id = R.id.price_detail_head;
      ImageView priceDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHead == null) {
        break missingId;
      }

      id = R.id.price_detail_head_hori_left_image;
      ImageView priceDetailHeadHoriLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadHoriLeftImage == null) {
        break missingId;
      }

      id = R.id.price_detail_head_hori_linear;
      LinearLayout priceDetailHeadHoriLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadHoriLinear == null) {
        break missingId;
      }

      id = R.id.price_detail_head_hori_right_image;
      ImageView priceDetailHeadHoriRightImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadHoriRightImage == null) {
        break missingId;
      }

      id = R.id.price_detail_head_rela;
      RelativeLayout priceDetailHeadRela = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadRela == null) {
        break missingId;
      }

      id = R.id.price_detail_head_vertical_bottom_image;
      ImageView priceDetailHeadVerticalBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadVerticalBottomImage == null) {
        break missingId;
      }

      id = R.id.price_detail_head_vertical_linear;
      LinearLayout priceDetailHeadVerticalLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadVerticalLinear == null) {
        break missingId;
      }

      id = R.id.price_detail_head_vertical_top_image;
      ImageView priceDetailHeadVerticalTopImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailHeadVerticalTopImage == null) {
        break missingId;
      }

      id = R.id.price_detail_money;
      TextView priceDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailMoney == null) {
        break missingId;
      }

      // A null result here breaks out with id set to R.id.price_detail_no_scroll. A view of the
      // wrong class at this id instead throws a ClassCastException on assignment.
      id = R.id.price_detail_no_scroll;
      NoScrollViewPager priceDetailNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailNoScroll == null) {
        break missingId;
      }

      id = R.id.price_detail_num;
      TextView priceDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailNum == null) {
        break missingId;
      }

      id = R.id.price_detail_num_rela;
      RelativeLayout priceDetailNumRela = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailNumRela == null) {
        break missingId;
      }

      id = R.id.price_detail_price_layout;
      LinearLayout priceDetailPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailPriceLayout == null) {
        break missingId;
      }

      id = R.id.price_detail_screen_image;
      RelativeLayout priceDetailScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailScreenImage == null) {
        break missingId;
      }

      id = R.id.price_detail_stamp_head;
      ImageView priceDetailStampHead = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStampHead == null) {
        break missingId;
      }

      id = R.id.price_detail_statu_all;
      TextView priceDetailStatuAll = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStatuAll == null) {
        break missingId;
      }

      id = R.id.price_detail_statu_baike;
      TextView priceDetailStatuBaike = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStatuBaike == null) {
        break missingId;
      }

      id = R.id.price_detail_statu_linear;
      RelativeLayout priceDetailStatuLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStatuLinear == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, and id is not reassigned. Whatever this
      // cast does, the missing-view message can never name the drawer.
      DrawerLayout priceDrawerlayout = (DrawerLayout) rootView;

      // Lookups continue after the root cast. A missing price_phase_grid is reported only if every
      // earlier lookup succeeded and the cast did not throw.
      id = R.id.price_phase_grid;
      MultiGridView pricePhaseGrid = ViewBindings.findChildViewById(rootView, id);
      if (pricePhaseGrid == null) {
        break missingId;
      }

      id = R.id.price_phase_rela;
      RelativeLayout pricePhaseRela = ViewBindings.findChildViewById(rootView, id);
      if (pricePhaseRela == null) {
        break missingId;
      }

      id = R.id.price_phase_tv;
      TextView pricePhaseTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePhaseTv == null) {
        break missingId;
      }

      id = R.id.price_sort_gridview;
      MultiGridView priceSortGridview = ViewBindings.findChildViewById(rootView, id);
      if (priceSortGridview == null) {
        break missingId;
      }

      id = R.id.price_sort_rela;
      RelativeLayout priceSortRela = ViewBindings.findChildViewById(rootView, id);
      if (priceSortRela == null) {
        break missingId;
      }

      id = R.id.price_sort_tv;
      TextView priceSortTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSortTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found
      // with a non-null value.
      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as the already-cast
      // priceDrawerlayout, which is why both fields hold the same view.
      return new ActivityPriceDetailBinding((DrawerLayout) rootView, appBar, mCenterTitle,
          mCloseBtn, mHeaderToolbar, mMainCenterLayout, mNoPriceTxt, priceAttributeGrid,
          priceAttributeRela, priceAttributeTv, priceCheckConfirm, priceCheckLinear, priceCheckReset,
          priceClassificationGrid, priceClassificationRela, priceClassificationTv, priceDetailDone,
          priceDetailDoneIndicate, priceDetailDoneRela, priceDetailHead,
          priceDetailHeadHoriLeftImage, priceDetailHeadHoriLinear, priceDetailHeadHoriRightImage,
          priceDetailHeadRela, priceDetailHeadVerticalBottomImage, priceDetailHeadVerticalLinear,
          priceDetailHeadVerticalTopImage, priceDetailMoney, priceDetailNoScroll, priceDetailNum,
          priceDetailNumRela, priceDetailPriceLayout, priceDetailScreenImage, priceDetailStampHead,
          priceDetailStatuAll, priceDetailStatuBaike, priceDetailStatuLinear, priceDrawerlayout,
          pricePhaseGrid, pricePhaseRela, pricePhaseTv, priceSortGridview, priceSortRela,
          priceSortTv, priceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing price_title gives a message ending in com.lansalix.www:id/price_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch a general
    // runtime exception around bind or inflate will also catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

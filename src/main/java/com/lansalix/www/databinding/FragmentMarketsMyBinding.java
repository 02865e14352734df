/*
 * Binds the views of the fragment_markets_my layout, whose root is a SmartRefreshLayout, to typed
 * public fields so callers can use them without searching the tree. Either inflate overload
 * creates the tree and hands it to bind. bind can also be called directly on a tree that already
 * exists. bind looks up every required child by id in a fixed order and passes the results to the
 * private constructor, which stores them once. If any lookup comes back empty, bind throws an
 * exception naming that id instead of returning a partly filled binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralmetro.mvp.ui.widget.BadgeIconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once and is
 * non-null afterwards, since bind refuses to construct when any lookup returns null.
 */
public final class FragmentMarketsMyBinding implements ViewBinding {
  /**
   * This is the tree's top view and the object getRoot returns. bind passes the same cast rootView
   * here and as mRefreshLayout, so both fields refer to one instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ZMTextView fragmentMainServerEntrustQaTitle;

  @NonNull
  public final ZTextView mAccountAllOrderTxt;

  @NonNull
  public final AppBarLayout mAccountAppbarLayout;

  @NonNull
  public final ZImageView mAccountAuthenticationIv;

  @NonNull
  public final LinearLayout mAccountCapitalBtn;

  /**
   * Eleven fields share the BadgeIconTextView type, so the compiler cannot catch these being
   * swapped in the constructor call. Only argument position ties each one to its id.
   */
  @NonNull
  public final BadgeIconTextView mAccountDFHLayout;

  @NonNull
  public final BadgeIconTextView mAccountDZFLayout;

  @NonNull
  public final BadgeIconTextView mAccountFollowLayout;

  @NonNull
  public final RelativeLayout mAccountHeadLayout;

  @NonNull
  public final BadgeIconTextView mAccountMyJSLayout;

  @NonNull
  public final BadgeIconTextView mAccountMyPublishLayout;

  @NonNull
  public final BadgeIconTextView mAccountMySaleLayout;

  @NonNull
  public final BadgeIconTextView mAccountMyYJLayout;

  @NonNull
  public final ZMTextView mAccountNickNameTxt;

  @NonNull
  public final ZImageView mAccountPhotoIv;

  @NonNull
  public final Toolbar mAccountToolbar;

  @NonNull
  public final CollapsingToolbarLayout mAccountToolbarlayout;

  @NonNull
  public final ZTextView mAccountUserIdTxt;

  @NonNull
  public final BadgeIconTextView mAccountYFHLayout;

  @NonNull
  public final BadgeIconTextView mAccountYJZLayout;

  @NonNull
  public final BadgeIconTextView mAccountYSHLayout;

  @NonNull
  public final FrameLayout mAuthenticationBtn;

  @NonNull
  public final ZMTextView mAuthenticationTxt;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final ZBTextView mBargainingTxt;

  @NonNull
  public final ZBTextView mBindingAndFollowTxt;

  @NonNull
  public final LinearLayout mCardAccountLayout;

  @NonNull
  public final LinearLayout mCardAmountLayout;

  @NonNull
  public final ClassicsHeader mClassHeader;

  /**
   * The declared type must match the class the layout uses for the mListView id. The generic
   * lookup in bind casts unchecked, so a mismatch fails with ClassCastException at the assignment
   * in bind, not with the missing-view exception.
   */
  @NonNull
  public final MeasureListView mListView;

  @NonNull
  public final RelativeLayout mMarketHelpLayout;

  @NonNull
  public final ZImageView mMarketKeFuBtn;

  @NonNull
  public final ZImageView mMarketSetBtn;

  /**
   * The group and the three RadioButton fields below are each found separately under the root.
   * Nothing in this class checks that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it is identical
   * to getRoot().
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RadioButton mStampAll;

  @NonNull
  public final RadioButton mStampQb;

  @NonNull
  public final RadioButton mStampRb;

  @NonNull
  public final ZMTextView mTitleTxt;

  @NonNull
  public final ZTextView mUnReadCountTxt;

  @NonNull
  public final LinearLayoutCompat mYHQLayout;

  @NonNull
  public final LinearLayoutCompat mZNXLayout;

  /**
   * Typed as plain View, so whatever view class carries the myLineView id will bind without a cast
   * failure.
   */
  @NonNull
  public final View myLineView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Every argument is positional and must line up with the order of the call at the end of bind.
   * Reordering parameters without changing that call either fails to compile or, where
   * neighbouring types match, silently binds the wrong views.
   */
  private FragmentMarketsMyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ZMTextView fragmentMainServerEntrustQaTitle, @NonNull ZTextView mAccountAllOrderTxt,
      @NonNull AppBarLayout mAccountAppbarLayout, @NonNull ZImageView mAccountAuthenticationIv,
      @NonNull LinearLayout mAccountCapitalBtn, @NonNull BadgeIconTextView mAccountDFHLayout,
      @NonNull BadgeIconTextView mAccountDZFLayout, @NonNull BadgeIconTextView mAccountFollowLayout,
      @NonNull RelativeLayout mAccountHeadLayout, @NonNull BadgeIconTextView mAccountMyJSLayout,
      @NonNull BadgeIconTextView mAccountMyPublishLayout,
      @NonNull BadgeIconTextView mAccountMySaleLayout,
      @NonNull BadgeIconTextView mAccountMyYJLayout, @NonNull ZMTextView mAccountNickNameTxt,
      @NonNull ZImageView mAccountPhotoIv, @NonNull Toolbar mAccountToolbar,
      @NonNull CollapsingToolbarLayout mAccountToolbarlayout,
      @NonNull ZTextView mAccountUserIdTxt, @NonNull BadgeIconTextView mAccountYFHLayout,
      @NonNull BadgeIconTextView mAccountYJZLayout, @NonNull BadgeIconTextView mAccountYSHLayout,
      @NonNull FrameLayout mAuthenticationBtn, @NonNull ZMTextView mAuthenticationTxt,
      @NonNull ZTextView mBackBtn, @NonNull ZBTextView mBargainingTxt,
      @NonNull ZBTextView mBindingAndFollowTxt, @NonNull LinearLayout mCardAccountLayout,
      @NonNull LinearLayout mCardAmountLayout, @NonNull ClassicsHeader mClassHeader,
      @NonNull MeasureListView mListView, @NonNull RelativeLayout mMarketHelpLayout,
      @NonNull ZImageView mMarketKeFuBtn, @NonNull ZImageView mMarketSetBtn,
      @NonNull RadioGroup mRadioGroup, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RadioButton mStampAll, @NonNull RadioButton mStampQb,
      @NonNull RadioButton mStampRb, @NonNull ZMTextView mTitleTxt,
      @NonNull ZTextView mUnReadCountTxt, @NonNull LinearLayoutCompat mYHQLayout,
      @NonNull LinearLayoutCompat mZNXLayout, @NonNull View myLineView,
      @NonNull NestedScrollView nestedScrollView) {
    // Plain assignments with no checks, because bind has already rejected null lookups before
    // calling this.
    this.rootView = rootView;
    this.fragmentMainServerEntrustQaTitle = fragmentMainServerEntrustQaTitle;
    this.mAccountAllOrderTxt = mAccountAllOrderTxt;
    this.mAccountAppbarLayout = mAccountAppbarLayout;
    this.mAccountAuthenticationIv = mAccountAuthenticationIv;
    this.mAccountCapitalBtn = mAccountCapitalBtn;
    this.mAccountDFHLayout = mAccountDFHLayout;
    this.mAccountDZFLayout = mAccountDZFLayout;
    this.mAccountFollowLayout = mAccountFollowLayout;
    this.mAccountHeadLayout = mAccountHeadLayout;
    this.mAccountMyJSLayout = mAccountMyJSLayout;
    this.mAccountMyPublishLayout = mAccountMyPublishLayout;
    this.mAccountMySaleLayout = mAccountMySaleLayout;
    this.mAccountMyYJLayout = mAccountMyYJLayout;
    this.mAccountNickNameTxt = mAccountNickNameTxt;
    this.mAccountPhotoIv = mAccountPhotoIv;
    this.mAccountToolbar = mAccountToolbar;
    this.mAccountToolbarlayout = mAccountToolbarlayout;
    this.mAccountUserIdTxt = mAccountUserIdTxt;
    this.mAccountYFHLayout = mAccountYFHLayout;
    this.mAccountYJZLayout = mAccountYJZLayout;
    this.mAccountYSHLayout = mAccountYSHLayout;
    this.mAuthenticationBtn = mAuthenticationBtn;
    this.mAuthenticationTxt = mAuthenticationTxt;
    this.mBackBtn = mBackBtn;
    this.mBargainingTxt = mBargainingTxt;
    this.mBindingAndFollowTxt = mBindingAndFollowTxt;
    this.mCardAccountLayout = mCardAccountLayout;
    this.mCardAmountLayout = mCardAmountLayout;
    this.mClassHeader = mClassHeader;
    this.mListView = mListView;
    this.mMarketHelpLayout = mMarketHelpLayout;
    this.mMarketKeFuBtn = mMarketKeFuBtn;
    this.mMarketSetBtn = mMarketSetBtn;
    this.mRadioGroup = mRadioGroup;
    this.mRefreshLayout = mRefreshLayout;
    this.mStampAll = mStampAll;
    this.mStampQb = mStampQb;
    this.mStampRb = mStampRb;
    this.mTitleTxt = mTitleTxt;
    this.mUnReadCountTxt = mUnReadCountTxt;
    this.mYHQLayout = mYHQLayout;
    this.mZNXLayout = mZNXLayout;
    this.myLineView = myLineView;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Implements ViewBinding, so code written against the interface gets the root typed as
   * SmartRefreshLayout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. LayoutInflater then has no parent from which to build
   * layout params, so the root's layout_ attributes are not applied until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentMarketsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView runs without a null
   * check and would throw NullPointerException.
   */
  @NonNull
  public static FragmentMarketsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent rather than the inflated root, and bind would then cast the wrong view to
    // SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_markets_my, parent, false);
    // Attaching by hand afterwards keeps root as the inflated layout while still adding it to the
    // parent. The parent's layout params were already applied during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. A missing view therefore throws while the new tree may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout containing every id looked up below. The cast near the
   * end runs only after the radio-group lookup succeeds. So a wrong root type shows up as
   * ClassCastException only when all earlier children exist, and otherwise as the missing-view
   * exception.
   */
  @NonNull
  public static FragmentMarketsMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump to the same error path. Leaving the block by
    // break skips the return, so control reaches the throw only when some lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several views are
      // missing, only the first in this sequence is reported. For example, if both mBackBtn and
      // mTitleTxt are absent, the message names mBackBtn.
      id = R.id.fragment_main_server_entrust_qa_title;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // so an id on the root view would never match here. If an id appears more than once, the
      // first match found wins.
      ZMTextView fragmentMainServerEntrustQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainServerEntrustQaTitle == null) {
        break missingId;
      }

      id = R.id.mAccountAllOrderTxt;
      ZTextView mAccountAllOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAllOrderTxt == null) {
        break missingId;
      }

      id = R.id.mAccountAppbarLayout;
      AppBarLayout mAccountAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAppbarLayout == null) {
        break missingId;
      }

      id = R.id.mAccountAuthenticationIv;
      ZImageView mAccountAuthenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAuthenticationIv == null) {
        break missingId;
      }

      // Ids in the layout mix snake_case and camelCase, while fields are camelCase. Renaming an id
      // means changing the R.id reference here, not the field name.
      id = R.id.m_account_capital_btn;
      LinearLayout mAccountCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountCapitalBtn == null) {
        break missingId;
      }

      id = R.id.mAccountDFHLayout;
      BadgeIconTextView mAccountDFHLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountDFHLayout == null) {
        break missingId;
      }

      id = R.id.mAccountDZFLayout;
      BadgeIconTextView mAccountDZFLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountDZFLayout == null) {
        break missingId;
      }

      id = R.id.mAccountFollowLayout;
      BadgeIconTextView mAccountFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountFollowLayout == null) {
        break missingId;
      }

      // Same pattern as above: record the id, look it up, and abandon on null so the throw below
      // can name the id.
      id = R.id.m_account_head_layout;
      RelativeLayout mAccountHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountHeadLayout == null) {
        break missingId;
      }

      id = R.id.mAccountMyJSLayout;
      BadgeIconTextView mAccountMyJSLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountMyJSLayout == null) {
        break missingId;
      }

      id = R.id.mAccountMyPublishLayout;
      BadgeIconTextView mAccountMyPublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountMyPublishLayout == null) {
        break missingId;
      }

      id = R.id.mAccountMySaleLayout;
      BadgeIconTextView mAccountMySaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountMySaleLayout == null) {
        break missingId;
      }

      id = R.id.mAccountMyYJLayout;
      BadgeIconTextView mAccountMyYJLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountMyYJLayout == null) {
        break missingId;
      }

      id = R.id.mAccountNickNameTxt;
      ZMTextView mAccountNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountNickNameTxt == null) {
        break missingId;
      }

      id = R.id.m_account_photo_iv;
      ZImageView mAccountPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountPhotoIv == null) {
        break missingId;
      }

      id = R.id.mAccountToolbar;
      Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbar == null) {
        break missingId;
      }

      id = R.id.m_account_toolbarlayout;
      CollapsingToolbarLayout mAccountToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbarlayout == null) {
        break missingId;
      }

      id = R.id.mAccountUserIdTxt;
      ZTextView mAccountUserIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountUserIdTxt == null) {
        break missingId;
      }

      id = R.id.mAccountYFHLayout;
      BadgeIconTextView mAccountYFHLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountYFHLayout == null) {
        break missingId;
      }

      id = R.id.mAccountYJZLayout;
      BadgeIconTextView mAccountYJZLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountYJZLayout == null) {
        break missingId;
      }

      id = R.id.mAccountYSHLayout;
      BadgeIconTextView mAccountYSHLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountYSHLayout == null) {
        break missingId;
      }

      id = R.id.mAuthenticationBtn;
      FrameLayout mAuthenticationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationBtn == null) {
        break missingId;
      }

      id = R.id.mAuthenticationTxt;
      ZMTextView mAuthenticationTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationTxt == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ZTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBargainingTxt;
      ZBTextView mBargainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingTxt == null) {
        break missingId;
      }

      id = R.id.mBindingAndFollowTxt;
      ZBTextView mBindingAndFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBindingAndFollowTxt == null) {
        break missingId;
      }

      id = R.id.mCardAccountLayout;
      LinearLayout mCardAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardAccountLayout == null) {
        break missingId;
      }

      id = R.id.mCardAmountLayout;
      LinearLayout mCardAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardAmountLayout == null) {
        break missingId;
      }

      // The refresh header is found as an ordinary child of the root, like every other lookup
      // here.
      id = R.id.m_class_header;
      ClassicsHeader mClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassHeader == null) {
        break missingId;
      }

      id = R.id.mListView;
      MeasureListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mMarketHelpLayout;
      RelativeLayout mMarketHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMarketHelpLayout == null) {
        break missingId;
      }

      id = R.id.mMarketKeFuBtn;
      ZImageView mMarketKeFuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMarketKeFuBtn == null) {
        break missingId;
      }

      id = R.id.mMarketSetBtn;
      ZImageView mMarketSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMarketSetBtn == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      // The root is not searched for because findChildViewById only looks below it. The cast
      // reuses the view passed in, and id is deliberately left unchanged, since a cast failure
      // throws ClassCastException rather than reaching the missing-view path.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // These three buttons are looked up under the root like the group above, and each can fail
      // independently.
      id = R.id.m_stamp_all;
      RadioButton mStampAll = ViewBindings.findChildViewById(rootView, id);
      if (mStampAll == null) {
        break missingId;
      }

      id = R.id.m_stamp_qb;
      RadioButton mStampQb = ViewBindings.findChildViewById(rootView, id);
      if (mStampQb == null) {
        break missingId;
      }

      id = R.id.m_stamp_rb;
      RadioButton mStampRb = ViewBindings.findChildViewById(rootView, id);
      if (mStampRb == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.mUnReadCountTxt;
      ZTextView mUnReadCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCountTxt == null) {
        break missingId;
      }

      id = R.id.mYHQLayout;
      LinearLayoutCompat mYHQLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYHQLayout == null) {
        break missingId;
      }

      // The last few lookups follow the same rule. Any one returning null still discards every
      // view found so far.
      id = R.id.mZNXLayout;
      LinearLayoutCompat mZNXLayout = ViewBindings.findChildViewById(rootView, id);
      if (mZNXLayout == null) {
        break missingId;
      }

      id = R.id.myLineView;
      View myLineView = ViewBindings.findChildViewById(rootView, id);
      if (myLineView == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 43 child lookups succeeded.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as mRefreshLayout, so the
      // binding holds one layout under two names.
      return new FragmentMarketsMyBinding((SmartRefreshLayout) rootView,
          fragmentMainServerEntrustQaTitle, mAccountAllOrderTxt, mAccountAppbarLayout,
          mAccountAuthenticationIv, mAccountCapitalBtn, mAccountDFHLayout, mAccountDZFLayout,
          mAccountFollowLayout, mAccountHeadLayout, mAccountMyJSLayout, mAccountMyPublishLayout,
          mAccountMySaleLayout, mAccountMyYJLayout, mAccountNickNameTxt, mAccountPhotoIv,
          mAccountToolbar, mAccountToolbarlayout, mAccountUserIdTxt, mAccountYFHLayout,
          mAccountYJZLayout, mAccountYSHLayout, mAuthenticationBtn, mAuthenticationTxt, mBackBtn,
          mBargainingTxt, mBindingAndFollowTxt, mCardAccountLayout, mCardAmountLayout,
          mClassHeader, mListView, mMarketHelpLayout, mMarketKeFuBtn, mMarketSetBtn, mRadioGroup,
          mRefreshLayout, mStampAll, mStampQb, mStampRb, mTitleTxt, mUnReadCountTxt, mYHQLayout,
          mZNXLayout, myLineView, nestedScrollView);
    }
    // id still holds the last value assigned, which is exactly the id whose lookup returned null.
    // Resources.getResourceName returns the package:type/entry form, so a missing back button
    // yields a name ending in id/mBackBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets a fully
    // populated binding or an exception. No binding with null fields is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

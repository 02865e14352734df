/*
 * Binds the fragment_card_user layout to typed view fields, so callers reach its views through one
 * object instead of separate findViewById calls. Either inflate overload builds the view tree and
 * passes the root to bind, and bind can also take a tree that already exists. bind looks up each
 * view by id under the root, stops at the first one it cannot find, and throws with that id's
 * resource name. Only a complete lookup reaches the private constructor, so every field of a
 * returned object is non-null and never changes afterwards.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Each field holds a view from one inflated tree, so an instance is only valid while that tree is
 * in use and a new tree needs a new binding from bind.
 */
public final class FragmentCardUserBinding implements ViewBinding {
  /**
   * The same object as mRefreshLayout: bind casts the root view once for this field and once for
   * that one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout mAccountAppbarLayout;

  @NonNull
  public final ZImageView mAccountAuthenticationIv;

  @NonNull
  public final ZBTextView mAccountBanlanceTxt;

  /**
   * bind finds this view under the id m_account_capital_btn, so field names do not always match
   * the layout ids as written. The same holds for mAccountHeadLayout, mAccountPhotoIv,
   * mAccountToolbarlayout, mClassHeader and mNavLayout, which use snake-case ids.
   */
  @NonNull
  public final LinearLayout mAccountCapitalBtn;

  @NonNull
  public final ZBTextView mAccountDdTxt;

  @NonNull
  public final RelativeLayout mAccountHeadLayout;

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
  public final FrameLayout mAuthenticationBtn;

  @NonNull
  public final ZMTextView mAuthenticationTxt;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final LinearLayout mCardAccountLayout;

  @NonNull
  public final LinearLayout mCardAmountLayout;

  @NonNull
  public final LinearLayout mCardBiddingLayout;

  @NonNull
  public final ZBTextView mCardBiddingTxt;

  @NonNull
  public final LinearLayout mCardFollowLayout;

  @NonNull
  public final ZBTextView mCardFollowTxt;

  @NonNull
  public final ZImageView mCardKeFuBtn;

  @NonNull
  public final LinearLayout mCardNotWinningBidLayout;

  @NonNull
  public final ZBTextView mCardNotWinningBidTxt;

  @NonNull
  public final RecyclerView mCardRecyclerView;

  @NonNull
  public final ZImageView mCardSetBtn;

  @NonNull
  public final LinearLayout mCardWinningBidLayout;

  @NonNull
  public final ZBTextView mCardWinningBidTxt;

  @NonNull
  public final ClassicsHeader mClassHeader;

  @NonNull
  public final LinearLayout mNavLayout;

  /**
   * Not found by id: bind takes the root view itself, so this field and getRoot() return the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZMTextView mTitleTxt;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order at that call, because several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private FragmentCardUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout mAccountAppbarLayout, @NonNull ZImageView mAccountAuthenticationIv,
      @NonNull ZBTextView mAccountBanlanceTxt, @NonNull LinearLayout mAccountCapitalBtn,
      @NonNull ZBTextView mAccountDdTxt, @NonNull RelativeLayout mAccountHeadLayout,
      @NonNull ZMTextView mAccountNickNameTxt, @NonNull ZImageView mAccountPhotoIv,
      @NonNull Toolbar mAccountToolbar, @NonNull CollapsingToolbarLayout mAccountToolbarlayout,
      @NonNull ZTextView mAccountUserIdTxt, @NonNull FrameLayout mAuthenticationBtn,
      @NonNull ZMTextView mAuthenticationTxt, @NonNull ZTextView mBackBtn,
      @NonNull LinearLayout mCardAccountLayout, @NonNull LinearLayout mCardAmountLayout,
      @NonNull LinearLayout mCardBiddingLayout, @NonNull ZBTextView mCardBiddingTxt,
      @NonNull LinearLayout mCardFollowLayout, @NonNull ZBTextView mCardFollowTxt,
      @NonNull ZImageView mCardKeFuBtn, @NonNull LinearLayout mCardNotWinningBidLayout,
      @NonNull ZBTextView mCardNotWinningBidTxt, @NonNull RecyclerView mCardRecyclerView,
      @NonNull ZImageView mCardSetBtn, @NonNull LinearLayout mCardWinningBidLayout,
      @NonNull ZBTextView mCardWinningBidTxt, @NonNull ClassicsHeader mClassHeader,
      @NonNull LinearLayout mNavLayout, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mAccountAppbarLayout = mAccountAppbarLayout;
    this.mAccountAuthenticationIv = mAccountAuthenticationIv;
    this.mAccountBanlanceTxt = mAccountBanlanceTxt;
    this.mAccountCapitalBtn = mAccountCapitalBtn;
    this.mAccountDdTxt = mAccountDdTxt;
    this.mAccountHeadLayout = mAccountHeadLayout;
    this.mAccountNickNameTxt = mAccountNickNameTxt;
    this.mAccountPhotoIv = mAccountPhotoIv;
    this.mAccountToolbar = mAccountToolbar;
    this.mAccountToolbarlayout = mAccountToolbarlayout;
    this.mAccountUserIdTxt = mAccountUserIdTxt;
    this.mAuthenticationBtn = mAuthenticationBtn;
    this.mAuthenticationTxt = mAuthenticationTxt;
    this.mBackBtn = mBackBtn;
    this.mCardAccountLayout = mCardAccountLayout;
    this.mCardAmountLayout = mCardAmountLayout;
    this.mCardBiddingLayout = mCardBiddingLayout;
    this.mCardBiddingTxt = mCardBiddingTxt;
    this.mCardFollowLayout = mCardFollowLayout;
    this.mCardFollowTxt = mCardFollowTxt;
    this.mCardKeFuBtn = mCardKeFuBtn;
    this.mCardNotWinningBidLayout = mCardNotWinningBidLayout;
    this.mCardNotWinningBidTxt = mCardNotWinningBidTxt;
    this.mCardRecyclerView = mCardRecyclerView;
    this.mCardSetBtn = mCardSetBtn;
    this.mCardWinningBidLayout = mCardWinningBidLayout;
    this.mCardWinningBidTxt = mCardWinningBidTxt;
    this.mClassHeader = mClassHeader;
    this.mNavLayout = mNavLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleTxt = mTitleTxt;
  }

  /**
   * Returns the layout's outermost view, which the caller places on screen, for example as a
   * fragment's content view.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width, layout_height and other layout attributes have no
   * parent to be read against, so the caller must give it layout params when it adds the view
   * somewhere.
   */
  @NonNull
  public static FragmentCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because a true value would make
    // inflate return the parent rather than this layout's root. The parent is still passed so the
    // root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_card_user, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root is added as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a SmartRefreshLayout and it
   * holds every id looked up below. With a missing id it throws a NullPointerException; with a
   * root of another type it throws a ClassCastException.
   */
  @NonNull
  public static FragmentCardUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a jump target: any failed lookup breaks out past the return at the
    // end of the block and lands on the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the error message names this
      // view and not the one before it.
      id = R.id.mAccountAppbarLayout;
      // Searches the views under rootView for this id and returns null when none matches; the root
      // is not matched here, so the root is handled on its own further down.
      AppBarLayout mAccountAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAppbarLayout == null) {
        break missingId;
      }

      id = R.id.mAccountAuthenticationIv;
      ZImageView mAccountAuthenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAuthenticationIv == null) {
        break missingId;
      }

      id = R.id.mAccountBanlanceTxt;
      ZBTextView mAccountBanlanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountBanlanceTxt == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and only the first missing view is reported. If both
      // this view and mTitleTxt are absent, the message names m_account_capital_btn.
      id = R.id.m_account_capital_btn;
      LinearLayout mAccountCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountCapitalBtn == null) {
        break missingId;
      }

      id = R.id.mAccountDdTxt;
      ZBTextView mAccountDdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountDdTxt == null) {
        break missingId;
      }

      id = R.id.m_account_head_layout;
      RelativeLayout mAccountHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountHeadLayout == null) {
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

      id = R.id.mCardBiddingLayout;
      LinearLayout mCardBiddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardBiddingLayout == null) {
        break missingId;
      }

      id = R.id.mCardBiddingTxt;
      ZBTextView mCardBiddingTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardBiddingTxt == null) {
        break missingId;
      }

      id = R.id.mCardFollowLayout;
      LinearLayout mCardFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardFollowLayout == null) {
        break missingId;
      }

      id = R.id.mCardFollowTxt;
      ZBTextView mCardFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardFollowTxt == null) {
        break missingId;
      }

      id = R.id.mCardKeFuBtn;
      ZImageView mCardKeFuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCardKeFuBtn == null) {
        break missingId;
      }

      id = R.id.mCardNotWinningBidLayout;
      LinearLayout mCardNotWinningBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardNotWinningBidLayout == null) {
        break missingId;
      }

      id = R.id.mCardNotWinningBidTxt;
      ZBTextView mCardNotWinningBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardNotWinningBidTxt == null) {
        break missingId;
      }

      id = R.id.mCardRecyclerView;
      RecyclerView mCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCardSetBtn;
      ZImageView mCardSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCardSetBtn == null) {
        break missingId;
      }

      id = R.id.mCardWinningBidLayout;
      LinearLayout mCardWinningBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardWinningBidLayout == null) {
        break missingId;
      }

      id = R.id.mCardWinningBidTxt;
      ZBTextView mCardWinningBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardWinningBidTxt == null) {
        break missingId;
      }

      id = R.id.m_class_header;
      ClassicsHeader mClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassHeader == null) {
        break missingId;
      }

      id = R.id.m_nav_layout;
      LinearLayout mNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNavLayout == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged and no null check is needed. A root of another type
      // fails here with a ClassCastException instead of the missing-view error.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mTitleTxt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so that field and mRefreshLayout
      // refer to the same instance.
      return new FragmentCardUserBinding((SmartRefreshLayout) rootView, mAccountAppbarLayout,
          mAccountAuthenticationIv, mAccountBanlanceTxt, mAccountCapitalBtn, mAccountDdTxt,
          mAccountHeadLayout, mAccountNickNameTxt, mAccountPhotoIv, mAccountToolbar,
          mAccountToolbarlayout, mAccountUserIdTxt, mAuthenticationBtn, mAuthenticationTxt, mBackBtn,
          mCardAccountLayout, mCardAmountLayout, mCardBiddingLayout, mCardBiddingTxt,
          mCardFollowLayout, mCardFollowTxt, mCardKeFuBtn, mCardNotWinningBidLayout,
          mCardNotWinningBidTxt, mCardRecyclerView, mCardSetBtn, mCardWinningBidLayout,
          mCardWinningBidTxt, mClassHeader, mNavLayout, mRefreshLayout, mTitleTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, ending in id/ followed by the id's name, for example id/mTitleTxt when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that an incomplete layout fails at bind time, with the
    // view named, rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

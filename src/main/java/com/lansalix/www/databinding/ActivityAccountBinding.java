/*
 * Holds typed references to the views of the activity_account layout so calling code can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both routes end in bind, which looks
 * up every required view by resource id and hands them all to the private constructor at once. The
 * object keeps no state beyond those final references, and getRoot returns the top FrameLayout.
 * Construction either succeeds with every view present or fails with an exception naming the first
 * absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Implements ViewBinding, whose only contract is getRoot; every other member belongs to this
 * layout. Instances come only from bind, because the constructor is private.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind reaches the
   * constructor only after every lookup returned non-null, so the NonNull annotations hold for the
   * object's whole life. Snake-case ids become camel-case names, e.g. ll_account becomes
   * llAccount, while ids already written in camel case, such as mAccountUserTimetxt, keep their
   * spelling.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llIntegralLayout;

  @NonNull
  public final AppBarLayout mAccountAppbarlayout;

  @NonNull
  public final ZImageView mAccountAuthenticationIv;

  /**
   * ZBTextView, ZMTextView and ZTextView are distinct classes from the common widgets library.
   * Fields keep the exact class so callers get its methods without casting, and the layout must
   * declare that same class for each id.
   */
  @NonNull
  public final ZBTextView mAccountBanlanceTxt;

  /**
   * Several fields whose names end in Btn are declared as containers such as LinearLayout or
   * FrameLayout, so only container and View methods are reachable without a cast.
   */
  @NonNull
  public final LinearLayout mAccountBiddingBtn;

  @NonNull
  public final ZBTextView mAccountBiddingTxt;

  @NonNull
  public final LinearLayout mAccountCapitalBtn;

  @NonNull
  public final LinearLayout mAccountDbBtn;

  @NonNull
  public final ZBTextView mAccountEdTxt;

  @NonNull
  public final LinearLayout mAccountFollowBtn;

  @NonNull
  public final ZBTextView mAccountFollowTxt;

  @NonNull
  public final RelativeLayout mAccountHeadLayout;

  @NonNull
  public final ZMTextView mAccountNickNameTxt;

  @NonNull
  public final ZImageView mAccountPhotoIv;

  /**
   * Only the reference is held here; adapter and layout manager are left entirely to callers.
   */
  @NonNull
  public final RecyclerView mAccountRecyclerView;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat.widget, not android.widget.Toolbar, and
   * the view in the layout has to match it.
   */
  @NonNull
  public final Toolbar mAccountToolbar;

  @NonNull
  public final CollapsingToolbarLayout mAccountToolbarlayout;

  @NonNull
  public final ZTextView mAccountUserIdTxt;

  @NonNull
  public final ZTextView mAccountUserTimetxt;

  @NonNull
  public final LinearLayout mAccountWdbBtn;

  @NonNull
  public final ZBTextView mAccountWdbTxt;

  @NonNull
  public final ZBTextView mAccountYdbTxt;

  @NonNull
  public final LinearLayout mAccountZjBtn;

  @NonNull
  public final ZBTextView mAccountZjTxt;

  @NonNull
  public final FrameLayout mAuthenticationBtn;

  @NonNull
  public final ZMTextView mAuthenticationTxt;

  @NonNull
  public final ZMTextView mBiddingMemberValueTxt;

  @NonNull
  public final FrameLayout mCardPageFragment;

  @NonNull
  public final ClassicsHeader mClassHeader;

  @NonNull
  public final FrameLayout mGreenVipLayout;

  @NonNull
  public final ZImageView mImgBgIv;

  @NonNull
  public final ZBTextView mIntegralTxt;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup, and only View
   * methods are available.
   */
  @NonNull
  public final View mMemberBgView;

  @NonNull
  public final ZTextView mMemberCenterBtn;

  /**
   * LinearLayoutCompat is not a subclass of LinearLayout, so this field cannot be treated like the
   * LinearLayout fields around it.
   */
  @NonNull
  public final LinearLayoutCompat mMemberLayout;

  @NonNull
  public final LinearLayout mNavLayout;

  /**
   * The scwang SmartRefreshLayout. Its ClassicsHeader is held separately in mClassHeader; bind
   * checks only that both ids exist, not how the two views are nested.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZMTextView mSaleMemberValueTxt;

  @NonNull
  public final ZMTextView mTitleTxt;

  @NonNull
  public final ZImageView mToolCustomerBtn;

  @NonNull
  public final ZImageView mToolSetBtn;

  /**
   * Performs no lookups or checks of its own. The non-null guarantee comes entirely from bind, its
   * only caller.
   */
  private ActivityAccountBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llIntegralLayout,
      @NonNull AppBarLayout mAccountAppbarlayout, @NonNull ZImageView mAccountAuthenticationIv,
      @NonNull ZBTextView mAccountBanlanceTxt, @NonNull LinearLayout mAccountBiddingBtn,
      @NonNull ZBTextView mAccountBiddingTxt, @NonNull LinearLayout mAccountCapitalBtn,
      @NonNull LinearLayout mAccountDbBtn, @NonNull ZBTextView mAccountEdTxt,
      @NonNull LinearLayout mAccountFollowBtn, @NonNull ZBTextView mAccountFollowTxt,
      @NonNull RelativeLayout mAccountHeadLayout, @NonNull ZMTextView mAccountNickNameTxt,
      @NonNull ZImageView mAccountPhotoIv, @NonNull RecyclerView mAccountRecyclerView,
      @NonNull Toolbar mAccountToolbar, @NonNull CollapsingToolbarLayout mAccountToolbarlayout,
      @NonNull ZTextView mAccountUserIdTxt, @NonNull ZTextView mAccountUserTimetxt,
      @NonNull LinearLayout mAccountWdbBtn, @NonNull ZBTextView mAccountWdbTxt,
      @NonNull ZBTextView mAccountYdbTxt, @NonNull LinearLayout mAccountZjBtn,
      @NonNull ZBTextView mAccountZjTxt, @NonNull FrameLayout mAuthenticationBtn,
      @NonNull ZMTextView mAuthenticationTxt, @NonNull ZMTextView mBiddingMemberValueTxt,
      @NonNull FrameLayout mCardPageFragment, @NonNull ClassicsHeader mClassHeader,
      @NonNull FrameLayout mGreenVipLayout, @NonNull ZImageView mImgBgIv,
      @NonNull ZBTextView mIntegralTxt, @NonNull View mMemberBgView,
      @NonNull ZTextView mMemberCenterBtn, @NonNull LinearLayoutCompat mMemberLayout,
      @NonNull LinearLayout mNavLayout, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull ZMTextView mSaleMemberValueTxt, @NonNull ZMTextView mTitleTxt,
      @NonNull ZImageView mToolCustomerBtn, @NonNull ZImageView mToolSetBtn) {
    // Plain field copies. Argument order in bind must match this parameter list, because
    // neighbouring parameters often share a type (llAccount, llAmount and llIntegralLayout are all
    // LinearLayout), so a swap would still compile.
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llIntegralLayout = llIntegralLayout;
    this.mAccountAppbarlayout = mAccountAppbarlayout;
    this.mAccountAuthenticationIv = mAccountAuthenticationIv;
    this.mAccountBanlanceTxt = mAccountBanlanceTxt;
    this.mAccountBiddingBtn = mAccountBiddingBtn;
    this.mAccountBiddingTxt = mAccountBiddingTxt;
    this.mAccountCapitalBtn = mAccountCapitalBtn;
    this.mAccountDbBtn = mAccountDbBtn;
    this.mAccountEdTxt = mAccountEdTxt;
    this.mAccountFollowBtn = mAccountFollowBtn;
    this.mAccountFollowTxt = mAccountFollowTxt;
    this.mAccountHeadLayout = mAccountHeadLayout;
    this.mAccountNickNameTxt = mAccountNickNameTxt;
    this.mAccountPhotoIv = mAccountPhotoIv;
    this.mAccountRecyclerView = mAccountRecyclerView;
    this.mAccountToolbar = mAccountToolbar;
    this.mAccountToolbarlayout = mAccountToolbarlayout;
    this.mAccountUserIdTxt = mAccountUserIdTxt;
    this.mAccountUserTimetxt = mAccountUserTimetxt;
    this.mAccountWdbBtn = mAccountWdbBtn;
    this.mAccountWdbTxt = mAccountWdbTxt;
    this.mAccountYdbTxt = mAccountYdbTxt;
    this.mAccountZjBtn = mAccountZjBtn;
    this.mAccountZjTxt = mAccountZjTxt;
    this.mAuthenticationBtn = mAuthenticationBtn;
    this.mAuthenticationTxt = mAuthenticationTxt;
    this.mBiddingMemberValueTxt = mBiddingMemberValueTxt;
    this.mCardPageFragment = mCardPageFragment;
    this.mClassHeader = mClassHeader;
    this.mGreenVipLayout = mGreenVipLayout;
    this.mImgBgIv = mImgBgIv;
    this.mIntegralTxt = mIntegralTxt;
    this.mMemberBgView = mMemberBgView;
    this.mMemberCenterBtn = mMemberCenterBtn;
    this.mMemberLayout = mMemberLayout;
    this.mNavLayout = mNavLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mSaleMemberValueTxt = mSaleMemberValueTxt;
    this.mTitleTxt = mTitleTxt;
    this.mToolCustomerBtn = mToolCustomerBtn;
    this.mToolSetBtn = mToolSetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance that was given to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-generated LayoutParams
   * until it is added to some container.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attachToParent is true. With a non-null parent, the
    // inflater still uses it to build the root's LayoutParams, and the call returns the inflated
    // root rather than the parent, which bind needs because it casts that view to FrameLayout.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Adding happens only on request and only after inflation. parent is dereferenced here, so a
    // caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the view is already inside parent
    // whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves every required view by id and builds the binding. It accepts any tree whose root is a
   * FrameLayout and that contains all the listed ids, such as a view inflated earlier from this
   * layout.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: each null check breaks to the code after the
    // block instead of repeating the throw. The return inside the block is the only success path.
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed.
    missingId: {
      // id is written before each lookup, so the order of lookups decides which id gets reported.
      // For example, if both ll_account and m_tool_set_btn are absent, only ll_account is named.
      id = R.id.ll_account;
      // findChildViewById returns null when no view with this id is found, which triggers the
      // break. Its generic result is cast to the variable's type, so a view of the wrong class
      // with this id fails here with ClassCastException instead of breaking.
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_integral_layout;
      LinearLayout llIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralLayout == null) {
        break missingId;
      }

      id = R.id.m_account_appbarlayout;
      AppBarLayout mAccountAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAppbarlayout == null) {
        break missingId;
      }

      id = R.id.m_account_authentication_iv;
      ZImageView mAccountAuthenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAuthenticationIv == null) {
        break missingId;
      }

      id = R.id.m_account_banlance_txt;
      ZBTextView mAccountBanlanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountBanlanceTxt == null) {
        break missingId;
      }

      id = R.id.m_account_bidding_btn;
      LinearLayout mAccountBiddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountBiddingBtn == null) {
        break missingId;
      }

      id = R.id.m_account_bidding_txt;
      ZBTextView mAccountBiddingTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountBiddingTxt == null) {
        break missingId;
      }

      id = R.id.m_account_capital_btn;
      LinearLayout mAccountCapitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountCapitalBtn == null) {
        break missingId;
      }

      id = R.id.m_account_db_btn;
      LinearLayout mAccountDbBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountDbBtn == null) {
        break missingId;
      }

      id = R.id.m_account_ed_txt;
      ZBTextView mAccountEdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountEdTxt == null) {
        break missingId;
      }

      id = R.id.m_account_follow_btn;
      LinearLayout mAccountFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountFollowBtn == null) {
        break missingId;
      }

      id = R.id.m_account_follow_txt;
      ZBTextView mAccountFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountFollowTxt == null) {
        break missingId;
      }

      id = R.id.m_account_head_layout;
      RelativeLayout mAccountHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountHeadLayout == null) {
        break missingId;
      }

      id = R.id.m_account_nick_name_txt;
      ZMTextView mAccountNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountNickNameTxt == null) {
        break missingId;
      }

      id = R.id.m_account_photo_iv;
      ZImageView mAccountPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountPhotoIv == null) {
        break missingId;
      }

      id = R.id.m_account_recycler_view;
      RecyclerView mAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_account_toolbar;
      Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbar == null) {
        break missingId;
      }

      id = R.id.m_account_toolbarlayout;
      CollapsingToolbarLayout mAccountToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbarlayout == null) {
        break missingId;
      }

      id = R.id.m_account_user_id_txt;
      ZTextView mAccountUserIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountUserIdTxt == null) {
        break missingId;
      }

      // This id is camel case in the layout, so the R constant and the field share one spelling;
      // the same holds for the other camel-case ids below.
      id = R.id.mAccountUserTimetxt;
      ZTextView mAccountUserTimetxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountUserTimetxt == null) {
        break missingId;
      }

      id = R.id.m_account_wdb_btn;
      LinearLayout mAccountWdbBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountWdbBtn == null) {
        break missingId;
      }

      id = R.id.m_account_wdb_txt;
      ZBTextView mAccountWdbTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountWdbTxt == null) {
        break missingId;
      }

      id = R.id.m_account_ydb_txt;
      ZBTextView mAccountYdbTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountYdbTxt == null) {
        break missingId;
      }

      id = R.id.m_account_zj_btn;
      LinearLayout mAccountZjBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAccountZjBtn == null) {
        break missingId;
      }

      id = R.id.m_account_zj_txt;
      ZBTextView mAccountZjTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountZjTxt == null) {
        break missingId;
      }

      id = R.id.m_authentication_btn;
      FrameLayout mAuthenticationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationBtn == null) {
        break missingId;
      }

      id = R.id.m_authentication_txt;
      ZMTextView mAuthenticationTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationTxt == null) {
        break missingId;
      }

      id = R.id.mBiddingMemberValueTxt;
      ZMTextView mBiddingMemberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingMemberValueTxt == null) {
        break missingId;
      }

      id = R.id.mCardPageFragment;
      FrameLayout mCardPageFragment = ViewBindings.findChildViewById(rootView, id);
      if (mCardPageFragment == null) {
        break missingId;
      }

      id = R.id.m_class_header;
      ClassicsHeader mClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (mClassHeader == null) {
        break missingId;
      }

      id = R.id.mGreenVipLayout;
      FrameLayout mGreenVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGreenVipLayout == null) {
        break missingId;
      }

      id = R.id.m_img_bg_iv;
      ZImageView mImgBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgBgIv == null) {
        break missingId;
      }

      id = R.id.m_integral_txt;
      ZBTextView mIntegralTxt = ViewBindings.findChildViewById(rootView, id);
      if (mIntegralTxt == null) {
        break missingId;
      }

      id = R.id.mMemberBgView;
      View mMemberBgView = ViewBindings.findChildViewById(rootView, id);
      if (mMemberBgView == null) {
        break missingId;
      }

      id = R.id.mMemberCenterBtn;
      ZTextView mMemberCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMemberCenterBtn == null) {
        break missingId;
      }

      id = R.id.mMemberLayout;
      // Requires the AppCompat LinearLayoutCompat; a plain LinearLayout with this id would fail
      // the cast on assignment.
      LinearLayoutCompat mMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMemberLayout == null) {
        break missingId;
      }

      id = R.id.m_nav_layout;
      LinearLayout mNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNavLayout == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      // Found independently of m_class_header earlier in the sequence, so each can be missing on
      // its own and is reported by its own id.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSaleMemberValueTxt;
      ZMTextView mSaleMemberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleMemberValueTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_tool_customer_btn;
      ZImageView mToolCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToolCustomerBtn == null) {
        break missingId;
      }

      id = R.id.m_tool_set_btn;
      ZImageView mToolSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToolSetBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here rather than at the start,
      // so a non-FrameLayout root passes every lookup and only then fails with ClassCastException.
      return new ActivityAccountBinding((FrameLayout) rootView, llAccount, llAmount,
          llIntegralLayout, mAccountAppbarlayout, mAccountAuthenticationIv, mAccountBanlanceTxt,
          mAccountBiddingBtn, mAccountBiddingTxt, mAccountCapitalBtn, mAccountDbBtn, mAccountEdTxt,
          mAccountFollowBtn, mAccountFollowTxt, mAccountHeadLayout, mAccountNickNameTxt,
          mAccountPhotoIv, mAccountRecyclerView, mAccountToolbar, mAccountToolbarlayout,
          mAccountUserIdTxt, mAccountUserTimetxt, mAccountWdbBtn, mAccountWdbTxt, mAccountYdbTxt,
          mAccountZjBtn, mAccountZjTxt, mAuthenticationBtn, mAuthenticationTxt,
          mBiddingMemberValueTxt, mCardPageFragment, mClassHeader, mGreenVipLayout, mImgBgIv,
          mIntegralTxt, mMemberBgView, mMemberCenterBtn, mMemberLayout, mNavLayout, mRefreshLayout,
          mSaleMemberValueTxt, mTitleTxt, mToolCustomerBtn, mToolSetBtn);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, which Android
    // formats as package:type/entry. For example, it yields com.lansalix.www:id/ll_account when
    // the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, so the log points to
    // the absent view. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

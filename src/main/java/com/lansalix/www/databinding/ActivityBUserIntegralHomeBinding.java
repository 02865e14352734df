/*
 * Gives typed access to the views of the activity_b_user_integral_home layout, so callers need no
 * findViewById calls. Either inflate method inflates that layout and hands its root to bind. bind
 * looks up fourteen required children by id and builds the instance only when all of them are
 * present. If one is missing, it throws an exception naming the first id it could not find.
 * getRoot returns the RelativeLayout root of the layout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBUserIntegralHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever root it receives to RelativeLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it points at the same view
   * for the binding's lifetime and is never null once bind has succeeded.
   */
  @NonNull
  public final View mFiveLineView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View mTopInitHomeLineView;

  @NonNull
  public final LinearLayout mTopIntegalActivityBtn;

  @NonNull
  public final LinearLayout mTopIntegalDetailBtn;

  @NonNull
  public final LinearLayout mTopIntegalHomeBtn;

  @NonNull
  public final ZImageView mTopIntegalImg;

  @NonNull
  public final ZTextView mTopIntegalNameTxt;

  @NonNull
  public final ZImageView mTopMallIv;

  @NonNull
  public final ZTextView mTopMallTxt;

  @NonNull
  public final View mTopRightLineView;

  @NonNull
  public final LinearLayout mTopTabLayout;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is
   * given.
   */
  private ActivityBUserIntegralHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull View mFiveLineView, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull View mTopInitHomeLineView, @NonNull LinearLayout mTopIntegalActivityBtn,
      @NonNull LinearLayout mTopIntegalDetailBtn, @NonNull LinearLayout mTopIntegalHomeBtn,
      @NonNull ZImageView mTopIntegalImg, @NonNull ZTextView mTopIntegalNameTxt,
      @NonNull ZImageView mTopMallIv, @NonNull ZTextView mTopMallTxt,
      @NonNull View mTopRightLineView, @NonNull LinearLayout mTopTabLayout) {
    this.rootView = rootView;
    this.mFiveLineView = mFiveLineView;
    this.mHeaderLayout = mHeaderLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopInitHomeLineView = mTopInitHomeLineView;
    this.mTopIntegalActivityBtn = mTopIntegalActivityBtn;
    this.mTopIntegalDetailBtn = mTopIntegalDetailBtn;
    this.mTopIntegalHomeBtn = mTopIntegalHomeBtn;
    this.mTopIntegalImg = mTopIntegalImg;
    this.mTopIntegalNameTxt = mTopIntegalNameTxt;
    this.mTopMallIv = mTopMallIv;
    this.mTopMallTxt = mTopMallTxt;
    this.mTopRightLineView = mTopRightLineView;
    this.mTopTabLayout = mTopTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserIntegralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserIntegralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching is done
    // by hand below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_b_user_integral_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned instance wraps the same root that was just added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBUserIntegralHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the id of the lookup just tried, so the message names the view that was
    // missing.
    missingId: {
      id = R.id.m_five_line_view;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id.
      View mFiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFiveLineView == null) {
        break missingId;
      }

      id = R.id.m_header_layout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      // Suppose the layout lacks m_recycler_view. This lookup returns null while id still holds
      // R.id.m_recycler_view, and the break skips the remaining eleven lookups. The exception then
      // names that id. Lookups run in this order, so only the first missing view is ever reported.
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_top_init_home_line_view;
      View mTopInitHomeLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInitHomeLineView == null) {
        break missingId;
      }

      id = R.id.m_top_integal_activity_btn;
      LinearLayout mTopIntegalActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTopIntegalActivityBtn == null) {
        break missingId;
      }

      id = R.id.m_top_integal_detail_btn;
      LinearLayout mTopIntegalDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTopIntegalDetailBtn == null) {
        break missingId;
      }

      id = R.id.m_top_integal_home_btn;
      LinearLayout mTopIntegalHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTopIntegalHomeBtn == null) {
        break missingId;
      }

      id = R.id.m_top_integal_img;
      ZImageView mTopIntegalImg = ViewBindings.findChildViewById(rootView, id);
      if (mTopIntegalImg == null) {
        break missingId;
      }

      id = R.id.m_top_integal_name_txt;
      ZTextView mTopIntegalNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTopIntegalNameTxt == null) {
        break missingId;
      }

      id = R.id.m_top_mall_iv;
      ZImageView mTopMallIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopMallIv == null) {
        break missingId;
      }

      id = R.id.m_top_mall_txt;
      ZTextView mTopMallTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTopMallTxt == null) {
        break missingId;
      }

      id = R.id.m_top_right_line_view;
      View mTopRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopRightLineView == null) {
        break missingId;
      }

      id = R.id.m_top_tab_layout;
      LinearLayout mTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTopTabLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. If the root is not a RelativeLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityBUserIntegralHomeBinding((RelativeLayout) rootView, mFiveLineView,
          mHeaderLayout, mRecyclerView, mSmartRefreshLayout, mTopInitHomeLineView,
          mTopIntegalActivityBtn, mTopIntegalDetailBtn, mTopIntegalHomeBtn, mTopIntegalImg,
          mTopIntegalNameTxt, mTopMallIv, mTopMallTxt, mTopRightLineView, mTopTabLayout);
    }
    // getResourceName turns the numeric id into its resource name for a readable message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

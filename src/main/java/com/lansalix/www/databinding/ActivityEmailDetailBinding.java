/*
 * Binds the email-detail screen's layout to typed fields so callers reach its views without their
 * own lookups. Either inflate method builds the view tree from R.layout.activity_email_detail and
 * passes it to bind, which finds each required child by id, wraps the included header in a
 * HeadTitleBinding and hands everything to the private constructor. bind fails fast: the first id
 * it cannot find is turned into its resource name and thrown in a NullPointerException, so a
 * returned instance always holds every view. Nothing is shared between instances; each call builds
 * a new binding over the given root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class ActivityEmailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWriteBack;

  @NonNull
  public final TextView mCreateTimeTv;

  @NonNull
  public final MultiGridView mFjGridView;

  @NonNull
  public final TextView mFjTitle;

  @NonNull
  public final View mFjView;

  /**
   * Unlike the other fields this holds a nested binding over the included header layout, so that
   * layout's own children are reached through it rather than through this class.
   */
  @NonNull
  public final HeadTitleBinding mIncludeHeadLayout;

  @NonNull
  public final FrameLayout mOpenMoreBtn;

  @NonNull
  public final TextView mOpenOrCloseTxt;

  @NonNull
  public final View mOpenView;

  @NonNull
  public final TextView mReTitleTv;

  @NonNull
  public final TextView mSendPersonTv;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView mYyTitle;

  @NonNull
  public final WebView mYyWebView;

  /**
   * Private, so instances come only from bind, after each of the fourteen child views has been
   * found non-null.
   */
  private ActivityEmailDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btWriteBack,
      @NonNull TextView mCreateTimeTv, @NonNull MultiGridView mFjGridView,
      @NonNull TextView mFjTitle, @NonNull View mFjView,
      @NonNull HeadTitleBinding mIncludeHeadLayout, @NonNull FrameLayout mOpenMoreBtn,
      @NonNull TextView mOpenOrCloseTxt, @NonNull View mOpenView, @NonNull TextView mReTitleTv,
      @NonNull TextView mSendPersonTv, @NonNull WebView mWebView, @NonNull TextView mYyTitle,
      @NonNull WebView mYyWebView) {
    this.rootView = rootView;
    this.btWriteBack = btWriteBack;
    this.mCreateTimeTv = mCreateTimeTv;
    this.mFjGridView = mFjGridView;
    this.mFjTitle = mFjTitle;
    this.mFjView = mFjView;
    this.mIncludeHeadLayout = mIncludeHeadLayout;
    this.mOpenMoreBtn = mOpenMoreBtn;
    this.mOpenOrCloseTxt = mOpenOrCloseTxt;
    this.mOpenView = mOpenView;
    this.mReTitleTv = mReTitleTv;
    this.mSendPersonTv = mSendPersonTv;
    this.mWebView = mWebView;
    this.mYyTitle = mYyTitle;
    this.mYyWebView = mYyWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted; the parent is still passed
    // so the inflater can build layout params for the root, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_email_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Labelled block: each lookup stores its id in id before searching, so a break leaves id
    // holding exactly the view that was missing. Lookups run in field order, so if both m_fj_title
    // and m_web_view were absent, only m_fj_title would be reported.
    missingId: {
      id = R.id.bt_write_back;
      Button btWriteBack = ViewBindings.findChildViewById(rootView, id);
      if (btWriteBack == null) {
        break missingId;
      }

      id = R.id.m_create_time_tv;
      TextView mCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.m_fj_grid_view;
      MultiGridView mFjGridView = ViewBindings.findChildViewById(rootView, id);
      if (mFjGridView == null) {
        break missingId;
      }

      id = R.id.m_fj_title;
      TextView mFjTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFjTitle == null) {
        break missingId;
      }

      id = R.id.m_fj_view;
      View mFjView = ViewBindings.findChildViewById(rootView, id);
      if (mFjView == null) {
        break missingId;
      }

      // The include tag's own id is searched for; the view found is the included layout's root and
      // is then bound as a HeadTitleBinding.
      id = R.id.mIncludeHeadLayout;
      View mIncludeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeHeadLayout == null) {
        break missingId;
      }
      // Any failure inside HeadTitleBinding.bind propagates from here, before the remaining
      // lookups run.
      HeadTitleBinding binding_mIncludeHeadLayout = HeadTitleBinding.bind(mIncludeHeadLayout);

      id = R.id.m_open_more_btn;
      FrameLayout mOpenMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_open_or_close_txt;
      TextView mOpenOrCloseTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOpenOrCloseTxt == null) {
        break missingId;
      }

      id = R.id.m_open_view;
      View mOpenView = ViewBindings.findChildViewById(rootView, id);
      if (mOpenView == null) {
        break missingId;
      }

      id = R.id.m_re_title_tv;
      TextView mReTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mReTitleTv == null) {
        break missingId;
      }

      id = R.id.m_send_person_tv;
      TextView mSendPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendPersonTv == null) {
        break missingId;
      }

      id = R.id.m_web_view;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.m_yy_title;
      TextView mYyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mYyTitle == null) {
        break missingId;
      }

      id = R.id.m_yy_web_view;
      WebView mYyWebView = ViewBindings.findChildViewById(rootView, id);
      if (mYyWebView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityEmailDetailBinding((LinearLayout) rootView, btWriteBack, mCreateTimeTv,
          mFjGridView, mFjTitle, mFjView, binding_mIncludeHeadLayout, mOpenMoreBtn, mOpenOrCloseTxt,
          mOpenView, mReTitleTv, mSendPersonTv, mWebView, mYyTitle, mYyWebView);
    }
    // Converts the numeric id into its readable resource name, e.g.
    // com.lansalix.www:id/m_web_view, so the error message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

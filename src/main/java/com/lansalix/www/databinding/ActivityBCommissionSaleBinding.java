/*
 * Gives typed access to the views of the activity_b_commission_sale layout, so screens can use
 * them without their own id lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a view that is already inflated. bind finds
 * the nineteen child views by id in a fixed order inside a labelled block. The first id that is
 * not found breaks out, and an exception naming that resource is thrown, so a binding exists only
 * when every child was found. The root, cast to RelativeLayout, is kept and returned by getRoot.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * All fields are final and set once, and the private constructor means instances come only from
 * bind.
 */
public final class ActivityBCommissionSaleBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout, so the layout's root element must
   * have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mAddFileLayout;

  /**
   * Looked up under R.id.m_apply_btn, while some other fields use camel-case ids such as
   * R.id.mAddFileLayout. Renaming an id in the layout XML means editing the matching lookup in
   * bind as well.
   */
  @NonNull
  public final ZTextView mApplyBtn;

  @NonNull
  public final ImageView mDeleteDocBtn;

  @NonNull
  public final ZEditeView mDesrEt;

  @NonNull
  public final ZImageView mDesrImgView;

  @NonNull
  public final ZTextView mDownLoadFile;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  /**
   * Declared and looked up as a ZTextView, so callers get text view methods here, not image view
   * ones.
   */
  @NonNull
  public final ZTextView mImgIv;

  @NonNull
  public final FrameLayout mImgLayout;

  @NonNull
  public final ZImageView mImgView;

  @NonNull
  public final ZEditeView mNameEt;

  @NonNull
  public final ZEditeView mPhoneEt;

  @NonNull
  public final RecyclerView mSelectorRecyclerView;

  @NonNull
  public final MeasureListView mServerListView;

  @NonNull
  public final ZMTextView mSubmitBtn;

  @NonNull
  public final ZTextView mToEntrustBtn;

  @NonNull
  public final ZTextView mToKfBtn;

  @NonNull
  public final FrameLayout mUpFileLayout;

  @NonNull
  public final TextView mUpLoadFileTxt;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. It stores the
   * references as given and checks nothing itself.
   */
  private ActivityBCommissionSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mAddFileLayout, @NonNull ZTextView mApplyBtn,
      @NonNull ImageView mDeleteDocBtn, @NonNull ZEditeView mDesrEt,
      @NonNull ZImageView mDesrImgView, @NonNull ZTextView mDownLoadFile,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ZTextView mImgIv,
      @NonNull FrameLayout mImgLayout, @NonNull ZImageView mImgView, @NonNull ZEditeView mNameEt,
      @NonNull ZEditeView mPhoneEt, @NonNull RecyclerView mSelectorRecyclerView,
      @NonNull MeasureListView mServerListView, @NonNull ZMTextView mSubmitBtn,
      @NonNull ZTextView mToEntrustBtn, @NonNull ZTextView mToKfBtn,
      @NonNull FrameLayout mUpFileLayout, @NonNull TextView mUpLoadFileTxt) {
    this.rootView = rootView;
    this.mAddFileLayout = mAddFileLayout;
    this.mApplyBtn = mApplyBtn;
    this.mDeleteDocBtn = mDeleteDocBtn;
    this.mDesrEt = mDesrEt;
    this.mDesrImgView = mDesrImgView;
    this.mDownLoadFile = mDownLoadFile;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgIv = mImgIv;
    this.mImgLayout = mImgLayout;
    this.mImgView = mImgView;
    this.mNameEt = mNameEt;
    this.mPhoneEt = mPhoneEt;
    this.mSelectorRecyclerView = mSelectorRecyclerView;
    this.mServerListView = mServerListView;
    this.mSubmitBtn = mSubmitBtn;
    this.mToEntrustBtn = mToEntrustBtn;
    this.mToKfBtn = mToKfBtn;
    this.mUpFileLayout = mUpFileLayout;
    this.mUpLoadFileTxt = mUpLoadFileTxt;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's XML layout parameters
   * against. Callers that need those parameters should use the three-argument overload.
   */
  @NonNull
  public static ActivityBCommissionSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityBCommissionSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches explicitly below. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_b_commission_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBCommissionSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw that follows the block, with id still
    // holding the id that failed. For example, if m_desr_et is absent, the first three lookups
    // pass, id equals R.id.m_desr_et at the break, and the message names that resource.
    missingId: {
      id = R.id.mAddFileLayout;
      // The lookup searches only views under rootView, so a view with this id elsewhere in the
      // window does not count.
      LinearLayout mAddFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddFileLayout == null) {
        break missingId;
      }

      id = R.id.m_apply_btn;
      ZTextView mApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mApplyBtn == null) {
        break missingId;
      }

      id = R.id.mDeleteDocBtn;
      ImageView mDeleteDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteDocBtn == null) {
        break missingId;
      }

      id = R.id.m_desr_et;
      ZEditeView mDesrEt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrEt == null) {
        break missingId;
      }

      id = R.id.m_desr_img_view;
      ZImageView mDesrImgView = ViewBindings.findChildViewById(rootView, id);
      if (mDesrImgView == null) {
        break missingId;
      }

      id = R.id.mDownLoadFile;
      ZTextView mDownLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (mDownLoadFile == null) {
        break missingId;
      }

      id = R.id.m_header_layout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ZTextView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.mImgLayout;
      FrameLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.m_img_view;
      ZImageView mImgView = ViewBindings.findChildViewById(rootView, id);
      if (mImgView == null) {
        break missingId;
      }

      id = R.id.m_name_et;
      ZEditeView mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      ZEditeView mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.m_selector_recycler_view;
      RecyclerView mSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_server_list_view;
      MeasureListView mServerListView = ViewBindings.findChildViewById(rootView, id);
      if (mServerListView == null) {
        break missingId;
      }

      id = R.id.m_submit_btn;
      ZMTextView mSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      id = R.id.m_to_entrust_btn;
      ZTextView mToEntrustBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToEntrustBtn == null) {
        break missingId;
      }

      id = R.id.m_to_kf_btn;
      ZTextView mToKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToKfBtn == null) {
        break missingId;
      }

      id = R.id.mUpFileLayout;
      FrameLayout mUpFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUpFileLayout == null) {
        break missingId;
      }

      id = R.id.mUpLoadFileTxt;
      TextView mUpLoadFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUpLoadFileTxt == null) {
        break missingId;
      }

      // The cast of the root runs only after all nineteen lookups pass. A root of the wrong type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityBCommissionSaleBinding((RelativeLayout) rootView, mAddFileLayout,
          mApplyBtn, mDeleteDocBtn, mDesrEt, mDesrImgView, mDownLoadFile, mHeaderLayout, mImgIv,
          mImgLayout, mImgView, mNameEt, mPhoneEt, mSelectorRecyclerView, mServerListView,
          mSubmitBtn, mToEntrustBtn, mToKfBtn, mUpFileLayout, mUpLoadFileTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that callers never receive a partly bound object when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the certificate help dialog layout: a close button, two description views, an image
 * ViewPager2 and a RadioGroup. They sit under a LinearLayout root that is also exposed as
 * mContentBtn. inflate builds the tree and calls bind, which fills the fields and throws when a
 * required child is missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class CertificateHelpDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mCloseBtn;

  /**
   * Same object as rootView, not a separate child, so anything set on it applies to the whole root
   * view.
   */
  @NonNull
  public final LinearLayout mContentBtn;

  @NonNull
  public final TextView mDesrTxt;

  @NonNull
  public final ZImageView mDetailDesrTxt;

  /**
   * The pager and the RadioGroup are bound independently; nothing here links page changes to the
   * radio selection.
   */
  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final RadioGroup rgXdian;

  private CertificateHelpDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView mCloseBtn, @NonNull LinearLayout mContentBtn, @NonNull TextView mDesrTxt,
      @NonNull ZImageView mDetailDesrTxt, @NonNull ViewPager2 mImgViewPager,
      @NonNull RadioGroup rgXdian) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mContentBtn = mContentBtn;
    this.mDesrTxt = mDesrTxt;
    this.mDetailDesrTxt = mDetailDesrTxt;
    this.mImgViewPager = mImgViewPager;
    this.rgXdian = rgXdian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateHelpDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateHelpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.certificate_help_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateHelpDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the message names the first absent
    // view, e.g. "com.lansalix.www:id/m_desr_txt".
    missingId: {
      id = R.id.m_close_btn;
      ZImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, because findChildViewById only searches
      // descendants. The cast throws ClassCastException for a non-LinearLayout root, and only
      // after the close button has been found.
      LinearLayout mContentBtn = (LinearLayout) rootView;

      id = R.id.m_desr_txt;
      TextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_detail_desr_txt;
      ZImageView mDetailDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDetailDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_img_view_pager;
      ViewPager2 mImgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mImgViewPager == null) {
        break missingId;
      }

      id = R.id.rg_xdian;
      RadioGroup rgXdian = ViewBindings.findChildViewById(rootView, id);
      if (rgXdian == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object passed as mContentBtn.
      return new CertificateHelpDialogViewBinding((LinearLayout) rootView, mCloseBtn, mContentBtn,
          mDesrTxt, mDetailDesrTxt, mImgViewPager, rgXdian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the app_user_pay_type_selector_layout resource: a RelativeLayout root with
 * two line views, two ZImageViews and two text views. Either inflate overload creates the tree and
 * passes it to bind. bind looks up six children by ID in a set order and throws if any is absent,
 * so a returned object always has all its fields set. The fields are final and keep pointing at
 * the same views for the life of the binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppUserPayTypeSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final View mCenterLineView;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final ZTextView mNameDesrTxt;

  @NonNull
  public final ZMTextView mNameTitleTxt;

  @NonNull
  public final ZImageView mRightIconIv;

  private AppUserPayTypeSelectorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View mBottomLineView, @NonNull View mCenterLineView,
      @NonNull ZImageView mCheckedBtn, @NonNull ZTextView mNameDesrTxt,
      @NonNull ZMTextView mNameTitleTxt, @NonNull ZImageView mRightIconIv) {
    this.rootView = rootView;
    this.mBottomLineView = mBottomLineView;
    this.mCenterLineView = mCenterLineView;
    this.mCheckedBtn = mCheckedBtn;
    this.mNameDesrTxt = mNameDesrTxt;
    this.mNameTitleTxt = mNameTitleTxt;
    this.mRightIconIv = mRightIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUserPayTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root has no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUserPayTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the returned view is the layout root. Attaching,
    // when asked, happens separately through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_user_pay_type_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUserPayTypeSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. Breaking out of the labeled block on a null
    // result skips the constructor and leaves id naming the missing child for the error below.
    missingId: {
      id = R.id.m_bottom_line_view;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.m_center_line_view;
      View mCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLineView == null) {
        break missingId;
      }

      id = R.id.m_checked_btn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      id = R.id.m_name_desr_txt;
      ZTextView mNameDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_name_title_txt;
      ZMTextView mNameTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_right_icon_iv;
      ZImageView mRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIconIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new AppUserPayTypeSelectorLayoutBinding((RelativeLayout) rootView, mBottomLineView,
          mCenterLineView, mCheckedBtn, mNameDesrTxt, mNameTitleTxt, mRightIconIv);
    }
    // getResourceName maps the stored numeric ID back to its package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

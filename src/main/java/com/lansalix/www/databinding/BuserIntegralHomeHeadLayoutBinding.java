/*
 * Binds the buser_integral_home_head_layout resource, whose RelativeLayout root holds fourteen
 * child views with ids, to typed public fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand the root to bind. bind searches for
 * each child in declaration order. If every view is found, it passes them all to the private
 * constructor. Otherwise it throws a NullPointerException naming the first id that was absent, so
 * callers never receive a partly filled binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserIntegralHomeHeadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object given to bind, cast to RelativeLayout, so binding a
   * root of another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mActivityImg;

  @NonNull
  public final LinearLayout mActivityLayout;

  @NonNull
  public final ZTextView mActivityNameTxt;

  /**
   * Declared as plain View, so the lookup performs no narrowing cast and any view class carrying
   * this id is accepted.
   */
  @NonNull
  public final View mEightLineView;

  @NonNull
  public final ZImageView mHeadBgImg;

  @NonNull
  public final ZTextView mHeaderTitleTxt;

  /**
   * ZBTextView comes from a different widget package than the ZTextView fields, and the lookup's
   * cast enforces that exact class.
   */
  @NonNull
  public final ZBTextView mHeaderValueTxt;

  @NonNull
  public final LinearLayout mIntegalDetailBtn;

  @NonNull
  public final LinearLayout mIntegalHomeBtn;

  @NonNull
  public final ZImageView mIntegalMallImg;

  @NonNull
  public final ZTextView mIntegalMallTxt;

  @NonNull
  public final ZTextView mJfMarkTxt;

  @NonNull
  public final ZMTextView mListTitleTxt;

  @NonNull
  public final LinearLayout mModelLayout;

  /**
   * Only bind calls this, after confirming that none of the fourteen views is null. The argument
   * order must match bind's call exactly, since several parameters share a type and a swap would
   * compile silently.
   */
  private BuserIntegralHomeHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mActivityImg, @NonNull LinearLayout mActivityLayout,
      @NonNull ZTextView mActivityNameTxt, @NonNull View mEightLineView,
      @NonNull ZImageView mHeadBgImg, @NonNull ZTextView mHeaderTitleTxt,
      @NonNull ZBTextView mHeaderValueTxt, @NonNull LinearLayout mIntegalDetailBtn,
      @NonNull LinearLayout mIntegalHomeBtn, @NonNull ZImageView mIntegalMallImg,
      @NonNull ZTextView mIntegalMallTxt, @NonNull ZTextView mJfMarkTxt,
      @NonNull ZMTextView mListTitleTxt, @NonNull LinearLayout mModelLayout) {
    this.rootView = rootView;
    this.mActivityImg = mActivityImg;
    this.mActivityLayout = mActivityLayout;
    this.mActivityNameTxt = mActivityNameTxt;
    this.mEightLineView = mEightLineView;
    this.mHeadBgImg = mHeadBgImg;
    this.mHeaderTitleTxt = mHeaderTitleTxt;
    this.mHeaderValueTxt = mHeaderValueTxt;
    this.mIntegalDetailBtn = mIntegalDetailBtn;
    this.mIntegalHomeBtn = mIntegalHomeBtn;
    this.mIntegalMallImg = mIntegalMallImg;
    this.mIntegalMallTxt = mIntegalMallTxt;
    this.mJfMarkTxt = mJfMarkTxt;
    this.mListTitleTxt = mListTitleTxt;
    this.mModelLayout = mModelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserIntegralHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserIntegralHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. This lets the
    // root be added explicitly below instead of the inflater returning the parent.
    View root = inflater.inflate(R.layout.buser_integral_home_head_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserIntegralHomeHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The id variable is updated before every lookup, so after a break it still names the view
    // that came back null. For example, if m_header_value_txt is missing, six lookups succeed and
    // the throw reports R.id.m_header_value_txt. Lookups run in this fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.m_activity_img;
      ZImageView mActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (mActivityImg == null) {
        break missingId;
      }

      id = R.id.m_activity_layout;
      LinearLayout mActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mActivityLayout == null) {
        break missingId;
      }

      id = R.id.m_activity_name_txt;
      ZTextView mActivityNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mActivityNameTxt == null) {
        break missingId;
      }

      id = R.id.m_eight_line_view;
      View mEightLineView = ViewBindings.findChildViewById(rootView, id);
      if (mEightLineView == null) {
        break missingId;
      }

      id = R.id.m_head_bg_img;
      ZImageView mHeadBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadBgImg == null) {
        break missingId;
      }

      id = R.id.m_header_title_txt;
      ZTextView mHeaderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_header_value_txt;
      // The assignment casts the generic result to ZBTextView. A view with this id but of a
      // different class therefore throws ClassCastException rather than breaking out.
      ZBTextView mHeaderValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderValueTxt == null) {
        break missingId;
      }

      id = R.id.m_integal_detail_btn;
      LinearLayout mIntegalDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mIntegalDetailBtn == null) {
        break missingId;
      }

      id = R.id.m_integal_home_btn;
      LinearLayout mIntegalHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mIntegalHomeBtn == null) {
        break missingId;
      }

      id = R.id.m_integal_mall_img;
      ZImageView mIntegalMallImg = ViewBindings.findChildViewById(rootView, id);
      if (mIntegalMallImg == null) {
        break missingId;
      }

      id = R.id.m_integal_mall_txt;
      ZTextView mIntegalMallTxt = ViewBindings.findChildViewById(rootView, id);
      if (mIntegalMallTxt == null) {
        break missingId;
      }

      id = R.id.m_jf_mark_txt;
      ZTextView mJfMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mJfMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_list_title_txt;
      ZMTextView mListTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_model_layout;
      LinearLayout mModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mModelLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new BuserIntegralHomeHeadLayoutBinding((RelativeLayout) rootView, mActivityImg,
          mActivityLayout, mActivityNameTxt, mEightLineView, mHeadBgImg, mHeaderTitleTxt,
          mHeaderValueTxt, mIntegalDetailBtn, mIntegalHomeBtn, mIntegalMallImg, mIntegalMallTxt,
          mJfMarkTxt, mListTitleTxt, mModelLayout);
    }
    // getResourceName converts the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

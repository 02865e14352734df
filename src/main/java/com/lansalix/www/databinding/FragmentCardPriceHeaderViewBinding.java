/*
 * Gives typed access to the views of the card price header layout. Either inflate overload loads
 * the layout and passes its root to bind. bind looks up fifteen child views by id in a fixed order
 * and stops at the first one that is absent, throwing NullPointerException with that view's
 * resource name. If all are present, it wraps them with the root in an instance whose public final
 * fields hold direct references. The root must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentCardPriceHeaderViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiGridView mCategoryGradeView;

  @NonNull
  public final ZImageView mEmptyIv;

  @NonNull
  public final MultiGridView mGridView;

  @NonNull
  public final LinearLayoutCompat mHotTabLayout;

  @NonNull
  public final View mHotTabLineView;

  @NonNull
  public final ZMTextView mHotTabTxt;

  @NonNull
  public final LinearLayoutCompat mNewTabLayout;

  @NonNull
  public final View mNewTabLineView;

  @NonNull
  public final ZMTextView mNewTabTxt;

  @NonNull
  public final LinearLayoutCompat mNoRedPacket;

  @NonNull
  public final ZMTextView mPriceTabBtn;

  @NonNull
  public final ZImageView mPriceTabIv;

  @NonNull
  public final LinearLayoutCompat mPriceTabLayout;

  @NonNull
  public final View mPriceTabLineView;

  @NonNull
  public final ZTextView mTextView;

  /**
   * Private, so bind is the only way to create an instance. Every field therefore comes from a
   * lookup that passed its null check.
   */
  private FragmentCardPriceHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull MultiGridView mCategoryGradeView, @NonNull ZImageView mEmptyIv,
      @NonNull MultiGridView mGridView, @NonNull LinearLayoutCompat mHotTabLayout,
      @NonNull View mHotTabLineView, @NonNull ZMTextView mHotTabTxt,
      @NonNull LinearLayoutCompat mNewTabLayout, @NonNull View mNewTabLineView,
      @NonNull ZMTextView mNewTabTxt, @NonNull LinearLayoutCompat mNoRedPacket,
      @NonNull ZMTextView mPriceTabBtn, @NonNull ZImageView mPriceTabIv,
      @NonNull LinearLayoutCompat mPriceTabLayout, @NonNull View mPriceTabLineView,
      @NonNull ZTextView mTextView) {
    this.rootView = rootView;
    this.mCategoryGradeView = mCategoryGradeView;
    this.mEmptyIv = mEmptyIv;
    this.mGridView = mGridView;
    this.mHotTabLayout = mHotTabLayout;
    this.mHotTabLineView = mHotTabLineView;
    this.mHotTabTxt = mHotTabTxt;
    this.mNewTabLayout = mNewTabLayout;
    this.mNewTabLineView = mNewTabLineView;
    this.mNewTabTxt = mNewTabTxt;
    this.mNoRedPacket = mNoRedPacket;
    this.mPriceTabBtn = mPriceTabBtn;
    this.mPriceTabIv = mPriceTabIv;
    this.mPriceTabLayout = mPriceTabLayout;
    this.mPriceTabLineView = mPriceTabLineView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPriceHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are dropped. The returned view is not attached; the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPriceHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the root gets the parent's LayoutParams but is not
    // added yet. Passing true would make inflate return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_card_price_header_view, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPriceHeaderViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for use in the message.
    int id;
    // Each failed lookup breaks out of this block. The return inside it runs only when all fifteen
    // views are found, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.m_category_grade_view;
      // The checks run in this order, so when several views are missing, the first one listed here
      // is the one reported.
      MultiGridView mCategoryGradeView = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryGradeView == null) {
        break missingId;
      }

      id = R.id.m_empty_iv;
      ZImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mGridView;
      MultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mHotTabLayout;
      LinearLayoutCompat mHotTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHotTabLayout == null) {
        break missingId;
      }

      id = R.id.mHotTabLineView;
      View mHotTabLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHotTabLineView == null) {
        break missingId;
      }

      id = R.id.mHotTabTxt;
      ZMTextView mHotTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotTabTxt == null) {
        break missingId;
      }

      id = R.id.mNewTabLayout;
      LinearLayoutCompat mNewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNewTabLayout == null) {
        break missingId;
      }

      id = R.id.mNewTabLineView;
      View mNewTabLineView = ViewBindings.findChildViewById(rootView, id);
      if (mNewTabLineView == null) {
        break missingId;
      }

      id = R.id.mNewTabTxt;
      ZMTextView mNewTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNewTabTxt == null) {
        break missingId;
      }

      id = R.id.mNoRedPacket;
      LinearLayoutCompat mNoRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mNoRedPacket == null) {
        break missingId;
      }

      id = R.id.mPriceTabBtn;
      ZMTextView mPriceTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTabBtn == null) {
        break missingId;
      }

      id = R.id.mPriceTabIv;
      ZImageView mPriceTabIv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTabIv == null) {
        break missingId;
      }

      id = R.id.mPriceTabLayout;
      LinearLayoutCompat mPriceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTabLayout == null) {
        break missingId;
      }

      id = R.id.mPriceTabLineView;
      View mPriceTabLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTabLineView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      ZTextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when bind is
      // given the root of another layout.
      return new FragmentCardPriceHeaderViewBinding((LinearLayout) rootView, mCategoryGradeView,
          mEmptyIv, mGridView, mHotTabLayout, mHotTabLineView, mHotTabTxt, mNewTabLayout,
          mNewTabLineView, mNewTabTxt, mNoRedPacket, mPriceTabBtn, mPriceTabIv, mPriceTabLayout,
          mPriceTabLineView, mTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing m_empty_iv
    // gives a name ending in id/m_empty_iv. It throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

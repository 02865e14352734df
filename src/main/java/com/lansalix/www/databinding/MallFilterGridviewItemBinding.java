/*
 * Binds a layout item with a LinearLayout root and seven required children to final fields: two
 * EditText fields, a CheckBox, a MultiGridView, a ZMTextView and two LinearLayout containers. Both
 * inflate overloads build a new view tree and route it through bind. bind resolves the seven
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws
 * with the resource name of the first id it could not find. Each inflate call creates a new tree,
 * so every inflated copy of the item needs its own binding instance.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MallFilterGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mFromPriceTxt and mToPriceTxt are separate EditText views; nothing here links them or checks
   * what they contain.
   */
  @NonNull
  public final EditText mFromPriceTxt;

  @NonNull
  public final LinearLayout mGridLayout;

  @NonNull
  public final LinearLayout mPriceLayout;

  @NonNull
  public final ZMTextView mPriceTitle;

  @NonNull
  public final MultiGridView mSecondChildGridView;

  /**
   * Bound as a CheckBox, so it has a checked state that callers can read or listen to.
   */
  @NonNull
  public final CheckBox mShowMoreBtn;

  @NonNull
  public final EditText mToPriceTxt;

  /**
   * Private; bind passes it only references it has already checked for null.
   */
  private MallFilterGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mFromPriceTxt, @NonNull LinearLayout mGridLayout,
      @NonNull LinearLayout mPriceLayout, @NonNull ZMTextView mPriceTitle,
      @NonNull MultiGridView mSecondChildGridView, @NonNull CheckBox mShowMoreBtn,
      @NonNull EditText mToPriceTxt) {
    this.rootView = rootView;
    this.mFromPriceTxt = mFromPriceTxt;
    this.mGridLayout = mGridLayout;
    this.mPriceLayout = mPriceLayout;
    this.mPriceTitle = mPriceTitle;
    this.mSecondChildGridView = mSecondChildGridView;
    this.mShowMoreBtn = mShowMoreBtn;
    this.mToPriceTxt = mToPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFilterGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFilterGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root and not parent; any attaching
    // happens below.
    View root = inflater.inflate(R.layout.mall_filter_gridview_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if m_price_layout is missing, m_from_price_txt and m_grid_layout are found first, id
   * then holds R.id.m_price_layout, and the thrown message names that id; the four later views are
   * never looked up.
   */
  @NonNull
  public static MallFilterGridviewItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.m_from_price_txt;
      // A view found under this id that is not an EditText fails the typed assignment with
      // ClassCastException rather than reaching the missing-id path.
      EditText mFromPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFromPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_grid_layout;
      LinearLayout mGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGridLayout == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      LinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_price_title;
      ZMTextView mPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTitle == null) {
        break missingId;
      }

      id = R.id.m_second_child_grid_view;
      MultiGridView mSecondChildGridView = ViewBindings.findChildViewById(rootView, id);
      if (mSecondChildGridView == null) {
        break missingId;
      }

      id = R.id.m_show_more_btn;
      CheckBox mShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_to_price_txt;
      EditText mToPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToPriceTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new MallFilterGridviewItemBinding((LinearLayout) rootView, mFromPriceTxt, mGridLayout,
          mPriceLayout, mPriceTitle, mSecondChildGridView, mShowMoreBtn, mToPriceTxt);
    }
    // Runs only after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

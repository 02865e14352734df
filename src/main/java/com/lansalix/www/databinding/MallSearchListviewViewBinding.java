/*
 * Wraps the mall_search_listview_view layout, a RelativeLayout root with twelve required children.
 * It looks up the same ids as the grid search item, except that a FrameLayout, m_layout, takes the
 * place of mDesrStateTxt. inflate creates the tree and passes its root to bind. bind checks the
 * children one by one in a fixed order and either returns an instance holding them all or throws,
 * naming the first one missing. Nothing besides the root and the twelve views is stored.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MallSearchListviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attentionBtn;

  @NonNull
  public final TextView characterTxt;

  @NonNull
  public final FrameLayout mLayout;

  @NonNull
  public final TextView mLimitStateTxt;

  @NonNull
  public final TextView mOldPriceTxt;

  @NonNull
  public final TextView mShoppingName;

  @NonNull
  public final ZTextView mUnitTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ResizableImageView mallSearchImgView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ZPriceLayout priceTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private, so bind is the only constructor caller and every field it sets refers to a view that
   * was found.
   */
  private MallSearchListviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attentionBtn, @NonNull TextView characterTxt,
      @NonNull FrameLayout mLayout, @NonNull TextView mLimitStateTxt,
      @NonNull TextView mOldPriceTxt, @NonNull TextView mShoppingName,
      @NonNull ZTextView mUnitTxt, @NonNull ZImageView mVideoImg,
      @NonNull ResizableImageView mallSearchImgView, @NonNull TextView nameTxt,
      @NonNull ZPriceLayout priceTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.characterTxt = characterTxt;
    this.mLayout = mLayout;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mShoppingName = mShoppingName;
    this.mUnitTxt = mUnitTxt;
    this.mVideoImg = mVideoImg;
    this.mallSearchImgView = mallSearchImgView;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSearchListviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSearchListviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; passing true would make the inflater return
    // the parent, so attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.mall_search_listview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSearchListviewViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Before each lookup, id is set to the child's id, so a break leaves the id of the missing
      // child. For example, if the first two are found but m_layout is missing, the exception
      // names m_layout and the later nine children are never looked up.
      id = R.id.attention_btn;
      ImageView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.character_txt;
      TextView characterTxt = ViewBindings.findChildViewById(rootView, id);
      if (characterTxt == null) {
        break missingId;
      }

      id = R.id.m_layout;
      // The result is assigned to FrameLayout, so a view with this id of another class throws
      // ClassCastException rather than taking the missing-view path.
      FrameLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.m_limit_state_txt;
      TextView mLimitStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStateTxt == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      TextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_shopping_name;
      TextView mShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingName == null) {
        break missingId;
      }

      id = R.id.m_unit_txt;
      ZTextView mUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.mall_search_img_view;
      ResizableImageView mallSearchImgView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchImgView == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      ZPriceLayout priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Arguments follow the
      // constructor's parameter order, where many share the type TextView, so a reordering would
      // compile but swap the fields.
      return new MallSearchListviewViewBinding((RelativeLayout) rootView, attentionBtn,
          characterTxt, mLayout, mLimitStateTxt, mOldPriceTxt, mShoppingName, mUnitTxt, mVideoImg,
          mallSearchImgView, nameTxt, priceTxt, timeTxt);
    }
    // The resource name makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

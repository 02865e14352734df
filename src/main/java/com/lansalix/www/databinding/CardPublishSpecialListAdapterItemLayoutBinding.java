/*
 * Binds the special-list item layout to typed fields so adapter code can fill its five ZTextView
 * children and the LinearLayoutCompat time row without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an existing
 * root straight to bind. bind resolves each child by id in a fixed order. It either returns a
 * binding with every field set or throws, so no field of a built instance is null.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardPublishSpecialListAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZTextView mSendAddressTxt;

  @NonNull
  public final ZTextView mSpecialStateTxt;

  @NonNull
  public final ZTextView mSpecialTitleTxt;

  @NonNull
  public final ZTextView mStartTimeTxt;

  @NonNull
  public final LinearLayoutCompat mTimeLayout;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private CardPublishSpecialListAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mEndTimeTxt, @NonNull ZTextView mSendAddressTxt,
      @NonNull ZTextView mSpecialStateTxt, @NonNull ZTextView mSpecialTitleTxt,
      @NonNull ZTextView mStartTimeTxt, @NonNull LinearLayoutCompat mTimeLayout) {
    this.rootView = rootView;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mSendAddressTxt = mSendAddressTxt;
    this.mSpecialStateTxt = mSpecialStateTxt;
    this.mSpecialTitleTxt = mSpecialTitleTxt;
    this.mStartTimeTxt = mStartTimeTxt;
    this.mTimeLayout = mTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPublishSpecialListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPublishSpecialListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params and the returned view
    // is the layout root, not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.card_publish_special_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPublishSpecialListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if
    // mEndTimeTxt is absent, the block exits at the first check and the message names that id.
    missingId: {
      id = R.id.mEndTimeTxt;
      ZTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mSendAddressTxt;
      ZTextView mSendAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSendAddressTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialStateTxt;
      ZTextView mSpecialStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialStateTxt == null) {
        break missingId;
      }

      id = R.id.mSpecialTitleTxt;
      ZTextView mSpecialTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTitleTxt == null) {
        break missingId;
      }

      id = R.id.mStartTimeTxt;
      ZTextView mStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.mTimeLayout;
      LinearLayoutCompat mTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new CardPublishSpecialListAdapterItemLayoutBinding((LinearLayout) rootView, mEndTimeTxt,
          mSendAddressTxt, mSpecialStateTxt, mSpecialTitleTxt, mStartTimeTxt, mTimeLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

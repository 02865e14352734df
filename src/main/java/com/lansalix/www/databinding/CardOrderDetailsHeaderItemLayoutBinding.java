/*
 * Wraps the card_order_details_header_item_layout layout and gives typed access to its views.
 * inflate builds the view tree from that resource and passes the root to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind looks up thirteen child views by id and keeps
 * them, with the LinearLayout root, in public final fields. An instance exists only when every one
 * of those lookups succeeded; otherwise bind throws instead of returning a partly filled object.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardOrderDetailsHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mAddressMsgLayout;

  @NonNull
  public final ZTextView mAddressMsgTxt;

  @NonNull
  public final ZImageView mAddressToRightIv;

  @NonNull
  public final ZImageView mAddressTypeImg;

  @NonNull
  public final ZMTextView mCollectionMsgTxt;

  @NonNull
  public final ZTextView mCollectionNumTxt;

  @NonNull
  public final ZTextView mCopyTxt;

  @NonNull
  public final ZTextView mPromptTxt;

  @NonNull
  public final ZTextView mTypeDesrTxt;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  @NonNull
  public final ZMTextView mUserNameTxt;

  @NonNull
  public final ZTextView mUserPhoneTxt;

  /**
   * Private, so bind is the only way to create an instance, and only after all child lookups have
   * returned non-null. Each argument is stored as given, and the fields never change afterwards.
   */
  private CardOrderDetailsHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAddressMsgLayout, @NonNull ZTextView mAddressMsgTxt,
      @NonNull ZImageView mAddressToRightIv, @NonNull ZImageView mAddressTypeImg,
      @NonNull ZMTextView mCollectionMsgTxt, @NonNull ZTextView mCollectionNumTxt,
      @NonNull ZTextView mCopyTxt, @NonNull ZTextView mPromptTxt, @NonNull ZTextView mTypeDesrTxt,
      @NonNull ZImageView mTypeImg, @NonNull ZMTextView mTypeTitleTxt,
      @NonNull ZMTextView mUserNameTxt, @NonNull ZTextView mUserPhoneTxt) {
    this.rootView = rootView;
    this.mAddressMsgLayout = mAddressMsgLayout;
    this.mAddressMsgTxt = mAddressMsgTxt;
    this.mAddressToRightIv = mAddressToRightIv;
    this.mAddressTypeImg = mAddressTypeImg;
    this.mCollectionMsgTxt = mCollectionMsgTxt;
    this.mCollectionNumTxt = mCollectionNumTxt;
    this.mCopyTxt = mCopyTxt;
    this.mPromptTxt = mPromptTxt;
    this.mTypeDesrTxt = mTypeDesrTxt;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
    this.mUserNameTxt = mUserNameTxt;
    this.mUserPhoneTxt = mUserPhoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderDetailsHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent the inflated root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderDetailsHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params;
    // attaching happens through addView below. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_order_details_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderDetailsHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, the resource id is written to id. A break therefore leaves id naming the
    // first view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.mAddressMsgLayout;
      RelativeLayout mAddressMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddressMsgLayout == null) {
        break missingId;
      }

      id = R.id.mAddressMsgTxt;
      ZTextView mAddressMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAddressMsgTxt == null) {
        break missingId;
      }

      id = R.id.mAddressToRightIv;
      ZImageView mAddressToRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mAddressToRightIv == null) {
        break missingId;
      }

      id = R.id.mAddressTypeImg;
      ZImageView mAddressTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mAddressTypeImg == null) {
        break missingId;
      }

      id = R.id.mCollectionMsgTxt;
      ZMTextView mCollectionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionMsgTxt == null) {
        break missingId;
      }

      id = R.id.mCollectionNumTxt;
      ZTextView mCollectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNumTxt == null) {
        break missingId;
      }

      id = R.id.mCopyTxt;
      ZTextView mCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTxt == null) {
        break missingId;
      }

      id = R.id.mPromptTxt;
      ZTextView mPromptTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPromptTxt == null) {
        break missingId;
      }

      id = R.id.mTypeDesrTxt;
      ZTextView mTypeDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeDesrTxt == null) {
        break missingId;
      }

      id = R.id.mTypeImg;
      ZImageView mTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeImg == null) {
        break missingId;
      }

      id = R.id.mTypeTitleTxt;
      ZMTextView mTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mUserNameTxt;
      ZMTextView mUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTxt == null) {
        break missingId;
      }

      id = R.id.mUserPhoneTxt;
      ZTextView mUserPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserPhoneTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new CardOrderDetailsHeaderItemLayoutBinding((LinearLayout) rootView,
          mAddressMsgLayout, mAddressMsgTxt, mAddressToRightIv, mAddressTypeImg, mCollectionMsgTxt,
          mCollectionNumTxt, mCopyTxt, mPromptTxt, mTypeDesrTxt, mTypeImg, mTypeTitleTxt,
          mUserNameTxt, mUserPhoneTxt);
    }
    // Turns the failing id into its full resource name for the message. Example: if mCopyTxt is
    // absent, the first six lookups succeed, the seventh breaks out with id still R.id.mCopyTxt,
    // and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

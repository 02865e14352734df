/*
 * Binds the views of activity_buser_add_bank_card to final fields of a binding rooted at a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves thirteen required children by id in a fixed order and passes them, with the cast root,
 * to the private constructor. The first child that cannot be found stops bind with a
 * NullPointerException naming its id, so no partially filled binding is ever returned.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.CNMEditText;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBuserAddBankCardBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final CardView btnAddBordCard;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final TextView btnIdentityAuth;

  @NonNull
  public final LinearLayout btnProvinces;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ZMTextView cardNameTitle;

  /**
   * Typed as the library's CNMEditText, while bankName and subBranchName are plain EditText.
   * findChildViewById returns the declared type through an unchecked cast, so a different class
   * under card_number fails with ClassCastException at assignment in bind.
   */
  @NonNull
  public final CNMEditText cardNumber;

  @NonNull
  public final AppHeaderLayoutView headView;

  @NonNull
  public final TextView provincesName;

  @NonNull
  public final EditText subBranchName;

  @NonNull
  public final ZMTextView topTips;

  /**
   * Stores references only. bind has already ensured that none are null.
   */
  private ActivityBuserAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankName, @NonNull CardView btnAddBordCard, @NonNull ImageView btnCamera,
      @NonNull TextView btnIdentityAuth, @NonNull LinearLayout btnProvinces,
      @NonNull LinearLayout cardInfoLayout, @NonNull TextView cardName,
      @NonNull ZMTextView cardNameTitle, @NonNull CNMEditText cardNumber,
      @NonNull AppHeaderLayoutView headView, @NonNull TextView provincesName,
      @NonNull EditText subBranchName, @NonNull ZMTextView topTips) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.btnAddBordCard = btnAddBordCard;
    this.btnCamera = btnCamera;
    this.btnIdentityAuth = btnIdentityAuth;
    this.btnProvinces = btnProvinces;
    this.cardInfoLayout = cardInfoLayout;
    this.cardName = cardName;
    this.cardNameTitle = cardNameTitle;
    this.cardNumber = cardNumber;
    this.headView = headView;
    this.provincesName = provincesName;
    this.subBranchName = subBranchName;
    this.topTips = topTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_buser_add_bank_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserAddBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the error: if bank_name and top_tips are both absent, bank_name is checked
    // first and is the id reported.
    missingId: {
      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_add_bord_card;
      CardView btnAddBordCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBordCard == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_identity_auth;
      TextView btnIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentityAuth == null) {
        break missingId;
      }

      id = R.id.btn_provinces;
      LinearLayout btnProvinces = ViewBindings.findChildViewById(rootView, id);
      if (btnProvinces == null) {
        break missingId;
      }

      id = R.id.card_info_layout;
      LinearLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_name_title;
      ZMTextView cardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTitle == null) {
        break missingId;
      }

      id = R.id.card_number;
      CNMEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.head_view;
      AppHeaderLayoutView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.provinces_name;
      TextView provincesName = ViewBindings.findChildViewById(rootView, id);
      if (provincesName == null) {
        break missingId;
      }

      id = R.id.sub_branch_name;
      EditText subBranchName = ViewBindings.findChildViewById(rootView, id);
      if (subBranchName == null) {
        break missingId;
      }

      id = R.id.top_tips;
      ZMTextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the root element is a
      // LinearLayout.
      return new ActivityBuserAddBankCardBinding((LinearLayout) rootView, bankName, btnAddBordCard,
          btnCamera, btnIdentityAuth, btnProvinces, cardInfoLayout, cardName, cardNameTitle,
          cardNumber, headView, provincesName, subBranchName, topTips);
    }
    // getResourceName converts the numeric id into a readable name, such as one ending in
    // id/bank_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the invoicing form layout, whose root is a
 * LinearLayoutCompat. The form has edit fields, count and title labels, several sub-layouts, a
 * radio group with three buttons, a check image, a button, a price text and a header. inflate
 * creates the layout and passes its root to bind. bind resolves each view by id in a fixed order
 * and hands all of them to the private constructor. If any child is absent, bind throws and no
 * binding is created.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;

/**
 * Instances are immutable holders, and every public field is non-null once bind returns. Because
 * the constructor is private, the only way to get an instance is through bind or inflate.
 */
public final class ActivityBuserInvoicingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZEditeView etBankAccountEdit;

  @NonNull
  public final ZEditeView etBuyerNameEdit;

  @NonNull
  public final ZEditeView etBuyerTaxNumberEdit;

  @NonNull
  public final ZEditeView etCompanyPhoneEdit;

  @NonNull
  public final LinearLayoutCompat mAccountOpeningLayout;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  @NonNull
  public final LinearLayoutCompat mBuyTaxCodeLayout;

  @NonNull
  public final ZTextView mBuyerTaxTitleTxt;

  @NonNull
  public final ZTextView mBuyerTitleTxt;

  @NonNull
  public final ZImageView mCheckeImgView;

  @NonNull
  public final LinearLayoutCompat mCheckeLayout;

  @NonNull
  public final RelativeLayout mCompanyLayout;

  @NonNull
  public final ZTextView mCompanyNameCountTxt;

  @NonNull
  public final ZEditeView mCompanyNameEdit;

  @NonNull
  public final LinearLayoutCompat mCompanyPhoneLayout;

  @NonNull
  public final ZTextView mCompanyTitleTxt;

  @NonNull
  public final ZMCheckedTextView mCreateSpecialBtn;

  @NonNull
  public final RadioGroup mInvoicingTypeRG;

  @NonNull
  public final RelativeLayout mOpeningBankLayout;

  @NonNull
  public final ZTextView mOpeningBankNameCountTxt;

  @NonNull
  public final ZEditeView mOpeningBankNameEdit;

  @NonNull
  public final ZTextView mOpeningBankTitleTxt;

  @NonNull
  public final ZTextView mPriceTxt;

  /**
   * main refers to the same object as rootView, so it is the root returned by getRoot rather than
   * a child view.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbNonEnterprise;

  @NonNull
  public final RadioButton rbPersonal;

  /**
   * Only stores references and performs no checks. It relies on bind having verified that every
   * argument is non-null.
   */
  private ActivityBuserInvoicingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZEditeView etBankAccountEdit, @NonNull ZEditeView etBuyerNameEdit,
      @NonNull ZEditeView etBuyerTaxNumberEdit, @NonNull ZEditeView etCompanyPhoneEdit,
      @NonNull LinearLayoutCompat mAccountOpeningLayout, @NonNull AppHeaderLayoutView mAppHeaderView,
      @NonNull LinearLayoutCompat mBuyTaxCodeLayout, @NonNull ZTextView mBuyerTaxTitleTxt,
      @NonNull ZTextView mBuyerTitleTxt, @NonNull ZImageView mCheckeImgView,
      @NonNull LinearLayoutCompat mCheckeLayout, @NonNull RelativeLayout mCompanyLayout,
      @NonNull ZTextView mCompanyNameCountTxt, @NonNull ZEditeView mCompanyNameEdit,
      @NonNull LinearLayoutCompat mCompanyPhoneLayout, @NonNull ZTextView mCompanyTitleTxt,
      @NonNull ZMCheckedTextView mCreateSpecialBtn, @NonNull RadioGroup mInvoicingTypeRG,
      @NonNull RelativeLayout mOpeningBankLayout, @NonNull ZTextView mOpeningBankNameCountTxt,
      @NonNull ZEditeView mOpeningBankNameEdit, @NonNull ZTextView mOpeningBankTitleTxt,
      @NonNull ZTextView mPriceTxt, @NonNull LinearLayoutCompat main,
      @NonNull RadioButton rbEnterprise, @NonNull RadioButton rbNonEnterprise,
      @NonNull RadioButton rbPersonal) {
    this.rootView = rootView;
    this.etBankAccountEdit = etBankAccountEdit;
    this.etBuyerNameEdit = etBuyerNameEdit;
    this.etBuyerTaxNumberEdit = etBuyerTaxNumberEdit;
    this.etCompanyPhoneEdit = etCompanyPhoneEdit;
    this.mAccountOpeningLayout = mAccountOpeningLayout;
    this.mAppHeaderView = mAppHeaderView;
    this.mBuyTaxCodeLayout = mBuyTaxCodeLayout;
    this.mBuyerTaxTitleTxt = mBuyerTaxTitleTxt;
    this.mBuyerTitleTxt = mBuyerTitleTxt;
    this.mCheckeImgView = mCheckeImgView;
    this.mCheckeLayout = mCheckeLayout;
    this.mCompanyLayout = mCompanyLayout;
    this.mCompanyNameCountTxt = mCompanyNameCountTxt;
    this.mCompanyNameEdit = mCompanyNameEdit;
    this.mCompanyPhoneLayout = mCompanyPhoneLayout;
    this.mCompanyTitleTxt = mCompanyTitleTxt;
    this.mCreateSpecialBtn = mCreateSpecialBtn;
    this.mInvoicingTypeRG = mInvoicingTypeRG;
    this.mOpeningBankLayout = mOpeningBankLayout;
    this.mOpeningBankNameCountTxt = mOpeningBankNameCountTxt;
    this.mOpeningBankNameEdit = mOpeningBankNameEdit;
    this.mOpeningBankTitleTxt = mOpeningBankTitleTxt;
    this.mPriceTxt = mPriceTxt;
    this.main = main;
    this.rbEnterprise = rbEnterprise;
    this.rbNonEnterprise = rbNonEnterprise;
    this.rbPersonal = rbPersonal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that was inflated or passed to bind, which is the same
    // instance as main.
    return rootView;
  }

  @NonNull
  public static ActivityBuserInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses the parent to create layout
    // parameters and returns the layout's own root rather than the parent. That keeps root
    // pointing at the form's LinearLayoutCompat for bind whichever flag the caller passed.
    View root = inflater.inflate(R.layout.activity_buser_invoicing, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserInvoicingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives the break and
    // can name the missing view.
    int id;
    // The labeled block acts as a single failure exit. Every null lookup breaks out of it to the
    // throw below, and only a fully successful pass reaches the return inside it.
    missingId: {
      id = R.id.etBankAccountEdit;
      // findChildViewById searches rootView's descendants for the id and returns the match typed
      // as the declared variable. A null result means the layout has no such child.
      ZEditeView etBankAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccountEdit == null) {
        break missingId;
      }

      id = R.id.etBuyerNameEdit;
      ZEditeView etBuyerNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (etBuyerNameEdit == null) {
        break missingId;
      }

      id = R.id.etBuyerTaxNumberEdit;
      ZEditeView etBuyerTaxNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (etBuyerTaxNumberEdit == null) {
        break missingId;
      }

      id = R.id.etCompanyPhoneEdit;
      ZEditeView etCompanyPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneEdit == null) {
        break missingId;
      }

      id = R.id.mAccountOpeningLayout;
      LinearLayoutCompat mAccountOpeningLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountOpeningLayout == null) {
        break missingId;
      }

      id = R.id.mAppHeaderView;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.mBuyTaxCodeLayout;
      LinearLayoutCompat mBuyTaxCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBuyTaxCodeLayout == null) {
        break missingId;
      }

      id = R.id.mBuyerTaxTitleTxt;
      ZTextView mBuyerTaxTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyerTaxTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBuyerTitleTxt;
      ZTextView mBuyerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyerTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCheckeImgView;
      ZImageView mCheckeImgView = ViewBindings.findChildViewById(rootView, id);
      if (mCheckeImgView == null) {
        break missingId;
      }

      id = R.id.mCheckeLayout;
      LinearLayoutCompat mCheckeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCheckeLayout == null) {
        break missingId;
      }

      id = R.id.mCompanyLayout;
      RelativeLayout mCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyLayout == null) {
        break missingId;
      }

      id = R.id.mCompanyNameCountTxt;
      ZTextView mCompanyNameCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyNameCountTxt == null) {
        break missingId;
      }

      id = R.id.mCompanyNameEdit;
      ZEditeView mCompanyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyNameEdit == null) {
        break missingId;
      }

      id = R.id.mCompanyPhoneLayout;
      LinearLayoutCompat mCompanyPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyPhoneLayout == null) {
        break missingId;
      }

      id = R.id.mCompanyTitleTxt;
      ZTextView mCompanyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCreateSpecialBtn;
      ZMCheckedTextView mCreateSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateSpecialBtn == null) {
        break missingId;
      }

      id = R.id.mInvoicingTypeRG;
      RadioGroup mInvoicingTypeRG = ViewBindings.findChildViewById(rootView, id);
      if (mInvoicingTypeRG == null) {
        break missingId;
      }

      id = R.id.mOpeningBankLayout;
      RelativeLayout mOpeningBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOpeningBankLayout == null) {
        break missingId;
      }

      id = R.id.mOpeningBankNameCountTxt;
      ZTextView mOpeningBankNameCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOpeningBankNameCountTxt == null) {
        break missingId;
      }

      id = R.id.mOpeningBankNameEdit;
      ZEditeView mOpeningBankNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mOpeningBankNameEdit == null) {
        break missingId;
      }

      id = R.id.mOpeningBankTitleTxt;
      ZTextView mOpeningBankTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOpeningBankTitleTxt == null) {
        break missingId;
      }

      id = R.id.mPriceTxt;
      ZTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      // main is taken from rootView itself, with no lookup and no id assignment, so it can never
      // trigger the missing-view path. If rootView is not a LinearLayoutCompat, this cast throws
      // ClassCastException instead.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // Lookups continue after main in the same order. For example, if rb_enterprise and
      // rb_personal were both absent, id would hold rb_enterprise's id when the break happens, and
      // only that name would be reported.
      id = R.id.rb_enterprise;
      RadioButton rbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_non_enterprise;
      RadioButton rbNonEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbNonEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      // The root is cast again here, so this argument and main end up as the same object.
      return new ActivityBuserInvoicingBinding((LinearLayoutCompat) rootView, etBankAccountEdit,
          etBuyerNameEdit, etBuyerTaxNumberEdit, etCompanyPhoneEdit, mAccountOpeningLayout,
          mAppHeaderView, mBuyTaxCodeLayout, mBuyerTaxTitleTxt, mBuyerTitleTxt, mCheckeImgView,
          mCheckeLayout, mCompanyLayout, mCompanyNameCountTxt, mCompanyNameEdit,
          mCompanyPhoneLayout, mCompanyTitleTxt, mCreateSpecialBtn, mInvoicingTypeRG,
          mOpeningBankLayout, mOpeningBankNameCountTxt, mOpeningBankNameEdit, mOpeningBankTitleTxt,
          mPriceTxt, main, rbEnterprise, rbNonEnterprise, rbPersonal);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here upholds the non-null contract of the fields, since no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

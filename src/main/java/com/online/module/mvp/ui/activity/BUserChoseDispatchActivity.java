/*
 * Drives the screen where a user decides how stored items leave storage: a delivery address, a
 * logistics type, a payment type, an optional insured value and certificate coupons, then a
 * confirm step. initView reads a PayAndExpressBean from the intent and asks the presenter for
 * dispatch options and account data. The presenter answers through the view callbacks
 * (onDisPatchInfoSuccess, responseOtherCouponData, onSupportMoney, onKeepSF, onSendBookingApply),
 * which update shared fields such as infoBean, defAddress, keepPrice and keepAmount.
 * resetBottomView and resetAllPrice rebuild the visible panels and the total from those fields and
 * write the results back into pebBean. doNext then hands pebBean to the payment screen or submits
 * it through the presenter; nothing happens on confirm until the first successful dispatch
 * response has created helper.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserChoseDispatchContract;
import com.online.module.mvp.presenter.BUserChoseDispatchPresenter;
import com.online.module.mvp.ui.widgets.BUserDispatchFddView;
import com.online.module.mvp.ui.widgets.BUserDispatchOnlineView;
import com.online.module.mvp.ui.widgets.BUserPayAndSendHelper;
import com.online.module.mvp.ui.widgets.BUserPayFddTimeHelper;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayExpressFees;
import com.lansalix.www.bean.PayMethod;
import com.lansalix.www.databinding.ActivityBuserChoseDispatchLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.account.PaymentSuccessActivity;
import com.lansalix.www.ui.myview.MyOkOrCancleDialogView;
import com.lansalix.www.ui.setting.AddressActivity;
import com.lansalix.www.ui.setting.SelectAddressActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.adapter.InvestmentAdapter;
import app.dialog3.MessageDialog;
import manager.ActivityStack;
import app.util.CommonUtils;
import app.util.TextFormatter;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import onekeylogin.OneKeyLoginHelper;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the view side of the dispatch contract, so the presenter pushes its results into the
 * callback methods below. All working state sits in fields that listeners and callbacks change in
 * place, so the order in which responses and clicks arrive decides what the next price or panel
 * refresh sees.
 */
public class BUserChoseDispatchActivity extends BaseBindingMVPCompatActivity<ActivityBuserChoseDispatchLayoutBinding,
        BUserChoseDispatchContract.BUserChoseDispatchPresenter, BUserChoseDispatchContract.BUserChoseDispatchModel>
        implements BUserChoseDispatchContract.BUserChoseDispatchView {

    /**
     * Intent extra key; startActivity writes the bean under it and initView reads it back with
     * getParcelableExtra, so both sides must use this same key.
     */
    private static final String PAY_EXPRESS_BEAN = "payAndExpressBean";

    /**
     * Order being dispatched. Almost every step writes into it (deposit flag, door time, coupon
     * ids, total price, pay and express method, pay password) before it goes to the payment screen
     * or to the presenter. It stays null only if the extra was missing.
     */
    private PayAndExpressBean pebBean;

    /**
     * Holds the current pay type and logistics type selection. It is created once, on the first
     * successful dispatch response; until then the confirm button, insured-value input and price
     * total skip their helper-dependent work.
     */
    private BUserPayAndSendHelper helper;

    /**
     * Chosen delivery address. When null on a dispatch response it is filled from the server's
     * user address; a result from the address picker (request 200) replaces it.
     */
    private Address defAddress;

    /**
     * Bottom, full-width dialog built in initView that collects the pay password; its password
     * listener submits the order through keepSF.
     */
    private MessageDialog mBuyDialogView;

    /**
     * Shared slot for one-off message dialogs. Each new dialog overwrites the reference, so
     * onDestroy can dismiss only the most recent one.
     */
    private MessageDialog zDialogView;

    /**
     * Pickup reminder dialog, built lazily on first use and reused afterwards; it is only shown
     * when a storage fee is due.
     */
    private MessageDialog zBjfDialogView;

    /**
     * Total to pay; resetAllPrice zeroes it and rebuilds it on every call before copying it into
     * pebBean.
     */
    private double toAllPrice;

    /**
     * First successful dispatch response. Later responses only copy their charge fee and logistics
     * fee into this object, so its other fields come from the first load.
     */
    private BUserDispatchInfoBean infoBean;

    private BUserChoseDispatchActivity act;

    /**
     * Insured value, either typed by the user or taken from the logistics type's default insured
     * price; 0 after the input is cleared.
     */
    private Double keepPrice;

    /**
     * Insurance fee for keepPrice, set from onSupportMoney or from the logistics type's default
     * insured fee.
     */
    private Double keepAmount;

    /**
     * Number of comma-separated certificate values on the bean; also passed to the coupon request
     * as the count.
     */
    private int mSCZSLength;

    /**
     * Certificate charge, 20 per certificate; for example two certificate values give 40.
     */
    private double mZSPrice = 0;

    private String mCouponName;

    private String mOtherCouponName;

    /**
     * Coupons returned by the server. Each bean's checked flag decides whether its id goes into
     * certCouponIds and whether it takes 20 off the certificate charge in resetAllPrice.
     */
    private List<InvestmentBean> mOtherCoupnsDataList;

    private ListView mAlerListView;

    private TextView mCloseAlert;

    private InvestmentAdapter mFooterAdapter;

    /**
     * Whether the account has a pay password. It starts true, so before the account response
     * arrives the confirm dialog goes straight to password entry.
     */
    private Boolean mSetPayPwd = true;

    /**
     * Account mobile number; when empty, the forgot-password click shows an explanation dialog
     * first, and jumpUpdatePayPwd uses from-type 4 instead of 5.
     */
    private String mMobileStr;

    /**
     * Set when leaving for the password screen so onResume fetches account data again exactly once
     * on return.
     */
    private boolean isRefreshAccountData;

    /**
     * Entry point; the bean travels as a Parcelable extra, which is how initView reads it back.
     */
    public static void startActivity(Context context, PayAndExpressBean bean) {
        Intent intent = new Intent(context, BUserChoseDispatchActivity.class);
        intent.putExtra(PAY_EXPRESS_BEAN, bean);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Fresh presenter for this screen. Every call site still checks getMPresenter() for null
        // before using it.
        return new BUserChoseDispatchPresenter();
    }

    /**
     * Setup order matters: the password dialog must exist before initViewListener attaches a
     * listener to it, and getOtherCouponList must run before the dispatch request so mSCZSLength
     * is known when onDisPatchInfoSuccess decides whether to fetch coupons.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        pebBean = getIntent().getParcelableExtra(PAY_EXPRESS_BEAN);

        getBinding().bottomBtn.setText("确认发货");
        getBinding().menuOnline.register(this);
        mBuyDialogView = new MessageDialog.Builder(act, 2)
                .setGravity(Gravity.BOTTOM)
                .setFullScreenWidth(true)
                .create();
        // Must come after mBuyDialogView is built, because initViewListener calls
        // setPasswordListener on it and would hit a null field otherwise.
        initViewListener();

        getOtherCouponList();

        // First request goes out with defAddress still null, so the address used comes back from
        // the server in the dispatch response.
        getWebData();

        if (getMPresenter() != null) {
            getMPresenter().getUserAccountData();
        }
    }

    /**
     * Counts the certificate values and prices them at 20 each. For "a,b,c" the split gives 3, so
     * the charge is 60 and the certificate row shows. For "," the split drops trailing empties and
     * yields 0, which hides both the coupon and certificate rows. An empty value leaves the layout
     * as it was.
     */
    private void getOtherCouponList() {
        if (pebBean != null) {
            String certificateValue = pebBean.getCertificateValue();
            if (!TextUtils.isEmpty(certificateValue)) {
                String[] arrs = certificateValue.split(",");
                if (arrs != null) {
                    mSCZSLength = arrs.length;
                    if (mSCZSLength > 0) {
                        mZSPrice = 20 * mSCZSLength;
                        getBinding().menuOnline.getZSLayout().setMenuValue(StringUtils2.formatPriceText(mZSPrice));
                        getBinding().menuOnline.getZSLayout().setVisibility(View.VISIBLE);
                    } else {
                        getBinding().menuOnline.getInvestmentLL().setVisibility(View.GONE);
                        getBinding().menuOnline.getZSLayout().setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Requests dispatch options for the current address and bean; the reply arrives in
     * onDisPatchInfoSuccess or onDisPatchInfoError. It is called again whenever the address
     * changes.
     */
    private void getWebData() {
        if (getMPresenter() != null) {
            getMPresenter().getDispatchTypes(defAddress, pebBean);
        }
    }

    /**
     * Wires the address row, confirm button, insured-value input, appointment row, password dialog
     * and coupon controls to their handlers.
     */
    private void initViewListener() {
        getBinding().layoutAddress.setAddAddressListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100; onActivityResult reloads dispatch data when an address is
                // added.
                Intent intent = new Intent(act, BUserAddAddressActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        getBinding().layoutAddress.setAddressClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When resetBottomView has switched the address row to mode 566, a tap opens a web
                // page instead of the address picker.
                if (getBinding().layoutAddress.getDefaultAddressType() != 566) {
                    // Passes the exit flag and the current address id to the picker; the chosen
                    // address comes back under request code 200.
                    Intent intent = new Intent(BUserChoseDispatchActivity.this, SelectAddressActivity.class);
                    intent.putExtra("fromDispatch", true);
                    intent.putExtra("isExitban", pebBean.getExitBan());
                    if (defAddress != null && !CommonUtils.isEmptyOrNull(defAddress.getId())) {
                        intent.putExtra("address_Id", defAddress.getId());
                    }
                    startActivityForResult(intent, 200);
                } else {
                    WebActivity.launchWithShareFlags(act, "https://h5.shop.example/app/index.html#/order/map", false, true);
                }
            }
        });
        getBinding().bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads the helper's current pay and logistics types; it does nothing
                // before the first dispatch response has created helper.
                if (helper != null) {
                    BUserDispatchPayTypeBean payType = helper.getCurrentPayType();
                    BUserDispatchLogisticTypeBean logisticBean = helper.getCurrentLogisticType();
                    doNext(payType, logisticBean);
                }
            }
        });

        getBinding().menuOnline.setListener(new BUserDispatchOnlineView.OnKeepPriceEditListener() {
            @Override
            public void onKeepPriceClick() {
                // Builds a new explanation dialog on each tap, replacing whatever zDialogView held
                // before.
                zDialogView = new MessageDialog.Builder(act, 1)
                            .setTitle("保价费说明")
                            .setContent("保价是为了防止藏品在物流过程中产生的损耗丢失问题。保价费收费标准如下：" +
                                    "<p/>*顺丰速运最低保额1000元，最高保额100万，保价费率统一为0.5%，保价费由快递公司直接上门收取。" +
                                    "<p/>*EMS 最低保额200元，最高保额5万，保价费率统一为0.5%。" +
                                    "<p/>*EMS（港澳台&海外）：最低保额125元，最高保额2万，最低保费1元，保价费率统一为0.8%。")
                            .setCancelText("取消")
                            .setHtml(true)
                            .setCancelable2(true)
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).create();
                    zDialogView.show();
            }

            @Override
            public void onSoftInputChange(int height) {
                // A tension of 0 gives a plain ease-out with no overshoot. height is the keyboard
                // height, and the content moves up by that much.
                getBinding().llContent.animate().translationY(-height).setDuration(250)
                        .setInterpolator(new OvershootInterpolator(0))
                        .start();
            }

            @Override
            public void onInPutString(String inputNum) {
                if (helper != null) {
                    // Empty input, or input starting with a dot such as ".5", zeroes keepPrice and
                    // keepAmount. Because isOverKeepMoney is true the edit text keeps what was
                    // typed, and the total is then recomputed without insurance.
                    if (TextUtils.isEmpty(inputNum) || inputNum.indexOf(".") == 0) {
                        initKeepFee(true, true, 0d, 0d);
                        resetAllPrice();
                        return;
                    }
                    BUserDispatchLogisticTypeBean logisticBean = helper.getCurrentLogisticType();
                    // An insurance fee is quoted per logistics type, so without one the input is
                    // rejected with a dialog.
                    if (logisticBean == null) {
                        zDialogView = new MessageDialog.Builder(act, 1)
                                .setTitle("")
                                .setContent("快递信息有误，请重新选择！")
                                .setPositiveListener(new MessageDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        zDialogView.show();
                        return;
                    }
                    // Stored before the request so that onSupportMoney can pair the returned fee
                    // with this value.
                    keepPrice = Double.valueOf(inputNum);
                    if (getMPresenter() != null) {
                        // Asks the server for the fee on the typed value; the answer comes back in
                        // onSupportMoney.
                        getMPresenter().getSupportMoney(logisticBean.getId() + "", inputNum);
                    }
                }
            }
        });

        getBinding().menuFdd.setListener(new BUserDispatchFddView.OnItemClickListener() {
            @Override
            public void onAppointmentClick() {
                // Tapping the appointment row opens the pickup date picker.
                showSelectorYYTime();
            }

            @Override
            public void onRemittanceClick() {
            }
        });

        mBuyDialogView.setPasswordListener(new MessageDialog.PasswordListener() {
            @Override
            public void onFindPayPwdClick() {
                //找回支付密码
                if (!TextUtils.isEmpty(mMobileStr)) {
                    jumpUpdatePayPwd();
                } else {
                    //校验并跳转
                    checkPayPwdAndMoney(true);
                }
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }

            @Override
            public void onReponsePwdClick(String code) {
                // The password is stored on the bean before submitting, so keepSF sends it with
                // the order; the outcome arrives in onKeepSF.
                pebBean.setPayPwd(code);
                if (getMPresenter() != null) {
                    getMPresenter().keepSF(pebBean);
                }
            }
        });

        getBinding().menuOnline.getInvestmentName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon name opens the multi-select coupon list; changes there take effect
                // when it closes.
                showShareDialog();
            }
        });

        getBinding().menuOnline.getIsUseInvestment().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the switch before changing it, so checked is the new state. Every coupon
                // is then set to that state, turning all coupons on or off together, and the total
                // is recomputed.
                boolean checked = !getBinding().menuOnline.getIsUseInvestment().isChecked();

                if (mOtherCoupnsDataList != null) {
                    for (InvestmentBean bean : mOtherCoupnsDataList) {
                        bean.setChecked(checked);
                    }
                }
                getBinding().menuOnline.getIsUseInvestment().setChecked(checked);
                resetAllPrice();
            }
        });
    }

    /**
     * Routes both selection callbacks to resetBottomView with isInit false. A send-type click is
     * ignored when it has no logistics type, and a pay-type click is ignored when it has no pay
     * type.
     */
    private void initHelperListener() {
        if (helper != null) {
            helper.setItemClickListener(new BUserPayAndSendHelper.ItemClickListener() {
                @Override
                public void onSendTypeClick(BUserDispatchGroupBean groupBean, BUserDispatchLogisticTypeBean logisticBean, BUserDispatchPayTypeBean payBean, boolean selectedStatus) {
                    if (logisticBean != null) {
                        resetBottomView(selectedStatus, payBean, logisticBean, false);
                    }
                }

                @Override
                public void onPayTypeClick(BUserDispatchGroupBean groupBean, BUserDispatchLogisticTypeBean logisticBean, BUserDispatchPayTypeBean payBean, boolean selectedStatus) {
                    if (payBean != null) {
                        resetBottomView(selectedStatus, payBean, logisticBean, false);
                    }
                }

                @Override
                public void onLogisticStandard() {
                    // Opens the logistics standard web page.
                    WebActivity.launchWithShareFlags(act, "https://h5.shop.example/app/index.html#/service/ems", false, true);
                }
            });
        }
    }


    /**
     * Runs the confirm flow. checkAddress runs first, then checkPayType, which also stores the pay
     * and express method and fees on pebBean. Logistics types 1, 6 and 7 go to the payment screen
     * when a storage fee or certificate charge is due, and to the confirmation dialog otherwise.
     * Type 3 books directly when nothing is due, and otherwise needs an appointment date first.
     * All other types go to the payment screen.
     */
    private void doNext(BUserDispatchPayTypeBean payBean, BUserDispatchLogisticTypeBean logisticBean) {
        if (!checkAddress(defAddress, logisticBean)) {
            return;
        }
        if (!checkPayType(payBean)) {
            return;
        }
        if (1 == logisticBean.getType() || 6 == logisticBean.getType() || 7 == logisticBean.getType()) {
            // && binds tighter than ||, so this reads as (fee present and above 0) or certificate
            // charge above 0. For example, fee 0 with charge 40 still goes to the payment screen.
            if (infoBean.getChargeFee() != null && infoBean.getChargeFee() > 0 || mZSPrice > 0) {
                BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(this, pebBean);
            } else {
                isDialogSF(logisticBean);
            }
        } else if (logisticBean.getType() == 3) {
            // Nothing to pay at all (storage fee and certificate charge both 0) means a plain
            // booking through doFddOrder.
            if (!(StringUtils2.safeDouble(infoBean.getChargeFee()) > 0) && !(mZSPrice > 0)) {
                doFddOrder(pebBean);
                return;
            }

            if (pebBean != null) {
                String toDoorTime = pebBean.getToDoorTime();
                // Cuts the value to its first 10 characters, the length of the yyyy-MM-dd text
                // that showSelectorYYTime writes.
                if (!CommonUtils.isEmptyOrNull(toDoorTime) && toDoorTime.length() > 10) {
                    toDoorTime = toDoorTime.substring(0, 10);
                }
                // No date picked yet: the picker opens and the user has to press confirm again
                // after choosing.
                if (TextUtils.isEmpty(toDoorTime)) {
                    showSelectorYYTime();
                    return;
                }
            }
            BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(this, pebBean);
        } else {
            BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(this, pebBean);
        }
    }

    /**
     * Shows receiver, phone, logistics name and formatted address from defAddress so the user can
     * check them before giving the pay password.
     */
    protected void isDialogSF(BUserDispatchLogisticTypeBean logisticBean) {
        //显示发货确认对话框

        String defName = defAddress.getReceiver();
        String defPn = defAddress.getPn();
        String logisticsName = logisticBean.getName();
        String addressInfo = TextFormatter.formatAddress(defAddress);
        String msg = "\n姓名：" + defName +
                "\n电话：" + defPn +
                "\n快递：" + logisticsName +
                "\n地址：" + addressInfo;

        MyOkOrCancleDialogView myDialog = new MyOkOrCancleDialogView(this);
        myDialog.setTextAlgin(Gravity.LEFT);
        myDialog.setTitleMessage(getString(R.string.msg_ok_title));
        myDialog.setOkBtnTxt(getString(R.string.confirm));
        myDialog.setCancleBtnTxt(getString(R.string.cancel));
        myDialog.setMessageContent("请核对您的发货信息，确认无误后选择发货，如有疑问请点击取消返回修改");
        myDialog.setMsgTxt(msg);
        myDialog.setMsgTextColor(R.color.fill_color);
        myDialog.setOnOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pay password the user is sent to set one and this summary dialog stays
                // open; with one, the password dialog opens and the summary closes.
                if (!StringUtils2.isTrue(mSetPayPwd
                )) {
                    checkPayPwdAndMoney(false);
                    return;
                }
                mBuyDialogView.showDialog(true);
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }
        });
        myDialog.show();
    }

    @Override
    public void responseAccountData(BUserAccountBean result) {
        // The flag is normalized through isTrue, and the mobile number through safeString, so
        // later checks only test emptiness.
        mSetPayPwd = StringUtils2.isTrue(result.getExistPayPassword());
        mMobileStr = StringUtils2.safeString(result.getMobile());
    }

    /**
     * Booking path for pickup. It stops with a dialog when there is no bean or when order ids,
     * consign ids and plus-order ids are all empty, and opens the date picker when no date is set.
     * Otherwise it submits through the presenter, which answers in onSendBookingApply.
     */
    private void doFddOrder(PayAndExpressBean pebBean) {
        if (pebBean == null) {
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setContent("您未选择待预约的藏品")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            zDialogView.show();
            return;
        }
        // Fails only when all three id lists are empty; any one of them is enough to continue.
        if (CommonUtils.isEmptyOrNull(pebBean.getOrderIds())
                && CommonUtils.isEmptyOrNull(pebBean.getConsignSelectedId())
                && CommonUtils.isEmptyOrNull(pebBean.getBplusOrderIds())) {
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setContent(getString(R.string.no_data))
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            zDialogView.show();
            return;
        }

        String toDoorTime = pebBean.getToDoorTime();
        if (!CommonUtils.isEmptyOrNull(toDoorTime) && toDoorTime.length() > 10) {
            toDoorTime = toDoorTime.substring(0, 10);
        }
        if (TextUtils.isEmpty(toDoorTime)) {
            showSelectorYYTime();
            return;
        }

        if (getMPresenter() != null) {
            getMPresenter().onlySendBookingApply(pebBean);
        }
    }

    /**
     * Returns true when dispatch may continue. An address must be complete and fit the logistics
     * type; a mismatch also disables the confirm button. Without an address only logistics ids 185
     * and 190 pass; any other id, including 0 when no logistics type is set, gets a dialog
     * offering to add an address.
     */
    private boolean checkAddress(Address address, BUserDispatchLogisticTypeBean logisticBean) {
        if (address != null) {
            if (checkDefAddressValid(address)) {
                if (!checkOderWithAddress(address, logisticBean)) {
                    getBinding().bottomBtn.setEnabled(false);
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // The id is parsed with toInt, so a missing logistics bean counts as 0 and falls
            // through to the dialog.
            int type = logisticBean != null ? StringUtils2.toInt(logisticBean.getId()) : 0;
            if (185 == type || 190 == type) {
                return true;
            }

            zDialogView = new MessageDialog.Builder(this, 6)
                    .setContent("如需快递发货，请先设置收货地址！")
                    .setTitle("提示")
                    .setOkText("设置")
                    .setCancelText("无需快递")
                    .setCancelable2(false)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            // Uses the same request code 100 as the add-address button, so the
                            // reload path in onActivityResult is shared.
                            Intent intent = new Intent(act, BUserAddAddressActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    })
                    .setNegativeListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            zDialogView.show();
            return false;
        }
        return true;
    }

    /**
     * Validates the selection and, as a side effect, builds the PayAndExpressMethod stored on
     * pebBean. It returns false when helper is missing, when the bean's idsType is -1, or when no
     * logistics type is chosen.
     */
    private boolean checkPayType(BUserDispatchPayTypeBean payBean) {
        if (helper == null) {
            return false;
        }

        BUserDispatchLogisticTypeBean logisticBean = helper.getCurrentLogisticType();

        if (pebBean.getIdsType() == -1) {
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setContent(getString(R.string.auctions_pay_error))
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            zDialogView.show();
            return false;
        }

        if (logisticBean == null) {
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setContent("快递信息有误，请重新选择！")
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            zDialogView.show();
            return false;
        }
        PayAndExpressMethod payExpressMethod = new PayAndExpressMethod();
        // Types 3 and 4 carry no address in the method; every other type takes defAddress when one
        // exists.
        if (defAddress != null && logisticBean.getType() != 4 && logisticBean.getType() != 3) {
            payExpressMethod.setAddress(defAddress);
        }
        if (getMPresenter() != null) {
            payExpressMethod.setExpress(getMPresenter().getExpress(logisticBean));
        }
        if (payBean != null) {
            payExpressMethod.setPayMethod(new PayMethod(payBean.getType(), payBean.getPayName()));
        }

        PayExpressFees fees = new PayExpressFees();
        fees.setChargeFee(StringUtils2.safeDouble(infoBean.getChargeFee()));

        // Fee rules by type. 1, 6 and 7 use logistics fee 0 plus insurance; 3 and 4 set all three
        // to 0; all others use the server logistics fee plus insurance and refresh the total.
        // Example: logistics 12 and keepAmount 3 give fees of 12 and 3.
        if (1 == logisticBean.getType() || 6 == logisticBean.getType() || 7 == logisticBean.getType()) {
            fees.setLogisticsFee(0d);
            fees.setKeepAmount(keepAmount != null ? keepAmount : 0);
            fees.setKeepPrice(keepPrice != null ? keepPrice : 0d);
        } else if (3 == logisticBean.getType() || 4 == logisticBean.getType()) {
            fees.setLogisticsFee(0d);
            fees.setKeepAmount(0d);
            fees.setKeepPrice(0d);
        } else {
            // Null fees default to 0 so the fees object never holds null for these three values.
            fees.setLogisticsFee(infoBean.getLogisticsFee() != null ? infoBean.getLogisticsFee() : 0d);
            fees.setKeepAmount(keepAmount != null ? keepAmount : 0);
            fees.setKeepPrice(keepPrice != null ? keepPrice : 0d);

            resetAllPrice();
        }

        payExpressMethod.setFees(fees);

        pebBean.setPayAndExpressMethod(payExpressMethod);

        return true;
    }

    /**
     * Only applies when the address region is not "1" and the bean's exit ban is false. In that
     * case only logistics types 3 and 4 are accepted; anything else, or no type at all, shows a
     * dialog leading to the address picker and returns false.
     */
    private boolean checkOderWithAddress(Address address, BUserDispatchLogisticTypeBean logisticBean) {
        if (address != null && !"1".equals(address.getRegion()) && !pebBean.getExitBan()) {
            if (logisticBean == null) {
                zDialogView = new MessageDialog.Builder(this, 1)
                        .setContent(getString(R.string.no_abroad))
                        .setTitle("提示")
                        .setOkText("设置")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(BUserChoseDispatchActivity.this, SelectAddressActivity.class);
                                intent.putExtra("fromDispatch", true);
                                intent.putExtra("isExitban", pebBean.getExitBan());
                                if (address != null && !CommonUtils.isEmptyOrNull(address.getId())) {
                                    intent.putExtra("address_Id", address.getId());
                                }
                                startActivityForResult(intent, 200);
                            }
                        }).create();
                zDialogView.show();
                return false;
            }

            // Types 3 and 4 are allowed here and fall through to return true.
            if (logisticBean.getType() == 3 || logisticBean.getType() == 4) {
            } else {
                zDialogView = new MessageDialog.Builder(this, 1)
                        .setContent(getString(R.string.no_abroad))
                        .setTitle("提示")
                        .setOkText("设置")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(BUserChoseDispatchActivity.this, SelectAddressActivity.class);
                                intent.putExtra("fromDispatch", true);
                                intent.putExtra("isExitban", pebBean.getExitBan());
                                if (address != null && !CommonUtils.isEmptyOrNull(address.getId())) {
                                    intent.putExtra("address_Id", address.getId());
                                }
                                startActivityForResult(intent, 200);
                            }
                        }).create();
                zDialogView.show();
                return false;
            }
        }


        return true;
    }

    /**
     * Only addresses with country id "40" are checked, and they need both a province id and a city
     * id. The positive button opens address editing and closes this screen; the negative button
     * opens the picker with isBack set.
     */
    private boolean checkDefAddressValid(Address address) {
        if ("40".equals(address.getCountryId())) {
            if (CommonUtils.isEmptyOrNull(address.getProvinceId()) || CommonUtils.isEmptyOrNull(address.getCityId())) {

                zDialogView = new MessageDialog.Builder(this, 6)
                        .setContent("默认收货地址信息不全，请补全收货地址信息！")
                        .setTitle("提示")
                        .setOkText("去修改")
                        .setCancelText("选择其他地址")
                        .setCancelable2(false)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                if (address != null) {
                                    BUserAddAddressActivity.jumpBUserAddAddressActivity(act, address);
                                } else {
                                    jumpActivity(BUserChoseDispatchActivity.this, AddressActivity.class);
                                }
                                BUserChoseDispatchActivity.this.finish();
                            }
                        }).setNegativeListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                //跳转地址选择
                                Intent intent = new Intent(BUserChoseDispatchActivity.this, SelectAddressActivity.class);
                                intent.putExtra("fromDispatch", true);
                                intent.putExtra("isExitban", pebBean.getExitBan());
                                // isBack is sent only from this path, unlike the other picker
                                // launches.
                                intent.putExtra("isBack", true);
                                if (address != null && !CommonUtils.isEmptyOrNull(address.getId())) {
                                    intent.putExtra("address_Id", address.getId());
                                }
                                startActivityForResult(intent, 200);
                            }
                        }).create();
                zDialogView.show();
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or data-less results skip local handling but are still passed to super.
        if (data == null || resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // An added address (100) only reloads dispatch data. A picked address (200) arrives as a
        // Parcelable under "addressId" and is shown before reloading.
        if (requestCode == 100) {
            // 添加地址回调
            getWebData();
        } else if (requestCode == 200) {
            defAddress = data.getParcelableExtra("addressId");
            boolean is_refresh_data = data.getBooleanExtra("is_refresh_data", false);
            if (defAddress != null) {
                getBinding().layoutAddress.setAddress(defAddress);
                getWebData();
            }
            // The refresh flag reloads even when no address came back; if both are present, two
            // requests go out.
            if (is_refresh_data) {
                getWebData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Undoes the register call made in initView on the same view.
        getBinding().menuOnline.remove(this);

        // Dismisses dialogs that are still showing so none outlive the activity's window.
        dissDialogView(zDialogView);
        dissDialogView(mBuyDialogView);
        dissDialogView(zBjfDialogView);
        super.onDestroy();
    }

    private void dissDialogView(MessageDialog dialogView) {
        if (dialogView != null) {
            if (dialogView.isShowing()) {
                dialogView.dismiss();
            }
        }
    }


    /**
     * These contract callbacks are left empty, so progress, toast and keyboard requests from the
     * presenter have no visible effect here.
     */
    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showProgressDialog(String loadingMessage) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideKeybord() {

    }

    /**
     * Handles four error cases. For status ERROR with a detail mentioning an irregular address,
     * the user is offered address editing and the confirm button is disabled. Any other ERROR with
     * text shows that text and closes the screen on OK, while ERROR with no text shows nothing. A
     * non-ERROR status shows a generic failure and closes; a null response shows the pay error
     * text and closes.
     */
    @Override
    public void onDisPatchInfoError(BaseResponse<BUserDispatchInfoBean> response) {
        if (response != null) {
            String detail = response.getDetail();
            String status = response.getStatus();
            // Matches on server wording, so this branch depends on the exact phrase in the detail
            // text.
            if (TextUtils.equals(status, "ERROR") && detail != null && detail.indexOf("收货地址不规范") != -1) {
                zDialogView = new MessageDialog.Builder(this, 1)
                        .setTitle("提示")
                        .setOkText("去编辑")
                        .setContent(detail)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();

                                jumpActivity(BUserChoseDispatchActivity.this, AddressActivity.class);
                                BUserChoseDispatchActivity.this.finish();
                            }
                        }).create();
                zDialogView.show();
                getBinding().bottomBtn.setEnabled(false);
            } else if (TextUtils.equals(status, "ERROR")) {
                if (!CommonUtils.isEmptyOrNull(detail)) {
                    zDialogView = new MessageDialog.Builder(this, 1)
                            .setTitle("提示")
                            .setContent(detail + ",请返回重试")
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    BUserChoseDispatchActivity.this.finish();
                                }
                            }).create();
                    zDialogView.show();
                }
            } else {
                zDialogView = new MessageDialog.Builder(this, 1)
                        .setTitle("提示")
                        .setContent("数据获取失败,请返回重试")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                BUserChoseDispatchActivity.this.finish();
                            }
                        }).create();
                zDialogView.show();
            }
        } else {
            zDialogView = new MessageDialog.Builder(this, 1)
                    .setTitle("提示")
                    .setContent(getString(R.string.auctions_pay_error))
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            BUserChoseDispatchActivity.this.finish();
                        }
                    }).create();
            zDialogView.show();
        }
    }

    /**
     * Merges the fees into infoBean and creates helper on the first call. It fills defAddress from
     * the server only if none is chosen, then applies the server's default pay and logistics types
     * and rebuilds the panels with isInit true. Coupons are requested after every response when
     * logged in with certificates, so each reload fetches them again.
     */
    @Override
    public void onDisPatchInfoSuccess(BUserDispatchInfoBean infoBean, BUserDispatchGroupBean groupBean) {

        if (infoBean != null && groupBean != null) {
            if (this.infoBean == null) {
                this.infoBean = infoBean;
            } else {
                // Later responses refresh only these two fees; null fees become 0.
                this.infoBean.setChargeFee(infoBean.getChargeFee() != null ? infoBean.getChargeFee() : 0);
                this.infoBean.setLogisticsFee(infoBean.getLogisticsFee() != null ? infoBean.getLogisticsFee() : 0);
            }

            if (helper == null) {
                helper = new BUserPayAndSendHelper(this, getBinding().llType);
                initHelperListener();
            }


            if (defAddress == null && getMPresenter() != null) {
                defAddress = getMPresenter().getAddress(infoBean.getUserAddress());
            }
            String countryId = defAddress != null ? defAddress.getCountryId() : "";
            countryId = StringUtils2.safeString(countryId);
            // show is true for any country other than "40", including "" when there is no address.
            boolean show = !"40".equals(countryId);

            getBinding().menuOnline.hiddenBJFView(show);

            getBinding().layoutAddress.setAddress(defAddress);


            // Defaults are set before initData so the helper builds its list with them already
            // selected.
            helper.setCurrentPayType(groupBean.getDefPayType());
            helper.setCurrentLogisticType(groupBean.getDefLogisticType());

            helper.initData(groupBean);

            // Enables the confirm button only if the helper reports a complete selection.
            resetBottomView(helper.checkSelectedStatus(), helper.getCurrentPayType(), helper.getCurrentLogisticType(), true);
        }
        // Runs even when the dispatch data was null, as long as the user is logged in and has
        // certificates.
        if (BaseApplication.isLogin && mSCZSLength > 0) {
            if (getMPresenter() != null) {
                getMPresenter().getOtherCouponList(mSCZSLength);
            }
        }
    }

    /**
     * On success it collects remark, date (cut to 10 characters), am/pm, pay name and express
     * name, opens the result screen with code 2, and closes both the waiting list and this screen.
     * On failure it opens the result screen with code 1 and the message or a default text, and
     * this screen stays open.
     */
    @Override
    public void onSendBookingApply(boolean isSuccess, String message, PayAndExpressBean bean) {
        if (isSuccess) {
            String remarkXTxt = "";
            String toDoorTime = "";
            String ampm = "";
            String consignTxt = "";
            String payTxt = "";

            if (!CommonUtils.isEmptyOrNull(bean.getRemarkxplain())) {
                remarkXTxt = bean.getRemarkxplain();
            }
            if (!CommonUtils.isEmptyOrNull(bean.getToDoorTime())) {
                toDoorTime = bean.getToDoorTime();
            }

            if (!CommonUtils.isEmptyOrNull(bean.getaMOrpM())) {
                ampm = bean.getaMOrpM();
            }

            if (!CommonUtils.isEmptyOrNull(toDoorTime) && toDoorTime.length() > 10) {
                toDoorTime = toDoorTime.substring(0, 10);
            }

            // Pay and express names default to "" when the stored method lacks them.
            if (bean.getPayAndExpressMethod().getPayMethod() != null) {
                payTxt = bean.getPayAndExpressMethod().getPayMethod().getPayName();
            }
            if (bean.getPayAndExpressMethod().getExpress() != null) {
                consignTxt = bean.getPayAndExpressMethod().getExpress().getName();
            }
            PaymentSuccessActivity.launchWithPayType(this, toDoorTime, ampm, remarkXTxt, 2, false, consignTxt, payTxt, 1);

            // Closes the waiting list so that it is rebuilt when next opened.
            ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
            finish();
        } else {
            if (!TextUtils.isEmpty(message)) {
                PaymentSuccessActivity.launchWithPayType(this, message, "", "", 1, false, "", "", 1);

            } else {
                PaymentSuccessActivity.launchWithPayType(this, "预约单提交失败", "", "", 1, false, "", "", 1);
            }
        }
    }

    @Override
    public void onToLoginPageView() {
        // Re-themes the login flow against this activity when the presenter says login is needed.
        OneKeyLoginHelper.resetAuthTheme(act);
    }

    /**
     * Rebuilds the panels after any selection change. It enables confirm from selectedStatus,
     * clears the pickup date, and then picks the address row mode, the tips row, the pickup row,
     * the online view mode and the deposit flag from the pay type (0, 1, 2 or none) and the
     * logistics type. Finally it refreshes the storage fee, the logistics fee text, the insurance
     * and the total.
     */
    private void resetBottomView(boolean selectedStatus, BUserDispatchPayTypeBean payBean, BUserDispatchLogisticTypeBean logisticBean, boolean isInit) {

        if (selectedStatus) {
            getBinding().bottomBtn.setEnabled(true);
        } else {
            getBinding().bottomBtn.setEnabled(false);
        }

        // Clears any earlier pickup date so a new choice never keeps it; doNext's type 3 branch
        // will ask for one again.
        setAppointmentTime(true, "", "");
        if (logisticBean != null) {
            // The type is read through toInt here, while the other checks compare getType()
            // directly.
            int type = StringUtils2.toInt(logisticBean.getType());

            if (payBean != null) {
                if (payBean.getType() == 0) {
                    // Pay type 0 always clears the deposit flag; the logistics type only changes
                    // which panels show.
                    pebBean.setIsOnLineDeposit("0");
                    if (1 == type || 6 == type) {
                        getBinding().layoutAddress.setAddress(defAddress);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        setOnlineView(logisticBean, 1);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    } else if (7 == logisticBean.getType()) {
                        getBinding().layoutAddress.setAddress(defAddress);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuFdd.setVisibility(View.GONE);
                        setOnlineView(logisticBean, 0);
                        initKeepFee(true, false, 0d, 0d);
                    } else if (type == 4) {
                        getBinding().layoutAddress.refreshLayout(566);
                        getBinding().llKeepTips.setVisibility(View.VISIBLE);

                        setOnlineView(logisticBean, 0);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    } else if (type == 3) {
                        getBinding().layoutAddress.refreshLayout(566);
                        getBinding().menuFdd.setVisibility(View.VISIBLE);

                        setOnlineView(logisticBean, 0);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                    } else {
                        getBinding().layoutAddress.setAddress(defAddress);
                        setOnlineView(logisticBean, 1);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    }
                } else if (payBean.getType() == 1) {
                    // Pay type 1 forces the pickup layout whatever the logistics type.
                    getBinding().layoutAddress.refreshLayout(566);
                    pebBean.setIsOnLineDeposit("0");

                    getBinding().llKeepTips.setVisibility(View.GONE);
                    getBinding().menuFdd.setVisibility(View.VISIBLE);
                    setOnlineView(logisticBean, 0);
                } else if (payBean.getType() == 2) {
                    if (1 == type || 6 == type) {
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().layoutAddress.setAddress(defAddress);
                        setOnlineView(logisticBean, 0);

                        getBinding().menuFdd.setVisibility(View.GONE);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                    } else if (type == 7) {
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().layoutAddress.setAddress(defAddress);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuFdd.setVisibility(View.GONE);
                        setOnlineView(logisticBean, 0);
                        initKeepFee(true, false, 0d, 0d);
                    } else if (type == 4) {
                        getBinding().layoutAddress.refreshLayout(566);
                        getBinding().llKeepTips.setVisibility(View.VISIBLE);

                        setOnlineView(logisticBean, 0);
                        getBinding().menuFdd.setVisibility(View.GONE);
                        // The only case that sets the deposit flag to "1": pay type 2 together
                        // with logistics type 4.
                        pebBean.setIsOnLineDeposit("1");
                    } else if (type == 3) {
                        getBinding().layoutAddress.refreshLayout(566);
                        getBinding().llKeepTips.setVisibility(View.GONE);

                        setOnlineView(logisticBean, 0);
                        getBinding().menuFdd.setVisibility(View.VISIBLE);
                        pebBean.setIsOnLineDeposit("0");
                    } else {
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().layoutAddress.setAddress(defAddress);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        setOnlineView(logisticBean, 0);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    }
                }
            } else {
                pebBean.setIsOnLineDeposit("0");
                if (1 == type || 6 == type) {
                    getBinding().layoutAddress.setAddress(defAddress);
                    getBinding().llKeepTips.setVisibility(View.GONE);
                    setOnlineView(logisticBean, 1);
                    getBinding().menuFdd.setVisibility(View.GONE);
                } else if (7 == logisticBean.getType()) {
                    getBinding().layoutAddress.setAddress(defAddress);
                    getBinding().llKeepTips.setVisibility(View.GONE);
                    getBinding().menuFdd.setVisibility(View.GONE);
                    setOnlineView(logisticBean, 0);
                    initKeepFee(true, false, 0d, 0d);
                } else if (type == 4) {
                    getBinding().layoutAddress.refreshLayout(566);
                    getBinding().llKeepTips.setVisibility(View.VISIBLE);

                    setOnlineView(logisticBean, 0);
                    getBinding().menuFdd.setVisibility(View.GONE);
                } else if (type == 3) {
                    getBinding().layoutAddress.refreshLayout(566);
                    getBinding().menuFdd.setVisibility(View.VISIBLE);

                    // The only call that passes mode 2 to the online view: no pay type with
                    // logistics type 3.
                    setOnlineView(logisticBean, 2);
                    getBinding().llKeepTips.setVisibility(View.GONE);
                } else {
                    getBinding().layoutAddress.setAddress(defAddress);
                    setOnlineView(logisticBean, 1);
                    getBinding().llKeepTips.setVisibility(View.GONE);
                    getBinding().menuFdd.setVisibility(View.GONE);
                }
            }
        } else {
            // No logistics type: a selected pay type picks the layout by its own type, and an
            // incomplete selection always hides the pickup row.
            if (payBean != null) {
                if (selectedStatus) {

                    if (payBean.getType() == 0) {
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().layoutAddress.setAddress(defAddress);
                        getBinding().menuOnline.showView(false, 0, 0d);
                        getBinding().menuFdd.setVisibility(View.GONE);
                        getBinding().llKeepTips.setVisibility(View.GONE);
                    } else if (payBean.getType() == 1) {
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().layoutAddress.refreshLayout(566);
                        getBinding().llKeepTips.setVisibility(View.GONE);

                        getBinding().menuOnline.showView(true, 0, 0d);
                        getBinding().menuFdd.setVisibility(View.VISIBLE);

                    } else if (payBean.getType() == 2) {
                        getBinding().layoutAddress.setAddress(defAddress);
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuOnline.showView(true, 0, 0d);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    }
                } else {
                    if (payBean.getType() == 2) {
                        getBinding().layoutAddress.setAddress(defAddress);
                    } else {
                        if (payBean.getType() == 1) {
                            getBinding().layoutAddress.refreshLayout(566);
                        } else {
                            getBinding().layoutAddress.setAddress(defAddress);
                        }

                    }
                    pebBean.setIsOnLineDeposit("0");
                    getBinding().llKeepTips.setVisibility(View.GONE);
                    getBinding().menuOnline.showView(true, 0, 0d);
                    getBinding().menuFdd.setVisibility(View.GONE);
                }
            }
        }

        if (infoBean != null) {
            // Storage fee shown is the charge fee, or 0 when the server sent none.
            Double storageFee = (infoBean.getChargeFee() != null ? StringUtils2.safeDouble(infoBean.getChargeFee()) : 0d);
            getBinding().menuOnline.setStorageFee(storageFee);


            if (logisticBean != null) {
                if (1 == logisticBean.getType() || 6 == logisticBean.getType()) {
                    getBinding().menuOnline.setLogisticFee("签收时付款");
                } else if (7 == logisticBean.getType()) {
                    getBinding().menuOnline.setLogisticFee("中通包邮");
                } else if (this.infoBean.getLogisticsFee() != null) {
                    if (this.infoBean.getLogisticsFee() > 0) {
                        getBinding().menuOnline.setLogisticFee(TextFormatter.formatYenPrice(CommonUtils.formatAmountWithComma(this.infoBean.getLogisticsFee() + "")));
                    } else {
                        getBinding().menuOnline.setLogisticFee(TextFormatter.formatYenPrice("0.00"));
                    }
                } else {
                    getBinding().menuOnline.setLogisticFee("邮费获取失败");
                }
            }
            // No logistics type, or type 3 or 4, clears the insurance fields and the input.
            if (logisticBean == null || (logisticBean != null && (logisticBean.getType() == 4 || logisticBean.getType() == 3))) {
                initKeepFee(true, false, 0d, 0d);
            } else {
                // A positive insured value the user already entered is kept. With none, the
                // logistics type's default insured price and fee are used; for example, after
                // clearing the input both fields take the defaults.
                keepPrice = keepPrice != null ? keepPrice : 0;
                keepAmount = keepAmount != null ? keepAmount : 0;
                if (!(keepPrice > 0)) {
                    keepPrice = logisticBean.getInsuredPrice() != null ? logisticBean.getInsuredPrice() : 0d;
                    keepAmount = logisticBean.getInsuredFee() != null ? logisticBean.getInsuredFee() : 0d;
                }

                // This mode only writes keepPrice into the input text; the fields were already set
                // above.
                initKeepFee(false, false, keepPrice, keepAmount);
            }
            resetAllPrice();
        }
    }

    /**
     * Has three modes. isAgreeKeepText zeroes both fields and the fee text, clearing the input
     * unless isOverKeepMoney. Otherwise isOverKeepMoney stores the given price and fee and shows
     * the fee. With neither flag, only the input text is set from the price. The parameters shadow
     * the fields, so this. is needed to write them.
     */
    private void initKeepFee(boolean isAgreeKeepText, boolean isOverKeepMoney, Double keepPrice, Double keepAmount) {
        if (getBinding().menuOnline == null) {
            return;
        }

        if (isAgreeKeepText) {

            if (!isOverKeepMoney) {
                getBinding().menuOnline.setEdiText("");
            }
            this.keepPrice = 0d;
            this.keepAmount = 0d;
            getBinding().menuOnline.setKeepFee(TextFormatter.formatYenPrice("0.00"));
        } else {

            if (isOverKeepMoney) {
                this.keepPrice = keepPrice;
                this.keepAmount = keepAmount;

                getBinding().menuOnline.setKeepFee(TextFormatter.formatYenPrice(CommonUtils.formatAmountWithComma("" + keepAmount)));
            } else {
                String txt = "";
                // A null or non-positive price leaves the input empty rather than showing 0.
                if (keepPrice != null && keepPrice > 0) {
                    txt = String.valueOf(keepPrice);
                }
                getBinding().menuOnline.setEdiText(txt);
            }
        }
    }

    private void setOnlineView(BUserDispatchLogisticTypeBean logisticBean, int type) {

        // The first argument is true when the logistics type's keep flag is not true; a missing
        // logistics fee counts as 0.
        getBinding().menuOnline.showView(!StringUtils2.isTrue(logisticBean.getKeep()), type, StringUtils2.safeDouble(logisticBean.getLogisticFee()));
    }

    /**
     * Recomputes the total. Each checked coupon adds its id to a comma list and takes 20 off the
     * certificate charge. Types 1, 3, 4, 6 and 7 then add only the storage fee, and other types
     * add logistics fee plus keepAmount plus any positive storage fee. Example: certificates 60
     * with two coupons gives 20, and logistics 12, keep 3, storage 5 make a total of 40.
     */
    private void resetAllPrice() {
        if (getBinding().menuOnline == null) {
            return;
        }
        toAllPrice = 0;
        double zsPrice = mZSPrice;
        int jjCount = 0;
        StringBuffer buffer = new StringBuffer();
        if (mOtherCoupnsDataList != null) {
            for (InvestmentBean bean : mOtherCoupnsDataList) {
                if (StringUtils2.isTrue(bean.getChecked())) {
                    String acuId = StringUtils2.safeString(bean.getAcuId());
                    buffer.append(acuId).append(",");
                    jjCount++;
                }
            }
            int length = buffer.length();
            if (length > 0) {
                // Drops the trailing comma, so "a,b," becomes "a,b".
                String substring = buffer.substring(0, length - 1);
                pebBean.setCertCouponIds(substring);
            } else {
                pebBean.setCertCouponIds("");
            }
            double yhqPrice = 20 * jjCount;
            if (yhqPrice > 0) {
                getBinding().menuOnline.getYHQLayout().setVisibility(View.VISIBLE);
                getBinding().menuOnline.getYHQLayout().setMenuValue("- " + StringUtils2.formatPriceText(yhqPrice));
                zsPrice = mZSPrice - yhqPrice;
            } else {
                getBinding().menuOnline.getYHQLayout().setVisibility(View.GONE);
            }

        } else {
            pebBean.setCertCouponIds("");
            getBinding().menuOnline.getYHQLayout().setVisibility(View.GONE);
        }

        if (helper != null) {
            BUserDispatchLogisticTypeBean logisticBean = helper.getCurrentLogisticType();

            if (logisticBean != null) {
                if (1 == logisticBean.getType() || 6 == logisticBean.getType() || 7 == logisticBean.getType()) {
                    toAllPrice = infoBean.getChargeFee() != null ? infoBean.getChargeFee() : 0;
                } else if (logisticBean.getType() == 3 || logisticBean.getType() == 4) {
                    toAllPrice = infoBean.getChargeFee() != null ? infoBean.getChargeFee() : 0;
                } else {
                    toAllPrice = infoBean.getLogisticsFee() != null ? infoBean.getLogisticsFee() + keepAmount : keepAmount;

                    double chargeFee = infoBean.getChargeFee() != null ? infoBean.getChargeFee() : 0;
                    if (chargeFee > 0) {
                        toAllPrice += chargeFee;
                    }
                }
            }
        }

        // The certificate charge is added only when still positive, so coupons worth more than the
        // charge never lower the total below the fees.
        if (zsPrice > 0) {
            toAllPrice += zsPrice;
        }

        // The total is written to the bean as well as shown, because the payment screen reads it
        // from pebBean.
        pebBean.setAllTotalPrice(toAllPrice);
        getBinding().menuOnline.setPayPriceTotal(toAllPrice);

    }

    /**
     * Reset clears the bean's door time and the label. Otherwise both strings are needed; the
     * am/pm value is set from whether the label contains the morning marker, defaulting to the
     * afternoon one.
     */
    private void setAppointmentTime(boolean isReset, String appointmentTime, String time) {
        if (isReset) {
            pebBean.setToDoorTime("");
            getBinding().menuFdd.setAppointmentTime("");
            return;
        }
        if (!TextUtils.isEmpty(appointmentTime) && !TextUtils.isEmpty(time)) {
            getBinding().menuFdd.setAppointmentTime(appointmentTime);
            pebBean.setToDoorTime(time);
            pebBean.setaMOrpM(appointmentTime.contains("上午") ? "上午" : "下午");
        }
    }

    /**
     * The picker helper is shared, and each call replaces its listener with one bound to this
     * screen.
     */
    private void showSelectorYYTime() {
        BUserPayFddTimeHelper.getHelper().setTimeListener(new BUserPayFddTimeHelper.PickerTimeListener() {
            @Override
            public void onOptionsSelect(BUserPayFddTimeHelper.TimeBean timeBean) {
                Calendar calendar = Calendar.getInstance();
                // The picker's month is 1-based while Calendar's is 0-based; for example month 3,
                // day 5 becomes Calendar month 2 and formats as MM 03, dd 05.
                calendar.set(timeBean.getYear(), timeBean.getMonthNum() - 1, timeBean.getDay());
                String data = DateFormat.format("yyyy-MM-dd", calendar).toString();

                setAppointmentTime(false, timeBean.getName() + "  " + timeBean.getTime(), data);

                // After a date is chosen the pickup reminder follows, but only when a storage fee
                // is due.
                showBjDialogView();
            }
        });
        BUserPayFddTimeHelper.getHelper().showSelectorYYTime(this);
    }

    /**
     * Returns early when the storage fee is 0 or missing, so the reminder only appears when
     * storage keeps costing money.
     */
    private void showBjDialogView() {
        Double chargeFee = infoBean.getChargeFee() != null ? StringUtils2.safeDouble(infoBean.getChargeFee()) : 0;
        if (chargeFee <= 0) {
            return;
        }
        if (zBjfDialogView == null) {
            zBjfDialogView = new MessageDialog.Builder(this, 1)
                    .setTitle("上门自提提示")
                    .setContent("请按时上门取货，未在预约时间内取货的藏品，将会继续产生仓储费，敬请知悉!")
                    .setCancelText("取消")
                    .setHtml(true)
                    .setCancelable2(true)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        zBjfDialogView.show();
    }

    /**
     * On success it closes the password dialog and shows a non-cancelable success notice whose OK
     * reopens the waiting list on tab 2 and closes this screen. On failure, a message about the
     * pay password is shown inside the password dialog, which reopens if hidden; any other
     * non-empty message shows in its own dialog.
     */
    @Override
    public void onKeepSF(boolean isSuccess, String errMsg) {
        if (isSuccess) {

            if (mBuyDialogView != null) {
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }

            zDialogView = new MessageDialog.Builder(this, 1)
                    .setTitle("提示")
                    .setContent("发货成功")
                    .setCancelable2(false)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
                            BUserWaitDealActivity.jumpActivity(BUserChoseDispatchActivity.this, 2);
                            BUserChoseDispatchActivity.this.finish();
                        }
                    }).create();
            zDialogView.show();
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                if (errMsg.contains("支付密码")) {
                    mBuyDialogView.showFailMsg(true);
                    if (!mBuyDialogView.isShowing()) {
                        mBuyDialogView.showDialog(true);
                    }
                } else {
                    zDialogView = new MessageDialog.Builder(this, 1)
                            .setContent(errMsg)
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).create();
                    zDialogView.show();
                }
            }
        }
    }

    @Override
    public void onSupportMoney(boolean isSuccess, Double money, String message) {
        if (isSuccess) {
            // Pairs the keepPrice stored in onInPutString with the returned fee and refreshes the
            // total.
            initKeepFee(false, true, keepPrice, money);
            resetAllPrice();
        } else {
            // On failure the input is emptied and both insurance fields are zeroed before the
            // message is shown.
            getBinding().menuOnline.setEdiText("");
            initKeepFee(true, true, 0d, 0d);
            resetAllPrice();

            if (!TextUtils.isEmpty(message)) {
                zDialogView = new MessageDialog.Builder(this, 1)
                        .setTitle("")
                        .setContent(message)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).create();
                zDialogView.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before the request, so only one refresh runs per trip to the
        // password screen.
        if (isRefreshAccountData) {
            isRefreshAccountData = false;
            if (getMPresenter() != null) {
                getMPresenter().getUserAccountData();
            }
        }
    }

    /**
     * Picks the message text: the forgot-password text, or (when not forgotten) one of two texts
     * depending on whether a mobile number is known. OK opens the password screen.
     */
    protected void checkPayPwdAndMoney(boolean isForgetPwd) {
        String unPayTxt = TextUtils.isEmpty(mMobileStr)
                ? getString(R.string.buser_unret_paypwd_to_rz_txt)
                : getString(R.string.buser_unret_paypwd_to_txt);
        String tempMsgTxt = isForgetPwd ? getString(R.string.buser_forget_paypwd_to_rz_txt) : unPayTxt;
        zDialogView = new MessageDialog.Builder(act, 6)
                .setContent(tempMsgTxt)
                .setOkText("确定").setTitle("提示")
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        jumpUpdatePayPwd();
                        zDialogView.dismiss();
                    }
                })
                .create();
        zDialogView.show();
    }

    /**
     * From-type 5 is used with a known mobile number and 4 without. The flag set here makes
     * onResume reload the password state on return.
     */
    private void jumpUpdatePayPwd() {
        BUserLoginParamBean bean = new BUserLoginParamBean();
        bean.setAlreadyUpdatePayPwd(StringUtils2.isTrue(mSetPayPwd));
        bean.setMobilePhone(mMobileStr);
        if (!TextUtils.isEmpty(mMobileStr)) {
            bean.setFromType(5);
        } else {
            bean.setFromType(4);
        }
        isRefreshAccountData = true;
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(act, bean);

    }

    /**
     * A null list returns without touching the layout, and an empty list hides the coupon rows. A
     * non-empty list starts with every coupon checked, shows the first coupon's name and
     * recomputes the total.
     */
    @Override
    public void responseOtherCouponData(List<InvestmentBean> dataList) {
        mOtherCoupnsDataList = dataList;
        if (mOtherCoupnsDataList == null) {
            return;
        }
        if (mOtherCoupnsDataList != null && mOtherCoupnsDataList.size() > 0) {
            getBinding().menuOnline.getInvestmentLL().setVisibility(View.VISIBLE);
            getBinding().menuOnline.getYHQLayout().setVisibility(View.VISIBLE);

            for (InvestmentBean bean : mOtherCoupnsDataList) {
                bean.setChecked(true);
            }
            mOtherCouponName = StringUtils2.safeString(mOtherCoupnsDataList.get(0).getCouponName());
            getBinding().menuOnline.getIsUseInvestment().setChecked(true);
            getBinding().menuOnline.getInvestmentName().setText(mOtherCouponName);

            resetAllPrice();
        } else {
            getBinding().menuOnline.getInvestmentLL().setVisibility(View.GONE);
            getBinding().menuOnline.getYHQLayout().setVisibility(View.GONE);
        }
    }


    /**
     * Shows the coupons in a bottom sheet with multiple choice. Taps only flip each bean's checked
     * flag and redraw the list; the price and switch update in setCouponView when the sheet is
     * dismissed by the close button, a touch outside or back.
     */
    protected void showShareDialog() {
        final View view = View.inflate(act, R.layout.order_confirm_alert_invertment, null);
        mAlerListView = (ListView) view.findViewById(R.id.mAlerListView);
        mCloseAlert = (TextView) view.findViewById(R.id.mCloseAlert);
        if (mOtherCoupnsDataList != null) {
            mAlerListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            mFooterAdapter = new InvestmentAdapter(act, mOtherCoupnsDataList);
            mAlerListView.setAdapter(mFooterAdapter);
            mFooterAdapter.setMode(1);

            mAlerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {
                    if (mOtherCoupnsDataList == null) {
                        return;
                    }
                    // Position indexes the same list the adapter shows, so the tapped row maps
                    // directly to its bean.
                    InvestmentBean bean = mOtherCoupnsDataList.get(position);
                    boolean checked = !StringUtils2.isTrue(bean.getChecked());
                    bean.setChecked(checked);
                    mFooterAdapter.notifyDataSetChanged();
                }
            });
        }

        final Dialog dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // 设置显示动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // At the bottom edge by gravity (a y of the display's height left it 0 px wide where no window
        // manager clamps it).
        wl.gravity = Gravity.BOTTOM;
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The dismiss listener covers every way the sheet can close, so coupon changes are always
        // applied.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setCouponView();
            }
        });

        mCloseAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The switch is on if any coupon is checked, and the name shown is that of the first checked
     * one, or "" when none is checked; then the total is recomputed.
     */
    private void setCouponView() {
        boolean isChecked = false;
        mOtherCouponName = "";
        if (mOtherCoupnsDataList != null) {
            for (InvestmentBean bean : mOtherCoupnsDataList) {
                if (StringUtils2.isTrue(bean.getChecked())) {
                    mOtherCouponName = StringUtils2.safeString(bean.getCouponName());
                    isChecked = true;
                    break;
                }
            }
        }

        getBinding().menuOnline.getIsUseInvestment().setChecked(isChecked);
        getBinding().menuOnline.getInvestmentName().setText(mOtherCouponName);
        resetAllPrice();
    }

    @Override
    protected ActivityBuserChoseDispatchLayoutBinding initBinding(LayoutInflater layoutInflater) {
        // The status bar style is set before the layout is inflated and returned to the base
        // class.
        StatusBarUtils.setLightStatusBar(this, Boolean.TRUE);
        return ActivityBuserChoseDispatchLayoutBinding.inflate(layoutInflater);
    }
}

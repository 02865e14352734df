/*
 * Runs the payment step for a card order inside its host activity. It reads a parcelled
 * CardToPayParamBean from the arguments, shows the channel list and fee information that the
 * presenter reports back, and records the user's pick in payMode. setAllUnChecked then writes
 * msgType and busType onto the bean and submits the order. Balance payment instead waits for a
 * password from payPwdDialog before submitting. The presenter answers through the CardPayStepView
 * callbacks, and showPayOrder hands the returned app pay request to the matching SDK. Results come
 * back through the Alipay handler message, an EventBus event with code 5001, or onResume querying
 * the presenter by paymentId.
 */
package com.syvazo.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.syvazo.bean.CardPayFeeBean;
import com.syvazo.bean.CardPayOrderMsgBean;
import com.syvazo.bean.params.CardToPayParamBean;
import com.syvazo.mvp.ui.activity.CardPaySuccessPageActivity;
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity;
import com.syvazo.mvp.ui.adapter.CardUserPayTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.BUserPayResult;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserPayBinding;
import com.lansalix.www.pay.WXPayUtils;
import com.lansalix.www.ui.myview.MyMessageDialogView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import org.greenrobot.eventbus.Subscribe;

import app.util2.ScreenUtils;
import util.SpUtils;
import app.util2.HttpUtils;
import app.util2.RomUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.card.mvp.CardPwdApi;
import app.card.mvp.CardToPayPresenter;
import app.card.mvp.CardPayStepView;

import app.auction.presenter.CardPayPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;

import com.lxj.xpopup.XPopup;

import onekeylogin.OneKeyLoginHelper;

public class CardOrderPayFragment extends
        BaseBindingMVPCompatFragment<FragmentBuserPayBinding, CardToPayPresenter, CardPwdApi> implements CardPayStepView {

    /**
     * Values that payMode takes; dispatchPay, setAllUnChecked and onResume all switch on them. No
     * constant here has the value 3.
     */
    private final int PAY_WECHAT = 0;

    private final int PAY_ALIPAY_APP = 1;

    private final int PAY_CLOUD_QUICK = 2;

    private final int PAY_BALANCE = 4;

    private final int PAY_ALIPAY_WEB = 5;

    private final int PAY_WX_UNIFIED = 6;

    /**
     * Channel codes as they arrive in BUserPayChannelBean.getChannelCode(); setAllUnChecked also
     * writes them onto payParam as msgType.
     */
    private final String wxUnifiedOrderType = "wx.unifiedOrder";

    private final String alipayPrecreateType = "trade.precreate";

    private final String appOrderType = "uac.appOrder";

    private final String alipayType = "alipay";

    /**
     * Channel chosen by the last tap on the list. It starts at 0, which equals PAY_WECHAT, but
     * onResume does nothing until paymentId has been set.
     */
    private int payMode = 0;

    /**
     * Filled by setAllUnChecked and copied onto payParam just before the order is submitted.
     */
    private String msgType = "";

    //fromPayType标识是从哪个界面那个流程过来的
    private int fromPayType = 0;


    /**
     * Fee explanation popup anchored to mUserFeeExplainBtn; built once in initView with the tip
     * string resource.
     */
    private BUserBillTipsPopupWindow billTipsPopup;

    /**
     * Carries the Alipay PayTask result from the worker thread in alipayToPay back to
     * handleMessage; created in initView.
     */
    private PayResultHandler payHandler;

    private IWXAPI wxApi;

    /**
     * Bottom, full-width password dialog for balance payment. It is built only when payParam is
     * present, and initListener dereferences it, so it must exist before initListener runs.
     */
    private MessageDialog payPwdDialog;

    /**
     * Phone number from showPayFee. Empty or not decides which password-reset text and which
     * fromType are used.
     */
    private String mobile;

    private CardToPayParamBean payParam;
    private CardUserPayTypeAdapter payTypeAdapter;

    private MessageDialog payFailDialog;

    /**
     * Passed unchanged to getPaymentChanneslType; nothing in this class assigns it after its
     * initial 0L.
     */
    private Long payFeeId = 0L;

    /**
     * Stays true until showPayFee sets it from isSetPass, which must equal 1 for a password to
     * count as set.
     */
    private Boolean isSetPayPwd = true;

    private WXPayUtils wxPayUtils;

    /**
     * Wallet balance from showPayFee; while it is null the click handler skips the
     * sufficient-funds check.
     */
    private BigDecimal balance;

    private MessageDialog setPayPwdDialog;

    /**
     * Last order returned by showPayOrder; dispatchPay reads the app pay request from it.
     */
    private CardPayOrderMsgBean payOrderMsg;

    /**
     * Payment id of the last order sent to an external SDK. onResume uses it to ask the presenter
     * for the outcome.
     */
    private String paymentId;

    /**
     * Set before opening the password-reset screen and cleared on the next onResume.
     */
    private boolean pwdUpdatePending;

    /**
     * Error dialog created lazily by checkPwdResult and reused; onDestroyView nulls it so it is
     * rebuilt later.
     */
    private MyMessageDialogView myMessageDialog;

    /**
     * Both the balance bus types and a null order in showPayOrder end here.
     */
    private void onPaySuccessCheck() {
        paySuccessJump();
    }

    /**
     * Wires the channel list, the fee explanation button and the password dialog. payTypeAdapter
     * and payPwdDialog must already be built, which is why only initView calls this, after
     * creating both.
     */
    private void initListener() {
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                BUserPayChannelBean payChannelbean = (BUserPayChannelBean) baseQuickAdapter.getItem(position);
                if (payChannelbean != null) {
                    String channelCode = StringUtils2.safeString(payChannelbean.getChannelCode());
                    // Maps the server channel code to payMode. A code matching no case leaves
                    // payMode unchanged and submits nothing.
                    switch (channelCode) {
                        case wxUnifiedOrderType:
                            payMode = PAY_WX_UNIFIED;
                            // The SDK's reported API level must reach the fixed minimum and the
                            // app must be installed. On failure payMode has already changed, but
                            // no order is submitted.
                            boolean wxAppSupportAPI = wxApi.getWXAppSupportAPI() >= 0x22000001;
                            if (wxApi.isWXAppInstalled() && wxAppSupportAPI) {
                                setAllUnChecked();
                            } else {
                                DialogManager.getInstance().showPrompt(getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                            }
                            break;
                        case alipayPrecreateType:
                            // On a Harmony ROM the precreate channel goes through the PayTask path
                            // in alipayToPay instead of the unified plugin.
                            if (RomUtils.isHarmonyRom()) {
                                payMode = PAY_ALIPAY_WEB;
                            } else {
                                payMode = PAY_ALIPAY_APP;
                                // When no client is found, the method returns before any order is
                                // created.
                                if (!ScreenUtils.isAlipayClientInstalled(getActivity())) {
                                    DialogManager.getInstance().showPrompt(getActivity(), "未检测到支付宝客户端，请安装后重试。");
                                    return;
                                }
                            }
                            setAllUnChecked();
                            break;
                        case appOrderType:
                            payMode = PAY_CLOUD_QUICK;
                            setAllUnChecked();
                            break;

                        case "alipay":
                            payMode = PAY_ALIPAY_WEB;
                            setAllUnChecked();
                            break;
                        case "weixinpay":
                            payMode = PAY_WECHAT;
                            boolean wechatInstall = wxApi.getWXAppSupportAPI() >= 0x22000001;
                            if (wxApi.isWXAppInstalled() && wechatInstall) {
                                setAllUnChecked();
                            } else {
                                DialogManager.getInstance().showPrompt(getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                            }
                            break;
                        case "balance":
                            // With no payment password set, the user is sent to the set-up prompt
                            // and payMode keeps its earlier value.
                            if (!StringUtils2.safeBoolean(isSetPayPwd)) {
                                checkPayPwdAndMoney(false);
                                return;
                            }

                            payMode = PAY_BALANCE;
                            BigDecimal balanceFee;
                            if (payParam != null) {
                                // Going through String.valueOf gives BigDecimal the short decimal
                                // text of the double. For example, 12.5 becomes exactly 12.5
                                // rather than the double's binary expansion.
                                balanceFee = StringUtils2.safeDecimal(new
                                        BigDecimal(String.valueOf(StringUtils2.safeDouble
                                        (payParam.getPayTotalAmount()))));
                            } else {
                                Double totalFeeStr = StringUtils2.safeDouble(payParam.getPayTotalAmount());

                                balanceFee = new BigDecimal(String.valueOf(totalFeeStr));
                            }

                            if (balance != null) {
                                // A result of -1 means the balance is below the amount: 10.00
                                // against 12.5 is blocked, while an equal amount passes.
                                if (balance.compareTo(balanceFee) == -1) {
                                    DialogManager.getInstance().showPrompt(getActivity(), "余额不足，请使用其他方式支付");
                                    return;
                                }
                            }
                            // For balance, setAllUnChecked only sets busType and does not submit.
                            // The order goes out after a password is entered in the dialog opened
                            // next.
                            setAllUnChecked();
                            payPwdDialog.showDialog(true);
                            break;
                    }
                }
            }
        });

        // Each click shows the tips popup without a shadow, shifted left and up from the button.
        app.rx.RxViewClicks.clicks(getBinding().mUserFeeExplainBtn)
                .subscribe(rxViewTarget -> new XPopup.Builder(getActivity())
                        .hasShadowBg(false)
                        .offsetY(-45)
                        .offsetX(-35)
                        .atView(getBinding().mUserFeeExplainBtn)
                        .asCustom(billTipsPopup)
                        .show());
        payPwdDialog.setPasswordListener(new MessageDialog.PasswordListener() {
            @Override
            public void onFindPayPwdClick() {
                // With a known mobile the user goes straight to the reset screen. Otherwise the
                // prompt dialog is shown first, using the forgot-password text.
                if (!TextUtils.isEmpty(mobile)) {
                    jumpUpdatePayPwd();
                } else {
                    checkPayPwdAndMoney(true);
                }
                payPwdDialog.hideKeyboard();
                payPwdDialog.dismiss();
            }

            @Override
            public void onReponsePwdClick(String payPwd) {

                // Flow 5 only verifies the password through checkPwd, and the answer arrives in
                // checkPwdResult. The other flows put the password on payParam and submit the
                // order.
                if (fromPayType == 5) {
                    if (!TextUtils.isEmpty(payPwd) && getMPresenter() != null) {
                        getMPresenter().checkPwd(payPwd);
                    }
                } else {
                    if (payParam != null) {
                        payParam.setPassWord(payPwd);
                        toPay();
                    }
                }
            }
        });
    }

    /**
     * Opens the password-reset screen with fromType 5 when a mobile is known and 4 when it is not,
     * and carries whether a password already exists.
     */
    private void jumpUpdatePayPwd() {
        BUserLoginParamBean loginParamBean = new BUserLoginParamBean();
        loginParamBean.setAlreadyUpdatePayPwd(StringUtils2.safeBoolean(isSetPayPwd));
        loginParamBean.setMobilePhone(mobile);
        if (!TextUtils.isEmpty(mobile)) {
            loginParamBean.setFromType(5);
        } else {
            loginParamBean.setFromType(4);
        }
        pwdUpdatePending = true;
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(getActivity(), loginParamBean);

    }

    private void toPay() {
        if (getMPresenter() != null) {
            getMPresenter().submitPay(payParam);
        }
    }

    /**
     * Picks the SDK from payMode. All but the legacy WeChat path receive the appPayRequest text,
     * and that path gets the whole order bean. PAY_BALANCE has no case because balance orders
     * never reach here.
     */
    private void dispatchPay() {
        String payInfo = StringUtils2.safeString(payOrderMsg.getAppPayRequest());
        switch (payMode) {
            case PAY_ALIPAY_APP:
                payAliPay(payInfo);
                break;
            case PAY_CLOUD_QUICK:
                payCloudQuickPay(payInfo);
                break;
            case PAY_WECHAT:
                sendWxPay(payOrderMsg);
                break;
            case PAY_WX_UNIFIED:
                payWXPay(payInfo);
                break;
            case PAY_ALIPAY_WEB:
                alipayToPay(payInfo);
                break;
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result
     * map is posted with what = 8888, which handleMessage matches.
     */
    private void alipayToPay(String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 8888;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Dismisses only a non-null dialog that is showing, so onDestroyView can call it on dialogs
     * that were never created.
     */
    private void dismissView(MessageDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A failure dialog appears only for flows 4, 5 and 6; for any other fromPayType the failure or
     * cancel event shows nothing.
     */
    private void payFailJump(String msg) {
        if (4 == fromPayType || 5 == fromPayType || 6 == fromPayType) {
            payFailDialog = new MessageDialog.Builder(getActivity(), 1)
                    .setTitle("提示")
                    .setContent(msg)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            payFailDialog.show();
        }

    }


    /**
     * Sent through the unified plugin with channel "02", and the plugin's own callbacks handle the
     * result.
     */
    private void payAliPay(String payInfo) {
        UnifyPayRequest aliPayItem = new UnifyPayRequest();
        // Type code "02" here and "01" in payWXPay. Both requests go through
        // UnifyPayPlugin.getInstance(...).sendPayRequest.
        aliPayItem.payChannel = "02";
        aliPayItem.payData = payInfo;
        UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(aliPayItem);
    }

    /**
     * Reads the "tn" field from the pay request JSON. If parsing fails or the field is absent, the
     * JSONException is caught, tn keeps its default text, and startPay is still called.
     */
    private void payCloudQuickPay(String payInfo) {
        String tn = "空";
        try {
            JSONObject example = new JSONObject(payInfo);
            tn = example.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UPPayAssistEx.startPay(getContext(), null, null, tn, "00");
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    private void payWXPay(String payInfo) {
        UnifyPayRequest wxPayItem = new UnifyPayRequest();
        wxPayItem.payChannel = "01";
        wxPayItem.payData = payInfo;
        UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(wxPayItem);
    }

    /**
     * Detects Alipay by looking up its package name; NameNotFoundException means it is not
     * installed.
     */
    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return CardPayPresenter.Companion.create();
    }

    @Override
    protected FragmentBuserPayBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserPayBinding.inflate(inflater, container, false);
    }

    /**
     * The adapter, popup, WeChat API and handler are built first. The password dialog, the
     * listeners and the amount are set only when the arguments hold a payParam, so without one
     * list taps have no handler.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        payTypeAdapter = new CardUserPayTypeAdapter(this, R.layout.card_user_pay_type_item_layout, new ArrayList<>());
        getBinding().payTypeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().payTypeRecycler.setAdapter(payTypeAdapter);

        billTipsPopup = new BUserBillTipsPopupWindow(getActivity(), 5, getResources().getString(R.string.buser_pay_tip_popup_txt));

        wxApi = WXAPIFactory.createWXAPI(getActivity(), "wx_app_id_placeholder", false);

        // The cast requires the host activity to be CardUserRechargeOrderPayActivity; any other
        // host would throw ClassCastException here.
        payHandler = new PayResultHandler((CardUserRechargeOrderPayActivity) getActivity());
        if (getArguments() != null) {
            payParam = getArguments().getParcelable("ORDER_TO_PAY_PARAM_OBJECT_KEY");
        }

        if (payParam != null) {
            fromPayType = StringUtils2.safeInt(payParam.getFromPayType());
            payPwdDialog = new MessageDialog.Builder(getActivity(), 2)
                    .setGravity(80)
                    .setFullScreenWidth(true)
                    .create();
            initListener();
            if (getMPresenter() != null) {
                // The order total is handed to the presenter up front, before fee information or
                // channels arrive.
                getMPresenter().setPayAmount(StringUtils2.safeDouble(payParam.getPayTotalAmount()));
            }
        }
    }

    /**
     * Static, and holds the activity only weakly, so a message still queued after the activity
     * closes does not keep it alive. The isDestroyed check then skips any work.
     */
    private static class PayResultHandler extends Handler {

        WeakReference activityRef;

        public PayResultHandler(CardUserRechargeOrderPayActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CardUserRechargeOrderPayActivity payActivity = (CardUserRechargeOrderPayActivity) activityRef.get();
            switch (msg.what) {

                case 8888:
                    // Wraps the PayTask result map. Status "9000" opens the success page with the
                    // activity's payParam, and any other status only toasts the memo.
                    BUserPayResult payResult = new BUserPayResult((Map) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (payActivity != null && !payActivity.isDestroyed()) {
                        if (TextUtils.equals(resultStatus, "9000")) {
                            CardPaySuccessPageActivity.starter.start(payActivity, true, "", StringUtils2.safeString(payActivity.payParam.getHtmlUrl()), StringUtils2.safeInt(payActivity.payParam.getFromPayType()));
                        } else {
                            //判断resultStatus 为非"9000"则代表可能支付失败
                            ToastUtils.show(StringUtils2.safeString(payResult.getMemo()));
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Closes every dialog this fragment may have opened, plus the shared progress dialog and
     * DialogManager, before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (myMessageDialog != null && myMessageDialog.isShowing()) {
            myMessageDialog.dismiss();
            myMessageDialog = null;
        }
        if (payPwdDialog != null && payPwdDialog.isShowing()) {
            payPwdDialog.hideKeyboard();
            payPwdDialog.dismiss();
        }
        dismissView(setPayPwdDialog);
        dismissView(payFailDialog);
        ZProgressDialog.stop();
        DialogManager.getInstance().dismiss();
        super.onDestroyView();
    }


    @Override
    public void onLoadView(boolean show, String msg) {
        if (show) {
            ZProgressDialog.show(getActivity(), msg, false);
        } else {
            ZProgressDialog.stop();
        }
    }

    /**
     * On return from an external app, the presenter queries the result by paymentId. Only these
     * three modes do so; the web Alipay and unified WeChat paths do not.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pwdUpdatePending) {
            pwdUpdatePending = false;
        }
        if (payMode == PAY_WECHAT || PAY_CLOUD_QUICK == payMode || PAY_ALIPAY_APP == payMode) {
            if (!TextUtils.isEmpty(paymentId)) {
                if (getMPresenter() != null) {
                    getMPresenter().setPayCode(paymentId);
                }
            }
        }
    }

    @Override
    public void onToLoginPageView() {
        OneKeyLoginHelper.startLogin(getActivity());
        getActivity().finish();
    }

    /**
     * EventBus subscriber. Only fromCode 5001 with an Integer payload is handled: 0 means success,
     * -1 failure and -2 cancel. Any other value is ignored.
     */
    @Subscribe
    public void getAppEventData(AppMessageEvent event) {
        int fromCode = StringUtils2.safeInt(event.getFromCode());
        switch (fromCode) {
            case 5001:

                if (event.getT() instanceof Integer) {
                    int wxPayCode = (int) event.getT();
                    switch (wxPayCode) {
                        case 0:
                            //支付成功
                            paySuccessJump();
                            break;
                        case -1:
                            //支付失败
                            payFailJump("付款失败");
                            break;
                        case -2:
                            //支付取消
                            payFailJump("已取消支付");
                            break;
                    }

                }
                break;
        }
    }

    /**
     * Opens the result page in its success state with the bean's htmlUrl and flow type, and needs
     * payParam to be non-null.
     */
    public void paySuccessJump() {
        CardPaySuccessPageActivity.starter.start(requireActivity(), true, "", StringUtils2.safeString(payParam.getHtmlUrl()), StringUtils2.safeInt(payParam.getFromPayType()));
    }


    /**
     * Replaces the list. Existing items are cleared and the new ones appended, while a null list
     * leaves it as it was.
     */
    @Override
    public void responsePayTypes(List payTypeInfo) {
        if (payTypeInfo == null) {
            return;
        }
        if (payTypeAdapter != null && payTypeAdapter.getData() != null && payTypeAdapter.getData().size() > 0) {
            payTypeAdapter.getData().clear();
            payTypeAdapter.notifyDataSetChanged();

        }
        payTypeAdapter.addData(payTypeInfo);
    }

    public void setAllUnChecked() {
        String busType = "unionorder";
        if (fromPayType == 6) {
            busType = "recharge";
        }
        switch (payMode) {
            case PAY_WECHAT:
                msgType = "";
                payParam.setMsgType(wxUnifiedOrderType);
                break;
            case PAY_ALIPAY_APP:
                // A second install check by package name. On failure it returns before busType is
                // written, and nothing is submitted.
                if (!isAlipayInstalled(requireContext())) {
                    ToastUtils.show("请安装最新版支付宝");
                    return;
                }
                msgType = alipayPrecreateType;
                payParam.setMsgType(alipayPrecreateType);
                break;
            case PAY_CLOUD_QUICK:
                msgType = appOrderType;
                payParam.setMsgType(appOrderType);
                break;
            case PAY_WX_UNIFIED:
                msgType = wxUnifiedOrderType;
                payParam.setMsgType(wxUnifiedOrderType);
                break;
            case PAY_BALANCE:
                msgType = "";
                busType = "balanceorder";
                break;

            case PAY_ALIPAY_WEB:
                msgType = alipayType;
                payParam.setMsgType(alipayType);
                break;

        }
        payParam.setBusType(busType);
        payParam.setMsgType(msgType);
        // Balance orders are submitted later from the password dialog, not here.
        if (PAY_BALANCE != payMode) {
            toPay();
        }
    }

    /**
     * In balance mode, an error containing the payment-password phrase reopens the dialog with its
     * fail message. Any other error opens the result page in its failed state, and if the dialog
     * is null nothing happens. Other modes always open the failed result page.
     */
    @Override
    public void responseCreateOrderFail(String errMsg) {
        if (PAY_BALANCE == payMode) {
            if (payPwdDialog != null) {
                if (!TextUtils.isEmpty(errMsg) && errMsg.contains("支付密码")) {
                    payPwdDialog.showFailMsg(true);
                    if (!payPwdDialog.isShowing()) {
                        payPwdDialog.showDialog(true);
                    }
                } else {
                    CardPaySuccessPageActivity.starter.start(requireActivity(), false, StringUtils2.safeString(errMsg), StringUtils2.safeString(payParam.getHtmlUrl()), StringUtils2.safeInt(payParam.getFromPayType()));
                }
            }
            return;
        }
        CardPaySuccessPageActivity.starter.start(requireActivity(), false, StringUtils2.safeString(errMsg), StringUtils2.safeString(payParam.getHtmlUrl()), StringUtils2.safeInt(payParam.getFromPayType()));
    }

    /**
     * Chooses channelType and payFee by flow: 4 gives 1 with fee 0, 5 gives 3, 6 gives 4, and
     * anything else gives 6. For example, flow 6 with a total of 30.0 sends channelType 4 and
     * payFee 30.0. A null balance is sent as 0.
     */
    @Override
    public void showPayFee(CardPayFeeBean payFeeBean) {
        if (payFeeBean != null) {
            isSetPayPwd = StringUtils2.safeInt(payFeeBean.isSetPass()) == 1;
            mobile = StringUtils2.safeString(payFeeBean.getMobile());
            balance = StringUtils2.safeDecimal(payFeeBean.getBalance());
            BigDecimal balanceValue = balance == null ? new BigDecimal(0) : balance;
            String feeDesc = StringUtils2.safeString(payFeeBean.getFeeDesc());
            int channelType = 0;

            BigDecimal payFee = new BigDecimal(0);
            if (fromPayType == 4) {
                channelType = 1;

            } else if (fromPayType == 5) {
                channelType = 3;
                Double price = StringUtils2.safeDouble(payParam.getPayTotalAmount());
                payFee = new BigDecimal(String.valueOf(price));
            } else if (fromPayType == 6) {
                channelType = 4;
                payFee = new BigDecimal(String.valueOf(StringUtils2.safeDouble(payParam.getPayTotalAmount())));
            } else {
                channelType = 6;
                payFee = new BigDecimal(String.valueOf(StringUtils2.safeDouble(payParam.getPayTotalAmount())));

            }
            if (getMPresenter() != null) {
                getMPresenter().getPaymentChanneslType(channelType, feeDesc, balanceValue, payFee, payFeeId);
            }
        }


    }

    /**
     * A successful check does nothing here, and failures are acted on only in balance mode. A
     * payment-password message marks the dialog as failed, and any other message shows the
     * extracted error detail in myMessageDialog.
     */
    @Override
    public void checkPwdResult(boolean isOk, String msg) {
        if (isOk) {
            return;
        }
        if (PAY_BALANCE == payMode) {
            if (payPwdDialog != null) {
                if (!TextUtils.isEmpty(msg) && msg.contains("支付密码")) {
                    payPwdDialog.showFailMsg(true);
                    if (!payPwdDialog.isShowing()) {
                        payPwdDialog.showDialog(true);
                    }
                } else {
                    payPwdDialog.showFailMsg(false);

                    String raw = HttpUtils.extractErrorDetail(msg);

                    if (myMessageDialog == null) {
                        myMessageDialog = new MyMessageDialogView(getActivity());
                    }
                    myMessageDialog.setDialogMsg(raw);
                    myMessageDialog.setOkText("确定");
                    myMessageDialog.show();
                }
            }
        }
    }

    /**
     * WXPayUtils is created on first use and reused, and it receives the whole order bean.
     */
    protected void sendWxPay(CardPayOrderMsgBean orderInfo) {


        if (wxPayUtils == null) {
            wxPayUtils = new WXPayUtils();
        }
        wxPayUtils.sendCardPayReq(getActivity(), orderInfo);
    }

    /**
     * Always stores false under the set-password preference key first. Once the fragment is
     * attached, the text comes from resources, using the forgot-password text when isForgetPwd is
     * set. Otherwise a literal string is used, because getString needs an attached fragment.
     */
    protected void checkPayPwdAndMoney(boolean isForgetPwd) {
        SpUtils.put(getActivity(), "sp_user_set_pay_pwd_key", false);
        String msg;
        if (isAdded()) {
            if (!TextUtils.isEmpty(mobile)) {
                msg = getString(R.string.buser_unret_paypwd_to_txt);
            } else {
                msg = getString(R.string.buser_unret_paypwd_to_rz_txt);
            }

            if (isForgetPwd) {
                msg = getString(R.string.buser_forget_paypwd_to_rz_txt);
            }
        } else {
            msg = "您尚未设置支付密码，前往设置";
        }

        setPayPwdDialog = new MessageDialog.Builder(getActivity(), 6)
                .setContent(msg)
                .setOkText("确定")
                .setTitle("提示")
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Confirming goes to the password-reset screen and closes the prompt.
                        jumpUpdatePayPwd();
                        setPayPwdDialog.dismiss();
                    }
                })
                .create();
        setPayPwdDialog.show();
    }

    /**
     * Stores the bean under the same key that initView reads.
     */
    public static CardOrderPayFragment newInstance(CardToPayParamBean orderInfo) {
        CardOrderPayFragment fragment = new CardOrderPayFragment();
        Bundle args = new Bundle();
        args.putParcelable("ORDER_TO_PAY_PARAM_OBJECT_KEY", orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Closes the password dialog first. Bus types balancetake, balanceorder and buybalanceorder,
     * in any letter case, go straight to the success page, as does a null order. Any other order
     * saves paymentId for onResume and then calls dispatchPay.
     */
    @Override
    public void showPayOrder(CardPayOrderMsgBean payOrderBean) {
        if (payPwdDialog != null && payPwdDialog.isShowing()) {
            payPwdDialog.hideKeyboard();
            payPwdDialog.dismiss();
        }
        payOrderMsg = payOrderBean;
        String busType = "";
        if (payOrderBean != null) {
            busType = StringUtils2.safeString(payOrderBean.getBusType());
        }
        if ("balancetake".equalsIgnoreCase(busType) || "balanceorder".equalsIgnoreCase(busType) || "buybalanceorder".equalsIgnoreCase(busType)) {
            onPaySuccessCheck();
        } else {
            if (payOrderMsg != null) {
                if (payOrderMsg != null) {
                    paymentId = StringUtils2.safeString(payOrderMsg.getPaymentId());
                    dispatchPay();
                }
            } else {
                onPaySuccessCheck();
            }
        }
    }

    /**
     * isOk only decides whether the password dialog is closed; the success page opens in either
     * case.
     */
    @Override
    public void setPayEnable(boolean isOk) {
        if (isOk) {
            if (payPwdDialog != null && payPwdDialog.isShowing()) {
                payPwdDialog.hideKeyboard();
                payPwdDialog.dismiss();
            }
        }
        paySuccessJump();

    }
}

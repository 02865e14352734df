/*
 * Shows the payment channels for an order or a recharge, takes the user's choice and starts the
 * matching payment SDK. initUI reads the order bean and builds the password dialog and the
 * parameter bean. Recharge flows then ask for the balance, and onAccountBalance asks for the fee;
 * for orders the fee data arrives through setBUserPayFreeValue. responseServiceChargeValue
 * requests the channel list, and responsePayTypes fills the adapter. A tap fills
 * mUserPayParamsBean in setAllUnChecked and sends it through toPay; balance payment waits for a
 * password first. responseCreateOrderSuccess launches the SDK picked by mCheckedPayTpye. Results
 * return through AppHandler, the 5001 event, onResume polling or responsePaySuccess, and all end
 * in paySuccessJump or a failure dialog.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserPayResult;
import com.online.module.bean.UserPayParamsBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserPayContract;
import com.online.module.mvp.presenter.BUserPayPresenter;
import com.online.module.mvp.ui.activity.BUserChoseDispatchActivity;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.mvp.ui.activity.BUserOrderConfirmActivity;
import com.online.module.mvp.ui.activity.BUserRechargeBalanceActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;
import com.online.module.mvp.ui.activity.BUserTransferActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity;
import com.online.module.mvp.ui.adapter.BUserPayTypeAdapter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.www.databinding.FragmentBuserPayBinding;
import com.lansalix.www.pay.WXPayUtils;
import com.lansalix.www.ui.account.PaymentSuccessActivity;
import com.lansalix.www.ui.myview.MyMessageDialogView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.rx.RxViewClicks;

import pay.PayHelper;
import pay.PayRequest;

import popup.ActionSheetDialog;

import manager.ActivityStack;

import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;

import app.util2.ScreenUtils;
import util.SpUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式类
 */

public class BUserPayFragment extends BaseBindingMVPCompatFragment<FragmentBuserPayBinding, BUserPayContract.BUserPayPresenter, BUserPayContract.BUserPayModel>
        implements BUserPayContract.BUserPayView {

    /**
     * Bundle key under which newInstance stores the PayAndExpressBean and initUI reads it back.
     */
    private static final String M_FROM_ORDER_OBJECT_PAY_TYPE = "M_FROM_ORDER_OBJECT_PAY_TYPE";

    // 充值余额
    public static final int M_FRINTOM_PAY_TYPE_YECZ = 4;
    // 额度
    public static final int M_FROM_PAY_TYPE_EDCZ = 5;
    // 绿色vip会员
    public static final int M_FROM_PAY_TYPE_GREEN_VIP = 7;

    /**
     * Holds the subscription to the fee-explain button clicks made in initListener; onDestroyView
     * clears it so clicks no longer open the popup after the view is gone.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private BUserPayTypeAdapter payTypeAdapter;
    private BUserBillTipsPopupWindow tipsPopupWindow;

    private IWXAPI mWXApi;
    /**
     * Created in initUI on the main thread, so the Alipay result that alipayToPay posts from its
     * worker thread is handled on the main thread.
     */
    private AppHandler mHandler;
    /*** 提示框 **/
    private MessageDialog zDialogView;
    /**
     * One-button dialog reused for quota recharge failures and for payFailJump; each use replaces
     * the field, so onDestroyView can only dismiss the latest one.
     */
    private MessageDialog mZialogView;
    private WXPayUtils mPayUtils;
    /*** 支付订单ID **/
    private String mPaymentId;

    /*** 确认订单data **/
    private PayAndExpressBean mPayAndExpressBean;
    // 支付参数对象
    private UserPayParamsBean mUserPayParamsBean;
    /**
     * Set by jumpUpdatePayPwd before it leaves for the password page. onResume clears it and
     * reloads account data once, so mSetPayPwd and mMobileStr reflect a newly set password.
     */
    private boolean isRefreshAccountData;
    // 支付提示弹窗
    private MessageDialog mBuyDialogView;
    private MyMessageDialogView mFaileView;
    private String mMobileStr;
    /**
     * Starts as TRUE, so until responseAccountData arrives a balance tap assumes a password exists
     * and goes on to open the password dialog.
     */
    private Boolean mSetPayPwd = Boolean.TRUE;
    private BUserPayFreeBean mBUserPayFreeBean;
    /**
     * Balance from onAccountBalance or setBUserPayFreeValue. While it is null, the balance tap
     * skips its sufficiency check and responseServiceChargeValue sends zero.
     */
    private BigDecimal mBanlanceValue;
    /**
     * Set only through setPayValue; this class reads it for the analytics amount in paySuccessJump
     * and for the transfer page opened from showToRemittance.
     */
    private BigDecimal mPayValue;
    /*** 当前选中的支付方式类型 **/
    private int mCheckedPayTpye = 0;

    /**
     * These codes are what mCheckedPayTpye holds. M_YE_PAY_TYPE is 4, the same value as
     * M_FRINTOM_PAY_TYPE_YECZ, and several checks compare mCheckedPayTpye with that constant, so
     * they match balance payment.
     */
    private final int M_WX_PAY_TYPE = 0;
    // 支付宝
    private final int M_ALI_PAY_TYPE = 1;
    // 云闪付
    private final int M_YL_PAY_TYPE = 2;
    // 余额支付
    private final int M_YE_PAY_TYPE = 4;
    // 本地支付宝
    private final int M_NATIVE_ALI_PAY_TYPE = 5;
    // 云闪付微信
    private final int M_YL_WX_PAY_TYPE = 6;

    /**
     * These msgType strings are the same as the channelCode values in the item click switch. The
     * WeChat value is shared by the direct WeChat and the aggregated WeChat choices.
     */
    private final String M_WX_PAY_MSG_TYPE = "wx.unifiedOrder";
    private final String M_ALI_PAY_MSG_TYPE = "trade.precreate";
    private final String M_YL_PAY_MSG_TYPE = "uac.appOrder";
    private final String M_NATIVE_ALI_PAY_MSG_TYPE = "alipay";
    // 手续费
    private Double mUnionFee = 0d;
    /*** 支付来源类型 **/
    private int mFromPayType = 0;
    // 可用积分
    private Long mBuyScoreUseable = 0L;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments set by newInstance.
     */
    public BUserPayFragment() {
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        // The presenter returned here is the one reached through getMPresenter(); every call site
        // checks it for null first.
        return BUserPayPresenter.newInstance();
    }

    /**
     * The bean goes into the arguments rather than a field so it survives recreation. If it is
     * null, initUI skips all setup that depends on it.
     */
    public static BUserPayFragment newInstance(PayAndExpressBean mPayAndExpressBean) {
        BUserPayFragment fragment = new BUserPayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(M_FROM_ORDER_OBJECT_PAY_TYPE, mPayAndExpressBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A static class keeps no reference to the fragment, and the weak reference lets a finished
     * activity be collected even if a result message is still queued.
     */
    private static class AppHandler extends Handler {
        WeakReference<BUserRechargeOrderPayActivity> mWeakReference;

        public AppHandler(BUserRechargeOrderPayActivity mRechargeOrderConfirmActivity) {
            mWeakReference = new WeakReference<>(mRechargeOrderConfirmActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The reference may already be cleared, so the activity is checked for null and
            // destruction before any UI call.
            BUserRechargeOrderPayActivity activity = mWeakReference.get();
            switch (msg.what) {
                case PAY_CALLBACK_CODE:
                    // The unchecked cast relies on alipayToPay being the sender of
                    // PAY_CALLBACK_CODE, with the map returned by payV2 as the message object.
                    BUserPayResult payResult = new BUserPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    if (activity != null && !activity.isDestroyed()) {
                        // Only status "9000" goes to the activity's success jump. Any other status
                        // shows the SDK memo as a toast, and nothing further happens in this
                        // fragment.
                        if (TextUtils.equals(resultInfo, "9000")) {
                            // 支付成功
                            activity.toAliPaySuccessJump();
                        } else {
                            ToastUtils.showToast(StringUtils2.toText(payResult.getMemo()));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Ties the message sent in alipayToPay to the case handled in AppHandler.handleMessage.
     */
    private static final int PAY_CALLBACK_CODE =  8888;

    /**
     * 支付宝
     *
     * @param orderInfo 订单信息字符串
     */
    private void alipayToPay(final String orderInfo) {
        // payV2 blocks until the Alipay app returns, so it runs on a new thread. The result map is
        // handed back to the main thread through mHandler rather than touching the UI here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // 调用sdk支付
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = PAY_CALLBACK_CODE;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 启动支付线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 销毁提示弹窗
     *
     * @param mMessageDialog
     */
    private void dismissView(MessageDialog mMessageDialog) {
        // Dialogs that were never created or are already hidden are ignored, so onDestroyView can
        // pass fields that may still be null.
        if (mMessageDialog != null && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
    }

    private void initHiddenOrShowView() {
        // Only the balance (4), quota (5) and green VIP (7) recharge flows fetch the balance here.
        // Its callback, onAccountBalance, continues the chain to the fee and then the channel
        // list. For orders, the chain starts in setBUserPayFreeValue instead.
        if (M_FRINTOM_PAY_TYPE_YECZ == mFromPayType || mFromPayType == M_FROM_PAY_TYPE_EDCZ || mFromPayType == M_FROM_PAY_TYPE_GREEN_VIP) {
            if (getMPresenter() != null) {
                getMPresenter().getAmountBalance();
            }
        }
    }

    private void initListener() {
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The channel code picks the branch; a code that matches no case leaves the
                // selection and the parameter bean unchanged.
                BUserPayChannelBean mBUserPayChannelBean = (BUserPayChannelBean) adapter.getItem(position);
                if (null == mBUserPayChannelBean) {
                    return;
                }
                String payType = StringUtils2.toText(mBUserPayChannelBean.getChannelCode());
                switch (payType) {
                    // 微信
                    case "weixinpay":
                        // mCheckedPayTpye is set before the install check, so a failed check
                        // returns with the type already changed but sends no payment request.
                        mCheckedPayTpye = M_WX_PAY_TYPE;
                        // WeChat must be installed and report a support API value at least this
                        // threshold; otherwise a prompt is shown and nothing is paid.
                        boolean isWxPay = mWXApi.getWXAppSupportAPI() >= 0x22000001;
                        if (!(mWXApi.isWXAppInstalled() && isWxPay)) {
                            DialogManager.getInstance().showPrompt(getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                            return;
                        }
                        // setAllUnChecked fills the parameter bean and, for every choice except
                        // balance, immediately sends the payment request.
                        setAllUnChecked();
                        break;
                    case "wx.unifiedOrder":// 微信（聚合）
                        mCheckedPayTpye = M_YL_WX_PAY_TYPE;
                        boolean yl_isWxPay = mWXApi.getWXAppSupportAPI() >= 0x22000001;
                        if (!(mWXApi.isWXAppInstalled() && yl_isWxPay)) {
                            DialogManager.getInstance().showPrompt(getActivity(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                            return;
                        }
                        setAllUnChecked();
                        break;
                    case "trade.precreate":// 支付宝支付 （聚合）
                        mCheckedPayTpye = M_ALI_PAY_TYPE;

                        // 判断是否安装了支付宝
                        if (!ScreenUtils.isAlipayInstalled(getActivity())) {
                            DialogManager.getInstance().showPrompt(getActivity(), "未检测到支付宝客户端，请安装后重试。");
                            return;
                        }
                        setAllUnChecked();
                        break;
                    case "uac.appOrder": // 云闪付
                        mCheckedPayTpye = M_YL_PAY_TYPE;
                        setAllUnChecked();
                        break;
                    case "balance":// 余额
                        // 判断是否设置支付密码
                        if (!StringUtils2.toBoolean(mSetPayPwd)) {
                            checkPayPwdAndMoney(false);
                            return;
                        }

                        // Points are checked only when the order needs some. Example: consumeScore
                        // 50 with 30 usable points shows the shortage prompt; consumeScore 0 skips
                        // the check.
                        Long score = StringUtils2.toLong(mBUserPayChannelBean.getBuyScoreUseable());
                        //订单需要的积分,等于0表示订单不需要积分，积分不足无法下单
                        long consumeScore = 0;
                        if (mPayAndExpressBean.getConsumeScore() != null) {
                            consumeScore = mPayAndExpressBean.getConsumeScore();
                        }
                        if (consumeScore > 0) {
                            if (consumeScore > score) {
                                DialogManager.getInstance().showPrompt(getActivity(), "剩余积分不足够支付");
                                return;
                            }
                        }
                        mCheckedPayTpye = M_YE_PAY_TYPE;
                        // The amount is the fee bean's amount when setBUserPayFreeValue supplied
                        // one, else the order total. The double goes through its string form, so
                        // 99.9 stays 99.9. Example: balance 80.00 against 100.00 gives compareTo
                        // -1 and the shortage prompt.
                        BigDecimal mPayValueBig = (mBUserPayFreeBean != null) ? StringUtils2.toBigDecimal(mBUserPayFreeBean.getAmount()) : new BigDecimal(StringUtils2.toDouble(mPayAndExpressBean.getAllTotalPrice()) + "");
                        if (null != mBanlanceValue && mBanlanceValue.compareTo(mPayValueBig) == -1) {
                            DialogManager.getInstance().showPrompt(getActivity(), "余额不足，请使用其他方式支付");
                            return;
                        }
                        setAllUnChecked();
                        // Balance payment is not sent yet: the dialog collects the password, and
                        // onReponsePwdClick then calls toPay.
                        mBuyDialogView.showDialog(true);
                        break;
                    case "alipay":// 本地支付宝支付
                        mCheckedPayTpye = M_NATIVE_ALI_PAY_TYPE;
                        if (!ScreenUtils.isAlipayInstalled(getActivity())) {
                            DialogManager.getInstance().showPrompt(getActivity(), "未检测到支付宝客户端，请安装后重试。");
                            return;
                        }
                        setAllUnChecked();
                        break;
                }
            }
        });

        // 手续费说明
        mDisposable.add(RxViewClicks.clicks(getBinding().mUserFeeExplainBtn)
                .subscribe(unit -> {
                    // The popup is anchored at the explain button, shifted 45 left and 35 up, and
                    // the back key does not close it.
                    new ActionSheetDialog.PopupBuilder(getActivity())
                            .dismissOnBackPressed(false)
                            .offsetX(-45)
                            .offsetY(-35)
                            .atView(getBinding().mUserFeeExplainBtn)
                            .asCustom(tipsPopupWindow)
                            .show();
                }));

        mBuyDialogView.setPasswordListener(new MessageDialog.PasswordListener() {
            @Override
            public void onFindPayPwdClick() {
                // With no mobile number, the reset prompt is shown first; with one, the user goes
                // straight to the password page. The dialog is closed either way.
                if (!(!TextUtils.isEmpty(mMobileStr))) {
                    // 去重置密码
                    checkPayPwdAndMoney(true);
                } else {
                    jumpUpdatePayPwd();
                }
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }

            @Override
            public void onReponsePwdClick(String password) {
                // For quota recharge the password is only verified here, and checkPwdResult then
                // starts rechargeQuota; an empty password does nothing. Other flows put the
                // password into the parameter bean and pay at once.
                if (mFromPayType == M_FROM_PAY_TYPE_EDCZ) {// 额度支付
                    if (!TextUtils.isEmpty(password) && getMPresenter() != null) {
                        getMPresenter().checkPwd(password);
                    }
                } else {
                    if (mUserPayParamsBean != null) {
                        mUserPayParamsBean.setPayPassword(password);
                        toPay();
                    }
                }
            }
        });
    }


    /**
     * fromType 5 sends the user to change the password by mobile number, and 4 sends them to
     * verification. Setting isRefreshAccountData makes onResume reload the account data on return.
     */
    private void jumpUpdatePayPwd() {
        // 跳转修改密码
        BUserLoginParamBean mBUserLoginParamBean = new BUserLoginParamBean();
        // 已经设置过支付密码
        mBUserLoginParamBean.setAlreadyUpdatePayPwd(StringUtils2.toBoolean(mSetPayPwd));
        // 手机号码
        mBUserLoginParamBean.setMobilePhone(mMobileStr);
        // 重置支付密码页面
        if (!TextUtils.isEmpty(mMobileStr)) {
            // 通过手机号去修改密码
            mBUserLoginParamBean.setFromType(5);
        } else {
            // 跳转认证页面
            mBUserLoginParamBean.setFromType(4);
        }
        isRefreshAccountData = true;
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(getActivity(), mBUserLoginParamBean);
    }


    /**
     * 支付提示框
     */
    protected void checkPayPwdAndMoney(boolean mResetPwd) {
        // Writes false under this preferences key every time the prompt opens, including the reset
        // case.
        SpUtils.putValue(getActivity(), "sp_user_set_pay_pwd_key", false);
        // This default text is used only when the fragment is not added, because getString needs
        // an attached fragment.
        String mContentStr = "您尚未设置支付密码，前往设置";
        if (isAdded()) {
            if (!TextUtils.isEmpty(mMobileStr))
                mContentStr = getString(R.string.buser_unret_paypwd_to_txt);
            else
                mContentStr = getString(R.string.buser_unret_paypwd_to_rz_txt);

            if (mResetPwd)// 重置支付密码
                mContentStr = getString(R.string.buser_forget_paypwd_to_rz_txt);

        }
        // Writes to the same zDialogView field as showToRemittance, so onDestroyView dismisses
        // only whichever of them was created last.
        zDialogView = new MessageDialog.Builder(getActivity(), 6)
                .setContent(mContentStr)
                .setOkText("确定")
                .setTitle("提示")
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        jumpUpdatePayPwd();
                        zDialogView.dismiss();
                    }
                }).create();
        zDialogView.show();
    }

    public void initUI(@Nullable Bundle savedInstanceState) {
        // The adapter starts empty and is filled later by responsePayTypes.
        payTypeAdapter = new BUserPayTypeAdapter(this, R.layout.buser_pay_type_item_layout, new ArrayList<>());

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().payTypeRecycler.setLayoutManager(linearLayoutManager);
        getBinding().payTypeRecycler.setAdapter(payTypeAdapter);


        tipsPopupWindow = new BUserBillTipsPopupWindow(getActivity(), 5, getResources().getString(R.string.buser_pay_tip_popup_txt));
        mWXApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // The cast requires the host to be BUserRechargeOrderPayActivity; any other host throws
        // ClassCastException here.
        mHandler = new AppHandler((BUserRechargeOrderPayActivity) getActivity());
        if (getArguments() != null) {
            mPayAndExpressBean = (PayAndExpressBean) getArguments().getParcelable(M_FROM_ORDER_OBJECT_PAY_TYPE);
        }

        // Without a bean, no password dialog, parameter bean or listeners are created, so item
        // taps do nothing and mBuyDialogView stays null.
        if (null != mPayAndExpressBean) {
            // The idsType value picks the flow: 4, 5 and 7 are the recharge kinds, 3 changes flags
            // on the result page, and any other value follows the order path.
            mFromPayType = StringUtils2.toInteger(mPayAndExpressBean.getIdsType());
            mBuyDialogView = new MessageDialog.Builder(getActivity(), 2)
                    .setGravity(Gravity.BOTTOM)// 底部
                    .setFullScreenWidth(true)
                    .create();
            mUserPayParamsBean = new UserPayParamsBean();
            mUserPayParamsBean.setPayAndExpressBean(mPayAndExpressBean);
            initHiddenOrShowView();
            // initListener attaches the password listener to mBuyDialogView, so the dialog must be
            // built before this call.
            initListener();
            if (getMPresenter() != null) {
                // The reply lands in responseAccountData, which sets mSetPayPwd and mMobileStr for
                // the balance and password flows.
                getMPresenter().getUserAccountData();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    @Override
    public void onAccountBalance(boolean success, BUserAccountBalanceBean data, String msg) {
        if (success) {
            mBanlanceValue = StringUtils2.toBigDecimal(data.getAmount());
        }

        Double price = StringUtils2.toDouble(mPayAndExpressBean.getAllTotalPrice());
        if (getMPresenter() != null) {
            getMPresenter().getServiceChargeData(price);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the click subscription and closes every dialog and progress view this fragment
        // may have opened, so none outlive the view.
        mDisposable.clear();
        if (mFaileView != null && mFaileView.isShowing()) {
            mFaileView.dismiss();
            mFaileView = null;
        }
        if (mBuyDialogView != null && mBuyDialogView.isShowing()) {
            mBuyDialogView.hideKeyboard();
            mBuyDialogView.dismiss();
        }
        dismissView(zDialogView);
        dismissView(mZialogView);
        ZProgressDialog.stop();
        DialogManager.getInstance().dismiss();
        super.onDestroyView();
    }

    @Override
    public void onLoadView(boolean isShowProgressDialog, String dialogMessage) {
        // Shown with false as its third argument and stopped through static calls, so a single
        // progress dialog is shared.
        if (isShowProgressDialog)
            ZProgressDialog.show(getActivity(), dialogMessage, false);
        else
            ZProgressDialog.stop();
    }

    @Override
    public void onRechargeQuota(boolean isSuccess, String msg) {
        // On success the quota recharge page and then whatever activity is on top are finished. On
        // failure a one-button dialog shows the server message.
        if (isSuccess) {
            if (null != mBuyDialogView && mBuyDialogView.isShowing()) {
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }

            ActivityStack.getInstance().finishActivity(UserRechargeQuotaActivity.class);
            ActivityStack.getInstance().getTopActivity().finish();
        } else {
            mZialogView = new MessageDialog.Builder(getActivity(), 1)
                    .setTitle("额度充入")
                    .setContent(msg)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            mZialogView.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each password page visit causes only one
        // refresh.
        if (isRefreshAccountData) {
            isRefreshAccountData = false;
            if (getMPresenter() != null) {
                getMPresenter().getUserAccountData();
            }
        }
        // 微信或支付宝（聚合）支付返回后需主动查询支付结果
        if ((M_WX_PAY_TYPE == mCheckedPayTpye || M_ALI_PAY_TYPE == mCheckedPayTpye) && !TextUtils.isEmpty(mPaymentId)) {
            // 判断是否支付成功
            if (getMPresenter() != null) {
                getMPresenter().verifyPaymentResults(mPaymentId);
            }
        }
    }

    /**
     * EventBus handler: event code 5001 with an Integer payload 0 means success, -1 failure and -2
     * cancelled. Other codes and payloads are ignored.
     */
    @Subscribe
    public void getAppEventData(AppMessageEvent param) {
        int intCode = StringUtils2.toInteger(param.getFromCode());
        switch (intCode) {
            // 支付结果回调
            case 5001:
                if (param.getT() instanceof Integer) {
                    int payType = (Integer) param.getT();
                    switch (payType) {
                        case 0:
                            paySuccessJump();
                            break;
                        case -1:
                            payFailJump("付款失败");
                            break;
                        case -2:
                            payFailJump("已取消支付");
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }


    @Override
    public void onToLoginPageView() {
        OneKeyLoginHelper.resetAuthTheme(getActivity());
        getActivity().finish();
    }

    /**
     * Reports the finished payment to analytics, then ends either the recharge pages or the order
     * pages, depending on mFromPayType.
     */
    public void paySuccessJump() {
        // 支付成功点击确认支付 友盟统计
        Map<String, Object> mMaps = new HashMap<>();
        mMaps.put("userid", BaseApplication.isLogin);
        String amount = "" + mPayValue;
        mMaps.put("amount", amount);
        MobclickAgent.onEventObject(getActivity(), "__finish_payment", mMaps);

        // Green VIP (7) logs no per-type event but still shows the toast and closes the recharge
        // pages.
        if (M_FRINTOM_PAY_TYPE_YECZ == mFromPayType || mFromPayType == M_FROM_PAY_TYPE_EDCZ
                || M_FROM_PAY_TYPE_GREEN_VIP == mFromPayType) {
            if (M_FRINTOM_PAY_TYPE_YECZ == mFromPayType) {
                MobclickAgent.onEvent(getActivity(), "user_balance_recharge");
            } else if (M_FROM_PAY_TYPE_EDCZ == mFromPayType) {
                MobclickAgent.onEvent(getActivity(), "user_quota_recharge");
            }

            ToastUtils.showToast("付款成功");
            ActivityStack.getInstance().finishActivity(BUserRechargeBalanceActivity.class);
            ActivityStack.getInstance().finishActivity(UserRechargeQuotaActivity.class);
            ActivityStack.getInstance().getTopActivity().finish();
        } else {
            PayAndExpressMethod mPayAndExpressMethod = mPayAndExpressBean.getPayAndExpressMethod();
            // The success page and the closing of the order pages happen only when
            // setBUserPayFreeValue supplied a fee bean; the top activity is finished in both
            // cases.
            if (mBUserPayFreeBean != null) {
                MobclickAgent.onEvent(getActivity(), "user_order_pay");
                // The express id is empty when there is no method or express, or when its id is
                // "-1".
                String mExpressNameStr = (mPayAndExpressMethod != null && mPayAndExpressMethod.getExpress() != null && !mPayAndExpressMethod.getExpress().getId().equals("-1")) ? mPayAndExpressMethod.getExpress().getId() : "";
                String mReamrk = !TextUtils.isEmpty(mPayAndExpressBean.getRemarkxplain()) ? mPayAndExpressBean.getRemarkxplain() : "";
                boolean mRePay = StringUtils2.toBoolean(mBUserPayFreeBean.getBolChance());
                String mPayz = (mPayAndExpressBean.getPayAndExpressMethod().getPayMethod()) != null ? mPayAndExpressBean.getPayAndExpressMethod().getPayMethod().getPayName() : "";
                String mExpress = (mPayAndExpressBean.getPayAndExpressMethod().getExpress()) != null ? mPayAndExpressBean.getPayAndExpressMethod().getExpress().getName() : "";
                // The order flag passed to the success page is 1 when the flow came from type 3
                // and 0 otherwise.
                int order = (mFromPayType == 3) ? 1 : 0;
                // 7: 绿色vip
                order = (mFromPayType == M_FROM_PAY_TYPE_GREEN_VIP) ? M_FROM_PAY_TYPE_GREEN_VIP : order;
                // 送货上门
                if ("185".equals(mExpressNameStr)) {
                    // Only express id "185" sends the door time, AM or PM slot and remark, with
                    // mode 2. Every other express sends blanks with mode 0.
                    String toDoorTime = mPayAndExpressBean.getToDoorTime();
                    String aMOrpM = mPayAndExpressBean.getaMOrpM();
                    PaymentSuccessActivity.launchWithPayType(getActivity(), toDoorTime, aMOrpM, mReamrk, 2, mRePay, mExpress, mPayz, order);
                } else {
                    PaymentSuccessActivity.launchWithPayType(getActivity(), "", "", "", 0, mRePay, mExpress, mPayz, order);
                }

                // 关闭下单流程页面
                ActivityStack.getInstance().finishActivity(BUserOrderConfirmActivity.class);
                ActivityStack.getInstance().finishActivity(BUserChoseLogisticsActivity.class);
                ActivityStack.getInstance().finishActivity(BUserChoseDispatchActivity.class);
                ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
            }
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }

    @Override
    public void responseAccountData(BUserAccountBean data) {
        // These two values decide whether a balance tap asks to set a password, and which page a
        // password reset opens.
        mSetPayPwd = StringUtils2.toBoolean(data.getExistPayPassword());
        mMobileStr = StringUtils2.toText(data.getMobile());
    }

    @Override
    public void responseCreateOrderFail(String errMessage) {
        // The constant is 4, the same value as M_YE_PAY_TYPE, so this branch handles balance
        // payment failures. Other channels just show the error in a prompt.
        if (M_FRINTOM_PAY_TYPE_YECZ == mCheckedPayTpye) {
            if (mBuyDialogView != null) {
                // A message mentioning the payment password keeps the user in the dialog with its
                // failure state. Any other balance error opens the result page in failure mode 1
                // and closes the order pages.
                if (!TextUtils.isEmpty(errMessage) && errMessage.contains("支付密码")) {
                    mBuyDialogView.showFailMsg(true);
                    if (!mBuyDialogView.isShowing()) {
                        mBuyDialogView.showDialog(true);
                    }
                } else {
                    boolean mBolRecharge = false;
                    if (mFromPayType == 3) {
                        mBolRecharge = true;
                    }
                    String message = HttpUtils.extractErrorDetail(errMessage);
                    PaymentSuccessActivity.launchSimple(getActivity(), message, "", "", 1, false, mBolRecharge ? 1 : 0);
                    // 关闭下单流程页面
                    ActivityStack.getInstance().finishActivity(BUserOrderConfirmActivity.class);
                    ActivityStack.getInstance().finishActivity(BUserChoseLogisticsActivity.class);
                    ActivityStack.getInstance().finishActivity(BUserChoseDispatchActivity.class);
                    ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
                    // Posts events with codes 20000 and 20001 for other subscribers before the top
                    // activity is finished.
                    EventBus.getDefault().post(new AppMessageEvent(20000));
                    EventBus.getDefault().post(new AppMessageEvent(20001));
                    ActivityStack.getInstance().getTopActivity().finish();
                }
            }
        } else {
            DialogManager.getInstance().showPrompt(getContext(), errMessage);
        }
    }

    @Override
    public void responseCreateOrderSuccess(UserToPayOrderResultBean data) {
        // mPaymentId is kept for the onResume query. The sign string is passed unchanged to
        // whichever SDK launcher matches the current choice, and balance payment launches nothing.
        String mPaySign = data.getAppPayRequest();
        mPaymentId = data.getPaymentId();
        switch (mCheckedPayTpye) {
            case M_ALI_PAY_TYPE://阿里支付
                payAliPay(mPaySign);
                break;
            case M_YL_PAY_TYPE://云闪付
                payCloudQuickPay(mPaySign);
                break;
            case M_WX_PAY_TYPE://微信支付
                wxpay(data);
                break;
            case M_YE_PAY_TYPE://余额支付
                break;
            case M_NATIVE_ALI_PAY_TYPE://本地支付宝支付
                alipayToPay(mPaySign);
                break;
            case M_YL_WX_PAY_TYPE://云闪付微信
                payWXPay(mPaySign);
                break;
        }

    }

    @Override
    public void responsePaySuccess(boolean isSuccess) {
        // The password dialog is closed only when isSuccess is true, but paySuccessJump runs in
        // both cases.
        if (isSuccess) {
            if (mBuyDialogView != null && mBuyDialogView.isShowing()) {
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }
        }
        paySuccessJump();
    }

    @Override
    public void checkPwdResult(boolean isSuccess, String errMsg) {
        if (isSuccess) {
            // A correct password for quota recharge starts rechargeQuota with the order quantity;
            // its result arrives in onRechargeQuota.
            if (mFromPayType == M_FROM_PAY_TYPE_EDCZ) {// 额度支付
                if (getMPresenter() != null) {
                    getMPresenter().rechargeQuota(StringUtils2.toInteger(mPayAndExpressBean.getQuantity()));
                }
            }
        } else {
            // Failures are handled only for balance payment with a dialog present. Password errors
            // reopen the dialog in its failure state, while other errors clear that state and show
            // the detail in mFaileView, which is created once and reused.
            if (M_FRINTOM_PAY_TYPE_YECZ == mCheckedPayTpye && null != mBuyDialogView) {
                if (!TextUtils.isEmpty(errMsg) && errMsg.contains("支付密码")) {
                    mBuyDialogView.showFailMsg(true);
                    if (null != mBuyDialogView && !mBuyDialogView.isShowing()) {
                        mBuyDialogView.showDialog(true);
                    }
                } else {
                    mBuyDialogView.showFailMsg(false);
                    String detail = HttpUtils.extractErrorDetail(errMsg);

                    if (mFaileView == null) {
                        mFaileView = new MyMessageDialogView(getActivity());
                    }
                    mFaileView.setDialogMsg(detail);
                    mFaileView.setOkText("确定");
                    mFaileView.show();
                }
            }
        }
    }


    public BigDecimal getPayValue() {
        return mPayValue;
    }

    protected void wxpay(UserToPayOrderResultBean mData) {
        // The WeChat helper is created on first use and reused for later payments.
        if (null == mPayUtils) {
            mPayUtils = new WXPayUtils();
        }
        mPayUtils.sendPayReq(getActivity(), mData);
    }

    private void payCloudQuickPay(String mPaySign) {
        // If the JSON cannot be parsed or has no "tn", tn keeps its initial value and startPay is
        // still called.
        String tn = "空";
        try {
            JSONObject jsonObject = new JSONObject(mPaySign);
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UPPayAssistEx.startPay(getContext(), null, null, tn, "00");
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    private void payWXPay(String mPaySign) {
        // Aggregated WeChat and aggregated Alipay share PayHelper and differ only in the type
        // string, "01" here and "02" in payAliPay.
        PayRequest payReq = new PayRequest();// 调起微信APP的对象
        payReq.type = "01";
        payReq.payInfo = mPaySign;
        PayHelper.getInstance(getActivity()).sendRequest(payReq);
    }

    private void payAliPay(String paySign) {
        PayRequest payReq = new PayRequest();// 调起支付宝APP
        payReq.type = "02";
        payReq.payInfo = paySign;
        PayHelper.getInstance(getActivity()).sendRequest(payReq);
    }

    private void payFailJump(String errorMsg) {
        // Only the balance and quota recharge flows show a failure dialog; other flows show
        // nothing here.
        if (M_FRINTOM_PAY_TYPE_YECZ == mFromPayType || mFromPayType == M_FROM_PAY_TYPE_EDCZ) {
            mZialogView = new MessageDialog.Builder(getActivity(), 1)
                    .setTitle("充值失败")
                    .setContent(errorMsg)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            mZialogView.show();
        }
    }

    @Override
    public void responsePayTypes(List<BUserPayChannelBean> datas) {
        // A null list keeps the channels already shown. A non-empty list replaces the old ones,
        // because the adapter is cleared before the new data is added.
        if (null == datas)
            return;

        if (payTypeAdapter != null && payTypeAdapter.getData() != null && payTypeAdapter.getData().size() > 0) {
            payTypeAdapter.getData().clear();
            payTypeAdapter.notifyDataSetChanged();
        }

        payTypeAdapter.addData(datas);
    }

    @Override
    public void responseServiceChargeValue(RechargeFree data) {
        // mUnionFee must be stored before showToRemittance reads it. Example: from type 5 with
        // total "200.5" gives mZtzPayValue 200.5 and type 3. Balance recharge sends type 1 with 0,
        // and orders send type 2 with the fee bean amount, or 0 without one.
        BigDecimal mBanlVale = mBanlanceValue == null ? new BigDecimal(0) : mBanlanceValue;
        String remark = StringUtils2.toText(data.getRemark());
        mUnionFee = StringUtils2.toDouble(data.getUnionFee());

        showToRemittance();
        BigDecimal mZtzPayValue = new BigDecimal(0);
        int type = 1;
        if (mFromPayType != M_FRINTOM_PAY_TYPE_YECZ) {
            if (mFromPayType == M_FROM_PAY_TYPE_EDCZ || mFromPayType == M_FROM_PAY_TYPE_GREEN_VIP) {
                Double price = StringUtils2.toDouble(mPayAndExpressBean.getAllTotalPrice());
                mZtzPayValue = new BigDecimal(price + "");
                type = 3;
            } else {
                type = 2;
                if (mBUserPayFreeBean != null) {
                    mZtzPayValue = StringUtils2.toBigDecimal(mBUserPayFreeBean.getAmount());
                }
            }
        }
        if (getMPresenter() != null) {
            getMPresenter().getPaymentChanneslType(type, remark, mBanlVale, mZtzPayValue, mBuyScoreUseable);
        }
    }

    private void showToRemittance() {
        // The transfer suggestion is skipped for orders that carry B-plus order ids and whenever
        // the fee is zero or less. Example: a fee of 3.5 shows that amount in the message.
        if ((mPayAndExpressBean != null && !TextUtils.isEmpty(mPayAndExpressBean.getBplusOrderIds())) || mUnionFee <= 0) {
            return;
        }
        // 有手续费时推荐转账汇款
        zDialogView = new MessageDialog.Builder(getActivity(), 6)
                .setContent("当前金额需缴纳银行手续费" + StringUtils2.formatDouble(mUnionFee) + "元，推荐您选择转账汇款，免手续费")
                .setOkText("去看看")
                .setTitle("提示")
                .setContentAlign(3)
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Balance recharge opens the transfer page in mode 0 with the pay value;
                        // every other flow uses mode 1 and also passes the order bean.
                        if (mFromPayType == M_FRINTOM_PAY_TYPE_YECZ) {
                            BUserTransferActivity.jumpTransferActivity(getContext(), 0, String.valueOf(mPayValue));
                        } else {
                            BUserTransferActivity.jumpTransferActivity(getContext(), 1, String.valueOf(mPayValue), mPayAndExpressBean);
                        }
                        zDialogView.dismiss();
                    }
                }).create();
        zDialogView.show();
    }


    /**
     * Both setAllUnChecked and the password dialog end here, sending the whole parameter bean as
     * it stands.
     */
    private void toPay() {
        if (getMPresenter() != null) {
            getMPresenter().allDoPay(mUserPayParamsBean);
        }
    }


    /**
     * The host passes the order fee data here. It replaces the balance and usable points, then
     * runs responseServiceChargeValue directly, which may show the transfer suggestion and
     * requests the channel list. A null bean is stored and nothing else happens.
     */
    public void setBUserPayFreeValue(BUserPayFreeBean mBUserPayFreeBean) {
        this.mBUserPayFreeBean = mBUserPayFreeBean;
        if (this.mBUserPayFreeBean != null) {
            mBanlanceValue = StringUtils2.toBigDecimal(this.mBUserPayFreeBean.getBalance());
            Long buyScoreUseable = this.mBUserPayFreeBean.getBuyScoreUseable();
            // A missing points value becomes 0, so an order that needs points then fails the
            // points check on a balance tap.
            mBuyScoreUseable = buyScoreUseable != null ? buyScoreUseable : 0;
            RechargeFree mFree = new RechargeFree();
            mFree.setUnionFee(this.mBUserPayFreeBean.getUnionFee());
            mFree.setRemark(this.mBUserPayFreeBean.getRemarks());
            responseServiceChargeValue(mFree);
        }
    }

    public void setPayValue(BigDecimal mPayValue) {
        this.mPayValue = mPayValue;
    }

    /**
     * Turns mCheckedPayTpye into the payMethod, payType and msgType of the request. payMethod is
     * "APP" for every choice except balance and unknown codes. Example: a balance recharge with
     * aggregated Alipay gets payType "UNIONPAY", while an order paid from balance gets "BALANCE".
     */
    public void setAllUnChecked() {
        String payMethod = "APP";
        String payType = "";
        String msgType = "";

        switch (mCheckedPayTpye) {
            case M_YE_PAY_TYPE://余额
                payType = setPayTypeValue("BALANCE");
                payMethod = "";
                break;
            case M_WX_PAY_TYPE:// 微信
                mUserPayParamsBean.setMsgType(M_WX_PAY_MSG_TYPE);
                payType = "WEIXINPAY";
                break;
            case M_ALI_PAY_TYPE://聚合支付宝
                payType = setPayTypeValue("UNIONPAY");
                msgType = M_ALI_PAY_MSG_TYPE;
                mUserPayParamsBean.setMsgType(msgType);
                break;
            case M_YL_PAY_TYPE://云闪付
                payType = setPayTypeValue("UNIONPAY");
                msgType = M_YL_PAY_MSG_TYPE;
                mUserPayParamsBean.setMsgType(msgType);
                break;
            case M_NATIVE_ALI_PAY_TYPE://本地支付宝
                mUserPayParamsBean.setMsgType(M_NATIVE_ALI_PAY_MSG_TYPE);
                payType = "ALIPAY";
                break;
            case M_YL_WX_PAY_TYPE:
                payType = setPayTypeValue("UNIONPAY");
                msgType = M_WX_PAY_MSG_TYPE;
                mUserPayParamsBean.setMsgType(msgType);
                break;
            default:
                payMethod = "";
                break;
        }

        mUserPayParamsBean.setPayMethod(payMethod);
        mUserPayParamsBean.setPayType(payType);
        // A password typed for an earlier balance attempt is not sent with this choice.
        mUserPayParamsBean.setPayPassword(null);
        mUserPayParamsBean.setMsgType(msgType);
        // Balance payment (4) is not sent here, because the password dialog must collect the
        // password first.
        if (M_FRINTOM_PAY_TYPE_YECZ != mCheckedPayTpye) {
            toPay();
        }
    }


    /**
     * 充值余额或额度时统一使用 UNIONPAY 支付类型
     */
    private String setPayTypeValue(String type) {
        // Green VIP (7) and order flows keep the type that was passed in; only balance (4) and
        // quota (5) recharge are forced to "UNIONPAY".
        if (M_FRINTOM_PAY_TYPE_YECZ == mFromPayType || mFromPayType == M_FROM_PAY_TYPE_EDCZ) {
            return "UNIONPAY";
        } else {
            return type;
        }
    }

    @Override
    protected FragmentBuserPayBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without attaching to the container, since the fragment framework
        // adds the root view itself.
        return FragmentBuserPayBinding.inflate(inflater, container, false);
    }
}

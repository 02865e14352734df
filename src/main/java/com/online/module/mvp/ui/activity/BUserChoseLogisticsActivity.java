/*
 * Lets the user pick how a batch of items is paid for and shipped, and fills the PayAndExpressBean
 * received from the launcher before passing it on to the order-confirmation screen. initView reads
 * the bean and asks the presenter for payment and dispatch options. onDisPatchInfoSuccess then
 * builds a BUserPayAndSendHelper whose click callbacks feed resetBottomView. resetBottomView
 * switches the address row, insurance tips and pickup picker, and writes the deposit flag and fee
 * data back into that same bean. Insured values typed by the user go to the presenter, and the fee
 * comes back through onSupportMoney. The next button runs doNext: address checks, then
 * checkPayType packs address, express, pay method and fees into the bean, then routing to pickup
 * booking or confirmation.
 */
package com.online.module.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.online.module.mvp.contract.BUserLogisticModeContract;
import com.online.module.mvp.presenter.BUserLogisticModePresenter;
import com.online.module.mvp.ui.widgets.BUserDispatchFddView;
import com.online.module.mvp.ui.widgets.BUserDispatchOnlineView;
import com.online.module.mvp.ui.widgets.BUserPayAndSendHelper;
import com.online.module.mvp.ui.widgets.BUserPayFddTimeHelper;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayExpressFees;
import com.lansalix.www.bean.PayMethod;
import com.lansalix.www.databinding.ActivityBuserChoseLogisticModeLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.account.PaymentSuccessActivity;
import com.lansalix.www.ui.setting.AddressActivity;
import com.lansalix.www.ui.setting.SelectAddressActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import java.util.Calendar;

import app.dialog3.MessageDialog;
import app.util.CommonUtils;
import app.util.TextFormatter;

import manager.ActivityStack;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import onekeylogin.OneKeyLoginHelper;

/**
 *@Description:发货方式选择
 */
public class BUserChoseLogisticsActivity extends BaseBindingMVPCompatActivity<ActivityBuserChoseLogisticModeLayoutBinding, BUserLogisticModeContract.BUserLogisticModePresenter, BUserLogisticModeContract.BUserLogisticModeModel> implements BUserLogisticModeContract.BUserLogisticModeView
{
    /**
     * Extra key under which startActivity stores the Parcelable bean and initView reads it back;
     * both sides must use this same constant.
     */
    private static final String PAY_EXPRESS_BEAN = "payAndExpressBean";
    /**
     * Public extra key used when opening SelectAddressActivity, carrying the bean's exit-ban flag;
     * public so the receiving screen can read it by the same name.
     */
    public static final String ISEXITBAN = "isExitban";
    
    /**
     * Latest dispatch info from the server. The first successful reply stores the object itself;
     * later replies only overwrite its charge fee and logistics fee, so all its other fields stay
     * as first loaded.
     */
    private BUserDispatchInfoBean infoBean;
    /**
     * Address used for shipping. It is filled once from the server's user address while null, and
     * replaced by the result of the address picker. Null means no address yet, which checkAddress
     * treats as missing except for two logistics ids.
     */
    private Address defAddress;
    /**
     * Bean received from the launcher and mutated throughout: deposit flag, door time, half-day
     * marker, pay type and payAndExpressMethod. Most methods dereference it without a null check,
     * so the launching intent must carry it.
     */
    private PayAndExpressBean pebBean;
    /**
     * This activity, kept so anonymous listeners can pass it as a Context.
     */
    private BUserChoseLogisticsActivity act;
    private double toAllPrice = 0.00;
    /**
     * Owns the pay-type and logistics-type lists inside llType. It is created on the first
     * successful dispatch reply, so until then the next button and the insured-value input do
     * nothing.
     */
    private BUserPayAndSendHelper helper;
    
    
    /**
     * Null until first used; treated as 0.0 where needed. A positive value survives logistics-type
     * switches in resetBottomView, while zero or less is replaced by the type's default insured
     * price.
     */
    private Double keepPrice;//用户输入的保价价格
    /**
     * Fee confirmed by onSupportMoney or taken from the logistics type default; checkPayType
     * copies it, with null as 0.00, into PayExpressFees.
     */
    private Double keepAmount;//返回的保价费
    
    /**
     * Entry point for other screens: puts the bean under PAY_EXPRESS_BEAN, which initView reads
     * back with getParcelableExtra.
     */
    public static void startActivity(Context context, PayAndExpressBean payBean)
    {
        Intent intent = new Intent(context, BUserChoseLogisticsActivity.class);
        intent.putExtra(PAY_EXPRESS_BEAN, payBean);
        context.startActivity(intent);
    }
    
    @NonNull
    @Override
    public BasePresenter initPresenter()
    {
        // Supplies a new BUserLogisticModePresenter to the base class.
        return new BUserLogisticModePresenter();
    }
    
    /**
     * Reads the bean, chooses the payment remark text, registers this activity with menuOnline,
     * wires every listener, and only then requests data, so the listeners already exist when the
     * first reply arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        act = this;
        //init intent
        pebBean = getIntent().getParcelableExtra(PAY_EXPRESS_BEAN);
        
        getBinding().bottomBtn.setText("下一步");
        
        // idsType 1 gets the online-pay remark; any other value, or a missing bean, gets the other
        // remark. This null check only guards the text choice, since later code uses pebBean
        // directly.
        if (null != pebBean && pebBean.getIdsType() == 1)
        {
            getBinding().txtPayTips.setText(getString(R.string.buser_online_pay_remark));
        }
        else
        {
            getBinding().txtPayTips.setText(getString(R.string.buser_zz_pay_remark));
        }
        
        // Paired with remove in onDestroy, so the registration lasts for the lifetime of this
        // screen.
        getBinding().menuOnline.register(this);
        
        initViewListener();
        
        //get webData
        getWebData();
    }
    
    /**
     * Handles the two request codes this screen starts: 100 from the add-address screen simply
     * reloads data, and 200 from the address picker takes the returned address. A result without
     * data, or one that is not RESULT_OK, is ignored, so cancelling keeps the current address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        
        if (null != data && resultCode == RESULT_OK)
        {
            if (requestCode == 100)
            {//添加地址
                getWebData();
            }
            else if (requestCode == 200)
            {//选择地址
                // Assigns even when the extra is absent, leaving defAddress null. In that case
                // only the refresh-flag reload below would refill it from the server's user
                // address.
                defAddress = data.getParcelableExtra("addressId");
                //是否刷新页面
                boolean is_refresh_data = data.getBooleanExtra("is_refresh_data", false);
                
                if (defAddress != null)
                {
                    getBinding().layoutAddress.setAddress(defAddress);
                    // Reloads so that options and fees are computed for the new address, because
                    // getWebData sends defAddress to the presenter.
                    getWebData();
                }
                
                // Independent of the address branch above, so a result with both a new address and
                // the refresh flag calls getWebData twice.
                if (is_refresh_data)
                {//如果需要刷新页面
                    getWebData();
                }
            }
        }
        // Hands the result on to the superclass after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected ActivityBuserChoseLogisticModeLayoutBinding initBinding(LayoutInflater layoutInflater)
    {
        // Sets the light status bar before the binding is inflated and returned to the base class.
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityBuserChoseLogisticModeLayoutBinding.inflate(layoutInflater);
    }
    
    /**
     * Empty implementation: presenter requests to hide the keyboard have no effect on this screen.
     */
    @Override
    public void hideKeybord()
    {

    }

    @Override
    protected void onDestroy()
    {
        // Undoes the registration made in initView before the superclass tears the screen down.
        if (null != getBinding().menuOnline)
        {
            getBinding().menuOnline.remove(this);
        }
        
        super.onDestroy();
    }

    /**
     * Empty implementation, together with hideProgressDialog and showToast below: presenter
     * progress and toast requests show nothing here.
     */
    @Override
    public void showProgressDialog(String string)
    {

    }

    @Override
    public void hideProgressDialog()
    {

    }

    @Override
    public void showToast(String message)
    {

    }

        
    /************************************************** UI Method **************************************************/
    /**
     * init view listener
     */
    private void initViewListener()
    {
        // Opens the add-address screen with request code 100; onActivityResult then reloads the
        // dispatch data.
        getBinding().layoutAddress.setAddAddressListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(act, BUserAddAddressActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        getBinding().layoutAddress.setAddressClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {//进入选择地址页面
                // Layout state 566 is what resetBottomView sets through refreshLayout(566) for pay
                // type 1 and for logistics types 3 and 4. In that state the address row opens a
                // fixed web page; in any other state it opens the address picker.
                if (getBinding().layoutAddress.getDefaultAddressType() != 566)
                {
                    Intent intent = new Intent(BUserChoseLogisticsActivity.this, SelectAddressActivity.class);
                    intent.putExtra("fromDispatch", true);
                    // The picker receives the exit-ban flag and, when the current address has an
                    // id, that id. Its result returns with request code 200.
                    intent.putExtra(BUserChoseLogisticsActivity.ISEXITBAN, pebBean.getExitBan());
                    //如果已选地址
                    if (defAddress != null && !CommonUtils.isEmptyOrNull(defAddress.getId()))
                    {
                        intent.putExtra("address_Id", defAddress.getId());
                    }
                    startActivityForResult(intent, 200);
                }
                else
                {
                    WebActivity.launchWithShareFlags(act, "https://h5.app.example/webapp/index.html#/order/map", false, true);
                }
            }
        });
        
        //下一步
        getBinding().bottomBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Until the first successful data load creates the helper, tapping next does
                // nothing. The current selections are read at tap time, not cached.
                if(helper != null)
                {
                    //下一步
                    doNext(helper.getCurrentPayType(), helper.getCurrentLogisticType());
                }
            }
        });
        //输入保价费
        getBinding().menuOnline.setListener(new BUserDispatchOnlineView.OnKeepPriceEditListener()
        {
            @Override
            public void onKeepPriceClick()
            {
                // Explains the insurance fee rules in a dismissible dialog. The text separates
                // rates with p tags and is flagged as HTML.
                new MessageDialog.Builder(BUserChoseLogisticsActivity.this, 1)
                .setTitle("保价费说明")
                .setContent("保价是为了防止藏品在物流过程中产生的损耗丢失问题。保价费收费标准如下：<p/>*顺丰速运最低保额1000元，最高保额100万，保价费率统一为0.5%，保价费由快递公司直接上门收取。<p/>*EMS 最低保额200元，最高保额5万，保价费率统一为0.5%。<p/>*EMS（港澳台&海外）：最低保额125元，最高保额2万，最低保费1元，保价费率统一为0.8%。")
                .setCancelText("取消")
                .setHtml(true)
                .setCancelable2(true)
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
            }
            
            // Receives the typed insured value. Empty text, or text starting with a dot, zeroes
            // the fee and values but keeps the typed text. Otherwise keepPrice is stored and the
            // presenter is asked for the fee of the current logistics type. Example: "500" gives
            // keepPrice 500.0 and getSupportMoney(id, "500"); ".5" gives fee 0.00 and keepPrice
            // 0.0.
            @Override
            public void onInPutString(String inputNum)
            {
                // Before the helper exists, typed values are neither stored nor sent.
                if(helper != null)
                {
                    if(!TextUtils.isEmpty(inputNum) && inputNum.indexOf(".") != 0)
                    {
                        BUserDispatchLogisticTypeBean logType = helper.getCurrentLogisticType();
                        if(logType == null)
                        {
                            new MessageDialog.Builder(BUserChoseLogisticsActivity.this, 1)
                            .setTitle("")
                            .setContent("快递信息有误，请重新选择！")
                            .setPositiveListener(new MessageDialog.ClickListener() 
                            {
                                @Override
                                public void onClick(Dialog dialog)
                                {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                            return;
                        }
                        // Stored before the request so that onSupportMoney can pair this price
                        // with the fee it receives.
                        keepPrice = Double.parseDouble(inputNum);
                        if(getMPresenter() != null)
                        {
                            // The logistics id is turned into a String by concatenation with an
                            // empty string, since the presenter call takes text.
                            getMPresenter().getSupportMoney(logType.getId()+"", inputNum);
                        }
                    }
                    else
                    {
                        // isSupPrice true leaves the typed text in the box while keepPrice,
                        // keepAmount and the fee label go to zero.
                        initKeepFee(true, true, 0.0, 0.0);
                    }
                }
            }

            // Slides llContent up by the keyboard height over 250 ms. An OvershootInterpolator
            // with tension 0 decelerates without overshooting.
            @Override
            public void onSoftInputChange(final int softInputHeigh)
            {
                //软键盘弹出时上移内容
                getBinding().llContent.animate().translationY(-softInputHeigh).setDuration(250).setInterpolator(new OvershootInterpolator(0)).start();
            }
        });
        
        //选择预约上门时间
        getBinding().menuFdd.setListener(new BUserDispatchFddView.OnItemClickListener()
        {
            // Remittance clicks are ignored; only the appointment entry reacts.
            @Override
            public void onRemittanceClick()
            {
            }
            
            // Opens the pickup time picker; the chosen slot is stored through setAppointmentTime.
            @Override
            public void onAppointmentClick()
            {
                //预约时间点击
                showSelectorYYTime();
            }
        });
        
    }
    
    /**
     * 底部按钮文字与状态变化
     */
    private void resetBottomView(boolean isEnabel, BUserDispatchPayTypeBean payType, BUserDispatchLogisticTypeBean logisticsType, boolean isInit)
    {
        //1.特殊处理底部按钮状态
        if(isEnabel)
        {
            // isEnabel comes from the helper's canPay or checkSelectedStatus, and it alone decides
            // whether next is clickable. A later failed region check can switch the button off
            // again.
            getBinding().bottomBtn.setEnabled(true);
        }
        else
        {
            getBinding().bottomBtn.setEnabled(false);
        }
        
        //2.底部勾选触发
        //清除预约时间
        setAppointmentTime(true, "", "");
        
        // Every call first clears the appointment time, so any change of pay or logistics type
        // forces a new pickup slot. Only idsType 0 and 1 reach the widget switching below; other
        // idsTypes keep the current visibility and only get the fee updates in step 3.
        if(pebBean.getIdsType() == 0 || pebBean.getIdsType() == 1)
        {
            // With a logistics type selected, widgets depend on both types. Without one, only the
            // pay type and isEnabel matter (branch further down).
            if(logisticsType != null)
            {
                //物流方式
                if(payType != null)
                {
                    //支付方式
                    if(payType.getType() == 0)
                    {
                        // Pay types 0 and 2 share this table. Types 1 and 6 show the address and
                        // hide tips and pickup; 7 does the same and clears insurance; 4 puts the
                        // address row in state 566, shows insurance tips and sets the deposit flag
                        // to "1"; 3 uses state 566 with the pickup picker; any other type behaves
                        // like 1. Only type 4 sets the deposit flag to "1".
                        if(1 == logisticsType.getType() || 6 == logisticsType.getType())
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                        }
                        else if(7 == logisticsType.getType())
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                            // Clears the insured value and the text box. When infoBean is set,
                            // step 3 then refills the box with the type's default insured price,
                            // because keepPrice is now 0.
                            initKeepFee(true, false, 0.0, 0.0);
                        }
                        else if(logisticsType.getType() == 4)
                        {
                            // State 566 also changes what tapping the address row does (see the
                            // address click listener).
                            getBinding().layoutAddress.refreshLayout(566);
                            getBinding().llKeepTips.setVisibility(View.VISIBLE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                            pebBean.setIsOnLineDeposit("1");
                        }
                        else if(logisticsType.getType() == 3)
                        {
                            getBinding().layoutAddress.refreshLayout(566);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.VISIBLE);
                            pebBean.setIsOnLineDeposit("0");
                        }
                        else
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                        }
                    }
                    else if(payType.getType() == 1)
                    {
                        // Pay type 1 ignores the logistics type: the address row is put in state
                        // 566, the pickup picker is shown, and the deposit flag is "0".
                        getBinding().layoutAddress.refreshLayout(566);
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuFdd.setVisibility(View.VISIBLE);
                    }
                    else if(payType.getType() == 2)
                    {
                        if(1 == logisticsType.getType() || 6 == logisticsType.getType())
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                        }
                        else if(7 == logisticsType.getType())
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                            initKeepFee(true, false, 0.0, 0.0);
                        }
                        else if(logisticsType.getType() == 4)
                        {
                            getBinding().layoutAddress.refreshLayout(566);
                            getBinding().llKeepTips.setVisibility(View.VISIBLE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                            pebBean.setIsOnLineDeposit("1");
                        }
                        else if(logisticsType.getType() == 3)
                        {
                            getBinding().layoutAddress.refreshLayout(566);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.VISIBLE);
                            pebBean.setIsOnLineDeposit("0");
                        }
                        else
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuFdd.setVisibility(View.GONE);
                        }
                    }
                    
                    // Runs whenever both types are set, including pay types outside 0 to 2, which
                    // skip all the branches above.
                    setOnlineView(logisticsType);
                }
                
            }
            else
            {
                //未选物流方式
                if(payType != null)
                {
                    // No logistics type chosen. When enabled, pay type 0 hides the online menu and
                    // shows the address, 1 uses address state 566 with pickup shown, and 2 shows
                    // the address with the online menu. When disabled, the online menu is shown
                    // and pickup hidden for every pay type.
                    if(isEnabel)
                    {
                        if(payType.getType() == 0)
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.setAddress(defAddress);
                            getBinding().menuOnline.showView(false, 0, 0.00);
                            getBinding().menuFdd.setVisibility(View.GONE);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                        }
                        else if(payType.getType() == 1)
                        {
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().layoutAddress.refreshLayout(566);
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuOnline.showView(true, 0, 0.00);
                            getBinding().menuFdd.setVisibility(View.VISIBLE);
                        }
                        else if(payType.getType() == 2)
                        {
                            getBinding().layoutAddress.setAddress(defAddress);
                            pebBean.setIsOnLineDeposit("0");
                            getBinding().llKeepTips.setVisibility(View.GONE);
                            getBinding().menuOnline.showView(true, 0, 0.00);
                            getBinding().menuFdd.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // Disabled case: only the address row differs by pay type, with state 566
                        // for pay type 1 and the address for all others.
                        if(payType.getType() == 2)
                        {
                            getBinding().layoutAddress.setAddress(defAddress);
                        }
                        else if(payType.getType() == 1)
                        {
                            getBinding().layoutAddress.refreshLayout(566);
                        }
                        else
                        {
                            getBinding().layoutAddress.setAddress(defAddress);
                        }
                        pebBean.setIsOnLineDeposit("0");
                        getBinding().llKeepTips.setVisibility(View.GONE);
                        getBinding().menuOnline.showView(true, 0, 0.00);
                        getBinding().menuFdd.setVisibility(View.GONE);
                    }
                }
            }
        }
        
        //3.根据数据填充邮费与保价
        if(infoBean != null)
        {
            // Step 3 sets the shipping fee label. Types 1 and 6 show a pay-on-receipt label and 7
            // a fixed free-shipping label. Other types show the server fee with thousands
            // separators and currency formatting, 0.00 when it is zero or negative, and a
            // fetch-failed text when it is null.
            if(logisticsType != null)
            {
                //快递价格
                if(1 == logisticsType.getType() || 6 == logisticsType.getType())
                {
                    getBinding().menuOnline.setLogisticFee("签收时付款");
                }
                else if(7 == logisticsType.getType())
                {
                    getBinding().menuOnline.setLogisticFee("中通包邮");
                }
                else
                {
                    // A null server fee is reported as a failure rather than shown as zero.
                    if(infoBean.getLogisticsFee() != null)
                    {
                        if(infoBean.getLogisticsFee() > 0)
                        {
                            getBinding().menuOnline.setLogisticFee(TextFormatter.formatYenPrice(CommonUtils.formatAmountWithComma("" + infoBean.getLogisticsFee())));
                        }
                        else
                        {
                            getBinding().menuOnline.setLogisticFee(TextFormatter.formatYenPrice("0.00"));
                        }
                    }
                    else
                    {
                        getBinding().menuOnline.setLogisticFee("邮费获取失败");
                    }
                }
            }
            
            //保价
            if(logisticsType != null && logisticsType.getType() != 4 && logisticsType.getType() != 3)
            {
                // Insurance applies only to logistics types other than 3 and 4. Null values become
                // 0.0 first so the comparison below cannot unbox null.
                if(keepPrice == null) keepPrice = 0.0;
                if(keepAmount == null) keepAmount = 0.0;
                // Without a positive user value, the type's defaults are used. Example: a type
                // with insuredPrice 1000 and insuredFee 5 sets keepPrice 1000 and keepAmount 5 and
                // puts the text form of 1000 in the box. A missing default becomes 0.0.
                if(!(keepPrice > 0))
                {//没有输入过保价价格时使用默认值
                    keepPrice = logisticsType.getInsuredPrice() != null ? logisticsType.getInsuredPrice() : 0.0;
                    keepAmount = logisticsType.getInsuredFee() != null ? logisticsType.getInsuredFee() : 0.0;
                }
                
                //初始化保价
                initKeepFee(false, false, keepPrice, keepAmount);
            }
            else
            {
                // Types 3 and 4, or no logistics type, clear the insured value, the fee label and
                // the text box.
                initKeepFee(true, false, 0.0, 0.0);
            }
            
        }
        
    }
    
    
    /******************************************* 保价的方法 *********************************************/
    /**
     * 清空或填充保价数据
     */
    private void initKeepFee(boolean keepClear, boolean isSupPrice, Double userKeepPrice, Double userKeepAmount)
    {
        // Four modes. Clear without isSupPrice empties the box, zeroes both fields and shows 0.00.
        // Clear with isSupPrice does the same but keeps the box text. Fill with isSupPrice stores
        // both values and shows the formatted fee. Fill without isSupPrice only writes the price
        // into the box and changes no field. Returns at once when the binding has no menuOnline.
        if(getBinding().menuOnline == null) return;
        
        if(keepClear == true)
        {//清空
            if(isSupPrice == false)
            {//非支持价格返回数据的清空
                getBinding().menuOnline.setEdiText("");
            }
            keepPrice = 0.0;
            keepAmount = 0.0;
            getBinding().menuOnline.setKeepFee(TextFormatter.formatYenPrice("0.00"));
        }
        else
        {//需要赋值
            // This branch is the one taken after a successful fee lookup; the text box is left as
            // the user typed it.
            if(isSupPrice == true)
            {//价格返回数据赋值
                keepPrice = userKeepPrice;
                keepAmount = userKeepAmount;
                getBinding().menuOnline.setKeepFee(TextFormatter.formatYenPrice(CommonUtils.formatAmountWithComma("" + userKeepAmount)));
            }
            else
            {//填充保价价格输入框
                
                // Converts the price to text through StringUtils2, passing an empty string as the
                // second argument.
                String priceHint = StringUtils2.doubleToString(userKeepPrice, "");
                getBinding().menuOnline.setEdiText(priceHint);
            }
        }
    }
    
    
    
    
    /******************************************* 顺丰的方法 *********************************************/
    /**
     * 显示快递快递上门时间选择
     */
    private void showSelectorYYTime()
    {
        
        // The selection listener is attached before the picker is shown, so a chosen slot always
        // reaches setAppointmentTime.
        BUserPayFddTimeHelper.getHelper().setTimeListener(new BUserPayFddTimeHelper.PickerTimeListener()
        {
            @Override
            public void onOptionsSelect(BUserPayFddTimeHelper.TimeBean bean)
            {
                Calendar c = Calendar.getInstance();
                Log.d("SelectorTime", "onOptionsSelect:" + bean.getMonthNum());
                // Calendar months are zero-based, so month number 3 becomes index 2 and formats
                // back as 03. The result is yyyy-MM-dd, e.g. year Y, month 3, day 5 gives Y-03-05.
                c.set(bean.getYear(), bean.getMonthNum() - 1, bean.getDay());
                String time = DateFormat.format("yyyy-MM-dd", c).toString();
                Log.d("SelectorTime", "time:" + time);
                // The visible label joins the slot name and time with two spaces, while the bean
                // only gets the formatted date.
                setAppointmentTime(false, bean.getName() + "  " + bean.getTime(), time);
                
            }
        });
        BUserPayFddTimeHelper.getHelper().showSelectorYYTime(this);
    }
    
    /**
     * 设置预约时间给服务器字段
     * @param toDoorTime
     */
    private void setAppointmentTime(boolean isClear, String appName, String toDoorTime)
    {
        // Clearing resets the bean's door time and the label but leaves the half-day marker as it
        // was.
        if(isClear)
        {
            pebBean.setToDoorTime("");
            getBinding().menuFdd.setAppointmentTime("");
        }
        else
        {
            // Both strings must be non-empty or nothing changes. The half-day marker is set to the
            // morning word when the label contains it; every other label counts as afternoon.
            if(!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(toDoorTime))
            {
                getBinding().menuFdd.setAppointmentTime(appName);
                
                pebBean.setToDoorTime(toDoorTime);
                
                if (appName.contains("上午"))
                {
                    pebBean.setaMOrpM("上午");
                }
                else
                {
                    pebBean.setaMOrpM("下午");
                }
            }
        }
    }
    
    
    /******************************************* network *********************************************/
    /**
     * 获取网络数据
     */
    private void getWebData()
    {
        // Sends the current address and bean to the presenter. defAddress may still be null on the
        // first load; onDisPatchInfoSuccess then takes the server's user address.
        if (getMPresenter() != null)
        {
            getMPresenter().getPayAndDispatchTypes(defAddress, pebBean);
        }
        
    }
    
    /*********************************************** 下一步 ***********************************************/
    private void doNext(BUserDispatchPayTypeBean checkType, BUserDispatchLogisticTypeBean logisticType)
    {
        //判断数据是否有效
        if (!checkAddress(this.defAddress, logisticType)) return;
        // Order matters. checkAddress runs first and may show its own dialog. checkPayType then
        // validates and also writes payAndExpressMethod into the bean, so the bean is complete
        // before any screen opens.
        if (!checkPayType(checkType)) return;
        
        // Only idsType 0, 1 and 2 continue. Any other value returns silently, after checkPayType
        // has already filled the bean.
        int type = pebBean.getIdsType();
        if (!(type == 0 || type == 1 || type == 2)) return;
        
        if (checkType == null) return;
        
        // The pay type is stored in the bean before routing, so both doFddOrder and the confirm
        // screen see it.
        pebBean.setPayType(checkType.getType());
        
        // Routing: pay type 1 always goes through doFddOrder with isPayFdd true. Otherwise
        // logistics type 3 goes through doFddOrder with false, and all other types open the
        // confirm screen directly. Example: pay 0 with logistics 3 books pickup; pay 2 with
        // logistics 1 goes straight to confirmation.
        if(checkType.getType() == 1)
        {
            doFddOrder(pebBean, true);
        }
        else if(checkType.getType() == 0)
        {
            // logisticType is non-null here because checkPayType returned false when the helper's
            // current logistics type was null.
            if (logisticType.getType() == 3)
            {
                doFddOrder(pebBean, false);
                
            }
            else
            {
                BUserOrderConfirmActivity.startActivity(this, pebBean);
            }
        }
        else
        {
            if (logisticType.getType() == 3)
            {
                doFddOrder(pebBean, false);
                
            }
            else
            {
                BUserOrderConfirmActivity.startActivity(this, pebBean);
            }
        }
        
        
    }
    
    /**
     * 快递下单
     */
    private void doFddOrder(PayAndExpressBean pebBean, boolean isPayFdd)
    {
        // A null bean shows the pay-error dialog when paying for pickup, and a no-items-selected
        // dialog otherwise, then stops.
        if (pebBean == null)
        {
            if (isPayFdd)
            {
                new MessageDialog.Builder(this, 1)
                .setContent(getString(R.string.auctions_pay_error))
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
            }
            else
            {
                new MessageDialog.Builder(this, 1)
                .setContent("您未选择待预约的藏品")
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
            }
            
            return;
        }
        
        // Continues when isPayFdd is true or any one of order ids, consign selection id or bplus
        // order ids is non-empty. Otherwise a no-data dialog is shown.
        if (!(isPayFdd == true || !CommonUtils.isEmptyOrNull(pebBean.getOrderIds()) || !CommonUtils.isEmptyOrNull(pebBean.getConsignSelectedId()) || !CommonUtils.isEmptyOrNull(pebBean.getBplusOrderIds())))
        {
            new MessageDialog.Builder(this, 1)
            .setContent(getString(R.string.no_data))
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                }
            })
            .create().show();
            return;
        }
        
        //预约时间文字处理
        String toDoorTime = pebBean.getToDoorTime();
        // Keeps only the first 10 characters, the length of the yyyy-MM-dd date that
        // setAppointmentTime stores.
        if (!CommonUtils.isEmptyOrNull(toDoorTime) && toDoorTime.length() > 10)
        {
            toDoorTime = toDoorTime.substring(0, 10);
        }
        // Without a door time the picker opens instead. Choosing a slot only stores the time, so
        // the user must press next again to reach the confirm screen.
        if (TextUtils.isEmpty(toDoorTime))
        {
            showSelectorYYTime();
        }
        else
        {
            BUserOrderConfirmActivity.startActivity(this, pebBean);
        }
    }
    
    
    
    /******************************************* check *********************************************/
    /**
     * 支付方式校验，并组装支付与快递信息
     */
    private boolean checkPayType(BUserDispatchPayTypeBean checkType)
    {
        // Returns false without any dialog when the helper does not exist yet.
        if (helper == null) return false;
        
        // idsType -1 is rejected with the pay-error dialog before anything is assembled.
        if (pebBean.getIdsType() == -1)
        {
            new MessageDialog.Builder(this, 1)
            .setContent(getString(R.string.auctions_pay_error))
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                }
            })
            .create().show();
            
            return false;
        }
        
        // Each failed check below shows a dialog and returns false, leaving the bean's previous
        // payAndExpressMethod in place.
        if (null == checkType) 
        {
            new MessageDialog.Builder(this, 1)
            .setContent("请选择支付方式")
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                }
            })
            .create().show();
            
            return false;
        }
        
        // The logistics type is read again from the helper rather than taken as a parameter, and
        // is used for address, express and fees.
        BUserDispatchLogisticTypeBean localType = helper.getCurrentLogisticType();
        if (localType == null)
        {
            new MessageDialog.Builder(this, 1)
            .setContent("快递信息有误，请重新选择！")
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                }
            })
            .create().show();
            return false;
        }
        
        
        //地址
        PayAndExpressMethod payAndExpressMethod = new PayAndExpressMethod();
        
        // Address attachment: idsType 0 attaches it only for logistics types other than 3 and 4,
        // idsType 1 whenever it exists, and any other idsType never.
        switch (pebBean.getIdsType())
        {
            case 0:
                if (defAddress != null)
                {
                    if(localType.getType() != 4 && localType.getType() != 3)
                        payAndExpressMethod.setAddress(defAddress);
                }
                break;
            case 1:
                if (defAddress != null) payAndExpressMethod.setAddress(defAddress);
                break;
            default:
                break;
        }
        
        //快递
        if (getMPresenter() != null)
        {
            // The presenter converts the logistics type into the express object; without a
            // presenter no express is set.
            payAndExpressMethod.setExpress(getMPresenter().getExpress(localType));
        }
        
        //支付方式
        payAndExpressMethod.setPayMethod(new PayMethod(checkType.getType(), checkType.getPayName()));
        
        //费用与保费
        PayExpressFees fees = new PayExpressFees();
        fees.setChargeFee(StringUtils2.toDouble(infoBean.getChargeFee()));//手续费由服务器赋值
        // Types 1, 6 and 7 carry no logistics fee but keep insurance; 3 and 4 zero all three;
        // others take the server fee plus insurance. Example: another type with fee 12, keepPrice
        // 1000 and keepAmount 5 gives logistics 12, insured amount 5 and insured price 1000.
        if(1 == localType.getType() || 6 == localType.getType() || 7 == localType.getType())
        {
            fees.setLogisticsFee(0.00);
            fees.setKeepAmount(keepAmount ==null ? 0.00 : keepAmount);
            fees.setKeepPrice(keepPrice ==null ? 0.00 : keepPrice);
        }
        else if (localType.getType() == 4 || localType.getType() == 3)
        {
            fees.setLogisticsFee(0.00);
            fees.setKeepAmount(0.00);
            fees.setKeepPrice(0.00);
        }
        else
        {
            fees.setLogisticsFee(infoBean.getLogisticsFee() != null ? infoBean.getLogisticsFee() : 0.00);
            fees.setKeepAmount(keepAmount ==null ? 0.00 : keepAmount);
            fees.setKeepPrice(keepPrice ==null ? 0.00 : keepPrice);
        }
        
        
        payAndExpressMethod.setFees(fees);
        
        // Writes the assembled method into the shared bean that doNext and the next screen read.
        pebBean.setPayAndExpressMethod(payAndExpressMethod);
        
        return true;
    }
    
    /**
     * 快递地址填写校验
     */
    private boolean checkAddress(Address defAddress, BUserDispatchLogisticTypeBean logisticType)
    {
        // With an address, it must pass the completeness check and then the region check. Without
        // one, only logistics ids 185 and 190 pass; otherwise a dialog offers to add an address.
        if (defAddress != null)
        {//地址存在
            if (checkDefAddressValid(defAddress))
            {
                if (checkOderWithAddress(defAddress, logisticType))
                {
                    return true;
                }
                else
                {//如果不可出境
                    // Disables next; resetBottomView re-enables it on the next type click or
                    // reload.
                    getBinding().bottomBtn.setEnabled(false);
                    return false;
                }
            }
            return false;
        }
        else
        {//地址不存在
            // The logistics id is converted through StringUtils2.toInteger and compared as a
            // number.
            Integer type = logisticType != null ? StringUtils2.toInteger(logisticType.getId()) : null;
            if (logisticType != null && (185 == type || 190 == type))
            {//这两种方式不需要收货地址
                return true;
            }
            else
            {
                // Non-cancellable dialog. Its confirm button opens the add-address screen with
                // request code 100, which reloads data on return.
                new MessageDialog.Builder(this, 6)
                .setContent("如需快递发货，请先设置收货地址！")
                .setTitle("提示")
                .setOkText("设置")
                .setCancelText("无需快递")
                .setCancelable2(false)
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                        Intent intent = new Intent(act, BUserAddAddressActivity.class);
                        startActivityForResult(intent, 100);
                    }
                })
                .setNegativeListener(new MessageDialog.ClickListener()
                {
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
                return false;
            }
        }
    }
    
    /**
     * 判断默认地址信息是否完整
     */
    private boolean checkDefAddressValid(final Address defAddress)
    {
        // Only country id "40" requires province and city ids; any other country passes. When one
        // is missing, the confirm button opens the edit screen and closes this one, and the other
        // button opens the picker.
        String countryId = defAddress.getCountryId();
        if("40".equals(countryId) && (CommonUtils.isEmptyOrNull(defAddress.getProvinceId()) || CommonUtils.isEmptyOrNull(defAddress.getCityId())))
        {
            new MessageDialog.Builder(BUserChoseLogisticsActivity.this, 6)
            .setContent("默认收货地址信息不全，请补全收货地址信息！")
            .setTitle("提示")
            .setOkText("去修改")
            .setCancelText("选择其他地址")
            .setCancelable2(false)
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                    //跳转修改地址页面
                    if (defAddress != null)
                    {
                        BUserAddAddressActivity.jumpBUserAddAddressActivity(BUserChoseLogisticsActivity.this, defAddress);
                    }
                    else
                    {
                        jumpActivity(BUserChoseLogisticsActivity.this, AddressActivity.class);
                    }
                    // This screen closes after opening the edit screen, which is not started for a
                    // result.
                    finish();
                }
            })
            .setNegativeListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                    //选择其他地址
                    Intent intent = new Intent(BUserChoseLogisticsActivity.this, SelectAddressActivity.class);
                    intent.putExtra("fromDispatch", true);
                    intent.putExtra(BUserChoseLogisticsActivity.ISEXITBAN, pebBean.getExitBan());
                    // Adds isBack on top of the extras used by the normal picker launch; the
                    // result returns with request code 200.
                    intent.putExtra("isBack", true);
                    //如果已选地址
                    if (defAddress != null && !CommonUtils.isEmptyOrNull(defAddress.getId()))
                    {
                        intent.putExtra("address_Id", defAddress.getId());
                    }
                    startActivityForResult(intent, 200);
                }
            })
            .create().show();
            return false;
        }
        return true;
    }
    
    private boolean checkOderWithAddress(Address defAddress, BUserDispatchLogisticTypeBean logisticType)
    {
        // Passes at once when there is no address, when the region is "1", or when the bean's
        // exit-ban flag is true.
        if (defAddress == null || "1".equals(defAddress.getRegion()) || pebBean.getExitBan()) return true;
        
        //如果地址存在，目前地址不能出境
        if (logisticType == null)
        {//不存在物流信息
            new MessageDialog.Builder(BUserChoseLogisticsActivity.this, 1)
            .setContent(getString(R.string.no_abroad))
            .setTitle("提示")
            .setOkText("设置")
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                    //选择其他地址
                    Intent intent = new Intent(BUserChoseLogisticsActivity.this, SelectAddressActivity.class);
                    intent.putExtra("fromDispatch", true);
                    intent.putExtra(BUserChoseLogisticsActivity.ISEXITBAN, pebBean.getExitBan());
                    //如果已选地址
                    if (defAddress != null && !CommonUtils.isEmptyOrNull(defAddress.getId()))
                    {
                        intent.putExtra("address_Id", defAddress.getId());
                    }
                    startActivityForResult(intent, 200);
                }
            })
            .create().show();
            return false;
        }
        
        // Otherwise only logistics types 3 and 4 pass. A null type or any other type shows the
        // dialog whose button opens the address picker.
        if(logisticType.getType() != 3 && logisticType.getType() != 4)
        {
            new MessageDialog.Builder(BUserChoseLogisticsActivity.this, 1)
            .setContent(getString(R.string.no_abroad))
            .setTitle("提示")
            .setOkText("设置")
            .setPositiveListener(new MessageDialog.ClickListener()
                    {
                        @Override
                        public void onClick(Dialog dialog)
                        {
                            dialog.dismiss();
                            //选择其他地址
                            Intent intent = new Intent(BUserChoseLogisticsActivity.this, SelectAddressActivity.class);
                            intent.putExtra("fromDispatch", true);
                            intent.putExtra(BUserChoseLogisticsActivity.ISEXITBAN, pebBean.getExitBan());
                            //如果已选地址
                            if (defAddress != null && !CommonUtils.isEmptyOrNull(defAddress.getId()))
                            {
                                intent.putExtra("address_Id", defAddress.getId());
                            }
                            startActivityForResult(intent, 200);
                        }
                    })
            .create().show();
            return false;
        }
        return true;
    }
    
    
    
    /******************************************* online view *********************************************/
    /**
     * 按物流方式刷新线上快递视图
     */
    private void setOnlineView(BUserDispatchLogisticTypeBean logisticType)
    {
        // The first argument is the inverse of the type's keep flag as parsed by
        // StringUtils2.toBoolean, and the third is the type's logistic fee as a double. Example: a
        // keep flag parsing to false gives true.
        getBinding().menuOnline.showView(StringUtils2.toBoolean(logisticType.getKeep())==false?true:false, 0, StringUtils2.toDouble(logisticType.getLogisticFee()));
    }
    
    
    /******************************************* 第1个界面回调 *********************************************/
    /**
     * intit helper listener
     */
    private void initHelperListener()
    {
        // Both callbacks route to resetBottomView with canPay as the enable flag. Send-type clicks
        // without a type and pay-type clicks without a pay type are ignored.
        if (null != helper)
        {
            helper.setItemClickListener(new BUserPayAndSendHelper.ItemClickListener()
            {
                
                @Override
                public void onSendTypeClick(BUserDispatchGroupBean groupBean, BUserDispatchLogisticTypeBean type,
                        BUserDispatchPayTypeBean payType, boolean canPay)
                {
                    if(type != null)
                    {
                        resetBottomView(canPay, payType, type, false);
                    }
                }
                
                @Override
                public void onPayTypeClick(BUserDispatchGroupBean groupBean,
                        BUserDispatchLogisticTypeBean type, BUserDispatchPayTypeBean payType, boolean canPay)
                {
                    if(payType != null)
                    {
                        resetBottomView(canPay, payType, type, false);
                    }
                }
                
                @Override
                public void onLogisticStandard()
                {
                    // Opens a fixed web page describing shipping standards.
                    WebActivity.launchWithShareFlags(BUserChoseLogisticsActivity.this, "https://h5.app.example/webapp/index.html#/service/ems" , false , true);
                }
            });
        }
    }
    
    
    /******************************************* 第2个网络处理事件 *********************************************/
    /**
     * 初始化控件数据
     * @param infoBean        地址相关
     * @param groupBean    每种物流方式的支持支付方式
     */
    @Override
    public void onDisPatchInfoSuccess(BUserDispatchInfoBean infoBean, BUserDispatchGroupBean groupBean)
    {
        //1.判断是否为null
        if (infoBean == null || groupBean == null) return;
        
        //2.赋值
        if(this.infoBean == null)
        {
            // Both arguments must be non-null or the reply is dropped. Later replies copy only the
            // two fees, with null becoming 0.0.
            this.infoBean = infoBean;
        }
        else
        {
            this.infoBean.setChargeFee(infoBean.getChargeFee() != null ? infoBean.getChargeFee() : 0.0);
            this.infoBean.setLogisticsFee(infoBean.getLogisticsFee() != null ? infoBean.getLogisticsFee() : 0.0);
        }
        
        if (helper == null)
        {
            // Created once and bound to llType; its listener is attached right away so the first
            // selection events reach resetBottomView.
            helper = new BUserPayAndSendHelper(this, getBinding().llType);
            initHelperListener();
        }
        
        //地址未设置的时候，只需要赋值一次
        if (this.defAddress == null && getMPresenter() != null)
        {
            //默认地址
            this.defAddress = getMPresenter().getAddress(infoBean.getUserAddress());
        }
        
        //3.是否显示保价
        String countryCode=StringUtils2.nullToEmpty(defAddress!=null?defAddress.getCountryId():"");
        // hiddenBJFView gets false only for country id "40". A missing address yields an empty id
        // and therefore true.
        getBinding().menuOnline.hiddenBJFView("40".equals(countryCode) ? false : true);
        getBinding().layoutAddress.setAddress(this.defAddress);
        
        //4.支付方式列表展示
        helper.setCurrentPayType(groupBean.getDefPayType());
        // Default pay and logistics types are set before initData builds the lists from groupBean.
        helper.setCurrentLogisticType(groupBean.getDefLogisticType());
        helper.initData(groupBean);
        // Runs after every reply that passes the null check, so each reload clears the appointment
        // time and recomputes the widgets and fees.
        resetBottomView(helper.checkSelectedStatus(), helper.getCurrentPayType(), helper.getCurrentLogisticType(), true);          //默认数据初始化
    }
    
    @Override
    public void onDisPatchInfoError(BaseResponse<BUserDispatchInfoBean> result)
    {
        // A null result shows the pay-error dialog and closes the screen (last branch).
        if(result != null)
        {
            String message = result.getDetail();
            String retStatus = result.getStatus();

            // Status ERROR with detail containing the irregular-address phrase shows a dialog
            // leading to the address list and closes this screen, with next disabled meanwhile.
            if(TextUtils.equals(retStatus, "ERROR") && message != null && message.indexOf("收货地址不规范") != -1)
            {
                new MessageDialog.Builder(this, 1)
                .setTitle("提示")
                .setOkText("去编辑")
                .setContent(message)
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                        jumpActivity(BUserChoseLogisticsActivity.this, AddressActivity.class);
                        finish();
                    }
                }).create().show();
                // Disabled at once, so next cannot be used while the dialog is open.
                getBinding().bottomBtn.setEnabled(false);
            }
            else if(TextUtils.equals(retStatus, "ERROR"))
            {
                // Any other ERROR shows the detail with a retry hint and closes on OK. An ERROR
                // with empty detail shows nothing.
                if(!CommonUtils.isEmptyOrNull(message))
                {
                    new MessageDialog.Builder(this, 1).setTitle("提示")
                    .setContent(message + ",请返回重试")
                    .setPositiveListener(new MessageDialog.ClickListener()
                    {
                        
                        @Override
                        public void onClick(Dialog dialog)
                        {
                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
                }

            }
            else
            {
                // Any status other than ERROR gets a generic fetch-failed dialog that closes the
                // screen.
                new MessageDialog.Builder(this, 1).setTitle("提示")
                .setContent("数据获取失败,请返回重试")
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
            }

        }
        else
        {
            new MessageDialog.Builder(this, 1).setTitle("提示")
            .setContent(getString(R.string.auctions_pay_error))
            .setPositiveListener(new MessageDialog.ClickListener()
            {
                
                @Override
                public void onClick(Dialog dialog)
                {
                    dialog.dismiss();
                    finish();
                }
            }).create().show();
        }
    }
    
    
    /******************************************* 第3个支付后的回调 *********************************************/
    @Override
    public void onPayGoBookingApply(boolean isSuccess, String msg, PayAndExpressBean payAndExpressBean)
    {
        // On success with idsType 0, the payment-success screen receives door time, half-day
        // marker, remark, express name and pay name, with empty text when express or pay method is
        // missing.
        if (isSuccess)
        {
            String toDoorTime = payAndExpressBean.getToDoorTime();
            String toDoorTimeDesc = payAndExpressBean.getaMOrpM();
            String orderDesc = payAndExpressBean.getRemarkxplain();
            
            if (payAndExpressBean.getIdsType() == 0)
            {
                PaymentSuccessActivity.launchWithPayType(
                        this,
                        toDoorTime,
                        toDoorTimeDesc,
                        orderDesc,
                        2,
                        false,
                        payAndExpressBean.getPayAndExpressMethod().getExpress() != null ? payAndExpressBean.getPayAndExpressMethod().getExpress().getName() : "",
                        payAndExpressBean.getPayAndExpressMethod().getPayMethod() != null ? payAndExpressBean.getPayAndExpressMethod().getPayMethod().getPayName() : "",
                        0
                );
                
                // Closes the BUserWaitDealActivity instance tracked by ActivityStack, then this
                // screen.
                ActivityStack.getInstance().finishActivity(BUserWaitDealActivity.class);
                finish();
            }
            else
            {
                CommonUtils.showToast(this, getString(R.string.homepay2order_confirm));
                //修改payAndExpressBean
                if (payAndExpressBean.getIdsType() == 2)
                {
                    // Converted before launch, so the confirm screen receives idsType 1 with empty
                    // order ids.
                    payAndExpressBean.setIdsType(1);
                    payAndExpressBean.setOrderIds("");
                }
                BUserOrderConfirmActivity.startActivity(this, payAndExpressBean);
            }
        }
        else
        {
            // On failure a non-empty message is shown in a dialog. An empty message instead opens
            // the payment-success screen with pay type 1 and empty fields.
            String message = "";
            if (!TextUtils.isEmpty(msg))
            {
                if (!CommonUtils.isEmptyOrNull(msg))
                {
                    message = msg;
                }
                if (!TextUtils.isEmpty(message))
                {
                    new MessageDialog.Builder(this, 1)
                    .setTitle("提示")
                    .setContent(message)
                    .setPositiveListener(new MessageDialog.ClickListener()
                    {
                        @Override
                        public void onClick(Dialog dialog)
                        {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
                }
            }
            else
            {
                PaymentSuccessActivity.launchWithPayType(this, "", "", "", 1, false, "", "", 0);
            }
        }
    }
    
    /************************************* Get Supported amount *************************************/
    @Override
    public void onSupportMoney(boolean isSuccess, Double supPrice, String msg)
    {
        // Success pairs the keepPrice stored in onInPutString with the returned fee and shows it,
        // leaving the box text. Example: typed 1000 and reply 5.0 give keepPrice 1000.0 and
        // keepAmount 5.0.
        if(isSuccess == true)
        {
            initKeepFee(false, true, keepPrice, supPrice);
            
        }
        else
        {
            // Failure empties the box and zeroes both values, then shows the message when one is
            // given.
            getBinding().menuOnline.setEdiText("");
            initKeepFee(true, true, 0.0, 0.0);
            
            if(!TextUtils.isEmpty(msg))
            {
                new MessageDialog.Builder(this, 1)
                .setTitle("")
                .setContent(msg)
                .setPositiveListener(new MessageDialog.ClickListener()
                {
                    @Override
                    public void onClick(Dialog dialog)
                    {
                        dialog.dismiss();
                    }
                })
                .create().show();
            }
        }
        
        
    }

    @Override
    public void onToLoginPageView()
    {
        // Resets the one-key-login theme when the presenter signals that login is needed.
        OneKeyLoginHelper.resetAuthTheme(this);
    }
    
    
}

/*
 * Confirms an order before payment: it reads a PayAndExpressBean from the launching intent, lists
 * the merchants' items, and shows the address, delivery, fees and discounts along with the amount
 * to pay. initView asks the presenter for coupon usage detail and certificate coupons. The view
 * callbacks responseListData, responseOtherCouponData, responseInvestmentData and
 * responseInvestmentEmpty then fill the footer and recompute totals through onRefreshData. The
 * bean is the shared state: fees, coupon ids, ticket type and totals are written back into it
 * before it goes to the payment, booking or transfer step chosen by the pay type. A bottom dialog
 * lets the user change coupons, and totals are recomputed when it closes.
 */
package com.online.module.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.mvp.contract.BUserOrderConfirmContract;
import com.online.module.mvp.presenter.BUserOrderConfirmPresenter;
import com.online.module.mvp.ui.adapter.BUserOrderConfirmAdapter;
import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayMethod;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.www.databinding.ActivityBuserOrderConfirmBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.adapter.InvestmentAdapter;
import app.util.Logger;
import app.util2.DateUtils2;
import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import onekeylogin.OneKeyLoginHelper;

/**
 * MVP view for the confirmation screen; the binding holds the item list, the confirm button and
 * the total price bar, while the header and footer views are inflated by hand and added to the
 * list adapter.
 */
public class BUserOrderConfirmActivity extends BaseBindingMVPCompatActivity<ActivityBuserOrderConfirmBinding, BUserOrderConfirmContract.BUserOrderConfirmPresenter, BUserOrderConfirmContract.BUserOrderConfirmModel>
        implements BUserOrderConfirmContract.BUserOrderConfirmView {
    /**
     * Row with the coupon checkbox and coupon name; hidden when no coupon applies or when the pay
     * type is not 0.
     */
    private LinearLayoutCompat mInvestmentLL;
    private CheckedTextView mIsUseInvestment;
    private ZTextView mInvestmentName;
    private FrameLayout m_order_certificate_layout;
    private ZTextView m_order_express_txt,m_order_certificate_txt,m_sf_mark_txt;
    private FrameLayout m_order_pay_type_layout;
    private FrameLayout m_order_pay_total_layout;
    private ZTextView m_order_pay_total_txt;
    private ZTextView m_order_pay_type_txt;
    private FrameLayout m_order_pay_yhq_layout;
    private ZTextView m_order_pay_yhq_txt;
    private FrameLayout m_order_wl_fee_layout;
    private ZTextView m_order_wl_fee_txt;
    private LinearLayout m_order_bj_fee_layout;
    private ZTextView m_order_be_fee_txt,m_order_bj_fee_txt;
    private View headerView, footerView;
    private BUserAddressView layout_address;
    /**
     * Self reference used as the Context in listeners and in the static jumps to other screens.
     */
    private BUserOrderConfirmActivity act;
    private BUserOrderConfirmAdapter mBUserOrderConfirmAdapter;

    private InvestmentAdapter mInvestmentAdapter,mFooterAdapter;
    /**
     * Ordinary coupons (at most one checked) and certificate coupons (any number checked); each
     * bean carries its own checked flag, which the dialog changes and the totals read.
     */
    private List<InvestmentBean> mInvestmentDataList,mOtherCoupnsDataList;
    private ListView mAlerListView;
    private TextView mCloseAlert;

    /**
     * Intent extra key that startActivity writes and initView reads for the order bean.
     */
    public static final String PAY_EXPRESS_BEAN = "payAndExpressBean";
    /**
     * Order bean from the intent; this screen writes totals, coupon ids and ticket type back into
     * it and passes it to the next step.
     */
    private PayAndExpressBean mPEBData;
    /**
     * Points needed by point-paid items; fillData adds to it and this class never resets it.
     */
    private long mIntegralTotal = 0;
    /**
     * Cash total of items whose source is not the fixed store name checked in fillData; a type "5"
     * coupon is deducted from it.
     */
    private double uTotalPrice = 0;
    /**
     * Merchant groups shown in the list; replaced by responseListData.
     */
    private List<AwaitPayBean.AwaitPayMerchant> mListData;
    private String mCouponName,mOtherCouponName;//券名拼接

    /**
     * Id and type of the chosen ordinary coupon; type "5" switches which subtotal the coupon
     * reduces.
     */
    private String mInvestmentId, mType = "";
    /**
     * Capped at the subtotal it reduces, so it never exceeds that subtotal.
     */
    private double mInvestmentUsePrice;//优惠券面值
    /**
     * mLastSurplusPrice is the final amount from onRefreshData; mSurplusPrice is mTotalPrice after
     * a non-type-5 coupon and mBplusSurplusPrice is uTotalPrice after a type 5 coupon, both
     * floored at 0.
     */
    private double mLastSurplusPrice = 0, mSurplusPrice = 0,mBplusSurplusPrice = 0;
    /**
     * Cash total of items whose source equals the fixed store name; a coupon of any type other
     * than "5" is deducted from it.
     */
    private double mTotalPrice;
    /**
     * Stays 0 for the three express ids that fillData handles specially.
     */
    private double mOtherTotalFee = 0;//运费+ 保障费用


    /**
     * Comes from the bean as 0, 1 or 2; it picks the button text and the button action, and only 0
     * loads ordinary coupons.
     */
    private Integer mPayType;//支付方式
    /**
     * Certificate coupons actually applied; onRefreshData adds back 20 for each certificate entry
     * beyond this count.
     */
    private int mCertificateCount = 0;//使用证书券数量


    /**
     * These progress and message callbacks do nothing; messages on this screen go through
     * ToastUtils directly.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    /**
     * Delegates to the one-key login helper with this activity.
     */
    @Override
    public void onToLoginPageView() {
        OneKeyLoginHelper.resetAuthTheme(act);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BUserOrderConfirmPresenter.newInstance();
    }

    @Override
    protected ActivityBuserOrderConfirmBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarLight(this, true);
        return ActivityBuserOrderConfirmBinding.inflate(inflater);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // Without the bean nothing can be shown or paid, so the screen closes at once; the return
        // keeps the rest of initView from reading a null bean.
        mPEBData = getIntent().getParcelableExtra(PAY_EXPRESS_BEAN);
        if (mPEBData == null) {
            ToastUtils.show("请先确认要支付的藏品及配送方式");
            finish();
            return;
        }

        //判断和处理证书券
        String tmpCertificate = mPEBData.getCertificateValue();
        // The certificate value is a comma list, and its entry count is how many certificate
        // coupons are requested; for example, "a,b" asks for 2.
        if (!TextUtils.isEmpty(tmpCertificate)) {
            String[] mCertificateList = tmpCertificate.split(",");
            if (mCertificateList != null) {
                int mCertificateTotal = mCertificateList.length;
                if (mCertificateTotal > 0 && getMPresenter() != null) {
                    getMPresenter().getOtherCouponList(mCertificateTotal);
                }
            }
        }

        // Any pay type other than 1 or 2 keeps the default 去付款 label.
        mPayType = StringUtils2.toInteger(mPEBData.getPayType());
        String tv_confirm_text = "去付款";
        switch (mPayType) {
            case 0:
                tv_confirm_text = "去付款";
                break;
            case 1:
                tv_confirm_text = "提交";
                break;
            case 2:
                tv_confirm_text = "汇款告知";
                break;
        }
        getBinding().mOkBtn.setText(tv_confirm_text);

        // The adapter is built over an empty list so that initHeaderView and initFooterView can
        // add their views to it below.
        mListData = new ArrayList<>();
        mBUserOrderConfirmAdapter = new BUserOrderConfirmAdapter(this, R.layout.buser_order_confirm_parent_item_layout, mListData);
        getBinding().mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        getBinding().mOrderRecyclerView.setAdapter(mBUserOrderConfirmAdapter);

        if (getMPresenter() != null) {
            //获取优惠券使用详情
            getMPresenter().getCouponUseDetail(mPEBData);
        }
        //初始化数据
        initHeaderView();
        // Footer views must exist before fillData and the coupon callbacks write into them.
        initFooterView();
        initLinstance();
    }

    /**
     * The header shows only the delivery address, with its icon hidden.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(act).inflate(R.layout.buser_order_confirm_header_item, null);
        layout_address = headerView.findViewById(R.id.layout_address);
        layout_address.hiddenImgIcon();

        mBUserOrderConfirmAdapter.addHeaderView(headerView);
    }

    /**
     * Looks up each footer row that fillData and the coupon callbacks update, then attaches the
     * footer to the list.
     */
    private void initFooterView() {
        footerView = LayoutInflater.from(act).inflate(R.layout.buser_order_confirm_footer_item, null);
        mInvestmentLL = footerView.findViewById(R.id.mInvestmentLL);
        mIsUseInvestment =  footerView.findViewById(R.id.mIsUseInvestment);
        mInvestmentName =  footerView.findViewById(R.id.mInvestmentName);

        m_order_certificate_layout = footerView.findViewById(R.id.m_order_certificate_layout);
        m_order_express_txt = footerView.findViewById(R.id.m_order_express_txt);
        m_order_certificate_txt = footerView.findViewById(R.id.m_order_certificate_txt);
        m_sf_mark_txt = footerView.findViewById(R.id.m_sf_mark_txt);

        m_order_pay_type_layout = footerView.findViewById(R.id.m_order_pay_type_layout);
        m_order_pay_total_layout = footerView.findViewById(R.id.m_order_pay_total_layout);
        m_order_pay_total_txt = footerView.findViewById(R.id.m_order_pay_total_txt);
        m_order_pay_type_txt = footerView.findViewById(R.id.m_order_pay_type_txt);

        m_order_pay_yhq_layout = footerView.findViewById(R.id.m_order_pay_yhq_layout);
        m_order_pay_yhq_txt = footerView.findViewById(R.id.m_order_pay_yhq_txt);
        m_order_wl_fee_layout = footerView.findViewById(R.id.m_order_wl_fee_layout);
        m_order_wl_fee_txt = footerView.findViewById(R.id.m_order_wl_fee_txt);

        m_order_bj_fee_layout = footerView.findViewById(R.id.m_order_bj_fee_layout);
        m_order_be_fee_txt = footerView.findViewById(R.id.m_order_be_fee_txt);
        m_order_bj_fee_txt = footerView.findViewById(R.id.m_order_bj_fee_txt);


        mBUserOrderConfirmAdapter.addFooterView(footerView);
    }

    /**
     * Fills the address, pay and delivery text, fee rows and totals from the bean and the loaded
     * items, then hands the cash total to onRefreshData. It returns early, leaving the footer
     * untouched, when the bean has no pay and express method.
     */
    protected void fillData() {

        PayAndExpressMethod payAndExpressMethod = mPEBData.getPayAndExpressMethod();
        if (payAndExpressMethod == null) {
            return;
        }
        Address address = payAndExpressMethod.getAddress();
        //设置收货地址,如果是自提,暂存为空
        String tmpExpressName = payAndExpressMethod.getExpress() != null ? StringUtils2.nullToEmpty(payAndExpressMethod.getExpress().getName()) : "";
        // Delivery names containing pick-up or storage get a placeholder address layout instead of
        // the buyer's address.
        if (tmpExpressName.contains("自提")|| tmpExpressName.contains("暂存")) {
            layout_address.refreshLayout(566);
        } else {
            if (address != null) {
                layout_address.setAddress(address);
            }
        }
        layout_address.hiddenImgIcon();

        //支付方式和快递方式
        PayMethod payMethod = payAndExpressMethod.getPayMethod();
        Express express = payAndExpressMethod.getExpress();

        String payName = StringUtils2.nullToEmpty(payMethod != null ? payMethod.getPayName() : "");
        String expressName = StringUtils2.nullToEmpty(express != null ? express.getName() : "");

        m_order_pay_type_txt.setText(payName);

        // Home-pickup names get the door time in front, formatted from getToDoorTime and
        // getaMOrpM.
        if (expressName.contains("上门")) {
            String auctionTime = DateUtils2.formatShortDateWithSuffix(mPEBData.getToDoorTime(), mPEBData.getaMOrpM());
            expressName = auctionTime + " " + expressName;
        }
        m_order_express_txt.setText(expressName);

        //物流费用
        double tmpExpressFee = payAndExpressMethod.getFees() != null ? StringUtils2.toDouble(payAndExpressMethod.getFees().getLogisticsFee()) : 0;
        Double mExpressFee = tmpExpressFee;
        // For these three express ids no freight is charged now: the fee row shows a note instead
        // of an amount, and the bean's logistics fee is zeroed. tmpExpressFee keeps the original
        // value, but mOtherTotalFee below is also 0 for the same ids.
        if (payAndExpressMethod.getExpress() != null &&
                ("10185".equals(payAndExpressMethod.getExpress().getId())|| "10186".equals(payAndExpressMethod.getExpress().getId())|| "10301".equals(payAndExpressMethod.getExpress().getId()))) {

            //到付模式
            m_order_wl_fee_layout.setVisibility(View.VISIBLE);
            // Only this id hides the fee row and the notice text; the other two ids show the
            // pay-on-receipt note.
            if ("10301".equals(payAndExpressMethod.getExpress().getId())) {
                m_order_wl_fee_layout.setVisibility(View.GONE);
                m_order_wl_fee_txt.setText("中通包邮");
            }
            else {
                m_order_wl_fee_layout.setVisibility(View.VISIBLE);
                m_order_wl_fee_txt.setText("签收时付款");
            }
            //顺丰文案
            m_sf_mark_txt.setVisibility("10301".equals(payAndExpressMethod.getExpress().getId()) ? View.INVISIBLE : View.VISIBLE);

            //邮费置为0
            if (payAndExpressMethod.getFees() != null) {
                payAndExpressMethod.getFees().setLogisticsFee(0.0);
            }
        } else {
            //顺丰文案
            m_sf_mark_txt.setVisibility(View.INVISIBLE);
            // For any other express, the fee row appears only when the fee is positive, formatted
            // as money.
            if (tmpExpressFee > 0) {
                m_order_wl_fee_layout.setVisibility(View.VISIBLE);
                String tvExpress = StringUtils2.formatMoney(mExpressFee);
                m_order_wl_fee_txt.setText(tvExpress);
            } else {
                m_order_wl_fee_layout.setVisibility(View.GONE);
            }
        }


        //保障金
        double tmpKeepAmount = payAndExpressMethod.getFees() != null ? payAndExpressMethod.getFees().getKeepAmount() : 0;
        Double mKeepAmount = tmpKeepAmount;

        //保障费用
        double tmpKeepPrice = payAndExpressMethod.getFees() != null ? payAndExpressMethod.getFees().getKeepPrice() : 0;
        Double mKeepPrice = tmpKeepPrice;

        // The row appears when the insured value is positive; it shows that value in brackets and
        // the charged amount from getKeepAmount as money. Only the charged amount goes into
        // mOtherTotalFee.
        if (mKeepPrice > 0 ) {
            m_order_bj_fee_layout.setVisibility(View.VISIBLE);

            m_order_be_fee_txt.setText("(保额￥" + StringUtils2.formatAmount(mKeepPrice,"")+")");
            String tvKeepPrice = StringUtils2.formatMoney(mKeepAmount);
            m_order_bj_fee_txt.setText(tvKeepPrice);

        }
        else {
            m_order_bj_fee_layout.setVisibility(View.GONE);
        }

        //商品信息
        for (AwaitPayBean.AwaitPayMerchant awaitPayMerchant : mListData) {
            // Point items add consume score times quantity to the points total and no cash; other
            // items add total amount times quantity. For example, 2 items at 150 points give 300
            // points, and 2 cash items at 12.5 give 25.
            for (AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise awaitPayMerchandise : awaitPayMerchant.getList()) {
                long tmpConsumeScore = awaitPayMerchandise.getConsumeScore();
                Integer tmpAuctionNum = StringUtils2.toInteger(awaitPayMerchandise.getAuctionNum());
                double singleTotalAmount;

                if (StringUtils2.toInteger(awaitPayMerchandise.getIsPoint()) == 1) {
                    //积分
                    mIntegralTotal += tmpConsumeScore * tmpAuctionNum;
                    singleTotalAmount = 0;
                } else {
                    //现金
                    singleTotalAmount = StringUtils2.toDouble(awaitPayMerchandise.getTotalAmount()) * tmpAuctionNum;
                }

                // Cash goes to mTotalPrice for the fixed store source and to uTotalPrice for every
                // other source, so coupon types can reduce them separately.
                if ("示例商城".equals(awaitPayMerchandise.getFrom())) {
                    mTotalPrice += singleTotalAmount;
                } else {
                    uTotalPrice += singleTotalAmount;
                }

            }
        }

        //使用证书券 && 无证书券 判断
        String tmpCertificate = mPEBData.getCertificateValue();
        // Each certificate entry is shown as 20 off; for example, "a,b,c" shows
        // formatCouponValue(60).
        if (!TextUtils.isEmpty(tmpCertificate)) {
            String[] mCertificateList = tmpCertificate.split(",");
            if (mCertificateList != null) {
                int mCertificateTotal = mCertificateList.length;
                m_order_certificate_layout.setVisibility(View.VISIBLE);
                m_order_certificate_txt.setText(StringUtils2.formatCouponValue(20 * mCertificateTotal));
            } else {
                m_order_certificate_layout.setVisibility(View.GONE);
            }
        } else {
            m_order_certificate_layout.setVisibility(View.GONE);
        }

        //其他费用 = 运费 + 保障金
        String id = payAndExpressMethod.getExpress() != null ? StringUtils2.nullToEmpty(payAndExpressMethod.getExpress().getId()) : "";

        //这些快递方式不计算其他费用
        if ("10185".equals(id)|| "10186".equals(id)|| "10301".equals(id)) {
            // For the same three ids, both freight and protection fee are left out of the payable
            // amount.
            mOtherTotalFee = 0;
        } else {
            // For example, freight 12 and a protection fee of 3 add 15 to the amount in
            // onRefreshData.
            mOtherTotalFee = tmpExpressFee + tmpKeepAmount;
        }
        //价格显示
        String tv_total_price = StringUtils2.formatMoney(mTotalPrice + uTotalPrice);
        // The label joins cash and points: cash of 10 and 5 with 200 points reads formatMoney(15)
        // + " + 200 积分", and with no cash it reads just "200 积分".
        String tv_integral_total = mIntegralTotal > 0 ? " + " + mIntegralTotal + " 积分" : "";
        String tv_pay_total_txt = mTotalPrice > 0 || uTotalPrice > 0 ? (tv_total_price + tv_integral_total) : (mIntegralTotal + " 积分");
        m_order_pay_total_txt.setText(tv_pay_total_txt);

        // The raw subtotals are stored in the bean before any coupon is applied.
        mPEBData.setTotalPrice(mTotalPrice);
        mPEBData.setuTotalPrice(uTotalPrice);


        //计算金额并刷新页面
        onRefreshData(mTotalPrice + uTotalPrice);

    }

    @Override
    public void responseOtherCouponData(List<InvestmentBean> couponDataList) {
        mOtherCoupnsDataList = couponDataList;
        // All received certificate coupons are preselected, their count becomes mCertificateCount,
        // and their ids are joined into the bean; the shown name keeps only the last coupon's
        // name.
        if (mOtherCoupnsDataList != null) {
            mCertificateCount = mOtherCoupnsDataList.size();
            LogUtils.logInfo("================>>mCertificateCount: 1001    ---"+mCertificateCount);
            StringBuffer couponIdsBuff = new StringBuffer();
            for (InvestmentBean bean : mOtherCoupnsDataList) {
                bean.setChecked(true);
                couponIdsBuff.append(StringUtils2.nullToEmpty(bean.getAcuId()) + ",");
                //不叠加2个券的文案名称暴露显示
                mOtherCouponName = StringUtils2.nullToEmpty(bean.getCouponName());
            }
            // Drops the trailing comma, so "x,y," becomes "x,y"; an empty buffer leaves the bean's
            // ids unchanged.
            int mIndex = couponIdsBuff.length();
            if (mIndex > 0) {
                String couponIds = couponIdsBuff.substring(0, mIndex - 1);
                mPEBData.setCertCouponIds(couponIds);
            }
        }
    }


    //刷新金额显示
    private void onRefreshData(double minusMoney) {
        // Final amount = cash amount passed in + freight and protection + 20 for each certificate
        // entry not covered by an applied certificate coupon. For example, 100 and 15 with "a,b,c"
        // and one coupon applied gives 100 + 15 + 2 × 20 = 155. The result and the points go into
        // the bean and the price bar.
        LogUtils.logInfo("================>>mCertificateCount: " + mCertificateCount);
        mLastSurplusPrice = minusMoney;
        String tmpCertificate =  mPEBData.getCertificateValue();
        mLastSurplusPrice += mOtherTotalFee;
        if (!TextUtils.isEmpty(tmpCertificate)) {
            String[] mCertificateList = tmpCertificate.split(",");
            if (mCertificateList != null && mCertificateList.length > 0) {
                int mCertificateTotal = mCertificateList.length;
                mLastSurplusPrice += (mCertificateTotal-mCertificateCount) * 20;
            }
        }

        mPEBData.setAllTotalPrice(mLastSurplusPrice);
        mPEBData.setConsumeScore(mIntegralTotal);
        getBinding().mTotalPriceLayout.setPriceAndScore(mLastSurplusPrice, mIntegralTotal);
    }

    private void initLinstance() {

        // Tapping the checkbox turns all coupon use on or off; tapping the name opens the coupon
        // dialog.
        mIsUseInvestment.setOnClickListener(v -> isCheckedInvestmentRefreshData());
        mInvestmentName.setOnClickListener(view -> {
            showShareDialog();
        });

        // Pay type 0 opens payment with the bean. Type 1 sends a booking request and keeps the
        // button disabled until onPayGoBookingApply. Type 2 opens the transfer notice with the
        // final amount as text.
        getBinding().mOkBtn.setOnClickListener(view -> {
            switch (mPayType) {
                case 0://去付款

                    BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(act, mPEBData);
                    break;
                case 1://提交预约申请
                    setOkBtnEnable(false);
                    if (getMPresenter() != null) {
                        getMPresenter().payGoBookingApply(mPEBData);
                    }
                    break;
                case 2://汇款告知
                    BUserTransferActivity.jumpTransferActivity(act, 1, String.valueOf(mLastSurplusPrice), mPEBData);
                    break;
            }
        });
    }

    /**
     * Entry point for callers; the bean is stored under PAY_EXPRESS_BEAN.
     */
    public static void startActivity(Context context, PayAndExpressBean xPayAndExpressBean) {
        Intent intent = new Intent(context, BUserOrderConfirmActivity.class);
        intent.putExtra(PAY_EXPRESS_BEAN, xPayAndExpressBean);
        context.startActivity(intent);
    }

    /**
     * 切换是否使用优惠券
     */
    private void isCheckedInvestmentRefreshData() {
        // Flips the checkbox and recomputes. Turning it off clears the ordinary coupon from the
        // bean, unchecks every ordinary coupon, drops the certificate ids and charges the full
        // subtotals. Turning it on restores the stored ordinary coupon and the checked certificate
        // coupons, then recomputes from the reduced subtotal.
        double tmpLL = 0d;
        if ( mIsUseInvestment.isChecked()) {
            mIsUseInvestment.setChecked(false);
            double totalMoney = mTotalPrice + uTotalPrice;
            mPEBData.setUseInvestmentPrice(0d);
            mPEBData.setInvestmentId("");
            mPEBData.setTicketType("");

            if (mInvestmentDataList != null) {
                for (InvestmentBean bean : mInvestmentDataList) {
                    bean.setChecked(false);
                }
            }

            // With no certificate coupons applied, onRefreshData adds back 20 for every
            // certificate entry.
            mCertificateCount=0;
            mPEBData.setCertCouponIds("");
            onRefreshData(totalMoney);

            m_order_pay_yhq_layout.setVisibility(View.GONE);
            m_order_pay_yhq_txt.setText("");

        } else {
            mIsUseInvestment.setChecked(true);
            // Type "5" reduces uTotalPrice, so mBplusSurplusPrice pairs with mTotalPrice; other
            // types reduce mTotalPrice, so mSurplusPrice pairs with uTotalPrice. Both surplus
            // values are set in responseInvestmentData, responseInvestmentEmpty or setCouponView.
            double totalMoney = ("5".equals(mType) ? mBplusSurplusPrice + mTotalPrice : mSurplusPrice + uTotalPrice);
            // Without a stored coupon id, the bean gets no ordinary coupon even though the box is
            // checked.
            if (mInvestmentDataList != null && !TextUtils.isEmpty(mInvestmentId)) {
                mPEBData.setInvestmentId(mInvestmentId);
                mPEBData.setUseInvestmentPrice(mInvestmentUsePrice);
                mPEBData.setTicketType(mType);
                // Checks only the coupon whose acu id matches the stored id.
                for (InvestmentBean bean : mInvestmentDataList) {
                    if (bean.getAcuId().equals(mInvestmentId)) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                }
            } else {
                mPEBData.setInvestmentId("");
                mPEBData.setUseInvestmentPrice(0d);
                mPEBData.setTicketType("");
            }

            //证书券
            if (mOtherCoupnsDataList != null) {
                // The count and ids are rebuilt from the checked flags, which the dialog may have
                // changed.
                mCertificateCount = 0;
                //拼接选中的证书券id
                StringBuffer couponIdsBuff = new StringBuffer();
                for (InvestmentBean bean : mOtherCoupnsDataList) {
                    if (StringUtils2.isTrue(bean.getChecked())) {
                        couponIdsBuff.append(StringUtils2.nullToEmpty(bean.getAcuId()) + ",");
                        mCertificateCount++;
                    }
                }
                int mIndex = couponIdsBuff.length();
                if (mIndex > 0) {
                    String couponIds = couponIdsBuff.substring(0, mIndex - 1);
                    mPEBData.setCertCouponIds(couponIds);
                } else {
                    mPEBData.setCertCouponIds("");
                }
            } else {
                mCertificateCount=0;
                mPEBData.setCertCouponIds("");

            }

            onRefreshData(totalMoney);
            // The discount row shows the coupon value plus 20 per applied certificate coupon; for
            // example, 30 with 2 coupons shows - formatMoney(70).
            tmpLL = mInvestmentUsePrice + 20 * mCertificateCount;
            m_order_pay_yhq_layout.setVisibility(View.VISIBLE);
            m_order_pay_yhq_txt.setText("- " + StringUtils2.formatMoney(tmpLL));
        }
    }

    //设置优惠券名称
    private void setCouponNameView() {
        // Joins both names with 、 when both are set (A、B), otherwise shows whichever one is set,
        // otherwise leaves the label empty.
        String tvCouponName = "";
        if (!TextUtils.isEmpty(mCouponName) && !TextUtils.isEmpty(mOtherCouponName)) {
            tvCouponName = mCouponName +"、"+ mOtherCouponName;
        } else if (!TextUtils.isEmpty(mCouponName) && TextUtils.isEmpty(mOtherCouponName)) {
            tvCouponName = mCouponName;
        } else if (TextUtils.isEmpty(mCouponName) && !TextUtils.isEmpty(mOtherCouponName)) {
            tvCouponName = mOtherCouponName;
        }
        mInvestmentName.setText(tvCouponName);
    }

    /**
     * Builds a bottom dialog listing the ordinary coupons, with certificate coupons in a footer
     * list when they are loaded. Clicks only change the beans' checked flags; nothing is
     * recomputed until the dialog is dismissed and setCouponView runs.
     */
    protected void showShareDialog() {
        // An empty list lets the dialog open before any ordinary coupons have been received.
        if (mInvestmentDataList == null) {
            mInvestmentDataList = new ArrayList<>();
        }
        View couponAlertView = View.inflate(act, com.lansalix.www.R.layout.order_confirm_alert_invertment, null);
        mAlerListView = couponAlertView.findViewById(R.id.mAlerListView);
        mCloseAlert = couponAlertView.findViewById(R.id.mCloseAlert);


        //优惠券
        mAlerListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        mInvestmentAdapter = new InvestmentAdapter(act, mInvestmentDataList);
        mInvestmentAdapter.setMode(0);
        mAlerListView.setAdapter(mInvestmentAdapter);
        //证书券
        if (mOtherCoupnsDataList != null) {
            // Certificate coupons toggle one at a time, so any number of them may be checked.
            View couponAlertFooterView = View.inflate(act, R.layout.order_confirm_alert_list, null);
            MeasureListView listViewF = couponAlertFooterView.findViewById(R.id.mFootListView);
            listViewF.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            mFooterAdapter = new InvestmentAdapter(act, mOtherCoupnsDataList);
            listViewF.setAdapter(mFooterAdapter);
            mFooterAdapter.setMode(1);
            mAlerListView.addFooterView(couponAlertFooterView);
            listViewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    InvestmentBean bean = mOtherCoupnsDataList.get(position);
                    bean.setChecked(!StringUtils2.isTrue(bean.getChecked()));
                    mFooterAdapter.notifyDataSetChanged();
                }
            });
        }


        // Full-width dialog that wraps its content, anchored at the bottom with the menu
        // animation; touching outside closes it.
        Dialog couponAlertDialog = new Dialog(act, com.lansalix.www.R.style.transparentFrameWindowStyle);
        couponAlertDialog.setContentView(couponAlertView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = couponAlertDialog.getWindow();
        window.setWindowAnimations(com.lansalix.www.R.style.main_menu_animstyle);
        WindowManager.LayoutParams windowlp = window.getAttributes();
        windowlp.x = 0;// 新位置X坐标
        // 在屏幕底部, by gravity (a y of the display's height left it 0 px wide where no window manager clamps it)
        windowlp.gravity = Gravity.BOTTOM;
        windowlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        couponAlertDialog.onWindowAttributesChanged(windowlp);
        couponAlertDialog.setCanceledOnTouchOutside(true);
        couponAlertDialog.show();

        // Whether the dialog is closed by the close button, back or an outside touch, the
        // selection is applied through setCouponView.
        couponAlertDialog.setOnDismissListener(dialog -> setCouponView());

        mCloseAlert.setOnClickListener(v -> couponAlertDialog.dismiss());

        mAlerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ordinary coupons act as a single choice that can be cleared: the clicked coupon
                // flips, and every coupon with a different acu id is unchecked.
                InvestmentBean bean = mInvestmentDataList.get(position);

                for (int i = 0; i < mInvestmentDataList.size(); i++) {
                    if (mInvestmentDataList.get(i).getAcuId().equals(bean.getAcuId())) {
                        if (StringUtils2.isTrue(mInvestmentDataList.get(i).getChecked())) {
                            mInvestmentDataList.get(i).setChecked(false);
                        } else {
                            mInvestmentDataList.get(i).setChecked(true);
                        }
                    } else {
                        mInvestmentDataList.get(i).setChecked(false);
                    }
                }

                mInvestmentAdapter.notifyDataSetChanged();
                Logger.log("=============" + mInvestmentDataList.get(position).getAcuId() + "======" +
                        mInvestmentDataList.get(position).getCouponName());
            }
        });

    }

    @Override
    public void onPayGoBookingApply(boolean isSuccess, String msg, PayAndExpressBean bean) {
        // On success the user goes to the waiting list, and on failure a non-empty message is
        // shown in a dialog; either way the button is enabled again below.
        if (isSuccess) {
            ToastUtils.show("预约成功");
            BUserWaitDealActivity.jumpActivity(act, 0);
        } else if (!TextUtils.isEmpty(msg)) {
            new MessageDialog.Builder(this, 1).setTitle("预约申请").setContent(msg).setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        setOkBtnEnable(true);
    }

    @Override
    public void responseListData(List<AwaitPayBean.AwaitPayMerchant> requestDataList) {
        // Stores and shows the merchant groups, then fillData computes the subtotals. For pay type
        // 0 it requests certificate coupons when the certificate value has entries, and otherwise
        // loads order coupons at once; other pay types hide the coupon rows.
        mListData = requestDataList;
        mBUserOrderConfirmAdapter.addData(requestDataList);
        //数据刷新后
        fillData();
        if (mPayType == 0) {
            String tmpCertificate = mPEBData.getCertificateValue();
            if (!TextUtils.isEmpty(tmpCertificate)) {
                String[] mCertificateList = tmpCertificate.split(",");
                if (mCertificateList != null) {
                    int mCertificateTotal = mCertificateList.length;
                    if (mCertificateTotal > 0) {

                        if (getMPresenter() != null) {
                            getMPresenter().getOtherCouponList(mCertificateTotal);
                        }
                    } else {
                        //证书券为0
                        onRequestOrderCoupon();
                    }
                } else {
                    //证书券为0
                    onRequestOrderCoupon();
                }
            } else {
                //证书券为0
                onRequestOrderCoupon();
            }

        } else {
            m_order_pay_yhq_layout.setVisibility(View.GONE);
            mInvestmentLL.setVisibility(View.GONE);
        }
    }

    //加载相关优惠券
    @Override
    public void onRequestOrderCoupon() {
        // Requests order coupons for both order id lists, passing uTotalPrice; null ids are sent
        // as empty strings.
        if (getMPresenter() != null) {
            getMPresenter().getOrderCouponsData(StringUtils2.nullToEmpty(mPEBData.getOrderIds())
                    , StringUtils2.nullToEmpty(mPEBData.getBplusOrderIds())
                    , uTotalPrice);
        }
    }

    @Override
    public void responseInvestmentData(List<InvestmentBean> mInvestmentData) {
        mInvestmentDataList = mInvestmentData;
        double showTmpInvs;
        // The first coupon is preselected, and a first coupon with a non-positive value is handled
        // the same as an empty list.
        if (mInvestmentDataList != null && mInvestmentDataList.size() > 0) {
            mInvestmentDataList.get(0).setChecked(true);
            mInvestmentUsePrice = mInvestmentDataList.get(0).getFavorablePrice();
            mInvestmentId = mInvestmentDataList.get(0).getAcuId();
            mType = mInvestmentDataList.get(0).getType();

            if (mInvestmentUsePrice > 0) {
                mInvestmentLL.setVisibility(View.VISIBLE);

                mIsUseInvestment.setChecked(true);
                mCouponName = StringUtils2.nullToEmpty(mInvestmentDataList.get(0).getCouponName());
                setCouponNameView();

                mPEBData.setTicketType(mType);

                // Type "5" is deducted from uTotalPrice and capped at it: uTotalPrice 30 with a
                // coupon of 50 leaves 0 and counts the coupon as 30. The amount passed on is that
                // remainder plus mTotalPrice.
                if ("5".equals(mType)) {
                    mBplusSurplusPrice = uTotalPrice - mInvestmentUsePrice;
                    if (mBplusSurplusPrice < 0) {
                        mInvestmentUsePrice = uTotalPrice;
                        mBplusSurplusPrice = 0;
                    }
                    mPEBData.setUseInvestmentPrice(mInvestmentUsePrice);
                    showTmpInvs = mBplusSurplusPrice + mTotalPrice ;


                    onRefreshData(showTmpInvs);
                } else {
                    mPEBData.setInvestmentId("");//普通券不传券id
                    mPEBData.setUseInvestmentPrice(0.0);

                    // Other types are deducted from mTotalPrice with the same cap: mTotalPrice 80
                    // and a coupon of 50 leave 30, so the amount is uTotalPrice + 30.
                    showTmpInvs = mSurplusPrice = mTotalPrice - mInvestmentUsePrice;

                    if (showTmpInvs < 0) {
                        showTmpInvs = mSurplusPrice = 0;
                        mInvestmentUsePrice = mTotalPrice;
                    }
                    onRefreshData(uTotalPrice + showTmpInvs);
                }

                // Certificate coupons add 20 each to the discount row, and 0 when none are loaded.
                int tmpCouponSize = mOtherCoupnsDataList != null ? mOtherCoupnsDataList.size() * 20 : 0;

                m_order_pay_yhq_layout.setVisibility(View.VISIBLE);
                m_order_pay_yhq_txt.setText("- " + StringUtils2.formatMoney(mInvestmentUsePrice + tmpCouponSize));

                // For both coupon types, the bean ends with the capped coupon value and the first
                // coupon's id.
                mPEBData.setUseInvestmentPrice(mInvestmentUsePrice);
                mPEBData.setInvestmentId(mInvestmentId);

            } else {
                responseInvestmentEmpty();
            }
        } else {
            responseInvestmentEmpty();
        }
    }

    @Override
    public void responseInvestmentEmpty() {
        // With no usable ordinary coupon, both surplus values equal their full subtotals, so a
        // later toggle charges them in full. If certificate coupons are loaded, the row stays
        // visible at 20 each; in both cases the amount is the full cash total plus fees.
        mBplusSurplusPrice = uTotalPrice;
        mSurplusPrice = mTotalPrice;

        if (mOtherCoupnsDataList != null && mOtherCoupnsDataList.size() > 0) {
            double tmpLL2 = mOtherCoupnsDataList.size() * 20;

            m_order_pay_yhq_layout.setVisibility(View.VISIBLE);
            m_order_pay_yhq_txt.setText("- " + StringUtils2.formatMoney(tmpLL2));
            mPEBData.setUseInvestmentPrice(0.0);
            mPEBData.setInvestmentId("");

            mInvestmentLL.setVisibility(View.VISIBLE);
            mIsUseInvestment.setChecked(true);
            setCouponNameView();

            onRefreshData(mTotalPrice+uTotalPrice);
        } else {
            m_order_pay_yhq_layout.setVisibility(View.GONE);
            m_order_pay_yhq_txt.setText("");

            mInvestmentLL.setVisibility(View.GONE);
            mIsUseInvestment.setChecked(false);
            onRefreshData(mTotalPrice+uTotalPrice);
        }
    }

    private void setOkBtnEnable(boolean flag) {
        getBinding().mOkBtn.setEnabled(flag);
    }

    //刷新优惠券, 初始化和刷新
    private void setCouponView() {
        // Reads the dialog's selection: the first checked certificate coupon's name, and the first
        // checked ordinary coupon's id, type, name and value.
        mOtherCouponName = "";
        double tmpLL = 0d;
        boolean isSelectCoupon = false;
        boolean isSelectCoupon2 = false;
        //证书券
        if (mOtherCoupnsDataList != null) {

            for (InvestmentBean bean : mOtherCoupnsDataList) {
                if (StringUtils2.isTrue(bean.getChecked())) {
                    //不叠加2个券的文案名称暴露显示
                    mOtherCouponName = StringUtils2.nullToEmpty(bean.getCouponName());
                    isSelectCoupon2 = true;
                    break;
                }
            }
        }

        // When the ordinary list is not loaded, the previous coupon fields are kept.
        if (mInvestmentDataList != null) {
            mInvestmentId = "";
            mInvestmentUsePrice = 0;
            mCouponName = "";

            for (InvestmentBean bean : mInvestmentDataList) {
                if (StringUtils2.isTrue(bean.getChecked())) {
                    mCouponName = StringUtils2.nullToEmpty(bean.getCouponName());
                    mInvestmentId = StringUtils2.nullToEmpty(bean.getAcuId());
                    mType = StringUtils2.nullToEmpty(bean.getType());

                    mInvestmentUsePrice = StringUtils2.toDouble(bean.getFavorablePrice());
                    isSelectCoupon = true;
                    break;
                }
            }
        }
        // The value is capped at the subtotal it reduces: type "5" with uTotalPrice 30 and value
        // 50 leaves a surplus of 0 and a value of 30. When nothing is checked, mType keeps its
        // last value and the value is 0, so the full subtotal remains.
        if ("5".equals(mType)) {
            double xBplusSurplusPrice = uTotalPrice;
            tmpLL = xBplusSurplusPrice - mInvestmentUsePrice;
            if (tmpLL < 0) {
                mInvestmentUsePrice = xBplusSurplusPrice;
                tmpLL = 0;
            }
            mBplusSurplusPrice = tmpLL;
        } else {
            double xSurplusPrice = mTotalPrice;
            tmpLL = xSurplusPrice - mInvestmentUsePrice;
            if (tmpLL < 0) {
                mInvestmentUsePrice = xSurplusPrice;
                tmpLL = 0;
            }
            mSurplusPrice = tmpLL;
        }


        // The box is set to the opposite of the wanted state because
        // isCheckedInvestmentRefreshData flips it. With any coupon checked it ends checked and
        // applies them; with none checked it ends unchecked and charges full price.
        mIsUseInvestment.setChecked(!(isSelectCoupon || isSelectCoupon2));

        mPEBData.setTicketType(mType);
        setCouponNameView();

        isCheckedInvestmentRefreshData();

    }


}

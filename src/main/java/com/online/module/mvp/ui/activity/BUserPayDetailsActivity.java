/*
 * Shows the details of one counter-payment order, looked up by the ID passed in the intent. The
 * presenter fetches the data at start-up, and responseDetailsData fills in a list header (the
 * pickup address and an item count), the item rows, and a footer (logistics, pay type, total). The
 * bottom bar with the cancel button is shown only when the status equals 1. A successful delete
 * returns RESULT_OK and closes the screen. Tapping a row opens that auction's info screen.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BUserComePayDetailBean;
import com.online.module.bean.BUserComePayListDetailBean;
import com.online.module.mvp.contract.BUserPayDetailsContract;
import com.online.module.mvp.presenter.BUserPayDetailsPresenter;
import com.online.module.mvp.ui.adapter.BUserGtPayAdapter;
import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.www.databinding.ActivityBuserPayDetailsBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;

public class BUserPayDetailsActivity extends BaseBindingMVPCompatActivity<ActivityBuserPayDetailsBinding, BUserPayDetailsContract.BUserPayDetailsPresenter, BUserPayDetailsContract.BUserPayDetailsModel>
        implements BUserPayDetailsContract.BUserPayDetailsView {
    
    /**
     * Intent extra key that carries the order ID between the launcher and initView.
     */
    public static final String BUSER_PAY_DETAILS_ID = "BUSER_PAY_DETAILS_ID";
    
    /**
     * NEW_TASK is set only when the context is not an Activity, as starting from a non-Activity
     * context requires a task.
     */
    public static void jumpBUserPayDetailsActivity(Context mContext,String gtxfID){
        Intent intent = new Intent(mContext, BUserPayDetailsActivity.class);
        if (!(mContext instanceof Activity)) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); }
        intent.putExtra(BUSER_PAY_DETAILS_ID,gtxfID);
        mContext.startActivity(intent);
    }
    
    @NonNull @Override
    public BasePresenter initPresenter() {
        return BUserPayDetailsPresenter.newInstance();
    }
    
    @Override
    protected ActivityBuserPayDetailsBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setLightMode(this,true);
        return ActivityBuserPayDetailsBinding.inflate(inflater);
    }
    
    private BUserPayDetailsActivity act;
    
    private String mPayId;
    private List<BUserComePayListDetailBean> mListData;
    private BUserGtPayAdapter mBUserGtPayAdapter;
    
    private View mHeaderView;
    private BUserAddressView layout_address;
    private ZTextView m_title_count_txt;
    
    private View mFooterView;
    private ZTextView m_order_express_txt;
    private ZTextView m_order_pay_total_txt;
    private ZTextView m_order_pay_type_txt;
    
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // The ID comes from the intent extra and is null if the extra is absent. The detail
        // request is sent before the adapter and its header and footer are built.
        mPayId = getIntent().getStringExtra(BUSER_PAY_DETAILS_ID);
        if (getMPresenter() != null) {
            getMPresenter().getGtxfData(mPayId);
        }
        
        mListData = new ArrayList<>();
        mBUserGtPayAdapter = new BUserGtPayAdapter(R.layout.buser_gtxf_pay_child_item,mListData);
        getBinding().mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        getBinding().mOrderRecyclerView.setAdapter(mBUserGtPayAdapter);
        
        initHeaderView();
        initFooterView();
        initLinstance();
    }
    
    private void initHeaderView() {
        // Inflated with no parent and added as an adapter header, so the address and count scroll
        // together with the rows.
        mHeaderView = LayoutInflater.from(act).inflate(R.layout.buser_gtxf_pay_header_item,null);
        layout_address = mHeaderView.findViewById(R.id.layout_address);
        m_title_count_txt = mHeaderView.findViewById(R.id.m_title_count_txt);
        mBUserGtPayAdapter.addHeaderView(mHeaderView);
    
        // throttleFirst lets through the first tap and ignores further taps for the next 2
        // seconds.
        RxViewClicks.clicks(layout_address)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    WebActivity.launchWithShareFlags(act,"https://h5.auction.example/app/index.html#/order/map",false, true);
                });
    }
    
    private void initFooterView() {
        // The footer holds the logistics, total and pay-type text views, which responseDetailsData
        // fills in.
        mFooterView = LayoutInflater.from(act).inflate(R.layout.buser_pay_detail_footer_item,null);
        m_order_express_txt = mFooterView.findViewById(R.id.m_order_express_txt);
        m_order_pay_total_txt = mFooterView.findViewById(R.id.m_order_pay_total_txt);
        m_order_pay_type_txt = mFooterView.findViewById(R.id.m_order_pay_type_txt);
    
        mBUserGtPayAdapter.addFooterView(mFooterView);
    }
    
    private void initLinstance() {
        // Cancel asks the presenter to delete this order, and the result comes back in
        // responseDeleteStatus.
        RxViewClicks.clicks(getBinding().mCancleBtn).subscribe(unit -> {
            if (getMPresenter() != null) {
                getMPresenter().deleteGtxfData(mPayId);
            }
        });
        mBUserGtPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The bounds check skips positions that have no row in the adapter's data.
                if (mBUserGtPayAdapter.getData() != null && mBUserGtPayAdapter.getData().size() > position) {
                    BUserComePayListDetailBean dateEntity = mBUserGtPayAdapter.getData().get(position);
                    // A null row or a missing ID ends up as a safe string, and it is passed to the
                    // info screen under the key "id".
                    String auctionId = StringUtils2.safeString(dateEntity != null ? dateEntity.getAuctionId() : "");
                    Intent intent = new Intent(BUserPayDetailsActivity.this, CollectInfoActivity.class);
                    intent.putExtra("id", auctionId);
                    BUserPayDetailsActivity.this.startActivity(intent);
                }
            }
        });
    }
    
    @Override
    public void responseDetailsData(BUserComePayDetailBean object) {
        // Missing text fields become safe strings before they are copied into an Address for the
        // header view.
        String address = StringUtils2.safeString(object.getCompanyAddress());
        String receiver = StringUtils2.safeString(object.getCompanyName());
        String openTime = StringUtils2.safeString(object.getWorkTime());
        String phone = StringUtils2.safeString(object.getCompanyTel());
        Address mAddress = new Address();
        mAddress.setDetailAddress(address);
        mAddress.setReceiver(receiver);
        mAddress.setPn(phone);
        mAddress.setWorkTime(openTime);
        layout_address.setAddress(mAddress, true);
        
        // The count is parsed to an Integer and concatenated into the header label.
        Integer count = StringUtils2.toInteger(object.getAuctionsCount());
        m_title_count_txt.setText("共 "+ count +" 项");
    
        List<BUserComePayListDetailBean> auctionsList = object.getAuctionList();
        // The rows are appended only when the list is not null. Each call adds to any rows already
        // there.
        if (auctionsList != null) {
            mBUserGtPayAdapter.addData(auctionsList);
        }
        
        String express_name = StringUtils2.safeString(object.getLogisticType());
        String payType = StringUtils2.safeString(object.getPayType());
        // Only the "COUNTER" pay type sets text. For any other type the view keeps whatever text
        // it already has.
        if ("COUNTER".equals(payType)) {
            m_order_pay_type_txt.setText("柜台现付");
        }
        m_order_express_txt.setText(express_name);
        // The amount is parsed to a Double and shown through StringUtils2.formatAmount.
        Double payTotle = StringUtils2.toDouble(object.getAmount());
        m_order_pay_total_txt.setText(StringUtils2.formatAmount(payTotle));
    
        // A status of 1 shows the bottom bar. Any other status hides it and sets the list's bottom
        // margin to 0, so the list reaches the bottom of the screen.
        if (1 == StringUtils2.toInteger(object.getStatus())) {
            getBinding().bottomLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().bottomLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)getBinding().mOrderRecyclerView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            getBinding().mOrderRecyclerView.setLayoutParams(layoutParams);
        }
    }
    
    @Override
    public void responseDeleteStatus(boolean isFirst, String msg) {
        // When isFirst is false the message appears in a prompt and the screen stays open. When it
        // is true, a toast is shown, RESULT_OK is set and the activity finishes.
        if (!isFirst) {
            DialogManager.getInstance().showPrompt(this,msg);
            return;
        }
        ToastUtils.show(msg);
        setResult(RESULT_OK);
        finish();
    }
    
    @Override
    protected void onDestroy() {
        // Closes any prompt shown through DialogManager before the activity is destroyed.
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    @Override
    public void hideKeybord() {}

    @Override
    public void hideProgressDialog() {}

    @Override
    public void showProgressDialog(String message) {}

    @Override
    public void showToast(String toastStr) {}
    
}

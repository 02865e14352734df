/*
 * Shows the settlement rebate details for one order: a header of order type, settlement status,
 * batch, settlement id, rebate total and item count, above a list of rebate items. The launcher
 * puts the order id in the Intent, and initView reads it and asks the presenter for the header
 * data. Each load-more gesture then asks the presenter for more items. responseReturnFeeData must
 * arrive before paging can stop, because it sets the total count that updateData compares against
 * and the source type that decides where a tapped item leads.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.mvp.contract.BUserSettlementReturnFeeDetailsContract;
import com.online.module.mvp.presenter.BUserSettlementReturnFeeDetailsPresenter;
import com.online.module.mvp.ui.adapter.BUserSettlementOrderDetailsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserSettlementReturnFeeDetailsBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ChatManager;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

/**
 * 结算返佣明细
 */
public class BUserSettlementReturnFeeDetailsActivity extends BaseBindingMVPCompatActivity<ActivityBuserSettlementReturnFeeDetailsBinding,
        BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsPresenter, BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsModel>
        implements BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsView {

    /**
     * Intent extra key for the order id, written by the launcher and read back in initView.
     */
    private final static String SETTLEMENT_RETURN_FEE_DETAILS_ID = "SETTLEMENT_RETURN_FEE_DETAILS_ID";
    private BUserSettlementOrderDetailsAdapter mDetailAdapter;
    private List<BUserSettlementOrderMsgBean> mDataList;
    private View mHeaderView;

    private ZMTextView m_type_title_txt;
    private ZImageView m_type_img;
    private ZTextView m_collection_num_txt;
    private AppOrdersMsgLayout m_entrusted_batch_labout;
    private AppOrdersMsgLayout m_settlement_order_id_labout;
    private ZPriceLayout m_return_total_txt;

    private BUserSettlementReturnFeeDetailsActivity act;
    private String mOrderId;
    /**
     * Total item count from the header response, and the stop condition for paging in updateData;
     * while it is null, paging never reports no more data.
     */
    private Integer mNum; //数据总量
    /**
     * Stays null until responseReturnFeeData runs, so an item tapped before then takes the auction
     * branch.
     */
    private Integer mSourceType; //订单类型，1 为商城订单

    /**
     * Inflated without a parent and attached as the adapter's header, so it scrolls with the list.
     * mDetailAdapter must already exist when this runs.
     */
    private void initHeaderView(){
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.buser_settlement_return_fee_header_item_layout, null);
        m_type_title_txt = mHeaderView.findViewById(R.id.m_type_title_txt);
        m_type_img = mHeaderView.findViewById(R.id.m_type_img);
        m_entrusted_batch_labout = mHeaderView.findViewById(R.id.m_entrusted_batch_labout);
        m_settlement_order_id_labout = mHeaderView.findViewById(R.id.m_settlement_order_id_labout);
        m_return_total_txt = mHeaderView.findViewById(R.id.m_return_total_txt);
        m_collection_num_txt = mHeaderView.findViewById(R.id.m_collection_num_txt);
        mDetailAdapter.setHeaderView(mHeaderView);
    }

    private void initListener() {
        // The header's extra button opens a chat, throttled to one trigger every 2 seconds so
        // repeated taps open only one chat.
        RxViewClicks.clicks(getBinding().mHeadLayoutView.getOtherBtn()).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> ChatManager.getInstance().startChatByType(1));
        mDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale or out-of-range position before reading the item.
                if(mDetailAdapter != null && mDetailAdapter.getData() != null && mDetailAdapter.getData().size() > position) {
                    BUserSettlementOrderMsgBean bean = mDetailAdapter.getData().get(position);
                    // Source type 1 opens the mall order detail by order id; any other value, or
                    // null, opens the auction item by its auction id.
                    if(mSourceType != null && mSourceType == 1) { //商城订单跳转
                        String savaOrderId = StringUtils2.toSafeString(bean.getOrderId());
                        GMallDetailsActivity.startMallDetail(act, savaOrderId, 3);
                    } else { //竞买订单跳转
                        String savaUuid = StringUtils2.toSafeString(bean.getAuctionId());
                        CollectInfoActivity.launch(act, savaUuid);
                    }
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, which Android requires when
     * starting an activity from outside an activity.
     */
    public static void jumpBUserSettlementReturnFeeDetailsActivity(Context context, String order_id) {
        Intent intent = new Intent(context, BUserSettlementReturnFeeDetailsActivity.class);
        intent.putExtra(SETTLEMENT_RETURN_FEE_DETAILS_ID, order_id);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBuserSettlementReturnFeeDetailsBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarStyle(this, Boolean.TRUE);
        return ActivityBuserSettlementReturnFeeDetailsBinding.inflate(inflater);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserSettlementReturnFeeDetailsPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter must be created before initHeaderView and initListener, because both call
        // methods on it. The first details request goes out only after the list, header and
        // listeners are ready.
        act = this;
        mOrderId = getIntent().getStringExtra(SETTLEMENT_RETURN_FEE_DETAILS_ID);
        getBinding().mHeadLayoutView.setCenterTitle("结算返佣明细");
        mDataList = new ArrayList<>();
        mDetailAdapter = new BUserSettlementOrderDetailsAdapter(act,
                R.layout.buser_settlement_details_yj_adapter_item_layout, mDataList);
        mDetailAdapter.setRebateMode(true);
        getBinding().mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mOrdersRecyclerView.setAdapter(mDetailAdapter);
        initHeaderView();
        // Pull-to-refresh is disabled, so only load-more drives this list.
        getBinding().mRefreshLayout.setEnableRefresh(false); //关闭下拉
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null){
                    // Each load-more sends the same order id; the response is appended by
                    // updateData.
                    getMPresenter().getSettlementReturnFeeAuctions(mOrderId);
                }
            }
        });
        initListener();
        if (getMPresenter() != null){
            getMPresenter().getSettlementReturnFeeDetails(mOrderId);
        }
    }

    @Override
    public void onEmptyView() {
        // Ends the load-more footer and disables further loading.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Finance messages are part of the view contract, but this screen does not display them.
     */
    @Override
    public void responseSettlementFinanceMsgData(List<BUserSettlementFinanceMsgBean> list) {
    }

    @Override
    public void responseReturnFeeData(BUserEntrustedSettlementBean data) {
        // A null response leaves the header blank and mSourceType and mNum unset.
        if(data == null) return;
        // The type is passed to the adapter as well, so the rows can follow the same order kind as
        // the header.
        mSourceType = StringUtils2.toInteger(data.getSourceType()); //订单类型
        mDetailAdapter.setSourceType(mSourceType);
        String savaStatus = StringUtils2.toSafeString(data.getStatus());
        String savaBatch = StringUtils2.toSafeString(data.getContractId());
        String savaUuid = StringUtils2.toSafeString(data.getId());
        Double sumAmount = data.getReturnServiceAmount();
        mNum = StringUtils2.toInteger(data.getNum());

        //标题：订单类型与结算状态
        String type_name;
        if(mSourceType != null && mSourceType == 1) {
            type_name = "商城　" + ("2".equals(savaStatus) ? "已结算" : "结算中");
        } else {
            type_name = "竞买　" + ("2".equals(savaStatus) ? "已结算" : "结算中");
        }
        m_type_title_txt.setText(type_name);
        m_entrusted_batch_labout.setValueValue(savaBatch);
        m_settlement_order_id_labout.setValueValue(savaUuid);
        // A missing amount is shown as 0.
        Double sumAmountDouble = sumAmount != null ? sumAmount.doubleValue() : 0d;
        m_return_total_txt.setText(sumAmountDouble);
        // For example, mNum 12 shows "共 12 项"; a null or zero count clears the text.
        m_collection_num_txt.setText(mNum != null && mNum > 0 ? "共 " + mNum.intValue()+ " 项" : "");
    }

    @Override
    public void updateData(List<BUserSettlementOrderMsgBean> mList) {
        // Pages are appended, never replaced. Example: with mNum 25, pages of 10, 10 and 5 reach a
        // size of 25, and the third call ends paging.
        mDetailAdapter.addData(mList);
        if(mDetailAdapter != null && mDetailAdapter.getData() != null && mNum != null &&
                mDetailAdapter.getData().size() >= mNum.intValue()) {
            getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadingEnd() {
        // Ends the current load-more with success but leaves further loading enabled.
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadingFail() {
        // Ends the load-more as failed, so the next pull-up can retry.
        getBinding().mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onRefreshBeforeClear() {
    }

    /**
     * Progress, toast and keyboard requests from the presenter have no effect on this screen.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }
}

/*
 * Lists the customer's frozen bidding quota entries in a paged list with pull-to-refresh, backed
 * by a presenter. initView wires up the adapter and the refresh layout, then asks for the first
 * page. The presenter answers through onLoadQuotaFrozens, onEmptyData, onLoadFailed or
 * onNoMoreData, and each of these stops the spinners. A refresh passes true, so the adapter's data
 * is cleared before the new page arrives. Load-more passes false, so the new page is appended.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.online.module.mvp.contract.BUserQuotaOcDetailContract;
import com.online.module.mvp.presenter.BUserQuotaOcDetailPresenter;
import com.online.module.mvp.ui.adapter.BUserBillAmountDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityQuotaOcDetailsLayoutBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.StatusBarUtils;

//客户虚拟额度占用明细列表
public class BUserQuotaOccupancyDetailsActivity extends BaseBindingMVPCompatActivity<ActivityQuotaOcDetailsLayoutBinding, BUserQuotaOcDetailContract.BUserQuotaOcDetailPresenter
        , BUserQuotaOcDetailContract.BUserQuotaOcDetailModel> implements BUserQuotaOcDetailContract.BUserQuotaOcDetailView {

    /**
     * Holds the shown rows. Its data size is compared with the server's total to decide when
     * paging ends.
     */
    private BUserBillAmountDetailAdapter adapter;

    public static void jumpActivity(Context context) {
        Intent intent = new Intent(context, BUserQuotaOccupancyDetailsActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showProgressDialog(String message) {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserQuotaOcDetailPresenter();
    }

    @Override
    protected void initView(Bundle instance) {
        adapter = new BUserBillAmountDetailAdapter(BUserQuotaOccupancyDetailsActivity.this, R.layout.buser_quota_oc_item_layout, new ArrayList<>());
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(adapter);
        adapter.setListener(new BUserBillAmountDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BUserBiddingQuotaFrozenBean buyCarInfo) {
                // A null entry is ignored, so tapping it opens nothing.
                if (buyCarInfo != null) {
                    //跳转到详情
                    Intent intent = new Intent(BUserQuotaOccupancyDetailsActivity.this, CollectInfoActivity.class);
                    String orderNo = buyCarInfo.getAcutionNo();
                    String id = buyCarInfo.getAuctionId();
                    String oder_id = buyCarInfo.getId();
                    // These key and getter pairs are what the detail screen receives. The auction
                    // id goes under "id", and the value of getAcutionNo goes under "auctionId".
                    intent.putExtra("id", id);
                    intent.putExtra("auctionId", orderNo);
                    intent.putExtra("order_id", oder_id);
                    intent.putExtra("deal_price", buyCarInfo.getQuantity());
                    //竞价的其他情况跳转
                    if (TextUtils.equals(buyCarInfo.getForzenType().getName(), "MAX_PRICE")) {
                        intent.putExtra("isDeal", false);
                    } else if (TextUtils.equals(buyCarInfo.getForzenType().getName(), "PROXY_PRICE")) {
                        intent.putExtra("isDeal", false);
                    } else {
                        intent.putExtra("isDeal", true);
                    }
                    intent.putExtra("dealTime", buyCarInfo.getEndAt());
                    startActivity(intent);
                }
            }

            @Override
            public void onPayBtnClick(BUserBiddingQuotaFrozenBean buyCarInfo) {
                //跳转至待处理页面
                BUserWaitDealActivity.jumpActivity(BUserQuotaOccupancyDetailsActivity.this,0);
                finish();
            }
        });
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for the first page again. The request is skipped when getMPresenter
                // returns null.
                if (getMPresenter() != null) {
                    getMPresenter().getBidingQuotaFrozens(true);
                }
            }
        });
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // false tells onLoadQuotaFrozens to append the page instead of clearing the
                    // list.
                    getMPresenter().getBidingQuotaFrozens(false);
                }
            }
        });
        if (getMPresenter() != null) {
            getMPresenter().getBidingQuotaFrozens(true);
        }
    }

    @Override
    public void onEmptyData() {
        // An empty result only stops the spinners and keeps any rows already shown.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFailed(String msg) {
        // A failure likewise only stops the spinners. The message is not shown and the list is
        // left unchanged.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadQuotaFrozens(boolean isRefresh, List<BUserBiddingQuotaFrozenBean> datas, int total) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        if (isRefresh) {
            adapter.getData().clear();
        }
        // After a refresh the list is empty, so this check is skipped and the page is added. On
        // load-more, if the shown rows already reach total, the incoming page is dropped and
        // paging closes. Example: with total 25 and 20 rows shown, a page of 10 is added, giving
        // 30. The next load-more then finds 30 >= 25 and reports no more data.
        if (adapter.getData().size() > 0 && adapter.getData().size() >= total) {
            onNoMoreData();
            return;
        }
        if (datas != null) {
            adapter.addData(datas);
        }
        // The whole list is redrawn because the data may have been cleared as well as appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {
        getBinding().mRefreshLayout.finishRefresh();
        // Puts the footer into its no-more-data state instead of ending an ordinary load-more.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected ActivityQuotaOcDetailsLayoutBinding initBinding(LayoutInflater layoutInflater) {
        // The status bar is set to light mode before the layout is inflated.
        StatusBarUtils.setLightMode(this, Boolean.TRUE);
        return ActivityQuotaOcDetailsLayoutBinding.inflate(layoutInflater);
    }
}

/*
 * Shows a paged list of bid history for the auction whose id arrives as the "auctionId" intent
 * extra. The pull-to-refresh layout drives every load: initView starts an automatic refresh, the
 * refresh callback resets the presenter and then fetches, and load-more fetches again with the
 * same id. Results come back through the RecordView callbacks: updateData appends rows and hides
 * the placeholder, responseFinish stops both spinners, onLoadingEnd stops further paging, and
 * onEmptyView shows the placeholder.
 */
package com.lansalix.www.ui.collections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.mvp.contract.RecordContract;
import com.online.module.mvp.presenter.RecordPresenter;
import com.online.module.mvp.ui.adapter.BUserRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityRecordBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.util.List;

public class RecordActivity
        extends BaseBindingMVPCompatActivity<ActivityRecordBinding,
        RecordContract.RecordPresenter,
        RecordContract.RecordModel> implements RecordContract.RecordView{

    private BUserRecordAdapter adapter;
    private String auctionId;

    @Override
    protected ActivityRecordBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityRecordBinding.inflate(layoutInflater);
    }

    @Override
    public BasePresenter initPresenter() {
        return RecordPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras leave this null, and it is then passed unchanged to every fetch.
        auctionId = getIntent().getStringExtra("auctionId");
        getBinding().mEmptyView.setDesrTxt("暂无出价记录");
        getBinding().mEmptyView.setDesrTxtColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF);
        getBinding().mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BUserRecordAdapter(R.layout.lv_record_item);
        getBinding().mRecylerView.setAdapter(adapter);
        // The fetch itself happens in the onRefresh callback registered just below.
        getBinding().mRefreshLayout.autoRefresh();
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Only the auction id is passed here; no page number or offset comes from this
                    // class.
                    getMPresenter().getBiddingHistoryData(auctionId);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // The presenter's reset runs before the request, so its state is cleared
                    // before new data arrives.
                    getMPresenter().onRefresh();
                    getMPresenter().getBiddingHistoryData(auctionId);
                }
            }
        });
    }

    @Override
    public void updateData(List biddingHistoryData) {
        getBinding().mEmptyView.setVisibility(View.INVISIBLE);
        // Rows are appended, so old ones stay until onRefreshBeforeClear empties the list; the
        // placeholder is hidden for every batch, even an empty one.
        adapter.addData(biddingHistoryData);
    }

    @Override
    public void responseFinish() {
        // Both are finished because this one callback serves refresh and load-more alike.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshBeforeClear() {
        if (adapter != null && adapter.getData() != null) {
            // The backing list is cleared directly, so notifyDataSetChanged is needed for the
            // RecyclerView to drop the old rows.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyView() {
        if (getBinding().mEmptyView != null) {
            getBinding().mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void onLoadingEnd() {
        // Marks the list as fully loaded, so the footer stops asking for more pages.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showProgressDialog(String desc) {

    }

}

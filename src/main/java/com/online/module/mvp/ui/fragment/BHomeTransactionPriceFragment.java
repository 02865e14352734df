/*
 * Lists deal prices for one category in a vertical list that pages with load-more only.
 * newInstance stores the category id, and initView reads it, builds the adapter and an empty-page
 * view, requests the first page, and then wires the listeners. Every load-more calls
 * getHotDealDatas with the same id, so any page position has to live in the presenter. Each result
 * callback first closes the loading footer through onLoadFinishData. Tapping a row opens
 * CollectInfoActivity for a result.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BHomeTransactionPriceBean;
import com.online.module.mvp.contract.BHomeTransactionContract;
import com.online.module.mvp.presenter.BHomeTransactionPresenter;
import com.online.module.mvp.ui.adapter.BHomeTrasactionPriceAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBHomeTransactionPriceBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class BHomeTransactionPriceFragment
        extends BaseBindingMVPCompatFragment<FragmentBHomeTransactionPriceBinding, BHomeTransactionContract.BHomeTransactionPresenter, BHomeTransactionContract.BHomeTransactionModel>
        implements BHomeTransactionContract.BHomeTransactionView {
    private final static String ARG_CATEGORY_ID_KEY = "ARG_CATEGORY_ID_KEY";
    /**
     * Null when no arguments were set, and passed on unchanged to every getHotDealDatas call.
     */
    private String mCategoryId;
    private BHomeTrasactionPriceAdapter mBHomeTrasactionPriceAdapter;
    /**
     * Only created when the fragment is attached, so it can be null and onEmptyView checks it.
     */
    private EmptyPageView mEmptyPageView;

    public static BHomeTransactionPriceFragment newInstance(String categoryId) {
        BHomeTransactionPriceFragment fragment = new BHomeTransactionPriceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID_KEY, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BHomeTransactionPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mCategoryId = getArguments().getString(ARG_CATEGORY_ID_KEY);
        }
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBHomeTrasactionPriceAdapter = new BHomeTrasactionPriceAdapter(R.layout.bhome_transaction_price_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setAdapter(mBHomeTrasactionPriceAdapter);

        // EmptyPageView is built from the host activity, which only exists once the fragment is
        // added.
        if (isAdded()) {
            mEmptyPageView = new EmptyPageView(getActivity());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }

        // The first page is requested before initLinsenter runs, so the load-more listener is not
        // yet attached when this request starts.
        if (getMPresenter() != null) {
            getMPresenter().getHotDealDatas(mCategoryId);
        }
        initLinsenter();
    }

    private void initLinsenter() {
        // Refresh stays off, and a reload is driven through the view callbacks instead.
        getBinding().mRefreshLayout.setEnableRefresh(false);
        getBinding().mRefreshLayout.setOnLoadMoreListener(new  OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getHotDealDatas(mCategoryId);
                }
            }
        });

        mBHomeTrasactionPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the adapter field, and a null item ends the click without
                // opening anything.
                BHomeTransactionPriceBean bHomeTransactionPriceBean = mBHomeTrasactionPriceAdapter.getItem(position);
                if (bHomeTransactionPriceBean == null) {
                    return;
                }
                String productId = StringUtils2.toText(bHomeTransactionPriceBean.getId());
                String productName = StringUtils2.toText(bHomeTransactionPriceBean.getStage());
                String auctionId = StringUtils2.toText(bHomeTransactionPriceBean.getAuctionNo());
                String endTime = StringUtils2.toText(bHomeTransactionPriceBean.getEndAt());
                StringUtils2.toNumberText(bHomeTransactionPriceBean.getPrice());
                StringUtils2.toNumberText(bHomeTransactionPriceBean.getServiceFee());
                // The extras are the item id under "id", its auction number under "auctionId", and
                // its endAt value under "dealTime". The activity is started with request code 0.
                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                intent.putExtra("id",productId);
                intent.putExtra("auctionId",auctionId);
                intent.putExtra("dealTime",endTime);
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * Shared by every result callback so the loading footer never stays spinning after a response.
     */
    private void onLoadFinishData() {
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onEmptyView() {
        onLoadFinishData();
        if (mEmptyPageView != null) {
            // Once set, the adapter shows this view in place of rows while its data list is empty.
            mBHomeTrasactionPriceAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingFail() {
        onLoadFinishData();
    }

    @Override
    public void onLoadingEnd() {
        onLoadFinishData();
        // Stops the current load, then marks the list as having no more data, so later load-more
        // gestures do nothing.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Here this step only stops the footer, and the rows are removed in onRefreshClearView.
        onLoadFinishData();
    }

    @Override
    public void onRefreshClearView() {
        // Clears the backing list in place and notifies the adapter, so the next updateData starts
        // from an empty list.
        if (mBHomeTrasactionPriceAdapter != null
                && mBHomeTrasactionPriceAdapter.getData() != null) {
            mBHomeTrasactionPriceAdapter.getData().clear();
            mBHomeTrasactionPriceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<BHomeTransactionPriceBean> data) {
        // Closes the footer before appending the page to the end of the list.
        onLoadFinishData();
        mBHomeTrasactionPriceAdapter.addData(data);
    }

    @Override
    protected FragmentBHomeTransactionPriceBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentBHomeTransactionPriceBinding.inflate(inflater, parent, false);
    }
}

/*
 * Shows a paged list of contracts for one status, optionally filtered by a keyword, and shows a
 * running total above it. The status arrives through the fragment arguments set by newInstance and
 * is read once in initView. mCurrentStatus and mCurrentKeyword are sent with every request,
 * whether it comes from the first load, a pull-to-refresh, a load-more or search(). Refresh and
 * search call the presenter's onRefresh before the request, so the next page starts over. The
 * presenter reports back through the view callbacks: updateData appends, onRefreshBeforeClear
 * empties the list, and the other callbacks stop the refresh indicators or show the empty view.
 */
package com.online.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BUserProcessingContractBean;
import com.online.module.mvp.contract.BUserProcessingContractContract;
import com.online.module.mvp.presenter.BUserProcessingContractPresenter;
import com.online.module.mvp.ui.adapter.BUserProcessingContractAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserProcessingContractBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;

public class BUserProcessingContractFragment
        extends BaseBindingMVPCompatFragment<FragmentBuserProcessingContractBinding, BUserProcessingContractContract.BUserProcessingContractPresenter,
                BUserProcessingContractContract.BUserProcessingContractModel>
        implements BUserProcessingContractContract.BUserProcessingContractView {
    /**
     * Argument key under which newInstance stores the status and initView reads it back.
     */
    private static final String KEY_STATUS = "key_status";
    /**
     * Stays -1 when the fragment has no arguments or the key is missing, and is then passed to the
     * presenter unchanged.
     */
    private int                                mCurrentStatus        = -1;
    /**
     * Never null: search() maps null to the empty string, which is also the starting value.
     */
    private String                             mCurrentKeyword       = "";
    /**
     * Inflated once in initView without a parent, and given to the adapter only when the presenter
     * reports an empty result.
     */
    private View                               mEmptyView;
    private BUserProcessingContractAdapter mAdapter;

    /**
     * Creates the fragment with the status in its arguments, so initView can recover it after the
     * fragment is recreated.
     */
    @NonNull
    public static BUserProcessingContractFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        BUserProcessingContractFragment fragment = new BUserProcessingContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserProcessingContractPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle bundle) {
        // Without arguments, for example when the fragment was built directly, the status keeps
        // its -1 default.
        if (getArguments() != null) {
            mCurrentStatus = getArguments().getInt(KEY_STATUS, -1);
        }
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.buser_processing_contract_empty_layout, null);
        mAdapter = new BUserProcessingContractAdapter(R.layout.buser_processing_contract_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mRecyclerView.setAdapter(mAdapter);
        // Requests the first page at once, before the listeners are attached.
        if (getMPresenter() != null) {
            getMPresenter().getProcessingContracts(mCurrentStatus, mCurrentKeyword);
        }

        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getProcessingContracts(mCurrentStatus, mCurrentKeyword);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                    getMPresenter().getProcessingContracts(mCurrentStatus, mCurrentKeyword);
                }
            }
        });
    }

    /**
     * Stops both indicators because the view does not track whether a refresh or a load-more
     * started the request; it does nothing once the binding is gone.
     */
    private void finishLoad() {
        if (getBinding() != null) {
            getBinding().mSmartRefreshLayout.finishRefresh();
            getBinding().mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onEmptyView() {
        finishLoad();
        if (mAdapter != null) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Marks the end of data, so the footer stops offering further pages until the next
        // refresh.
        if (getBinding() != null) {
            getBinding().mSmartRefreshLayout.finishRefresh();
            getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadingFail() {
        finishLoad();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the adapter's own list in place, so later addData calls keep appending to the
        // same list.
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entry point for the host screen. search(null) sends "" as the keyword, and the presenter is
     * reset first so the results replace the old list instead of being paged onto it.
     */
    public void search(String key) {
        mCurrentKeyword = key == null ? "" : key;
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
            getMPresenter().getProcessingContracts(mCurrentStatus, mCurrentKeyword);
        }
    }

    @Override
    public void showTotal(int total) {
        if (getBinding() == null) {
            return;
        }
        // A total of 3 shows the label with 3 in it, while 0 or a negative value hides the label
        // entirely.
        if (total > 0) {
            getBinding().mTotalTxt.setVisibility(View.VISIBLE);
            getBinding().mTotalTxt.setText("受理中委托批次：" + total + "个");
        } else {
            getBinding().mTotalTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(List<BUserProcessingContractBean> contracts) {
        // Indicators stop even when contracts is null; only a non-null list is appended after the
        // rows already shown.
        finishLoad();
        if (mAdapter != null && contracts != null) {
            mAdapter.addData(contracts);
        }
    }

    @Override
    protected FragmentBuserProcessingContractBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserProcessingContractBinding.inflate(inflater, container, false);
    }
}

/*
 * Lists the competitions the user follows, with pull-to-refresh, load-more, unfollow, and
 * filtering through a separate filter screen. Refresh and load-more both send the same search
 * parameters bean to the presenter; a refresh first calls the presenter's onRefresh. A filter
 * result with code 100 writes category, sort and attention into that bean and starts a refresh. An
 * unfollow saves the clicked row in mPendingCancels under its position, and responseCancelState
 * uses that saved row to find and remove it. The first non-empty category list from the presenter
 * is cached for the filter screen.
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
import com.online.module.bean.BUserCompetePageInfoDetailBean;
import com.online.module.bean.params.BSearchParamsBean;
import com.online.module.mvp.contract.BUserCompeteFollowContract;
import com.online.module.mvp.presenter.BUserCompeteFollowPresenter;
import com.online.module.mvp.ui.adapter.BUserCompetFollowAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.databinding.FragmentBserCompeteFollowBinding;
import com.lansalix.www.ui.FilterActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.util2.LogUtils;
import app.util2.StringUtils2;

import shop.callback.ShopCartListener;

public class BUserCompeteFollowFragment extends BaseBindingMVPCompatFragment<
        FragmentBserCompeteFollowBinding,
        BUserCompeteFollowContract.BUserCompeteFollowPresenter,
        BUserCompeteFollowContract.BUserCompeteFollowModel>
        implements BUserCompeteFollowContract.BUserCompeteFollowView {

    /**
     * Created on the first empty response and reused after that.
     */
    private EmptyPageView mEmptyPageView;

    private BUserCompetFollowAdapter mFollowAdapter;
    /**
     * Shared by refresh and load-more; filter results change its category, sort and attention
     * fields.
     */
    private BSearchParamsBean mBSearchParamsBean;
    /**
     * True until the first filter result arrives; sent to the filter screen as isFirstSelect.
     */
    private boolean isFirst = true;
    /**
     * Null until responseCategorys receives a non-empty list, so the filter screen can get a null
     * category extra.
     */
    private SerizableMap mCategorys;
    /**
     * Row clicked for each cancel still awaiting its reply, keyed by the click position.
     */
    private final HashMap<Integer, BUserCompetePageInfoDetailBean> mPendingCancels = new HashMap<>();


    public static BUserCompeteFollowFragment newInstance() {
        return new BUserCompeteFollowFragment();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserCompeteFollowPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The params bean must exist before any refresh listener can read it.
        mBSearchParamsBean = new BSearchParamsBean();
        getBinding().mRefreshLayout.autoRefresh();
        mFollowAdapter = new BUserCompetFollowAdapter(R.layout.buser_compete_follow_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(mFollowAdapter);
        initListener();
    }

    private void initListener() {
        mFollowAdapter.setBUserFollowInterface(new ShopCartListener() {
            @Override
            public void onAddShopCartClick(String tag) {

            }

            @Override
            public void onCancelFollowClick(String id, int position) {
                if (getMPresenter() != null) {
                    mPendingCancels.put(position, mFollowAdapter.getItem(position));
                    getMPresenter().selfSupportCancelAttention(id, position);
                }
            }
        });
        mFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A row whose bean is null does nothing.
                BUserCompetePageInfoDetailBean pageInfoDetailBean = mFollowAdapter.getItem(position);
                if (pageInfoDetailBean == null) {
                    return;
                }
                String auctionId = StringUtils2.toSafeString(pageInfoDetailBean.getAuctionId());
                CollectInfoActivity.launch(getActivity(), auctionId);
            }
        });
        // Refresh resets the presenter before fetching; load-more fetches with the same params and
        // no reset.
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                    getMPresenter().getUserCompeteAttentions(mBSearchParamsBean);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getUserCompeteAttentions(mBSearchParamsBean);
                }
            }
        });
    }

    /**
     * Ends both spinners whichever one is running.
     */
    private void finishLoadView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * 跳转到筛选页
     */
    public void jumpFilterActivity() {
        // Nothing happens while the fragment is detached. The filter screen gets the cached
        // category map and flags, and its reply is handled in onActivityResult.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("activityName", "AgentActivity");
        intent.putExtra("category", mCategorys);
        intent.putExtra("isFirstSelect", isFirst);
        intent.putExtra("fromBook", true);
        intent.putExtra("isAttention", true);
        startActivityForResult(intent, 0);
    }

    /**
     * Only a non-null result with code 100 is applied. autoRefresh then starts a refresh that
     * sends the updated params.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 100) {
                isFirst = false;
                String category = data.getStringExtra("category");
                String sort = data.getStringExtra("sort");
                String strAttention = data.getStringExtra("strAttention");
                mBSearchParamsBean.setCategory(category);
                mBSearchParamsBean.setSort(sort);
                mBSearchParamsBean.setStrAttention(strAttention);
                getBinding().mRefreshLayout.autoRefresh();
                LogUtils.logInfo("====>>" + category + "===>>" + sort + "===>>" + strAttention);
            }
        }
    }


    @Override
    public void onEmptyView() {
        finishLoadView();
        if (null == mEmptyPageView) {
            mEmptyPageView = new EmptyPageView(getActivity());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (null != mFollowAdapter) {
            mFollowAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Stops the spinners and then turns off further load-more.
        finishLoadView();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        finishLoadView();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clearing the pending cancels means a reply that arrives after the reload cannot remove a
        // row from the new list.
        finishLoadView();
        mPendingCancels.clear();
        if (mFollowAdapter.getData() != null) {
            mFollowAdapter.getData().clear();
            mFollowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<BUserCompetePageInfoDetailBean> footBeans) {
        finishLoadView();
        mFollowAdapter.addData(footBeans);
    }

    @Override
    public void responseCategorys(List<HashMap<String, String>> mainAndSupportDetailBeanList) {
        if (mCategorys == null && mainAndSupportDetailBeanList != null && mainAndSupportDetailBeanList.size() > 0) {
            mCategorys = new SerizableMap();
            AbstractMap<String, String> map = new LinkedHashMap<>();
            for (int i = 0; i < mainAndSupportDetailBeanList.size(); i++) {
                HashMap<String, String> mainBean = mainAndSupportDetailBeanList.get(i);
                if (mainBean != null) {
                    map.put(mainBean.get("key"), mainBean.get("key"));
                }
            }
            mCategorys.setMap(map);
        }
    }

    @Override
    public void responseCancelState(boolean success, int position) {
        // Removes the row only on success and when the row clicked is still in the list. The
        // position is the index at click time and is used to find that row.
        BUserCompetePageInfoDetailBean clicked = mPendingCancels.remove(position);
        // The entry is removed even on failure, so replies that fail do not leave stale rows in
        // the map.
        if (success && clicked != null && mFollowAdapter.getData() != null) {
            // The row is found by its bean through indexOf, not by position. Example: row A
            // clicked at position 2 moves to index 1 after the row at index 0 is removed, and
            // indexOf still finds it at 1.
            int index = mFollowAdapter.getData().indexOf(clicked);
            if (index >= 0) {
                mFollowAdapter.remove(index);
            }
        }
    }


    @Override
    protected FragmentBserCompeteFollowBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container.
        return FragmentBserCompeteFollowBinding.inflate(inflater, container, false);
    }
}

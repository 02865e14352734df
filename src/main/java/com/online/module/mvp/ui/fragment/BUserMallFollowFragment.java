/*
 * Lists the mall products the user follows, with pull-to-refresh, load-more, and add-to-cart and
 * unfollow actions on each row. initView builds the adapter, and initListener routes row actions
 * and refresh gestures to the presenter. The presenter answers through updateData, which appends
 * rows, onRefreshBeforeClear, which empties the list, and the empty, end and status callbacks. The
 * fragment passes no page number: refresh calls the presenter's onRefresh before
 * getUserMallAttentions, while load-more calls getUserMallAttentions alone.
 */
package com.online.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BUserMallFollowDetailBean;
import com.online.module.mvp.contract.BUserMallFollowContract;
import com.online.module.mvp.presenter.BUserMallFollowPresenter;
import com.online.module.mvp.ui.adapter.BUserMallFollowAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBUserMallFollowBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import shop.callback.ShopCartListener;

public class BUserMallFollowFragment extends BaseBindingMVPCompatFragment<FragmentBUserMallFollowBinding, BUserMallFollowContract.BUserMallFollowPresenter, BUserMallFollowContract.BUserMallFollowModel> implements BUserMallFollowContract.BUserMallFollowView {
    private BUserMallFollowAdapter mMallFollowAdapter;
    private EmptyPageView mEmptyPageView;


    public BUserMallFollowFragment() {

    }

    public static BUserMallFollowFragment newInstance() {
        return new BUserMallFollowFragment();
    }

    /**
     * Must run after initView has created mMallFollowAdapter and the binding exists, since both
     * are used without null checks.
     */
    private void initListener() {
        mMallFollowAdapter.setBUserFollowInterface(new ShopCartListener() {
            @Override
            public void onAddShopCartClick(String productNo) {
                if (getMPresenter() != null) {
                    // Each row action is forwarded with its product number only while a presenter
                    // is attached. The result comes back through addShoppingToCarStatus or
                    // responseCancelAttentionCollection.
                    getMPresenter().addShoppingToCar(productNo);
                }
            }

            @Override
            public void onCancelFollowClick(String productNo, int position) {
                if (getMPresenter() != null) {
                    getMPresenter().cancelAttentionCollectionn(productNo, position);
                }
            }
        });
        mMallFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BUserMallFollowDetailBean bUserMallFollowDetailBean = mMallFollowAdapter.getItem(position);
                // A null item is ignored, so a tap on such a row opens nothing.
                if (bUserMallFollowDetailBean == null) {
                    return;
                }
                String content = StringUtils2.toText(bUserMallFollowDetailBean.getProductNo());
                // Opens the product detail screen for the row's product number.
                GMallDetailsActivity.startMallDetailForResult(getActivity(), content, 1);
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getUserMallAttentions();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onRefresh is called before the fetch, so the presenter can reset its paging
                // before requesting data again.
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                    getMPresenter().getUserMallAttentions();
                }
            }
        });
    }

    private void finishLoadView() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateData(List<BUserMallFollowDetailBean> list) {
        // Appends the page and stops both indicators. Clearing for a refresh is done separately in
        // onRefreshBeforeClear.
        mMallFollowAdapter.addData(list);
        finishLoadView();
    }


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserMallFollowPresenter.newInstance();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mBtradeSmartRefreshLayout.autoRefresh();
        mMallFollowAdapter = new BUserMallFollowAdapter(R.layout.buser_mall_follow_adapter_item_layout, new ArrayList<>());
        getBinding().mMallRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mMallRecyclerView.setAdapter(mMallFollowAdapter);
        initListener();
    }

    /**
     * The empty page view is created on first use and reused afterwards. It is attached to the
     * adapter only when the adapter exists.
     */
    @Override
    public void onEmptyView() {
        finishLoadView();
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(getActivity());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (mMallFollowAdapter != null) {
            mMallFollowAdapter.setEmptyView(mEmptyPageView);
        }
    }

    /**
     * Stops both indicators, then marks load-more as exhausted so no further pages are requested.
     */
    @Override
    public void onLoadingEnd() {
        finishLoadView();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * A failed load only stops the indicators and keeps the rows already shown.
     */
    @Override
    public void onLoadingFail() {
        finishLoadView();
    }

    /**
     * On success shows a fixed string resource; otherwise shows the presenter's message.
     */
    @Override
    public void addShoppingToCarStatus(boolean isSuccess, String message) {
        if (isSuccess) {
            ToastUtils.showToast(getString(R.string.bhome_novice_zone_add_car_txt));
        } else {
            ToastUtils.showToast(message);
        }
    }

    /**
     * Stops the indicators and empties the list so the next updateData starts from an empty
     * adapter.
     */
    @Override
    public void onRefreshBeforeClear() {
        finishLoadView();
        if (mMallFollowAdapter.getData() != null) {
            mMallFollowAdapter.getData().clear();
            mMallFollowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter updates the affected row by product number and position, passing whether the
     * unfollow succeeded.
     */
    @Override
    public void responseCancelAttentionCollection(boolean isSuccess, String productNo, int position) {
        mMallFollowAdapter.setItemFollowStateView(isSuccess, productNo, position);
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view.
     */
    @Override
    protected FragmentBUserMallFollowBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBUserMallFollowBinding.inflate(inflater, container, false);
    }
}

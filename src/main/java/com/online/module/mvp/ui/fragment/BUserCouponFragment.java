/*
 * Shows the user's coupon history for one tab in a pull-to-refresh list and routes taps on coupons
 * to other screens. newInstance stores the tab number in the arguments, and initUI reads it back
 * before it wires up the refresh layout, the adapter and the click handler. Each refresh asks the
 * presenter for that tab's coupons, and the presenter answers through the view callbacks.
 * updateData replaces the whole list and onEmptyView shows a placeholder. Paging is turned off, so
 * one request fills the list.
 */
package com.online.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GSearchResultActivity;
import com.online.module.bean.BUserCouponBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.contract.BUserCouponContract;
import com.online.module.mvp.presenter.BUserCouponPresenter;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.adapter.BUserCouponAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBUserCouponBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ChatManager;

import app.util2.StringUtils2;

public class BUserCouponFragment extends BaseBindingMVPCompatFragment<FragmentBUserCouponBinding, BUserCouponContract.BUserCouponPresenter, BUserCouponContract.BUserCouponModel> implements BUserCouponContract.BUserCouponView {

    private EmptyPageView mEmptyPageView;
    private int mTabType = 0;
    private BUserCouponAdapter mBUserCouponAdapter;

    private static final String BUSER_COUPON_TYPE = "BUSER_COUPON_TYPE";

    /**
     * The tab number travels in the arguments Bundle, so initUI can read it after the fragment is
     * recreated; tab 0 is the only one whose items react to taps.
     */
    public static BUserCouponFragment newInstance(int tabType) {
        BUserCouponFragment fragment = new BUserCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUSER_COUPON_TYPE, tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserCouponPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }


    /**
     * If there are no arguments, mTabType keeps its default of 0, so the fragment acts as the
     * tappable tab.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            mTabType = getArguments().getInt(BUSER_COUPON_TYPE);
        }

        // Load-more is disabled, so only a pull or the auto refresh below starts a request.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.autoRefresh();

        mBUserCouponAdapter = new BUserCouponAdapter(R.layout.buse_coupon_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(mBUserCouponAdapter);


        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter may be absent, and then the refresh makes no request. The spinner
                // is stopped right away rather than when data arrives.
                if (getMPresenter() != null) {
                    getMPresenter().getUserCouponsHistory(mTabType);
                }
                getBinding().mRefreshLayout.finishRefresh();
            }
        });


        mBUserCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps on tabs other than 0 are ignored. Each coupon type opens a different
                // screen, and any type not listed in the switch does nothing.
                if (mTabType == 0) {
                    BUserCouponBean couponBean = mBUserCouponAdapter.getItem(position);
                    if (couponBean != null) {
                        String categoryId = StringUtils2.toSafeString(couponBean.getCategoryIds());
                        Integer type = StringUtils2.toSafeInteger(couponBean.getType());
                        boolean lighthouse = StringUtils2.toSafeBoolean(couponBean.getLighthouse());
                        switch (type) {
                            // Type 1 opens the home search result screen filtered by the coupon's
                            // categories, with key type 0 and from-type 1.
                            case 1:
                                BHomeJumpSearchResultParamsBean jumpSearchResultParams = new BHomeJumpSearchResultParamsBean();
                                jumpSearchResultParams.setFromKeyType(0);
                                jumpSearchResultParams.setFromType(1);
                                jumpSearchResultParams.setCategoryId(categoryId);
                                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(requireContext(), jumpSearchResultParams);
                                break;
                            case 5://跳转灯塔
                                // Type 5 opens the category search screen when lighthouse is true.
                                // Otherwise it opens the home search result screen with key type
                                // 1, from-type 2 and the coupon flag set to 1.
                                if (lighthouse) {
                                    GSearchResultActivity.startByCategory(getActivity(), categoryId, "", 1);
                                } else {
                                    BHomeJumpSearchResultParamsBean jumpSearchResultParams1 = new BHomeJumpSearchResultParamsBean();
                                    jumpSearchResultParams1.setFromKeyType(1);
                                    jumpSearchResultParams1.setFromType(2);
                                    jumpSearchResultParams1.setCategoryId(categoryId);
                                    jumpSearchResultParams1.setFromCoupon(1);
                                    BHomeSearchResultActivity.jumpBHomeSearchResultActivity(requireContext(), jumpSearchResultParams1);
                                }
                                break;

                            case 7:
                                // Type 7 opens the pending-deals screen at index 0, and type 8
                                // starts a chat session.
                                BUserWaitDealActivity.jumpActivity(getActivity(), 0);
                                break;
                            case 8:
                                ChatManager.getInstance().startChat();
                                break;
                        }
                    }
                }
            }
        });

    }


    @Override
    public void onEmptyView() {
        // onRefreshBeforeClear is empty in this class, so the current rows stay and only the empty
        // view is set.
        onRefreshBeforeClear();
        // The placeholder is built once and then reused each time the list turns out empty.
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(getActivity());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (mBUserCouponAdapter != null) {
            mBUserCouponAdapter.setEmptyView(mEmptyPageView);
        }


    }


    @Override
    public void updateData(List<BUserCouponBean> userCouponBeans) {


        // Rows are cleared before the new ones are added, so each result replaces the list instead
        // of adding to it. For example, after 3 rows a refresh that returns 2 rows leaves 2.
        if (mBUserCouponAdapter.getData() != null) {
            mBUserCouponAdapter.getData().clear();
            mBUserCouponAdapter.notifyDataSetChanged();
        }

        mBUserCouponAdapter.addData(userCouponBeans);
    }


    @Override
    public void onRefreshBeforeClear() {
    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    protected FragmentBUserCouponBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBUserCouponBinding.inflate(inflater, container, false);
    }
}

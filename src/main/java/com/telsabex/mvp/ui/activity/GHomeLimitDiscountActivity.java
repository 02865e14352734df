/*
 * Shows a paged product list in one of two modes chosen by the "from_type_key" extra, which sets
 * the title and the share text. initView builds the adapter, sets the title and listeners, then
 * loads the first page through removeCartItem(fromType); load-more repeats that call and
 * pull-to-refresh calls onRefresh. Results come back through the view callbacks: updateData
 * appends rows, onEmptyView clears them and shows a placeholder, onLoadingEnd marks the end of the
 * list, and onLoadingFail only stops the indicators. Tapping a row opens the product detail for a
 * result. Add-to-cart needs login and logs an analytics event.
 */
package com.telsabex.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.bean.GHomeLimitDiscountBean;
import com.telsabex.mvp.ui.adapter.GHomeLimitDiscountListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityGHomeLimitDiscountBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import listener.ListItemClickCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.ShopCartApi;
import shop.ShopCartPresenter;
import shop.ShopCartView;

import app.util.ShareHelper;

import app.home.SaleListPresenter;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

/**
 * Implementing ListItemClickCallback lets the adapter send add-to-cart taps to onAddToCart.
 */
public class GHomeLimitDiscountActivity extends BaseBindingMVPCompatActivity<ActivityGHomeLimitDiscountBinding, ShopCartPresenter, ShopCartApi> implements ShopCartView, ListItemClickCallback {
    private GHomeLimitDiscountActivity hostActivity;
    private GHomeLimitDiscountListAdapter listAdapter;
    private EmptyPageView emptyView;
    /**
     * Title and share text test it differently: 0 gets the limited-discount title, any other value
     * the sample title, but only 1 gets the sample share text. So 2 would show the sample title
     * with limited-discount share text.
     */
    private int fromType;
    /**
     * Stops both the refresh header and the load-more footer, whichever is running; each result
     * callback starts with this.
     */
    private void finishRefreshing() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }
    public static void start(Context launcher, int fromType) {
        Intent intent = new Intent(launcher, GHomeLimitDiscountActivity.class);
        if (!(launcher instanceof Activity)) {
            // NEW_TASK is needed only for non-activity launchers.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("from_type_key", fromType);
        launcher.startActivity(intent);
    }
    /**
     * Needs listAdapter, so it must run after the adapter is created in initView.
     */
    private void initListener() {
        listAdapter.setListener(this);

        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getMPresenter()!=null) {
                    // Same request as the first load in initView, passed the current mode.
                    getMPresenter().removeCartItem(fromType);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getMPresenter()!=null) {
                    getMPresenter().onRefresh();
                }
            }
        });

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds check skips taps on a position that no longer exists, e.g. after the list
                // was cleared.
                if (listAdapter.getData() != null && listAdapter.getData().size() > position) {
                    GHomeLimitDiscountBean productsListBean = listAdapter.getData().get(position);
                    if (productsListBean != null) {
                        String productNo = productsListBean.getProductNo();
                        // Request code 1 marks the result as coming from this list.
                        GMallDetailsActivity.startMallDetailForResult(hostActivity, productNo, 1);
                    }
                }
            }
        });

        getBinding().mHeadLayout.getOtherBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share title depends on the mode; only fromType 1 uses the sample wording.
                if (fromType == 1) {
                    new ShareHelper(GHomeLimitDiscountActivity.this.hostActivity, "", "示例商城 样品折扣", "", "GMALL_YP_DISCOUNT_SHARE");
                } else {
                    new ShareHelper(GHomeLimitDiscountActivity.this.hostActivity, "", "示例商城 限时折扣", "", "GMALL_DISCOUNT_SHARE");
                }
            }
        });
    }
    @Override
    public void onAddToCart(String productNo, int qty) {
        // Logged-out users are sent to the one-key login flow and no cart request or event is
        // made.
        if(BaseApplication.isLogin){
            if (getMPresenter()!=null) {
                getMPresenter().updateCartItem(productNo,qty);
            }
            GHomeLimitDiscountBean productsListBean = listAdapter.getItem(qty);
            // Without a row there is no analytics event, but the cart request above has already
            // been sent.
            if (productsListBean == null) {
                return;
            }
            Map<String, Object> maps = new HashMap<>();
            maps.put("item", StringUtils2.safeString(productsListBean.getName()));
            MobclickAgent.onEventObject(hostActivity, "__add_cart", maps);
        }else {
            OneKeyLoginHelper.resetAuthTheme(hostActivity);
        }

    }
    @Override
    protected ActivityGHomeLimitDiscountBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityGHomeLimitDiscountBinding.inflate(layoutInflater);
    }
    @Override
    public void addShoppingToCarStatus(boolean success, String msg) {
        // On success a fixed string resource is shown; on failure the message passed in is shown
        // as is.
        if(success){
            ToastUtils.show(getString(R.string.bhome_novice_zone_add_car_txt));
        }else {
            ToastUtils.show(msg);
        }
    }
    @Override
    public BasePresenter initPresenter() {
        return SaleListPresenter.create();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        hostActivity = this;

        // Defaults to 0 (limited discount) when the extra is missing.
        fromType = getIntent().getIntExtra("from_type_key", 0); //0： 限时折扣 1：样品折扣

        listAdapter = new GHomeLimitDiscountListAdapter(R.layout.ghome_limit_discount_list_adapter_item_layout, new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        getBinding().mRecyclerView.setAdapter(listAdapter);
        if (fromType==0) {
            getBinding().mHeadLayout.setCenterTitle("限时折扣");
        }else{
            getBinding().mHeadLayout.setCenterTitle("样品特价区");
        }
        initListener();

        if (getMPresenter()!=null) {
            // First page load, made after the listeners are attached so the refresh callbacks are
            // ready.
            getMPresenter().removeCartItem(fromType);
        }

    }
    @Override
    public void onEmptyView()
    {
        finishRefreshing();
        // Old rows are cleared first, so the empty placeholder is what the user sees.
        onRefreshBeforeClear();
        // The placeholder is built once and reused on later empty results.
        if (emptyView == null) {
            emptyView = new EmptyPageView(this.hostActivity);
            emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (listAdapter != null) {
            listAdapter.setEmptyView(emptyView);
        }
    }
    @Override
    public void onLoadingEnd() {
        finishRefreshing();
        // Turns off further load-more so the footer stops asking for pages.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    @Override
    public void onLoadingFail() {
        finishRefreshing();
    }
    @Override
    public void onRefreshBeforeClear() {
        if (listAdapter != null && listAdapter.getData() != null) {
            // Clears the adapter's list in place, then redraws all rows.
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void updateData(List listData) {
        finishRefreshing();
        // Appends to the current rows; onRefreshBeforeClear is the path that empties the list.
        listAdapter.addData(listData);
    }
    /**
     * Empty view callbacks: keyboard, progress and toast requests do nothing on this screen.
     */
    @Override
    public void hideKeybord() {

    }
    @Override public void hideProgressDialog() {}
    @Override
    public void showProgressDialog(String message) {

    }
    @Override public void showToast(String msg) {}
}

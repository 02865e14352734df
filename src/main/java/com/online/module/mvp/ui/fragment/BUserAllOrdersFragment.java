/*
 * Shows a paged, searchable list of the user's orders and lets the user pick orders to invoice,
 * either one order from its row or several at once through a bottom bar shown in multi-select
 * mode. Pages from the presenter arrive in updateData, which adds them to the adapter and adds to
 * totalCount the rows whose isYesTax reads 0. Only those rows take part in checking, counting and
 * pricing. The select-all control, row check callbacks and list clearing all run the recount
 * methods, which keep the tally, summary text and create button in step. Invoicing screens start
 * through activityLauncher, and a successful result reloads the list.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.mvp.contract.BUserAllOrdersFgContract;
import com.online.module.mvp.presenter.BUserAllOrdersFgPresenter;
import com.online.module.mvp.ui.activity.BUserInvoicingActivity;
import com.online.module.mvp.ui.activity.BUserInvoicingPdfActivity;
import com.online.module.mvp.ui.adapter.BUserAllOrdersAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BaseMvpFragment;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;

import rxtext.TextChanges;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.util.SoftInputUtils;

import app.util2.StringUtils2;

import shop.callback.InvoicingListener;

public class BUserAllOrdersFragment
        extends BaseMvpFragment<BUserAllOrdersFgContract.BUserAllOrdersFgPresenter, BUserAllOrdersFgContract.BUserAllOrdersFgModel>
        implements BUserAllOrdersFgContract.BUserAllOrdersFgView {
    /**
     * Built on the first empty result and reused after that.
     */
    private EmptyPageView mEmptyPageView;
    /**
     * Multi-select mode flag set from outside; it is kept even before the view exists, so
     * updateData can use it later for the bottom bar.
     */
    private boolean mMoreChecked;
    private BUserAllOrdersAdapter ordersAdapter;
    private RecyclerView mInvoiceRV;
    private LinearLayoutCompat mBottomLayout;
    private ZImageView mSelectorIv;
    private ZTextView mSelectorDesrTitleTxt;
    private ZMCheckedTextView mCreateSpecialBtn;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ZClearEditText mSearchEt;
    private ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Tally of checked selectable rows and the sum of their amounts; both recount methods reset
     * them to zero first, and the create button sends currentTotalPrice as it stands.
     */
    private int currentTotalCount = 0;
    private double currentTotalPrice = 0;
    /**
     * State chosen by the last select-all click.
     */
    private boolean isCurrentAllChecked = false;
    private ZTextView mTotalCountTxt;

    /**
     * Selectable rows (isYesTax 0) across every page loaded since the last clear;
     * isAllCurrentPageChecked compares the checked count against it.
     */
    private int totalCount = 0;
    /**
     * Filter text passed to every list request, load-more included.
     */
    private String searchName = "";

    /**
     * Recounts checked selectable rows, updates the summary text and the create button, and
     * reports whether every loaded selectable row is checked. On an empty list the tally, text and
     * button read zero and it returns false.
     */
    private boolean isAllCurrentPageChecked() {
        currentTotalCount = 0;
        currentTotalPrice = 0;
        List<ZyAlreadyGetBean> list = ordersAdapter.getData();
        for (ZyAlreadyGetBean bean : list) {
            int isTax = StringUtils2.toInteger(bean.getIsYesTax());
            if (isTax != 0) {
                continue;
            }
            if (bean.getCheckedType() == 1) {
                currentTotalCount++;
                // A checked row without an amount still counts but adds nothing to the price.
                if (bean.getTotalAmount() != null) {
                    currentTotalPrice += Double.parseDouble(bean.getTotalAmount());
                }
            }
        }
        mTotalCountTxt.setText(Html.fromHtml("<font color='#EF3A3A'>" + currentTotalCount + "</font> 个商品, 共" + StringUtils2.formatPrice(currentTotalPrice) + "元"));
        mCreateSpecialBtn.setChecked(currentTotalCount > 0);
        // Example: totalCount 3 with two of those rows checked returns false; all three checked
        // returns true.
        return currentTotalCount == totalCount && currentTotalCount > 0;
    }

    /**
     * Unlike the method above, it only reads the check flags and touches no UI. Rows with nonzero
     * isYesTax are skipped, so a list holding only such rows returns true, while an empty list
     * returns false.
     */
    private boolean isCurrentPageAllChecked() {
        List<ZyAlreadyGetBean> list = ordersAdapter.getData();
        if (list.isEmpty()) {
            return false;
        }
        for (ZyAlreadyGetBean bean : list) {
            int isTax = StringUtils2.toInteger(bean.getIsYesTax());
            if (isTax != 0) {
                continue;
            }
            if (bean.getCheckedType() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the order ids and the total to the invoicing screen; the result comes back to the
     * callback registered in initUI.
     */
    private void jumpToInvoicing(String orders, double price) {
        Intent intent = new Intent(mContext, BUserInvoicingActivity.class);
        intent.putExtra("ids", orders);
        intent.putExtra("price", price);
        activityLauncher.launch(intent);
    }

    public static BUserAllOrdersFragment newInstance() {
        return new BUserAllOrdersFragment();
    }

    /**
     * The presenter's onRefresh runs first, then the list is requested with the current search
     * text; pull-to-refresh, search input and a successful invoicing result all go through here.
     */
    private void onRefreshData() {
        mPresenter.onRefresh();
        mPresenter.getAllOrderList(searchName);
    }

    /**
     * Sets every selectable row to checked or unchecked and rebuilds the tally in the same pass.
     * Rows with nonzero isYesTax keep their flag. The caller must redraw the adapter afterwards,
     * as the select-all click does.
     */
    private void setAllPageChecked(boolean isChecked) {
        currentTotalCount = 0;
        currentTotalPrice = 0;
        List<ZyAlreadyGetBean> list = ordersAdapter.getData();
        for (ZyAlreadyGetBean bean : list) {
            int isTax = StringUtils2.toInteger(bean.getIsYesTax());
            if (isTax != 0) {
                continue;
            }
            bean.setCheckedType(isChecked ? 1 : 0);
            if (isChecked) {
                currentTotalCount++;
                // Each amount is parsed as a double; for example, amounts "10.5" and "4" give
                // currentTotalPrice 14.5.
                currentTotalPrice += Double.parseDouble(bean.getTotalAmount());
            }
        }
        mTotalCountTxt.setText(Html.fromHtml("<font color='#EF3A3A'>" + currentTotalCount + "</font> 个商品, 共<font color='#EF3A3A'>" + StringUtils2.formatPrice(currentTotalPrice) + "</font>元"));
        mCreateSpecialBtn.setChecked(currentTotalCount > 0);
    }

    /**
     * Recount and icon update in one step; called after a row's check changes, after a page is
     * added and after the list is cleared.
     */
    private void updatePageSelectBtn() {
        boolean isAllCurrentChecked = isAllCurrentPageChecked();
        int imgId = isAllCurrentChecked ? R.drawable.selected : R.drawable.unselected;
        mSelectorIv.setImageResource(imgId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_b_user_all_orders;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserAllOrdersFgPresenter.newInstance();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout = view.findViewById(R.id.mSmartRefreshLayout);
        mBottomLayout = view.findViewById(R.id.mBottomLayout);
        mInvoiceRV = view.findViewById(R.id.mInvoiceRV);
        mSelectorIv = view.findViewById(R.id.mSelectorIv);
        mSelectorDesrTitleTxt = view.findViewById(R.id.mSelectorDesrTitleTxt);
        mCreateSpecialBtn = view.findViewById(R.id.mCreateSpecialBtn);
        mSearchEt = view.findViewById(R.id.mSearchEt);
        mTotalCountTxt = view.findViewById(R.id.mTotalCountTxt);
        mInvoiceRV.setLayoutManager(new LinearLayoutManager(mContext));
        ordersAdapter = new BUserAllOrdersAdapter(R.layout.buser_all_orders_adapter_item_layout, new ArrayList<>());
        mInvoiceRV.setAdapter(ordersAdapter);
        // Reloads only when the screen returns RESULT_OK with data; a missing result_status extra
        // counts as success.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            boolean isSuccess = intent.getBooleanExtra("result_status", true);
                            if (isSuccess) {
                                onRefreshData();
                            }
                        }
                    }
                });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the selection: if every selectable row is already checked, the click
                // unchecks them all, otherwise it checks them all. Example: rows A and B are
                // selectable and only A is checked, so isCurrentPageAllChecked is false and both
                // become checked. On an empty list it also checks, but there is nothing to check.
                isCurrentAllChecked = !isCurrentPageAllChecked();
                setAllPageChecked(isCurrentAllChecked);
                ordersAdapter.notifyDataSetChanged();
                mSelectorIv.setImageResource(isCurrentAllChecked ? R.drawable.selected : R.drawable.unselected);
            }
        };
        // The icon and its label share one handler, so either one toggles the selection.
        mSelectorIv.setOnClickListener(onClickListener);
        mSelectorDesrTitleTxt.setOnClickListener(onClickListener);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the same search text, without the reset
                // that refresh does.
                mPresenter.getAllOrderList(searchName);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        ordersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the item's detail screen with the auction id and auction number of the
                // tapped row.
                ZyAlreadyGetBean goodsAllOrderBean = (ZyAlreadyGetBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, CollectInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", goodsAllOrderBean.getAuctionId());
                intent.putExtra("auctionId", goodsAllOrderBean.getAuctionNo());
                mContext.startActivity(intent);
            }
        });
        ordersAdapter.setBUserAllOrdersInterface(new InvoicingListener() {
            @Override
            public void onInvoicingClick(ZyAlreadyGetBean bean) {
                // The single-row action depends on isPayTax. A value of 0 starts an invoice for
                // just this order, with price 0 when the amount is empty. A value of 2 opens the
                // issued invoice by tax id. Any other value does nothing.
                int taxStatus = StringUtils2.toInteger(bean.getIsPayTax());
                switch (taxStatus) {
                    case 0: {
                        Integer orders = bean.getOrderId();
                        double price = 0;
                        if (!TextUtils.isEmpty(bean.getTotalAmount())) {
                            price = Double.parseDouble(bean.getTotalAmount());
                        }
                        jumpToInvoicing(orders.toString(), price);
                    }
                    break;
                    case 2: {
                        BUserInvoicingPdfActivity.Companion.jumpBUserInvoicingPdfActivity(mContext,
                                String.valueOf(StringUtils2.toLong(bean.getTaxId())));
                    }
                    break;
                }
            }

            @Override
            public void onRefreshCheckedClick() {
                updatePageSelectBtn();
            }
        });
        mCreateSpecialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects every row with checkedType 1, each id followed by a comma; for example,
                // orders 12 and 15 give "12,15,". The price sent is the tally from the last
                // recount and is not recomputed here.
                StringBuffer orders = new StringBuffer();
                List<ZyAlreadyGetBean> list = ordersAdapter.getData();
                for (ZyAlreadyGetBean bean : list) {
                    if (bean.getCheckedType() == 1) {
                        orders.append(bean.getOrderId()).append(",");
                    }
                }
                String ids = orders.toString();
                jumpToInvoicing(ids, currentTotalPrice);
            }
        });
        // Each text change becomes the new searchName and triggers a full reload; an emptied field
        // reloads with "".
        TextChanges
                .of(mSearchEt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(
                        new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Exception {
                                searchName = !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
                                onRefreshData();
                            }
                        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // Search or done on the keyboard reloads with the current searchName and hides the
                // keyboard; returning false leaves the event to default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH || keyCode == EditorInfo.IME_ACTION_DONE) {
                    onRefreshData();
                    SoftInputUtils.hideKeyboard(mSearchEt);
                }
                return false;
            }
        });
    }

    @Override
    public void onEmptyView() {
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(getContext());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (ordersAdapter != null) {
            ordersAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onFinishLoading() {
        // Ends both the refresh and load-more indicators, whichever one was running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadingEnd() {
        // Marks the end of paging, so no further load-more is offered.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefreshBeforeClear() {
        // totalCount is reset before the list is cleared, so the recount in updatePageSelectBtn
        // sees an empty list: a zero tally, the create button unchecked and the icon unselected.
        totalCount = 0;
        if (ordersAdapter != null) {
            ordersAdapter.getData().clear();
            ordersAdapter.notifyDataSetChanged();
            updatePageSelectBtn();
        }
    }

    public void setMoreChecked(boolean isMoreChecked) {
        this.mMoreChecked = isMoreChecked;
        // Before the fragment is attached or its view is built, only the flag is stored.
        if (ordersAdapter != null && isAdded()) {
            ordersAdapter.setMoreChecked(isMoreChecked);
            // The bottom bar shows only in multi-select mode and only when at least one selectable
            // row is loaded.
            mBottomLayout.setVisibility(totalCount > 0 && mMoreChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Appends one page; null is ignored. The select-all icon is updated after this page's
     * selectable rows are added to totalCount.
     */
    @Override
    public void updateData(List<ZyAlreadyGetBean> list) {
        if (list == null) {
            return;
        }
        ordersAdapter.addData(list);
        // Only rows with isYesTax 0 add to totalCount; for example, a page of four rows with one
        // taxed row adds 3.
        for (ZyAlreadyGetBean bean : list) {
            int isTax = StringUtils2.toInteger(bean.getIsYesTax());
            if (isTax == 0) {
                totalCount++;
            }
        }
        updatePageSelectBtn();
        // Same visibility rule as setMoreChecked, so the bar appears once the first selectable row
        // arrives.
        mBottomLayout.setVisibility(totalCount > 0 && mMoreChecked ? View.VISIBLE : View.GONE);
    }
}

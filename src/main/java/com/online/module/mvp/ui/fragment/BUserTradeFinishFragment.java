/*
 * Lists the user's completed trade orders with a search box, pull-to-refresh and paging. initView
 * builds the list and its adapter and attaches every listener, then autoRefresh fires onRefresh,
 * which calls getWebData(true) for the first page. Each request carries mSearchValue, which the
 * search box updates. The presenter answers through the view callbacks: onWebDataLoadSuccess
 * appends rows and hides the empty view, onEmptyData shows it, onClearDataView empties the list,
 * and onWebDataLoadFailed shows a dialog only while the page is visible. initFootView separately
 * builds a two-column grid of search results, which responseListData fills.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.mvp.contract.BUserTradeFinishContract;
import com.online.module.mvp.presenter.BUserTradeFinishPresenter;
import com.online.module.mvp.ui.activity.BUserOrderDetailsActivity;
import com.online.module.mvp.ui.adapter.BTradeUserSearchAdapter;
import com.online.module.mvp.ui.adapter.BUserTradeFinishAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentTradeFinishLayoutBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.SoftInputUtils;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;

public class BUserTradeFinishFragment extends BaseBindingMVPCompatFragment<FragmentTradeFinishLayoutBinding, BUserTradeFinishContract.BUserTradeFinishPresenter,
        BUserTradeFinishContract.BUserTradeFinishModel> implements BUserTradeFinishContract.BUserTradeFinishView {
    private BUserTradeFinishAdapter       finishAdapter;
    private Activity               activity;
    /**
     * Updated from setUserVisibleHint. It keeps load-failure dialogs from appearing for a page the
     * user cannot see.
     */
    private boolean                isVisibleToUser;
    private BTradeUserSearchAdapter mTradeUserSearchAdapter;
    /**
     * Trimmed text of the search box after the latest edit. It is null until the first edit, and
     * getWebData passes it to the presenter as it is.
     */
    private String                 mSearchValue;
    /**
     * Trimmed text just before the latest edit. onAfterTextChanged compares it with mSearchValue
     * to detect that the box was cleared.
     */
    private String                 mOldSearch = "";
    /**
     * Backing list for the search grid adapter, created here only if it does not exist yet.
     */
    private List<BSearchDetailBean> mTradeSearchList;
    private RecyclerView           mFootRecyclerView;
    private LinearLayout           mTradeUserEmptyLayout;
    private ZTextView              mTradeUserBtn;
    private ZMTextView             mEmptyDesrTxt;
    private LinearLayout           mAppGuestLikeLayout;
    private View mFootView;

    /**
     * Inflates the footer layout without a parent, keeps references to its widgets, hides the
     * guess-you-like section and sets the empty-state text. It then puts the search results in a
     * two-column grid.
     */
    private void initFootView() {
        if (mTradeSearchList == null) {
            mTradeSearchList = new ArrayList<>();
        }
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_user_foot_item_layout, null);
        mFootRecyclerView = mFootView.findViewById(R.id.m_foot_recycler_view);
        mTradeUserEmptyLayout = mFootView.findViewById(R.id.m_trade_user_empty_layout);
        mTradeUserBtn = mFootView.findViewById(R.id.m_trade_user_btn);
        mAppGuestLikeLayout = mFootView.findViewById(R.id.m_app_guest_like_layout);
        mEmptyDesrTxt = mFootView.findViewById(R.id.m_empty_desr_txt);
        mAppGuestLikeLayout.setVisibility(View.GONE);
        mEmptyDesrTxt.setText("暂无数据");

        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);
        mFootRecyclerView.setLayoutManager(grid);
        // A zero change duration makes changed items redraw at once instead of cross-fading.
        mFootRecyclerView.getItemAnimator().setChangeDuration(0);
        mTradeUserSearchAdapter = new BTradeUserSearchAdapter(R.layout.btrade_user_search_item_layout, mTradeSearchList);
        mFootRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources()
                .getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)));
        mFootRecyclerView.setAdapter(mTradeUserSearchAdapter);
        mTradeUserSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null list or an out-of-range position, such as a click during a refresh, shows
                // a busy toast instead of throwing.
                if (mTradeUserSearchAdapter.getData() == null || position < 0 || position >= mTradeUserSearchAdapter.getData().size()) {
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }
                BSearchDetailBean bean = mTradeUserSearchAdapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                intent.putExtra("id", StringUtils2.safeString(bean.getId()));
                getActivity().startActivity(intent);
            }
        });
        // The button opens the main screen through MainActivity.startMainTab with the arguments 0
        // and 0.
        mTradeUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startMainTab(getActivity(), 0, 0);
            }
        });
    }

    private void addEmptyView() {
        setShowEmptyView(true);
    }

    @Override
    public void responseSearchEmptyView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * INVISIBLE rather than GONE keeps both views laid out, so switching between them does not
     * resize the container.
     */
    private void setShowEmptyView(boolean show) {
        getBinding().emptyView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        getBinding().mListView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void responseListData(List<BSearchDetailBean> beans) {
        // Appends the search results to the grid after both indicators stop.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        mTradeUserSearchAdapter.addData(beans);
    }
    /**
     * With true, the presenter is reset first and the next reply starts over; with false, the same
     * search goes on to the next page. Nothing happens if there is no presenter.
     */
    public void getWebData(boolean isRefresh) {
        if (getMPresenter() != null) {
            if (isRefresh) {
                getMPresenter().onRefresh();
            }
            getMPresenter().getSelfWaitReceiverList(mSearchValue);
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserTradeFinishPresenter();
    }

    @Override
    public void onClearDataView() {
        // Clears the adapter's list in place so later addData calls append to the same list.
        if (finishAdapter != null && finishAdapter.getData() != null) {
            finishAdapter.getData().clear();
            finishAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyData() {
        // Swaps the list for the empty view, then stops both indicators.
        addEmptyView();
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onEmptyLoadFailed() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onEmptyViewLoadingEnd() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onNoMoreData() {
        // Only the load-more footer is marked done; the refresh indicator is left as it is.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void onRefreshData() {
        getWebData(true);
    }

    @Override
    public void onWebDataLoadFailed(String error) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        // An empty error message, or a page that is not visible, leaves only the stopped
        // indicators and shows no dialog.
        if (!TextUtils.isEmpty(error) && isVisibleToUser) {
            new MessageDialog.Builder(getActivity(), 1).setTitle("操作失败")
                    .setContent(error).setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    @Override
    public void onWebDataLoadSuccess(List<BUserLogisticItemBean> data) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        // The null check covers a reply that arrives before initView has created the adapter.
        if (finishAdapter != null) {
            finishAdapter.addData(data);
        }
        // Once rows arrive, the empty view shown by an earlier onEmptyData is swapped back for the
        // list, unless the fragment is already detached.
        if (!this.isDetached() && getBinding().emptyView != null && getBinding().emptyView.getVisibility
                () == View.VISIBLE) {
            setShowEmptyView(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pagers call this when the page is shown or hidden; the flag is kept for
        // onWebDataLoadFailed.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    private void setListener() {
        getBinding().mSearchEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence) {
                // Records the text before each change, so the after-change handler can tell that
                // the box has just been cleared.
                mOldSearch = StringUtils2.safeString(charSequence.toString().trim());
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {
            }

            @Override
            public void onAfterTextChanged(Editable editable) {
                mSearchValue = StringUtils2.safeString(editable.toString().trim());
                // Typing does not search. But going from "abc" to "" refreshes with an empty
                // search, so the full list comes back without pressing search.
                if (mOldSearch.length() > 0 && mSearchValue.length() == 0) {
                    onRefreshData();
                }
            }

            @Override
            public void onTouchUp() {

            }
        });

        getBinding().mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and the done key run a fresh search. Returning false leaves
                // the event unconsumed, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    onRefreshData();
                    SoftInputUtils.hideKeyboard(getBinding().mSearchEt);
                }
                return false;
            }
        });
        // This needs finishAdapter, so setListener must run after initView creates the adapter.
        finishAdapter.setListener(new BUserTradeFinishAdapter.OnTradeFinishClickListener() {
            @Override
            public void onItemClick(int groupPosition, BUserLogisticItemBean bean) {
                // Opens the order details screen with the logistic and shipment ids and the mode
                // value 2.
                String logisticId = StringUtils2.safeString(bean.getLogisticId());
                String shipmentId = StringUtils2.safeString(bean.getShipmentId());
                BUserOrderDetailsActivity.jumpBUserOrderDetailsActivity(getActivity(), logisticId, shipmentId, 2);
            }

            @Override
            public void onDetailBtnClick(int groupPosition, BUserLogisticItemBean bean) {
                // A null bean gives an empty id, so the web page still opens but without an order.
                String logisticId = "";
                if (bean != null) {
                    logisticId = StringUtils2.safeString(bean.getLogisticId());
                }
                String url = "https://h5.shop.example/mobileapp/index.html#/order/saleDetail?id=" + logisticId;
                WebActivity.launchWithShareFlags(getActivity(), url, false, true);
            }

            // The progress button opens the same sale-detail page as the detail button.
            @Override
            public void onProgressBtnClick(int groupPosition, BUserLogisticItemBean bean) {
                String logisticId = "";
                if (bean != null) {
                    logisticId = StringUtils2.safeString(bean.getLogisticId());
                }
                String url = "https://h5.shop.example/mobileapp/index.html#/order/saleDetail?id=" + logisticId;
                WebActivity.launchWithShareFlags(getActivity(), url, false, true);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The host activity is kept for building the layout manager.
        activity = getActivity();
        getBinding().emptyView.setDesrTxt("您目前没有交易成功的订单");
        getBinding().emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        getBinding().mListView.setLayoutManager(new LinearLayoutManager(activity));
        finishAdapter = new BUserTradeFinishAdapter(R.layout.buser_trade_finish_item, new ArrayList<BUserLogisticItemBean>());
        getBinding().mListView.setAdapter(finishAdapter);
        // Runs after the adapter exists because setListener registers click handlers on it.
        setListener();

        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWebData(true);
            }
        });

        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWebData(false);
            }
        });

        // autoRefresh fires the refresh listener registered above, so both listeners must be
        // attached before this line for the first page to load.
        getBinding().mRefreshLayout.autoRefresh();
    }

    @Override
    protected FragmentTradeFinishLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTradeFinishLayoutBinding.inflate(inflater, container, false);
    }
}

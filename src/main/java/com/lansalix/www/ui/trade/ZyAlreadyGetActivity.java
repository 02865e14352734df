/*
 * Shows a paged, searchable list of the user's won or not-won bid items, chosen by a boolean
 * intent extra read in initView. fillData requests page 1, and pull-to-refresh, the search key and
 * emptying the search box all go through onRefreshData, which resets the page and clears the shown
 * rows before calling requestData again. requestData builds a fresh adapter for the first page,
 * while loadMoreData appends later pages to that adapter. Both advance mPage only after a
 * non-empty page arrives. Tapping a row opens the collection detail screen for that item's
 * auction.
 */
package com.lansalix.www.ui.trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.www.bean.ZyAlreadyGetDataBean;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

import app.adapter.AlreadyGetAdapter;

import app.net.ErrorCloseCallback;

import app.util.Logger;
import app.util.SoftInputUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Description 已得标的 / 未得标的
 */

public class ZyAlreadyGetActivity extends BaseActivity {
    AppHeaderLayoutView mHeaderLayout;
    SmartRefreshLayout mSmartRefreshLayout;
    ListView mListView;
    LinearLayout mNoDataLayout;
    ZClearEditText mSearchEt;

    /**
     * Next page to request: it starts at 1, onRefreshData resets it to 1, and each non-empty page
     * increments it, so after the first page of 10 it is 2.
     */
    private int mPage = 1;//请求更多时的页码
    private int mPageSize = 10;//每页10条数据
    /**
     * Total item count reported by the server with the first page; onLoadMore compares the held
     * list size against it to decide whether more pages exist.
     */
    private int mTotal = 0;//数据总条数
    private AlreadyGetAdapter mAdapter;//已得标的
    /**
     * Holds the first page's items, the same list object passed to the adapter's constructor;
     * onItemClick casts its entries to ZyAlreadyGetBean by row position.
     */
    private List mList;//已得标的集合
    /**
     * Cleared before each load-more and set again in a request's onStart, so repeated pull-up
     * events cannot start a second load-more before the first request has started.
     */
    private boolean mCanLoadMore = false;//请求开始后置为true，允许加载更多
    private int mClickPosition = -1;//记录点击的位置
    /**
     * Selects both the header title and which of the two order endpoints is queried.
     */
    private boolean mIsFromNotGet = false;//是否是从未得标的点击进来的
    /**
     * Sent URI-encoded with every request; mLastQuery keeps the trimmed text from before an edit
     * so a change from non-empty to empty text can be detected.
     */
    private String mQuery = "";//搜索值
    private String mLastQuery = "";//之前搜索的值

    /**
     * Opens the won-items view with no extra, so the flag defaults to false;
     * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts, which Android requires when
     * starting an activity from them.
     */
    public static void start(Context pContext) {
        Intent mIntent = new Intent(pContext, ZyAlreadyGetActivity.class);
        if (!(pContext instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pContext.startActivity(mIntent);
    }

    /**
     * Opens the list type chosen by pIsFromNotGet; unlike start, it adds no new-task flag, so it
     * relies on being given an Activity context.
     */
    public static void startFromNotGet(Context pContext, boolean pIsFromNotGet) {
        Intent mIntent = new Intent(pContext, ZyAlreadyGetActivity.class);
        mIntent.putExtra("m_is_from_not_get", pIsFromNotGet);
        pContext.startActivity(mIntent);
    }

    @Override
    protected void initView() {
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_zy_already_get);
        app = (MyApp) getApplication();
        // Defaults to false when the extra is absent, as it is when the screen is opened through
        // start().
        mIsFromNotGet = getIntent().getBooleanExtra("m_is_from_not_get", false);
        mHeaderLayout = (AppHeaderLayoutView) findViewById(R.id.mHeaderLayout);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        mListView = (ListView) findViewById(R.id.m_list_view);
        mNoDataLayout = (LinearLayout) findViewById(R.id.mNoRedPacket);
        mNoDataLayout = (LinearLayout) findViewById(R.id.mNoRedPacket);
        mSearchEt = (ZClearEditText) findViewById(R.id.mSearchEt);
        if (mIsFromNotGet) {
            mHeaderLayout.setCenterTitle("未得标的");
        } else {
            mHeaderLayout.setCenterTitle("已得标的");
        }
    }

    @Override
    protected void fillData() {
        // Loads page 1 with the current query, which is empty on first open.
        requestData();
    }

    @Override
    protected void setListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while the held list is shorter than the server total: with 10
                // of 25 items held a load is tried, and with 25 of 25 paging ends with the
                // no-more-data footer.
                if (mList != null && mList.size() < mTotal - 0) {
                    // Skips the event while an earlier load-more has not reached onStart; clearing
                    // the flag first allows only one load-more per started request.
                    if (mCanLoadMore) {
                        mCanLoadMore = false;
                        loadMoreData();
                    }
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1 with the current search text.
                onRefreshData();
            }
        });

        //输入框监听器
        mSearchEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {
                // Captures the trimmed text before each change so onAfterTextChanged can tell when
                // the box has just been emptied.
                mLastQuery = StringUtils2.nullToEmpty(s.toString().trim());
            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                mQuery = StringUtils2.nullToEmpty(s.toString().trim());
                //直接删除的情况
                if (mLastQuery.length() > 0 && mQuery.length() == 0) {
                    onRefreshData();
                }
            }

            @Override
            public void onTouchUp() {

            }
        });
        //点搜索
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and done IME actions run the search; returning false lets the
                // editor's default action handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    onRefreshData();
                    SoftInputUtils.hideKeyboard(mSearchEt);
                }
                return false;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClickPosition = position;
                Logger.log("position:" + position);
                // The position indexes mList directly, which assumes the ListView has no header
                // rows and that mList matches the adapter's rows; tapping the third row, for
                // example, reads mList.get(2).
                ZyAlreadyGetBean lBean = (ZyAlreadyGetBean) mList.get(position);
                Intent intent = new Intent(ZyAlreadyGetActivity.this, CollectInfoActivity.class);
                // The detail screen receives the auction id under "id" and the auction number
                // under "auctionId", and is started for result with request code 0.
                intent.putExtra("id", lBean.getAuctionId());
                intent.putExtra("auctionId", lBean.getAuctionNo());
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        String xRequestUrl;
        if (mIsFromNotGet) {
            // Both endpoints take the same paging and query parameters, and the query is
            // URI-encoded so spaces and non-ASCII search text survive; page 1 of 10 with an empty
            // query ends in perPage=10&page=1&query=.
            xRequestUrl = "user/order/getUserDontWinByBid?perPage=" + mPageSize + "&page=" + mPage + "&query=" + Uri.encode(mQuery);//未得标来的
        } else {
            xRequestUrl = "user/order/getUserOrderByBid?perPage=" + mPageSize + "&page=" + mPage + "&query=" + Uri.encode(mQuery);//已得标来的
        }
        // UrlHelper supplies the full URL and the header map sent with the GET.
        UrlHelper xUrlHelper = new UrlHelper(app, "root", xRequestUrl, "GET");
        OkGo.<String>get(xUrlHelper.getHttpUrl()).headers(xUrlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mCanLoadMore = true;
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Every failure path below shows the empty layout, which also sets the
                // no-more-data state so pull-up stops loading.
                if (response == null) {
                    showNoData(true);
                    return;
                }
                //判断请求是否成功
                if (!HttpUtils.isSuccessCode(response.code())) {
                    ToastUtils.show("数据获取失败");
                    showNoData(true);
                    return;
                }
                String xResult = response.body();
                if (xResult == null) {
                    showNoData(true);
                    return;
                }
                try {
                    Type xRequestResultType = new TypeToken<BaseResponse<ZyAlreadyGetDataBean>>() {
                    }.getType();
                    BaseResponse<ZyAlreadyGetDataBean> xResponse = (BaseResponse<ZyAlreadyGetDataBean>) new Gson().fromJson(xResult, xRequestResultType);
                    // The body's own status is checked separately from the HTTP code; a failed
                    // status only toasts the server's detail text and leaves the list and empty
                    // layout as they were.
                    if (HttpUtils.isSuccessStatus(xResponse.getStatus())) {
                        ZyAlreadyGetDataBean xData = xResponse.getData();
                        if (xData == null || xData.getList() == null || xData.getList().size() <= 0) {
                            showNoData(true);
                            return;
                        }
                        // Replaces the list and adapter instead of appending, since requestData
                        // only runs at page 1, either on first open or after onRefreshData.
                        mList = xData.getList();
                        mTotal = xData.getTotal();
                        mAdapter = new AlreadyGetAdapter(xData.getList(), ZyAlreadyGetActivity.this);
                        mListView.setAdapter(mAdapter);
                        // After page 1 arrives mPage becomes 2, the page loadMoreData asks for
                        // next.
                        mPage++;

                        showNoData(false);


                    } else {
                        ToastUtils.show(StringUtils2.nullToEmpty(xResponse.getDetail()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showNoData(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                showNoData(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh and load-more animations however the request ended.
                finishRefreshAndLoadMore();
            }
        });
    }

    /**
     * pIsShow 是否显示“无数据”布局
     *
     * @param pIsShow
     */
    private void showNoData(boolean pIsShow) {
        if (pIsShow) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            // Once this state is set, pull-up raises no onLoadMore until onRefreshData calls
            // resetNoMoreData.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        } else {
            // INVISIBLE hides the empty layout but keeps its space in the layout.
            mNoDataLayout.setVisibility(View.INVISIBLE);
        }
        finishRefreshAndLoadMore();
    }

    /**
     * 请求更多的数据
     */
    private void loadMoreData() {
        String xRequestUrl;
        if (mIsFromNotGet) {
            xRequestUrl = "user/order/getUserDontWinByBid?perPage=" + mPageSize + "&page=" + mPage + "&query=" + Uri.encode(mQuery);//未得标来的
        } else {
            // Same URL as requestData, with mPage already advanced to the next page.
            xRequestUrl = "user/order/getUserOrderByBid?perPage=" + mPageSize + "&page=" + mPage + "&query=" + Uri.encode(mQuery);//已得标来的
        }
        UrlHelper xUrlHelper = new UrlHelper(app, "root", xRequestUrl, "GET");
        OkGo.<String>get(xUrlHelper.getHttpUrl()).headers(xUrlHelper.getHttpHeaderMap()).execute(new ErrorCloseCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mCanLoadMore = true;
            }

            @Override
            public void onSuccess(Response<String> response) {
                finishRefreshAndLoadMore();
                // Here failures end silently and keep the loaded items; isSuccessful checks only
                // the HTTP code.
                if (response == null || !response.isSuccessful())
                    return;
                String xResult = response.body();
                if (xResult == null)
                    return;

                com.lansalix.www.bean.Response<ZyAlreadyGetDataBean> mHttpResultBean = new Gson().fromJson(xResult, new TypeToken<com.lansalix.www.bean.Response<ZyAlreadyGetDataBean>>() {
                }.getType());
                ZyAlreadyGetDataBean data = mHttpResultBean.getData();
                if (data == null || data.getList() == null || data.getList().size() <= 0)
                    return;
                // The page advances only when the first request's adapter exists, so an append
                // that does not happen asks for the same page on the next pull-up.
                if (mAdapter != null) {
                    mAdapter.addItems(data.getList());
                    mPage++;
                }
            }

            @Override
            public void onError(Response<String> response) {
                finishRefreshAndLoadMore();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefreshAndLoadMore();
            }
        });
    }

    /**
     * 结束刷新和加载更多，也会关闭加载动画
     */
    private void finishRefreshAndLoadMore() {
        //结束刷新
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        // Reset before the request so requestData asks for page 1.
        mPage = 1;
        //如果数据不为空，先清空list集合
        if (mList != null) {
            // Clears mList in place and hands the empty list to the adapter, so the old rows
            // disappear before the new first page arrives.
            mList.clear();
            if (mAdapter != null) {
                mAdapter.setItems(mList);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Re-enables load-more, which showNoData may have turned off with
        // finishLoadMoreWithNoMoreData.
        mSmartRefreshLayout.resetNoMoreData();
        requestData();
    }

}

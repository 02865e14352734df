/*
 * Base fragment for a paged coupon list with pull-to-refresh at both ends. onCreateView inflates
 * the subclass layout once, reads the coupon status from getCouponStatus, and then sets up views,
 * listeners and the first request. getWebData posts the current page; its handler appends the
 * results, toggles the empty layout and steps the page number back after a failure. Pulling down
 * resets to page 1 and reloads. Pulling up asks for the next page only while fewer items are
 * loaded than the server's total count.
 */
package com.lansalix.www.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.RedPacketBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.account.RedPacketItemActivity;
import com.lansalix.www.ui.myview.DownMenuPopupWindow;

import app.adapter.RedPacketAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包列表Fragment基类
 *
 */
public abstract class RedPacketListFragment extends Fragment {

    protected View rootView;
    public MyApp app;//全局对象
    protected Activity activity;
    /**
     * Holds the result list of the latest response only until its items are copied into dataList.
     */
    private List tempList;
    protected abstract int getLayoutId();//布局ID

    //加载网络数据
    public void getWebData() {
        // Builds the request for the page held in the page field, in slices of 10. The status
        // field must already be set, which onCreateView does before the first call.
        UrlHelper urlHelp = new UrlHelper(app, "coupon", "getCouponList", "POST");
        JSONObject json = new JSONObject();
        try {
            json.put("bizType", "1");
            json.put("zhaoOwnerUserId", BaseApplication.userId);
            json.put("status", status);
            json.put("ownerUserID", BaseApplication.ownerUserId);
            json.put("ownerUserName", BaseApplication.displayName);
            json.put("ownerUserType", BaseApplication.ownerUserType);
            json.put("page", page);
            json.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Result code 1000 ties the task to the msg.what check in the handler. The handler runs on
        // the thread whose Looper created it, so it can touch the views.
        HttpRequestTask mTask = new HttpRequestTask(1000, app, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stopping the refresh indicator first means the spinner ends whatever the
                // outcome, including the early return on an empty body below.
                listView.onRefreshComplete();
                if (msg.what == 1000 && HttpUtil.isSuccessCode(msg.arg1)) {
                    String response = (String) msg.obj;
                    if (response == null || CommonUtils.isEmptyOrNull(response)) {
                        return;
                    }
                    try {
                        Type type = new TypeToken<RedPacketBean>() {
                        }.getType();
                        RedPacketBean bean = (RedPacketBean) GsonUtil.gson.fromJson(response, type);
                        // The total comes from every parsed response. onPullUpToRefresh compares
                        // the loaded item count against it.
                        totalCount = bean.getTotalCount();
                        if (HttpUtil.isSuccessCode(bean.getCode())) {
                            tempList = bean.getResult();
                            if (tempList != null && tempList.size() > 0) {
                                dataList.addAll(tempList);
                                adapter.setItems(dataList);
                                adapter.notifyDataSetChanged();
                                // addAll has already copied the elements into dataList, so
                                // clearing tempList leaves the displayed data intact.
                                tempList.clear();
                                tempList = null;
                                if (page == 1) {
                                    noRedPacketLayout.setVisibility(View.GONE);
                                    listView.setVisibility(View.VISIBLE);
                                }
                            } else {//没有更多
                                // An empty page 1 means there are no coupons, so the empty layout
                                // replaces the list. An empty later page only changes the footer
                                // labels to say loading is finished.
                                if (page == 1) {
                                    noRedPacketLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    listView.getLoadingLayoutProxy(false, true).setPullLabel("已经加载完了");
                                    listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经加载完了");
                                    listView.getLoadingLayoutProxy(false, true).setReleaseLabel("已经加载完了");
                                }
                            }
                        } else if (page > 1) {
                            // Rolling back after a failed page means the next pull-up asks for the
                            // same page again. For example, a failed request for page 3 sets page
                            // back to 2, and the next pull-up increments it to 3 again.
                            page -= 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (page > 1) {
                    page -= 1;
                }
            }
        });
        mTask.execute(urlHelp, json.toString());
    }

    private String status;//可以使用红包:1，使用过的红包:2，过期的红包:3
    private PullToRefreshListView listView;
    private TextView emptyText;//无数据的时候显示
    private LinearLayout noRedPacketLayout;
    /**
     * One-based page number sent with each request. It resets to 1 on pull-down and rises by one
     * on each pull-up that is allowed to load.
     */
    private int page;
    private RedPacketAdapter adapter;
    private List dataList;
    private int totalCount;//总共多少条数据

    protected abstract String getCouponStatus();

    /**
     * 初始化数据
     */
    protected void initView() {
        page = 1;
        // Mode BOTH turns on pull-down refresh and pull-up load-more on the same list.
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mListView);
        noRedPacketLayout = (LinearLayout) rootView.findViewById(R.id.mNoRedPacket);
        emptyText = (TextView) rootView.findViewById(R.id.mTextView);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Status values other than "1", "2" or "3" leave the empty text as the layout defines it.
        if ("1".equals(status)) {
            emptyText.setText("暂无可用红包");
        } else if ("2".equals(status)) {
            emptyText.setText("暂无已使用红包");
        } else if ("3".equals(status)) {
            emptyText.setText("暂无过期红包");
        }
        dataList = new ArrayList();
        adapter = new RedPacketAdapter(activity);
        adapter.setItems(dataList);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a later call the cached view is reused instead of inflated again, so data already
        // loaded is kept. Its old parent is cleared first because a view that still has a parent
        // cannot be added to a new one, and removeAllViews clears every child of that parent, not
        // only rootView.
        if (rootView != null) {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeAllViews();
            }
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), null);
        // The application context is cast straight to MyApp.
        app = (MyApp) getActivity().getApplicationContext();
        activity = getActivity();
        // The status is read before initView, because initView picks the empty-list text from it
        // and getWebData sends it.
        status = getCouponStatus();
        initView();
        setupListeners();
        getWebData();
        return rootView;
    }

    protected void setupListeners() {
        listView.setScrollingWhileRefreshingEnabled(true);
        //下拉上拉文本设置
        Typeface fontFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        listView.getLoadingLayoutProxy(true, false).setTextTypeface(fontFace);
        listView.getLoadingLayoutProxy(true, false).setLoadingDrawable(null);
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");// 刷新时
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开立即刷新");// 下来达到一定距离时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setTextTypeface(fontFace);
        listView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多...");// 刷新时
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");// 下来达到一定距离时，显示的提示
        //下拉刷新监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase refreshView) {
                // Restores the load-more labels, which an earlier end-of-list pull may have
                // replaced, and then reloads from page 1 with an empty list.
                listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
                listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多...");// 刷新时
                listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");// 下来达到一定距离时，显示的提示
                page = 1;
                dataList.clear();
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
                getWebData();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase refreshView) {
                // With 25 items in total and pages of 10, three pull-ups load 10, 20 and then 25
                // items. The next pull-up finds 25 >= 25, stops the spinner and shows the finished
                // labels without a request.
                if (dataList == null || dataList.size() >= totalCount) {
                    listView.onRefreshComplete();
                    listView.getLoadingLayoutProxy(false, true).setPullLabel("已经加载完了");
                    listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经加载完了");
                    listView.getLoadingLayoutProxy(false, true).setReleaseLabel("已经加载完了");
                } else {
                    page += 1;
                    getWebData();
                }
            }
        });

        //列表点击事件
        listView.setOnItemClickListener(new DownMenuPopupWindow.OnDownMenuItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList != null && dataList.size() > 0) {
                    Intent mIntent = new Intent(activity, RedPacketItemActivity.class);
                    // The position is reduced by one before indexing dataList, treating position 0
                    // as the list's header row. The cast assumes every element is a
                    // RedPacketBean.RedPacketMsg.
                    mIntent.putExtra("mCouponId", ((RedPacketBean.RedPacketMsg) dataList.get(position - 1)).getCouponId());
                    activity.startActivity(mIntent);
                }
            }
        });
    }

    private boolean isPaused = false;


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

}

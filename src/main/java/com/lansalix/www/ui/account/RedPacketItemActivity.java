/*
 * Shows the usage records of one coupon as a paged list with pull-down refresh and pull-up
 * loading. The state shared by the callbacks is pageIndex, totalCount and dataList. The refresh
 * callbacks set pageIndex and call fillData. fillData posts the request, and its Handler appends
 * the returned page to dataList, updates totalCount and switches between the list and the empty
 * view. The adapter holds the same dataList, so every change is followed by notifyDataSetChanged.
 */
package com.lansalix.www.ui.account;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.www.bean.RedPacketItemBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

import app.adapter.RedPacketRecordAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.HttpRequestTask;
import app.util.GsonUtil;
import app.util.HttpUtil;
import app.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketItemActivity extends BaseActivity{

    private PullToRefreshScrollView refreshView;
    private MeasureListView listView;
    private RedPacketRecordAdapter adapter;
    //加载全部从网络得来的列表
    private List dataList;
    //每次加载数据列表
    private List pageData;
    //当前页码与记录总数
    private int pageIndex, totalCount;
    private String couponId;
    private ImageView backImage;
    private TextView emptyText;
    private LinearLayout emptyLayout;

    @Override
    protected void fillData() {

        // Asks for records with status 1 in pages of 10; with totalCount 25, pages 1 to 3 cover
        // all of them.
        UrlHelper urlHelper = new UrlHelper(app, "coupon", "getCouponRecordList", "POST");
        JSONObject params = new JSONObject();
        try {
            params.put("couponId", couponId);
            params.put("zhaoOwnerUserId", BaseApplication.userId);
            params.put("status",1);
            params.put("page", pageIndex);
            params.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The handler runs on the thread that created it. It ends the refresh animation first, so
        // the spinner stops whatever the response holds.
        HttpRequestTask httpRequestTask = new HttpRequestTask(1000, app, new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                refreshView.onRefreshComplete();
                if (HttpUtil.isSuccessCode(msg.arg1)) {
                    String result = (String)msg.obj;
                    if(result != null && !StringUtil.isEmptyOrNull(result)){//网络数据加载成功
                        try{
                            JSONObject jsonObject = new JSONObject(result);
                            // A body without "code" or "result" leaves the list and views as they
                            // were.
                            if(jsonObject.isNull("code")){
                                return;
                            }
                            jsonObject.getInt("code");
                            // totalCount changes only when the server sends it; otherwise the
                            // earlier value stays.
                            if(!jsonObject.isNull("totalCount")){
                                totalCount = jsonObject.getInt("totalCount");
                            }
                            if(jsonObject.isNull("result")){
                                return;
                            }
                            String dataString = jsonObject.getString("result");
                            if(!StringUtil.isEmptyOrNull(dataString)){
                                // TypeToken keeps the generic element type so Gson builds
                                // RedPacketItemBean objects.
                                Type type = new TypeToken<List<RedPacketItemBean>>(){}.getType();
                                pageData = (List)GsonUtil.gson.fromJson(dataString, type);
                                if(pageData != null && pageData.size() > 0){
                                    // Example: page 2 returns 10 items after 10 already loaded, so
                                    // dataList grows to 20.
                                    dataList.addAll(pageData);
                                    adapter.setItems(dataList);
                                    adapter.notifyDataSetChanged();
                                    pageData.clear();
                                    pageData = null;
                                }else{
                                    //没有新的更新数据
                                    if(pageIndex != 1){
                                        refreshView.getLoadingLayoutProxy(false, true).setPullLabel("已经加载完了");
                                        refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经加载完了");
                                        refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel("已经加载完了");
                                    }
                                }
                                // The empty view shows only when page 1 brought nothing; later
                                // pages never hide loaded records.
                                if((pageIndex == 1) && ((dataList == null) || (dataList.size() <= 0))){
                                    listView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }else{
                                    listView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                } else if (pageIndex > 1) {
                    // The requested page did not arrive, so the next pull-up asks for it again.
                    pageIndex = pageIndex - 1;
                }
            }
        });
        // Sends the JSON params as the request body; the reply arrives through the Handler above.
        httpRequestTask.execute(urlHelper, params.toString());
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_user_redpacket_item);

        // org.json drops a key put with a null value, so a missing "mCouponId" extra leaves
        // couponId out of the request.
        couponId =  getIntent().getStringExtra("mCouponId");

        emptyLayout = (LinearLayout) findViewById(R.id.mNoRedPacket);
        emptyText = (TextView) findViewById(R.id.mTextView);
        emptyText.setText("暂无领取使用记录");

        // The first request asks for page 1.
        pageIndex = 1;
        backImage = (ImageView) findViewById(R.id.mBack);
        refreshView = (PullToRefreshScrollView) findViewById(R.id.mScrollView);
        listView = (MeasureListView) findViewById(R.id.mListView);
        dataList = new ArrayList();
        // The adapter and the activity share dataList, so the Handler can append to it and just
        // notify.
        adapter = new RedPacketRecordAdapter(this, dataList);
        listView.setAdapter(adapter);

    }

    @Override
    protected void setListener() {
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // BOTH enables the header for refresh and the footer for loading more.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setScrollingWhileRefreshingEnabled(true);
        // The default family in NORMAL style, applied to both the header and footer labels.
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        //设置刷新顶部的文字样式
        refreshView.getLoadingLayoutProxy(true, false).setTextTypeface(boldTypeface);
        refreshView.getLoadingLayoutProxy(true, false).setLoadingDrawable(null);
        refreshView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        refreshView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        refreshView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开立即刷新");
        //设置刷新底部的文字样式
        refreshView.getLoadingLayoutProxy(false, true).setTextTypeface(boldTypeface);
        refreshView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
        refreshView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多藏品...");
        refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");

        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2(){

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down restarts from page 1 and restores the footer labels an earlier
                // end-of-list may have changed. It clears the list before fetching so page 1
                // replaces the old data.
                pageIndex = 1;

                RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
                RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多藏品...");
                RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");
                pageIndex = 1;
                dataList.clear();
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
                fillData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Stops without a request once dataList holds totalCount records; with 20 loaded
                // and a total of 20 the footer just shows the end labels.
                if((dataList == null) || (dataList.size() >= totalCount)){
                    RedPacketItemActivity.this.refreshView.onRefreshComplete();
                    RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setPullLabel("已经加载完了");
                    RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经加载完了");
                    RedPacketItemActivity.this.refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel("已经加载完了");
                    return;
                }
                // Advances the page before fetching; if the request fails the Handler steps
                // pageIndex back.
                pageIndex = pageIndex + 1;
                fillData();
            }

        });

    }

}

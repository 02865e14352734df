/*
 * Shows a paged list of system-notice messages fetched from the bms service, with pull-down to
 * reload and pull-up to load the next page. initView starts the first fetch. getWebData requests
 * the current page, parses the JSON reply and appends its items to the shared messages list, which
 * the adapter then displays. The refresh listener drives page and totalCount: pull-down resets to
 * page 1 and clears the list, and pull-up advances the page only while fewer items are loaded than
 * the server total. Tapping an item marks it read on the server and locally, then passes its link
 * data to DeepLinkHandler.
 */
package com.lansalix.www.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lansalix.www.R;
import com.lansalix.www.bean.MessageBigTypeBean;
import com.lansalix.www.bean.ReceiveLogisticModel;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.DownMenuPopupWindow;

import app.adapter.MessageAdapter;
import app.net.ErrorCloseCallback;
import app.util.GsonUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import app.util.DeepLinkHandler;

import java.util.ArrayList;
import java.util.List;

public class AttachDoneActivity extends BaseActivity {
    TextView backButton;
    TextView titleView;
    PullToRefreshListView listView;

    /**
     * Created on the first non-empty page and reused afterwards, so the list view has no adapter
     * until some data has arrived.
     */
    private MessageAdapter adapter;
    /**
     * Raw list of MessageBigTypeBean items gathered across every page loaded since the last
     * pull-down; the adapter and the click handler both read it.
     */
    private List messages;
    /**
     * One-based page number sent in the next request; the refresh listener resets or increments it
     * before calling getWebData.
     */
    private int page = 1;
    /**
     * Total item count reported by the server on page 1, compared against messages.size() to
     * decide whether pull-up may fetch more.
     */
    private Integer totalCount = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_attach_done);
        backButton = (TextView) findViewById(R.id.tv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        listView = (PullToRefreshListView) findViewById(R.id.m_refresh_list_view);
        titleView.setText("结标提醒");
        // The request only starts here and its reply arrives on a later callback, by which time
        // the list below exists for onSuccess to append to.
        getWebData();
        messages = new ArrayList();
    }

    /**
     * Sends a POST to message/<id>/read on the bms service. The click handler changes the item's
     * read flag locally straight away, so the list does not wait for this reply.
     */
    private void markAsRead(String messageId) {
        UrlHelper urlHelper = new UrlHelper(app, "bms",
                "message/" + messageId + "/read", "POST");
        // 1000 is the request code given to the task and matched again as msg.what, together with
        // a success status in msg.arg1.
        HttpRequestTask task = new HttpRequestTask(1000, app, new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1000
                        && HttpUtil.isSuccessCode(msg.arg1)) {
                    String result = (String)msg.obj;
                }
            }
        });
        task.execute(urlHelper, "");
    }

    /**
     * Requests one page of NOTICE_SYSTEM messages; for page 3 the path ends in "&page=3". The page
     * value is read when the request is built, so callers set page first.
     */
    private void getWebData() {
        String path = "message/getUserMsgs?superType=NOTICE_SYSTEM"
                + "&page=" + page;

        UrlHelper urlHelper = new UrlHelper(app, "bms",
                path, "GET");
        GetRequest<String> getRequest= OkGo.get(urlHelper.getHttpUrl());
        getRequest.headers(urlHelper.getHttpHeaderMap());
        // Tagging the request with this activity lets onDestroy cancel it along with any other
        // request carrying the same tag.
        getRequest.tag(this);
        getRequest.execute(new ErrorCloseCallback() {
            @Override
            public void onSuccess(Response response) {
                // The spinner is stopped before any checks, so a failed status, a null body or an
                // unusable reply still ends the refresh animation.
                listView.onRefreshComplete();
                if(response != null && response.isSuccessful()){
                    String result = (String) response.body();
                    if ((result != null)) {
                        // The reply is a wrapper whose data holds a list of MessageBigTypeBean
                        // plus a total count.
                        com.lansalix.www.bean.Response<ReceiveLogisticModel<MessageBigTypeBean>> resBody = GsonUtil.gson.fromJson(result,
                                new TypeToken<com.lansalix.www.bean.Response<ReceiveLogisticModel<MessageBigTypeBean>>>() {}.getType());
                        if ((resBody != null) && (resBody.getData() != null)) {
                            List<MessageBigTypeBean> datas = resBody.getData().getList();
                            // The total is taken only from the first page, and later pages keep
                            // it. A missing total becomes 0, which stops pull-up from fetching
                            // more because no list size is below 0.
                            if (page == 1) {
                                totalCount = resBody.getData().getTotal();
                                totalCount = (totalCount != null) ? totalCount : 0;
                            }
                            // An empty first page hands the cleared list to an existing adapter. An
                            // empty later page only switches the footer to the end-of-list text.
                            if (datas != null && datas.size() > 0) {
                                // Pages are appended in order. After page 1 with 10 items and page
                                // 2 with 10, the list holds 20 and the adapter is given all of
                                // them.
                                messages.addAll(datas);
                                if (adapter == null) {
                                    adapter = new MessageAdapter(AttachDoneActivity.this, false);
                                    listView.setAdapter(adapter);
                                }
                                // The whole accumulated list is passed each time, not just the new
                                // page.
                                adapter.setItems(messages);
                            }else if(page==1){
                                if (adapter != null) {
                                    adapter.setItems(messages);
                                }
                            }else{
                                listView.getLoadingLayoutProxy(false, true).setPullLabel("我是有底线的^^");
                                listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("我是有底线的^^");
                                listView.getLoadingLayoutProxy(false, true).setReleaseLabel("我是有底线的^^");
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Cancels outstanding requests tagged with this activity before teardown, so their
        // callbacks do not reach the list view after it is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
    @Override
    protected void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // BOTH enables the pull-down header and the pull-up footer. Of the two loading-layout
        // proxies below, (true, false) is the header and (false, true) is the footer.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(true);

        final Typeface typeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        listView.getLoadingLayoutProxy(true, false).setTextTypeface(typeFace);
        listView.getLoadingLayoutProxy(true, false).setLoadingDrawable(null);
        listView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开立即刷新");

        listView.getLoadingLayoutProxy(false, true).setTextTypeface(typeFace);
        listView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多藏品...");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The footer may still show the end-of-list text from an earlier pull-up, so a
                // reload puts its normal labels back.
                listView.getLoadingLayoutProxy(false, true).setTextTypeface(typeFace);
                listView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
                listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
                listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多...");
                listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");

                // Resetting page and clearing the list before the fetch makes the page-1 reply
                // replace the content instead of being appended to it.
                page = 1;
                if (messages != null) {
                    messages.clear();
                }
                getWebData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // More items remain while fewer are loaded than the total. With a total of 25 and
                // 20 loaded, page moves to 3 and another request is sent.
                if (messages !=null&& messages.size() < totalCount) {
                    page++;
                    getWebData();
                }else {
                //刷新完成
                listView.postDelayed(new Runnable() {
                    public void run() {
                        Activity activity = AttachDoneActivity.this;
                        if (activity != null) {
                            // The runnable fires a second after posting, and the activity may have
                            // been finished by then, so it touches no views once destroyed.
                            if (activity.isDestroyed()) {
                                // 为了保证在Activity销毁后不去执行UI操作
                                return;
                            } else {
                                // No request runs in this branch to end the refresh, so the footer
                                // is released here one second later and its normal labels are
                                // restored for the next pull-up.
                                listView.onRefreshComplete();
                                Typeface typeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                                listView.getLoadingLayoutProxy(false, true).setTextTypeface(typeFace);
                                listView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
                                listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
                                listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载更多...");
                                listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开立即加载更多");
                            }
                        }
                    }
                }, 1000);
                // While the delayed release is pending, the footer shows the end-of-list text, so
                // the user sees it during that second.
                Typeface typeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                listView.getLoadingLayoutProxy(false, true).setTextTypeface(typeFace);
                listView.getLoadingLayoutProxy(false, true).setLoadingDrawable(null);
                listView.getLoadingLayoutProxy(false, true).setPullLabel("我是有底线的^^");
                listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("我是有底线的^^");
                listView.getLoadingLayoutProxy(false, true).setReleaseLabel("我是有底线的^^");
                }
            }
        });

        listView.setOnItemClickListener(new DownMenuPopupWindow.OnDownMenuItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ((messages != null) && (messages.size() > 0)) {
                    // Positions are offset by one for the header row that the pull-to-refresh list
                    // places at the top, so position 1 is the first message.
                    MessageBigTypeBean bean = (MessageBigTypeBean) messages.get(position - 1);
                    String messageId = bean.getId();
                    String linkType = bean.getLinkType();
                    String linkUrl = bean.getLinkUrl();
                    String title = bean.getTitle();
                    String hasRead = bean.getHasRead();
                    String headIcon = bean.getMsgIcon();
                    String headType = bean.getHeadType();
                    String type = bean.getType();
                    String superType = bean.getSuperType();
                    // Only an item flagged "NO" triggers the server call. It is switched to "YES"
                    // and the adapter is redrawn at once, so a second tap sends nothing.
                    if ("NO".equals(hasRead)) {
                        markAsRead(messageId);
                        bean.setHasRead("YES");
                        adapter.notifyDataSetChanged();
                    }
                    // The link is opened on every tap, whether or not the item was unread.
                    new DeepLinkHandler(AttachDoneActivity.this).handleLink(linkUrl, linkType, title, messageId, headIcon, headType, type, false);
                }
            }
        });
    }

    /**
     * Loading starts from initView, so nothing is needed here.
     */
    @Override
    protected void fillData() {

    }
}

/*
 * Shows a refreshable, pageable list of system messages. Pulling down calls the presenter's
 * onRefresh, and loading more calls getMessageSysMsgData. The presenter answers through
 * updateData, onEmptyView, onRefreshBeforeClear, onLoadingEnd and onLoadingFail, and each of these
 * first stops the refresh and load-more indicators. Tapping a row marks it read and passes its
 * link fields to DeepLinkHandler. Rows with listType 1 instead open the mail screen or a new
 * instance of this screen.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.mvp.contract.BMessageSysMsgContract;
import com.online.module.mvp.presenter.BMessageSysMsgPresenter;
import com.online.module.mvp.ui.adapter.BMessageSysMsgAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.databinding.ActivityBMessageSysMsgBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util.DeepLinkHandler;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

public class BMessageSysMsgActivity extends BaseBindingMVPCompatActivity<ActivityBMessageSysMsgBinding, BMessageSysMsgContract.BMessageSysMsgPresenter, BMessageSysMsgContract.BMessageSysMsgModel> implements BMessageSysMsgContract.BMessageSysMsgView {

    /**
     * Set to this activity in initView and used as the Context for starting screens and building
     * the empty view.
     */
    private BMessageSysMsgActivity act;
    private EmptyPageView mEmptyPageView;

    private BMessageSysMsgAdapter mSysMsgAdapter;


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BMessageSysMsgPresenter.newInstance();
    }

    @Override
    protected ActivityBMessageSysMsgBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBMessageSysMsgBinding.inflate(layoutInflater);
    }

    /**
     * Static entry point used by the message center to open this list.
     */
    public static void jumpBMessageSysMsgActivity(Context context) {
        Intent intent = new Intent(context, BMessageSysMsgActivity.class);

        if (!(context instanceof Activity)) {
            // 非 Activity 的 Context 需要以新任务启动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 交互逻辑
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        getBinding().mRefreshLayout.autoRefresh();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        // The adapter uses the given item layout and starts empty, and rows arrive through
        // updateData.
        mSysMsgAdapter = new BMessageSysMsgAdapter(com.lansalix.www.R.layout.bmessage_sys_msg_adapter_item_layout, new ArrayList<BMessageCenterActivityBean>());
        getBinding().mRecyclerView.setAdapter(mSysMsgAdapter);

        // 加载下拉监听器
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each presenter call is skipped when getMPresenter() returns null.
                if (getMPresenter() != null) {
                    getMPresenter().getMessageSysMsgData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
            }
        });

        // The click listener is registered on the adapter created above, so it has to come after
        // that line.
        mSysMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast assumes the adapter holds BMessageCenterActivityBean rows, and a null
                // item ends the click.
                BMessageCenterActivityBean bean = (BMessageCenterActivityBean) baseQuickAdapter.getItem(i);
                if (bean == null) {
                    return;
                }

                int listType = StringUtils2.safeInteger(bean.getListType()).intValue();
                // Type "1" opens the mail screen and type "2" starts another copy of this
                // activity. Either way the row is not marked read and no link is followed.
                if (listType == 1) {

                    String type = StringUtils2.safeString(bean.getType());
                    if ("1".equals(type)) {
                        EmailActivity.jumpEmailActivity(act);
                    } else if ("2".equals(type)) {
                        BMessageSysMsgActivity.jumpBMessageSysMsgActivity(act);
                    }
                    return;
                }

                // The row is marked read and redrawn before the link is checked. A row whose link
                // contains "cancelDeliver" therefore still shows as read, even though nothing is
                // opened for it.
                bean.setHasRead("YES");
                baseQuickAdapter.notifyItemChanged(i);


                String messageId = StringUtils2.safeString(bean.getId());
                String linkType = StringUtils2.safeString(bean.getLinkType());
                String linkUrl = StringUtils2.safeString(bean.getLinkUrl());
                if (linkUrl.contains("cancelDeliver")) {
                    return;
                }

                String title = StringUtils2.safeString(bean.getTitle());
                String msgIcon = StringUtils2.safeString(bean.getMsgIcon());
                String headType = StringUtils2.safeString(bean.getHeadType());
                String type = StringUtils2.safeString(bean.getType());
                DeepLinkHandler deepLinkHandler = new DeepLinkHandler(act);
                // Hands every link field, each made non-null by safeString, to the link handler
                // along with false.
                deepLinkHandler.handleLink(linkUrl, linkType, title, messageId, msgIcon, headType, type, false);
            }
        });

    }


    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeybord() {

    }

    /**
     * 请求过程
     */
    @Override
    public void showProgressDialog(String message) {

    }

    /**
     * 关闭加载过程
     */
    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {
    }


    /**
     * Ends whichever indicator is running, refresh or load-more.
     */
    private void finishLoad() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * 加载失败
     */
    @Override
    public void onLoadingFail() {
        finishLoad();
    }


    /**
     * 加载结束
     */
    @Override
    public void onLoadingEnd() {
        finishLoad();
        // Marks the list as exhausted so the layout stops offering further load-more.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefreshBeforeClear() {
        finishLoad();
        // Clears the adapter's own list in place, so the next updateData starts from an empty list
        // rather than appending to old rows.
        if (mSysMsgAdapter.getData() != null) {
            mSysMsgAdapter.getData().clear();
            mSysMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyView() {
        finishLoad();
        // The empty view is created once and reused on later empty results.
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(act);
            mEmptyPageView.setEmptyIcon(R.mipmap.app_list_empty_view_img);
        }

        if (mSysMsgAdapter != null) {
            mSysMsgAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void updateData(List<BMessageCenterActivityBean> dataBaseList) {
        finishLoad();
        // addData appends the page after the rows already shown.
        mSysMsgAdapter.addData(dataBaseList);
    }
}

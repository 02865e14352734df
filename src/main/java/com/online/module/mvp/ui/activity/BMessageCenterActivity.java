/*
 * Shows a refreshable, pageable message list that the presenter fills through the view callbacks
 * below. Each callback first stops the refresh and load-more indicators. responseMsgCenterData
 * puts the mall and service summary rows (listType 1) ahead of the activity messages, and
 * responseMessageCount later writes unread counts into those leading rows. Tapping a summary row
 * opens another screen and sets isRefreshLoad, so onResume asks the presenter for the message
 * center data again. Tapping any other row marks it read, opens its link through DeepLinkHandler
 * and reports its id to the presenter.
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
import com.online.module.bean.BMessageCenterBean;
import com.online.module.mvp.contract.BMessageCenterContract;
import com.online.module.mvp.presenter.BMessageCenterPresenter;
import com.online.module.mvp.ui.adapter.BMessageCenterAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.databinding.ActivityBMessageCenterBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util.DeepLinkHandler;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

public class BMessageCenterActivity extends BaseBindingMVPCompatActivity<ActivityBMessageCenterBinding, BMessageCenterContract.BMessageCenterPresenter, BMessageCenterContract.BMessageCenterModel> implements BMessageCenterContract.BMessageCenterView {

    /**
     * Set to this activity in initView and used as the Context for starting screens and building
     * the empty view.
     */
    private BMessageCenterActivity act;
    private EmptyPageView mEmptyPageView;
    private BMessageCenterAdapter mBMessageCenterAdapter;

    /**
     * 是否需要刷新加载数据列表
     */
    private boolean isRefreshLoad;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BMessageCenterPresenter.newInstance();
    }

    /**
     * Dereferences mBMessageCenterAdapter, so it must run after initView has created the adapter.
     */
    private void initLinstener() {
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each presenter call is skipped when getMPresenter() returns null.
                if (getMPresenter() != null) {
                    getMPresenter().getMessageCenterActivitys();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
            }
        });

        mBMessageCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast assumes the adapter holds BMessageCenterActivityBean rows, and a null
                // item ends the click.
                BMessageCenterActivityBean itemBean = (BMessageCenterActivityBean) baseQuickAdapter.getItem(i);
                if (itemBean == null) {
                    return;
                }

                // listType 1 marks the summary rows built in responseMsgCenterData. Type "1" opens
                // the mail screen and type "2" opens the system message list, and both set
                // isRefreshLoad so the data reloads on return. Any other type does nothing, and no
                // summary row falls through to the link handling.
                int listType = StringUtils2.safeInteger(itemBean.getListType()).intValue();
                if (listType == 1) {

                    String type = StringUtils2.safeString(itemBean.getType());
                    if ("1".equals(type)) {
                        EmailActivity.jumpEmailActivity(act);
                        isRefreshLoad = true;
                    } else if ("2".equals(type)) {
                        isRefreshLoad = true;
                        BMessageSysMsgActivity.jumpBMessageSysMsgActivity(act);
                    }
                    return;
                }


                // A link containing "cancelDeliver" stops the click before anything else, so the
                // row is not marked read and the presenter is not told.
                String linkUrl = StringUtils2.safeString(itemBean.getLinkUrl());
                if (linkUrl.contains("cancelDeliver")) {
                    return;
                }

                // Marks the row read locally and redraws only that position, so the list updates
                // without waiting for the presenter.
                itemBean.setHasRead("YES");
                baseQuickAdapter.notifyItemChanged(i);


                String messageId = StringUtils2.safeString(itemBean.getId());
                String linkType = StringUtils2.safeString(itemBean.getLinkType());
                String title = StringUtils2.safeString(itemBean.getTitle());
                String msgIcon = StringUtils2.safeString(itemBean.getMsgIcon());
                String headType = StringUtils2.safeString(itemBean.getHeadType());
                String type = StringUtils2.safeString(itemBean.getType());
                DeepLinkHandler deepLinkHandler = new DeepLinkHandler(act);
                deepLinkHandler.handleLink(linkUrl, linkType, title, messageId, msgIcon, headType, type, false);


                // Reports the same id that was passed to the link handler.
                if (getMPresenter() != null) {
                    getMPresenter().toMsgReaded(messageId);
                }
            }
        });


    }


    @Override
    protected ActivityBMessageCenterBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBMessageCenterBinding.inflate(layoutInflater);
    }

    /**
     * Static entry point used by other screens to open this list.
     */
    public static void jumpBMessageCenterActivity(Context context) {
        Intent intent = new Intent(context, BMessageCenterActivity.class);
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


        // The adapter starts with an empty list, and rows arrive through updateData.
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        mBMessageCenterAdapter = new BMessageCenterAdapter(new ArrayList<BMessageCenterActivityBean>());
        getBinding().mRecyclerView.setAdapter(mBMessageCenterAdapter);
        getBinding().mRefreshLayout.autoRefresh();

        // Runs last, because registering the click listener needs the adapter created above.
        initLinstener();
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
    private void finishLoadView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * 加载失败
     */
    @Override
    public void onLoadingFail() {
        finishLoadView();
    }


    /**
     * 加载结束
     */
    @Override
    public void onLoadingEnd() {
        finishLoadView();
        // Marks the list as exhausted so the layout stops offering further load-more.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the adapter's own list in place before a refresh, so the next updateData, which
        // appends, starts from an empty list.
        finishLoadView();
        if (mBMessageCenterAdapter.getData() != null) {
            mBMessageCenterAdapter.getData().clear();
            mBMessageCenterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyView() {
        finishLoadView();
        // The empty view is created once and reused on later empty results.
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(act);
            mEmptyPageView.setEmptyIcon(R.mipmap.app_list_empty_view_img);
        }

        if (mBMessageCenterAdapter != null) {
            mBMessageCenterAdapter.setEmptyView(mEmptyPageView);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from a screen opened by a summary row. Clearing the flag keeps
        // ordinary resumes from reloading.
        if (isRefreshLoad) {
            if (getMPresenter() != null) {
                getMPresenter().getMessageCenterData();
            }
            isRefreshLoad = false;
        }
    }

    @Override
    public void responseMessageCount(Integer mallMessageCount, Integer serviceMessageCount) {
        // With no rows there are no summary rows to receive counts.
        if (mBMessageCenterAdapter == null || mBMessageCenterAdapter.getData() == null || mBMessageCenterAdapter.getData().size() <= 0) {
            return;
        }

        // Only the leading run of rows whose listType is 1 is updated. The loop stops at the
        // first null row or row with any other listType. Type "1" gets the mall count and type "2"
        // gets the service count.
        for (int i = 0; i < mBMessageCenterAdapter.getData().size(); i++) {
            BMessageCenterActivityBean bean = mBMessageCenterAdapter.getItem(i);
            if (bean == null) {
                break;
            }
            int listType = StringUtils2.safeInteger(bean.getListType()).intValue();
            if (listType != 1) {
                break;
            }

            String type = StringUtils2.safeString(bean.getType());
            if ("1".equals(type)) {
                bean.setUnReadCount(mallMessageCount);
            } else if ("2".equals(type)) {
                bean.setUnReadCount(serviceMessageCount);
            }
        }


        // Redraws the whole list because any of the leading rows may have changed.
        mBMessageCenterAdapter.notifyDataSetChanged();
    }

    @Override
    public void responseMsgCenterData(BMessageCenterBean messageBean) {
        // Both summary rows are inserted at index 0, mall last, so the mall row ends up first. For
        // example, activity messages [A, B] become [S, A, B] and then [M, S, A, B]. The list
        // returned by the bean is modified in place.
        List<BMessageCenterActivityBean> activityMsgList = messageBean.getActivityMsg();
        if (activityMsgList == null) {
            activityMsgList = new ArrayList<>();
        }

        BMessageCenterActivityBean serviceMsg = messageBean.getServiceMsg();
        if (serviceMsg != null) {
            // listType and type are set here so that the click handler and responseMessageCount
            // recognise this row.
            serviceMsg.setListType(1);
            serviceMsg.setType("2");
            activityMsgList.add(0, serviceMsg);
        }

        BMessageCenterActivityBean mallMsg = messageBean.getMallMsg();
        if (mallMsg != null) {
            mallMsg.setListType(1);
            mallMsg.setType("1");
            activityMsgList.add(0, mallMsg);
        }


        // An empty combined list shows the empty view. Otherwise the rows are appended after any
        // rows already in the adapter.
        if (activityMsgList.size() == 0) {
            onEmptyView();
        } else {
            updateData(activityMsgList);
        }

    }

    @Override
    public void updateData(List<BMessageCenterActivityBean> dataBaseList) {
        finishLoadView();
        // addData appends, so earlier rows stay unless onRefreshBeforeClear has removed them.
        mBMessageCenterAdapter.addData(dataBaseList);
    }
}

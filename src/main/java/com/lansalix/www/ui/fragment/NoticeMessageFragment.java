/*
 * Shows headline and notice items in a pull-to-refresh list whose pages are fetched by the
 * presenter. The presenter answers through the view callbacks: updateData, onEmptyView,
 * onLoadingEnd and onLoadingFail. Each of these first stops the refresh and load-more spinners
 * through finishRefreshAndLoad. Tapping a row marks it read, redraws only that row and opens a web
 * page. The page address is chosen from the item's type and id.
 */
package com.lansalix.www.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.online.module.bean.BHomeHeadlinesBean;
import com.online.module.mvp.contract.NoticeMessageContract;
import com.online.module.mvp.presenter.NoticeMessagePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentNoticeMessageLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.adapter.NoticeMessageAdapter;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class NoticeMessageFragment extends BaseBindingMVPCompatFragment<FragmentNoticeMessageLayoutBinding, NoticeMessageContract.NoticeMessagePresenter, NoticeMessageContract.NoticeMessageModel> implements  NoticeMessageContract.NoticeMessageView {

    /**
     * Holds the rows shown in the list; updateData appends to its data and onRefreshBeforeClear
     * empties that data in place.
     */
    private NoticeMessageAdapter adapter;
    /**
     * Created on the first empty result and reused after that, so repeated empty loads set the
     * same view instance.
     */
    private EmptyPageView emptyView;

    public static NoticeMessageFragment newInstance() {
        return new NoticeMessageFragment();
    }
    @Override
    protected FragmentNoticeMessageLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNoticeMessageLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public BasePresenter initPresenter() {
        return NoticeMessagePresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mRefreshLayout.autoRefresh();
        adapter = new NoticeMessageAdapter(R.layout.notice_message_item_layout,new ArrayList<>());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerView.setAdapter(adapter);
        initListener();
    }
    private void initListener() {
        // The lambda's first parameter is also named adapter and hides the field, so the item is
        // read through this.adapter.
        adapter.setOnItemClickListener((adapter,view,position) -> {
            BHomeHeadlinesBean bean = this.adapter.getItem(position);
            // A position with no item is ignored, so nothing is marked read and no page opens.
            if(bean == null)  return;
            String id = bean.getId();
            String type = StringUtils2.toSafeString(bean.getAnType());
            String h5Url = "";
            // type "1" is a notice, anything else a headline
            if("1".equals(type)) {
                h5Url = "https://h5.shop.example/app/index.html#/notice/" + id;
            }else {
                h5Url = "https://h5.shop.example/app/index.html#/topline/" + id;
            }
            // The item is marked read before the page opens, and only its row is redrawn, so the
            // read state is already shown when the user comes back.
            bean.setRead(true);
            this.adapter.notifyItemChanged(position);
            WebActivity.launchWithShareFlags(getActivity(),h5Url,true,false);
        });
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // Load-more asks for the next page, while pull-to-refresh goes through the
               // presenter's onRefresh; without an attached presenter, both do nothing.
               if(getMPresenter()!=null){
                   getMPresenter().getOnHeadlines();
               }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               if(getMPresenter()!=null){
                   getMPresenter().onRefresh();
               }
            }
        });
    }



    @Override
    public void updateData(List data) {
        finishRefreshAndLoad();
        adapter.addData(data);
    }

    @Override
    public void onEmptyView() {
        finishRefreshAndLoad();
        // The old rows are cleared first, so the empty view shows even when earlier pages had
        // data.
        onRefreshBeforeClear();
        if(emptyView == null){
            emptyView = new EmptyPageView(getActivity());
            emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if(adapter!=null)
            adapter.setEmptyView(emptyView);
    }

    @Override
    public void onLoadingEnd() {
        finishRefreshAndLoad();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        finishRefreshAndLoad();
    }

    @Override
    public void onRefreshBeforeClear() {
        // The adapter's own list is cleared in place, and notifyDataSetChanged is needed because
        // clearing that list does not redraw the rows.
        if(adapter!=null&&adapter.getData()!=null){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both finish calls run whichever action is active, so every presenter callback can share this
     * helper.
     */
    private void finishRefreshAndLoad() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

}

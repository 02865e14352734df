/*
 * Loads the paged notice headline list for a view, fifteen items per request, and keeps the next
 * page to ask for in mPage. getOnHeadlines sends page and pageSize through the model. Its success
 * callback clears the view on page 1, then passes on a non-empty list, or signals an empty screen
 * on page 1 versus end of loading on later pages. onRefresh resets mPage to 1 and fetches again,
 * so pull-to-refresh and load-more share one request path.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BHomeHeadlinesBean;
import com.online.module.mvp.contract.NoticeMessageContract;
import com.online.module.mvp.model.NoticeMessageModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.StringUtils2;

/**
 * 联网通知消息Presenter
 * 此处用来处理 V层和M层的交互 并持有它们的引用(可以是 activity、Fragment等 需要承载V层的类)
 */
public class NoticeMessagePresenter extends NoticeMessageContract.NoticeMessagePresenter {

    /**
     * Next page to request. It starts at 1, each non-null successful response advances it, and
     * only onRefresh resets it.
     */
    private int mPage = 1;

    public static NoticeMessagePresenter newInstance() {
        return new NoticeMessagePresenter();
    }

    /**
     * 获取联网通知列表
     */
    @Override
    public void getOnHeadlines() {
        if (isNullViewOrModel()) return;
        Map<String,String> objectMap = new HashMap<>();
        //当前页
        objectMap.put("page",mPage+"");
        //每页条数
        objectMap.put("pageSize","15");
        mRxManager.add(mIModel.getOnHeadlines(objectMap)
                .subscribe(new Consumer<BaseListResponse<BHomeHeadlinesBean>>() {
                    @Override
                    public void accept(BaseListResponse<BHomeHeadlinesBean> bHomeHeadlinesBeanBaseListResponse) throws Exception {
                        // A null response returns before mPage++, so the page is not advanced.
                        if (bHomeHeadlinesBeanBaseListResponse == null) return;
                        StringUtils2.toInteger(bHomeHeadlinesBeanBaseListResponse.getTotal());
                        List<BHomeHeadlinesBean> list = bHomeHeadlinesBeanBaseListResponse.getList();
                        //下拉刷新清空数据
                        if (mPage == 1)
                            mIView.onRefreshBeforeClear();
                        // The page-1 clear above runs before the list is checked, so a refresh
                        // that returns nothing still removes the old rows before onEmptyView.
                        if (list != null) {
                            if (list.size() > 0)
                                mIView.updateData(list);
                            else {
                                if (mPage == 1)
                                    mIView.onEmptyView();
                                else
                                    mIView.onLoadingEnd();
                            }
                        } else {
                            // A null list is handled the same way as an empty one.
                            if (mPage == 1)
                                mIView.onEmptyView();
                            else
                                mIView.onLoadingEnd();
                        }
                        // Advances even when the list was empty or null, so after page 3 comes
                        // back empty the next call asks for page 4. A failed request leaves mPage
                        // unchanged, so calling again requests the same page.
                        mPage++;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void onStart() {

    }

    /**
     * 下拉刷新 重置分页参数为1
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getOnHeadlines();
    }

    @Override
    public NoticeMessageContract.NoticeMessageModel getModel() {
        return NoticeMessageModel.newInstance();
    }

}

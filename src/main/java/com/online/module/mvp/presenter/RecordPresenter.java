/*
 * Loads a commodity's bidding history in pages of thirty and hands each page to the view.
 * getBiddingHistoryData skips the call for an empty commodity code, and the view gets
 * responseFinish on both success and error before anything else. A total of zero shows the empty
 * view and leaves mPage unchanged. Otherwise the list is shown or loading is ended, and mPage
 * advances. onRefresh only resets mPage to 1, and the next getBiddingHistoryData call then loads
 * page 1.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.mvp.contract.RecordContract;
import com.online.module.mvp.model.RecordModel;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.StringUtils2;

/**
 * 竞拍Presenter
 * 此处用来处理 V层和M层的交互 并持有它们的引用(可以是 activity、Fragment等 需要承载V层的类)
 */
public class RecordPresenter extends RecordContract.RecordPresenter {

    private int mPage = 1;

    public static RecordPresenter newInstance() {
        return new RecordPresenter();
    }

    /**
     * 获取竞拍历史列表
     */
    @Override
    public void getBiddingHistoryData(String commodityCode) {
        if (isNullViewOrModel() || TextUtils.isEmpty(commodityCode))
            return;
        Map<String,Integer> objectMap =  new HashMap<>();
        //当前页
        objectMap.put("page",mPage);
        //每页条数
        objectMap.put("perPage",30);
        mRxManager.add(mIModel.getBiddingHistoryData(commodityCode,objectMap)
                .subscribe(new Consumer<BaseListResponse<History>>() {
                    @Override
                    public void accept(BaseListResponse<History> historyBaseListResponse) throws Exception {
                        mIView.responseFinish();
                        if (historyBaseListResponse == null)
                            return;
                        // Clearing happens before the total check, so a refresh that returns total
                        // 0 first clears the old rows and then shows the empty view.
                        if (mPage == 1)
                            //下拉刷新清空数据
                            mIView.onRefreshBeforeClear();
                        List<History> list = historyBaseListResponse.getList();
                        Integer total = StringUtils2.toInteger(historyBaseListResponse.getTotal());
                        // Returns before mPage++, so a zero total keeps the page where it was.
                        if (total == 0) {
                            mIView.onEmptyView();
                            return;
                        }
                        if (list != null && list.size() > 0)
                            mIView.updateData(list);
                        else
                            mIView.onLoadingEnd();
                        // Runs even when a non-zero total comes with no rows. For example, page 2
                        // with total 40 and an empty list ends loading and moves mPage to 3.
                        mPage++;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        mIView.responseFinish();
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
    }

    @Override
    public RecordContract.RecordModel getModel() {
        return RecordModel.newInstance();
    }

}

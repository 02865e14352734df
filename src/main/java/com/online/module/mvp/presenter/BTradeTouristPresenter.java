/*
 * Loads an auction list 20 items per page with fixed filters and end-time ascending order, and
 * feeds it to the view. mPage is sent as "page" and advances only when a non-empty list arrives.
 * onRefresh resets it to 1 and reloads. Page 1 clears the view just before its result is shown,
 * and mTouristTotal takes the total from each non-null response. Null responses and errors both
 * end in onLoadingFail.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.contract.BTradeTouristContract;
import com.online.module.mvp.model.BTradeTouristModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.StringUtils2;

public class BTradeTouristPresenter extends BTradeTouristContract.BTradeTouristPresenter {

    /**
     * Overwritten on every non-null response, with a null total stored as 0.
     */
    private Integer mTouristTotal = 0;
    private int mPage = 1;

    public static BTradeTouristPresenter newInstance() {
        return new BTradeTouristPresenter();
    }


    @Override
    public void getBTradTouristListData() {
        // Each missing dependency returns separately, before any parameters are built.
        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", mPage + "");
        paramsMap.put("pageSize", "20");

        // These filter values and the category list below are sent unchanged on every page
        // request.
        paramsMap.put("stage", "2");
        paramsMap.put("from", "lansalix");
        paramsMap.put("auctionType", "1");
        paramsMap.put("order", "endAt");//按拍卖结束时间排序
        paramsMap.put("orderBy", "asc");//升序

        //categorys：品类id的字符串，用逗号分开。
        paramsMap.put("categorys", "100,157");

        mRxManager.add(mIModel.getBTradTouristListData(paramsMap)
                .subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
                               @Override
                               public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> list) throws Exception {
                                   if (list != null) {
                                       mTouristTotal = StringUtils2.nullToZero(list.getTotal());

                                       List<BSearchDetailBean> originTouristList = list.getList();
                                       // An empty or null list gives the empty view on page 1 and
                                       // onLoadingEnd on later pages. The page never advances
                                       // here, so the next call asks for the same page.
                                       if (originTouristList == null || originTouristList.size() <= 0) {
                                           if (mPage == 1) {
                                               mIView.onRefreshBeforeClear();//每次刷新都清空
                                               mIView.onEmptyView();
                                           } else {
                                               mIView.onLoadingEnd();
                                           }
                                       } else {
                                           // The clear runs only after data arrives and right
                                           // before page-1 items are added, so old items stay
                                           // until then.
                                           if (mPage == 1) {
                                               mIView.onRefreshBeforeClear();//每次刷新都清空
                                           }
                                           mIView.updateData(originTouristList);
                                           mPage++;
                                       }
                                   } else {
                                       // A null response body is treated as a load failure and
                                       // does not change mPage.
                                       mIView.onLoadingFail();
                                   }
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                // After the base error handling, the view is told the load failed
                                // and mPage stays unchanged.
                                mIView.onLoadingFail();
                            }
                        }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Resetting before fetching makes the reload request page 1, which clears the view once
        // its result arrives.
        mPage = 1;
        getBTradTouristListData();
    }

    @Override
    public BTradeTouristContract.BTradeTouristModel getModel() {
        return BTradeTouristModel.newInstance();
    }
}

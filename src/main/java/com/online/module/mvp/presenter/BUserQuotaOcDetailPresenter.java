/*
 * Pages through frozen bidding-quota records and hands each page to the view together with the
 * total. Passing refresh as true restarts from page 1. The same flag is passed back to the view so
 * it can replace or append. A page with no items is reported as an empty screen on the first page
 * and as no more data on later pages. Server failures pass the server's detail text to the view,
 * and thrown errors pass an empty message.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.online.module.mvp.contract.BUserQuotaOcDetailContract;
import com.online.module.mvp.model.BUserQuotaOcDetailModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;

public class BUserQuotaOcDetailPresenter extends BUserQuotaOcDetailContract.BUserQuotaOcDetailPresenter {

    /**
     * Next page to request. It is incremented only after a page that contains records.
     */
    private int page = 1;

    @Override
    public void getBidingQuotaFrozens(final boolean refresh) {
        if (refresh) {
            page = 1;
        }

        // The page number is sent as a string, for example 3 becomes "3".
        mRxManager.add(mIModel.getBidingQuotaFrozens(page + "")
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserBiddingQuotaFrozenBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserBiddingQuotaFrozenBean>> bUserBiddingQuotaFrozenBeanBaseResponse) throws Exception {

                        if (HttpUtils.isSuccessFlag(bUserBiddingQuotaFrozenBeanBaseResponse.getStatus())) {
                            // A missing total is reported to the view as 0.
                            int total = 0;
                            if (bUserBiddingQuotaFrozenBeanBaseResponse.getData().getTotal() != null) {
                                total = bUserBiddingQuotaFrozenBeanBaseResponse.getData().getTotal();
                            }
                            List<BUserBiddingQuotaFrozenBean> quotaFrozenBeans = bUserBiddingQuotaFrozenBeanBaseResponse.getData().getList();
                            if (quotaFrozenBeans != null && quotaFrozenBeans.size() > 0) {
                                // The refresh flag is passed through to the view unchanged, and
                                // the page advances only here.
                                mIView.onLoadQuotaFrozens(refresh, quotaFrozenBeans, total);
                                page++;
                            } else {
                                // Example: a first load that returns no records shows the empty
                                // screen. An empty page 3 instead signals that no more records
                                // exist.
                                if (page == 1) {
                                    mIView.onEmptyData();//空界面
                                } else {
                                    mIView.onNoMoreData();//无更多数据
                                }
                            }
                        } else {
                            mIView.onLoadFailed(bUserBiddingQuotaFrozenBeanBaseResponse.getDetail());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // After the base handling, the view gets an empty failure message.
                        mIView.onLoadFailed("");
                    }
                }));
    }


    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public BUserQuotaOcDetailContract.BUserQuotaOcDetailModel getModel() {
        // A new model is created on each call.
        return new BUserQuotaOcDetailModel();
    }
}

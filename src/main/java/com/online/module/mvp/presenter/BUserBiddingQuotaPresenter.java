/*
 * Loads the user's bidding bills page by page, the bidding quota and the usable card quota, and
 * reports each result to the view. The page field is the only shared state: getBiddingBills resets
 * it on refresh, sends it with the direction, and advances it only when a non-empty page arrives.
 * Every request goes through mRxManager, and each error consumer also reports a failure to the
 * view, with an empty message or null data.
 */
package com.online.module.mvp.presenter;

import com.syvazo.bean.CardBiddingQuotaBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.mvp.contract.BUserBiddingQuotaContract;
import com.online.module.mvp.model.BUserBiddingQuotaModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;

public class BUserBiddingQuotaPresenter extends BUserBiddingQuotaContract.BUserBiddingQuotaPresenter {


    /**
     * One-based page for the next bill request.
     */
    private int page = 1;

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
    }


    @Override
    public void getBiddingBills(final boolean refresh, String direction) {
        // A refresh restarts at page 1; otherwise the request uses the page left by the last
        // non-empty response.
        if (refresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("direction", direction);
        map.put("page", "" + page);
        mRxManager.add(mIModel.getBiddingBills(map)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserAccountBillBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserAccountBillBean>> baseListResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(baseListResponse.getStatus())) {
                            List<BUserAccountBillBean> list = baseListResponse.getData().getList();
                            if (list != null && list.size() > 0) {
                                // Example: a refresh returns 10 rows with total 25, so page
                                // becomes 2 and the view gets (true, 25, rows); the next
                                // non-refresh call asks for page 2.
                                page++;
                                int total = 0;
                                // A missing total is reported as 0.
                                if (baseListResponse.getData().getTotal() != null) {
                                    total = baseListResponse.getData().getTotal().intValue();
                                }
                                mIView.onBiddingBills(refresh, total, list);
                            } else {
                                // With no rows, page 1 means there are no bills at all, while a
                                // later page means earlier pages already loaded and the end was
                                // reached.
                                if (page == 1) {
                                    mIView.onBiddingBillsEmpty();
                                } else {
                                    mIView.onNoMoreBills();
                                }
                            }

                        } else {
                            // A failed status passes the response detail; the error consumer below
                            // passes an empty string instead.
                            mIView.onLoadBillsFailed(baseListResponse.getDetail());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        mIView.onLoadBillsFailed("");
                    }
                }));
    }

    @Override
    public void getBiddingQuota() {
        mRxManager.add(mIModel.getBiddingQuota()
                .subscribe(new Consumer<BaseResponse<BUserQuotaBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserQuotaBean> baseResponse) throws Exception {
                        // Success forwards the detail together with the data, while a failed
                        // status forwards the detail with null data, so the view branches on the
                        // boolean.
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            //成功
                            mIView.onBiddingQuota(true, baseResponse.getDetail(), baseResponse.getData());
                        } else {
                            mIView.onBiddingQuota(false, baseResponse.getDetail(), null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        mIView.onBiddingQuota(false, "", null);
                    }
                })
        );
    }

    @Override
    public BUserBiddingQuotaContract.BUserBiddingQuotaModel getModel() {
        // A new model instance is created on each call.
        return new BUserBiddingQuotaModel();
    }

    @Override
    public void getUseableQuotas() {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(
                mIModel.getUseableQuotas()
                        .subscribe(new Consumer<BaseResponse<CardBiddingQuotaBean>>() {
                            @Override
                            public void accept(BaseResponse<CardBiddingQuotaBean> response) throws Throwable {
                                // This check uses the response code rather than the status flag.
                                // On success the data is forwarded even when null, while a
                                // non-success code produces no callback.
                                if (HttpUtils.isSuccessCode(response.getCode())) {
                                    CardBiddingQuotaBean data = response.getData();
                                    mIView.responseCardAccountData(data);
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) {
                                super.accept(e);
                                // On error the view receives null, the same as a successful
                                // response with no data.
                                mIView.responseCardAccountData(null);
                            }
                        })
        );
    }
}

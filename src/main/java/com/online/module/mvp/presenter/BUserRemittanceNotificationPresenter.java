/*
 * Loads entrusted-settlement records fifteen per page and passes them to the view. mCurrentPage is
 * sent with each request and advanced after every successful response that carries data. onRefresh
 * resets the page to 1 and loads again. The first page clears the view before new items arrive.
 * Server failures and thrown errors produce no view callback beyond the base ErrorConsumer
 * handling.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.mvp.contract.BUserRemittanceNotificationContract;
import com.online.module.mvp.model.BUserRemittanceNotificationModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserRemittanceNotificationPresenter extends BUserRemittanceNotificationContract.BUserRemittanceNotificationPresenter {
    /**
     * Next page to request. It is reset by onRefresh and incremented after each successful
     * response with data.
     */
    private Integer mCurrentPage = 1;
    private Integer mTotal = 0;

    public static BUserRemittanceNotificationPresenter newInstance() {
        return new BUserRemittanceNotificationPresenter();
    }


    @Override
    public void getSettlementListData() {
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mCurrentPage));
        map.put("pageSize", String.valueOf(15));
        mRxManager.add(mIModel.getSettlementListData(map)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>> response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            BaseListResponse<BUserEntrustedSettlementBean> data = response.getData();
                            if (null != data) {
                                // The total decides whether the list or the empty view is shown.
                                mTotal = StringUtils2.toInt(data.getTotal());
                                if (mCurrentPage == 1) {
                                    mIView.onRefreshBeforeClear();
                                }
                                if (mTotal > 0) {
                                    List<BUserEntrustedSettlementBean> settlementList = data.getList();
                                    // The list is passed as received, even when it is null or
                                    // empty.
                                    mIView.updateData(settlementList);
                                } else {
                                    mIView.onEmptyView();
                                }
                                // The page advances even when the total is zero. Example: with a
                                // total of 0, page 1 shows the empty view and the next plain call
                                // asks for page 2.
                                mCurrentPage++;
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));

    }

    @Override
    public void onRefresh() {
        // The reset must come before the reload, so the request asks for page 1 and the view is
        // cleared.
        mCurrentPage = 1;
        getSettlementListData();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BUserRemittanceNotificationContract.BUserRemittanceNotificationModel getModel() {
        return BUserRemittanceNotificationModel.newInstance();
    }
}

/*
 * Fetches the trade corner-mark values for a logged-in user and passes them to the view. It checks
 * model and view directly, skips the request when BaseApplication.userId is empty, and forwards
 * data only when the response is non-null, has a success status and carries non-null data. onStart
 * and onRefresh do nothing, so callers must invoke getTradeCornerMarkData themselves.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.contract.BTradeContract;
import com.online.module.mvp.model.BTradeModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

public class BTradePresenter extends BTradeContract.BTradePresenter {

    public static BTradePresenter newInstance() {
        return new BTradePresenter();
    }


    @Override
    public void getTradeCornerMarkData() {
        // If either the model or the view is missing, the method returns before making any
        // request.
        if (mIModel == null || mIView == null) {
            return;
        }

        //未登录时不请求
        if (TextUtils.isEmpty(BaseApplication.userId)) {
            return;
        }

        mRxManager.add(mIModel.getTradeCornerMarkData()
                .subscribe(new Consumer<BaseResponse<BTradeCornerMarkBean>>() {
                               @Override
                               public void accept(BaseResponse<BTradeCornerMarkBean> baseRespTradeCornerMark) throws Exception {
                                   // A null response, a failed status or null data are all dropped
                                   // silently, and the view is not told.
                                   if (baseRespTradeCornerMark == null) return;

                                   boolean isRequestSuccessFlag = HttpUtils.isSuccessFlag(baseRespTradeCornerMark.getStatus());
                                   if (!isRequestSuccessFlag) return;

                                   BTradeCornerMarkBean tradeCornerMarkBean = baseRespTradeCornerMark.getData();
                                   if (tradeCornerMarkBean == null) {
                                       return;
                                   }

                                   mIView.responseTradeCornerMarkValues(tradeCornerMarkBean);
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Only the base ErrorConsumer handling runs, and the view gets no
                                // callback.
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BTradeContract.BTradeModel getModel() {
        return BTradeModel.newInstance();
    }
}

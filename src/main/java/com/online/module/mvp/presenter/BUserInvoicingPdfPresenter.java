/*
 * Fetches the invoicing record for one order through the model and passes its data to the view.
 * getModel supplies the model, and getOrderInvoicingByid subscribes to the model's response
 * through mRxManager. The view is called only when the status passes HttpUtils.isSuccessFlag.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserInvoicingBean;
import com.online.module.mvp.contract.BUserInvoicingPdfContract;
import com.online.module.mvp.model.BUserInvoicingPdfModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

public class BUserInvoicingPdfPresenter extends BUserInvoicingPdfContract.BUserInvoicingPdfPresenter {

    public static BUserInvoicingPdfPresenter newInstance() {
        return new BUserInvoicingPdfPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserInvoicingPdfContract.BUserInvoicingPdfModel getModel() {
        return BUserInvoicingPdfModel.newInstance();
    }

    @Override
    public void getOrderInvoicingByid(String orderId) {
        // Without a view or model no request is sent and the view gets no callback.
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getOrderInvoicingByid(orderId)
                .subscribe(new Consumer<BaseResponse<BUserInvoicingBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserInvoicingBean> baseResponse) throws Exception {
                        // A non-success status is dropped with no view callback, so the view
                        // cannot rely on a reply to end any waiting state.
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            mIView.responInvoicingData(baseResponse.getData());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // Failures get only ErrorConsumer's default handling; the view is not
                        // told.
                        super.accept(e);
                    }
                })
        );
    }
}

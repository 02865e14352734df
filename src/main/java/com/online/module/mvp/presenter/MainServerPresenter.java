/*
 * Loads the main services screen and its unread-message markers from the model and passes them to
 * the view. Both requests return without doing anything unless view and model are set. The two
 * calls are independent and share no state.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.mvp.contract.MainServerContract;
import com.online.module.mvp.model.MainServerModel;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.util2.HttpUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class MainServerPresenter extends MainServerContract.MainServerPresenter {
    public static MainServerPresenter newInstance() {
        return new MainServerPresenter();
    }


    @Override
    public void getMainServicesIndex() {

        if (isNullViewOrModel()) return;

        mRxManager.add(mIModel.getMainServicesIndex()
                .subscribe(new Consumer<BaseResponse<MainServerBean>>() {
                    @Override
                    public void accept(BaseResponse<MainServerBean> baseResponse) throws Exception {

                        if (baseResponse == null) {
                            return;
                        }

                        String status = baseResponse.getStatus();

                        // Both a failing status and a request error end in responseServiceError. A
                        // null response or null data produces no callback at all.
                        if (!HttpUtils.isSuccessFlag(status)) {
                            mIView.responseServiceError();
                            return;
                        }


                        MainServerBean serverBean = baseResponse.getData();

                        if (serverBean != null) {

                            mIView.responseServiceData(serverBean);

                        }






                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        mIView.responseServiceError();
                    }
                }));
    }

    @Override
    public void getMessageUnRead() {

        if (isNullViewOrModel()) return;

        mRxManager.add(mIModel.getMessageUnRead()
                .subscribe(new Consumer<BaseResponse<BMessageCornerMarkerBean>>() {
                    @Override
                    public void accept(BaseResponse<BMessageCornerMarkerBean> baseResponse) throws Exception {


                        if (baseResponse == null) {
                            return;
                        }

                        BMessageCornerMarkerBean markerBean = baseResponse.getData();

                        // Markers are forwarded without checking the response status; only the
                        // presence of data is checked.
                        if (markerBean != null) {

                            mIView.responseServicesUnread(markerBean);

                        }

                    }
                }, new ErrorConsumer() {
                    // Errors here are dropped: there is no view callback and no shared
                    // ErrorConsumer handling.
                    @Override
                    public void accept(Throwable throwable) {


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
    public MainServerContract.MainServerModel getModel() {
        return MainServerModel.newInstance();
    }
}

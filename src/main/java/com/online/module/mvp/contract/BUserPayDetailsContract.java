/*
 * Declares the contract for a payment detail record. The presenter loads or deletes the record by
 * id, and the view receives either the detail bean or a delete status with a message.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserComePayDetailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserPayDetailsContract {
    interface BUserPayDetailsModel extends BaseModel {
        /**
         * Uses the raw BaseResponse type, so no payload type is declared for the delete result,
         * unlike getGtxfData.
         */
        Observable<BaseResponse> deleteGtxfData(String id);

        Observable<BaseResponse<BUserComePayDetailBean>> getGtxfData(String id);
    }

    abstract class BUserPayDetailsPresenter extends BasePresenter<BUserPayDetailsView, BUserPayDetailsModel> {
        public abstract void deleteGtxfData(String id);

        public abstract void getGtxfData(String id);
    }

    interface BUserPayDetailsView {
        void responseDeleteStatus(boolean status, String msg);

        void responseDetailsData(BUserComePayDetailBean data);

    }
}

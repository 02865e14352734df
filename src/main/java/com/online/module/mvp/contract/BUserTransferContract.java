/*
 * Declares the model, view and presenter types for a list of transfer banks. The model yields the
 * list as an RxJava Observable wrapped in BaseResponse. The view takes the same element type,
 * either as a list or as a failure message.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserTransferBank;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BUserTransferContract {

    interface BUserTransferModel extends BaseModel {
        Observable<BaseResponse<List<BUserTransferBank>>> getTransferBankList();
    }

    interface BUserTransferView {
        void onBankListSuccess(List<BUserTransferBank> list);
        void onBankListFaild(String msg);

    }

    abstract class BUserTransferPresenter extends BasePresenter<BUserTransferView, BUserTransferModel> {
        public abstract void getTransferBankList();
    }
}

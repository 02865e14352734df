/*
 * Declares the contract for a services index and an unread-message badge. It has two model calls
 * returning BaseResponse-wrapped beans and two argument-free presenter methods. The view callbacks
 * receive each bean, plus a no-argument responseServiceError.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BMessageCornerMarkerBean;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface MainServerContract {
    interface MainServerModel extends BaseModel {
        Observable<BaseResponse<MainServerBean>> getMainServicesIndex();
        /**
         * The bean type here matches the parameter of responseServicesUnread, so the unwrapped
         * data can be handed over as is.
         */
        Observable<BaseResponse<BMessageCornerMarkerBean>> getMessageUnRead();
    }

    interface MainServerView {
        void responseServiceData(MainServerBean mainServerBean );
        void responseServiceError();
        void responseServicesUnread( BMessageCornerMarkerBean messageUnread );
    }

    abstract class MainServerPresenter extends BasePresenter<MainServerView, MainServerModel> {
        public abstract void getMainServicesIndex( );
        public abstract void getMessageUnRead();
    }
}

/*
 * Declares the contract for fetching special data for a mall and sending a subscribe request. The
 * presenter takes a mallId, while the model takes a URL and a RequestBody, so the implementation
 * builds both from the id. The view gets an AlreadySubscribeBean, a submit-state signal and a
 * boolean request state.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface ChannelCategoryContract {

    interface ChannelCategoryModel extends BaseModel {
        /**
         * Returns Observable<Object>, so the result has to be cast or converted before it can go
         * to responseSubscribeData.
         */
        Observable<Object> getSpecialData(String url);
        Observable<BaseResponse> sendSubscribeData(RequestBody requestBody);
    }

    interface ChannelCategoryView {
        void responseSubscribeData( AlreadySubscribeBean subscribeBean );
        void responseSubmitState( );
        void sendRequestState( boolean state );
    }

    abstract class ChannelCategoryPresenter extends BasePresenter<ChannelCategoryView, ChannelCategoryModel> {
        public abstract void getSpecialData(String mallId );
        public abstract void sendSubscribeData(String mallId );
    }
}

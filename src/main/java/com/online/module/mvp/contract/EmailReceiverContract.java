/*
 * Declares the contract for a paged message box with read-state updates, message deletion and a
 * service count. The model takes boxType with explicit pageNo and pageSize, while the presenter's
 * getMessagesInBox takes only boxType. The page numbers must therefore be kept by the presenter
 * implementation. Loaded EmailBean lists reach the view through the typed ListDataView callbacks.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.EmailBean;
import com.online.module.bean.UserServiceNumBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface EmailReceiverContract {
    interface EmailReceiverModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<EmailBean>>> getMessagesInBox(String boxType, int pageNo, int pageSize);
        Observable<BaseResponse<UserServiceNumBean>> getServiceNum();
        Observable<BaseResponse>  updateReadState();
        /**
         * The presenter's deleteMsgs takes msgId and boxType as separate Strings, which have to be
         * put into this map before the call.
         */
        Observable<BaseResponse> deleteMsgs(@QueryMap Map<String,String> map);
    }

    interface EmailReceiverView extends ListDataView<EmailBean> {
        void clearData();
        void delMsgSuccess(boolean state);
        /**
         * Both count callbacks take boxed Integers, so null is a possible value the view should
         * tolerate.
         */
        void responseTotal(Integer total );
        void responseIsReaded(Integer size );
        void updateReadSuccess( );
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List<EmailBean> list);
    }

    abstract class EmailReceiverPresenter extends BasePresenter<EmailReceiverView, EmailReceiverModel> {
        public abstract void getMessagesInBox(String boxType);
        public abstract void getServiceNum();
        public abstract void updateReadState();
        public abstract void deleteMsgs(String msgId, String boxType );
    }
}

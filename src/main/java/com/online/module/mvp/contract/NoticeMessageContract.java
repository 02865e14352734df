/*
 * Declares the contract for a paged headlines list. The presenter's argument-free getOnHeadlines
 * has to supply the string map the model's getOnHeadlines takes. Results go to the view through
 * the ListDataView callbacks.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeHeadlinesBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface NoticeMessageContract {
    interface NoticeMessageModel  extends BaseModel {
        /**
         * Returns BaseListResponse directly, without the BaseResponse wrapper most other contracts
         * use.
         */
        Observable<BaseListResponse<BHomeHeadlinesBean>> getOnHeadlines(Map<String, String> map);
    }

    /**
     * Extends the raw ListDataView, so updateData receives an untyped List of headline items.
     */
    interface NoticeMessageView extends ListDataView {
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List list);
    }

    abstract class NoticeMessagePresenter  extends BasePresenter<NoticeMessageView, NoticeMessageModel> {
        public abstract void getOnHeadlines();
    }

}

/*
 * Declares the MVP contract for a paged list of followed compete items. The view extends
 * ListDataView with paging callbacks, a category list and a cancel-follow result tied to a list
 * position. The model loads from a string map and cancels a follow by id. The abstract presenter
 * takes a search parameter bean, and an id with a position.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserCompetePageInfoDetailBean;
import com.online.module.bean.BUserCompeteFollowBean;
import com.online.module.bean.params.BSearchParamsBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface BUserCompeteFollowContract {
    interface BUserCompeteFollowView extends ListDataView<BUserCompetePageInfoDetailBean> {
        void onRefreshBeforeClear();
        void updateData(List<BUserCompetePageInfoDetailBean> data);
        void onEmptyView();
        void onLoadingFail();
        void onLoadingEnd();
        /**
         * Categories arrive as a list of string-to-string maps rather than beans, and no model
         * request here returns this type, so they are not a direct model result.
         */
        void responseCategorys(List<HashMap<String, String>> data);
        void responseCancelState(boolean isSuccess, int position);
    }


    interface BUserCompeteFollowModel extends BaseModel {
        Observable<BaseResponse<BUserCompeteFollowBean>> getUserCompeteAttentions(Map<String, String> paramsMap);

        Observable<BaseResponse> selfSupportCancelAttention(String id);
    }

    abstract class BUserCompeteFollowPresenter extends BasePresenter<BUserCompeteFollowView, BUserCompeteFollowModel> {
        public abstract void getUserCompeteAttentions(BSearchParamsBean paramsBean);
        /**
         * The position is not sent to the model, which takes only the id; it is kept for
         * responseCancelState so the view knows which row to update.
         */
        public abstract void selfSupportCancelAttention(String id , int position);
    }
}

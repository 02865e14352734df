/*
 * Declares the points detail list contract: besides the ListDataView callbacks for detail beans,
 * the view receives the filter types, and the model offers one call for types and one paged call
 * for details. The abstract presenter is typed over both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserIntegalDetailedBean;
import com.online.module.bean.BUserIntegralFilterTypeBean;
import com.online.module.bean.params.BUserIntegralDetailedParamBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserIntegralDetailsContract {

    interface BUserIntegralDetailsView extends ListDataView<BUserIntegalDetailedBean>{
        @Override
        void onEmptyView();

        @Override
        void onLoadingEnd();

        @Override
        void onLoadingFail();

        @Override
        void onRefreshBeforeClear();

        /**
         * The only view method not inherited from ListDataView; it takes the payload of
         * getScoreTypes.
         */
        void onResponseScoreTypes(BUserIntegralFilterTypeBean data);

        @Override
        void updateData(List<BUserIntegalDetailedBean> data);
    }

    interface BUserIntegralDetailsModel extends BaseModel{
        Observable<BaseResponse<BUserIntegralFilterTypeBean>> getScoreTypes();
        /** 我的积分明细 */
        Observable<BaseResponse<BaseListResponse<BUserIntegalDetailedBean>>> getUserScoresData(Map<String,String> params);
    }

    abstract class BUserIntegralDetailsPresenter  extends BasePresenter<BUserIntegralDetailsView, BUserIntegralDetailsModel> {
        /** 我的积分类型 */
        public abstract void getScoreTypes();
        /** 我的积分明细 */
        public abstract void getUserScoresData(BUserIntegralDetailedParamBean params);

    }
}

/*
 * Declares the one-key commission contract: the view is a ListDataView of commission beans plus
 * success and failure callbacks for updating a price, and the model fetches a paged list and posts
 * a price update. The abstract presenter is typed over both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BUserOneKeyCommissionContract {

    interface BUserOneKeyCommissionView extends ListDataView<BUserOneKeyCommissionBean> {
        @Override
        void onEmptyView();

        @Override
        void onLoadingEnd();

        @Override
        void onLoadingFail();

        @Override
        void onRefreshBeforeClear();

        @Override
        void updateData(List<BUserOneKeyCommissionBean> data);

        void responseUpdateInitPriceSuccess(BUserBiddingCommissionBean data);

        void responseUpdateInitPriceFail(String msg);
    }

    interface BUserOneKeyCommissionModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<BUserOneKeyCommissionBean>>> getOneKeyCommissionList(Map<String, String> params);

        Observable<BaseResponse<BUserBiddingCommissionBean>> updateInitPrice(RequestBody body);
    }

    abstract class BUserOneKeyCommissionPresenter extends BasePresenter<BUserOneKeyCommissionView, BUserOneKeyCommissionModel> {
        /** 获取一键点佣列表 */
        public abstract void getOneKeyCommissionList(boolean isLoadMore,int page);

        /**
         * 修改佣金金额
         *
         * @param offerId 竞价id
         * @param newPrice 新价格
         */
        public abstract void updateInitPrice(Long offerId, String newPrice);
    }

}

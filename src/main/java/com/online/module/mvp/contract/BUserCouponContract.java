/*
 * Declares the MVP contract for a paged coupon history. The view extends ListDataView with paging
 * state callbacks, the model fetches coupons from a string map, and the abstract presenter takes
 * only an int type.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserCouponBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface BUserCouponContract {
    interface BUserCouponView extends ListDataView<BUserCouponBean> {
        void onRefreshBeforeClear();
        void updateData(List<BUserCouponBean> data);
        void onEmptyView();
        void onLoadingFail();
        void onLoadingEnd();
    }


    interface BUserCouponModel extends BaseModel {
        /**
         * Carries Retrofit's QueryMap annotation, which marks the map's entries as URL query
         * parameters, and returns the coupons as a bare List inside BaseResponse with no paging
         * wrapper.
         */
        Observable<BaseResponse<List<BUserCouponBean>>> getUserCouponsHistory(@QueryMap Map<String, String> paramsMap);
    }

    abstract class BUserCouponPresenter extends BasePresenter<BUserCouponView, BUserCouponModel> {
        /**
         * The int type is the only argument, so it has to become a string entry for the model's
         * map.
         */
        public abstract void getUserCouponsHistory(int type);
    }
}

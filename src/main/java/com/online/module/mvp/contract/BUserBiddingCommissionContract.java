/*
 * Declares the MVP contract for a paged list of bidding commissions with actions on single items.
 * The view extends ListDataView and adds paging, filter condition, error and per-action success
 * callbacks. The model loads from a string map, loads filter conditions, and sends cancel preview,
 * apply preview, initial price update, withdrawal, relist count and relist requests. The abstract
 * presenter turns ids and parameter beans into those requests. Preview and price actions hand the
 * changed item back to the view, and the relist count is a separate request from the relist
 * itself.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.params.BUserBiddingCommissionParamsBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BUserBiddingCommissionContract {
    interface BUserBiddingCommissionView extends ListDataView<BUserBiddingCommissionBean> {
        void onRefreshBeforeClear();
        void updateData(List<BUserBiddingCommissionBean> data);
        void onEmptyView();
        void onLoadingFail();
        void onLoadingEnd();
        void responseConditionData(List<BUsserBiddingCommissionFilterBean> mList);
        void responseFailView(int errorCode, String errorMsg);
        void setRadioGroupEnable(boolean isEnable);
        /**
         * Each of the three preview and price actions returns an updated
         * BUserBiddingCommissionBean, so the view can replace the row in place instead of
         * reloading the list.
         */
        void responseCanclePreviewSuccess(BUserBiddingCommissionBean data);
        void responseApplyPreviewSuccess(BUserBiddingCommissionBean data);
        void responseUpdateInitPriceSuccess(BUserBiddingCommissionBean data);
        /**
         * Receives the Integer from againReOnLineCount, while the relist result,
         * responseAgainReOnLineSuccess, carries no data.
         */
        void responseAgainAgainReOnLineCount(Integer data);
        void responseAgainReOnLineSuccess();
        void  responseWithdrawalSuccess();

    }


    interface BUserBiddingCommissionModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<BUserBiddingCommissionBean>>> getBiddingCommissionData(
                Map<String, String> paramsMap);

        Observable<BaseResponse<List<BUsserBiddingCommissionFilterBean>>> getConditionFilterData();

        Observable<BaseResponse<BUserBiddingCommissionBean>> canclePreview(RequestBody paramsBean);

        Observable<BaseResponse<BUserBiddingCommissionBean>> applyPreview(RequestBody paramsBean);

        Observable<BaseResponse<BUserBiddingCommissionBean>> updateInitPrice(RequestBody paramsBean);

        /**
         * Withdrawal takes a Long id directly, and its raw BaseResponse declares no payload type,
         * unlike the preview and price actions, which send a RequestBody.
         */
        Observable<BaseResponse> withdrawal(Long id);

        /**
         * The relist count takes its id as a String, while the other item actions on the presenter
         * use Long ids.
         */
        Observable<BaseResponse<Integer>> againReOnLineCount(String id);

        Observable<BaseResponse> againReOnLine(RequestBody paramsBean);

    }

    abstract class BUserBiddingCommissionPresenter extends BasePresenter<BUserBiddingCommissionView, BUserBiddingCommissionModel> {

        public abstract void getBiddingCommissionData(BUserBiddingCommissionParamsBean paramsBean);

        public abstract void getConditionFilterData();

        public abstract void canclePreview(Long id);

        public abstract void applyPreview(Long id);

        public abstract void updateInitPrice(Long id, String initPrice);

        public abstract void withdrawal(Long  id);

        public abstract void againReOnLineCount(String id);

        /**
         * Needs a Context besides the id, unlike every other presenter method here, while the
         * model side takes only a RequestBody.
         */
        public abstract void againReOnLine(String id, Context context);

        /**
         * The only presenter method that returns a value rather than reporting through the view;
         * it gives the caller a list total synchronously.
         */
        public abstract Integer getListTotal();

    }
}

/*
 * Groups the three parts of an MVP contract for an account balance screen. The view gets bill
 * pages, the balance and fund data. The model has three requests, each returning an RxJava
 * Observable that wraps a BaseResponse. The abstract presenter is typed on that view and model. A
 * bill page reaches the view with its refresh flag, page, total and hasMore together, and separate
 * callbacks cover an empty list, the end of the list and a failed load.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserFundBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserAccountBalanceContract {
    interface BUserAccountBalanceView {
        //请求数据
        void onAccountBills(boolean refresh, int page, String total, boolean hasMore, List<BUserAccountBillBean> datas);

        void onAccountBillsEmpty();

        void onNoMoreAccountBills();

        void onLoadBillFailed(String msg);

        void onAccountBalance(boolean success, BUserAccountBalanceBean accountBalanceBean, String msg);

        /**
         * Like onAccountBalance, this reports success and failure through one callback with a flag
         * and a message, unlike the bill callbacks, which split those cases.
         */
        void onFundResult(boolean success, BUserFundBean fund, String msg);
    }


    interface BUserAccountBalanceModel extends BaseModel {
        Observable<BaseResponse<BUserAccountBalanceBean>> getAccountBalance();

        /**
         * Takes its request parameters only as a string map, while the presenter's getAccountBills
         * takes refresh, type and month, so those values reach the model as string entries.
         */
        Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getAccountBills(Map<String, String> paramsMap);

        Observable<BaseResponse<BUserFundBean>> getFundData();
    }

    abstract class BUserAccountBalancePresenter extends BasePresenter<BUserAccountBalanceView, BUserAccountBalanceModel> {
        public abstract void getAccountBalance();
        public abstract void getAccountBills(boolean refresh,String type,String month);
    }
}

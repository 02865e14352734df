/*
 * Declares the contract for a settlement return fee detail screen. It loads the return fee details
 * for an order and pages the related auctions. The view inherits list callbacks from ListDataView
 * and adds callbacks for the fee data and the finance messages.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserSettlementReturnFeeDetailsContract {
    interface BUserSettlementReturnFeeDetailsModel extends BaseModel {
        Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getSettlementReturnFeeDetails(String orderId);

        /**
         * Needs both orderId and a Map of params, while the presenter's
         * getSettlementReturnFeeAuctions takes only orderId.
         */
        Observable<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>> getSettlementReturnFeeAuctions(String orderId, Map<String, String> params);
    }

    abstract class BUserSettlementReturnFeeDetailsPresenter extends BasePresenter<BUserSettlementReturnFeeDetailsView, BUserSettlementReturnFeeDetailsModel> {
        public abstract void getSettlementReturnFeeDetails(String orderId);

        public abstract void getSettlementReturnFeeAuctions(String orderId);
    }

    interface BUserSettlementReturnFeeDetailsView extends ListDataView<BUserSettlementOrderMsgBean> {
        /**
         * The model returns BUserSettlementOrderDetailsBean, but the view receives
         * BUserEntrustedSettlementBean, so the types differ across the presenter.
         */
        void responseReturnFeeData(BUserEntrustedSettlementBean data);

        void responseSettlementFinanceMsgData(List<BUserSettlementFinanceMsgBean> data);
    }
}

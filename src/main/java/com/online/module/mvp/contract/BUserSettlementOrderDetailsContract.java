/*
 * Declares the contract for a settlement order detail screen. The model loads the settlement
 * details by order id and pay type, looks up a detail by id, and pages the auctions in a
 * settlement. The view inherits list callbacks for those auctions from ListDataView and adds
 * callbacks for the settlement data, finance messages and the detail looked up by id.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementDetailListBean;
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

public interface BUserSettlementOrderDetailsContract {
    interface BUserSettlementOrderDetailsModel extends BaseModel {
        /**
         * payType is an Integer, so it can be null where an int could not.
         */
        Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getEntrustedSettlementDetails(String orderId, Integer payType);

        Observable<BaseResponse<BUserSettlementDetailListBean>> getSettlementDetailById(String id);

        /**
         * The model takes a Map of params as well as orderId, but the presenter's
         * getSettlementAuctions takes only orderId.
         */
        Observable<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>> getSettlementAuctions(String orderId, Map<String, String> params);
    }

    abstract class  BUserSettlementOrderDetailsPresenter extends BasePresenter<BUserSettlementOrderDetailsView, BUserSettlementOrderDetailsModel>{
        public abstract void getEntrustedSettlementDetails(String orderId, Integer payType);

        public abstract void getSettlementDetailById(String id);

        public abstract void getSettlementAuctions(String orderId);
    }

    interface  BUserSettlementOrderDetailsView extends ListDataView<BUserSettlementOrderMsgBean> {
        /**
         * Receives BUserEntrustedSettlementBean although the model returns
         * BUserSettlementOrderDetailsBean. Finance messages arrive separately through
         * responseSettlementFinanceMsgData.
         */
        void responseEntrustedSettlementData(BUserEntrustedSettlementBean data);

        void responseSettlementFinanceMsgData(List<BUserSettlementFinanceMsgBean> data);

        void responseOrderId(BUserSettlementDetailListBean data);
    }
}

/*
 * Declares a list contract for remittance notifications. The view relies entirely on ListDataView
 * callbacks for the settlement beans returned inside a BaseListResponse.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface BUserRemittanceNotificationContract {

    interface BUserRemittanceNotificationModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementListData(Map<String, String> map);
    }
    abstract class BUserRemittanceNotificationPresenter extends BasePresenter<BUserRemittanceNotificationView, BUserRemittanceNotificationModel>{
        /**
         * Takes no arguments, although the model call takes a Map of strings.
         */
        public abstract void getSettlementListData();
    }
    /**
     * Adds nothing to ListDataView, so all of the view's callbacks come from that base interface.
     */
    interface BUserRemittanceNotificationView extends ListDataView<BUserEntrustedSettlementBean>{

    }
}

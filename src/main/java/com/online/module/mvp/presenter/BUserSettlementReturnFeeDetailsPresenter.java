/*
 * Loads the return-service-fee view of a settlement and pages through its lines.
 * getSettlementReturnFeeDetails shows finance messages, the settlement and the first batch of
 * lines, and records the settlement's source type in mSourceType. getSettlementReturnFeeAuctions
 * then requests later pages with mPage, that source type and isReturnServiceFee=1, so it should
 * run only after a details response has set mSourceType. onRefresh rewinds paging to page 2.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.mvp.contract.BUserSettlementReturnFeeDetailsContract;
import com.online.module.mvp.model.BUserSettlementReturnFeeDetailsModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserSettlementReturnFeeDetailsPresenter extends BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsPresenter {

    /**
     * Next page to fetch. It begins at 2 since the details response already passes the first lines
     * to updateData.
     */
    private int mPage = 2;
    /**
     * Set only from a successful details response that carries a settlement.
     */
    private Integer mSourceType;

    public static BUserSettlementReturnFeeDetailsPresenter newInstance() {
        return new BUserSettlementReturnFeeDetailsPresenter();
    }

    @Override
    public void getSettlementReturnFeeAuctions(String id) {
        if (isNullViewOrModel()) {return;}
        // For example, with mPage 3 and source type 2 this sends page=3, sourceType=2, pageSize=15
        // and isReturnServiceFee=1 besides the id. The id also goes to the model as its own
        // argument.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id",id);
        map.put("page",""+mPage);
        map.put("sourceType", mSourceType.toString());
        map.put("pageSize","15");
        map.put("isReturnServiceFee","1");
        mRxManager.add(mIModel.getSettlementReturnFeeAuctions(id,map)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            BaseListResponse<BUserSettlementOrderMsgBean> data = baseResponse.getData();
                            if (data != null) {
                                List<BUserSettlementOrderMsgBean> list = data.getList();
                                // A non-null list advances mPage even if it is empty. On error or
                                // a missing list the page number stays, so the next call repeats
                                // it.
                                if (list != null) {
                                    mIView.updateData(list);
                                    mPage++;
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getSettlementReturnFeeDetails(String id) {
        if (isNullViewOrModel()) {return;}
        mRxManager.add(mIModel.getSettlementReturnFeeDetails(id)
                .subscribe(new Consumer<BaseResponse<BUserSettlementOrderDetailsBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserSettlementOrderDetailsBean> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            // Responses without a success status are dropped with no view
                            // callback.
                            if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                BUserSettlementOrderDetailsBean data = baseResponse.getData();
                                if (data != null) {
                                    List<BUserSettlementFinanceMsgBean> settlementsDespatches = data.getSettlementsDespatches();
                                    // Finance messages are passed to the view even when that list
                                    // is null; only the settlement and the line list are checked.
                                    mIView.responseSettlementFinanceMsgData(settlementsDespatches);

                                    BUserEntrustedSettlementBean settlement = data.getSettlement();
                                    if (settlement != null) {
                                        // Captured before the settlement is shown, so the source
                                        // type is ready for any paging call made from the view's
                                        // callback.
                                        mSourceType = StringUtils2.toSafeInteger(settlement.getSourceType());
                                        mIView.responseReturnFeeData(settlement);
                                    }

                                    List<BUserSettlementOrderMsgBean> list = data.getSettlementDetails();
                                    if (list != null) {mIView.updateData(list);}

                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Only the page counter resets; mSourceType keeps its last value.
        mPage = 2;
    }

    @Override
    public BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsModel getModel() {
        return BUserSettlementReturnFeeDetailsModel.newInstance();
    }
}

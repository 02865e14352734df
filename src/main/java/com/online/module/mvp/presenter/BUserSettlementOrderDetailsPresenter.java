/*
 * Loads an entrusted settlement order for its details screen and pages through its lines.
 * getSettlementDetailById resolves a record, shows it, then chains into
 * getEntrustedSettlementDetails with the id and source type taken from that record. That call
 * stores the source type and shows finance messages, the settlement header and the first batch of
 * lines. getSettlementAuctions then fetches further pages using mPage and the stored mSourceType,
 * so it needs a prior getEntrustedSettlementDetails call. onRefresh rewinds paging to page 2.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.BUserSettlementDetailListBean;
import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.mvp.contract.BUserSettlementOrderDetailsContract;
import com.online.module.mvp.model.BUserSettlementOrderDetailsModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserSettlementOrderDetailsPresenter extends BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsPresenter{


    /**
     * Next page to request. It starts at 2 because the details response already passes the first
     * batch of lines to updateData, and it advances only after a page's list arrives.
     */
    private int mPage = 2;
    /**
     * Source type from the last getEntrustedSettlementDetails call, reused as the sourceType query
     * value when paging.
     */
    private Integer mSourceType;

    public static BUserSettlementOrderDetailsPresenter newInstance(){
        return new BUserSettlementOrderDetailsPresenter();
    }

    @Override
    public void getEntrustedSettlementDetails(String id, Integer sourceType) {
        // Stored before the attach check, so the value is kept even when no request is made.
        mSourceType = sourceType;
        if (isNullViewOrModel()) {return;}
        mRxManager.add(mIModel.getEntrustedSettlementDetails(id,sourceType)
                .subscribe(new Consumer<BaseResponse<BUserSettlementOrderDetailsBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserSettlementOrderDetailsBean> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            // Only success statuses with non-null data reach the view. Finance
                            // messages are passed even if null, while the settlement and the line
                            // list are each skipped when absent.
                            if (HttpUtils.isSuccessFlag(baseResponse.getStatus())){
                                BUserSettlementOrderDetailsBean data = baseResponse.getData();
                                if (data != null) {
                                    List<BUserSettlementFinanceMsgBean> settlementsDespatches = data.getSettlementsDespatches();
                                    mIView.responseSettlementFinanceMsgData(settlementsDespatches);

                                    BUserEntrustedSettlementBean settlement = data.getSettlement();
                                    if (settlement != null) {
                                        mIView.responseEntrustedSettlementData(settlement);
                                    }
                                    List<BUserSettlementOrderMsgBean> settlementDetails = data.getSettlementDetails();
                                    if (settlementDetails != null) {
                                        mIView.updateData(settlementDetails);
                                    }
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
    public void getSettlementAuctions(String id) {
        if (isNullViewOrModel()) {return;}
        // Query for the next page. For example, with mPage 2 and source type 1 it sends page=2,
        // sourceType=1 and pageSize=15 alongside the id.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id",id);
        hashMap.put("page",""+mPage);
        hashMap.put("sourceType", mSourceType.toString());
        hashMap.put("pageSize","15");
        mRxManager.add(mIModel.getSettlementAuctions(id,hashMap)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            BaseListResponse<BUserSettlementOrderMsgBean> data = baseResponse.getData();
                            if (data != null) {
                                List<BUserSettlementOrderMsgBean> list = data.getList();
                                // A non-null list, even an empty one, goes to updateData and moves
                                // mPage on, for example from 2 to 3. A failed or list-less
                                // response leaves mPage unchanged, so the same page is requested
                                // next time.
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
    public void getSettlementDetailById(String id) {
        if (isNullViewOrModel()) {return;}
        mRxManager.add(mIModel.getSettlementDetailById(id)
                .subscribe(new Consumer<BaseResponse<BUserSettlementDetailListBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserSettlementDetailListBean> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                BUserSettlementDetailListBean data = baseResponse.getData();
                                if (data != null) {
                                    // This local id comes from the response, shadowing the
                                    // parameter, and is converted through
                                    // StringUtils2.toSafeString before reuse.
                                    String id = StringUtils2.toSafeString(data.getId());
                                    mIView.responseOrderId(data);
                                    // The source type is converted via StringUtils2.toSafeInteger
                                    // and unboxed. The details request is then chained with it,
                                    // which also sets mSourceType for later paging.
                                    int sourceType = StringUtils2.toSafeInteger(data.getSourceType()).intValue();
                                    getEntrustedSettlementDetails(id, sourceType);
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
    public void onStart() {}

    @Override
    public void onRefresh() {
        // Rewinds paging so the next getSettlementAuctions call asks for page 2 again; the stored
        // source type is not cleared.
        mPage = 2;
    }
    @Override
    public BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsModel getModel() {
        return BUserSettlementOrderDetailsModel.newInstance();
    }
}

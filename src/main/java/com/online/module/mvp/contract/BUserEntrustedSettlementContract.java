/*
 * Declares the settlement list contract: the view is a ListDataView of settlement beans, the model
 * fetches one page at a time, and the abstract presenter is typed over both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserEntrustedSettlementContract {
  interface BUserEntrustedSettlementView extends ListDataView<BUserEntrustedSettlementBean> {
    @Override
    void onEmptyView();

    @Override
    void onLoadingEnd();

    @Override
    void onLoadingFail();

    @Override
    void onRefreshBeforeClear();

    @Override
    void updateData(List<BUserEntrustedSettlementBean> data);
  }

  abstract class BUserEntrustedSettlementPresenter extends BasePresenter<BUserEntrustedSettlementView, BUserEntrustedSettlementModel> {
    /**
     * 获取结算列表
     * @param page
     */
    public abstract void getSettlementList(int page, String order_no);
  }

  interface BUserEntrustedSettlementModel extends BaseModel {
    Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementList(int page,Map<String,String> params);
  }
}

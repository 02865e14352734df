/*
 * Declares the invoice view contract: the presenter takes an order id, the model fetches the
 * invoice bean for it, and the view receives that bean.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserInvoicingBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * 查看发票
 * */
public interface BUserInvoicingPdfContract {

  interface BUserInvoicingPdfView {
    void responInvoicingData(BUserInvoicingBean data);
  }

  interface BUserInvoicingPdfModel extends BaseModel {
    Observable<BaseResponse<BUserInvoicingBean>> getOrderInvoicingByid(String orderId);
  }

  abstract class BUserInvoicingPdfPresenter  extends BasePresenter<BUserInvoicingPdfView, BUserInvoicingPdfModel> {
    /**
     * 获取详情列表
     */
    public abstract void getOrderInvoicingByid(String id);
  }
}

/*
 * Loads paged logistics detail for an order and runs three delivery actions: confirm receipt,
 * cancel delivery and remind delivery. Each action forwards a success flag and the server's detail
 * text to the view. The `page` field carries state between loads. A refresh resets it to 1. Page 1
 * delivers the whole detail bean, while later pages only append their product list. The field
 * advances only after a success status, so a failed page is requested again with the same number.
 * `onLoadState(false)` is sent before the request and `onLoadState(true)` on any response or
 * error.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserLogisticAuctionsBean;
import com.online.module.bean.BUserLogisticDetailBean;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticProductBean;
import com.online.module.mvp.contract.BUserOrderDetailsContract;
import com.online.module.mvp.model.BUserOrderDetailsModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/*订单详情*/
public class BUserOrderDetailsPresenter extends BUserOrderDetailsContract.BUserOrderDetailsPresenter
{
    /**
     * One-based number of the next page to request.
     */
    private int page = 1;

    public static BUserOrderDetailsPresenter newInstance()
    {
        return new BUserOrderDetailsPresenter();
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void getLogisticDetail(boolean isRefresh, String logisticId, String packageNos)
    {
        // For example, a refresh sets `page` to 1. A successful response moves it to 2, so the
        // next non-refresh call requests page 2.
        if(isRefresh)
            page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", page+"");
        params.put("logisticId", logisticId);
        if(!TextUtils.isEmpty(packageNos))
            params.put("shipmentId", packageNos);
        // The shipment id is sent only when non-empty, and the page size is fixed at 15 items.
        params.put("pageSize", "15");
        mIView.onLoadState(false);
        mRxManager.add(mIModel.getLogisticDetail(params).subscribe(new Consumer<BaseResponse<BUserLogisticDetailBean>>()
        {
            @Override
            public void accept(BaseResponse<BUserLogisticDetailBean> response) throws Exception
            {
                // The loading state is cleared before the null check, so even a null response ends
                // it.
                mIView.onLoadState(true);
                if(response == null)
                    return;
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                {
                    // Page 1 passes the whole bean to `onLoadLogisticSuccess`, even when it is
                    // null. Later pages go from the deliver info to the auctions to the product
                    // list. They stop without a callback at the first null.
                    if(page == 1)
                    {
                        BUserLogisticDetailBean data = response.getData();
                        mIView.onLoadLogisticSuccess(data);
                    }
                    else
                    {
                        BUserLogisticDetailBean detailBean = response.getData();
                        if(detailBean != null)
                        {
                            BUserLogisticItemBean itemBean = detailBean.getDeliverInfo();
                            if(itemBean != null)
                            {
                                BUserLogisticAuctionsBean auctionsBean = itemBean.getAuctions();
                                if(auctionsBean != null)
                                {
                                    List<BUserLogisticProductBean> list = auctionsBean.getList();
                                    if(list != null)
                                        mIView.updateData(list);
                                }
                            }
                        }
                    }
                    // The page advances on every success status, even when a later page had no
                    // list to append.
                    page++;
                }
                else
                    ToastUtils.show(StringUtils2.safeString(response.getDetail()));
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                // An error also ends the loading state and leaves `page` unchanged.
                mIView.onLoadState(true);
                super.accept(e);
            }
        }));
    }

    @Override
    public void confirmReceipt(String orderIds)
    {
        mRxManager.add(mIModel.confirmReceipt(orderIds).subscribe(new Consumer<BaseResponse<String>>()
        {
            @Override
            public void accept(BaseResponse<String> response) throws Exception
            {
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                    mIView.onConfirmReceiptResult(true, response.getDetail());
                else
                    mIView.onConfirmReceiptResult(false, response.getDetail());
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                super.accept(e);
                // The shared error handling runs first. Then the view gets a failure with an empty
                // message.
                mIView.onConfirmReceiptResult(false, "");
            }
        }));
    }

    @Override
    public void cancelTheDelivery(String logisticId)
    {
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.cancelTheDelivery(logisticId).subscribe(new Consumer<BaseResponse<String>>()
        {
            @Override
            public void accept(BaseResponse<String> response) throws Exception
            {
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                    mIView.cancelTheDeliveryResult(true, response.getDetail());
                else
                    mIView.cancelTheDeliveryResult(false, response.getDetail());
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                super.accept(e);
                // Same ordering as confirm receipt: shared error handling first, then a failure
                // with an empty message.
                mIView.cancelTheDeliveryResult(false, "");
            }
        }));
    }

    @Override
    public void remindTheDelivery(String logisticId)
    {
        mRxManager.add(mIModel.remindTheDelivery(logisticId).subscribe(new Consumer<BaseResponse<String>>()
        {
            @Override
            public void accept(BaseResponse<String> response) throws Exception
            {
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                    mIView.onRemindResult(true, response.getDetail());
                else
                    mIView.onRemindResult(false, response.getDetail());
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                // Remind errors reach only the shared error handling. The view gets no
                // `onRemindResult` call for them.
                super.accept(e);
            }
        }));
    }

    @Override
    public BUserOrderDetailsContract.BUserOrderDetailsModel getModel()
    {
        return BUserOrderDetailsModel.newInstance();
    }
}

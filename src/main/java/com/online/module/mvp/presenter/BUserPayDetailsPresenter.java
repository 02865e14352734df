/*
 * Loads and cancels one payment detail record identified by a delivery number. Both methods return
 * early, with no request, when the view or model is missing. Thrown errors go only to the shared
 * `ErrorConsumer`, with no view callback.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserComePayDetailBean;
import com.online.module.mvp.contract.BUserPayDetailsContract;
import com.online.module.mvp.model.BUserPayDetailsModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

/*我要付款 详情*/
public class BUserPayDetailsPresenter extends BUserPayDetailsContract.BUserPayDetailsPresenter
{

    public static BUserPayDetailsPresenter newInstance()
    {
        return new BUserPayDetailsPresenter();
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
    public void getGtxfData(String deliveryNo)
    {
        if(isNullViewOrModel()) return;
        mRxManager.add(mIModel.getGtxfData(deliveryNo).subscribe(new Consumer<BaseResponse<BUserComePayDetailBean>>()
        {
            @Override
            public void accept(BaseResponse<BUserComePayDetailBean> response) throws Exception
            {
                // Only a success status with non-null data reaches `responseDetailsData`. A
                // success with null data, or a failure status, produces no view callback.
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                {
                    BUserComePayDetailBean detailBean = response.getData();
                    if(detailBean != null)
                        mIView.responseDetailsData(detailBean);
                    return;
                }
                String detail = StringUtils2.nullToEmpty(response.getDetail());
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                super.accept(e);
            }
        }));
    }

    @Override
    public void deleteGtxfData(String deliveryNo)
    {
        if(isNullViewOrModel()) return;
        mRxManager.add(mIModel.deleteGtxfData(deliveryNo).subscribe(new Consumer<BaseResponse>()
        {
            @Override
            public void accept(BaseResponse response) throws Exception
            {
                // Success reports the fixed message "取消成功" (cancelled successfully) instead of the
                // server text. Failure passes the server detail, with null turned into an empty
                // string.
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                {
                    mIView.responseDeleteStatus(true, "取消成功");
                }
                else
                {
                    String detail = StringUtils2.nullToEmpty(response.getDetail());
                    mIView.responseDeleteStatus(false, detail);
                }
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                // A thrown error never calls `responseDeleteStatus`, so the view is not told about
                // the failure.
                super.accept(e);
            }
        }));
    }

    @Override
    public BUserPayDetailsContract.BUserPayDetailsModel getModel()
    {
        // Each call creates a new model instance.
        return BUserPayDetailsModel.newInstance();
    }
}

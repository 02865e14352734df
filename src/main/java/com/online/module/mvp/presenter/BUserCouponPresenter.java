/*
 * Loads a user's coupon history for one status and hands it to the view. getUserCouponsHistory
 * sends the status and BaseApplication.userId through the model and registers the subscription
 * with mRxManager. On reply it passes a non-empty list to updateData or shows the empty view.
 * onStart and onRefresh hold no state and do nothing.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserCouponBean;
import com.online.module.mvp.contract.BUserCouponContract;
import com.online.module.mvp.model.BUserCouponModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;

public class BUserCouponPresenter extends BUserCouponContract.BUserCouponPresenter {

    public static BUserCouponPresenter newInstance() {
        return new BUserCouponPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public BUserCouponContract.BUserCouponModel getModel() {
        return BUserCouponModel.newInstance();
    }

    @Override
    public void getUserCouponsHistory(int status) {
        if(isNullViewOrModel()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The int status is sent as its decimal string, so 2 becomes "2".
        params.put("status", ""+status);
        params.put("userId", BaseApplication.userId);
        mRxManager.add(mIModel.getUserCouponsHistory(params).subscribe(new Consumer<BaseResponse<List<BUserCouponBean>>>() {
            @Override
            public void accept(BaseResponse<List<BUserCouponBean>> response) throws Exception {
                // A null reply leaves the view as it was.
                if(response == null){
                    return;
                }
                boolean success = HttpUtils.isSuccessFlag(response.getStatus());
                if(success){
                    List<BUserCouponBean> listDetailBeans = response.getData();
                    if(listDetailBeans != null && listDetailBeans.size()>0){
                        mIView.updateData(listDetailBeans);
                    }else{
                        // A null or empty list here and a failure status below both end in
                        // onEmptyView with no message, so the view sees the same result for
                        // either.
                        mIView.onEmptyView();
                    }
                }else{
                    mIView.onEmptyView();
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }
}

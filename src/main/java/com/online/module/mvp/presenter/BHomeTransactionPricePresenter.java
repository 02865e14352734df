/*
 * Runs three independent one-shot loads: new deals for a deal type, trade banners and hot
 * categories. It keeps no paging state, so onStart and onRefresh do nothing. Each load has the
 * same shape: a successful status passes the data, possibly null, to the matching view callback. A
 * failed status passes null and toasts the detail. An error passes null and then runs
 * ErrorConsumer's default handling. A null response is ignored, and the view hears nothing in that
 * case.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeTrasactionBean;
import com.online.module.bean.BHomeTrasactionCategoryBean;
import com.online.module.mvp.contract.BHomeTransactionPriceContract;
import com.online.module.mvp.model.BHomeTransactionPriceModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 成交价的 Presenter
 */
public class BHomeTransactionPricePresenter extends BHomeTransactionPriceContract.BHomeTransactionPricePresenter {
    public static BHomeTransactionPricePresenter newInstance() {
        return new BHomeTransactionPricePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BHomeTransactionPriceContract.BHomeTransactionPriceModel getModel() {
        // Returns whatever BHomeTransactionPriceModel.newInstance() gives on each call.
        return BHomeTransactionPriceModel.newInstance();
    }



    @Override
    public void getNewDealDatas(String dealType) {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getNewDealDatas(dealType)
                .subscribe(new Consumer<BaseResponse<List<BHomeTrasactionBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeTrasactionBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse == null){
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())){
                            mIView.updateData(listBaseResponse.getData());
                        }else {
                            // null is the same failure signal the error callback sends, so the
                            // view handles both cases in one place.
                            mIView.updateData(null);
                            String detail = StringUtils2.emptyIfNull(listBaseResponse.getDetail());
                            ToastUtils.show(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // The view is told before ErrorConsumer's default handling runs.
                        mIView.updateData(null);
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void getTradeBannerDatas() {
        if(isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getTradeBannerDatas()
                .subscribe(new Consumer<BaseResponse<List<BHomeSearchResultDetailBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeSearchResultDetailBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse == null){
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())){
                            mIView.onResponseTradeBannerDatas(listBaseResponse.getData());
                        }else {
                            // As with the deals, null marks a failed banner load, and the detail
                            // toast follows.
                            mIView.onResponseTradeBannerDatas(null);
                            String detail = StringUtils2.emptyIfNull(listBaseResponse.getDetail());
                            ToastUtils.show(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        mIView.onResponseTradeBannerDatas(null);
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void getHotCategoryDatas() {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getHotCategoryDatas()
                .subscribe(new Consumer<BaseResponse<List<BHomeTrasactionCategoryBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeTrasactionCategoryBean>> categoryBeanBaseResponse) throws Exception {
                        if (categoryBeanBaseResponse == null){
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(categoryBeanBaseResponse.getStatus())){
                            mIView.onResponseHotCategoryDatas(categoryBeanBaseResponse.getData());
                        }else {
                            mIView.onResponseHotCategoryDatas(null);
                            String detail = StringUtils2.emptyIfNull(categoryBeanBaseResponse.getDetail());
                            ToastUtils.show(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // null is sent before ErrorConsumer's default handling, matching the
                        // failed-status branch above.
                        mIView.onResponseHotCategoryDatas(null);
                        super.accept(e);
                    }
                }));
    }
}

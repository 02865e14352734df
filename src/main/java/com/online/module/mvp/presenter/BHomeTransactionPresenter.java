/*
 * Loads the latest-deal list for a categories string, 15 rows per page. mPage is reset by
 * onRefresh and sent with each request. It advances by one after every successful answer,
 * including an empty one. A successful page-1 answer first clears the view. A failed status toasts
 * the detail and keeps the page, and errors get ErrorConsumer's default handling only.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BHomeTransactionPriceBean;
import com.online.module.mvp.contract.BHomeTransactionContract;
import com.online.module.mvp.model.BHomeTransactionModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 最新成交的 Presenter
 */
public class BHomeTransactionPresenter extends BHomeTransactionContract.BHomeTransactionPresenter {

    /**
     * Page to request next; 1 makes the next success clear the view.
     */
    private int mPage = 1;

    public static BHomeTransactionPresenter newInstance() {
        return new BHomeTransactionPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        mPage = 1;
    }

    @Override
    public BHomeTransactionContract.BHomeTransactionModel getModel() {
        return BHomeTransactionModel.newInstance();
    }

    @Override
    public void getHotDealDatas(String catetios) {
        if (isNullViewOrModel()){
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        // The categories value is sent exactly as given, including null.
        map.put("categories", catetios);
        map.put("page", mPage + "");
        map.put("pageSize", "15");

        mRxManager.add(mIModel.getHotDealDatas(map)
                .subscribe(new Consumer<BaseResponse<List<BHomeTransactionPriceBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeTransactionPriceBean>> priceBeanBaseResponse) throws Exception {
                        if (priceBeanBaseResponse == null){
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(priceBeanBaseResponse.getStatus())){
                            // The view is cleared only after page 1 succeeds, so a failed refresh
                            // keeps the old rows.
                            if (mPage == 1){
                                mIView.onRefreshClearView();
                            }
                            List<BHomeTransactionPriceBean> list = priceBeanBaseResponse.getData();
                            // A null list and an empty list are treated the same: an empty view on
                            // page 1, or loading ends on later pages.
                            if (list == null){
                                if(mPage == 1){
                                    mIView.onEmptyView();
                                }else{
                                    mIView.onLoadingEnd();
                                }
                            }else if (list.size() > 0){
                                mIView.updateData(list);
                            }else {
                                if (mPage == 1){
                                    mIView.onEmptyView();
                                }else {
                                    mIView.onLoadingEnd();
                                }
                            }
                            // Advanced even after an empty page. Failed statuses and errors never
                            // advance it.
                            mPage++;
                        }else {
                            String detail = StringUtils2.emptyIfNull(priceBeanBaseResponse.getDetail());
                            ToastUtils.show(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }


}

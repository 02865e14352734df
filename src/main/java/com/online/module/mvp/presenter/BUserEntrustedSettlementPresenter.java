/*
 * Loads the entrusted-settlement list page by page, 15 rows per request with an optional query
 * keyword, and feeds each page to the view. mCurrentPage is the only paging state.
 * getSettlementList reads it to build the request and advances it after each usable response.
 * onRefresh sets it back to 1, so the next load clears the view before adding rows.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.mvp.contract.BUserEntrustedSettlementContract;
import com.online.module.mvp.model.BUserEntrustedSettlementModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserEntrustedSettlementPresenter extends BUserEntrustedSettlementContract.BUserEntrustedSettlementPresenter{
    /**
     * Page number for the next request, starting at 1. The first response after a refresh arrives
     * while this is still 1, which triggers onRefreshBeforeClear.
     */
    private Integer mCurrentPage = 1;
    /**
     * Total row count from the latest response, used only to choose between showing rows and
     * showing the empty view.
     */
    private Integer mTotal = 0;

    public static BUserEntrustedSettlementPresenter newInstance() {
        return new BUserEntrustedSettlementPresenter();
    }


    @Override
    public void getSettlementList(int type, String keywords) {
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mCurrentPage));
        map.put("pageSize", String.valueOf(15));
        if(!TextUtils.isEmpty(keywords)){
            map.put("query", keywords);
        }

        mRxManager.add(mIModel.getSettlementList(type, map).subscribe(new Consumer<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>>() {
            @Override
            public void accept(BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>> response) throws Exception {
                // A null body, a non-success status or missing data all return quietly. The view
                // gets no callback and the page is not advanced, so a retry asks for the same
                // page.
                if(null == response) { return;}

                if(!HttpUtils.isSuccessFlag(response.getStatus())){
                    return;
                }

                BaseListResponse<BUserEntrustedSettlementBean> data = response.getData();
                if (data == null) {
                    return;
                }
                mTotal = StringUtils2.toInteger(data.getTotal());
                if(mCurrentPage == 1) {
                    mIView.onRefreshBeforeClear();
                }
                // With a positive total the list goes to updateData even when it is null or empty,
                // and in that empty case loading is then marked as ended. The page counter
                // advances in both branches, including after the empty view.
                if(mTotal > 0) {
                    List<BUserEntrustedSettlementBean> list = data.getList();
                    mIView.updateData(list);
                    if(null == list || list.size() == 0) {
                        mIView.onLoadingEnd();
                    }
                }else{
                    mIView.onEmptyView();
                }
                mCurrentPage++;
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
    }

    @Override
    public BUserEntrustedSettlementContract.BUserEntrustedSettlementModel getModel() {
        return BUserEntrustedSettlementModel.newInstance();
    }
}

/*
 * Loads a paged list of contracts, fifteen per page, filtered by an optional status and keyword,
 * and passes each page to the view. Each call to getProcessingContracts stores the filter, clears
 * earlier requests held in mRxManager and asks the model for the page held in mPage. A page with
 * items advances mPage, so the next call fetches the following page. onRefresh only resets mPage
 * to 1, so a refresh is onRefresh followed by getProcessingContracts.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserProcessingContractBean;
import com.online.module.mvp.contract.BUserProcessingContractContract;
import com.online.module.mvp.model.BUserProcessingContractModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserProcessingContractPresenter extends BUserProcessingContractContract.BUserProcessingContractPresenter {

    public static BUserProcessingContractPresenter newInstance() {
        return new BUserProcessingContractPresenter();
    }

    /**
     * Next page to request. It starts at 1 and is incremented only after a response that carries
     * items.
     */
    private int mPage=1;
    private int mTotal=0;
    /**
     * -1 means no status filter, because only values of 0 or more are sent as "status".
     */
    private int mStatus=-1;
    private String mKeyword="";

    @Override
    public void getProcessingContracts(int status, String keyword) {
        this.mStatus=status;
        // A null keyword becomes an empty string, so the "keyword" parameter is always present in
        // the request.
        this.mKeyword=keyword==null?"":keyword;
        if (isNullViewOrModel()) return;
        // Clearing before adding drops requests still held from an earlier call, so their
        // responses are not delivered after the filter has changed.
        mRxManager.clear();
        Map<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(mPage));
        params.put("pageSize",String.valueOf(15));
        params.put("keyword",mKeyword);
        if (mStatus>=0)
            params.put("status",String.valueOf(mStatus));
        mRxManager.add(mIModel.getProcessingContracts(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserProcessingContractBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserProcessingContractBean>> response) throws Exception {
                        // The view or model may have gone away while the request was in flight, so
                        // this check runs again here.
                        if (null==response||isNullViewOrModel()) return;
                        if (!HttpUtils.isSuccessFlag(response.getStatus())) {
                            mIView.onLoadingFail();
                            return;
                        }
                        BaseListResponse<BUserProcessingContractBean> data=response.getData();
                        if (null == data) {
                            mIView.onLoadingFail();
                            return;
                        }
                        // The total comes from the server's total field through
                        // StringUtils2.toInt. Its value decides between the empty view and the
                        // item list.
                        mTotal=StringUtils2.toInt(data.getTotal());
                        // Only the first page clears the view and shows the total. Later pages
                        // append to what is already there.
                        if (mPage==1){
                            mIView.onRefreshBeforeClear();
                            mIView.showTotal(mTotal);
                        }
                        // When the total is zero or less, mPage is not advanced, so another call
                        // asks for the same page again.
                        if (mTotal<=0){
                            mIView.onEmptyView();
                            return;
                        }
                        List<BUserProcessingContractBean> items=data.getList();
                        // The view receives the list even when it is null or empty. An empty page
                        // then ends loading without advancing mPage. With a total of 20, page 1
                        // returns 15 items and mPage becomes 2. Page 2 returns 5 items and mPage
                        // becomes 3. Page 3 returns none, which triggers onLoadingEnd.
                        mIView.updateData(items);
                        if (null==items||items.size()==0){
                            mIView.onLoadingEnd();
                            return;
                        }
                        mPage++;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // The base ErrorConsumer handles the error first, and then the view is
                        // told the load failed if it is still attached.
                        super.accept(e);
                        if (isNullViewOrModel()) return;
                        mIView.onLoadingFail();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        mPage=1;
    }

    @Override
    public void onStart() {

    }

    @Override
    public BUserProcessingContractContract.BUserProcessingContractModel getModel() {
        // Each call returns a new model instance.
        return BUserProcessingContractModel.newInstance();
    }
}

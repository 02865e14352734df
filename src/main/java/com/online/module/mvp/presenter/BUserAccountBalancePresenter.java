/*
 * Loads the account balance and a paged list of account bills, passing data or failure details to
 * the view. Bill paging uses one counter, page, kept across calls: a refresh resets it to 1 and
 * each non-empty page advances it. The counter is not tied to direction or billType, so changing
 * them needs a refresh to start from page 1.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.mvp.contract.BUserAccountBalanceContract;
import com.online.module.mvp.model.BUserAccountBalanceModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;

/**
 * 个人中心账户
 *
 */

public class BUserAccountBalancePresenter extends BUserAccountBalanceContract.BUserAccountBalancePresenter {

    /**
     * Next bill page to request.
     */
    private int page = 1;

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserAccountBalanceContract.BUserAccountBalanceModel getModel() {
        return new BUserAccountBalanceModel();
    }

    @Override
    public void getAccountBalance() {
        // Success is judged by HttpUtils.isSuccessFlag on the status; on failure the data is null
        // and the server detail is forwarded, and a thrown error sends null with an empty detail.
        mRxManager.add(mIModel.getAccountBalance().subscribe(new Consumer<BaseResponse<BUserAccountBalanceBean>>() {
            @Override
            public void accept(BaseResponse<BUserAccountBalanceBean> response) throws Exception {
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    mIView.onAccountBalance(true, response.getData(), response.getDetail());
                } else {
                    mIView.onAccountBalance(true, null, response.getDetail());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                mIView.onAccountBalance(true, null, "");
            }
        }));
    }

    @Override
    public void getAccountBills(final boolean isRefresh, String direction, String billType) {
        // A non-refresh load continues from the page left by the last non-empty result.
        if (isRefresh) page = 1;
        Map map = new HashMap<>();
        map.put("page", page + "");
        map.put("direction", direction);
        map.put("billType", billType);
        mRxManager.add(mIModel.getAccountBills(map).subscribe(new Consumer<BaseResponse<BaseListResponse<BUserAccountBillBean>>>() {
            @Override
            public void accept(BaseResponse<BaseListResponse<BUserAccountBillBean>> response) throws Exception {
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    List<BUserAccountBillBean> list = response.getData().getList();
                    if (null != list && list.size() > 0) {
                        int total = 0;
                        // A missing total is reported as 0.
                        if (response.getData().getTotal() != null) {
                            total = response.getData().getTotal();
                        } else {
                            total = 0;
                        }
                        // Advanced before the view callback and only for a non-empty page.
                        page ++;
                        mIView.onAccountBills(true, total, response.getDetail(), isRefresh,list);
                    } else {
                        // An empty first page means there are no bills; an empty later page means
                        // the end of the list.
                        if (page == 1) {
                            mIView.onAccountBillsEmpty();
                        } else {
                            mIView.onNoMoreAccountBills();
                        }
                    }
                } else {
                    // A non-success status passes the server detail; a thrown error passes an
                    // empty string.
                    mIView.onLoadBillFailed(response.getDetail());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                mIView.onLoadBillFailed("");
            }
        }));
    }
}

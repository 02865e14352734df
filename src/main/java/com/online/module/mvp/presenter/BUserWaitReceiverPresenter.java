/*
 * Presenter for the awaiting-receipt list: it pages by offsets that the server supplies and sends
 * delivery actions (cancel, remind, confirm receipt) through the model. getWaitReceiverList sends
 * the current offset as start and then replaces it with the response's end value, so each request
 * continues from where the last accepted page stopped. isLoading lets only one list request run at
 * a time. mRequestGeneration, which onRefresh increments, lets the presenter recognise and ignore
 * responses to requests started before a refresh. The three actions pass the caller's model value
 * back in their view callbacks, so the view can tell which item a result belongs to.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.mvp.contract.BUserWaitReceiverContract;
import com.online.module.mvp.model.BUserWaitReceiverModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserWaitReceiverPresenter extends BUserWaitReceiverContract.BUserWaitReceiverPresenter {
    /**
     * Offset sent as start. 0 means the first page, and it is also the signal to clear the view
     * before showing results.
     */
    private int mStartIndex = 0;
    private boolean isLoading = false;
    /**
     * Incremented on each refresh. A request captures the value when it starts and applies its
     * response only while the value is unchanged.
     */
    private int mRequestGeneration = 0;

    @Override
    public void onRefresh() {
        // Resets the offset and drops any load still in flight. The next getWaitReceiverList
        // call then reloads from the start and clears the view.
        this.mStartIndex = 0;
        this.mRequestGeneration++;
        this.isLoading = false;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getWaitReceiverList(boolean isLoadMore) {
        if (isNullViewOrModel()) {
            return;
        }
        if (isLoading) {
            // A second call while a load is running is rejected at once with an empty failure
            // message; it is not queued.
            mIView.onLoadFailed("");
            return;
        }
        // Set before subscribing. It is cleared on every current response path, on error and on
        // refresh, so later loads are not blocked.
        isLoading = true;
        // Captured so the callbacks below can compare it with the live counter after an onRefresh.
        final int requestGeneration = mRequestGeneration;
        Map<String, String> params = new HashMap<>();
        params.put("start", mStartIndex + "");
        params.put("type", "0");

        if (mIModel != null) {
            // isLoadMore is only passed on to the model. Whether the view is cleared depends on
            // mStartIndex, not on this flag.
            mRxManager.add(mIModel.getWaitReceiverList(isLoadMore, params)
                    .subscribe(new Consumer<BaseResponse<BUserLogisticItemResponse>>() {
                        @Override
                        public void accept(BaseResponse<BUserLogisticItemResponse> logisticItemBeanBaseResponse) throws Exception {
                            // A stale response is dropped entirely, including the isLoading reset,
                            // because onRefresh already reset the flag and a newer request may now
                            // hold it.
                            if (requestGeneration != mRequestGeneration) {
                                return;
                            }
                            if (HttpUtils.isSuccessFlag(logisticItemBeanBaseResponse.getStatus())) {
                                BUserLogisticItemResponse responseBean = logisticItemBeanBaseResponse.getData();
                                if (responseBean != null) {
                                    int end = StringUtils2.toInteger(responseBean.getEnd());
                                    if (mStartIndex == 0) {
                                        mIView.onClearDataView();
                                    }
                                    List<BUserLogisticItemBean> list = responseBean.getList();
                                    //刷新数据
                                    if (list != null && list.size() > 0) {
                                        mIView.onLoadSuccess(list);
                                    } else {
                                        // No items at offset 0 means the list is empty; no items
                                        // at a later offset means the end was reached.
                                        if (mStartIndex == 0) {
                                            mIView.onEmptyData();
                                        } else {
                                            mIView.onLoadEnd();
                                        }
                                    }
                                    // Assigned last, so the checks above still see the offset this
                                    // page was requested with. For example, start 0 with end "10"
                                    // clears the view and shows the list, and the next load sends
                                    // start=10.
                                    mStartIndex = end;
                                } else {
                                    // With a success status but no data, the offset is kept, so
                                    // the next load retries the same start.
                                    ToastUtils.show("网络异常，请稍后再试！");
                                }
                            } else {
                                // A failed status shows the server's detail as a toast. The view
                                // gets no callback and the offset is unchanged.
                                ToastUtils.show(StringUtils2.safeString(logisticItemBeanBaseResponse.getDetail()));
                            }
                            isLoading = false;
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Same generation check as in the success callback: an error from a
                            // request started before a refresh must not clear the flag of a newer
                            // request.
                            if (requestGeneration == mRequestGeneration) {
                                isLoading = false;
                            }
                            super.accept(throwable);
                        }
                    }));
        }
    }

    @Override
    public BUserWaitReceiverContract.BUserWaitReceiverModel getModel() {
        return new BUserWaitReceiverModel();
    }

    @Override
    public void cancelTheDelivery(final int model, String orderId) {
        // Errors go only to ErrorConsumer, so the view receives onCancelResult only when a
        // response arrives.
        mRxManager.add(mIModel.cancelThreDelivery(orderId).subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                            mIView.onCancelResult(true, "", model);
                        } else {
                            mIView.onCancelResult(false, StringUtils2.safeString(stringBaseResponse.getDetail()), model);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void remindTheDelivery(final int model, String logisticId) {
        // Follows the same pattern as cancelTheDelivery: success reports an empty message, and
        // failure reports the server detail passed through StringUtils2.safeString.
        if (null != mIModel) {
            mRxManager.add(mIModel.remindTheDelivery(logisticId).subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                                mIView.onRemindResult(true, "", model);
                            } else {
                                mIView.onRemindResult(false, StringUtils2.safeString(stringBaseResponse.getDetail()), model);
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                        }
                    })
            );
        }
    }

    @Override
    public void confirmReceipt(final int model, final BUserLogisticItemBean bean) {
        if (!isNullViewOrModel()) {
            // The bean's logistic id is sent to the model, and the bean itself is handed back with
            // the result. The failure detail is passed as received, without
            // StringUtils2.safeString.
            mRxManager.add(mIModel.confirmReceipt(bean.getLogisticId()).subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                                mIView.onConfirmReceiptResult(true, "", model, bean);
                            } else {
                                mIView.onConfirmReceiptResult(false, stringBaseResponse.getDetail(), model, bean);
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                        }
                    })
            );
        }
    }

}

/*
 * Presenter for a list of the user's followed mall items, which also cancels a follow and adds a
 * product to the cart. Each action checks isNullViewOrModel, sends its request through the model,
 * registers the subscription with mRxManager and hands the result to the view, with stream errors
 * going to ErrorConsumer. The only state is mPage, the next page to fetch. onRefresh sets it back
 * to 1, and each successful response that carries a body moves it on, so onRefresh must run before
 * getUserMallAttentions to reload from the start.
 */
package com.online.module.mvp.presenter;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BUserMallFollowBean;
import com.online.module.bean.BUserMallFollowDetailBean;
import com.online.module.mvp.contract.BUserMallFollowContract;
import com.online.module.mvp.model.BUserMallFollowModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserMallFollowPresenter extends BUserMallFollowContract.BUserMallFollowPresenter {

    /**
     * Next page to request: starts at 1, is reset by onRefresh, and moves on only after a
     * successful response that has a data body.
     */
    private int mPage = 1;

    public static BUserMallFollowPresenter newInstance() {
        return new BUserMallFollowPresenter();
    }

    @Override
    public BUserMallFollowContract.BUserMallFollowModel getModel() {
        return BUserMallFollowModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Only the counter is reset here; the next getUserMallAttentions call then fetches page 1,
        // and that response makes the view clear its old rows.
        mPage = 1;
    }

    @Override
    public void getUserMallAttentions() {
        // Returns early with no request and no view callback when isNullViewOrModel reports true.
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("from", "examplemall");
        // The page goes out as a string (mPage 3 becomes "3") with a fixed page size of 15.
        map.put("page", "" + mPage);
        map.put("perPage", "15");
        mRxManager.add(mIModel.getUserMallAttentions(map).subscribe(new Consumer<BaseResponse<BUserMallFollowBean>>() {
            @Override
            public void accept(BaseResponse<BUserMallFollowBean> response) throws Exception {
                if (response != null) {
                    // This runs before the status check, so on page 1 the view is cleared even
                    // when the server reports a failed status.
                    if (mPage == 1) {
                        mIView.onRefreshBeforeClear();
                    }
                    if (HttpUtils.isSuccessFlag(response.getStatus())) {
                        BUserMallFollowBean bean = response.getData();
                        if (null != bean) {
                            StringUtils2.toInt(bean.getTotal());
                            List<BUserMallFollowDetailBean> list = bean.getList();
                            if (list != null) {
                                if (list.size() > 0) {
                                    mIView.updateData(list);
                                } else {
                                    // empty page: nothing at all on the first page, otherwise end of list
                                    if (mPage == 1) {
                                        mIView.onEmptyView();
                                    } else {
                                        mIView.onLoadingEnd();
                                    }
                                }
                            } else {
                                // A null list is handled exactly like an empty one: an empty view
                                // on page 1, end of loading on later pages.
                                if (mPage == 1) {
                                    mIView.onEmptyView();
                                } else {
                                    mIView.onLoadingEnd();
                                }
                            }
                            // The page advances after any successful body, empty or null lists
                            // included, so after an empty page 2 the next call asks for page 3.
                            mPage++;
                        }
                    } else {
                        // On a failed status only a toast with the server detail is shown (null
                        // becomes empty), and mPage stays the same, so a retry requests the same
                        // page.
                        ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
                    }
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void cancelAttentionCollectionn(String id, int position) {
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.cancelAttentionCollectionn(id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (null == response) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            // Success reports an empty message; failure passes the server detail,
                            // with null turned into an empty string.
                            mIView.responseCancelAttentionCollection(true, "", position);
                        } else {
                            mIView.responseCancelAttentionCollection(false, StringUtils2.nullToEmpty(response.getDetail()), position);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void addShoppingToCar(String productNo) {
        if (isNullViewOrModel() || isNullViewOrModel()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The request asks for one unit of productNo; the other parameters are fixed values.
        map.put("productNo", productNo);
        map.put("quantity", "1");
        map.put("type", "one_choose");
        map.put("operatorType", "INCREMENT");
        map.put("settle", "NO");
        mRxManager.add(mIModel.addShoppingToCar(map).subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
            @Override
            public void accept(BaseResponse<GHomeShopCartBean> response) throws Exception {
                // Two levels of status are checked: the response status and then the cart bean's
                // own code, and the view gets true only when both succeed.
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    GHomeShopCartBean shopCartBean = response.getData();
                    // When a successful response carries no cart bean, the view gets no callback
                    // at all.
                    if (shopCartBean != null) {
                        if (HttpUtils.isSuccessFlag(shopCartBean.getCode())) {
                            mIView.addShoppingToCarStatus(true, "");
                        } else {
                            // The cart bean's message (null becomes empty) goes through
                            // CommonUtils.extractErrorMessage before the view sees it.
                            String message = CommonUtils.extractErrorMessage(StringUtils2.nullToEmpty(shopCartBean.getMessage()));
                            mIView.addShoppingToCarStatus(false, message);
                        }
                    }
                } else {
                    String detail = StringUtils2.nullToEmpty(response.getDetail());
                    mIView.addShoppingToCarStatus(false, detail);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }
}

/*
 * Presenter for the waiting-for-payment screen that sends three kinds of request through the
 * model: a paged, popularity-ordered list that rotates through categories cached in
 * SharedPreferences, the wait-pay list, and order cancellation. Each request subscribes to the
 * model's observable and hands the subscription to mRxManager, and results reach the view only
 * through mIView callbacks. The page counter mFootPage is shared state. onRefresonFootView resets
 * it to 1 before loading, and each non-empty list response advances it, which also moves the
 * rotation to the next category.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.contract.BUserWaitPayContract;
import com.online.module.mvp.model.BUserWaitPayModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;

public class BUserWaitPayPresenter extends BUserWaitPayContract.BUserWaitPayPresenter {

    private SharedPreferences mBanner;
    /**
     * Next page to request, starting at 1. It also picks the category, by (mFootPage - 1) modulo
     * the category count.
     */
    private int mFootPage = 1;
    /**
     * Categories split from the cached comma-separated string. It stays null or empty until a
     * cache read succeeds, so the cache is read again on every load while it is empty.
     */
    private String[] mCategories;
    private String mCollections = "";//用于接口请求的参数

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public Integer getUserListDataCount() {
        return 0;
    }

    @Override
    public void onRefresonFootView() {
        this.mFootPage = 1;
        getBUserTouristListData();
    }

    @Override
    public void getBUserTouristListData() {
        // Without both the model and the view there is nothing to request from or report to, so
        // the load is skipped without any callback.
        if (mIModel == null || mIView == null) {
            return;
        }
        //判断数组如果为空，去缓存里面取出推荐得数据，再设置到数组里面
        if (mCategories == null || mCategories.length == 0) {
            mBanner = BaseApplication.getAppContext().getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
            String json = mBanner.getString("User_Categories_data", "");
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws JSONException when the key is missing. The catch below then
                    // leaves mCategories unset, and the request falls back to popularity order
                    // with no collection.
                    String category = jsonObject.getString("userCategories");
                    if (!CommonUtils.isEmptyOrNull(category)) {
                        mCategories = category.split(",");
                        if (mCategories.length > 0) {
                            mCollections = mCategories[0];
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //判断数组不是空，判断当前要获取的数据位置
        if (mCategories != null && mCategories.length > 0) {
            // Rotates one category per page: with categories a,b,c, page 1 uses index 0 (a), page
            // 2 uses index 1 (b), and page 4 wraps back to index 0 (a).
            int index = (mFootPage - 1) % mCategories.length;
            mCollections = mCategories[index];
        } else {
            mCollections = "";
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mFootPage);
        params.put("perPage", "10");
        params.put("stage", "2");
        // With a collection the server sorts by collection and then popularity, both descending;
        // with none, only popularity descending is sent.
        if (!TextUtils.isEmpty(mCollections)) {
            params.put("order", "collection,popularity");
            params.put("orderBy", "desc,desc");
            params.put("collection", mCollections);
        } else {
            params.put("order", "popularity");
            params.put("orderBy", "desc");
        }

        mRxManager.add(mIModel.getBUserTouristListData(params)
                .subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
                    @Override
                    public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> bean) throws Exception {
                        if (bean != null) {
                            List<BSearchDetailBean> list = bean.getList();
                            if (list != null && list.size() > 0) {
                                mIView.responseListData(list);
                                // Only a non-empty page advances the counter, so an empty or
                                // failed response leaves the next call requesting the same page.
                                mFootPage++;
                            } else {
                                // An empty first page means nothing matched at all, while an empty
                                // later page only marks the end of the list.
                                if (mFootPage == 1) {
                                    mIView.responseSearchEmptyView();
                                } else {
                                    mIView.onEmptyViewLoadingEnd();
                                }
                            }
                        } else {
                            // A null body and a thrown error are both reported to the view as a
                            // load failure.
                            mIView.onEmptyLoadFailed();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        mIView.onEmptyLoadFailed();
                    }
                }));
    }

    @Override
    public BUserWaitPayContract.BUserWaitPayModel getModel() {
        return new BUserWaitPayModel();
    }


    @Override
    public void getWaitPayList(Context context) {
        if (null != mIModel) {
            mRxManager.add(mIModel.getWaitPayList(context).subscribe(new Consumer<BaseResponse<BUserWaitPayBean>>() {
                @Override
                public void accept(BaseResponse<BUserWaitPayBean> payBeanBaseResponse) throws Exception {
                    // Success is judged by the status flag through HttpUtils.isSuccessFlag.
                    // Otherwise the server's detail text goes to the view, and a thrown error
                    // reports an empty message.
                    if (HttpUtils.isSuccessFlag(payBeanBaseResponse.getStatus())) {
                        BUserWaitPayBean payBean = payBeanBaseResponse.getData();
                        mIView.onLoadDataSuccess(payBean);
                    } else {
                        mIView.onLoadDataFailed(payBeanBaseResponse.getDetail());
                    }
                }
            }, new ErrorConsumer() {
                @Override
                public void accept(Throwable throwable) {
                    super.accept(throwable);
                    mIView.onLoadDataFailed("");
                }
            }));
        }
    }

    @Override
    public void cancelOrder(String order_id) {
        if (null != mIModel) {
            // The view is told before subscribing so it can show progress. Every response then
            // ends in onCancelSuccess or onCancelFailed, and a thrown error reports an empty
            // failure message.
            mIView.onStartCancel();
            mRxManager.add(mIModel.cancelOrder(order_id).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                    if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                        mIView.onCancelSuccess();
                    } else mIView.onCancelFailed(stringBaseResponse.getDetail());
                }
            }, new ErrorConsumer() {
                @Override
                public void accept(Throwable throwable) {
                    super.accept(throwable);
                    mIView.onCancelFailed("");
                }
            }));
        }
    }
}

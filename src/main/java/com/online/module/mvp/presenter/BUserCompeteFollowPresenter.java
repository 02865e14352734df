/*
 * Presenter for a paged list of followed items and for cancelling one of them, sitting between a
 * view (mIView) and a model (mIModel) whose subscriptions are held by mRxManager.
 * getUserCompeteAttentions turns the search options into query parameters and requests the page
 * held in mPage. On a usable reply it passes categories to the view, clears the list on page one,
 * then appends rows or shows the empty or end state, and finally advances mPage. onRefresh must be
 * called before reloading from the top: it resets mPage and bumps mRefreshGeneration so that late
 * replies are dropped. selfSupportCancelAttention reports a cancel result together with the row
 * position, or shows a toast on failure.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserCompeteFollowBean;
import com.online.module.bean.BUserCompeteFollowCategorysBean;
import com.online.module.bean.BUserCompetePageInfoBean;
import com.online.module.bean.BUserCompetePageInfoDetailBean;
import com.online.module.bean.params.BSearchParamsBean;
import com.online.module.mvp.contract.BUserCompeteFollowContract;
import com.online.module.mvp.model.BUserCompeteFollowModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserCompeteFollowPresenter extends BUserCompeteFollowContract.BUserCompeteFollowPresenter {

    /**
     * Page number sent with the next list request. It starts at 1, is reset by onRefresh, and
     * advances only after a successful reply that carries page info, so two calls made before a
     * reply arrives both request the same page.
     */
    private int mPage = 1;

    /**
     * Bumped on every onRefresh so responses to requests sent before it are dropped.
     */
    private int mRefreshGeneration = 0;

    public static BUserCompeteFollowPresenter newInstance() {
        return new BUserCompeteFollowPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        this.mPage = 1;
        // A reply whose request captured the old value now fails the generation check in the
        // success callback, even if it arrives after this reset.
        this.mRefreshGeneration++;
    }

    @Override
    public BUserCompeteFollowContract.BUserCompeteFollowModel getModel() {
        return BUserCompeteFollowModel.newInstance();
    }


    @Override
    public void getUserCompeteAttentions(BSearchParamsBean bSearchExternalBean) {
        if (isNullViewOrModel()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("from", "lansalix");
        params.put("page", "" + this.mPage);
        params.put("perPage", "15");
        // Captured before sending so that the callback can compare it with the field's value when
        // the reply arrives.
        final int requestGeneration = this.mRefreshGeneration;

        String strAttention = StringUtils2.toSafeString(bSearchExternalBean.getStrAttention());
        // Removes every "&isMark=" substring so only the value is sent. For example, "&isMark=1"
        // becomes "1", and a string that is empty after stripping adds no isMark parameter.
        strAttention = strAttention.replace("&isMark=", "");
        if (!TextUtils.isEmpty(strAttention)) {
            params.put("isMark", strAttention);
        }
        String category = bSearchExternalBean.getCategory();
        if (!TextUtils.isEmpty(category)) {
            params.put("categorys", category);
       }

        String sort = bSearchExternalBean.getSort();
        // Any non-empty sort string orders by totalAmount and only the direction depends on it:
        // "totalAmount desc" gives orderBy=desc, while any string without "desc" gives asc.
        if (!TextUtils.isEmpty(sort)) {
            params.put("order", "totalAmount");
            if (sort.contains("desc")) {
                params.put("orderBy", "desc");
            } else {
                params.put("orderBy", "asc");
            }
        }


        mRxManager.add(mIModel.getUserCompeteAttentions(params)
                .subscribe(new Consumer<BaseResponse<BUserCompeteFollowBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserCompeteFollowBean> userCollectionBeanBaseResponse) throws Exception {
                        // A request sent at generation 0 whose reply lands after one onRefresh
                        // (generation 1) is dropped without touching the view or mPage.
                        if (userCollectionBeanBaseResponse == null || requestGeneration != mRefreshGeneration) {
                            return;
                        }
                        boolean status = HttpUtils.isSuccessFlag(userCollectionBeanBaseResponse.getStatus());
                        if (status) {
                            BUserCompeteFollowBean data = userCollectionBeanBaseResponse.getData();
                            if (data == null) {

                                return;
                            }
                            BUserCompetePageInfoBean pageInfoBean = data.getPageInfo();
                            BUserCompeteFollowCategorysBean aggregationsBean = data.getAggregations();
                            // Categories reach the view whenever the aggregations block is
                            // present, independently of whether page info came back.
                            if (aggregationsBean != null) {
                                List<HashMap<String, String>> categorys = aggregationsBean.getCategory();
                                mIView.responseCategorys(categorys);
                            }
                            if (pageInfoBean != null) {
                                // The total is stored through StringUtils2 on every page, before
                                // any list handling.
                                StringUtils2.saveTotalCount(pageInfoBean.getTotal());
                                List<BUserCompetePageInfoDetailBean> listDetailBeans = pageInfoBean.getList();


                                // mPage is read when the reply arrives, not captured. On page one
                                // the existing rows are cleared first, so a reload replaces the
                                // list rather than appending to it.
                                if (mPage == 1) {
                                    mIView.onRefreshBeforeClear();
                                }

                                // A null list and an empty list are handled alike: the empty view
                                // on page one, the end-of-loading footer on later pages.
                                if (listDetailBeans != null) {
                                    if (listDetailBeans.size() > 0) {
                                        mIView.updateData(listDetailBeans);
                                    } else {
                                        if (mPage == 1) {
                                            mIView.onEmptyView();
                                        } else {
                                            mIView.onLoadingEnd();
                                        }
                                    }
                                } else {
                                    if (mPage == 1) {
                                        mIView.onEmptyView();
                                    } else {
                                        mIView.onLoadingEnd();
                                    }
                                }

                                // Advances even when the page came back empty, so the next call
                                // asks for the following page. It is skipped only when pageInfo is
                                // null.
                                mPage = mPage + 1;
                            }
                        } else {
                            // A non-success status only shows the server detail as a toast. mPage
                            // and the list stay unchanged.
                            ToastUtils.showMessage(StringUtils2.toSafeString(userCollectionBeanBaseResponse.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));

    }


    @Override
    public void selfSupportCancelAttention(String id, final int position) {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.selfSupportCancelAttention(id)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // On a failure status the detail is shown as a toast and the view receives
                        // no cancel result.
                        if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            ToastUtils.showMessage(StringUtils2.toSafeString(baseResponse.getDetail()));
                            return;
                        }
                        // The position passed in is echoed back so the view can update that row.
                        mIView.responseCancelState(true, position);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // Errors go to setException instead of the default ErrorConsumer handling,
                        // carrying the row position with them.
                        setException(e, position);
                    }
                }));
    }

    private void setException(Throwable throwable, int position) {
        // Checked before any parsing. It makes the same view call, with the same position, as the
        // success path in selfSupportCancelAttention.
        if (throwable instanceof NullPointerException) {  //取消成功
            mIView.responseCancelState(true, position);
            return;
        }
        ExceptionBean exceptionBean = ApiErrorParser.parse(throwable);
        if (exceptionBean != null) {
            exceptionBean.getCode();
            String responseMsg = StringUtils2.toSafeString(exceptionBean.getFailMsg());
            String mesage = "";
            if (!TextUtils.isEmpty(responseMsg)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseMsg);
                    // Only the "message" field of a JSON fail message is shown. A missing field
                    // yields optString's empty default.
                    mesage = jsonObject.optString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ToastUtils.showMessage(mesage);
        } else {
            // Fixed fallback text, used when ApiErrorParser returns null.
            ToastUtils.showMessage("取消关注失败");
        }
    }
}

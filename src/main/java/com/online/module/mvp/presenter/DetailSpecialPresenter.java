/*
 * Drives a special-topic detail screen: it loads the topic, pages through the topic's search
 * results, counts its recommended items, and follows or unfollows users, handing each result to
 * the view. Each request is sent through the model, and its subscription is added to mRxManager.
 * The only state kept is mCurrentPage. getSpecialData sends it and advances it after each page
 * that has items, and onRefresh resets it to 1. A reload must call onRefresh before getSpecialData
 * so the list restarts and the old rows are cleared. Failures of a follow cancel go through
 * setException instead of the shared ErrorConsumer handling.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.mvp.contract.DetailSpecialContract;
import com.online.module.mvp.model.DetailSpecialModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailSpecialPresenter extends DetailSpecialContract.DetailSpecialPresenter {

    /**
     * Next page to request. It starts at 1, rises by one for each page that returned items, and is
     * reset only by onRefresh.
     */
    private int mCurrentPage = 1;
    public static DetailSpecialPresenter newInstance() {
        return new DetailSpecialPresenter();
    }


    /**
     * Handles a failed cancel-follow request. Errors other than the null-pointer case are parsed
     * by ApiErrorParser, and the failure body is read as JSON. A fixed fallback text is shown only
     * when the parser returns null.
     */
    private void setException(Throwable throwable, int position) {

        // A NullPointerException is reported to the view as a successful cancel.
        if (throwable instanceof NullPointerException) {

            mIView.responseCancelState(true, "", position);

        } else {

            ExceptionBean exceptionBean = ApiErrorParser.parse(throwable);

            if (exceptionBean != null) {

                exceptionBean.getCode();

                String failMsg = StringUtils2.nullToEmpty(exceptionBean.getFailMsg());

                String message = "";

                if (!TextUtils.isEmpty(failMsg)) {

                    try {
                        // optString gives an empty string when the key is missing, and a body that
                        // is empty or not valid JSON leaves message empty too; that empty text is
                        // then what the toast shows.
                        message = new JSONObject(failMsg).optString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ToastUtils.show(message);
            } else {
                ToastUtils.show("取消关注失败");
            }
        }
    }


    @Override
    public void getSpecialById(String id) {

        if (isNullViewOrModel()) return;

        // The view receives the bean as delivered. Failures go to the shared ErrorConsumer
        // handling with no view callback.
        mRxManager.add(mIModel.getSpecialById(id).subscribe(new Consumer<SpecialDetailBean>() {
            @Override
            public void accept(SpecialDetailBean detailBean) throws Throwable {
                mIView.responseSpecialDetail(detailBean);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getSpecialData(BHomeSearchParamsBean param) {

        if (isNullViewOrModel()) return;

        if (param == null) return;

        // Query for one page of the topic's results, fixed at 20 items per page. Optional filters
        // are added only when they are non-empty.
        Map<String, String> map = new HashMap<>();

        map.put("page", String.valueOf(mCurrentPage));
        map.put("pageSize", String.valueOf(20));

        String specialId = StringUtils2.nullToEmpty(param.getSpecialId());
        map.put("specialId", specialId);

        map.put("platform", "ZY");
        String searchKey = StringUtils2.nullToEmpty(param.getQ());

        if (!TextUtils.isEmpty(searchKey)) {
            map.put("q", searchKey);
        }

        String categoryId = param.getCategoryId();
        String categoryIds = param.getCategoriesStr();

        // The multi-category string wins over the single id. Without it, a categoryId containing
        // commas is still sent as a list: "3,7" goes out as categoriesStr=3,7, while "3" goes out
        // as categoryId=3.
        if (!TextUtils.isEmpty(categoryIds)) {

            map.put("categoriesStr", categoryIds);

        } else {

            if (!TextUtils.isEmpty(categoryId)) {
                if (categoryId.contains(",")) {
                    map.put("categoriesStr", categoryId);
                } else {
                    map.put("categoryId", categoryId);
                }
            }

        }
        String charactersStr = param.getCharactersStr();

        if (!TextUtils.isEmpty(charactersStr)) {
            map.put("charactersStr", charactersStr);
        }
        String metalStr = param.getAuctionMetalStr();

        if (!TextUtils.isEmpty(metalStr)) {
            map.put("auctionMetalStr", metalStr);
        }
        String weightStr = param.getAuctionSizeStr();

        if (!TextUtils.isEmpty(weightStr)) {
            map.put("auctionSizeStr", weightStr);
        }
        String order = param.getOrder();

        String orderBy = param.getOrderBy();

        // Sort keys are sent as a pair, and only when orderBy is set.
        if (!TextUtils.isEmpty(orderBy)) {
            map.put("order", order);
            map.put("orderBy", orderBy);
        }


        Boolean recommend = param.getRecommend();

        // The flag is sent as the string true only when StringUtils2.isTrue accepts the value;
        // otherwise the key is left out.
        if (StringUtils2.isTrue(recommend)) {
            map.put("recommend", "true");
        }


        // The filter radio group stays disabled while the request is in flight. Both the success
        // and the error handler re-enable it first, so any new exit path must do the same.
        mIView.setRadioGroupEnable(false);

        mRxManager.add(mIModel.getSpecialData(map)
                .subscribe(new Consumer<BaseResponse<BHomeSearchResultParentBean>>() {
                    @Override
                    public void accept(BaseResponse<BHomeSearchResultParentBean> baseResponse) throws Throwable {

                        mIView.setRadioGroupEnable(true);

                        if (baseResponse == null) {
                            mIView.onEmptyView();
                            return;
                        }


                        BHomeSearchResultParentBean resultParentBean = baseResponse.getData();

                        if (resultParentBean == null) return;

                        // On the first page the view's old rows are cleared before this page is
                        // passed to updateData.
                        if (mCurrentPage == 1) {
                            mIView.onRefreshBeforeClear();
                        }

                        Integer total = StringUtils2.parseInteger(resultParentBean.getTotal());

                        List<BHomeSearchResultDetailBean> detailBeans = resultParentBean.getList();

                        // Only a page that has items advances mCurrentPage. Otherwise loading
                        // ends, and the empty view appears only when the total is zero. For
                        // example, if a later page comes back with an empty list while the total
                        // is still 45, only onLoadingEnd runs.
                        if (total > 0 && detailBeans != null && detailBeans.size() > 0) {

                            mIView.updateData(detailBeans);
                            ++mCurrentPage;

                        } else {

                            if (total == 0) {
                                mIView.onEmptyView();
                            }
                            mIView.onLoadingEnd();
                        }

                        // The total is reported for every page with non-null data, whether or not
                        // that page had items.
                        mIView.responseListTotal(total);


                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        mIView.setRadioGroupEnable(true);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getSpecialRecommendSize(String specialId) {

        if (isNullViewOrModel()) return;

        if (specialId.isEmpty()) {
            return;
        }

        // Requests a single recommended item in the topic only to read the total count. It uses
        // its own page parameters and leaves mCurrentPage untouched.
        Map<String,String> map = new HashMap<>();
        map.put("page", "1");
        map.put("perPage", "1");
        map.put("specialId", specialId);
        map.put("recommend", "1");

        mRxManager.add(mIModel.getSpecialData(map)
                .subscribe(new Consumer<BaseResponse<BHomeSearchResultParentBean>>() {
                    @Override
                    public void accept(BaseResponse<BHomeSearchResultParentBean> resultParentBeanBaseResponse) throws Throwable {

                        if (resultParentBeanBaseResponse == null) {
                            return;
                        }
                        BHomeSearchResultParentBean resultParentBean = resultParentBeanBaseResponse.getData();

                        if (resultParentBean == null) {
                            return;
                        }

                        mIView.responseRecommendSize(StringUtils2.parseInteger(resultParentBean.getTotal()));
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Call before getSpecialData to reload from the first page; that also makes the next
        // non-empty result clear the view.
        mCurrentPage = 1;
    }

    @Override
    public void selfAddAttention(String userId, int position) {

        if (isNullViewOrModel()) return;

        mRxManager.add(mIModel.selfAddAttention(userId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {

                        // A null response is ignored. A failing status shows the server's detail
                        // text and leaves the view's follow state unchanged.
                        if (baseResponse == null) return;

                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {

                            mIView.responseAddAttentionState(true, "", position);

                        } else {
                            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.getDetail()));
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
    public void selfSupportCancelAttention(String userId, int position) {

        if (isNullViewOrModel()) return;

        mRxManager.add(mIModel.selfSupportCancelAttention(userId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // On a failing status the detail is toasted and the view is not told. Only
                        // a success reports the cancel for the given list position.
                        if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            ToastUtils.show(baseResponse.getDetail());
                            return;
                        }
                        mIView.responseCancelState(true, "", position);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors skip the shared ErrorConsumer handling and go to setException,
                        // which can still report a cancel to the view.
                        setException(throwable, position);
                    }
                }));
    }

    @Override
    public DetailSpecialContract.DetailSpecialModel getModel() {
        return DetailSpecialModel.newInstance();
    }
}

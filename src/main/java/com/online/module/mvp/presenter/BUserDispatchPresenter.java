/*
 * Drives a dispatch screen: a paged list ordered by popularity and optionally rotated through the
 * user's saved categories, plus dispatch data and a one-key commission request.
 * getBUserTouristListData reads the category list from SharedPreferences until it has one, picks
 * one category per page, builds the query, and advances mFootPage only when a page returns rows.
 * onRefresonFootView resets the page to 1 and reloads. getDispatchData and requestOneKeyCommission
 * each issue one model call and forward the result to the view, with subscriptions held in
 * mRxManager.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.contract.BUserDispatchContract;
import com.online.module.mvp.model.BUserDispatchModel;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;

public class BUserDispatchPresenter extends BUserDispatchContract.BUserDispatchPresenter {
    /**
     * Next page to request, starting at 1. It also selects which category is used for that page.
     */
    private int mFootPage = 1;
    private SharedPreferences mBanner;
    /**
     * Category sent as the collection parameter for the current request. An empty value means
     * ordering by popularity alone.
     */
    private String mCollections = "";
    /**
     * Categories split from the stored string. They are read again on each call while this is
     * still null or empty.
     */
    private String[] mCategories;

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public BUserDispatchContract.BUserDispatchModel getModel() {
        return new BUserDispatchModel();
    }


    @Override
    public void getBUserTouristListData() {
        if (mIModel == null || mIView == null) {
            return;
        }

        if(mCategories == null || mCategories.length == 0){
            mBanner = BaseApplication.getAppContext().getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
            // The stored value is a JSON string whose "userCategories" field is comma-separated;
            // {"userCategories":"a,b,c"} yields three categories.
            String userCategories = mBanner.getString("User_Categories_data", "");
            try {
                if(!TextUtils.isEmpty(userCategories)){
                    JSONObject jsonObject = new JSONObject(userCategories);
                    // getString throws JSONException when the key is absent. The exception is
                    // caught below and mCategories stays unset, so the next call tries again.
                    String categoriesValue = jsonObject.getString("userCategories");
                    if(!CommonUtils.isEmptyOrNull(categoriesValue)){
                        mCategories = categoriesValue.split(",");
                        if(mCategories.length > 0){
                            mCollections = mCategories[0];
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(mCategories!=null && mCategories.length > 0  ){
            // Rotates categories by page. With 3 categories, pages 1, 2 and 3 use indexes 0, 1 and
            // 2, and page 4 wraps to (4 - 1) % 3 = 0.
            int type = (mFootPage - 1)%mCategories.length;
            mCollections = mCategories[type];
        } else  mCollections = "";

        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mFootPage);
        params.put("perPage", "10");
        params.put("stage", "2");
        // With a category, results sort by collection and then popularity, both descending;
        // without one, by popularity alone.
        if(!TextUtils.isEmpty(mCollections)){
            params.put("order", "collection,popularity");
            params.put("orderBy", "desc,desc");
            params.put("collection", mCollections);
        }else{
            params.put("order", "popularity");
            params.put("orderBy", "desc");
        }

        mRxManager.add(mIModel.getBUserTouristListData(params).subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
            @Override
            public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> touristBeanBase) throws Exception {
                if(touristBeanBase != null){
                    List<BSearchDetailBean>  detailBeans = touristBeanBase.getList();
                    // Only a non-empty page advances mFootPage, so after an empty reply the next
                    // call asks for the same page again.
                    if(detailBeans != null && detailBeans.size()>0){
                        mIView.responseListData(detailBeans);
                        mFootPage = mFootPage + 1;
                    }else{   //获取不到可显示的数据时 首次加载时显示空视图 ，上拉加载的只显示到底结束view
                        if(mFootPage == 1){
                            mIView.responseSearchEmptyView();
                        }else{
                            mIView.onEmptyViewLoadingEnd();
                        }
                    }
                }else{
                    // A null reply is treated as a load failure rather than as an empty list.
                    mIView.onEmptyLoadFailed();  //显示网络失败布局
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }

        }));
    }

    @Override
    public void onRefresonFootView() {
        // Resetting to page 1 also sends the category rotation back to the first category.
        mFootPage = 1;
        getBUserTouristListData();
    }

    @Override
    public void getDispatchData() {
        if(mIModel == null){
            return;
        }
        mRxManager.add(mIModel.getDispatchList().subscribe(new Consumer<BaseResponse<ToDispatchBean>>() {
            @Override
            public void accept(BaseResponse<ToDispatchBean> response) throws Exception {
                boolean isSuccess = HttpUtils.isSuccessFlag(response.getStatus());
                if(isSuccess){
                    ToDispatchBean dispatchBean = response.getData();
                    // The data object is forwarded as returned, even when it is null.
                    mIView.onLoadDataSuccess(dispatchBean);
                }else{
                    mIView.onLoadDataFailed(response.getDetail());
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void requestOneKeyCommission(String auctionIds) {
        // auctionIds is sent as given, as a single field of a JSON body. If building the JSON
        // throws, the exception is printed and no request is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auctionIds", auctionIds);
            RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
            mRxManager.add(mIModel.requestOneKeyCommission(body).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> response) throws Exception {
                    boolean isSuccess = HttpUtils.isSuccessFlag(response.getStatus());
                    if(isSuccess){
                        // Both outcomes pass the server detail; only the boolean differs.
                        mIView.onRequestOneKeyCommissionResult(true, response.getDetail());
                    }else{
                        mIView.onRequestOneKeyCommissionResult(false, response.getDetail());
                    }
                }
            }, new ErrorConsumer(){
                @Override
                public void accept(Throwable e) {
                    super.accept(e);
                    // After the default error handling, the view also receives a failure result
                    // with fixed network-error text.
                    mIView.onRequestOneKeyCommissionResult(false, "网络错误");
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

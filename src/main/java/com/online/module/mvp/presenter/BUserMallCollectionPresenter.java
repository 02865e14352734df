/*
 * Drives two paged lists for a user screen: a tourist list whose category rotates with each page
 * loaded, and the user's mall collections filtered by listing state. Each list keeps its own page
 * counter, which advances only when a page returns items, so an empty page can be requested again.
 * Category names are read from shared preferences once and then reused. Results and empty or end
 * states go to mIView callbacks, and thrown errors go only to the base ErrorConsumer.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.contract.BUserMallCollectionContract;
import com.online.module.mvp.model.BUserMallCollectionModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserMallCollectionPresenter extends BUserMallCollectionContract.BUserMallCollectionPresenter {

    /**
     * Next page of getMallCollections; reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Last total parsed from a mall-collections response and returned by getUserListDataCount; 0
     * until one arrives.
     */
    public int totalSize = 0;

    private SharedPreferences mBanner;
    /**
     * Categories split from the stored userCategories string. It stays null while nothing is
     * stored, so every call reads preferences again.
     */
    private String[] mCategories;
    /**
     * Next page of the tourist list; it also selects which category is requested.
     */
    private int mFootPage = 1;
    private String mCollections = "";

    public static BUserMallCollectionPresenter newInstance(){
        return new BUserMallCollectionPresenter();
    }
    @Override
    public void onStart() {

    }

    @Override
    public Integer getUserListDataCount(){
        return totalSize;
    }

    /**
     * Restarts the tourist list from its first page and loads it.
     */
    @Override
    public void onRefresonFootView() {
        mFootPage = 1;
        getBUserTouristListData();
    }

    @Override
    public BUserMallCollectionContract.BUserMallCollectionModel getModel() {
        return BUserMallCollectionModel.newInstance();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void getBUserTouristListData() {
        if (mIModel != null && mIView != null ) {
            // Loads the categories lazily from a JSON string stored under "User_Categories_data",
            // whose "userCategories" field is comma-separated. A malformed string is only logged
            // and leaves the categories unset.
            if (mCategories == null || mCategories.length == 0) {
                mBanner = BaseApplication.getAppContext().getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
                String userCategories_data = mBanner.getString("User_Categories_data", "");
                try {
                    if(!TextUtils.isEmpty(userCategories_data)){
                        String userCategories = new JSONObject(userCategories_data).getString("userCategories");
                        if(!CommonUtils.isEmptyOrNull(userCategories)){
                            mCategories = userCategories.split(",");
                            if(mCategories.length > 0){
                                mCollections = mCategories[0];
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (mCategories != null && mCategories.length > 0) {
                // Cycles through the categories by page: with three categories, pages 1, 2 and 3
                // use indexes 0, 1 and 2, and page 4 returns to 0.
                int type = (mFootPage - 1) % mCategories.length;
                mCollections = mCategories[type];
            } else {
                mCollections = "";
            }
            Map<String, String> map = new HashMap<>();
            map.put("page", "" + mFootPage);
            map.put("perPage", "10");
            map.put("stage", "2");

            // With a category, results are limited to that collection and sorted by collection
            // then popularity, both descending. Without one, they are sorted by popularity only.
            if (!TextUtils.isEmpty(mCollections)) {
                map.put("order", "collection,popularity");
                map.put("orderBy", "desc,desc");
                map.put("collection", mCollections);
            } else {
                map.put("order", "popularity");
                map.put("orderBy", "desc");
            }

            mRxManager.add(
                    mIModel.getBUserTouristListData(map)
                            .subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
                                @Override
                                public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> bList) throws Exception {


                                    if (bList != null) {
                                        List<BSearchDetailBean> list = bList.getList();
                                        if (list != null && list.size() > 0) {
                                            mIView.responseListData(list);
                                            // Because the page advances only here, an empty page
                                            // is fetched again on the next call.
                                            mFootPage++;
                                        } else {
                                            // An empty first page shows the empty view; an empty
                                            // later page marks the end of loading.
                                            if (mFootPage == 1) {
                                                mIView.responseSearchEmptyView();
                                            } else {
                                                mIView.onLoadingEnd();
                                            }
                                        }
                                    } else {
                                        mIView.responseFailView("加载失败");
                                    }
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable t) {
                                    super.accept(t);
                                }
                            }));
        }
    }


    /**
     * Loads one page of the user's mall collections, 15 items per page. States 0, 1 and 2 send
     * type ONLINE, UNLINE and DEAL; any other state sends no type. id is sent as query only when
     * it is non-empty.
     */
    @Override
    public void getMallCollections(final boolean refresh, int state, String id) {
        if(isNullViewOrModel()) {
            return;
        }

        if (refresh) {
            page = 1;
        }

        Map<String, String> params = new HashMap<>();
        switch (state){
            //已发布
            case 0:
                params.put("type", "ONLINE");
                break;
            //未过审
            case 1:
                params.put("type", "UNLINE");
                break;
            //已成交
            case 2:
                params.put("type", "DEAL");
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(id)){
            params.put("query", id);
        }
        params.put("page", "" + page);
        params.put("pageSize", "" + 15);

        mRxManager.add(mIModel.getMallCollections(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserMallCollectionBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserMallCollectionBean>> response) throws Exception {
                        if(HttpUtils.isSuccessFlag(response.getStatus())){
                            BaseListResponse<BUserMallCollectionBean> listBean = response.getData();
                            // A null data body calls no view method.
                            if (listBean != null) {
                                // totalSize is updated from every successful response before the
                                // list is checked, even when the page is empty.
                                totalSize = StringUtils2.parseIntSafe(response.getData().getTotal());
                                List<BUserMallCollectionBean> list = listBean.getList();
                                if(list != null && list.size() > 0){
                                    // The clear callback runs only when page 1 comes back with
                                    // items, so an empty refresh skips it and goes to onEmptyView.
                                    if (page == 1) {
                                        mIView.onRefreshBeforeClear();
                                    }
                                    mIView.onMallCollections(refresh, totalSize, list);
                                    page++;
                                }else{
                                    if(page == 1){
                                        mIView.onEmptyView();
                                    }else{
                                        mIView.responseNoDataEnd();
                                    }
                                }
                            }
                        }else{
                            // A failed status shows the server detail as converted by
                            // StringUtils2.getErrorMessage.
                            mIView.responseFailView(StringUtils2.getErrorMessage(response.getDetail()));
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                    }
                }));
    }
}

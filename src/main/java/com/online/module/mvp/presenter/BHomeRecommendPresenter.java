/*
 * Loads the recommendation list for a tabbed home page, page by page. getUserCategories sets the
 * tab and chooses a category source: a cached comma-separated string, a server fetch, or no
 * categories. It then resets paging and calls getHomeRecommendData. That method builds the query
 * from the tab and the current category. After each response it either advances the page or moves
 * to the next category, cycling through all categories before advancing the page. Because
 * mTabIndex and the paging fields are shared state, getUserCategories should run before further
 * getHomeRecommendData calls.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.mvp.contract.BHomeRecommendContract;
import com.online.module.mvp.model.BHomeRecommendModel;
import com.lansalix.www.bean.v32.HomeHotRecmd;
import com.lansalix.www.bean.v32.HomeHotRecmdBaseBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.SpUtils;

import app.util2.HttpUtils;

/**
 * 推荐
 */

public class BHomeRecommendPresenter extends BHomeRecommendContract.BHomeRecommendPresenter {


    /**
     * The page number sent as "page"; it starts at 1 and is reset to 1 whenever the category
     * source is chosen again.
     */
    private int mPage = 1;
    /**
     * Category ids parsed from the comma-separated interest string.
     */
    private String[] mCategories;
    /**
     * Index into mCategories of the category currently being requested.
     */
    private int tempData = 0;
    /**
     * Category id sent as the "collection" parameter on tab 0 for logged-in users.
     */
    private String mCategoryId = "";
    /**
     * When true, paging advances by page number alone instead of rotating through categories.
     */
    private boolean isLoginIsNoData = false;
    //上次登陆的useId
    private String mUserAndLogin = "";
    //位于哪个tab
    private int mTabIndex;


    public static BHomeRecommendPresenter newInstance() {
        return new BHomeRecommendPresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public BHomeRecommendContract.BHomeRecommendModel getModel() {
        return BHomeRecommendModel.newInstance();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 根据用户的兴趣 category 列表返回
     */
    private void responseListData(String responseString) {
        mPage = 1;
        tempData = 0;
        // Java's split drops trailing empty strings. For example, "12,34" gives ["12","34"] and
        // mCategoryId becomes "12", while ",," gives an empty array and sets isLoginIsNoData to
        // true.
        mCategories = responseString.split(",");
        if (mCategories.length > 0) {
            mCategoryId = mCategories[0];
            isLoginIsNoData = false;
        } else {
            isLoginIsNoData = true;
        }
        //是否 第一次刷新
        if (mPage == 1) mIView.onRefreshBeforeClear();
        // Because mPage was just set to 1, the view has always been cleared before this first page
        // loads.
        getHomeRecommendData();
    }

    /**
     * Switches to paging without categories; every caller sets mPage to 1 first, so the view is
     * cleared before loading.
     */
    private void getSearchData() {
        isLoginIsNoData = true;
        //是否 第一次刷新
        if (mPage == 1) mIView.onRefreshBeforeClear();
        getHomeRecommendData();
    }


    @Override
    public void getUserCategories(int tabIndex) {
        // The tab index is stored first because getHomeRecommendData chooses its sort parameters
        // from it.
        mTabIndex = tabIndex;
        // Only tab 0 uses interest categories; other tabs, and the case where the view or model is
        // missing, fall through to the no-category path.
        if (!isNullViewOrModel() && mTabIndex == 0) {
            if (BaseApplication.isLogin) {
                if (BaseApplication.isLogin) {
                    String isUpdated = (String) SpUtils.get(BaseApplication.getAppContext(), "sp_user_set_recommend_key", "");
                    if (!TextUtils.isEmpty(isUpdated)) {
                        // The cache is reused only when the user recorded at the last successful
                        // fetch is still the current user; otherwise categories are requested
                        // again.
                        if (mUserAndLogin.equals(BaseApplication.userId)) {
                            responseListData(isUpdated);
                            return;
                        }
                    }
                }
                mRxManager.add(mIModel.getUserCategories().subscribe(new Consumer<BaseResponse<List<BHomeRecommendCategoryBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BHomeRecommendCategoryBean>> homeRecommendChannelBean) throws Throwable {
                        // A non-success status does nothing, so no list is loaded in that case.
                        if (HttpUtils.isSuccessFlag(homeRecommendChannelBean.getStatus())) {
                            mPage = 1;
                            List<BHomeRecommendCategoryBean> bean = homeRecommendChannelBean.getData();
                            // A null or empty list, a null first item, or empty categories all
                            // fall back to paging without categories.
                            if (bean == null || bean.size() == 0) {
                                getSearchData();
                                return;
                            }
                            BHomeRecommendCategoryBean temp = bean.get(0);
                            if (temp == null) {
                                getSearchData();
                                return;
                            }
                            // The user is recorded before the category check, so a later call for
                            // this user can read the cache.
                            mUserAndLogin = BaseApplication.userId;
                            String categories = temp.getUserCategories();
                            if (TextUtils.isEmpty(categories)) {
                                getSearchData();
                                return;
                            } else {
                                // Categories are cached before use so later calls for the same
                                // user can skip the request.
                                SpUtils.put(BaseApplication.getAppContext(), "sp_user_set_recommend_key", categories);
                                responseListData(categories);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));

            } else {
                // Logged-out users on tab 0 page without categories.
                mPage = 1;
                getSearchData();
            }
        } else {
            mPage = 1;
            getSearchData();
        }

    }

    @Override

    public void getHomeRecommendData() {
        if (isNullViewOrModel())
            return;
        // perPage is fixed at 10 and page comes from mPage.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mPage));
        map.put("perPage", String.valueOf(10));
        map.put("stage", "2");
        map.put("platform", "zy");
        // Tab 0 sorts logged-in users by collection then popularity, filtered by mCategoryId, and
        // others by popularity. Tab 1 sorts by price with popularity limited to "1,10000", tab 2
        // sorts by endAt ascending, and any other tab sorts by popularity.
        switch (mTabIndex) {
            case 0:
                if (BaseApplication.isLogin) {
                    map.put("order", "collection,popularity");
                    map.put("collection", mCategoryId);
                    map.put("orderBy", "desc,desc");
                } else {
                    map.put("order", "popularity");
                    map.put("orderBy", "desc");
                }
                break;
            case 1:
                map.put("order", "price");
                map.put("orderBy", "desc");
                map.put("popularity", "1,10000");
                break;
            case 2:
                map.put("order", "endAt");
                map.put("orderBy", "asc");
                break;
            default:
                map.put("order", "popularity");
                map.put("orderBy", "desc");
        }


        mRxManager.add(mIModel.getHomeRecommendData(map).subscribe(new Consumer<HomeHotRecmdBaseBean>() {
            @Override public void accept(HomeHotRecmdBaseBean task) throws Exception {
                // Loading is marked finished before the null check, so a null body still ends the
                // loading state.
                mIView.onLoadingFinish();
                if (task == null) return;
                //未登录或没有兴趣分类时直接翻页，否则轮换兴趣分类，轮完一遍再翻页
                if (!BaseApplication.isLogin || isLoginIsNoData) {
                    mPage++;
                } else {
                    // With categories ["12","34"] on page 1, the first response sets tempData to 1
                    // and the category to "34". The next response wraps tempData to 0, sets the
                    // page to 2 and the category back to "12".
                    tempData++;
                    if (tempData >= mCategories.length) {
                        tempData = 0;
                        mPage++;
                        mCategoryId = mCategories[tempData];
                    } else {
                        mCategoryId = mCategories[tempData];
                    }
                }

                List<HomeHotRecmd> list = task.getList();
                // An empty or missing list tells the view there is no more data; the paging
                // counters have already advanced by this point.
                if (list == null || list.size() <= 0) {
                    mIView.onLoadingEnd();
                } else {
                    mIView.updateData(task.getList());
                }
            }
        }, new ErrorConsumer() {
            @Override public void accept(Throwable throwable) {
                // Errors end the loading state and leave mPage and the category index unchanged,
                // so the same request can be retried.
                mIView.onLoadingFinish();
                super.accept(throwable);
            }
        }));

    }
}

/*
 * Loads the mall home recommendation list page by page for one of three ranking tabs and passes
 * each page to the view. A page counter, sent as pageNo with a fixed page size of 10, starts at 1
 * and advances only when a response gets through every null and status check. onRefresh resets the
 * counter, so the next getHomeRecommendData call clears the view before requesting. The request
 * parameters depend on the tab type and, for tab 0, on a stored category preference. The model
 * does the fetch, and the subscription is registered with mRxManager.
 */
package com.online.module.mvp.presenter;

import com.online.module.mvp.contract.BMallHomeRecommendContract;
import com.online.module.mvp.model.BMallHomeRecommendModel;
import com.lansalix.www.mui.bean.MallHomeSearchResultBean;
import com.lansalix.www.mui.bean.MallSearchPageBean;
import com.lansalix.www.mui.bean.MallSearchResultBean;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.SpUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BMallHomeRecommendPresenter extends BMallHomeRecommendContract.BMallHomeRecommendPresenter {

    /**
     * 1-based number of the next page to request. After page 1 is handled it holds 2, and only
     * onRefresh sets it back to 1.
     */
    private int mPage = 1;//商城分页码

    private String mUserAndLogin = "";


    public static BMallHomeRecommendPresenter newInstance() {
        return new BMallHomeRecommendPresenter();
    }


    @Override
    public void getHomeRecommendData(int rankRequestType) {
        // With no view or model, nothing is requested and the page counter stays as it is.
        if (isNullViewOrModel()) {
            return;
        }

        // The stored preference defaults to an empty string and is read only by the tab 0 case
        // below.
        String saveCategories = (String) SpUtils.get(BaseApplication.getAppContext(), "sp_user_set_recommend_key", "");

        // The view is cleared before the request is sent, so a refresh that then fails still
        // leaves the list empty.
        if (mPage == 1) {
            mIView.onRefreshBeforeClear();
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", String.valueOf(mPage));
        paramsMap.put("pageSize", String.valueOf(10));
        paramsMap.put("searchCategory", "false");
        paramsMap.put("productStatus", "1");

        // Every tab shares the four base parameters. Tab 2 adds only the date sort with no type,
        // and any other value sends the base parameters alone.
        switch (rankRequestType) {

            case 0:
                // 热门排行，按最新排序；已登录且设置过品类偏好时按品类过滤
                if (BaseApplication.isLogin && StringUtils2.nullToEmpty(saveCategories).length() > 0) {
                    paramsMap.put("categoriesStr", saveCategories);//推荐过滤用户品类
                }
                paramsMap.put("type", "1");//热门
                paramsMap.put("dateSort", "DESC");//按最新时间排序
                break;
            case 1:
                paramsMap.put("type", "2");//热销
                break;
            case 2:
                paramsMap.put("dateSort", "DESC");//按最新时间排序
                break;
        }

        // The model also receives rankRequestType. Both the success and error handlers call
        // onLoadingFinish first.
        mRxManager.add(mIModel.getMallHomeRecommendData(paramsMap, rankRequestType)
                .subscribe(new Consumer<BaseResponse<MallHomeSearchResultBean>>() {
                               @Override
                               public void accept(BaseResponse<MallHomeSearchResultBean> mallHomeSearchResultBeanBaseResponse) throws Exception {

                                   mIView.onLoadingFinish();

                                   // A null response returns without onLoadingEnd and without
                                   // advancing the page.
                                   if (mallHomeSearchResultBeanBaseResponse == null) return;

                                   boolean isRequestSuccessFlag = HttpUtils.isSuccessFlag(mallHomeSearchResultBeanBaseResponse.getStatus());
                                   // On a failed status the view is told loading has ended, and
                                   // the page is not advanced, so the next call asks for the same
                                   // page again.
                                   if (!isRequestSuccessFlag) {
                                       mIView.onLoadingEnd();
                                       return;
                                   }

                                   MallHomeSearchResultBean mallHomeSearchResultBean = mallHomeSearchResultBeanBaseResponse.getData();
                                   // This check and the two that follow return silently, leaving
                                   // the page counter unchanged and the view with only
                                   // onLoadingFinish.
                                   if (mallHomeSearchResultBean == null) {
                                       return;
                                   }

                                   MallSearchResultBean esResultInfo = mallHomeSearchResultBean.getEsResultInfo();
                                   if (esResultInfo == null) {
                                       return;
                                   }

                                   MallSearchPageBean page = esResultInfo.getPage();
                                   if (page == null) {
                                       return;
                                   }

                                   // A null isLast counts as false and a null totalPages as 0.
                                   boolean isLast = StringUtils2.nullToFalse(page.isLast());
                                   int totalPages = StringUtils2.nullToZero(page.getTotalPages());
                                   List<MallSearchResultItemBean> pageContentList = page.getContent();

                                   // Example: last page with totalPages 0 shows the empty view;
                                   // last page with totalPages 3 and no content only ends loading;
                                   // last page with items updates the list.
                                   if (isLast) {
                                       if (totalPages == 0) {
                                           //0页，即没有数据源.显示空布局
                                           mIView.onEmptyView();
                                           mIView.onLoadingEnd();
                                       } else if (pageContentList == null || pageContentList.size() <= 0) {
                                           //列表没有数据不用刷新adapter
                                           mIView.onLoadingEnd();
                                       } else {
                                           mIView.updateData(pageContentList);
                                       }
                                   } else {
                                       // Pages that are not last hand their content list straight
                                       // to the view, even when it is null or empty.
                                       mIView.updateData(pageContentList);
                                   }

                                   //下一页
                                   mPage++;
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The counter is not advanced on error, and the base ErrorConsumer
                                // handles the throwable after the view stops its loading state.
                                mIView.onLoadingFinish();
                                super.accept(throwable);
                            }
                        }));
    }


    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {
        // This only resets the counter and does not fetch. The caller must call
        // getHomeRecommendData, which then clears the view because mPage is 1.
        mPage = 1;
    }

    @Override
    public BMallHomeRecommendContract.BMallHomeRecommendModel getModel() {
        return BMallHomeRecommendModel.newInstance();
    }


}

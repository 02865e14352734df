/*
 * Drives the home recommendation feed: the presenter fetches recommendation data and user
 * categories through the model and pushes list updates and loading, empty and refresh states to a
 * ListDataView of HomeHotRecmd items.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.bean.v32.HomeHotRecmd;
import com.online.module.bean.BHomeRecommendCategoryBean;
import com.lansalix.www.bean.v32.HomeHotRecmdBaseBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BHomeRecommendContract {
    interface BHomeRecommendView extends ListDataView<HomeHotRecmd> {
        void updateData(List<HomeHotRecmd> sendViewBean);//更新数据

        void onLoadingFinish();//加载结束

        void onLoadingEnd();//加载结束

        void onLoadingFail();//加载失败

        void onEmptyView();//空页面

        void onRefreshBeforeClear();//刷新时清空页面
    }

    interface BHomeRecommendModel extends HttpClient2 {
        /**
         * Returns HomeHotRecmdBaseBean directly rather than inside BaseResponse, and takes a
         * string parameter map that the parameterless presenter method must assemble itself.
         */
        public Observable<HomeHotRecmdBaseBean> getHomeRecommendData(Map<String, String> params);

        public Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories();

    }

    public abstract class BHomeRecommendPresenter extends BasePresenter<BHomeRecommendView, BHomeRecommendModel> {
        public abstract void getHomeRecommendData();//获取推荐数据

        public abstract void getUserCategories(int type);//获取推荐分类

    }
}

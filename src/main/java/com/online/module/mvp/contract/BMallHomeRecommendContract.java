/*
 * Feeds the mall home recommendations: the presenter takes a channel number, requests recommended
 * items for it and fills a ListDataView of MallSearchResultItemBean through loading, empty and
 * refresh callbacks.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.online.module.bean.BHomeRecommendCategoryBean;
import com.lansalix.www.mui.bean.MallHomeSearchResultBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BMallHomeRecommendContract {
    interface BMallHomeRecommendView extends ListDataView<MallSearchResultItemBean> {
        public void updateData(List<MallSearchResultItemBean> sendViewBean);//更新数据

        public void onLoadingFinish();//加载结束

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面
    }

    interface BMallHomeRecommendModel extends HttpClient2 {
        /**
         * The channel is a separate int argument beside the string parameter map, matching the int
         * that the presenter's getHomeRecommendData receives.
         */
        public Observable<BaseResponse<MallHomeSearchResultBean>> getMallHomeRecommendData(Map<String, String> params, int channel);         //推荐数据

        public Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories();       //商城分类
    }

    /**
     * Only the recommendation request is exposed through this presenter.
     */
    public abstract class BMallHomeRecommendPresenter extends BasePresenter<BMallHomeRecommendView, BMallHomeRecommendModel> {
        public abstract void getHomeRecommendData(int channel);//获取推荐数据

    }
}

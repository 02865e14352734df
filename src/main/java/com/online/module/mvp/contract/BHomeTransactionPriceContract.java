/*
 * Powers the latest-deals page. Three independent model calls supply a trade banner, the newest
 * deals after a start time, and hot categories, and each has its own view callback. The newest
 * deals feed the main ListDataView of BHomeTrasactionBean. The banner reuses
 * BHomeSearchResultDetailBean, the item type of the search results list.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeTrasactionBean;
import com.online.module.bean.BHomeTrasactionCategoryBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BHomeTransactionPriceContract {
    interface BHomeTransactionPriceView extends ListDataView<BHomeTrasactionBean> {
        public void updateData(List<BHomeTrasactionBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面

        public void onResponseHotCategoryDatas(List<BHomeTrasactionCategoryBean> categorys);

        public void onResponseTradeBannerDatas(List<BHomeSearchResultDetailBean> resultBeans);
    }

    interface BHomeTransactionPriceModel extends HttpClient2 {
        Observable<BaseResponse<List<BHomeSearchResultDetailBean>>> getTradeBannerDatas();           //成交banner

        /**
         * startTime is typed as a plain String in both the presenter and model signatures, so
         * nothing here checks its format; caller and server must agree on it.
         */
        Observable<BaseResponse<List<BHomeTrasactionBean>>> getNewDealDatas(String startTime);    //最新成交数据

        Observable<BaseResponse<List<BHomeTrasactionCategoryBean>>> getHotCategoryDatas();    //获取热点分类
    }

    public abstract class BHomeTransactionPricePresenter extends BasePresenter<BHomeTransactionPriceView, BHomeTransactionPriceModel> {
        public abstract void getTradeBannerDatas();       //成交banner数据

        public abstract void getNewDealDatas(String startTime); //最新成交 （下边）

        public abstract void getHotCategoryDatas(); //获取热点分类


    }
}

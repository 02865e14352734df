/*
 * Wires the home screen in the MVP pattern. The presenter issues one parameterless request per
 * home section. Results return through the view's banner, advert and content callbacks, and
 * refreshViewFinish closes a refresh. Model calls return RxJava Observables; most wrap their
 * payload in BaseResponse, but getIndexBanner returns a bare list.
 */
package com.online.module.mvp.contract;

import com.syvazo.bean.CardAccountBean;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.MainActivityBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BHomeContract {
    interface BHomeView  {
        public void responseHomeBanner(List<HomeFocus> datas);//Banner广告

        public void responseAdvertiseBanner(List<AdvertisementBean> messageDatas);//广告消息

        public void refreshViewFinish();//刷新完成

        public void responseHomeData(MainActivityBean data);//内容

    }

    interface BHomeModel extends HttpClient2 {
        public Observable<BaseResponse<MainActivityBean>> getHomePubIndex();//首页全部数据

        /**
         * Takes a position string, while the presenter's getIndexBanner() has no parameter, so the
         * presenter implementation supplies the position value itself.
         */
        public Observable<List<HomeFocus>> getIndexBanner(String position);//首页banner广告

        /**
         * Declared with a raw BaseResponse and no type argument, so no payload type is fixed for
         * this call.
         */
        public Observable<BaseResponse> getAbroad();//IC境外支付

        public Observable<BaseResponse<CardAccountBean>> getCardAccount();//IC代还账户

        public Observable<BaseResponse<List<AdvertisementBean>>> getAdMobileAdverts();//首页右上角IC代还消息滚动

        public Observable<BaseResponse<String>> getServiceTimes();//客服在线时间


        public Observable<BaseResponse<Map<String, String>>> getCategoryList();//获取产品分类信息

        public Observable<BaseResponse<Integer>> getCmsQimoStatus();
    }

    /**
     * Each abstract method lines up with a model request, and none take arguments, so any request
     * parameters must come from the presenter's own state.
     */
    public abstract class BHomePresenter extends BasePresenter<BHomeView, BHomeModel> {
        public abstract void getHomePubIndex();//首页全部数据

        public abstract void getIndexBanner();//首页banner广告

        public abstract void getAbroad();//IC境外支付

        public abstract void getCardAccount();//IC代还账户

        public abstract void getAdMobileAdverts();//首页右上角IC代还消息滚动

        public abstract void getServiceTimes();//客服在线时间

        public abstract void getCategorysList();//分类列表


        public abstract void getCmsQimoStatus();


    }
}

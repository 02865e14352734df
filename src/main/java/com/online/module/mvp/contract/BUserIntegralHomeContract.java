/*
 * Declares the points home screen contract: the view is a ListDataView of product beans plus
 * callbacks for total score, user data, adverts and error messages, and the model supplies account
 * data, the home header and paged products as RxJava Observables. The abstract presenter is typed
 * over both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserIntegalDetailBean;
import com.online.module.bean.BUserIntegalParentBean;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BUserIntegralHomeContract {

    interface BUserIntegralHomeView extends ListDataView<BUserIntegalDetailBean> {
        @Override
        void onEmptyView();

        @Override
        void onLoadingEnd();

        @Override
        void onLoadingFail();

        @Override
        void onRefreshBeforeClear();

        /**
         * B用户积分类型-返回
         * @param totalScore
         */
        void responseScoreData(Long totalScore);

        void responseUserData(BUserBean data);

        void responseMsg(String message);//错误信息

        void responseAdvertData(List<AdvertisementBean> data);//广告

        @Override
        void updateData(List<BUserIntegalDetailBean> data);
    }

    interface BUserIntegralHomeModel extends BaseModel {
        /** 我的积分 */
        Observable<BUserBean> getUserAccountCenterData();
        /** 积分首页顶部信息 */
        Observable<BaseResponse<BUserIntegalParentBean>> getUserScoresHome();
/**
 * 获取积分易购热门商品
 * @param page
 * */
        Observable<BaseResponse<List<BUserIntegalDetailBean>>> getScoresProducts(int page);

    }

    abstract class BUserIntegralHomePresenter extends BasePresenter<BUserIntegralHomeView, BUserIntegralHomeModel> {
        public abstract void getUserAccountCenterData();//我的积分

        public abstract void getUserScoresHome();//积分首页顶部信息

        /**
         * Takes no page while the model call needs one, so the page number has to live in the
         * presenter implementation.
         */
        public abstract void getScoresProducts();//获取积分商品列表
    }
}

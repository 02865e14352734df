/*
 * Declares the mall collection contract: the view is a ListDataView of collection beans extended
 * with callbacks for failures, a BSearchDetailBean list, an end-of-data state and an empty search.
 * The model fetches paged collections and that second list as RxJava Observables, and the abstract
 * presenter is typed over both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserMallCollectionContract {

    interface BUserMallCollectionView extends ListDataView<BUserMallCollectionBean> {
        @Override
        void onEmptyView();

        @Override
        void onLoadingEnd();

        @Override
        void onLoadingFail();

        @Override
        void onRefreshBeforeClear();

        @Override
        void updateData(List<BUserMallCollectionBean> data);

        void responseFailView(String msg);

        void responseListData(List<BSearchDetailBean> data);
        void responseNoDataEnd();//暂无更多数

        void responseSearchEmptyView();//搜索为空
        //B商城收藏
        void onMallCollections(boolean isTips,int page, List<BUserMallCollectionBean> data);
    }

    interface BUserMallCollectionModel extends BaseModel{
        /**
         * 首页数据
         * */
        Observable<BaseResponse<BaseListResponse<BUserMallCollectionBean>>> getMallCollections(Map<String,String> params);

        /**
         * 猜您喜欢列表
         * */
        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String,String> params);
    }

    abstract class BUserMallCollectionPresenter extends BasePresenter<BUserMallCollectionView, BUserMallCollectionModel>{
        public abstract void getMallCollections(boolean isTips,int page, String entityType);

        public abstract void getBUserTouristListData();//猜你喜欢列表
        /**
         * Returns a boxed Integer synchronously, so the result can be null.
         */
        public abstract Integer getUserListDataCount();

        public abstract void onRefresonFootView();
    }
}

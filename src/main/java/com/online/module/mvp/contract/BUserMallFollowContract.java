/*
 * Declares the mall follow contract: the view lists followed items through ListDataView and
 * reports unfollow and add-to-cart outcomes, and the model fetches the follow list, cancels a
 * follow and adds to cart, each as an RxJava Observable. The abstract presenter is typed over
 * both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserMallFollowDetailBean;
import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BUserMallFollowBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserMallFollowContract {

    interface BUserMallFollowView extends ListDataView<BUserMallFollowDetailBean>{
        @Override
        void onEmptyView();

        @Override
        void onLoadingEnd();

        @Override
        void onLoadingFail();

        @Override
        void onRefreshBeforeClear();

        @Override
        void updateData(List<BUserMallFollowDetailBean> data);

        /**
         * position comes back unchanged from cancelAttentionCollectionn, so the view knows which
         * row the result is for; the model call never sees it.
         */
        void responseCancelAttentionCollection(boolean state,String msg, int position);//取消关注

        void addShoppingToCarStatus(boolean status, String msg);//加入购物车状态
    }

    interface BUserMallFollowModel extends BaseModel{
        /** 商城关注列表 */
        Observable<BaseResponse<BUserMallFollowBean>> getUserMallAttentions(Map<String,String> params);
        /**
         * 取消关注
         * @param productId 商品id
         * */
        Observable<BaseResponse> cancelAttentionCollectionn(String productId);

        /**
         * 关注加入购物车
         * @param productId 商品id
         * */
        Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(Map<String,String> productId);
    }

    abstract class  BUserMallFollowPresenter extends BasePresenter<BUserMallFollowView, BUserMallFollowModel>{
        /** 商城关注列表 */
        public abstract void getUserMallAttentions();
        /**
         * 取消关注
         * @param id 商品id
         * */
        public abstract void cancelAttentionCollectionn(String id, int position);
        /**
         * 关注加入购物车
         * @param productId 商品id
         * */
        public abstract void addShoppingToCar(String productId);
    }
}

/*
 * Supports a novice-zone product listing in the MVP pattern. The presenter loads the zone's header
 * data and a filterable product list, can re-request the list through the bid picker call, and
 * adds items to the shopping cart. The view extends ListDataView for the product beans and adds
 * loading, empty, refresh and filter-enable callbacks. Both list requests return BaseResponse
 * wrapping BHomeSearchBaseBean of the detail beans.
 */
package com.online.module.mvp.contract;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeNoviceZoneBean;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BHomeNoviceZoneContract {
    interface BHomeNoviceZoneView extends ListDataView<BHomeSearchDetailBean> {
        void updateData(List<BHomeSearchDetailBean> sendViewBean);//更新数据

        void onLoadingEnd();//加载结束

        void onLoadingFail();//加载失败

        void onEmptyView();//空页面

        void onRefreshBeforeClear();//刷新时清空页面

        void setRadioGroupEnable(boolean isEnable);//设置筛选框是否启用

        void responseNoviceZoneView(BHomeNoviceZoneBean data);//加载数据

        void addShoppingToCarStatus(boolean isSuccess,String msg);//加入购物车

    }

    interface BHomeNoviceZoneModel extends HttpClient2 {
        public Observable<BaseResponse<BHomeNoviceZoneBean>> getNewNoviceZoneData();           //新手专区数据

        /**
         * The filter is a String-to-Integer map, while the presenter's getNewNoviceZoneProducts
         * gets a single int filterType, so the presenter builds the map from that int.
         */
        public Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneProducts(Map<String, Integer> filter);//新手专区列表数据

        public Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneBidpicker(Map<String, Integer> filter);//根据UID更新商品主拍人

        /**
         * The cart request sends a String-to-String map, whereas the presenter's addShoppingToCar
         * gets only a commodityId; the view hears the result through addShoppingToCarStatus as a
         * flag plus a message.
         */
        public Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(Map<String, String> paramMap);//加入购物车
    }

    public abstract class BHomeNoviceZonePresenter extends BasePresenter<BHomeNoviceZoneView, BHomeNoviceZoneModel> {
        public abstract void getNewNoviceZoneData();//新手专区数据

        public abstract void getNewNoviceZoneProducts(int filterType);//新手专区列表数据

        public abstract void getNewNoviceZoneBidpicker();//根据UID更新商品主拍人

        public abstract void addShoppingToCar(String commodityId);//加入购物车
    }
}

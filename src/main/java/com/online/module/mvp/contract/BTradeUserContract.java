/*
 * Manages a user's trade lists. The presenter keeps a page type and loads one of two lists: the
 * same BSearchDetailBean list the tourist contract uses, or a collection list fetched from a
 * caller-supplied URL. It can also update bid reminders for single items. The view gets collection
 * items through ListDataView and search-style items through responseListData, and learns per
 * position whether a reminder update succeeded or failed.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BTradeUserContract {
    interface BTradeUserView extends ListDataView<BTradeCollectionDetailBean> {
        public void updateData(List<BTradeCollectionDetailBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面

        public void responseListData(List<BSearchDetailBean> userTradData);//请求数据成功

        public void responseNoDataEnd();//没有数据和数据加载完成

        public void responseUpdateSuccess(int position);//更新成功

        public void responseUpdateFail(int position);//更新失败

        public void responseSearchEmptyView();//首页空


    }

    interface BTradeUserModel extends HttpClient2 {
        public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBTradTouristListData(Map<String, String> map);//获取数据
        /**
         * Takes the URL as an argument, so this one model method can fetch different list
         * endpoints; the presenter's getBTradeUserListData receives a pageType and page to choose
         * with.
         */
        public Observable<BaseResponseSingleBean<List<BTradeCollectionDetailBean>>> getBTradeUserListData(String url,Map<String, String> map);//获取数据
        /**
         * Returns BTradeRemindBean directly rather than inside BaseResponseSingleBean, and takes a
         * prebuilt RequestBody made from the BTradeRemindParamsBean.
         */
        public Observable<BTradeRemindBean> tradeUpdateBidRemind(RequestBody requestBody);
    }


    public abstract class BTradeUserPresenter extends BasePresenter<BTradeUserView, BTradeUserModel> {
        public abstract void getBTradTouristListData();//获取数据

        /**
         * pageType is a boxed Integer and may be null, unlike the int passed to setPageType.
         */
        public abstract void getBTradeUserListData(Integer pageType, int page);//获取数据

        public abstract void setPageType(int pageType);

        public abstract void onRefresonFootView();//刷新底部视图

        /**
         * Returns a boxed Integer, so a caller unboxing it must allow for null.
         */
        public abstract Integer getTradeUserListDataCount();//获取页面显示数据大小
        public abstract void tradeUpdateBidRemind(BTradeRemindParamsBean bTradeRemindParamsBean);

    }
}

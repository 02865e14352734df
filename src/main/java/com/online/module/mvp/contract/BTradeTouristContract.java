/*
 * Feeds the BTradeTourist list in the MVP pattern. The presenter requests a list of
 * BSearchDetailBean and drives a ListDataView with update, loading, empty and refresh callbacks.
 * The response comes wrapped in BaseResponseSingleBean rather than in BaseResponse.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BTradeTouristContract {
    interface BTradeTouristView extends ListDataView<BSearchDetailBean> {
        public void updateData(List<BSearchDetailBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面


    }

    interface BTradeTouristModel extends HttpClient2 {
        /**
         * The parameterless presenter method has to build this string parameter map itself.
         */
        public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBTradTouristListData(Map<String, String> map);
    }


    public abstract class BTradeTouristPresenter extends BasePresenter<BTradeTouristView, BTradeTouristModel> {
        public abstract void getBTradTouristListData();//获取数据


    }
}

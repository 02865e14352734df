/*
 * Feeds a hot-deal list: the presenter takes a keyword, requests deal prices from the model and
 * updates a ListDataView of BHomeTransactionPriceBean, which has its own callback for resetting
 * header and footer views on refresh.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeTransactionPriceBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BHomeTransactionContract {
    interface BHomeTransactionView extends ListDataView<BHomeTransactionPriceBean> {
        public void updateData(List<BHomeTransactionPriceBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面

        public void onRefreshClearView();//刷新Head/foot

    }

    interface BHomeTransactionModel extends HttpClient2 {
        /**
         * Takes a string parameter map, so the keyword given to the presenter has to be placed
         * into that map before the call.
         */
        public Observable<BaseResponse<List<BHomeTransactionPriceBean>>> getHotDealDatas(Map<String, String> map); //获取热点成交数据
    }

    public abstract class BHomeTransactionPresenter extends BasePresenter<BHomeTransactionView, BHomeTransactionModel> {

        public abstract void getHotDealDatas(String keyword); //获取热点成交数据 热点成交（上边）


    }
}

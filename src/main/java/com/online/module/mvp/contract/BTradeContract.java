/*
 * Fetches the trade tab badge data: the presenter requests corner-mark data from the model and
 * passes the resulting BTradeCornerMarkBean to the view's single callback.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BTradeCornerMarkBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BTradeContract {
    interface BTradeView  {

        public void responseTradeCornerMarkValues(BTradeCornerMarkBean data);//交易的小红点

    }

    interface BTradeModel extends HttpClient2 {
        public Observable<BaseResponse<BTradeCornerMarkBean>> getTradeCornerMarkData();//业务的小红点数据

    }

    public abstract class BTradePresenter extends BasePresenter<BTradeView, BTradeModel> {

        public abstract void getTradeCornerMarkData();//业务的小红点数据

    }
}

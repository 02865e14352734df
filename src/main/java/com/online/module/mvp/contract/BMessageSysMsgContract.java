/*
 * Loads the system message list: the presenter requests the messages and the view shows them as a
 * ListDataView of BMessageCenterActivityBean, the same item type as the message center's activity
 * list.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BMessageCenterActivityBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BMessageSysMsgContract {
    interface BMessageSysMsgView extends ListDataView<BMessageCenterActivityBean> {
        public void updateData(List<BMessageCenterActivityBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面

    }

    interface BMessageSysMsgModel extends HttpClient2 {
        @GET("api/user/msg/service")
        Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageSysMsgData(@QueryMap Map<String, String> paramMap);        //系统消息

    }

    public abstract class BMessageSysMsgPresenter extends BasePresenter<BMessageSysMsgView, BMessageSysMsgModel> {

        public abstract void getMessageSysMsgData();//系统消息
    }
}

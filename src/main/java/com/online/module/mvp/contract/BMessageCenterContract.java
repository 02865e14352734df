/*
 * Coordinates the message center. The presenter fetches unread badges, marks a message as read,
 * loads the center summary and requests the activity messages. The view gets the activity list
 * through ListDataView, plus callbacks for the summary and two counts. Activity lists arrive
 * wrapped twice, as a BaseResponse around a BaseListResponse.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.bean.BMessageCenterBean;
import com.online.module.bean.BMessageCornerMarkerBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BMessageCenterContract {
    interface BMessageCenterView extends ListDataView<BMessageCenterActivityBean> {
        public void updateData(List<BMessageCenterActivityBean> sendViewBean);//更新数据

        public void onLoadingEnd();//加载结束

        public void onLoadingFail();//加载失败

        public void onEmptyView();//空页面

        public void onRefreshBeforeClear();//刷新时清空页面

        public void responseMsgCenterData(BMessageCenterBean data);//消息中心的邀请好友和系统消息

        /**
         * Both counts are boxed Integers and may arrive as null, which unboxing into int would
         * turn into a NullPointerException.
         */
        public void responseMessageCount(Integer Msgcount ,Integer accquireCount);//首邀红包和通知

    }

    interface BMessageCenterModel extends HttpClient2 {
        public Observable<BaseResponse<BMessageCornerMarkerBean>> getMessageUnRead();           //消息中心小红点

        public Observable<BaseResponse> toMsgReaded(String messageId);    //消息设置已读

        public Observable<BaseResponse<BMessageCenterBean>> getMessageCenterData(); //消息中心

        /**
         * The presenter's getMessageCenterActivitys takes no arguments, so it has to build this
         * string parameter map itself.
         */
        public Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageCenterActivitys(Map<String, String> paramMap);        //获取活动中心

    }

    public abstract class BMessageCenterPresenter extends BasePresenter<BMessageCenterView, BMessageCenterModel> {
        public abstract void getMessageUnRead();        //获取消息未读数

        public abstract void toMsgReaded(String messageId);        //消息设置已读

        public abstract void getMessageCenterData();      //消息中心

        public abstract void getMessageCenterActivitys();//获取活动中心
    }
}

package com.online.module.mvp.presenter;

import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.bean.BMessageCenterBean;
import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.bean.BMessageCornerMarkerDetailsBean;
import com.online.module.mvp.contract.BMessageCenterContract;
import com.online.module.mvp.model.BMessageCenterModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Presenter for the message center: header data without paging, a paged activity list, unread
 * counts and marking a message as read.
 */
public class BMessageCenterPresenter extends BMessageCenterContract.BMessageCenterPresenter {

    /**
     * Starts at 2 and onRefresh resets it to 2, so this presenter never requests page 1 of the
     * activity list itself.
     */
    private int mPage = 2;//活动列表要加载的下一页页码

    public static BMessageCenterPresenter newInstance() {
        return new BMessageCenterPresenter();
    }


    @Override
    public void getMessageCenterActivitys() {
        if (isNullViewOrModel()) {
            return;
        }

        // Both paging values are sent as strings, 15 activities per page.
        Map map = new HashMap();
        map.put("page", mPage + "");
        map .put("pageSize", "15");

        mRxManager.add(mIModel.getMessageCenterActivitys(map)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>>() {
                               @Override
                               public void accept(BaseResponse<BaseListResponse<BMessageCenterActivityBean>> mallBannerResultBeanBaseResponse) throws Exception {

                                   if (mallBannerResultBeanBaseResponse == null) return;

                                   boolean isRequestSuccessFlag = HttpUtils.isSuccessFlag(mallBannerResultBeanBaseResponse.getStatus());
                                   if (isRequestSuccessFlag) {
                                       BaseListResponse<BMessageCenterActivityBean> data = mallBannerResultBeanBaseResponse.getData();
                                       if (data != null) {
                                           List<BMessageCenterActivityBean> list = data.getList();
                                           if (list != null && list.size() > 0) {
                                               // A non-empty list is appended. An empty or null
                                               // list means there are no more activities.
                                               mIView.updateData(list);
                                           } else {
                                               //暂无活动
                                               mIView.onLoadingEnd();
                                           }
                                       }
                                   } else {
                                       // A non-success status toasts the server's detail text;
                                       // nullToEmpty guards a null detail.
                                       String errorMsg = mallBannerResultBeanBaseResponse.getDetail();
                                       ToastUtils.show(StringUtils2.nullToEmpty(errorMsg));
                                   }

                                   //下一页
                                   mPage++;
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                            }
                        }));

    }

    /**
     * 获取消息中心数据，无分页
     */
    @Override
    public void getMessageCenterData() {

        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getMessageCenterData()
                .subscribe(new Consumer<BaseResponse<BMessageCenterBean>>() {
                               @Override
                               public void accept(BaseResponse<BMessageCenterBean> baseResp) throws Exception {

                                   // The view is cleared on every response, before the status is
                                   // checked, so a non-success response also leaves the list
                                   // cleared.
                                   mIView.onRefreshBeforeClear();

                                   boolean isRequestSuccessFlag = HttpUtils.isSuccessFlag(baseResp.getStatus());
                                   if (isRequestSuccessFlag) {
                                       BMessageCenterBean data = baseResp.getData();
                                       if (data != null) {
                                           mIView.responseMsgCenterData(data);
                                       }
                                   } else {
                                       String errorMsg = baseResp.getDetail();
                                       ToastUtils.show(StringUtils2.nullToEmpty(errorMsg));
                                   }

                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                            }
                        }));
    }

    /**
     * 消息通知页，获取各个页面 未读 消息 个数
     */
    @Override
    public void getMessageUnRead() {

        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getMessageUnRead()
                .subscribe(new Consumer<BaseResponse<BMessageCornerMarkerBean>>() {
                               @Override
                               public void accept(BaseResponse<BMessageCornerMarkerBean> baseRespMsgUnRead) throws Exception {

                                   if (baseRespMsgUnRead == null) return;

                                   boolean isRequestSuccessFlag = HttpUtils.isSuccessFlag(baseRespMsgUnRead.getStatus());
                                   if (isRequestSuccessFlag) {
                                       BMessageCornerMarkerBean data = baseRespMsgUnRead.getData();
                                       if (data != null) {

                                           BMessageCornerMarkerDetailsBean mallMsg = data.getMallMsg();
                                           BMessageCornerMarkerDetailsBean serviceMsg = data.getServiceMsg();

                                           // Both counts default to 0, so the view always receives
                                           // two numbers even when one message group is missing.
                                           Integer mallMsgCount = 0;
                                           Integer serviceMsgCount = 0;

                                           if (mallMsg != null) {
                                               mallMsgCount = StringUtils2.nullToZero(mallMsg.getUnReadCount());
                                           }

                                           if (serviceMsg != null) {
                                               serviceMsgCount = StringUtils2.nullToZero(serviceMsg.getUnReadCount());
                                           }

                                           // Reached only with a success status and non-null data.
                                           // Otherwise the view is not called.
                                           mIView.responseMessageCount(mallMsgCount, serviceMsgCount);
                                       }
                                   }

                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                            }
                        }));
    }


    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {
        // The page counter is reset first, then the header data is reloaded. The activity list is
        // not requested here.
        mPage = 2;
        getMessageCenterData();
    }

    @Override
    public BMessageCenterContract.BMessageCenterModel getModel() {
        return BMessageCenterModel.newInstance();
    }

    @Override
    public void toMsgReaded(String messageId) {
        if (isNullViewOrModel()) {
            return;
        }
        // The response is ignored; only errors reach the shared handler.
        mRxManager.add(mIModel.toMsgReaded(messageId)
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                            }
                        }));

    }
}

/*
 * Pages the system message list 20 items at a time and hands each page to the view. mPage is sent
 * as "page" and advances after a successful response that is neither empty nor past the end.
 * onRefresh resets it to 1 and reloads right away. The view is cleared only once a successful
 * page-1 response arrives, so a failed refresh keeps the old items on screen.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.mvp.contract.BMessageSysMsgContract;
import com.online.module.mvp.model.BMessageSysMsgModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BMessageSysMsgPresenter extends BMessageSysMsgContract.BMessageSysMsgPresenter {

    private int mPage = 1;

    public static BMessageSysMsgPresenter newInstance() {
        return new BMessageSysMsgPresenter();
    }


    @Override
    public void getMessageSysMsgData() {
        if (isNullViewOrModel()) {
            return;
        }

        // A raw Map holding string values for the page number and a fixed page size of 20.
        Map map = new HashMap();
        map.put("page", mPage + "");
        map.put("pageSize", "20");

        mRxManager.add(mIModel.getMessageSysMsgData(map)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>>() {
                               @Override
                               public void accept(BaseResponse<BaseListResponse<BMessageCenterActivityBean>> baseListResponseBaseResponse) throws Exception {

                                   if (baseListResponseBaseResponse == null) return;
                                   // A null response or a failed status returns before any view
                                   // call, and the page stays where it was.
                                   if (!HttpUtils.isSuccessFlag(baseListResponseBaseResponse.getStatus())) return;

                                   // The clear happens here, after success, rather than before the
                                   // request.
                                   if (mPage == 1) {
                                       mIView.onRefreshBeforeClear();
                                   }

                                   BaseListResponse<BMessageCenterActivityBean> baseListResponse = baseListResponseBaseResponse.getData();
                                   // If data is null on page 1, the view has already been cleared
                                   // but gets nothing else, and the page does not advance.
                                   if (baseListResponse == null) {
                                       return;
                                   }

                                   Integer total = StringUtils2.nullToZero(baseListResponse.getTotal());

                                   List<BMessageCenterActivityBean> baseListResponseList = baseListResponse.getList();
                                   // A null list skips every view update, yet the code still falls
                                   // through to advance mPage.
                                   if (baseListResponseList != null) {
                                       // Example: total 0 with an empty list shows the empty view;
                                       // total 35 with an empty list means no more pages. Both
                                       // return without advancing.
                                       if (total == 0 && baseListResponseList.size() == 0) {
                                           //暂无消息
                                           mIView.onEmptyView();
                                           return;
                                       } else if (total > 0 && baseListResponseList.size() == 0) {
                                           //没有更多
                                           mIView.onLoadingEnd();
                                           return;
                                       }

                                       mIView.updateData(baseListResponseList);
                                   }

                                   mPage++;
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Only the base error handling runs, and the view gets no loading
                                // callback.
                                super.accept(throwable);
                            }
                        }));

    }

    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {
        // Resetting before fetching makes the reload request page 1, which clears the view on
        // success.
        mPage = 1;
        getMessageSysMsgData();
    }

    @Override
    public BMessageSysMsgContract.BMessageSysMsgModel getModel() {
        return BMessageSysMsgModel.newInstance();
    }


}

/*
 * Backs a mailbox list screen: it pages through the messages of a box type, reads the user's
 * message count, marks messages read and deletes them, reporting each outcome to the view. Each
 * method returns without doing anything unless both model and view are set, and each subscription
 * is added to mRxManager. The paging state is page and perPage. getMessagesInBox advances page
 * after each page that has items, and onRefresh puts it back to 1, so the next non-empty result
 * clears the view's old rows first.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.EmailBean;
import com.online.module.bean.UserServiceNumBean;
import com.online.module.mvp.contract.EmailReceiverContract;
import com.online.module.mvp.model.EmailReceiverModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailReceiverPresenter extends EmailReceiverContract.EmailReceiverPresenter {

    /**
     * Next page to request, starting at 1. perPage fixes 15 messages per request.
     */
    private int page = 1;
    private int perPage = 15;

    public static EmailReceiverPresenter newInstance() {
        return new EmailReceiverPresenter();
    }

    @Override
    public void getMessagesInBox(String type) {

        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }
        mRxManager.add(mIModel.getMessagesInBox(type, page, perPage).subscribe(new Consumer<BaseResponse<BaseListResponse<EmailBean>>>() {
            @Override
            public void accept(BaseResponse<BaseListResponse<EmailBean>> baseResponse) throws Exception {


                if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {

                    BaseListResponse<EmailBean> listResponse = baseResponse.getData();
                    if (listResponse != null) {

                        // The total goes to the view before the list is checked, on every
                        // successful response that has data.
                        Integer total = StringUtils2.parseInteger(listResponse.getTotal());
                        mIView.responseTotal(total);

                        List<EmailBean> emailList = listResponse.getList();
                        if (emailList != null && emailList.size() > 0) {

                            // Clearing happens only on a non-empty first page, so an empty first
                            // page never calls clearData.
                            if (page == 1) {
                                mIView.clearData();
                            }

                            mIView.updateData(emailList);
                            page = page + 1;
                        } else {

                            mIView.onLoadingEnd();
                        }

                        // This is checked after page may have advanced, so it fires only when the
                        // first page had no items. A first page of 15 items moves page to 2 and
                        // skips it, while an empty first page with total 0 leaves page at 1 and
                        // shows the empty view.
                        if (page == 1 && total == 0) {
                            mIView.onEmptyView();
                        }

                    }
                }



            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getServiceNum() {

        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }

        mRxManager.add(mIModel.getServiceNum().subscribe(new Consumer<BaseResponse<UserServiceNumBean>>() {
            @Override
            public void accept(BaseResponse<UserServiceNumBean> serviceNumBeanBaseResponse) throws Exception {



                if (serviceNumBeanBaseResponse == null) {
                    return;
                }

                // A null status becomes an empty string before the success check.
                String status = StringUtils2.nullToEmpty(serviceNumBeanBaseResponse.getStatus());
                if (!HttpUtils.isSuccessFlag(status)) {
                    return;
                }

                UserServiceNumBean  serviceNumBean = serviceNumBeanBaseResponse.getData();

                if (serviceNumBean != null) {
                    // userMsgNum arrives as a string and is parsed before it is handed to
                    // responseIsReaded.
                    Integer num = StringUtils2.parseInteger(serviceNumBean.getUserMsgNum());
                    mIView.responseIsReaded(num);
                }


            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void updateReadState() {

        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }

        mRxManager.add(mIModel.updateReadState().subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {



                if (baseResponse == null) {
                    return;
                }

                if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                    return;
                }

                mIView.updateReadSuccess();


            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void deleteMsgs(String ids, String type) {

        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("ids", ids);
        mRxManager.add(mIModel.deleteMsgs(map).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {

                // The view receives the success flag either way and handles both outcomes itself.
                // The ids and type arguments are passed into the map unchanged.
                mIView.delMsgSuccess(HttpUtils.isSuccessFlag(baseResponse.getStatus()));

            }
        }, new ErrorConsumer() {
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
        // Resets paging so the next getMessagesInBox starts from the first page.
        page = 1;
    }

    @Override
    public EmailReceiverContract.EmailReceiverModel getModel() {
        return EmailReceiverModel.newInstance();
    }
}

/*
 * Declares the contract for sending a transfer report. The model can upload a single image file
 * and send the report, both as RequestBody calls. The presenter exposes one entry point, and the
 * view receives report success, report failure, or a separate image failure message.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BUserIdentityReportImageBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserSendTransferReportContract {
    interface BUserSendTransferReportModel extends BaseModel{
        /**
         * Has no matching presenter method. Image upload failures get their own view callback,
         * onImgeReportFailed.
         */
        Observable<BaseResponse<BUserIdentityReportImageBean>> reportSingleImageFile(RequestBody body);

        Observable<BaseResponse<String>> sendTransferReport(RequestBody body);


    }

    abstract class BUserSendTransferReportPresenter extends  BasePresenter<BUserSendTransferReportView, BUserSendTransferReportModel>{

        /**
         * Takes an Android Context, the payer, account, bank card and branch strings, an int
         * isCombination flag and a PayAndExpressBean, while the model side takes only RequestBody
         * values.
         */
        public abstract void sendTransferReport(Context context, String orderNo , String payer , String account , String banKCard , String branch ,
                                                int isCombination , PayAndExpressBean payAndExpressBean);
    }

    interface BUserSendTransferReportView{
        void onSendReportSuccess();
        void onSendReportFailed(String msg);

        void onImgeReportFailed(String msg);

    }
}

/*
 * Ties a commission sale application screen together in the MVP pattern. A presenter subclass
 * receives the screen's actions and calls the model, whose requests return RxJava Observables. It
 * then reports the outcome back through the view callbacks. The model extends HttpClient2 and its
 * two write calls take OkHttp RequestBody payloads, so the presenter has to turn the parameter
 * bean, or the picked image paths, into request bodies first.
 */
package com.online.module.mvp.contract;

import android.content.Context;
import android.net.Uri;

import com.online.module.bean.MainServerBaseBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import com.online.module.bean.params.BCommissionSaleParamBean;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.www.bean.ServiceQuestionBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface BCommissionSaleContract {
    interface BCommissionSaleView {


        void responseServiceData(List<ServiceQuestionBean> serviceList);

        /**
         * Reports the submit outcome as a flag plus a message string, so one callback covers both
         * the success and the failure case.
         */
        void responseSumbimtStatus(boolean isSuccess, String errorMessage);

        void responseFileData(List<BCommissionImgParamBean> uploadImgData);

        /**
         * Takes no arguments, unlike the two image callbacks around it, so it can only signal that
         * an upload went wrong.
         */
        void responseUpImgError();

        void responseImgData(List<BCommissionImgParamBean> uploadImgData);


    }

    interface BCommissionSaleModel extends HttpClient2 {
        Observable<MainServerBaseBean> applyCommissionSale(@Body RequestBody requestBody);//提交申请

        Observable<MainServerBaseBean> basUploadImgs(@Body RequestBody requestBody);//上传图片

        Observable<BaseResponse<MainServerBean>> getMainServicesIndex();

    }


    public abstract class BCommissionSalePresenter extends BasePresenter<BCommissionSaleView, BCommissionSaleModel> {
        public abstract void getMainServicesIndex();//服务列表

        public abstract void applyCommissionSale(BCommissionSaleParamBean param);//提交

        public abstract void upDocFile(Uri filePath);//上传文件图片和视频

        public abstract void basUploadImgs(Context context, List<String> paths);//上传图片

    }
}

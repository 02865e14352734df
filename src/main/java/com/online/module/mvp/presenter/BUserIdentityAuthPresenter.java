/*
 * Handles identity verification: it compresses the chosen photos, uploads them, submits the
 * verification request, and separately fetches certificate info. reportIdentityImage emits the
 * path list once and compresses it on an IO thread. Back on the main thread it hands the files to
 * upImage, which wraps them in a multipart form and reports the outcome through onReportImage.
 * identityAuth takes image beans of the kind onReportImage delivers and posts their URLs as JSON,
 * together with the auth type and an optional name and ID number. Upload and submit outcomes reach
 * the view as a flag plus a message, while getCertInfo calls back only on success.
 */
package com.online.module.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.mvp.contract.BUserIdentityAuthContract;
import com.online.module.mvp.model.BUserIdentityAuthModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;

import app.image.ImageCompressor2;

public class BUserIdentityAuthPresenter extends BUserIdentityAuthContract.BUserIdentityAuthPresenter{
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserIdentityAuthContract.BUserIdentityAuthModel getModel() {
        return new BUserIdentityAuthModel();
    }


    /*------------------------------------img------------------------------------------*/
    private void upImage(List<File> fileList, int type) {
        // The form is built before the request is made. The status flag then decides whether
        // onReportImage gets the uploaded image beans or null, and the server detail text is
        // passed through in both cases.
        final MultipartBody multipartBody = filesToMultipartBody( fileList, type);
        mRxManager.add(mIModel.reportIdentityImage(multipartBody).subscribe(new Consumer<BaseResponse<List<BUserIdentityReportImageBean>>>(){
            @Override
            public void accept(BaseResponse<List<BUserIdentityReportImageBean>> response) throws Exception {
                if(HttpUtils.isSuccessFlag(response.getStatus())){
                    List<BUserIdentityReportImageBean> data = response.getData();
                    mIView.onReportImage(true, data,response.getDetail() );
                }else{
                    mIView.onReportImage(false, null, response.getDetail());
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
                // Network and other errors report failure with a fixed retry message instead of
                // any server detail.
                mIView.onReportImage(false, null, "网络延迟，稍后再试");
            }
        }));
    }

    /**
     * Each file adds two parts: a "files" part carrying the file's name and a raw octet-stream
     * body, and a "type" part repeating the same type value. Two files therefore give four parts
     * in the order files, type, files, type. With an empty list no parts are added, and OkHttp's
     * builder throws IllegalStateException on build.
     */
    public MultipartBody filesToMultipartBody( List<File> fileList, int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : fileList) {
            Log.d("FileSize", "filePath：" + file.getAbsolutePath() + " size:" + file.length());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
            builder.addFormDataPart("type", type+"");
        }
        // FORM sets the multipart/form-data content type; without it OkHttp's builder would use
        // its default mixed type.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    /*-----------------------------identity---------------------------*/

    @Override
    public void getCertInfo() {
        // Only a success status forwards the certificate info; failed statuses and errors produce
        // no view callback.
        if(isNullViewOrModel()){return;}

        mRxManager.add(mIModel.getCertInfo().subscribe(new Consumer<BaseResponse<CertInfoBean>>(){
            @Override
            public void accept(BaseResponse<CertInfoBean> response) throws Exception {
                if(HttpUtils.isSuccessFlag(response.getStatus())){
                    mIView.responseCertInfo(response.getData());
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void identityAuth(List<BUserIdentityReportImageBean> reportImageBeanList, String name, String idNumber, int auth_type) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArrays = new JSONArray();
            // Only each bean's URL is sent, in list order, as the "photos" array, so an empty list
            // sends an empty array.
            for (BUserIdentityReportImageBean bean : reportImageBeanList) {
                jsonArrays.put(bean.getUrl());
            }
            jsonObject.put("type", auth_type);
            jsonObject.put("photos", jsonArrays);
            // An empty or null name or number is left out of the JSON entirely rather than sent as
            // an empty string.
            if (!TextUtils.isEmpty(name))
                jsonObject.put("trueName" , name);
            if (!TextUtils.isEmpty(idNumber))
                jsonObject.put("number", idNumber);
            String jsonString = jsonObject.toString();
            Log.d("IdentityAuth", "type:" + auth_type + " photos:" + jsonArrays.length());

            RequestBody requestBody = HttpUtils.buildJsonBody(jsonString);
            mRxManager.add(mIModel.identityAuth(requestBody).subscribe(new Consumer<BaseResponse<BUserIdentityBean>>(){
                @Override
                public void accept(BaseResponse<BUserIdentityBean> response) throws Exception {
                    if (HttpUtils.isSuccessFlag(response.getStatus())){
                        mIView.onIdentityAuthResult(true, response.getData(), response.getDetail());
                    } else {
                        mIView.onIdentityAuthResult(false, null, response.getDetail());
                    }
                }
            }, new ErrorConsumer(){
                @Override
                public void accept(Throwable e) {
                    super.accept(e);
                    // Transport errors report failure with an empty message, unlike server-side
                    // failures, which pass on the response detail.
                    mIView.onIdentityAuthResult(false, null, "");
                }
            }));
        } catch (JSONException e) {
            // A JSONException is only logged: no request is sent and the view receives no result.
            e.printStackTrace();
        }
    }




    @SuppressLint("CheckResult")
    @Override
    public void reportIdentityImage(Context context, List<String> imgPathList, final int type) {
        // Flowable.just emits the whole path list as one item, so compression runs once for the
        // batch. observeOn(Schedulers.io()) moves that work off the main thread, and the second
        // observeOn returns to the main thread before upImage subscribes.
        mRxManager.add(Flowable.just(imgPathList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @RequiresApi
                    @Override
                    public List<File> apply(@NonNull List<String> imgPathList) throws Exception {
                        // Passes 5.0F as the compressor's target size. The returned files, not the
                        // original paths, are what upImage uploads.
                        return ImageCompressor2.with(context)
                                .load(imgPathList)
                                .setTargetSize(5.0F)
                                .compress();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) throws Exception {
                        upImage(files, type);
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // A compression failure reports through the same onReportImage callback as
                        // an upload failure, with a fixed message, so the view handles both the
                        // same way.
                        mIView.onReportImage(false, null, "图片压缩失败，请重试");
                    }
                }));
    }



}

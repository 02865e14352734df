/*
 * Submits a commission-sale application and uploads its pictures and document files for a view,
 * through a model obtained from getModel. Picture paths are compressed to at most 5 MB on the IO
 * scheduler, switched back to the main thread and posted as one multipart form by upImage; a
 * single document Uri is posted by upDocFile to the same upload call. applyCommissionSale merges
 * document entries into the picture list and posts the bean as JSON. Every network call is
 * registered in mRxManager, and outcomes reach the view through its response callbacks, with a
 * response code of 1 meaning success.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.online.module.bean.MainServerBaseBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import com.online.module.bean.params.BCommissionSaleParamBean;
import com.online.module.mvp.contract.BCommissionSaleContract;
import com.online.module.mvp.model.BCommissionSaleModel;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.www.bean.ServiceQuestionBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.image.ImageCompressor2;
import app.util2.DimenUtils;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 备注：委卖
 */
public class BCommissionSalePresenter extends BCommissionSaleContract.BCommissionSalePresenter {

    public static BCommissionSalePresenter newInstance(){
        return new BCommissionSalePresenter();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Does nothing when the view or model is missing or the bean is null; otherwise it builds a
     * JSON body from the bean plus a rewritten "picUrl" field and reports the result through
     * responseSumbimtStatus.
     */
    @Override
    public void applyCommissionSale(BCommissionSaleParamBean beanParam) {
        if(isNullViewOrModel() || beanParam==null){
            return;
        }
        // 处理图片
        List<BCommissionImgParamBean> docUrl = beanParam.getDocUrl(); // 文件列表
        List<BCommissionImgParamBean> picUrl = beanParam.getPicUrl(); // 图片列表
        // Document entries are appended after the picture entries, so with 2 pictures and 1
        // document the submitted "picUrl" holds 3 entries.
        if(docUrl!=null&&docUrl.size()>0){
            if(picUrl==null){
                picUrl = new ArrayList<>();
            }
            picUrl.addAll(docUrl);
        }
        beanParam.setUserId(StringUtils2.nullToEmpty(BaseApplication.userId));
        Gson gson = new Gson();
        String jsonContent = gson.toJson(beanParam);
        JSONObject jObj = null;
        // "picUrl" is replaced with the Gson text of the merged list, so the server receives it as
        // a JSON string, not as a nested array.
        if(picUrl!=null&&picUrl.size()>0){
            String jsonPicUrl = gson.toJson(picUrl);
            try {
                jObj = new JSONObject(jsonContent);
                jObj.put("picUrl",jsonPicUrl);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // jObj stays null when there are no pictures or documents, or when parsing fails, and in
        // both cases no request is sent and the view gets no callback.
        if(jObj==null){
            return;
        }
        RequestBody body = HttpUtils.buildJsonBody(jObj.toString());
        mRxManager.add(mIModel.applyCommissionSale(body).subscribe(new Consumer<MainServerBaseBean>() {
            @Override
            public void accept(MainServerBaseBean responseBean) throws Exception {
                if(responseBean==null){
                    return;
                }
                // The code field is turned into an int; only 1 counts as success, and any other
                // value passes the server message (or "" when it is null) to the view.
                int statusFlag = StringUtils2.toInteger(responseBean.getCode());
                if(statusFlag==1){
                    mIView.responseSumbimtStatus(true,"");
                }else {
                    mIView.responseSumbimtStatus(false,StringUtils2.nullToEmpty(responseBean.getMsg()));
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
            }
        }));
    }

    /**
     * Uploads already-compressed files; an empty or null list returns before building the form. On
     * success the returned data goes to responseImgData; a non-1 code or a thrown error both end
     * in responseUpImgError.
     */
    private void upImage(List<File> result) {
        if(result==null||result.size()<=0){
            return;
        }
        MultipartBody body = filesToMultipartBody(result);
        mRxManager.add(mIModel.basUploadImgs(body).subscribe(new Consumer<MainServerBaseBean>() {
            @Override
            public void accept(MainServerBaseBean responseBean) throws Exception {
                if(responseBean==null){
                    return;
                }
                int statusFalg = StringUtils2.toInteger(responseBean.getCode());
                if(statusFalg==1){
                    mIView.responseImgData(responseBean.getData());
                }else {
                    ToastUtils.show(StringUtils2.nullToEmpty(responseBean.getMsg()));
                    mIView.responseUpImgError();
                }

            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.responseUpImgError();
                super.accept(throwable);
            }
        }));
    }

    /**
     * Compression runs in map after observeOn(Schedulers.io()), so the disk work stays off the
     * main thread, and the second observeOn makes upImage and its view callbacks run on the main
     * thread.
     */
    @Override
    public void basUploadImgs(final Context context, List<String> paths) {
        mRxManager.add(Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    @RequiresApi
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return ImageCompressor2.with(context).load(list).maxSizeMb(5.0F).compress();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> result) throws Exception {
                        // 压缩成功后调用，返回压缩后的图片文件
                        upImage(result);
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) {
                        // A compression failure shows a retry toast and clears the view's file
                        // data with null.
                        super.accept(throwable);
                        ToastUtils.show("图片压缩失败，请重试");
                        mIView.responseFileData(null);
                    }
                }));
    }

    @Override
    public BCommissionSaleContract.BCommissionSaleModel getModel() {
        return BCommissionSaleModel.newInstance();
    }

    // 将文件列表构建为表单上传体
    public MultipartBody filesToMultipartBody(List<File> files) {
        // Every file becomes its own part under the same field name "file", sent as
        // application/octet-stream with its file name; OkHttp refuses to build a multipart body
        // with no parts, so callers pass at least one file.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);//构建requestBody
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        builder.setType(MultipartBody.FORM);//表单提交Content-Type
        return builder.build();
    }

    /**
     * Passes the entrust question list to the view when the status is a success and data is
     * present; a failed status or a thrown error passes null, while success with null data calls
     * nothing.
     */
    @Override
    public void getMainServicesIndex() {
        if(isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getMainServicesIndex().subscribe(new Consumer<BaseResponse<MainServerBean>>() {
            @Override
            public void accept(BaseResponse<MainServerBean> responseBean) throws Exception {
                if(responseBean==null){
                    return;
                }
                if(HttpUtils.isSuccessFlag(responseBean.getStatus())){
                    MainServerBean mainServerBean = responseBean.getData();
                    if(mainServerBean!=null){
                        List<ServiceQuestionBean> contentList = mainServerBean.getEntrustQuestions();
                        mIView.responseServiceData(contentList);
                    }
                }else {
                    mIView.responseServiceData(null);
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.responseServiceData(null);
            }
        }));
    }

    /**
     * Uploads a single document through the same upload call used for pictures, but success goes
     * to responseFileData instead of responseImgData.
     */
    @Override
    public void upDocFile(Uri uri) {
        if(uri==null){
            return;
        }
        // A Uri that cannot be turned into a File ends the method silently, without a view
        // callback.
        File file = DimenUtils.uriToFile(uri);
        if(file==null){
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        MultipartBody body = filesToMultipartBody(files);
        mRxManager.add(mIModel.basUploadImgs(body).subscribe(new Consumer<MainServerBaseBean>() {
            @Override
            public void accept(MainServerBaseBean responseBean) throws Exception {
                if(responseBean==null){
                    return;
                }
                int statusFalg = StringUtils2.toInteger(responseBean.getCode());
                if(statusFalg==1){
                    mIView.responseFileData(responseBean.getData());
                }else {
                    ToastUtils.show(StringUtils2.nullToEmpty(responseBean.getMsg()));
                    mIView.responseUpImgError();
                }

            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                mIView.responseUpImgError();
                super.accept(throwable);
            }
        }));
    }

}

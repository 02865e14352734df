/*
 * Presenter for adding a bank card. It recognizes a card from a typed number or from a photo,
 * submits the finished card, and loads the auth status plus province and city lists. Photo
 * recognition runs as a chain: the image is compressed off the main thread, then uploaded as a
 * multipart form, and the returned URL goes to the same recognition request that the typed number
 * uses. Every request is added to mRxManager, including requests started inside another request's
 * callback. Results reach mIView through callbacks that carry a success flag or a failure message.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.online.module.bean.BUserAuthBankCardRspBean;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserBankCardBean;
import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.BUserProvinceBean;
import com.online.module.mvp.contract.BUserAddBankCardContract;
import com.online.module.mvp.model.BUserAddBankCardModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

import app.image.ImageCompressor2;

/**
 * ## 用户添加银行卡页面逻辑处理
 */
public class BUserAddBankCardPresenter extends BUserAddBankCardContract.BUserAddBankCardPresenter {


    /**
     * Left empty, as is onRefresh; every request here is started by an explicit method call.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Builds a new model each time it is asked.
     */
    @Override
    public BUserAddBankCardContract.BUserAddBankCardModel getModel() {
        return new BUserAddBankCardModel();
    }

    /**
     * TextUtils.isEmpty picks the path: a null or empty imagePath sends the typed bankNum, and any
     * other value runs the photo chain. Both paths end in onIdentityCardSuccess with the server
     * data when the status flag passes, or in onIdentityCardFailed with the server detail.
     */
    @Override
    public void IdentityBankCard(Context context, String imagePath, String bankNum) {
        if (TextUtils.isEmpty(imagePath)) {
            Map<String, String> params = new HashMap<>();
            // On the typed path the number is sent exactly as given under bankNo, without the
            // space removal that addBankCard applies.
            params.put("bankNo", bankNum);
            mRxManager.add(mIModel.identityBankCard(params)
                    .subscribe(new Consumer<BaseResponse<BUserAuthBankCardRspBean>>() {
                        @Override
                        public void accept(final BaseResponse<BUserAuthBankCardRspBean> response) throws Exception {
                            if (HttpUtils.isSuccessFlag(response.getStatus())) {
                                mIView.onIdentityCardSuccess(response.getData());
                            } else {
                                mIView.onIdentityCardFailed(StringUtils2.nullToEmpty(response.getDetail()));
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable t) {
                            // On the typed path a transport error gets only the base handling, and
                            // the view receives no failure callback, unlike the image path's
                            // recognition step.
                            super.accept(t);
                        }
                    }));
            // This return keeps the photo chain from also running after a typed number has been
            // sent.
            return;
        }
        // observeOn(io) before map puts the compression on an IO thread. The second observeOn
        // brings the file back to the main thread before the upload starts and the view is
        // touched.
        mRxManager.add(Flowable.just(imagePath)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @RequiresApi
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Compresses toward a 5 MB ceiling and returns the resulting file; if it
                        // throws, the chain ends in the compression-failed callback below.
                        return ImageCompressor2.with(context).maxSizeMb(5.0F).compress(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        //压缩成功后开始上传这个文件
                        MultipartBody multipartBody = filesToMultipartBody(file, "0");
                        // The compressed file is sent with type value 0; filesToMultipartBody
                        // places that value in a separate form field beside the file part.
                        mRxManager.add(mIModel.reportSingleImageFile(multipartBody)
                                .subscribe(new Consumer<BaseResponse<BUserIdentityReportImageBean>>() {
                                    @Override
                                    public void accept(BaseResponse<BUserIdentityReportImageBean> response) throws Exception {
                                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                                            BUserIdentityReportImageBean imageBean = response.getData();
                                            Map<String, String> params = new HashMap<>();
                                            // The URL from the upload response becomes imgPath, so
                                            // recognition runs on the stored image instead of on a
                                            // number.
                                            params.put("imgPath", imageBean.getUrl());
                                            // This nested request is added to mRxManager like the
                                            // outer ones.
                                            mRxManager.add(mIModel.identityBankCard(params)
                                                    .subscribe(new Consumer<BaseResponse<BUserAuthBankCardRspBean>>() {
                                                        @Override
                                                        public void accept(final BaseResponse<BUserAuthBankCardRspBean> response) throws Exception {
                                                            if (HttpUtils.isSuccessFlag(response.getStatus())) {
                                                                mIView.onIdentityCardSuccess(response.getData());
                                                            } else {
                                                                mIView.onIdentityCardFailed(StringUtils2.nullToEmpty(response.getDetail()));
                                                            }
                                                        }
                                                    }, new ErrorConsumer() {
                                                        @Override
                                                        public void accept(Throwable t) {
                                                            super.accept(t);
                                                            // After the base handling, the view is also given a
                                                            // retry-later message, so this step always ends in a
                                                            // view callback.
                                                            mIView.onIdentityCardFailed("网络延迟，稍后再试");
                                                        }
                                                    }));
                                        } else {
                                            // When the upload is rejected, the server detail goes
                                            // to the view directly, without the nullToEmpty used
                                            // on the other failure paths.
                                            mIView.onIdentityCardFailed(response.getDetail());
                                        }
                                    }
                                }, new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // An upload transport error gets only the base handling;
                                        // the view receives no failure callback.
                                        super.accept(throwable);
                                    }
                                }));
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Reached when compression throws. With RxJava's lambda subscriber, an
                        // exception thrown inside the file consumer above also arrives here, so it
                        // too produces the compression-failed message.
                        super.accept(throwable);
                        mIView.onIdentityCardFailed("图片压缩失败，请重试");
                    }
                }));
    }

    /**
     * Serializes the card into JSON and submits it. The view gets onAddBankCardResult with true
     * and a fixed success text, or with false and the server detail.
     */
    @Override
    public void addBankCard(BUserBankCardBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json removes a key whose value is null, so a missing name, bank name, branch
            // name or icon is left out of the body rather than sent empty.
            jsonObject.put("name", bean.getName());
            jsonObject.put("bankName", bean.getBankName());
            // A null region id is sent as an empty string; a set id becomes its decimal text, for
            // example 12 becomes "12".
            jsonObject.put("countryId", bean.getCountryId()!=null?String.valueOf(bean.getCountryId()):"");
            jsonObject.put("provinceId",bean.getProvinceId()!=null?String.valueOf(bean.getProvinceId()):"");
            jsonObject.put("cityId",bean.getCityId()!=null?String.valueOf(bean.getCityId()):"");
            jsonObject.put("branchName",bean.getBranchName());
            // A null number becomes empty first, then every space is stripped, so "1234 5678" is
            // sent as "12345678".
            String bankNum = StringUtils2.nullToEmpty(bean.getBankNo()).replaceAll(" ","");
            jsonObject.put("bankNo", bankNum);
            jsonObject.put("bankIcon",bean.getBankIcon());
            // swiftCode is added only when it is non-empty; otherwise the key is absent.
            if(!StringUtils2.isEmpty(bean.getSwiftCode())){
                jsonObject.put("swiftCode",bean.getSwiftCode());
            }
            // isDefault falls back to "1" when unset, and bankTypeId is always "1".
            jsonObject.put("isDefault",bean.getIsDefault()!=null?String.valueOf(bean.getIsDefault()):"1");
            jsonObject.put("bankTypeId", "1");

            final String jsonData = jsonObject.toString();
            mRxManager.add(mIModel.addBankCard(HttpUtils.buildJsonBody(jsonData))
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> bankCardBeanBaseResponse) throws Exception {
                            if (HttpUtils.isSuccessFlag(bankCardBeanBaseResponse.getStatus())) {
                                mIView.onAddBankCardResult(true, "添加成功");
                            } else {
                                mIView.onAddBankCardResult(false, StringUtils2.nullToEmpty(bankCardBeanBaseResponse.getDetail()));
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Wraps one file as a multipart form with two parts: the file, under the part name file with
     * its own file name and an octet-stream type, and a plain type field that holds the given
     * value. When called from the photo path, the logged length is the size after compression.
     */
    public MultipartBody filesToMultipartBody(File file, String field) {
        Log.d("FileSize", file.length() + "");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("type", field);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Fetches the user's auth status. A failed status flag reports false with null data, so the
     * bean is present only when the flag is true.
     */
    @Override
    public void getBuserAuthStatus() {
        mRxManager.add(mIModel.getBuserAuthStatus()
                .subscribe(new Consumer<BaseResponse<BUserAuthStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserAuthStatusBean> response) throws Exception {
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            BUserAuthStatusBean statusBean = response.getData();
                            mIView.onBuserAuthStatus(true, statusBean);
                        } else {
                            mIView.onBuserAuthStatus(false, null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);

                    }
                }));
    }

    /**
     * Provinces for a country. A null list is dropped without any callback, and errors get only
     * the base handling.
     */
    @Override
    public void getProvinceByCountry(String countryId) {
        mRxManager.add(mIModel.getProvinces(countryId)
                .subscribe(new Consumer<List<BUserProvinceBean>>() {
                    @Override
                    public void accept(List<BUserProvinceBean> provinceBeans) throws Exception {
                        if (provinceBeans != null) {
                            mIView.onProvincesResult(true, provinceBeans);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * bean must be non-null, because its id is read before the request starts. The loaded cities
     * are stored on that same bean through setCities before the view is notified, so the caller's
     * province object keeps its city list.
     */
    @Override
    public void getCityByProvinceId(final BUserProvinceBean bean) {
        mRxManager.add(mIModel.getCityList(bean.getId())
                .subscribe(new Consumer<List<BUserCityBean>>() {
                    @Override
                    public void accept(List<BUserCityBean> cityBeans) throws Exception {
                        if (cityBeans != null) {
                            bean.setCities(cityBeans);
                            mIView.onCitiesResult(true, cityBeans);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }
}

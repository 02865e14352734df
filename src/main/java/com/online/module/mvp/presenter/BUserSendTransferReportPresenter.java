/*
 * Submits an offline transfer report, optionally with a proof image. sendTransferReport either
 * submits at once when no file path is given, or compresses the image on an io thread, uploads it
 * as a multipart form and then submits with the returned image URL. noImgFileCommit builds the
 * JSON report and sends it through the model; its use is PAYMENT or RECHARGE by isPayment, and
 * payment reports carry order, certificate, logistics, address, insured price and coupon data in a
 * remark string. The report result reaches onSendReportSuccess or onSendReportFailed, an upload
 * failure reaches onImgeReportFailed.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.mvp.contract.BUserSendTransferReportContract;
import com.online.module.mvp.model.BUserSendTransferReportModel;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayExpressFees;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils;

import app.image.ImageCompressor2;

/**
 * Describe:线下转审报案提交的接口
 */
public class BUserSendTransferReportPresenter extends BUserSendTransferReportContract.BUserSendTransferReportPresenter {
    /**
     * Builds and sends the report body; url becomes docUrl, empty when there is no image, and
     * remitDate is stamped with CommonUtils.getCurrentTime() at submission rather than taken from
     * the caller.
     */
    private void noImgFileCommit(final String bankAccount, final String id, final String amount,
                                 final int isPayment, final String url, final PayAndExpressBean payAndExpressBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("id", id);
            jsonObject.put("docUrl", url);
            jsonObject.put("remitDate", CommonUtils.getCurrentTime());
            // Only isPayment == 1 means payment; any other value, such as 0 or 2, is sent as
            // RECHARGE with no remark.
            if (isPayment == 1) {
                jsonObject.put("use", "PAYMENT");
                JSONObject remarkJSObject = new JSONObject();
                // payAndExpressBean is dereferenced here without a check, so callers must pass a
                // non-null bean whenever isPayment is 1.
                remarkJSObject.put("orderIds", StringUtils.nullToEmpty(payAndExpressBean.getOrderIds()));
                // certIds is left out entirely, not sent empty, when there is no certificate
                // value.
                if (!TextUtils.isEmpty(payAndExpressBean.getCertificateValue())) {
                    remarkJSObject.put("certIds", payAndExpressBean.getCertificateValue());
                }
                PayAndExpressMethod method = payAndExpressBean.getPayAndExpressMethod();
                double keepMoney = 0;
                Express express = null;
                Address address = null;
                PayExpressFees payExpressFees = null;
                // Express, address and fees stay null without a method, which the checks below
                // turn into empty ids and an insured price of 0.
                if (null != method) {
                    express = method.getExpress();
                    address = method.getAddress();
                    payExpressFees = method.getFees();
                }
                String logisticType = "";
                String addressType = "";
                if (null != express) {
                    logisticType = StringUtils.nullToEmpty(express.getId());
                }
                if (null != address) {
                    addressType = StringUtils.nullToEmpty(address.getId());
                }
                // An express id of "190" is sent as logisticType "0"; other ids pass unchanged,
                // e.g. "12" stays "12", and a missing express gives "".
                if ("190".equals(logisticType)) {
                    logisticType = "0";
                }
                if (null != payExpressFees) {
                    // keepPrice is parsed with StringUtils.toDecimal and sent as a double.
                    keepMoney = StringUtils.toDecimal(payExpressFees.getKeepPrice())
                                           .doubleValue();
                }
                remarkJSObject.put("logisticType", logisticType);
                remarkJSObject.put("insuredPrice", keepMoney);
                remarkJSObject.put("addressId", addressType);
                remarkJSObject.put("userCouponId", StringUtils.nullToEmpty(payAndExpressBean.getInvestmentId()));
                // remark holds the text of remarkJSObject, so the outer body carries a
                // JSON-encoded string rather than a nested object, e.g.
                // "remark":"{\"orderIds\":...}".
                jsonObject.put("remark", remarkJSObject.toString());
            } else {
                jsonObject.put("use", "RECHARGE");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsB = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.sendTransferReport(jsB)
                            .subscribe(new Consumer<BaseResponse<String>>() {
                                @Override
                                public void accept(BaseResponse<String> baseResponse) throws Exception {
                                    if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                        mIView.onSendReportSuccess();
                                    } else {
                                        mIView.onSendReportFailed(baseResponse.getDetail());
                                    }
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    super.accept(throwable);
                                    // After ErrorConsumer has handled the throwable, the view gets
                                    // a fixed Chinese message asking to try again later.
                                    mIView.onSendReportFailed("网络延迟，请稍后再试");
                                }
                            }));

    }

    /**
     * 压缩之后可以上传的文件
     */
    public MultipartBody filesToMultipartBody(File reportImageFile, String type) {
        // Logs the byte size of the file actually uploaded, which is the compressed one when
        // called from sendTransferReport.
        Log.d("FileSize", "" + reportImageFile.length());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file goes out as application/octet-stream under form field "file" with its own name,
        // and "type" is a second plain field.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), reportImageFile);
        builder.addFormDataPart("file", reportImageFile.getName(), requestFile);
        builder.addFormDataPart("type", type);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 上传凭证图片
     */
    @Override
    public void sendTransferReport(Context context,
                                   final String filePath,
                                   final String bankAccount,
                                   final String id,
                                   final String amount,
                                   final String tomesoic, final int isPayment,
                                   final PayAndExpressBean payAndExpressBean) {
        Log.d("FileReport", "filePath:" + filePath);
        // An empty or null path skips compression and upload and submits straight away with an
        // empty docUrl.
        if (TextUtils.isEmpty(filePath)) {
            noImgFileCommit(bankAccount, id, amount, isPayment, "", payAndExpressBean);
            return;
        }
        // Flowable.just emits the path at once; observeOn(Schedulers.io()) moves the compression
        // off the caller's thread, and the later observeOn returns to the main thread before the
        // upload starts.
        mRxManager.add(Flowable.just(filePath)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @RequiresApi
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        // Compression uses the given Context with maxSize 5.0F, and the returned
                        // File, not the original path, is what gets uploaded.
                        ImageCompressor2 imageCompressor2 = ImageCompressor2.withContext(context)
                                                                            .maxSize(5.0F);
                        return imageCompressor2.compress(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File imageFile) throws Exception {
                        // Uploads with type "0"; this upload starts inside the outer subscriber,
                        // so it is registered with mRxManager on its own.
                        MultipartBody body = filesToMultipartBody(imageFile, "0");
                        mRxManager.add(mIModel.reportSingleImageFile(body)
                                            .subscribe(new Consumer<BaseResponse<BUserIdentityReportImageBean>>() {
                                                @Override
                                                public void accept(BaseResponse<BUserIdentityReportImageBean> response) throws Exception {
                                                    if (HttpUtils.isSuccessFlag(response.getStatus())) {
                                                        BUserIdentityReportImageBean imageBean = response.getData();
                                                        String imageDataUrl = "";
                                                        // A successful upload with no data still submits the
                                                        // report, just with an empty docUrl.
                                                        if (null != imageBean) {
                                                            imageDataUrl = StringUtils.nullToEmpty(imageBean.getUrl());
                                                        }
                                                        // 提交线下审批的接口
                                                        noImgFileCommit(bankAccount, id, amount, isPayment, imageDataUrl, payAndExpressBean);
                                                    } else {
                                                        // A rejected upload ends the flow: no report is
                                                        // submitted and the server detail goes to
                                                        // onImgeReportFailed.
                                                        mIView.onImgeReportFailed(response.getDetail());
                                                    }
                                                }
                                            }, new ErrorConsumer() {
                                                @Override
                                                public void accept(Throwable throwable) {
                                                    super.accept(throwable);
                                                    mIView.onImgeReportFailed("网络延迟，请稍后再试");
                                                }
                                            }));
                    }
                }, new ErrorConsumer() {
                               @Override
                               public void accept(Throwable throwable) {
                                   super.accept(throwable);
                                   // If compression fails, the report is still submitted without
                                   // an image instead of reporting an image failure.
                                   noImgFileCommit(bankAccount, id, amount, isPayment, "", payAndExpressBean);
                               }
                           }
                ));
    }

    @Override
    public BUserSendTransferReportContract.BUserSendTransferReportModel getModel() {
        // Returns a new model on each call.
        return new BUserSendTransferReportModel();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStart() {

    }
}

/*
 * Declares the identity authentication contract, whose steps follow the data types: images are
 * uploaded first, and the list of BUserIdentityReportImageBean that onReportImage delivers is the
 * same type identityAuth later takes with the name, number and scope. Each model call returns an
 * RxJava Observable of BaseResponse, and the abstract presenter is typed over the view and model.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface BUserIdentityAuthContract {

  interface BUserIdentityAuthView {
    /** 获取认证信息页面展示 */
    void responseCertInfo(CertInfoBean data);
    /** 身份证上传结果 */
    void onReportImage(boolean state, List<BUserIdentityReportImageBean> list, String msg);
    /** 身份证信息认证结果返回  newMessage=当状态为modify的时候返回错误信息 */
    void onIdentityAuthResult(boolean state, BUserIdentityBean data, String newMessage);
  }

  abstract class BUserIdentityAuthPresenter  extends BasePresenter<BUserIdentityAuthView, BUserIdentityAuthModel>{
    /** 获取认证信息 */
    public abstract void getCertInfo();

    /** 上传图片 */
    public abstract void reportIdentityImage(Context context, List<String> list, int type);

    /**身份验证
     * @param identityImage 图片
     * @param identityName 身份证姓名
     * @param identityNumber 证件号码
     * @param business_scope_type B用户经营范围
     * */
    public abstract void identityAuth(List<BUserIdentityReportImageBean> identityImage, String identityName,
                             String identityNumber, int business_scope_type);
  }

  interface BUserIdentityAuthModel extends BaseModel {
    /** 获取信息 */
    Observable<BaseResponse<CertInfoBean>> getCertInfo();
    /** 上传图片 */
    Observable<BaseResponse<List<BUserIdentityReportImageBean>>> reportIdentityImage(RequestBody body);
    /** 上传身份信息 */
    Observable<BaseResponse<BUserIdentityBean>> identityAuth(RequestBody body);
  }



}

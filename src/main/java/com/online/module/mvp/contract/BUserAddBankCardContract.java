/*
 * Declares the MVP contract for adding a bank card. The view has callbacks for the add result,
 * identity auth status, card recognition success or failure, and province and city lists. The
 * model sends the card, reads the auth status, recognises a card from a string map, uploads a
 * single image and loads provinces and cities. The abstract presenter drives these requests, and
 * card recognition is the one step given a Context, card number and image path.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BUserAuthBankCardRspBean;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserBankCardBean;
import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.BUserProvinceBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BUserAddBankCardContract {
    interface BUserAddBankCardView {
        //添加银行卡信息返回
        void onAddBankCardResult(boolean isSuccess, String msg);
        //身份认证返回
        void onBuserAuthStatus(boolean isSuccess, BUserAuthStatusBean bUserAuthStatusBean);

        //识别成功返回
        void onIdentityCardSuccess(BUserAuthBankCardRspBean mBUserAuthStatusBean);

        //识别失败返回
        void onIdentityCardFailed(String msg);
        //获取省份
        void onProvincesResult(boolean isSuccess, List<BUserProvinceBean> data);

        //获取城市
        void onCitiesResult(boolean isSuccess, List<BUserCityBean> data);
    }


    interface  BUserAddBankCardModel extends BaseModel {

        Observable<BaseResponse<String>> addBankCard(RequestBody body);

        Observable<BaseResponse<BUserAuthStatusBean>> getBuserAuthStatus();

        /**
         * Recognition results come wrapped in a BaseResponse. On the view, success and failure
         * have separate callbacks, unlike the add result, which uses a flag.
         */
        Observable<BaseResponse<BUserAuthBankCardRspBean>> identityBankCard(Map<String, String> paramsBean);

        /**
         * Uploads one image file as a RequestBody. No presenter method takes an upload alone, and
         * IdentityBankCard is the only presenter method given an image path.
         */
        Observable<BaseResponse<BUserIdentityReportImageBean>> reportSingleImageFile(RequestBody paramsBean);

        /**
         * Province and city lists come back bare, not inside a BaseResponse like the other
         * requests here.
         */
        Observable<List<BUserProvinceBean>> getProvinces(String countryCode);

        Observable<List<BUserCityBean>> getCityList(String provinceCode);
    }

    abstract class BUserAddBankCardPresenter extends BasePresenter<BUserAddBankCardView, BUserAddBankCardModel> {
        public abstract void addBankCard(BUserBankCardBean mBUserAddBankCardParamsBean);

        public abstract void getBuserAuthStatus();

        public abstract void getProvinceByCountry(String countryCode);

        /**
         * Takes the whole province bean rather than a code, while the model's getCityList needs a
         * province code string, so the code passed on has to come from that bean.
         */
        public abstract void getCityByProvinceId(BUserProvinceBean mBUserProvinceBean);

        /**
         * This is the only presenter method given a Context and a file path, matching the model's
         * image upload and recognition requests.
         */
        public abstract void IdentityBankCard(Context context,String bankCardNumber, String path);
    }
}

/*
 * Declares the MVP contract for adding or editing a user address. The view receives an existing
 * address, a save result flag, region lists and a prompt to log in. The model loads, adds and
 * updates address data and fetches country, province and city lists. Region lists cascade: a
 * country code selects provinces and a province code selects cities, and all three lists share one
 * view callback.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAddressBean;
import com.online.module.bean.BUserAddressMapBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BUserAddAddressContract {
    interface BUserAddAddressView {
        void responseFailToLogin();

        void responseAddressMsg(BUserAddressBean mUserAddressBean);

        void updateOrAddSuccess(boolean isSuccess);

        /**
         * One callback with an int dataType serves all region lists, since the model's three list
         * requests return the same bean list type.
         */
        void responseAddressMapData(List<BUserAddressMapBean> data, int dataType);

    }


    interface BUserAddAddressModel extends BaseModel {
        Observable<BUserAddressBean> getUserAddressMsg(String id);

        /**
         * Add and update take an already built RequestBody, while the presenter takes a
         * BUserAddressBean, so the bean is converted to a body between them. Update also needs the
         * address id as a separate argument, and neither response is wrapped in BaseResponse.
         */
        Observable<Object> addUserAddressMsg(RequestBody paramsBean);

        Observable<ResponseBody> updateUserAddressMsg(RequestBody paramsBean, String id);

        Observable<List<BUserAddressMapBean>> getCountry();

        Observable<List<BUserAddressMapBean>> getProvince(String countryCode);

        Observable<List<BUserAddressMapBean>> getCity(String provinceCode);
    }

    abstract class BUserAddAddressPresenter extends BasePresenter<BUserAddAddressView, BUserAddAddressModel> {
        public abstract void getUserAddressMsg(String id);

        public abstract void addUserAddressMsg(BUserAddressBean addAddressParamsBean);

        public abstract void updateUserAddressMsg(BUserAddressBean addAddressParamsBean);

        public abstract void getCountry();

        public abstract void getProvince(String countryCode);

        public abstract void getCity(String provinceCode);

    }
}

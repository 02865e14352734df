/*
 * Turns the dispatch-info response into the choices for a logistics screen, and sends two other
 * requests: an insurance-fee quote and a pickup booking. getPayAndDispatchTypes posts the order
 * and address ids, then passes the response through initConfig. initConfig filters delivery types
 * with filterSendType, picks a preselected one with getDefLogisticType and builds payment options
 * with filterPayType. The first non-null response is kept in defaultBean, later responses update
 * its address and fee, and its delivery types are the fallback when a later response lists none.
 * Each request is registered with mRxManager and reports back only through mIView callbacks.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserDispatchAddressBean;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.online.module.mvp.contract.BUserLogisticModeContract;
import com.online.module.mvp.model.BUserLogisticModeModel;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;

public class BUserLogisticModePresenter extends BUserLogisticModeContract.BUserLogisticModePresenter {

    /**
     * First non-null dispatch info seen by initConfig. Later responses only overwrite its user
     * address and, in the success handler, its logistics fee; its delivery-type list stays from
     * that first response.
     */
    private BUserDispatchInfoBean defaultBean;


    @Override
    public void onStart() {

    }

    @Override
    public BUserLogisticModeContract.BUserLogisticModeModel getModel() {
        return new BUserLogisticModeModel();
    }

    @Override
    public void onRefresh() {

    }

    //--------------------------------------------------------------------
    /**
     * 只在getPayAndDispatchTypes时初始化
     */
    private BUserDispatchGroupBean initConfig(BUserDispatchInfoBean body, int idsType) {
        // A null body yields a null group, so the view receives a null config alongside the null
        // data.
        if(body == null){
            return null;
        }

        // On the first call defaultBean becomes the same object as body, so the fallback branch
        // below then reads from body itself.
        if(defaultBean == null ){
            defaultBean = body;
        }else{
            //不是第一次更新配置时需要更新地址
            defaultBean.setUserAddress(body.getUserAddress());
        }

        BUserDispatchGroupBean bUserDispatchGroupBean = new BUserDispatchGroupBean(body);
        bUserDispatchGroupBean.setFromTye(idsType);
        // Chooses where delivery types come from: this response's list when it has entries,
        // otherwise the cached defaultBean's list.
        if(body.getLogisticType() == null || body.getLogisticType().size() <= 0){
            //No logistic types in the response: fall back to the cached config
            if(defaultBean != null){
                List<BUserDispatchLogisticTypeBean> sendTypeBeans = filterSendType(defaultBean, idsType);
                BUserDispatchLogisticTypeBean defLogisticType = getDefLogisticType(sendTypeBeans, defaultBean, idsType);;
                bUserDispatchGroupBean.setDefLogisticType(defLogisticType);
                bUserDispatchGroupBean.setSendTypeBeans(sendTypeBeans);
            }
        }else{
            List<BUserDispatchLogisticTypeBean> sendTypeBeans = filterSendType(body, idsType);
            BUserDispatchLogisticTypeBean defLogisticType = getDefLogisticType(sendTypeBeans, body, idsType);;
            bUserDispatchGroupBean.setDefLogisticType(defLogisticType);
            bUserDispatchGroupBean.setSendTypeBeans(sendTypeBeans);
        }


        // idsType 3 gets no payment options, and the group's pay-type list stays unset.
        if(idsType != 3){
            //1. filter payTypeBeans
            List<BUserDispatchPayTypeBean> payTypeBeans = filterPayType(body, bUserDispatchGroupBean, idsType);
            bUserDispatchGroupBean.setPayTypeBeans(payTypeBeans);
        }


        return bUserDispatchGroupBean;
    }

    /**
     * Returns the delivery type to preselect and marks it selected. With a server default id, the
     * first entry with that id wins; e.g. default 7 over ids [5, 7] picks the second. Without a
     * default id, only idsType 1 gets a pick: the first entry whose type is 1 or 6. Other idsType
     * values get null. Ids are non-null here because filterSendType fills in missing ones.
     */
    private BUserDispatchLogisticTypeBean getDefLogisticType(List<BUserDispatchLogisticTypeBean> sendTypeBeans, BUserDispatchInfoBean body, int idsType) {
        Integer defLogisticTypeId = body.getDefaultLogisticTypeId();
        BUserDispatchLogisticTypeBean defSendType = null;
        if(defLogisticTypeId == null){
            if(idsType == 1){
                for (BUserDispatchLogisticTypeBean bean : sendTypeBeans){
                    if(1 == bean.getType().intValue() || 6 == bean.getType().intValue()){
                        defSendType = bean;
                        defSendType.setSelect(true);
                        break;
                    }
                }
            }
        }else {
            for (BUserDispatchLogisticTypeBean bean : sendTypeBeans){
                if(bean.getId().intValue() == defLogisticTypeId.intValue()){
                    defSendType = bean;
                    defSendType.setSelect(true);
                    break;
                }
            }
        }

        return defSendType;
    }

    /**
     * 过滤发货方式
     */
    private List<BUserDispatchLogisticTypeBean> filterSendType(BUserDispatchInfoBean body, int idsType) {
        // Copies the body's delivery types into a new list, clears each one's selected flag and
        // gives id 190 to any without an id. The list holds the body's own bean objects, so these
        // changes also show in the body.
        List<BUserDispatchLogisticTypeBean> sendTypes = new ArrayList<>();
        List<BUserDispatchLogisticTypeBean> registeredAirmailList = new ArrayList<>();
        if(body != null){
            BUserDispatchAddressBean userAddress = body.getUserAddress();
            if(body.getLogisticType() != null && body.getLogisticType().size() > 0){

                for (int i = 0; i < body.getLogisticType().size(); i++) {
                    BUserDispatchLogisticTypeBean bLogisticType = body.getLogisticType().get(i);
                    bLogisticType.setSelect(false);
                    if(bLogisticType.getId() == null){
                        bLogisticType.setId(190);
                    }
                    sendTypes.add(bLogisticType);
                }
            }


                //当前地址没有可用的发货方式，就只有航空挂号信
                if(userAddress != null && sendTypes.isEmpty()){
                    // Reached only when an address is present and no delivery types came back. The
                    // result is then a single synthetic entry named Registered Airmail, with id 0
                    // and region 1, inserted at index 0 because the list is empty.
                    sendTypes.addAll(registeredAirmailList);
                    //Only airline registration
                    BUserDispatchLogisticTypeBean tDefSendType = new BUserDispatchLogisticTypeBean();
                    tDefSendType.setRegionId(1);
                    tDefSendType.setId(0);
                    tDefSendType.setName("Registered Airmail");
                    sendTypes.add(sendTypes.size() > 0 ? sendTypes.size() - 1 : 0 , tDefSendType);
                }
        }

        // Empty when body is null, or when it has no delivery types and no user address.
        return sendTypes;
    }

    /**
     * Maps the server's pay-type map to options, using each value as the display name. Key ONLINE
     * becomes code 0, is preselected and is stored as the group default; COUNTER becomes code 1
     * and TRANSFERRING code 2. Other keys are dropped. The list follows HashMap iteration order,
     * so ONLINE is not sure to come first.
     */
    private List<BUserDispatchPayTypeBean> filterPayType(BUserDispatchInfoBean body, BUserDispatchGroupBean bUserDispatchGroupBean, int idsType) {
        List<BUserDispatchPayTypeBean> payTypeBeans = new ArrayList<>();
        // Same cutoff as in initConfig, which already skips this call for idsType 3.
        if(idsType == 3){
            return payTypeBeans;
        }

        HashMap<String, String> payTypesHashMap = body.getPayTypes();
        if(payTypesHashMap != null && !payTypesHashMap.isEmpty()){
            Set<Map.Entry<String, String>> set = payTypesHashMap.entrySet();
            String type, name;
            for(Map.Entry<String, String> entry : set){
                type = entry.getKey();
                name = entry.getValue();
                if (TextUtils.equals(type, "ONLINE")){
                    BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(0, name);
                    payTypeBean.setSelect(true);
                    bUserDispatchGroupBean.setDefPayType(payTypeBean);
                    payTypeBeans.add(payTypeBean);
                }else if(TextUtils.equals(type, "COUNTER")){
                    BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(1, name);
                    payTypeBeans.add(payTypeBean);
                }else if(TextUtils.equals(type, "TRANSFERRING")){
                    BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(2, name);
                    payTypeBeans.add(payTypeBean);
                }
            }
        }
        return payTypeBeans;
    }


    /**
     * Copies the dispatch address onto the app's Address bean: the dispatch name becomes the
     * receiver and its address text becomes the detail address. Null in gives null out.
     */
    @Override
    public Address getAddress(BUserDispatchAddressBean bAddress){
        if(bAddress == null){
            return null;
        }
        Address address = new Address();
        address.setReceiver(bAddress.getName());
        address.setPn(bAddress.getPn());
        address.setId(bAddress.getId());
        address.setDetailAddress(bAddress.getAddress());
        address.setRegion(bAddress.getRegion());
        address.setCountryId(bAddress.getCountryId());
        address.setProvinceId(bAddress.getProvinceId());
        address.setCityId(bAddress.getCityId());
        address.setIsDefault(bAddress.getIsDefault());
        return address;
    }

    /**
     * Builds an Express from a delivery type. A null region id is sent as 0, and the numeric id is
     * turned into a string, so the synthetic airmail entry becomes id "0".
     */
    @Override
    public Express getExpress(BUserDispatchLogisticTypeBean bLogisticType) {
        if(bLogisticType != null){
            Express express = new Express();
            express.setRegionId(bLogisticType.getRegionId() != null ? bLogisticType.getRegionId() : 0);
            express.setName(bLogisticType.getName());
            express.setId(bLogisticType.getId() + "");
            return express;
        }
        return null;
    }

    /**
     * Get pay and dispatch types
     */
    @Override
    public void getPayAndDispatchTypes(Address mAddress,PayAndExpressBean bPayAndExpressBean) {

        // A blank id is sent as an empty string. The keys are left out entirely when
        // bPayAndExpressBean or mAddress is null.
        Map<String, String> params = new HashMap<>();
        if(bPayAndExpressBean != null){
            String auctionIds = bPayAndExpressBean.getAuctionIds();
            String bplusOrderIds = bPayAndExpressBean.getBplusOrderIds();
            params.put("auctionIds", CommonUtils.isEmptyOrNull(auctionIds) ? "" : auctionIds);
            params.put("bplusOrderIds", CommonUtils.isEmptyOrNull(bplusOrderIds) ? "" : bplusOrderIds);
        }
        if(mAddress != null){
            String addressId = mAddress.getId();
            params.put("addressId", CommonUtils.isEmptyOrNull(addressId)? "" : addressId);
        }

        mRxManager.add(
                mIModel.getPayAndDispatchTypes(params)
                .subscribe(new Consumer<BaseResponse<BUserDispatchInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserDispatchInfoBean> response) throws Exception {
                        if(HttpUtils.isSuccessFlag(response.getStatus())){

                            BUserDispatchInfoBean body = response.getData();


                            //返回了地址时，更新缓存配置的地址和运费
                            if (defaultBean != null && body != null) {
                                // Applies only once a first response has been cached: a returned
                                // address replaces the cached one, and the fee is copied along
                                // with it. initConfig then sets the cached address again from the
                                // same body.
                                BUserDispatchAddressBean bAddress = body.getUserAddress();
                                if (bAddress != null) {
                                    defaultBean.setUserAddress(bAddress);
                                    defaultBean.setLogisticsFee(body.getLogisticsFee());
                                }
                            }

                            // Without a booking bean, idsType falls back to 0. That keeps the
                            // payment options but, with no server default, preselects no delivery
                            // type.
                            mIView.onDisPatchInfoSuccess(response.getData(), initConfig(body, bPayAndExpressBean != null ? bPayAndExpressBean.getIdsType() : 0));
                        }else{
                            mIView.onDisPatchInfoError(response);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        ExceptionBean exceptionBean = ApiErrorParser.parseException(throwable);
                        if(exceptionBean != null) {
                            // An auth error clears the global login flag and sends the user to the
                            // login page. Every other failure, parsed or not, reports an error
                            // with no response.
                            if(HttpUtils.isAuthError(exceptionBean.getCode())){
                                BaseApplication.isLogin = false;
                                mIView.onToLoginPageView();
                            }else{
                                mIView.onDisPatchInfoError(null);
                            }
                        }else{
                            mIView.onDisPatchInfoError(null);
                        }
                    }
                }));
    }


    /**
     * Asks the server for the insured-delivery fee for a delivery type id and a declared amount,
     * both passed through unchanged. Success reports the returned value. A failed status or thrown
     * error reports false with 0.0, along with the server detail or an empty message.
     */
    @Override
    public void getSupportMoney(String logisticId, String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("logisticTypeId", logisticId);
        params.put("insuredPrice", amount);
        mRxManager.add(
                mIModel.getSupportMoney(params)
                        .subscribe(new Consumer<BaseResponse<Double>>() {
                            @Override
                            public void accept(BaseResponse<Double> response) throws Exception {
                                if(HttpUtils.isSuccessFlag(response.getStatus())){
                                    mIView.onSupportMoney(true, response.getData(), response.getDetail());
                                }else{
                                    mIView.onSupportMoney(false, 0.0, response.getDetail());
                                }
                            }
                        }, new ErrorConsumer(){
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                mIView.onSupportMoney(false, 0.0, "");
                            }
                        }));
    }


    /**
     * 申请拿货
     */
    @Override
    public void payGoBookingApply(PayAndExpressBean bPayAndExpressBean){

        // Books a pickup for the given orders; a null bean sends nothing.
        if(bPayAndExpressBean == null){
            return;
        }

        try {
            String toDoorTime = bPayAndExpressBean.getToDoorTime();
            if(!CommonUtils.isEmptyOrNull(toDoorTime)){
                // Keeps only the first 10 characters of the pickup time; e.g. a 16-character value
                // is cut to its first 10.
                if(toDoorTime.length() > 10){
                    toDoorTime = toDoorTime.substring(0, 10);
                }
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderIds", bPayAndExpressBean.getOrderIds());
            jsonObject.put("count", bPayAndExpressBean.getTotal());
            jsonObject.put("cardType", "1");
            jsonObject.put("bookingDate", toDoorTime);
            jsonObject.put("remark", bPayAndExpressBean.getRemarkxplain());

            String params = jsonObject.toString();
            mRxManager.add(
                    mIModel.payGoBookingApply(HttpUtils.buildJsonBody(params))
                            .subscribe(new Consumer<BaseResponse<String>>() {
                                @Override
                                public void accept(BaseResponse<String> response) throws Exception {
                                    if(HttpUtils.isSuccessFlag(response.getStatus())){
                                        // Both outcomes pass back the original bean, so the view
                                        // can tell which request finished.
                                        mIView.onPayGoBookingApply(true, response.getDetail(), bPayAndExpressBean);
                                    }else{
                                        mIView.onPayGoBookingApply(false, response.getDetail(), bPayAndExpressBean);
                                    }
                                }
                            }, new ErrorConsumer(){
                                @Override
                                public void accept(Throwable t) {
                                    super.accept(t);
                                    mIView.onPayGoBookingApply(false, "", bPayAndExpressBean);
                                }
                            }));
        } catch (JSONException e) {
            // A JSON build failure is only logged: no request is sent and the view gets no
            // callback.
            e.printStackTrace();
        }
    }
}

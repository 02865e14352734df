/*
 * Loads the delivery and payment options for a set of orders and sends logistics requests, turning
 * server responses into the grouped data the view shows. getDispatchTypes builds a request map,
 * and its response passes through initConfig, which calls filterSendType, getDefLogisticType and
 * filterPayType to build a BUserDispatchGroupBean with a preselected logistics type and pay type.
 * The first dispatch info received is kept in defaultBean, and its logistics list is reused when a
 * later response has none, so the order of responses matters. keepSF and onlySendBookingApply post
 * JSON bodies, the other methods fetch data, and every result reaches the view through mIView
 * callbacks.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserDispatchAddressBean;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.online.module.bean.BUserDispatchPayTypeBean;
import com.online.module.mvp.contract.BUserChoseDispatchContract;
import com.online.module.mvp.model.BUserChoseDispatchModel;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayExpressFees;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.Logger;

import crypto.PwdEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ApiErrorParser;
import app.util2.ToastUtils;

/**
 * Each request is subscribed through mIModel and the subscription is added to mRxManager; view
 * callbacks run inside the subscriber lambdas.
 */
public class BUserChoseDispatchPresenter extends BUserChoseDispatchContract.BUserChoseDispatchPresenter {


    @Override
    public BUserChoseDispatchContract.BUserChoseDispatchModel getModel() {
        // A new model instance is created on every call.
        return new BUserChoseDispatchModel();
    }


    /**
     * 过滤货到付款或者转账
     *
     * @param bean
     * @return
     */
    private List<BUserDispatchPayTypeBean> filterPayType(BUserDispatchInfoBean bean,
                                                         BUserDispatchGroupBean groupBean, int fromType) {
        // Stays empty when fromType is 3, so that source gets no pay options at all.
        List<BUserDispatchPayTypeBean> tempPayTypes = new ArrayList<>();
        if (fromType != 3) {
            HashMap<String, String> payTypeMaps = bean.getPayTypes();
            if (payTypeMaps != null && !payTypeMaps.isEmpty()) {
                // The list follows the HashMap's iteration order, so the output order is not tied
                // to the server's order; values matching none of the three labels are dropped.
                for (String key : payTypeMaps.keySet()) {
                    String value = payTypeMaps.get(key);
                    // The online-payment label maps to id 0 and is the only option preselected and
                    // stored as the group's default pay type.
                    if (TextUtils.equals(value, "在线支付")) {
                        BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(0, "在线支付");
                        payTypeBean.setSelect(true);
                        groupBean.setDefPayType(payTypeBean);
                        tempPayTypes.add(payTypeBean);

                    } else if (TextUtils.equals(value, "柜台现付")) {
                        // The counter-cash label maps to id 1 and the transfer label below to id
                        // 2; neither is preselected.
                        BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(1, "柜台现付");
                        tempPayTypes.add(payTypeBean);
                    } else if (TextUtils.equals(value, "转账汇款")) {
                        BUserDispatchPayTypeBean payTypeBean = new BUserDispatchPayTypeBean(2, "转账汇款");
                        tempPayTypes.add(payTypeBean);
                    }
                }
            }
        }
        return tempPayTypes;
    }


    /**
     * 过滤快递信息
     *
     * @return
     */
    private List<BUserDispatchLogisticTypeBean> filterSendType(BUserDispatchInfoBean bean,
                                                               int fromType) {
        // filterSendTypes is what gets returned, while tempSendTypes never receives any entries.
        List<BUserDispatchLogisticTypeBean> filterSendTypes = new ArrayList<>();
        List<BUserDispatchLogisticTypeBean> tempSendTypes = new ArrayList<>();
        // A null bean gives an empty list.
        if (null != bean) {
            BUserDispatchAddressBean userAddressBean = bean.getUserAddress();
            if (null != bean.getLogisticType() && bean.getLogisticType().size() > 0) {
                for (int i = 0; i < bean.getLogisticType().size(); i++) {
                    BUserDispatchLogisticTypeBean logisticsBean = bean.getLogisticType().get(i);
                    // The selection is cleared on the server's own objects, so a bean reused from
                    // defaultBean loses any earlier selection before getDefLogisticType picks
                    // again.
                    logisticsBean.setSelect(false);
                    // An entry with no id is given 190, so the id comparison in getDefLogisticType
                    // finds a value for every server entry.
                    if (logisticsBean.getId() == null) {
                        logisticsBean.setId(190);
                    }
                    filterSendTypes.add(logisticsBean);
                }
            }
            // The fallback entry is only added when the bean has a user address and no server
            // logistics types survived.
            if (userAddressBean != null) {
                if (filterSendTypes.isEmpty()) {
                    filterSendTypes.addAll(tempSendTypes);
                    BUserDispatchLogisticTypeBean registeredBean = new BUserDispatchLogisticTypeBean();
                    registeredBean.setRegionId(1);
                    registeredBean.setId(0);
                    registeredBean.setName("Registered Airmail");
                    // The list is still empty at this point, so the index expression yields 0 and
                    // the fallback entry with id 0 and region 1 becomes the only option.
                    filterSendTypes.add(filterSendTypes.size() > 0 ? filterSendTypes.size() - 1 : 0, registeredBean);
                }
            }
        }
        return filterSendTypes;
    }


    /**
     * 获取默认的物流方式
     *
     * @param filterSendTypes
     * @param bean
     * @return
     */
    private BUserDispatchLogisticTypeBean getDefLogisticType(List<BUserDispatchLogisticTypeBean> filterSendTypes,
                                                             BUserDispatchInfoBean bean,
                                                             int fromType) {
        // Chooses and marks one entry as selected, returning it, or returns null when nothing
        // matches.
        int defType;
        if (bean.getDefaultLogisticTypeId() == null) {
            // With no server default, only fromType 1 gets a choice: the first entry whose type is
            // 1 or 6. For example, types [3, 6, 1] select the entry with type 6. Any other
            // fromType returns null.
            if (fromType == 1) {
                for (BUserDispatchLogisticTypeBean nestedSendTypeBean : filterSendTypes) {
                    if (1 == nestedSendTypeBean.getType() || 6 == nestedSendTypeBean.getType()) {
                        nestedSendTypeBean.setSelect(true);
                        return nestedSendTypeBean;
                    }
                }
            }

        } else {
            defType = bean.getDefaultLogisticTypeId();
            // With a server default, the first entry whose id equals it is selected. For example,
            // default id 5 with entries of ids [3, 5] selects the second; if no id matches, the
            // result is null.
            for (BUserDispatchLogisticTypeBean nestedSendTypeBean : filterSendTypes) {
                if (nestedSendTypeBean.getId() == defType) {
                    nestedSendTypeBean.setSelect(true);
                    return nestedSendTypeBean;
                }
            }
        }
        return null;
    }


    /**
     * Holds the first non-null dispatch info seen by initConfig. Later calls only replace its user
     * address, and the success handler of getDispatchTypes also updates its address and fee, so
     * its logistics list stays the one from that first response.
     */
    private BUserDispatchInfoBean defaultBean;

    /**
     * 根据物流信息对物流方式分组和过滤支持的支付方式
     *
     * @param bean
     * @param fromType
     */
    private BUserDispatchGroupBean initConfig(BUserDispatchInfoBean bean, int fromType) {
        // A null response gives a null group, which is passed to the view as is.
        if (null == bean) return null;
        if (defaultBean == null) {
            defaultBean = bean;
        } else {
            // Only the address is refreshed here; the cached logistics list is kept so it can
            // stand in when a later response has none.
            defaultBean.setUserAddress(bean.getUserAddress());
        }
        BUserDispatchGroupBean groupBean = new BUserDispatchGroupBean(bean);
        groupBean.setFromTye(fromType);
        // When the response has no logistics types, the options are rebuilt from defaultBean,
        // which now carries the latest address. Filtering it again resets the selection on the
        // shared cached entries.
        if (bean.getLogisticType() == null || bean.getLogisticType().size() <= 0) {
            if (defaultBean != null) {

                List<BUserDispatchLogisticTypeBean> filterSendTypes = filterSendType(defaultBean, fromType);
                BUserDispatchLogisticTypeBean defLogisticBean = getDefLogisticType(filterSendTypes, defaultBean, fromType);
                groupBean.setDefLogisticType(defLogisticBean);
                groupBean.setSendTypeBeans(filterSendTypes);
            }
        } else {
            List<BUserDispatchLogisticTypeBean> filterSendTypes = filterSendType(bean, fromType);
            BUserDispatchLogisticTypeBean defLogisticBean = getDefLogisticType(filterSendTypes, bean, fromType);
            groupBean.setDefLogisticType(defLogisticBean);
            groupBean.setSendTypeBeans(filterSendTypes);
        }

        // Pay types always come from the current response, even when the logistics list came from
        // defaultBean; fromType 3 leaves the group's pay list unset.
        if (fromType != 3) {
            List<BUserDispatchPayTypeBean> payTypeBeans = filterPayType(bean, groupBean, fromType);
            groupBean.setPayTypeBeans(payTypeBeans);
        }
        return groupBean;
    }

    /**
     * 获取配送方式列表
     *
     * @param add
     * @param param
     */
    @Override
    public void getDispatchTypes(Address add, PayAndExpressBean param) {
        // The keys are added only when their source object is present; a present object with a
        // blank value sends an empty string, so the server can tell an absent key from an empty
        // one.
        Map<String, String> restMap = new HashMap<>();
        if (null != param) {
            if (CommonUtils.isEmptyOrNull(param.getAuctionIds())) {
                restMap.put("auctionIds", "");
            } else {
                restMap.put("auctionIds", param.getAuctionIds());
            }
            if (CommonUtils.isEmptyOrNull(param.getBplusOrderIds())) {
                restMap.put("bplusOrderIds", "");
            } else {
                restMap.put("bplusOrderIds", param.getBplusOrderIds());
            }
        }
        if (add != null) {
            if (CommonUtils.isEmptyOrNull(add.getId())) {
                restMap.put("addressId", "");
            } else {
                restMap.put("addressId", add.getId());
            }
        }

        if (null != param) {
            if (CommonUtils.isEmptyOrNull(param.getOrderIds())) {
                restMap.put("orderIds", "");
            } else {
                restMap.put("orderIds", param.getOrderIds());
            }
        }
        // The request runs through the model's observable, and the subscription is tracked in
        // mRxManager.
        mRxManager.add(mIModel.getDispatchTypes(restMap).subscribe(new Consumer<BaseResponse<BUserDispatchInfoBean>>() {
            @Override
            public void accept(BaseResponse<BUserDispatchInfoBean> bUserDispatchInfoBeanBaseResponse) throws Exception {
                if (HttpUtils.isSuccessFlag(bUserDispatchInfoBeanBaseResponse.getStatus())) {
                    BUserDispatchInfoBean bUserDispatchInfoBean = bUserDispatchInfoBeanBaseResponse.getData();

                    // The cached bean takes the new address and logistics fee only when the
                    // response carries an address, so a response without one keeps the previous
                    // values.
                    if (defaultBean != null && bUserDispatchInfoBean != null) {
                        BUserDispatchAddressBean address = bUserDispatchInfoBean.getUserAddress();

                        if (address != null) {
                            defaultBean.setUserAddress(address);
                            defaultBean.setLogisticsFee(bUserDispatchInfoBean.getLogisticsFee());
                        }
                    }


                    // The group is built from the response with param's ids type as fromType, or 0
                    // when param is null, which means no default logistics type is picked when the
                    // server sends none.
                    mIView.onDisPatchInfoSuccess(bUserDispatchInfoBean, initConfig(bUserDispatchInfoBean, param != null ? param.getIdsType() : 0));

                } else {
                    mIView.onDisPatchInfoError(bUserDispatchInfoBeanBaseResponse);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // Base error handling runs first, then the view gets a null response, so
                // onDisPatchInfoError must accept null.
                super.accept(throwable);
                mIView.onDisPatchInfoError(null);
            }
        }));
    }

    /**
     * 将活动页面的对象转为内部对象实现底层接口调用
     *
     * @param data
     */
    @Override
    public Address getAddress(BUserDispatchAddressBean data) {
        // Copies the view's address bean field by field into the Address type used by the request
        // methods; null input gives null.
        if (null == data) return null;
        Address add = new Address();
        add.setReceiver(data.getName());
        add.setPn(data.getPn());
        add.setId(data.getId());
        add.setDetailAddress(data.getAddress());
        add.setRegion(data.getRegion());
        add.setCountryId(data.getCountryId());
        add.setProvinceId(data.getProvinceId());
        add.setCityId(data.getCityId());
        add.setIsDefault(data.getIsDefault());
        return add;
    }

    /**
     * 将活动页面的对象转为内部对象实现底层接口调用
     *
     * @param data
     */
    @Override
    public Express getExpress(BUserDispatchLogisticTypeBean data) {
        if (null != data) {
            Express ex = new Express();
            // A missing region id becomes 0; the numeric id is turned into a string by
            // concatenation.
            ex.setRegionId(data.getRegionId() != null ? data.getRegionId() : 0);
            ex.setName(data.getName());
            ex.setId(data.getId() + "");
            return ex;
        } else {
            return null;
        }
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void keepSF(PayAndExpressBean bean) {
        // A null bean sends nothing and leaves the view unnotified.
        if (null == bean) return;
        PayAndExpressMethod methodBean = bean.getPayAndExpressMethod();
        Express express = methodBean.getExpress();
        // The method id defaults to 10185 and changes only when the chosen express id is exactly
        // 10186 or 10301; nullToEmpty keeps the comparison working for a null id.
        String methodId = "10185";
        if (express != null && "10186".equals(StringUtils2.nullToEmpty(express.getId()))) {
            methodId = "10186";
        } else {
            if (express != null && "10301".equals(StringUtils2.nullToEmpty(express.getId()))) {
                methodId = "10301";
            }
        }

        PayExpressFees fees = methodBean.getFees();
        JSONObject object = new JSONObject();

        try {
            // auctionSelected is filled from the order ids, not from the auction ids.
            String auctionIds = bean.getOrderIds();
            String bPlusIds = bean.getBplusOrderIds();
            object.put("bplusSelected", CommonUtils.isEmptyOrNull(bPlusIds) ? "" : bPlusIds);
            object.put("auctionSelected", CommonUtils.isEmptyOrNull(auctionIds) ? "" : auctionIds);
            object.put("consignSelected", CommonUtils.isEmptyOrNull(bean.getConsignSelectedId()) ? "" : bean.getConsignSelectedId());
            // No fees send 0, and a fee at or below zero is sent as 0.0. For example, -5 sends 0.0
            // while 12.5 sends 12.5.
            object.put("logisticsCost", fees == null ? 0 : fees.getLogisticsFee() > 0 ? fees.getLogisticsFee() : 0.0);
            object.put("insuredPrice", fees == null ? 0 : fees.getKeepPrice());
            object.put("insuredFee", fees == null ? 0 : fees.getKeepAmount());

            object.put("logisticType", methodId);
            object.put("userAddressId", methodBean.getAddress() == null ? "" : methodBean.getAddress().getId());
            // The purpose and pay type are fixed, so this request always pays the logistics cost
            // from the balance.
            object.put("payUse", "LOGISTIC");
            object.put("payType", "BALANCE");
            String payPwd = bean.getPayPwd();
            // The password key is present only when a pay password was entered, and its value is
            // the encrypted form.
            if (!TextUtils.isEmpty(payPwd)) {
                object.put("password", PwdEncryptor.encrypt(payPwd));
            }
            // The body is turned into a string before the password is removed, so the request
            // still carries it and only the logged object leaves it out.
            String param = object.toString();
            // 日志中不输出支付密码
            object.remove("password");
            Logger.log("===顺丰====" + object);
            // The view gets onKeepSF with the server's detail text on both success and failure.
            mRxManager.add(mIModel.keepSF(HttpUtils.buildJsonBody(param)).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> response) throws Exception {
                    if (HttpUtils.isSuccessFlag(response.getStatus())) {
                        mIView.onKeepSF(true, response.getDetail());
                    } else {
                        mIView.onKeepSF(false, response.getDetail());
                    }
                }
            }, new ErrorConsumer() {

                // On an auth error the login flag is cleared and the view goes to the login page
                // without getting onKeepSF. Any other error reports failure to the view.
                @Override
                public void accept(Throwable throwable) {
                    // A throwable that cannot be parsed skips the auth check and ends in a failure
                    // report with an empty message.
                    ExceptionBean apiException = ApiErrorParser.parse(throwable);
                    if (apiException != null) {
                        if (HttpUtils.isAuthError(apiException.getCode())) {
                            BaseApplication.isLogin = false;
                            mIView.onToLoginPageView();
                            return;
                        }
                    }
                    mIView.onKeepSF(false, "");
                }


            }));
        } catch (JSONException e) {
            // A JSON error happens before the subscribe call, so no request is sent and the view
            // gets no callback.
            e.printStackTrace();
        }


    }

    @Override
    public void onlySendBookingApply(PayAndExpressBean bean) {
        try {
            JSONObject jsonObject = new JSONObject();

            String auctionIds = bean.getOrderIds();
            jsonObject.put("auctionSelected", CommonUtils.isEmptyOrNull(auctionIds) ? "" : auctionIds);
            jsonObject.put("bplusSelected", CommonUtils.isEmptyOrNull(bean.getBplusOrderIds()) ? "" : bean.getBplusOrderIds());
            jsonObject.put("consignSelected", CommonUtils.isEmptyOrNull(bean.getConsignSelectedId()) ? "" : bean.getConsignSelectedId());
            // Uses the same fee rule as keepSF: a missing method or fees sends 0, and a fee at or
            // below zero sends 0.0.
            jsonObject.put("logisticsCost", bean.getPayAndExpressMethod() == null || bean.getPayAndExpressMethod().getFees() == null ? 0 : bean.getPayAndExpressMethod().getFees().getLogisticsFee() > 0 ? bean.getPayAndExpressMethod().getFees().getLogisticsFee() : 0.0);
            // Unlike keepSF, the logistics type here is always 185, whatever express was chosen.
            jsonObject.put("logisticType", "185");

            jsonObject.put("payUse", "LOGISTIC");
            jsonObject.put("payType", "BALANCE");

            // Missing booking time and remarks are sent as empty strings.
            jsonObject.put("bookingStartAt", CommonUtils.isEmptyOrNull(bean.getToDoorTime()) ? "" : bean.getToDoorTime());
            jsonObject.put("bookingRemarks", CommonUtils.isEmptyOrNull(bean.getRemarkxplain()) ? "" : bean.getRemarkxplain());
            // Only the exact morning label maps to AM; any other value, including null, becomes
            // PM.
            jsonObject.put("bookingTime", StringUtils2.nullToEmpty(bean.getaMOrpM()).equals("上午") ? "AM" : "PM");
            String param = jsonObject.toString();
            mRxManager.add(mIModel.onlySendBookingApply(HttpUtils.buildJsonBody(param))
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                                // The same bean is passed back with the result so the view can act
                                // on the booking it submitted.
                                mIView.onSendBookingApply(true, stringBaseResponse.getDetail(), bean);

                            } else {
                                mIView.onSendBookingApply(false, stringBaseResponse.getDetail(), bean);
                            }

                        }
                    }, new ErrorConsumer() {
                        // This handles errors the same way as keepSF. An auth error leads to
                        // login, other parsed errors report failure, and unparsed errors go to the
                        // base handling and also report failure.
                        @Override
                        public void accept(Throwable throwable) {
                            ExceptionBean apiException = ApiErrorParser.parse(throwable);
                            if (apiException != null) {
                                if (HttpUtils.isAuthError(apiException.getCode())) {
                                    BaseApplication.isLogin = false;
                                    mIView.onToLoginPageView();
                                    return;
                                }
                            } else {
                                super.accept(throwable);
                            }
                            mIView.onSendBookingApply(false, "", bean);
                        }
                    }));

        } catch (JSONException e) {
            // As in keepSF, a JSON error means no request and no view callback.
            e.printStackTrace();
        }
    }

    @Override
    public void getOtherCouponList(int couponNum) {
        // The user id falls back to an empty string when no user is stored.
        Map<String, String> param = new HashMap<>();
        param.put("userId", StringUtils2.nullToEmpty(BaseApplication.userId));
        param.put("couponNum", String.valueOf(couponNum));

        // With no view or model, the method returns before any request, and the map built above is
        // discarded.
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getOtherCouponList(param).subscribe(new Consumer<BaseResponse<List<InvestmentBean>>>() {
            @Override
            public void accept(BaseResponse<List<InvestmentBean>> investmentBeans) throws Exception {
                // A null response and a failed status both give the view null; only the failed
                // status also shows the server's detail as a toast.
                if (null == investmentBeans) {
                    mIView.responseOtherCouponData(null);
                    return;
                }
                if (HttpUtils.isSuccessFlag(investmentBeans.getStatus())) {
                    mIView.responseOtherCouponData(investmentBeans.getData());
                } else {
                    mIView.responseOtherCouponData(null);
                    ToastUtils.showToast(StringUtils2.nullToEmpty(investmentBeans.getDetail()));
                }


            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // The view is cleared before the base error handling runs.
                mIView.responseOtherCouponData(null);
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getUserAccountData() {
        if (isNullViewOrModel()) return;
        // This call returns the account bean itself, not a BaseResponse, so there is no status to
        // check.
        mRxManager.add(mIModel.getUserAccountData().subscribe(new Consumer<BUserAccountBean>() {
            @Override
            public void accept(BUserAccountBean bean) throws Exception {
                // 获取到数据
                if (null != bean) {
                    mIView.responseAccountData(bean);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // Errors get only the base handling; the view is not notified.
                super.accept(throwable);
            }
        }));

    }

    /**
     * 根据物流方式和保价金额获取费用
     *
     * @param logisticType
     * @param insuredPrice
     */
    @Override
    public void getSupportMoney(String logisticType, String insuredPrice) {
        Map<String, String> param = new HashMap<>();
        // Both values are passed to the server as given, including null.
        param.put("logisticTypeId", logisticType);
        param.put("insuredPrice", insuredPrice);
        mRxManager.add(mIModel.getSupportMoney(param).subscribe(new Consumer<BaseResponse<Double>>() {
            @Override
            public void accept(BaseResponse<Double> response) throws Exception {
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    // On success the view gets the fee from the response data; on a failed status
                    // it gets 0.0 with the server's detail.
                    mIView.onSupportMoney(true, response.getData(), response.getDetail());

                } else {
                    mIView.onSupportMoney(false, 0.0, response.getDetail());
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // A request error reports 0.0 with an empty message after the base handling.
                mIView.onSupportMoney(false, 0.0, "");

            }
        }));
    }


}

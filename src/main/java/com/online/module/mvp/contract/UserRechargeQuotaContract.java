/*
 * Declares the contract for a recharge flow with three calls: fetch the service charge for an
 * amount, create a pay order, and verify a payment result by order id. The model takes RequestBody
 * for the first two, while the presenter takes a Double amount and a UserPayParamsBean. The
 * implementation has to convert those values into the request bodies. The view gets a fee value,
 * then success or failure callbacks for order creation and payment.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.UserPayParamsBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface UserRechargeQuotaContract {
    interface UserRechargeQuotaModel extends BaseModel {
        /**
         * Returns RechargeFree unwrapped, while the view receives only a Double, so the fee has to
         * be extracted from this bean.
         */
        Observable<RechargeFree> getServiceChargeData(RequestBody body);
        Observable<BaseResponse<UserToPayOrderResultBean>> allDoPay(RequestBody body);
        Observable<BaseResponse<UserPayResultStatusBean>>verifyPaymentResults(String orderId);
    }

    interface UserRechargeQuotaView {
        /**
         * The fee is a boxed Double, so a null value can reach the view.
         */
        void responseServiceChargeValue( Double value );
        void responseCreateOrderSuccess( UserToPayOrderResultBean userToPayOrderResultBean );
        void responseCreateOrderFail( String errorMsg );
        void responsePaySuccess( );
        void responsePayFail( String errorMsg );
    }

    abstract class UserRechargeQuotaPresenter extends BasePresenter<UserRechargeQuotaView, UserRechargeQuotaModel> {
        public abstract void getServiceChargeData(Double money);
        public abstract void allDoPay(UserPayParamsBean userPayParamsBean );
        public abstract void verifyPaymentResults(String orderId);
    }
}

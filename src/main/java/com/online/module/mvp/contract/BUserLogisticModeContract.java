/*
 * Declares the logistics mode contract, covering payment and dispatch type lookup, a support money
 * amount and an order submission. Fetch and submit calls return void and report through the view,
 * while getExpress and getAddress return values at once, converting dispatch beans into Express
 * and Address. The model returns RxJava Observables of BaseResponse, and the abstract presenter is
 * typed over view and model.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserDispatchAddressBean;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BUserLogisticModeContract {

	interface BUserLogisticModeView {
		void onDisPatchInfoSuccess(BUserDispatchInfoBean info, BUserDispatchGroupBean group);
		void onDisPatchInfoError(BaseResponse<BUserDispatchInfoBean> data);
		/**
		 * Takes a boxed Double plus an error string, so a failed call can pass null for the
		 * amount.
		 */
		void onSupportMoney(boolean success, Double supportMoney, String err);
		void onPayGoBookingApply(boolean success, String msg, PayAndExpressBean bean);
		void onToLoginPageView();
	}

	interface BUserLogisticModeModel extends BaseModel {
		Observable<BaseResponse<Double>> getSupportMoney(Map<String, String> params);

		Observable<BaseResponse<BUserDispatchInfoBean>> getPayAndDispatchTypes(Map<String, String> params);

		Observable<BaseResponse<String>> payGoBookingApply(RequestBody body);
	}

	abstract class BUserLogisticModePresenter extends BasePresenter<BUserLogisticModeView, BUserLogisticModeModel> {

		public abstract void getPayAndDispatchTypes(Address address, PayAndExpressBean bean);

		public abstract Express getExpress(BUserDispatchLogisticTypeBean data);

		public abstract void payGoBookingApply(PayAndExpressBean bean);

		/**
		 * Both values are strings, while the model takes a string map, so they have to become map
		 * entries.
		 */
		public abstract void getSupportMoney(String orderId, String amount);

		public abstract Address getAddress(BUserDispatchAddressBean data);
	}
}

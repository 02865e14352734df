/*
 * Converts payment and bank-account JSON replies into beans: fee summaries (PayInfo, PayResponse,
 * RechargeFree), signed order parameters for two payment channels (OrderInfo, WXOrderInfo), and
 * bank accounts. The order parsers come in pairs that differ only in where the fields sit: the
 * plain variants read a "data" object and the H5 variants read a "params" object. Most fields go
 * through optString, so a missing key becomes empty text instead of an error. Every method catches
 * JSONException and prints it. Most of them then return whatever they built so far, often a bean
 * with some or no fields set.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.BankAccount;
import com.lansalix.www.bean.PayFrees;
import com.lansalix.www.bean.PayInfo;
import com.lansalix.www.bean.PayResponse;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.www.pay.OrderInfo;
import com.lansalix.www.pay.WXOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JparseHome {

	public static PayInfo parsePayInfo(String json) {
		// Reads a flat object; with malformed text nothing is set and an empty PayInfo comes back.
		PayInfo p = new PayInfo();
		try {
			JSONObject obj = new JSONObject(json);
			p.setAmount(obj.optString("amount"));
			p.setTotal(obj.optString("total"));
			p.setBalance(obj.optString("balance"));
			p.setAlipayFree(obj.optString("alipayFee"));
			p.setWeixinFee(obj.optString("weixinFee"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return p;
	}

	public static PayResponse getPayFrees(String json) {

		// Empty or null text is the only case that yields null; any other input, even malformed
		// JSON, yields a PayResponse.
		if (CommonUtils.isEmptyOrNull(json)) {
			return null;
		}
		PayResponse response = new PayResponse();
		try {
			JSONObject jsonObject = new JSONObject(json);
			response.setDetail(jsonObject.optString("detail"));
			response.setStatus(jsonObject.optString("status"));
			// 判断状态
			if ("SUCCESS".equals(jsonObject.optString("status"))) {
				response.setSuccess(true);
			}
			// The "data" object is optional: when it is absent, feesData is never set, and only
			// detail, status and success carry information.
			JSONObject object = jsonObject.optJSONObject("data");
			if (object != null) {
				PayFrees payFrees = new PayFrees();
				payFrees.setTotal(object.optString("total"));
				payFrees.setAmount(object.optString("amount"));
				payFrees.setBalance(object.optString("balance"));
				payFrees.setAlipayFee(object.optString("alipayFee"));
				payFrees.setWechatFee(object.optString("wechatFee"));
				payFrees.setOrderIds(object.optString("orderIds"));
				payFrees.setAuctionIds(object.optString("auctionIds"));
				payFrees.setCertificateOrderIds(object
						.optString("certificateOrderIds"));
				payFrees.setPassword(object.optString("password"));
				payFrees.setLogisticsFee(object.optString("logisticsFee"));// 物流费
				// optBoolean gives false when bolChance is missing, so absence and an explicit
				// false look the same to callers.
				payFrees.setBolChance(object.optBoolean("bolChance"));
				payFrees.setUnionFee(object.optString("unionFee"));
				// Guarded unlike the other fields, so a missing or null consumeScore leaves the
				// bean's own default instead of being forced to 0 by optLong.
				if (!object.isNull("consumeScore")) {
					payFrees.setConsumeScore(object.optLong("consumeScore"));// 积分
				}
				response.setFeesData(payFrees);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 支付宝余额页面
	 * 
	 * @param json
	 * @return
	 */
	public static RechargeFree getRechargeFree(String json) {
		RechargeFree r = new RechargeFree();
		try {
			JSONObject obj = new JSONObject(json);
			String account = obj.optString("account");
			String aliPayFee = obj.optString("aliPayChargedFee");
			r.setAccount(account);
			r.setAlipayFree(aliPayFee);
			String wexinAccount = obj.optString("wexinAccount");
			String weixinFee = obj.optString("weixinPayChargedFee");

			// optDouble returns NaN, not 0, when unionFee is missing or not numeric, so arithmetic
			// on this value must allow for NaN.
			r.setUnionFee(obj.optDouble("unionFee"));
			r.setWexinAccount(wexinAccount);
			r.setWeixinfee(weixinFee);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * 得到支付宝支付的信息
	 * 
	 * @param json
	 * @return
	 */
	public static OrderInfo getOrderInfo(String json) {
		OrderInfo info = new OrderInfo();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// getJSONObject throws when "data" is absent or not an object. The catch then returns
			// an OrderInfo with no fields set, whereas getOrderH5Info returns null in the same
			// situation.
			JSONObject obj = jsonObject.getJSONObject("data");
			info.setSeller_id(obj.optString("seller_id"));
			info.setPartner(obj.optString("partner"));
			info.setNotify_url(obj.optString("notify_url"));
			info.setOut_trade(obj.optString("out_trade"));
			info.setSubject(obj.optString("subject"));
			info.setTotal_fee(obj.optString("total_fee"));
			info.setBody(obj.optString("body"));
			info.setRsa_pivate(obj.optString("rsa_pivate"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	

	public static WXOrderInfo getWXOrderInfo(String json) {
		WXOrderInfo info = new WXOrderInfo();
		try {
			JSONObject object = new JSONObject(json);
			// Each field is copied only when present and not JSON null, so an absent "data" object
			// returns a WXOrderInfo with nothing set. The server key "packages" feeds
			// setMypackage.
			if (!object.isNull("data")) {
				JSONObject obj = object.getJSONObject("data");
				if (!obj.isNull("appid")) {
					info.setAppid(obj.optString("appid"));
				}
				if (!obj.isNull("appid")) {
					info.setAppid(obj.optString("appid"));
				}
				if (!obj.isNull("noncestr")) {
					info.setNoncestr(obj.optString("noncestr"));
				}
				if (!obj.isNull("packages")) {
					info.setMypackage(obj.optString("packages"));
				}
				if (!obj.isNull("partnerid")) {
					info.setPartnerid(obj.optString("partnerid"));
				}
				if (!obj.isNull("prepayid")) {
					info.setPrepayid(obj.optString("prepayid"));
				}
				if (!obj.isNull("sign")) {
					info.setSign(obj.optString("sign"));
				}
				if (!obj.isNull("timestamp")) {
					info.setTimestamp(obj.optString("timestamp"));
				}
				if (!obj.isNull("out_trade_no")) {
					info.setOutTradeNo(obj.optString("out_trade_no"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	
	public static WXOrderInfo getWXOrderH5Info(String json) {
		WXOrderInfo info = new WXOrderInfo();
		try {
			JSONObject object = new JSONObject(json);
			// Same field mapping as getWXOrderInfo, but the signed parameters sit under "params"
			// rather than "data".
			if (!object.isNull("params")) {
				JSONObject obj = object.getJSONObject("params");
				if (!obj.isNull("appid")) {
					info.setAppid(obj.optString("appid"));
				}
				if (!obj.isNull("appid")) {
					info.setAppid(obj.optString("appid"));
				}
				if (!obj.isNull("noncestr")) {
					info.setNoncestr(obj.optString("noncestr"));
				}
				if (!obj.isNull("packages")) {
					info.setMypackage(obj.optString("packages"));
				}
				if (!obj.isNull("partnerid")) {
					info.setPartnerid(obj.optString("partnerid"));
				}
				if (!obj.isNull("prepayid")) {
					info.setPrepayid(obj.optString("prepayid"));
				}
				if (!obj.isNull("sign")) {
					info.setSign(obj.optString("sign"));
				}
				if (!obj.isNull("timestamp")) {
					info.setTimestamp(obj.optString("timestamp"));
				}
				if (!obj.isNull("out_trade_no")) {
					info.setOutTradeNo(obj.optString("out_trade_no"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	/**
	 * 解析原支付宝支付信息
	 * @param json
	 * @return
	 */
	public static OrderInfo getOrderH5Info(String json) {
		OrderInfo info = new OrderInfo();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonsObj = jsonObject.optJSONObject("params");
			// Returning null here separates a reply without "params" from a malformed one, which
			// still yields an empty OrderInfo from the catch.
			if (jsonsObj == null)
				return null;
			info.setSeller_id(jsonsObj.optString("seller_id"));
			info.setPartner(jsonsObj.optString("partner"));
			info.setNotify_url(jsonsObj.optString("notify_url"));
			info.setOut_trade(jsonsObj.optString("out_trade"));
			info.setSubject(jsonsObj.optString("subject"));
			info.setTotal_fee(jsonsObj.optString("total_fee"));
			info.setBody(jsonsObj.optString("body"));
			info.setRsa_pivate(jsonsObj.optString("rsa_pivate"));


		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
	
	

	/**
	 * 账户号
	 * 
	 * @param json
	 * @return
	 */
	public static List<BankAccount> parseBankAccount(String json) {
		// The list is created up front, so a missing "list" key or malformed text gives an empty
		// list, never null.
		List<BankAccount> bankAccounts = new ArrayList<BankAccount>();
		try {
			JSONObject obj = new JSONObject(json);
			if (!obj.isNull("list")) {
				// bank_list
				JSONArray jsonArr = obj.getJSONArray("list");
				if (jsonArr != null && jsonArr.length() > 0) {
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject jsonObj = jsonArr.getJSONObject(i);
						BankAccount account = new BankAccount();
						account.setBankId(jsonObj.optString("id"));
						account.setName(jsonObj.optString("name"));
						String bankName = jsonObj.optString("bankName");
						// Blank bank names become empty text, while blank bankNo and branchName
						// below become a single space; callers that display these fields see that
						// difference.
						if (TextFormatter.isNullOrEmptyText(bankName)) {
							account.setBankName("");
						} else {
							account.setBankName(bankName);
						}
						String bankNo = jsonObj.optString("bankNo");
						if (TextFormatter.isNullOrEmptyText(bankNo)) {
							account.setBankNo(" ");
						} else {
							account.setBankNo(bankNo);
						}
						account.setCountryId(jsonObj.optString("countryId"));
						account.setProvinceId(jsonObj.optString("provinceId"));
						String subBankName = jsonObj.optString("branchName");
						if (TextFormatter.isNullOrEmptyText(subBankName)) {
							account.setSubBankName(" ");
						} else {
							account.setSubBankName(subBankName);
						}
						account.setCityId(jsonObj.optString("cityId"));
						account.setIsDefault(jsonObj.optString("isDefault"));
						account.setBankTypeId(jsonObj.optString("bankTypeId"));
						account.setRemark(jsonObj.optString("remark"));

						bankAccounts.add(account);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bankAccounts;
	}

	/**
	 * 获取默认列表信息
	 * 
	 * @param json
	 * @return
	 */
	public static BankAccount parseDefaultBankAccount(String json) {

		try {
			JSONObject obj = new JSONObject(json);
			if (!obj.isNull("list")) {
				// bank_list
				JSONArray jsonArr = obj.getJSONArray("list");
				if (jsonArr == null || jsonArr.length() <= 0){
					return null;
				}
				BankAccount defaultAccount = new BankAccount();
				// A single account is returned whether or not it is flagged default. The element
				// is serialised back to text and reparsed by parseSingleBankAccount, which uses
				// the same field mapping as the loop below.
				if (jsonArr.length() == 1) {
					return parseSingleBankAccount(jsonArr.getJSONObject(0)
							.toString());
				}
				// With several accounts, only an isDefault of exactly "1" counts. Each match
				// overwrites the same bean, so the last flagged account wins; if none is flagged,
				// an empty BankAccount is returned rather than null. Unlike parseBankAccount, this
				// path copies country, province and city names, leaves remark and bankTypeId
				// unset, and keeps blank fields as empty text.
				for (int i = 0; i < jsonArr.length(); i++) {
					JSONObject jsonObj = jsonArr.optJSONObject(i);
					String isDefault = jsonObj.optString("isDefault");
					if ("1".equals(isDefault)) {
						defaultAccount.setBankId(jsonObj.optString("id"));
						defaultAccount.setName(jsonObj.optString("name"));
						defaultAccount.setBankName(jsonObj
								.optString("bankName"));
						defaultAccount.setCountryId(jsonObj
								.optString("countryId"));
						defaultAccount.setBankAreaName(jsonObj
								.optString("countryName"));
						defaultAccount.setProvinceId(jsonObj
								.optString("provinceId"));
						defaultAccount.setProvince(jsonObj
								.optString("provinceName"));
						defaultAccount.setCityId(jsonObj.optString("cityId"));
						defaultAccount.setCity(jsonObj.optString("cityName"));
						String bankNo = jsonObj.optString("bankNo");
						defaultAccount.setBankNo(bankNo);
						defaultAccount.setSubBankName(jsonObj
								.optString("branchName"));
						defaultAccount.setIsDefault(isDefault);
					}
				}
				return defaultAccount;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached when "list" is missing or JSON null, or after a parse failure.
		return null;
	}

	/**
	 * 解析单个银行账户信息
	 * 
	 * @param json
	 * @return
	 */
	public static BankAccount parseSingleBankAccount(String json) {

		// Expects one account object, and countryName is stored as the bank area name. A malformed
		// string still returns a bean, with no fields set.
		BankAccount defaultAccount = new BankAccount();
		try {
			JSONObject jsonObj = new JSONObject(json);
			defaultAccount.setBankId(jsonObj.optString("id"));
			defaultAccount.setName(jsonObj.optString("name"));
			defaultAccount.setBankName(jsonObj.optString("bankName"));
			defaultAccount.setCountryId(jsonObj.optString("countryId"));
			defaultAccount.setBankAreaName(jsonObj.optString("countryName"));
			defaultAccount.setProvinceId(jsonObj.optString("provinceId"));
			defaultAccount.setProvince(jsonObj.optString("provinceName"));
			defaultAccount.setCityId(jsonObj.optString("cityId"));
			defaultAccount.setCity(jsonObj.optString("cityName"));
			String bankNo = jsonObj.optString("bankNo");

			defaultAccount.setBankNo(bankNo);
			defaultAccount.setSubBankName(jsonObj.optString("branchName"));;
			defaultAccount.setIsDefault(jsonObj.optString("isDefault"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return defaultAccount;
	}

	/**
	 * 获取内部与境外账户列表
	 * 
	 * @param json
	 * @return
	 */
	public static Map<String, List<BankAccount>> parseBankAccountData(
			String json) {
		// The map holds an "internal" or "abroad" key only when that array exists and has at least
		// one element, so callers must treat a missing key as no accounts. Both arrays take the
		// card number from "account" and the holder name from "accountName", not from the bankNo
		// and name keys used by parseBankAccount.
		Map<String, List<BankAccount>> accountMap = new HashMap<String, List<BankAccount>>();

		try {
			JSONObject obj = new JSONObject(json);
			// 获取内部账户
			if (!obj.isNull("internal")) {
				// bank_list
				JSONArray jsonArr = obj.getJSONArray("internal");
				if (jsonArr != null && jsonArr.length() > 0) {
					List<BankAccount> innerBankAccountlist = new ArrayList<BankAccount>();
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject jsonObj = jsonArr.getJSONObject(i);
						BankAccount account = new BankAccount();
						account.setBankId(jsonObj.optString("id"));
						String accountName = jsonObj.optString("accountName");//名字
						account.setName(accountName);
						String bankName = jsonObj.optString("bankName");//银行名称
						// Internal accounts fall back to the "name" key when bankName is blank;
						// abroad accounts below fall back to empty text instead.
						if (TextFormatter.isNullOrEmptyText(bankName)) {
							account.setBankName(jsonObj.optString("name"));
						} else {
							account.setBankName(bankName);
						}
						String bankNo = jsonObj.optString("account");//银行卡号
						if (TextFormatter.isNullOrEmptyText(bankNo)) {
							account.setBankNo("");
						} else {
							account.setBankNo(bankNo);
						}
						String subBankName = jsonObj.optString("branchName");//支行名称
						if (TextFormatter.isNullOrEmptyText(subBankName)) {
							account.setSubBankName("");
						} else {
							account.setSubBankName(subBankName);
						}
						account.setRemark(jsonObj.optString("remark"));
						innerBankAccountlist.add(account);
					}
					accountMap.put("internal", innerBankAccountlist);
				}
			}
			// 获取境外账户
			if (!obj.isNull("abroad")) {
				// bank_list
				JSONArray jsonArr = obj.getJSONArray("abroad");
				if (jsonArr != null && jsonArr.length() > 0) {
					List<BankAccount> othersBankAccount = new ArrayList<BankAccount>();
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject jsonObj = jsonArr.getJSONObject(i);
						BankAccount account = new BankAccount();
						account.setBankId(jsonObj.optString("id"));
						String accountName = jsonObj.optString("accountName");
						account.setName(accountName);
						String bankName = jsonObj.optString("bankName");
						if (TextFormatter.isNullOrEmptyText(bankName)) {
							account.setBankName("");
						} else {
							account.setBankName(bankName);
						}
						String bankNo = jsonObj.optString("account");
						if (TextFormatter.isNullOrEmptyText(bankNo)) {
							account.setBankNo("");
						} else {
							account.setBankNo(bankNo);
						}
						String subBankName = jsonObj.optString("branchName");
						if (TextFormatter.isNullOrEmptyText(subBankName)) {
							account.setSubBankName("");
						} else {
							account.setSubBankName(subBankName);
						}
						account.setRemark(jsonObj.optString("remark"));
						othersBankAccount.add(account);
					}
					accountMap.put("abroad", othersBankAccount);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return accountMap;
	}

}

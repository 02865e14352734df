/*
 * Turns address JSON from the server into Address and Country beans. parseAddress and
 * parseSingleAddress read the same snake_case keys, such as receiver, country_name, mobile,
 * is_default and the *_id fields, and copy a field only when its key is present and not JSON null,
 * so absent keys leave the bean's defaults. parseDefaultAddress instead walks an array that has
 * already been parsed, reads camelCase keys such as isDefault and pn, and returns only the entry
 * flagged 1. parseCountry maps id and name pairs into Country beans. Parse errors are printed and
 * swallowed, so callers get null, a partly filled bean or a shorter list rather than an exception.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Country;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringUtils2;

/***
 * 解析地址json数据Parse Json
 * 
 * 
 */
public class JparseAddress {

	/**
	 * 解析实例，获取多个地址信息
	 * 
	 * @param json
	 * @return
	 */
	public static List<Address> parseAddress(String json) {
		// Returns null both for an empty array and when the text is not a JSON array, because the
		// list is created only after the array parses with at least one element. If an element
		// fails partway, the exception jumps past the loop and the addresses collected so far are
		// returned: a three-element array whose second item is not an object yields a list of one.
		List<Address> addresses = null;
		try {
			JSONArray arr = new JSONArray(json);
			if (arr.length() > 0) {
				addresses = new ArrayList<Address>();
				for (int i = 0; i < arr.length(); i++) {
					Address a = new Address();
					JSONObject obj = arr.getJSONObject(i);
					if (!obj.isNull("receiver")) {
						a.setReceiver(obj.getString("receiver"));
					}
					if (!obj.isNull("is_default")) {
						// optInt yields 0 when the value is not numeric, so a non-numeric flag is
						// stored as 0 rather than failing the whole element.
						a.setIsDefault(StringUtils2.toInteger(obj
								.optInt("is_default")));
					}
					if (!obj.isNull("country_name")) {
						a.setCountry(obj.getString("country_name"));
					}
					if (!obj.isNull("city_name")) {
						a.setCity(obj.getString("city_name"));
					}
					if (!obj.isNull("province_name")) {
						a.setProvince(obj.getString("province_name"));
					}
					if (!obj.isNull("address")) {
						a.setDetailAddress(obj.getString("address"));
					}
					if (!obj.isNull("mobile")) {
						a.setPn(obj.getString("mobile"));
					}
					// 邮编postcode
					if (!obj.isNull("postcode")) {
						a.setPostcode(obj.getString("postcode"));
					}
					// 地址id
					if (!obj.isNull("id")) {
						a.setId(obj.getString("id"));
					}
					// region:region
					if (!obj.isNull("region")) {
						a.setRegion(obj.getString("region"));
					}
					if (!obj.isNull("province_id")) {
						a.setProvinceId(obj.getString("province_id"));
					}
					if (!obj.isNull("country_id")) {
						a.setCountryId(obj.getString("country_id"));
					}
					if (!obj.isNull("city_id")) {
						a.setCityId(obj.getString("city_id"));
					}
					addresses.add(a);
				}
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return addresses;
	}

	/**
	 * 解析出默认地址
	 * 
	 * @param arr
	 * @return
	 */
	public static Address parseDefaultAddress(JSONArray arr) {
		// Each element whose isDefault reads as 1 replaces the previous result, so with several
		// flagged entries the last one is returned. Null comes back for a null or empty array, or
		// when no entry is flagged. optString fills missing keys with empty text instead of
		// leaving fields unset, and the country, province and city ids are not read.
		Address a = null;
		if (arr != null && arr.length() > 0) {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.optJSONObject(i);
				Integer isDefault = StringUtils2.toInteger(obj
						.optInt("isDefault"));
				if (isDefault == 1) {
					a = new Address();
					a.setIsDefault(isDefault);
					a.setReceiver(obj.optString("receiver"));
					a.setCountry(obj.optString("country"));
					a.setCity(obj.optString("city"));
					a.setProvince(obj.optString("province"));
					a.setDetailAddress(obj.optString("address"));
					a.setPn(obj.optString("pn"));
					a.setId(obj.optString("id"));
					a.setPostcode(obj.optString("postcode"));
					a.setRegion(obj.optString("region"));
				}
			}
		}
		return a;
	}

	/**
	 * 解析单个address信息
	 * 
	 * @param json
	 * @return
	 */
	public static Address parseSingleAddress(String json) {
		// Always returns a bean, never null: on malformed text the JSONException is caught and any
		// fields set before the failure remain, so an unparsable string yields an Address with no
		// fields set.
		Address a = new Address();
		try {
			JSONObject obj = new JSONObject(json);
			if (!obj.isNull("receiver")) {
				a.setReceiver(obj.getString("receiver"));
			}
			if (!obj.isNull("country_name")) {
				a.setCountry(obj.getString("country_name"));
			}
			if (!obj.isNull("city_name")) {
				a.setCity(obj.getString("city_name"));
			}
			if (!obj.isNull("province_name")) {
				a.setProvince(obj.getString("province_name"));
			}
			if (!obj.isNull("address")) {
				a.setDetailAddress(obj.getString("address"));
			}
			if (!obj.isNull("mobile")) {
				a.setPn(obj.getString("mobile"));
			}
			// 地址id
			if (!obj.isNull("id")) {
				a.setId(obj.getString("id"));
			}
			// 是否为默认地址is_default:={0,1}
			if (!obj.isNull("is_default")) {
				a.setIsDefault(StringUtils2.toInteger(obj.optInt("is_default")));
			}
			if (!obj.isNull("province_id")) {
				a.setProvinceId(obj.getString("province_id"));
			}
			if (!obj.isNull("country_id")) {
				a.setCountryId(obj.getString("country_id"));
			}
			if (!obj.isNull("city_id")) {
				a.setCityId(obj.getString("city_id"));
			}
			// 邮编postcode
			if (!obj.isNull("postcode")) {
				a.setPostcode(obj.getString("postcode"));
			}
			// region:region
			if (!obj.isNull("region")) {
				a.setRegion(obj.getString("region"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return a;
	}

	public static List<Country> parseCountry(String json) {
		// The list exists before parsing, so malformed input gives an empty list rather than null.
		// An element that is not an object ends the loop, and the countries already added are
		// kept.
		List<Country> clist = new ArrayList<Country>();
		try {
			JSONArray arr = new JSONArray(json);
			int count = arr.length();
			for (int i = 0; i < count; i++) {
				Country c = new Country();
				JSONObject obj = arr.getJSONObject(i);
				if (!obj.isNull("id")) {
					c.setcId(obj.getString("id"));
				}
				if (!obj.isNull("name")) {
					c.setcName(obj.getString("name"));
				}
				clist.add(c);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return clist;
	}
}

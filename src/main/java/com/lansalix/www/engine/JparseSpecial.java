/*
 * Parses JSON from a special listing into either a single description string or a list of Special
 * beans. Both methods catch JSONException, print it, and fall back to null or to a partly built
 * list.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.Special;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析
 */
public class JparseSpecial {

	/**
	 * Returns null for null or empty input, a missing or null "descr", or text that fails to
	 * parse.
	 */
	public static String getContent(String json) {

		JSONObject obj;
		try {

			if (!CommonUtils.isEmptyOrNull(json)) {
				obj = new JSONObject(json);

				if (!obj.isNull("descr")) {

					return obj.getString("descr");

				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Returns null when "list" is empty. The fields id, name, rootCategory, status, endAt, startAt
	 * and descr are required, and any missing one raises JSONException; the fields read with
	 * optString become "" when absent.
	 */
	public static List<Special> getSpecial(String json) {

		List<Special> specials = null;
		try {

			JSONObject json_root = new JSONObject(json);
			JSONArray json_array = json_root.getJSONArray("list");
			if (json_array.length() > 0) {
				specials = new ArrayList<Special>();
				for (int i = 0; i < json_array.length(); i++) {

					Special special = new Special();
					JSONObject obj = json_array.getJSONObject(i);

					special.setId(obj.getString("id"));
					special.setTitle(obj.getString("name"));
					special.setCategory(obj.getString("rootCategory"));
					special.setStatus(obj.getString("status"));
					special.setEndAt(obj.getString("endAt"));
					special.setStartAt(obj.getString("startAt"));
					special.setDesc(obj.getString("descr"));
					special.setStage(obj.optString("stage"));
					special.setIndexLink(obj.optString("indexLink"));
					special.setMerchantName(obj.optString("merchantName"));
					special.setAuctionCount(obj.optString("auctionCount"));
					special.setFrom(obj.optString("from"));

					specials.add(special);

				}
				return specials;
			}

		} catch (JSONException e) {

			// Specials is still null here if the failure came before the list was created, for
			// example when the text does not parse or "list" is missing.
			e.printStackTrace();
			// items parsed before the failure are still returned
			return specials;
		}
		// Reached only when "list" is an empty array.
		return null;
	}

}

/*
 * Parses bid-history JSON into a list of History beans: an object whose "list" array holds time,
 * price, nickname and own for each bid, with each time converted through DateUtil.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.History;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JparseAuction {

	/**
	 * 获取拍品信息
	 * 
	 * @param json
	 * @return
	 */
	public static CollectInfo getAuctionInfo(String json) {
		CollectInfo info = new CollectInfo();

		return info;
	}

	/**
	 * 获取出价记录信息
	 * 
	 * @param json
	 * @return
	 */
	public static List<History> getHistory(String json) {
		// Returns null when "list" is missing, JSON null or empty, or when the text fails to
		// parse. Every item needs all four keys: a missing one throws, which ends the loop and
		// keeps the bids already added.
		List<History> historys = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (!jsonObject.isNull("list")) {
				JSONArray array = jsonObject.getJSONArray("list");
				if (array.length() > 0) {
					historys = new ArrayList<History>();
					historys.clear();
					for (int i = 0; i < array.length(); i++) {
						History history = new History();
						JSONObject itemObj = array.getJSONObject(i);
						history.setTime(DateUtil.toShortLocalDateTime(itemObj
								.getString("time")));
						history.setPrice(itemObj.getDouble("price"));
						history.setNickname(itemObj.getString("nickname"));
						history.setOwn(itemObj.getString("own"));
						historys.add(history);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return historys;
	}
}

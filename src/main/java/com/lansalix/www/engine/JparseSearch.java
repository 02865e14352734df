/*
 * Turns JSON text into beans: auction prices keyed by auction id, integer label counts, and a
 * SearchMap holding result items plus facet count maps. Each static method parses its own payload
 * and shares only the logging tag. None rethrows a JSONException; each prints the stack trace and
 * returns what it had built up to that point. Result items are read field by field behind null
 * checks, so absent keys leave bean fields unset, while each aggregation array becomes a
 * key-to-count map.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.AuctionPrice;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SearchMap;
import com.lansalix.www.bean.SerizableMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析
 */
public class JparseSearch {

	/**
	 * Tag passed to Logger.debug by the parsing methods below.
	 */
	private static String TAG = "JparseSearch";

	/**
	 * Expects a top-level JSON array; each element must carry "auctionId" and "attention" strings,
	 * and a missing one raises JSONException, which ends the loop and returns the entries parsed
	 * so far. A later element with the same auctionId replaces the earlier one in the map.
	 */
	public static Map<String, AuctionPrice> getAuction(String json) {

		Map<String, AuctionPrice> map = new HashMap<String, AuctionPrice>();

		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {

				AuctionPrice ap = new AuctionPrice();
				JSONObject obj = array.getJSONObject(i);
				String auctionId = obj.getString("auctionId");
				String auction = obj.getString("attention");
				// optString yields "" when "price" is absent, which BigDecimal rejects, so the
				// fallback below sets the price to zero.
				String price = obj.optString("price");

				BigDecimal bd;
				try {
					bd = new BigDecimal(price);
				} catch (Exception e) {

					bd = new BigDecimal(0);
				}

				Logger.debug(TAG, "auctionId:" + auctionId + "price:" + bd.toPlainString());
				ap.setAuctionId(auctionId);
				ap.setAuction(auction);
				// toPlainString avoids exponent notation, so a price of "1.5E3" is stored as
				// "1500" and a missing price as "0".
				ap.setPrice(bd.toPlainString());
				map.put(auctionId, ap);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;

	}

	/**
	 * Follows the same steps as getAuction: the same keys, the zero fallback for unparsable prices
	 * and the same partial result on a JSONException.
	 */
	public static Map<String, AuctionPrice> getAuction02(String json) {

		Map<String, AuctionPrice> map = new HashMap<String, AuctionPrice>();

		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {

				AuctionPrice ap = new AuctionPrice();
				JSONObject obj = array.getJSONObject(i);
				String auctionId = obj.getString("auctionId");
				String auction = obj.getString("attention");
				String price = obj.optString("price");
				BigDecimal bd;
				try {
					bd = new BigDecimal(price);
				} catch (Exception e) {

					bd = new BigDecimal(0);
				}
				Logger.debug(TAG, "auctionId:" + auctionId + "price:" + bd.toPlainString());
				ap.setAuctionId(auctionId);
				ap.setAuction(auction);
				ap.setPrice(bd.toPlainString());
				map.put(auctionId, ap);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;

	}

	/**
	 * Returns null unless "aggregations" holds a non-empty "defaultSort" array; each element's
	 * integer "key" maps to its integer "count", and a repeated key keeps the last count.
	 */
	public static HashMap<Integer, Integer> getLabelCounts(String json) {

		HashMap<Integer, Integer> map = null;
		try {
			JSONObject json_root = new JSONObject(json);
			if (!json_root.isNull("aggregations")) {
				JSONObject json_aggre = json_root.optJSONObject("aggregations");

				if (!json_aggre.isNull("defaultSort")) {

					JSONArray array = json_aggre.getJSONArray("defaultSort");
					if (array.length() > 0) {
						map = new HashMap<Integer, Integer>();
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);
							int count = obj.getInt("count");
							int key = obj.getInt("key");
							map.put(key, count);

						}
					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * The SearchMap is created before parsing starts, so the result is never null. A JSONException
	 * partway through leaves it partly filled: if "list" is missing, total is set but no items or
	 * aggregations are read.
	 */
	public static SearchMap getSearch(String json) {

		SearchMap searchMap = null;
		try {

			searchMap = new SearchMap();

			JSONObject json_root = new JSONObject(json);

			// optInt gives 0 when "total" is absent or not numeric.
			int total = json_root.optInt("total");

			searchMap.setTotal(total);

			JSONArray json_array = json_root.getJSONArray("list");
			// An empty "list" never calls setSearch, so the SearchMap keeps whatever default its
			// search field has.
			if (json_array.length() > 0) {
				List<Search> searchs = new ArrayList<Search>();
				for (int i = 0; i < json_array.length(); i++) {

					Search search = new Search();
					JSONObject obj = json_array.getJSONObject(i);

					if (!obj.isNull("title")) {
						String title = obj.getString("title");
						search.setTitle(title);
					}

					if (!obj.isNull("id")) {
						String id = obj.getString("id");
						search.setId(id);
					}

					// the root of the category path decides which field holds the attribute
					String attr = "";
					if (!obj.isNull("categoryPath")) {
						String categoryPath = obj.getString("categoryPath");
						if (!CommonUtils.isEmptyOrNull(categoryPath)) {
							// For "100/205", pathParts[0] is "100", which selects "character".
							String[] pathParts = categoryPath.split("/");

							if ("100".equals(pathParts[0]) || "157".equals(pathParts[0])) {
								attr = "character";
							} else if ("520".equals(pathParts[0])) {
								attr = "texture";
							} else if ("400".equals(pathParts[0])) {
								attr = "form";
							}
						}

					}

					// An attribute is copied only for the category roots matched above; other
					// roots leave attri unset.
					if (!obj.isNull(attr)) {
						search.setAttri(obj.getString(attr));
					}

					if (!obj.isNull("auctionNo")) {
						String auctionId = obj.getString("auctionNo");
						search.setAuctionId(auctionId);
					}
					if (!obj.isNull("serviceFee")) {
						String serviceFee = obj.getString("serviceFee");
						search.setServiceFee(serviceFee);
					}
					if (!obj.isNull("stage")) {

						String stage = obj.getString("stage");
						search.setStatus(stage);

					}
					if (!obj.isNull("category")) {

						String category = obj.getString("category");
						search.setCategory(category);

					}

					if (!obj.isNull("serviceRate")) {

						String serviceRate = obj.getString("serviceRate");
						search.setServiceRate(serviceRate);

					}

					if (!obj.isNull("isTrust")) {

						String isTrust = obj.optString("isTrust");
						search.setIsTrust(isTrust);

					}

					if (!obj.isNull("isWatched")) {

						boolean isWatched = obj.optBoolean("isWatched");
						search.setWatched(isWatched);

					}

					if (!obj.isNull("videoUrl")) {
						search.setVideoUrl(obj.optString("videoUrl"));
					}

					if (!obj.isNull("thumbnails")) {

						JSONArray thumbs_array = obj.getJSONArray("thumbnails");

						ArrayList<String> thumbs = new ArrayList<String>();

						for (int j = 0; j < thumbs_array.length(); j++) {
							JSONObject thumb = thumbs_array.getJSONObject(j);
							if (!thumb.isNull("url")) {
								String thumbsUrl = thumb.getString("url");
								thumbs.add(thumbsUrl);
							}
						}

						// The loop above skips thumbnails without "url", but the first entry's
						// "url" is read with getString, so a first thumbnail lacking it raises
						// JSONException and stops the whole parse.
						String picUrl = "";
						if (thumbs_array.length() > 0) {
							JSONObject pic = thumbs_array.getJSONObject(0);
							picUrl = pic.getString("url").toString();
						}
						search.setPicUrl(picUrl);
						search.setThumbs(thumbs);
					}

					if (!obj.isNull("images")) {

						JSONArray images_array = obj.getJSONArray("images");

						ArrayList<String> pics = new ArrayList<String>();

						for (int j = 0; j < images_array.length(); j++) {
							JSONObject pic = images_array.getJSONObject(j);
							if (!pic.isNull("url")) {
								String picUrl = pic.getString("url");
								pics.add(picUrl);
							}
						}

						search.setBigPicUrls(pics);
					}
					// endAt and isDelay always get a value, "" and 0 when absent, unlike most
					// fields, which stay unset.
					if (!obj.isNull("endAt")) {

						search.setEndAt(obj.getString("endAt"));
					} else {
						search.setEndAt("");
					}
					if (!obj.isNull("isDelay")) {

						search.setIsDelay(obj.optInt("isDelay"));
					} else {
						search.setIsDelay(0);
					}

					if (!obj.isNull("auctionType")) {

						search.setAuctionType(obj.getString("auctionType"));
					}
					String price = obj.optString("price");
					search.setPrice(CommonUtils.formatPrice(price));

					String from = obj.optString("from");
					search.setFrom(from);

					// Only items whose "from" is "bplus" have their id passed through
					// TextFormatter.ensureLPrefix.
					if ("bplus".equals(from)) {
						String id = search.getId();
						id = TextFormatter.ensureLPrefix(id);

						search.setId(id);
					}

					String merchantName = obj.optString("merchantName");
					search.setMerchantName(merchantName);

					// Every item parsed here is marked as not an auction.
					search.setAuction(false);

					searchs.add(search);

				}

				searchMap.setSearch(searchs);

				Logger.log("search");
			}

			// Each facet below turns an array of {key, count} objects into a map; a repeated key
			// keeps the last count, and an empty array calls no setter.
			if (!json_root.isNull("aggregations")) {

				JSONObject json_aggre = json_root.optJSONObject("aggregations");

				if (!json_aggre.isNull("category")) {

					JSONArray cate_array = json_aggre.getJSONArray("category");

					if (cate_array.length() > 0) {

						Map<String, String> cate = new HashMap<String, String>();
						SerizableMap cates = new SerizableMap();
						for (int i = 0; i < cate_array.length(); i++) {
							JSONObject obj = cate_array.getJSONObject(i);
							String count = obj.getString("count");
							String key = obj.getString("key");
							cate.put(key, count);

						}
						cates.setMap(cate);
						searchMap.setCategory(cates);
						Logger.log("category");
					}
				} else {
					// Category and character are cleared explicitly when absent, while form,
					// defaultSort and recommend are left untouched.
					searchMap.setCategory(null);
				}

				if (!json_aggre.isNull("character")) {

					JSONArray character_array = json_aggre.getJSONArray("character");

					if (character_array.length() > 0) {

						Map<String, String> character = new HashMap<String, String>();
						SerizableMap characters = new SerizableMap();
						for (int i = 0; i < character_array.length(); i++) {
							JSONObject obj = character_array.getJSONObject(i);
							String count = obj.getString("count");
							String key = obj.getString("key");
							character.put(key, count);

						}
						characters.setMap(character);
						searchMap.setCharacter(characters);
						Logger.log("character");
					}
				} else {
					searchMap.setCharacter(null);
				}

				if (!json_aggre.isNull("form")) {

					JSONArray form_array = json_aggre.getJSONArray("form");

					if (form_array.length() > 0) {

						Map<String, String> form = new HashMap<String, String>();
						SerizableMap forms = new SerizableMap();
						for (int i = 0; i < form_array.length(); i++) {
							JSONObject obj = form_array.getJSONObject(i);
							String count = obj.getString("count");
							String key = obj.getString("key");
							form.put(key, count);
							Logger.debug(TAG, "KEY:" + key);
						}
						forms.setMap(form);
						searchMap.setForm(forms);
						Logger.log("form");
					}
				}

				if (!json_aggre.isNull("defaultSort")) {

					JSONArray defaultSort_array = json_aggre.getJSONArray("defaultSort");

					if (defaultSort_array.length() > 0) {

						Map<String, String> defaultSort = new HashMap<String, String>();
						SerizableMap defaultSorts = new SerizableMap();
						for (int i = 0; i < defaultSort_array.length(); i++) {
							JSONObject obj = defaultSort_array.getJSONObject(i);
							String count = obj.getString("count");
							String key = obj.getString("key");
							defaultSort.put(key, count);
							Logger.debug(TAG, "KEY:" + key);
						}
						defaultSorts.setMap(defaultSort);
						searchMap.setDefaultSort(defaultSorts);
						Logger.log("defaultSort");
					}
				}

				if (!json_aggre.isNull("recommend")) {

					JSONArray recommend_array = json_aggre.getJSONArray("recommend");

					if (recommend_array.length() > 0) {

						// Unlike the string facets, recommend uses optInt, so a missing or
						// non-numeric key or count becomes 0, and several such entries collapse
						// onto key 0.
						Map<Integer, Integer> defaultSort = new HashMap<Integer, Integer>();
						for (int i = 0; i < recommend_array.length(); i++) {
							JSONObject obj = recommend_array.getJSONObject(i);
							int count = obj.optInt("count");
							int key = obj.optInt("key");
							defaultSort.put(key, count);
							Logger.debug(TAG, "KEY:" + key);
						}
						searchMap.setRecommend(defaultSort);
						Logger.log("recommend");
					}
				}

			}

		} catch (JSONException e) {

			e.printStackTrace();
		}
		return searchMap;
	}

}

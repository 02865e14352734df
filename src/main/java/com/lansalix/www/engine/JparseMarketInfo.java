/*
 * Turns a market listing JSON response into DetailCollectInfo items and reads its total count.
 * getMarketInfos walks the "list" array and copies each entry's optional fields when they are
 * present. It requires a price and one image field per entry, and builds the picture list from
 * either a single picPath or an images array, depending on the entry's "from" value.
 * getMarketTotal reads "total" from the same kind of response on its own, and the two methods
 * share no state.
 */
package com.lansalix.www.engine;

import com.lansalix.www.bean.DetailCollectInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 市场里的产品信息相关
 */
public class JparseMarketInfo {
    /**
     * 解析市场中产品信息
     */
    public static List<DetailCollectInfo> getMarketInfos(String jsonStr) {
        // Stays null unless "list" holds at least one entry, and is also what gets returned when
        // the JSON text itself cannot be parsed.
        List<DetailCollectInfo> marketInfos = null;
        try {
            JSONObject obj = new JSONObject(jsonStr);
            JSONArray ja = null;
            if (!obj.isNull("list")) {
                ja = obj.getJSONArray("list");
            }
            // A missing key, a JSON null and an empty array all return null rather than an empty
            // list, so callers must handle null for both no-data and parse failure.
            if (null == ja || ja.length() <= 0) {
                return null;
            }
            marketInfos = new ArrayList<>();
            marketInfos.clear();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                DetailCollectInfo item = new DetailCollectInfo();
                // Each optional field is copied only when it is present and non-null; otherwise
                // the item keeps whatever DetailCollectInfo starts with.
                if (!jo.isNull("id")) {
                    item.setId(jo.getString("id"));
                }
                if (!jo.isNull("auctionNo")) {
                    item.setAuctionId(jo.getString("auctionNo"));
                }
                if (!jo.isNull("name")) {
                    item.setName(jo.getString("name"));
                }
                if (!jo.isNull("status")) {
                    item.setStatus(jo.getString("status"));
                }
                if (!jo.isNull("auctionType")) {
                    item.setAuctionType(jo.getString("auctionType"));
                }
                if (!jo.isNull("bidStatus")) {
                    item.setBidStatus(jo.getString("bidStatus"));
                }
                // Only the exact text "true" sets the flag; any other present value sets false,
                // and an absent value leaves it unset.
                if (!jo.isNull("consignor")) {
                    if ("true".equals(jo.getString("consignor"))) {
                        item.setConsignor(true);
                    } else {
                        item.setConsignor(false);
                    }
                }
                if (!jo.isNull("moment")) {
                    item.setMoment(jo.getString("moment"));
                }
                if (!jo.isNull("categoryId")) {
                    item.setCategoryId(jo.getString("categoryId"));
                }
                if (!jo.isNull("characterName")) {
                    item.setCharacter(jo.getString("characterName"));
                }
                if (!jo.isNull("author")) {
                    item.setAuthor(jo.getString("author"));
                }
                if (!jo.isNull("attention")) {
                    if ("true".equals(jo.getString("attention"))) {
                        item.setAttention(true);
                    } else {
                        item.setAttention(false);
                    }
                }
                // price and the image field for the entry's type are read with get*, so each entry
                // must have them.
                // One missing field throws, and the caught exception returns the entries parsed
                // before it.
                item.setPrice(CommonUtils.formatPrice(jo.getString("price")));

                //bplus 商品的 id 需转换，图片只取 picPath
                String from = jo.optString("from");
                item.setFrom(from);
                // from comes from optString, which gives "" when the key is absent, so such
                // entries take the non-bplus path and must carry an images array.
                if ("bplus".equals(from)){
                    // Runs after the id copy above, so it rewrites the value read from "id".
                    item.setId(TextFormatter.ensureLPrefix(item.getId()));
                }
                item.setMerchantName(jo.optString("merchantName"));
                // Only the image field that the branch below uses is read.
                JSONArray images = "bplus".equals(from) ? null : jo.getJSONArray("images");
                String picPath = "bplus".equals(from) ? jo.getString("picPath") : null;
                ArrayList<String> imagUrls = new ArrayList<>();
                if (!"bplus".equals(from)) {
                    // Every image object must have a "src" string; one without it throws in the
                    // same way a missing price does.
                    for (int j = 0; j < images.length(); j++) {
                        JSONObject img = images.getJSONObject(j);
                        String src = img.getString("src");
                        imagUrls.add(src);
                    }
                } else {
                    // A bplus entry with an empty or null picPath gets an empty picture list.
                    if (!CommonUtils.isEmptyOrNull(picPath)) {
                        imagUrls.add(picPath);
                    }
                }
                item.setPicUrls(imagUrls);
                marketInfos.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return marketInfos;
    }

    /**
     * 获取市场信息总条数
     */
    public static int getMarketTotal(String jsonStr) {
        // Returns 0 both when "total" really is 0 and when parsing fails for any reason, since
        // every exception is caught.
        int total = 0;
        try {
            JSONObject jo = new JSONObject(jsonStr);
            total = jo.getInt("total");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }
}

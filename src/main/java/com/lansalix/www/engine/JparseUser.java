/*
 * Turns JSON response text from the server into the app's bean objects and, for category data,
 * into SharedPreferences entries. getTree is the multi-step entry point. It saves a "desc" object
 * into the "desc" preferences and turns a "tree" object into nested maps through parseArray.
 * getRoot and then getChilderTwo through getChildFive walk those maps level by level, and each
 * pass reads the "#"-joined key lists that the pass before it wrote into the "tree" preferences.
 * The other parsers are independent: each builds a fresh bean or list from one response string,
 * and most catch JSONException and return whatever was filled before the failure. Static fields
 * hold the last Context, the opened preferences and parseArray's working maps, so getTree,
 * parseSubscri and parsePro replace them on every call.
 */
package com.lansalix.www.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.online.module.bean.User;
import com.lansalix.www.bean.Account;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Bidd;
import com.lansalix.www.bean.BiddMap;
import com.lansalix.www.bean.Contact;
import com.lansalix.www.bean.Cousult;
import com.lansalix.www.bean.DispatchConfirm;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.FundsDetail;
import com.lansalix.www.bean.LogisticTypeFees;
import com.lansalix.www.bean.Meta;
import com.lansalix.www.bean.Name;
import com.lansalix.www.bean.Occupy;
import com.lansalix.www.bean.Order;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.Logger;
import app.util.TextFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All parsers except getUser and getSettingInfo are static, and the static state below is shared
 * by every caller, so two overlapping getTree or parseArray calls would work on the same maps and
 * preference files.
 */
public class JparseUser {
    /**
     * Last Context passed to getTree, parseSubscri or parsePro; it is only used to open
     * SharedPreferences files.
     */
    private static Context context;
    /**
     * The "tree" file: key "root" holds the top-level keys, and each node key that has a map below
     * it holds its numerically sorted child keys, every list joined and terminated by "#".
     */
    private static SharedPreferences spTree;
    /**
     * The "desc" file: each key of the "desc" object mapped to its text, plus "000" mapped to
     * "全部".
     */
    private static SharedPreferences spDesc;
    /**
     * The "cateTree" file: the same node keys as spTree, but every child list starts with "000#"
     * so that a list offers the all-entry first.
     */
    private static SharedPreferences spCataTree;
    /**
     * The "property" file written by parsePro, mapping id to name.
     */
    private static SharedPreferences spPro;
    /**
     * The "subscri" file written by parseSubscri under the key "sub".
     */
    private static SharedPreferences spSub;
    /**
     * Result map of parseArray; it is cleared and refilled on each call and returned itself, so a
     * caller holding an earlier result sees it replaced.
     */
    private static Map level1 = new HashMap();
    /**
     * Working maps for the second to fifth key levels of parseArray; each is reassigned to a new
     * HashMap whenever a node at the level above has an object value, and is then stored inside
     * its parent.
     */
    private static Map level2;
    private static Map level3;
    private static Map level4;
    private static Map level5;
    private static Map temp1;
    private static Map temp2;
    private static Map temp3;
    private static Map temp4;
    /**
     * Nested map from the last getTree call; it is the same instance as level1.
     */
    private static Map tree;
    /**
     * Key-to-text map filled by parseDesc from the last getTree "desc" object.
     */
    private static Map<String, String> desc;

    public JparseUser() {
    }

    /**
     * Expects treeJson with "desc" and "tree" objects. The steps must run in this order: parseDesc
     * needs spDesc and desc set here, getRoot writes "root", and each getChild pass reads the
     * lists written by the pass before it. Any exception stops the remaining steps but keeps what
     * earlier steps already committed. This includes a missing object, a JSON error, or a
     * non-numeric key reaching getChild.
     */
    public static void getTree(String treeJson, Context ct) {
        context = ct;
        // 根节点
        spTree = context.getSharedPreferences("tree", Context.MODE_PRIVATE);
        spDesc = context.getSharedPreferences("desc", Context.MODE_PRIVATE);
        spCataTree = context.getSharedPreferences("cateTree",
                Context.MODE_PRIVATE);
        try {
            // desc is recreated on each call, so the in-memory map holds only this call's keys,
            // while the "desc" file keeps any older key that is not overwritten.
            desc = new HashMap();
            JSONObject obj = new JSONObject(treeJson).getJSONObject("desc");

            // Descriptions are saved before the tree is parsed, so they are stored even when the
            // tree part fails.
            parseDesc(obj);

            // The input is parsed a second time here; a missing "tree" object throws and ends the
            // method after the descriptions are already saved.
            JSONObject jsonTree = new JSONObject(treeJson).getJSONObject("tree");
            tree = parseArray(jsonTree);
            // Writes "root" first; the level passes below read the root keys back from spTree
            // rather than from the map.
            getRoot(tree);

            // 二级节点
            getChilderTwo(tree);
            // 三级节点
            getChildThree(tree);

            // 四级节点
            getChildFour(tree);

            // 五级节点
            getChildFive(tree);

        } catch (Exception e) {
            // The failure is only printed, so callers get no signal that the tree files may be
            // partly written.
            e.printStackTrace();
            return;
        }

    }

    /**
     * 获取根节点的值
     *
     * @param data
     */

    public static void getRoot(Map data) {
        // Joins every String key of the top-level map as "k1#k2#" in HashMap iteration order, not
        // sorted, and stores it under "root". The commit runs once per key, so the stored value
        // grows with each key and the last commit holds the full list. For an empty map nothing is
        // written, and a "root" from an earlier call stays.
        Set set = data.keySet();
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        SharedPreferences.Editor editor = spTree.edit();
        while (it.hasNext()) {
            Object o = it.next();
            // Non-String keys are skipped; keys produced by parseArray are JSON names and
            // therefore Strings.
            if (o instanceof String) {
                sb.append(o + "#");
                editor.putString("root", sb.toString());
                editor.commit();
            }
        }
        Logger.log("root:" + sb.toString());

    }

    // 二级菜单
    public static void getChilderTwo(Map data) {
        // Second pass: stores the children of every root key whose value in data is a map, under
        // that root key. The children go into both files, sorted plain in "tree" and with "000#"
        // first in "cateTree". A root whose value was the leaf "0" gets no entry. Example: root
        // "1#2#" with data {"1":{"12":"0","3":"0"},"2":"0"} stores tree "1" = "3#12#" and cateTree
        // "1" = "000#3#12#". A null "root" means getRoot wrote nothing, and the pass does nothing.
        String strRoot = spTree.getString("root", null);
        SharedPreferences.Editor editor = spTree.edit();
        SharedPreferences.Editor cataEditor = spCataTree.edit();
        if (strRoot != null) {
            // String.split drops trailing empty strings, so "1#2#" gives two keys, not three.
            String rootKey[] = strRoot.split("#");
            for (int i = 0; i < rootKey.length; i++) {
                String strChild = rootKey[i];
                Object obj = data.get(strChild);
                if (obj instanceof Map) {
                    Map mapTemp = (Map) obj;
                    editor.putString(strChild, getChild(mapTemp, true));
                    editor.commit();
                    cataEditor.putString(strChild, getChild(mapTemp, false));
                    cataEditor.commit();
                }
            }

        }

    }

    // 三级菜单
    public static void getChildThree(Map data) {
        // Third pass: follows each root key's stored child list to the second-level maps and
        // stores, under each second-level key, the sorted keys of the map below it. Both files are
        // flat, so node keys need to be unique across levels; an equal key at a deeper level
        // replaces the list written earlier.
        String strRoot = spTree.getString("root", null);
        SharedPreferences.Editor editor = spTree.edit();
        SharedPreferences.Editor cataEditor = spCataTree.edit();
        if (strRoot != null) {
            // 一级菜单的key
            String rootKey[] = strRoot.split("#");
            for (int i = 0; i < rootKey.length; i++) {
                String key = rootKey[i];
                // A null list means this root's value was not a map in the previous pass, so there
                // is nothing below it to visit.
                String level2Child = spTree.getString(key, null);
                // 如果该节点存在子节点则开始查找
                if (level2Child != null && data.get(key) instanceof Map) {
                    Map mapTemp = (Map) data.get(key);
                    // 二级菜单key
                    String keyTwo[] = level2Child.split("#");
                    for (int m = 0; m < keyTwo.length; m++) {
                        // 获取二级菜单中的每个key
                        String keyTwoLast = keyTwo[m];
                        Object obj = mapTemp.get(keyTwoLast);
                        if (obj instanceof Map) {
                            Map mapLast = (Map) obj;
                            editor.putString(keyTwoLast, getChild(mapLast, true));
                            editor.commit();
                            cataEditor.putString(keyTwoLast,
                                    getChild(mapLast, false));
                            cataEditor.commit();

                        }
                    }

                }

            }

        }

    }

    // 四级菜单
    public static void getChildFour(Map data) {
        // Fourth pass: the same walk one level deeper. It descends root, second and third levels
        // using the lists from "tree", and stores each third-level key's sorted child keys. A
        // level is entered only when its key has a stored list and its value in data is a map, so
        // a leaf "0" anywhere ends that branch.
        String strRoot = spTree.getString("root", null);
        SharedPreferences.Editor editor = spTree.edit();
        SharedPreferences.Editor cataEditor = spCataTree.edit();
        if (strRoot != null) {
            // 一级菜单的key
            String rootKey[] = strRoot.split("#");
            for (int i = 0; i < rootKey.length; i++) {
                String key = rootKey[i];
                String level2Child = spTree.getString(key, null);
                // 如果该节点存在子节点则开始查找
                if (level2Child != null && data.get(key) instanceof Map) {
                    Map mapTemp = (Map) data.get(key);
                    // 二级菜单key
                    String keyTwo[] = level2Child.split("#");
                    for (int m = 0; m < keyTwo.length; m++) {
                        // 获取二级菜单中的每个key
                        String keyTwoLast = keyTwo[m];
                        // This list was written by getChildThree, which is why that pass has to
                        // run before this one.
                        String strThree = spTree.getString(keyTwoLast, null);
                        if (strThree != null && mapTemp.get(keyTwoLast) instanceof Map) {
                            Map twoMap = (Map) mapTemp.get(keyTwoLast);
                            String threeKey[] = strThree.split("#");
                            // 3级key
                            for (int k = 0; k < threeKey.length; k++) {
                                String keyThreeLast = threeKey[k];
                                Object threeObj = twoMap.get(keyThreeLast);
                                if (threeObj instanceof Map) {
                                    Map threeMap = (Map) threeObj;
                                    editor.putString(keyThreeLast,
                                            getChild(threeMap, true));
                                    editor.commit();
                                    cataEditor.putString(keyThreeLast,
                                            getChild(threeMap, false));
                                    cataEditor.commit();
                                }
                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * 五级菜单
     */
    public static void getChildFive(Map data) {
        // Deepest pass: follows the stored lists through the second- and third-level keys, then
        // for each fourth-level key whose value is a map stores its sorted child keys, the fifth
        // level. Fifth-level values are always text in parseArray's output, so no further pass is
        // needed.
        String strRoot = spTree.getString("root", null);
        SharedPreferences.Editor editor = spTree.edit();
        SharedPreferences.Editor cataEditor = spCataTree.edit();
        if (strRoot != null) {
            // 一级菜单的key
            String rootKey[] = strRoot.split("#");
            for (int i = 0; i < rootKey.length; i++) {
                String key = rootKey[i];
                String level2Child = spTree.getString(key, null);
                // 如果该节点存在子节点则开始查找
                if (level2Child != null && data.get(key) instanceof Map) {
                    Map mapTemp = (Map) data.get(key);
                    // 二级菜单key
                    String keyTwo[] = level2Child.split("#");
                    for (int m = 0; m < keyTwo.length; m++) {
                        // 获取二级菜单中的每个key
                        String keyTwoLast = keyTwo[m];
                        String strThree = spTree.getString(keyTwoLast, null);
                        if (strThree != null && mapTemp.get(keyTwoLast) instanceof Map) {
                            Map twoMap = (Map) mapTemp.get(keyTwoLast);
                            String threeKey[] = strThree.split("#");
                            // 3级key
                            for (int k = 0; k < threeKey.length; k++) {
                                String keyThreeLast = threeKey[k];
                                // strFive is the third-level node's child list written by
                                // getChildFour, so its entries are fourth-level keys.
                                String strFive = spTree
                                        .getString(keyThreeLast, null);
                                if (strFive != null && twoMap.get(keyThreeLast) instanceof Map) {
                                    Map threeMap = (Map) twoMap
                                            .get(keyThreeLast);
                                    String fiveKey[] = strFive.split("#");
                                    for (int j = 0; j < fiveKey.length; j++) {
                                        // 获取5级菜单的key
                                        String keyFiveLast = fiveKey[j];
                                        Object fiveObj = threeMap
                                                .get(keyFiveLast);

                                        if (fiveObj instanceof Map) {
                                            Map fiveMap = (Map) fiveObj;
                                            editor.putString(keyFiveLast,
                                                    getChild(fiveMap, true));
                                            editor.commit();
                                            cataEditor.putString(keyFiveLast,
                                                    getChild(fiveMap, false));
                                            cataEditor.commit();

                                        }
                                    }

                                }

                            }

                        }

                    }

                }

            }
        }
    }

    /**
     * 获取子节点同时进行排序
     *
     * @param isDesc 为 false 时在首位加入 "000"（全部）
     */
    public static String getChild(Map ss, boolean isDesc) {
        // Builds the sorted child list of one node. Keys are compared as int, so every key must be
        // numeric text within int range. Otherwise Integer.parseInt throws NumberFormatException,
        // and when called from getTree this ends the remaining passes.
        Set set = ss.keySet();
        StringBuilder sb = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o instanceof String)
                sb.append(o + "#");
        }
        // 升序
        String arr[] = sb.toString().split("#");
        // Exchange sort, ascending by numeric value: each position i is swapped with any later,
        // smaller entry. Example: keys "12", "3" and "7" give "3", "7", "12", where a text sort
        // would give "12", "3", "7".
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = i + 1; j < arr.length; j++) {
                if (Integer.parseInt(arr[i]) > Integer.parseInt(arr[j])) {
                    String temp = arr[i];
                    arr[i] = arr[j];
                    arr[j] = temp;
                }
            }
        }

        StringBuffer sbb = new StringBuffer();
        // isDesc true gives the plain list used for "tree"; false prepends "000", which parseDesc
        // maps to "全部", for "cateTree". Example: "3#7#12#" versus "000#3#7#12#".
        if (isDesc) {

            for (int i = 0; i < arr.length; i++) {
                sbb.append(arr[i] + "#");
            }

        } else {
            for (int i = -1; i < arr.length; i++) {
                if (i == -1) {
                    sbb.append("000#");
                } else {
                    sbb.append(arr[i] + "#");
                }
            }

        }

        return sbb.toString();
    }

    /**
     * Converts a JSON object into nested HashMaps of up to five key levels. A value whose text is
     * "0" is kept as the string "0" and ends its branch. Any other value is read as a JSON object
     * and replaced by the map of its children. At the fifth level every value is kept as text,
     * objects included. Example: {"1":{"11":"0","12":{"121":"0"}},"2":"0"} gives maps of the same
     * shape, with "2" and the "0" leaves as strings.
     */
    public static Map parseArray(JSONObject jsonObj) {
        level1.clear();
        Iterator<String> keysIt = jsonObj.keys();
        while (keysIt.hasNext()) {
            try {
                String key1 = keysIt.next();
                String value1 = jsonObj.getString(key1);
                // getString returns the text of any value, so a number 0 also counts as a leaf
                // here, while any other non-object value, such as 1 or an array, makes
                // getJSONObject throw below.
                if (value1.equals("0")) {
                    Logger.log("key1:" + key1);
                    level1.put(key1, value1);
                    continue;
                } else {
                    // The raw text is put first and replaced by level2 after the loop. If a nested
                    // getJSONObject throws, the catch leaves this key with that text, or with the
                    // partly filled map already put by a "0" child.
                    level1.put(key1, value1);
                    JSONObject jsonObj1 = jsonObj.getJSONObject(key1);// 一
                    Iterator<String> keysIt1 = jsonObj1.keys();
                    level2 = new HashMap();
                    while (keysIt1.hasNext()) {
                        String key2 = keysIt1.next();
                        String value2 = jsonObj1.getString(key2);
                        if (value2.equals("0")) {
                            level2.put(key2, value2);
                            // The put after the loop would store the same map; this one only
                            // matters when a later sibling throws and the loop is abandoned.
                            level1.put(key1, level2);
                            continue;
                        } else {
                            level2.put(key2, value2);

                            JSONObject jsonObj2 = jsonObj1.getJSONObject(key2);// 二
                            Iterator<String> keysIt2 = jsonObj2.keys();
                            level3 = new HashMap();

                            while (keysIt2.hasNext()) {
                                String key3 = keysIt2.next();
                                String value3 = jsonObj2.getString(key3);

                                if (value3.equals("0")) {
                                    level3.put(key3, value3);
                                    level2.put(key2, level3);
                                    continue;
                                } else {
                                    level3.put(key3, value3);
                                    JSONObject jsonObj3 = jsonObj2
                                            .getJSONObject(key3);// 三
                                    Iterator<String> keysIt3 = jsonObj3.keys();
                                    level4 = new HashMap();

                                    while (keysIt3.hasNext()) {
                                        String key4 = keysIt3.next();
                                        String value4 = jsonObj3.getString(key4);
                                        if (value4.equals("0")) {
                                            level4.put(key4, value4);
                                            level3.put(key3, level4);
                                            continue;
                                        } else {
                                            level4.put(key4, value4);
                                            JSONObject jsonObj4 = jsonObj3
                                                    .getJSONObject(key4);
                                            Iterator<String> keysIt4 = jsonObj4
                                                    .keys();
                                            // Fifth level: values are stored as their text without
                                            // checking for "0" and without descending further.
                                            level5 = new HashMap();

                                            while (keysIt4.hasNext()) {
                                                String key5 = keysIt4.next();
                                                String value5 = jsonObj4
                                                        .getString(key5);
                                                level5.put(key5, value5);
                                                continue;
                                            }
                                            level4.put(key4, level5);
                                            continue;

                                        }

                                    }

                                    level3.put(key3, level4);
                                    continue;

                                }

                            }

                            level2.put(key2, level3);
                            continue;
                        }

                    }

                    level1.put(key1, level2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

        }
        // Returns the shared static map, not a copy.
        return level1;
    }

    /**
     * 解析用户信息
     */
    public User getUser(String resp) {
        // "id", "nickname", "status", "totalAccount" and the "nicknames" array are read with
        // getString or getJSONArray. These throw when the key is absent and end parsing with the
        // fields set so far. The other fields use opt reads or isNull checks and may be missing.
        User user = new User();
        try {
            JSONObject jsonObj = new JSONObject(resp);
            user.setId(jsonObj.getString("id"));
            user.setName(jsonObj.getString("nickname"));
            user.setBankName(jsonObj.optString("bankName"));
            // optLong gives 0 when quota is absent or not numeric.
            user.setQuota(jsonObj.optLong("quota"));
            user.setStatus(jsonObj.getString("status"));
            if (!jsonObj.isNull("contactState"))
                user.setContactState(jsonObj.getString("contactState"));
            if (!jsonObj.isNull("addressState"))
                user.setAddressState(jsonObj.getString("addressState"));
            if (!jsonObj.isNull("feedbacks"))
                user.setFeedBack(jsonObj.getString("feedbacks"));
            user.setTotalAccount(jsonObj.getString("totalAccount"));
            // Only the size of "nicknames" is kept, as the nickname count; its entries are not
            // read.
            JSONArray jsonArrayDropName = jsonObj.getJSONArray("nicknames");
            user.setNickNameCount(jsonArrayDropName.length());
        } catch (JSONException e) {
            e.printStackTrace();
            return user;

        }
        return user;
    }

    /**
     * 解析拍物返回数据
     */
    public static BiddMap getBidd(String resp) {
        // Parses an auction list response into a BiddMap holding "total", the item list and the
        // three "aggregations" filter maps. "list" and "aggregations" are both required. A
        // JSONException at any point returns bm with whatever was already set, so a missing
        // "aggregations" keeps the items but drops every filter map.
        BiddMap bm = new BiddMap();

        try {
            JSONObject jsonObj = new JSONObject(resp);
            bm.setTotal(jsonObj.optInt("total"));
            JSONArray array = jsonObj.getJSONArray("list");
            // setBidd is only reached inside the loop, so an empty list, or one where every entry
            // is skipped, leaves the BiddMap's list unset.
            if (array.length() > 0) {
                List<Bidd> listBidd = new ArrayList<Bidd>();
                listBidd.clear();
                for (int i = 0; i < array.length(); i++) {
                    Bidd bidd = new Bidd();
                    JSONObject orderJson = array.getJSONObject(i);
                    String id = orderJson.optString("id");
                    // Entries whose id is JSON null come back from optString as the text "null"
                    // and are skipped. "auctionNo", "name", "auctionType" and "moment" are then
                    // required, and a missing one aborts the rest of the list.
                    if (null != id && !id.equals("null")) {
                        bidd.setId(id);
                        bidd.setAuctionNo(orderJson.getString("auctionNo"));
                        bidd.setName(orderJson.getString("name"));
                        bidd.setAuctionType(orderJson.getString("auctionType"));
                        // images and thumbnails are optional, but each element must be an object
                        // with "src"; otherwise getJSONObject or getString throws and parsing
                        // stops.
                        JSONArray picArray = orderJson.optJSONArray("images");
                        ArrayList<String> piclist = new ArrayList<String>();
                        if (picArray != null) {
                            for (int j = 0; j < picArray.length(); j++) {
                                JSONObject picJson = picArray.getJSONObject(j);
                                piclist.add(picJson.getString("src"));
                            }
                            bidd.setPicUrls(piclist);
                        }
                        ArrayList<String> thumblist = new ArrayList<String>();
                        if (!orderJson.isNull("thumbnails")) {
                            JSONArray thumbArray = orderJson.optJSONArray("thumbnails");
                            if (thumbArray != null) {
                                for (int j = 0; j < thumbArray.length(); j++) {
                                    JSONObject picJson = thumbArray.getJSONObject(j);
                                    thumblist.add(picJson.getString("src"));
                                }
                                bidd.setThumbnails(thumblist);
                            }
                        }
                        String moment = orderJson.getString("moment");
                        // A JSON null moment reads as the text "null" and is shown as a single
                        // space.
                        if (moment.equals("null")) {
                            bidd.setTime(" ");
                        } else
                            bidd.setTime(moment);
                        String price = orderJson.optString("price");
                        // optString returns empty text for an absent key, so formatPrice also
                        // receives empty text when price or endPrice is missing.
                        if (price != null)
                            bidd.setPrices(CommonUtils.formatPrice(price));
                        String endPrice = orderJson.optString("endPrice");
                        if (endPrice != null) {
                            bidd.setEndPrice(CommonUtils.formatPrice(endPrice));
                        }
                        String categoryId = orderJson.optString("categoryId");
                        if (categoryId != null) {
                            bidd.setCategoryId(categoryId);
                        }
                        String character = orderJson.optString("character");

                        // The text "null" means no attribute and is shown as "无".
                        if (character.equals("null")) {
                            bidd.setAttiName("无");
                        } else
                            bidd.setAttiName(character);
                        String characterName = orderJson
                                .optString("characterName");
                        if (CommonUtils.isEmptyOrNull(characterName)) {
                            bidd.setCharacterName("");

                        } else {
                            bidd.setCharacterName(characterName);
                        }
                        bidd.setIsBook(orderJson.optString("isBooked"));
                        // Status "0" sets pay state "0" and send state -1; any other status leaves
                        // both at the Bidd defaults.
                        String stauts = orderJson.optString("status");
                        if (stauts.equals("0")) {
                            bidd.setPayState("0");
                            bidd.setSendState(-1);
                        }
                        int isLend = orderJson.optInt("isLend");
                        // 标记为出借商品，SendState为状态码-2 1为出借 0 非出借
                        if (1 == isLend) {
                            bidd.setSendState(-2);
                            bidd.setIsLend("1");
                        } else {
                            bidd.setIsLend("0");
                        }
                        //多平台标记
                        String from = orderJson.optString("from");
                        bidd.setFrom(from);
                        // Items from the "bplus" source get the id already set from the raw value
                        // passed again through TextFormatter.ensureLPrefix.
                        if ("bplus".equals(from)) {
                            bidd.setId(TextFormatter.ensureLPrefix(bidd.getId()));
                        }
                        bidd.setMerchantName(orderJson.optString("merchantName"));
                        bidd.setState(stauts);
                        // auctionNum is only set when present and non-null; getInt throws on
                        // non-numeric text.
                        if (!orderJson.isNull("auctionNum"))
                            bidd.setAuctionNum(orderJson.getInt("auctionNum"));
                        listBidd.add(bidd);
                        // The same list instance is set after every kept entry, so repeating the
                        // call only rebinds it.
                        bm.setBidd(listBidd);
                    }

                }
            }
            JSONObject aggregationsJson = jsonObj
                    .getJSONObject("aggregations");
            // "category", "character" and "form" are each copied key by key as text into a HashMap
            // wrapped in a SerizableMap. An absent or null one leaves its field unset, while a
            // non-object value throws and ends the method.
            if (!aggregationsJson.isNull("category")) {
                JSONObject cataJson = aggregationsJson
                        .getJSONObject("category");
                if (cataJson != null) {
                    Map mapCata = new HashMap();
                    SerizableMap serMap = new SerizableMap();
                    Iterator it = cataJson.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = cataJson.getString(key);
                        mapCata.put(key, value);
                    }
                    serMap.setMap(mapCata);
                    Logger.log("map:" + mapCata.toString());
                    bm.setCategory(serMap);
                    Logger.log("category");
                }
            }
            if (!aggregationsJson.isNull("character")) {
                JSONObject atti = aggregationsJson.getJSONObject("character");
                if (atti != null) {
                    Map map = new HashMap();
                    SerizableMap serMap = new SerizableMap();
                    Iterator itt = atti.keys();
                    while (itt.hasNext()) {
                        String key = (String) itt.next();
                        String value = atti.getString(key);
                        map.put(key, value);
                    }
                    serMap.setMap(map);
                    bm.setCharacter(serMap);
                    Logger.log("character");
                }
            }
            if (!aggregationsJson.isNull("form")) {
                JSONObject form = aggregationsJson.getJSONObject("form");
                if (form != null) {
                    Map map = new HashMap();
                    SerizableMap serMap = new SerizableMap();
                    Iterator itt = form.keys();
                    while (itt.hasNext()) {
                        String key = (String) itt.next();
                        String value = form.getString(key);
                        map.put(key, value);
                    }
                    serMap.setMap(map);
                    bm.setForm(serMap);
                    Logger.log("character");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return bm;
        }
        return bm;
    }

    /**
     * 解析订单列表返回数据
     */
    public static List<Order> getOrderList(String resp) {
        // Builds the order summary list. Every field uses opt reads, so a missing field becomes
        // empty text before reaching the converters. Unlike getOrder, "type" is kept raw here.
        List<Order> list = new ArrayList<Order>();

        try {
            JSONObject orderJsonBase = new JSONObject(resp);
            // A missing or null "list" returns an empty list, never null.
            if (!orderJsonBase.isNull("list")) {
                JSONArray jsonArray = orderJsonBase.optJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Order order = new Order();
                    JSONObject orderJson = jsonArray.optJSONObject(i);
                    order.setId(orderJson.optString("id"));
                    order.setCount(orderJson.optString("count"));
                    // convertOrderStatus turns the numeric status into display text; unknown codes
                    // become "未知".
                    order.setState(convertOrderStatus(orderJson.optString("status")));
                    order.setWay(orderJson.optString("type"));
                    order.setDate(CommonUtils.formatDate(orderJson
                            .optString("createdAt")));
                    list.add(order);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return list;
        }

        return list;
    }

    /**
     * 解析订单详情
     */
    public static Order getOrder(String resp) {
        // Builds one order's details. All reads are opt reads, so the shown JSON calls only throw
        // when resp is not a JSON object, which returns an empty Order.
        Order order = new Order();
        try {
            JSONObject orderJson = new JSONObject(resp);
            order.setId(orderJson.optString("id")); // 订单编号
            order.setCount(orderJson.optString("count"));
            order.setAmount(orderJson.optString("amount"));
            order.setState(convertOrderStatus(orderJson.optString("status")));
            // Type "0" shows the logistic type name, "1" the self-pickup text, and anything else
            // "未知".
            order.setWay(convertType(orderJson.optString("type"), orderJson.optString("logisticTypeName")));
            order.setDate(CommonUtils.extractDatePart(orderJson.optString("createdAt")));
            JSONArray addressArray = orderJson.optJSONArray("address");
            // Only the first entry of the "address" array is used; an absent array or a non-object
            // first entry leaves the address unset.
            JSONObject addressObj = addressArray != null ? addressArray.optJSONObject(0) : null;
            if (addressObj != null) {
                String addressJson = convertAddress(addressObj);
                order.setAddress(addressJson);
            }

            String oderNote = orderJson.optString("remark");
            // An empty or missing remark, and likewise userName, falls back to "未知".
            order.setNote(CommonUtils.isEmptyOrNull(oderNote) ? "未知" : oderNote);

            String oderUserName = orderJson.optString("userName");
            order.setUsername(CommonUtils.isEmptyOrNull(oderUserName) ? "未知" : oderUserName);
            // format order orderBookingDate
            order.setBookingDate(CommonUtils.formatDateSafe(orderJson
                    .optString("bookingDate")));

        } catch (JSONException e) {
            e.printStackTrace();
            return order;
        }
        return order;
    }

    /**
     * 将订单状态码转换为汉字。
     *
     * @param status 订单状态码
     * @return 订单状态对应汉字
     */
    private static String convertOrderStatus(String status) {
        // Maps the numeric status text. Codes other than 0 to 4 and 6, such as "5", and input that
        // isEmptyOrNull rejects all give "未知". Example: "2" gives "待发货".
        String convert = "未知";
        if (!CommonUtils.isEmptyOrNull(status)) {
            if ("0".equals(status)) {
                convert = "待受理";
            } else if ("1".equals(status)) {
                convert = "出库中";
            } else if ("2".equals(status)) {
                convert = "待发货";
            } else if ("3".equals(status)) {
                convert = "已收货";
            } else if ("4".equals(status)) {
                convert = "已取消";
            }
            else if ("6".equals(status)) {
                convert = "待收货";
            }
        }
        return convert;
    }

    /**
     * 将配送方式转换为汉字。
     *
     * @param type 0 物流；1 自提。根据此类型，返回物流名或“自提”
     * @return 配送方式对应汉字
     */
    private static String convertType(String type, String logisticTypeName) {
        // With type "0" the result is logisticTypeName as given; getOrder passes it from
        // optString, so an absent name yields empty text rather than "未知".
        String convert = "未知";
        if ("0".equals(type)) {
            convert = logisticTypeName;
        } else if ("1".equals(type)) {
            convert = "自提";
        }
        return convert;
    }

    /**
     * 将地址JSON格式转为字符串。
     *
     * @param address 地址JSON对象
     * @return 格式化后的字符串
     */
    private static String convertAddress(JSONObject address) {
        // A non-empty receiver is written first and followed by one space. Country, province, city
        // and street address are then appended with no separator between them, each passed through
        // CommonUtils.trimNull.
        String convertedAdd;
        String name = address.optString("receiver");
        String country = address.optString("country");
        String province = address.optString("province");
        String city = address.optString("city");
        StringBuilder sbAdd = new StringBuilder();
        sbAdd.append(CommonUtils.isEmptyOrNull(name) ? "" : CommonUtils.trimNull(name) + " ");
        sbAdd.append(CommonUtils.trimNull(country));
        sbAdd.append(CommonUtils.trimNull(province));
        sbAdd.append(CommonUtils.trimNull(city));
        String addressDetail = address.optString("address");
        sbAdd.append(CommonUtils.trimNull(addressDetail));
        convertedAdd = sbAdd.toString();
        return convertedAdd;
    }

    /**
     * 解析收藏(关注)返回数据
     */
    public static List<Bidd> parseAtten(String resp) {
        // Parses the followed-items list into Bidd objects. Unlike getBidd, every field is
        // optional and set only when present and non-null, and no entry is skipped. A
        // JSONException, such as a non-array "images" or a non-object image, ends parsing and
        // returns the items added so far.
        List<Bidd> listBidd = new ArrayList<Bidd>();
        try {
            JSONObject jsonObj = new JSONObject(resp);
            if (!jsonObj.isNull("list")) {
                JSONArray array = jsonObj.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    Bidd bidd = new Bidd();
                    JSONObject orderJson = array.getJSONObject(i);
                    if (!orderJson.isNull("id")) {
                        bidd.setId(orderJson.getString("id"));
                    }
                    if (!orderJson.isNull("auctionNo")) {
                        bidd.setAuctionNo(orderJson.getString("auctionNo"));
                    }
                    if (!orderJson.isNull("name")) {
                        bidd.setName(orderJson.getString("name"));
                    }
                    if (!orderJson.isNull("status")) {
                        bidd.setState(orderJson.getString("status"));
                    }
                    if (!orderJson.isNull("moment")) {
                        bidd.setTime(orderJson.getString("moment"));
                    }
                    if (!orderJson.isNull("categoryId")) {
                        bidd.setCategoryId(orderJson.getString("categoryId"));
                    }
                    if (!orderJson.isNull("price")) {
                        bidd.setPrices(CommonUtils.formatPrice(orderJson.getString("price")));
                    }
                    if (!orderJson.isNull("character")) {
                        bidd.setAttiName(orderJson.getString("character"));
                    }
                    String characterName = orderJson.optString("characterName");
                    // A blank characterName becomes a single space here, whereas getBidd stores an
                    // empty string.
                    if (CommonUtils.isEmptyOrNull(characterName)) {
                        bidd.setCharacterName(" ");
                    } else {
                        bidd.setCharacterName(characterName);
                    }
                    // Only presence matters: the value is read but not used, and any non-null
                    // "attention" marks the item as followed.
                    if (!orderJson.isNull("attention")) {
                        orderJson.getString("attention");
                        bidd.setAttention(true);
                    }
                    if (!orderJson.isNull("images")) {
                        JSONArray picArray = orderJson.getJSONArray("images");
                        ArrayList<String> piclist = new ArrayList<String>();
                        for (int j = 0; j < picArray.length(); j++) {
                            JSONObject picJson = picArray.getJSONObject(j);
                            // Image entries without a non-null "src" are dropped rather than
                            // failing the item.
                            if (!picJson.isNull("src"))
                                piclist.add(picJson.getString("src"));
                        }
                        bidd.setPicUrls(piclist);
                    }
                    // 平台标示符域
                    String from = orderJson.optString("from");
                    bidd.setFrom(from);
                    if ("bplus".equals(from)) {
                        bidd.setId(TextFormatter.ensureLPrefix(bidd.getId()));
                    }
                    bidd.setMerchantName(orderJson.optString("merchantName"));
                    listBidd.add(bidd);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return listBidd;
        }

        return listBidd;
    }

    /**
     * 解析咨询返回数据
     */
    public static List<Cousult> parseConsult(String resp) {
        // "subject", "content" and "reply" are all required. An entry missing any of them ends
        // parsing and returns the entries read before it.
        List<Cousult> listConsult = new ArrayList<Cousult>();
        try {
            JSONObject jsonObj = new JSONObject(resp);
            if (!jsonObj.isNull("list")) {
                JSONArray array = jsonObj.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    Cousult bidd = new Cousult();
                    JSONObject orderJson = array.getJSONObject(i);
                    bidd.setSubject(orderJson.getString("subject"));
                    bidd.setContent(orderJson.getString("content"));
                    bidd.setReply(orderJson.getString("reply"));
                    listConsult.add(bidd);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return listConsult;
        }

        return listConsult;
    }

    /**
     * 解析账户额度返回数据
     */

    public static Account getAccResponse(String resp) {
        // The Account is created before the JSON is parsed, so unparsable input still returns an
        // empty Account rather than null. Each of the six fields is copied only when present and
        // non-null.
        Account account = null;
        try {
            account = new Account();
            JSONObject jsonObj = new JSONObject(resp);

            if (!jsonObj.isNull("totalAccount")) {
                account.setTotalQuota(jsonObj.getString("totalAccount"));
            }
            if (!jsonObj.isNull("account")) {
                account.setAccount(jsonObj.getString("account"));
            }
            if (!jsonObj.isNull("usedQuota")) {
                account.setUsedQuota(jsonObj.getString("usedQuota"));
            }
            if (!jsonObj.isNull("min")) {
                account.setMin(jsonObj.getString("min"));
            }
            if (!jsonObj.isNull("max")) {
                account.setMax(jsonObj.getString("max"));
            }
            if (!jsonObj.isNull("quota")) {
                account.setQuota(jsonObj.getString("quota"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return account;
        }
        return account;
    }

    /**
     * 解析 账户详单返回数据
     */
    public static List<FundsDetail> parseFundsDetail(String resp) {
        // "id" is required per entry, and a missing one ends parsing with the entries so far; the
        // other fields use opt reads.
        List<FundsDetail> listFund = new ArrayList<FundsDetail>();

        try {
            JSONObject jsonObj = new JSONObject(resp);

            if (!jsonObj.isNull("list")) {
                JSONArray jsonArray = jsonObj.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    FundsDetail fundDetail = new FundsDetail();
                    JSONObject itemJSON = jsonArray.getJSONObject(i);
                    fundDetail.setId(itemJSON.getString("id"));
                    fundDetail.setDirection(itemJSON.optString("direction"));
                    String strDate = itemJSON.optString("financeDate");
                    // The raw finance date is reformatted by DateUtil.toShortLocalDateTime before
                    // it is stored.
                    String date = DateUtil.toShortLocalDateTime(strDate);
                    fundDetail.setFinanceDate(date);
                    fundDetail.setFinanceType(itemJSON.optString("financeType"));
                    fundDetail.setFinanceTypeDesc(itemJSON
                            .optString("financeTypeDesc"));
                    fundDetail.setMoney(itemJSON.optString("money"));
                    fundDetail.setUserId(itemJSON.optString("userId"));
                    fundDetail.setSourceId(itemJSON.optString("sourceId"));
                    listFund.add(fundDetail);
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
            return listFund;
        }
        return listFund;
    }

    /**
     * 解析 账户占额明细返回数据
     */
    public static List<Occupy> parseOccupy(String resp) {
        // "auctionName" and "useQuota" are required, and a missing one ends parsing with the
        // entries read so far.
        List<Occupy> listFund = new ArrayList<Occupy>();

        try {
            JSONObject jsonObj = new JSONObject(resp);

            if (!jsonObj.isNull("list")) {
                JSONArray jsonArray = jsonObj.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Occupy fundDetail = new Occupy();
                    JSONObject itemJSON = jsonArray.getJSONObject(i);
                    fundDetail.setAuctionName(itemJSON.getString("auctionName"));
                    // The user quota is read from the key "useQuota".
                    fundDetail.setUserQuota(itemJSON.getString("useQuota"));
                    fundDetail.setAuctionId(itemJSON.optString("auctionId"));
                    fundDetail.setId(itemJSON.optString("id"));
                    fundDetail.setStatus(itemJSON.optString("status"));
                    listFund.add(fundDetail);

                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
            return listFund;
        }
        return listFund;
    }

    /**
     * 解析账户余额
     */
    public static User getAccountInfo(String resp) {

        // Reads the account summary and order counts. Every read uses opt, so missing numbers
        // become 0 and missing text becomes empty. Only unparsable resp reaches the catch,
        // returning an empty User.
        User user = new User();

        try {
            JSONObject jsonObj = new JSONObject(resp);
            // The id comes from "userId" here, while getUser reads it from "id".
            user.setId(jsonObj.optString("userId"));

            // 获取用户名
            user.setName(jsonObj.optString("nickname"));

            user.setQuota(jsonObj.optLong("quota"));
            user.setTotalAccount(jsonObj.optString("totalAccount"));

            // 未支付的订单数量
            user.setUnPaid(jsonObj.optInt("unPaid"));
            // 未发货订单
            user.setNotYetDelivery(jsonObj.optInt("notYetDelivery"));
            // 已收货订单
            user.setDelivered(jsonObj.optInt("delivered"));
            // 交易纠纷订单
            user.setDispute(jsonObj.optInt("dispute"));

            // 我中标的拍品数量
            user.setWon(jsonObj.optInt("won"));
            // 委托购买
            user.setEntrust(jsonObj.optInt("entrust"));
            // 我竞买关注的拍品
            user.setAttention(jsonObj.optInt("attention"));
            user.setNoSetup(jsonObj.optInt("noSetup"));

            user.setTqznum(jsonObj.optString("tqznum"));

            user.setBplusQuote(jsonObj.optString("bplusQuote"));

            // 委托拍卖中未支付
            user.setTrustNotPay(jsonObj.optInt("trustNotPay"));
            // 寄存仓库
            user.setTrustDepot(jsonObj.optInt("trustDepot"));
            // 委托拍卖合约
            user.setTrustContract(jsonObj.optInt("trustContract"));
        } catch (JSONException e) {
            e.printStackTrace();
            return user;
        }
        return user;
    }

    /**
     * 解析设置信息
     */
    public User getSettingInfo(String resp) {

        // All reads are opt reads, so missing text becomes empty, and existPayPassword defaults to
        // false when absent or not a boolean.
        User user = new User();

        try {
            JSONObject jsonObj = new JSONObject(resp);
            user.setName(jsonObj.optString("nickname"));
            user.setMobile(jsonObj.optString("mobile"));
            user.setEmail(jsonObj.optString("email"));
            user.setDeliveredName(jsonObj.optString("deliveredName"));
            user.setDeliveredaddress(jsonObj.optString("deliveredaddress"));
            user.setGatheringName(jsonObj.optString("gatheringName"));
            user.setBankName(jsonObj.optString("bankName"));
            user.setBankCard(jsonObj.optString("bankCard"));
            user.setExistPayPassword(jsonObj.optBoolean("existPayPassword"));
        } catch (JSONException e) {
            e.printStackTrace();
            return user;
        }
        return user;
    }

    /**
     * 解析用户联系方式
     */
    public static Contact parseContact(String resp) {
        // Copies the four contact fields only when present and non-null; the others stay at
        // Contact's defaults.
        Contact contact = new Contact();
        try {
            JSONObject jsonObj = new JSONObject(resp);

            if (!jsonObj.isNull("vemail")) {
                contact.setVemail(jsonObj.getString("vemail"));
            }
            if (!jsonObj.isNull("email")) {
                contact.setEmail(jsonObj.getString("email"));
            }
            if (!jsonObj.isNull("phone")) {
                contact.setPhone(jsonObj.getString("phone"));
            }
            if (!jsonObj.isNull("vphone")) {
                contact.setVphone(jsonObj.getString("vphone"));
            }
        } catch (JSONException e) {

            e.printStackTrace();
            return contact;

        }
        return contact;
    }

    /**
     * 解析订阅信息，以 "#" 连接后保存
     */
    public static String parseSubscri(String resp, Context ct) {

        // Replaces the static context and stores the "#"-joined array under "sub" in "subscri".
        // Example: ["a","b"] is stored and returned as "a#b#". If resp is not a JSON array,
        // nothing is stored, and the empty builder created before parsing makes the return value
        // "".
        context = ct;
        StringBuilder sb = null;

        try {
            spSub = context.getSharedPreferences("subscri", Context.MODE_PRIVATE);
            sb = new StringBuilder();
            // Each element is taken as text, so numbers are joined in their text form.
            JSONArray jsonObj = new JSONArray(resp);
            for (int i = 0; i < jsonObj.length(); i++) {
                sb.append(jsonObj.getString(i) + "#");
            }
            Logger.log("sub:" + sb.toString());
            SharedPreferences.Editor editor = spSub.edit();
            editor.putString("sub", sb.toString());
            editor.commit();

        } catch (JSONException e) {

            e.printStackTrace();

        }
        return sb.toString();
    }

    /**
     * 解析属性并保存
     */
    public static void parsePro(String resp, Context ct) {

        // Stores each entry's "id" to "name" in "property" and replaces the static context.
        // Existing keys are never removed, only overwritten.
        context = ct;

        spPro = context.getSharedPreferences("property", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spPro.edit();
        try {
            JSONArray jsonArray = new JSONArray(resp);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemJSON = jsonArray.getJSONObject(i);
                    editor.putString(itemJSON.getString("id"),
                            itemJSON.getString("name"));
                }
            }
            // The commit runs only after the whole array is read, so an entry missing "id" or
            // "name" discards every put from this call.
            editor.commit();

        } catch (JSONException e) {

            e.printStackTrace();

        }
    }

    /**
     * 将 JSON 数组解析为 Type 列表
     */
    public static List<Type> parsePlate(JSONArray jsonArray) {
        // Returns null, not an empty list, when the array is empty or contains no object entries.
        JSONObject jsonObject = new JSONObject();
        List<Type> typeList = null;
        if (jsonArray.length() > 0) {
            for (int j = 0; j < jsonArray.length(); j++) {
                jsonObject = jsonArray.optJSONObject(j);
                if (jsonObject != null) {
                    Type type = new Type();
                    // A Type's id is the entry's array index, so skipped non-object entries leave
                    // gaps: [{"id":"7"}, 5, {"id":"9"}] gives ids "0" and "2" with values "7" and
                    // "9".
                    type.setId(String.valueOf(j));
                    type.setValue(jsonObject.optString("id"));
                    type.setName(jsonObject.optString("name"));
                    type.setChecked(jsonObject.optBoolean("selected"));
                    if (typeList == null) {
                        typeList = new ArrayList<Type>();
                    }
                    typeList.add(type);
                }
            }
        }
        return typeList;
    }

    /**
     * 解析描述信息
     */
    public static void parseDesc(JSONObject obj) {
        // Needs spDesc and desc, which are set by getTree; before the first getTree call both are
        // null. Each key is stored as text both in desc and in the "desc" file, and a key whose
        // value fails to read is skipped.
        Iterator<String> it = obj.keys();
        SharedPreferences.Editor editor = spDesc.edit();
        while (it.hasNext()) {
            try {
                String key = it.next();
                String value = obj.getString(key);
                desc.put(key, value);
                editor.putString(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }

        }
        // "000" is always added as "全部" to label the all-entry that getChild puts first in
        // cateTree lists; the single commit comes after all keys.
        editor.putString("000", "全部");
        editor.commit();
    }

    /**
     * 解析名称列表
     */

    public static List<Name> getNameResponse(String resp) {
        // Returns null when the array is empty or resp is not a JSON array. If an element fails,
        // such as a non-object entry, the list as far as it got is returned.
        List<Name> listName = null;
        try {

            JSONArray jsonArray = new JSONArray(resp);
            if (jsonArray.length() > 0) {
                listName = new ArrayList<Name>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Name name = new Name();
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // Each field is read only when its key exists, with empty text as the
                    // fallback.
                    name.setId(jsonObj.has("id") ? jsonObj.getString("id") : "");
                    name.setCreated_at(jsonObj.has("createdAt") ? jsonObj
                            .getString("createdAt") : "");
                    name.setUpdated_at(jsonObj.has("updatedAt") ? jsonObj
                            .getString("updatedAt") : "");
                    name.setNickname(jsonObj.has("nickname") ? jsonObj
                            .getString("nickname") : "");
                    name.setUser_id(jsonObj.has("userId") ? jsonObj
                            .getString("userId") : "");
                    name.setStatus(jsonObj.has("status") ? jsonObj
                            .getString("status") : "");
                    name.setIs_default(jsonObj.has("isDefault") ? jsonObj
                            .getString("isDefault") : "");
                    listName.add(name);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return listName;
        }

        return listName;
    }

    /**
     * 判断配置文件是否发生改变
     */
    public static Meta isMetaChange(String resp) {
        // Only extracts data: for each of "category", "sort", "property" and "auctionType" it
        // reads "checksum" and "url" into one map, under keys such as "cateUrl" and
        // "cateChecksum". No comparison is made here.
        Meta meta = new Meta();
        try {
            Map map = new HashMap();
            JSONObject jsonObj = new JSONObject(resp);

            JSONObject cat = jsonObj.getJSONObject("category");

            String cateChecksum = cat.getString("checksum");

            String cateUrl = cat.getString("url");

            map.put("cateUrl", cateUrl);
            map.put("cateChecksum", cateChecksum);

            JSONObject sort = jsonObj.getJSONObject("sort");

            String sortChecksum = sort.getString("checksum");

            String sortUrl = sort.getString("url");

            map.put("sortUrl", sortUrl);
            map.put("sortChecksum", sortChecksum);

            JSONObject pro = jsonObj.getJSONObject("property");

            String proChecksum = pro.getString("checksum");

            String proUrl = pro.getString("url");

            map.put("proUrl", proUrl);
            map.put("proChecksum", proChecksum);

            JSONObject audit = jsonObj.getJSONObject("auctionType");

            String auctChecksum = audit.getString("checksum");

            String auctUrl = audit.getString("url");

            map.put("auctUrl", auctUrl);
            map.put("auctChecksum", auctChecksum);

            // All eight values are required, and this set runs last, so any missing one returns a
            // Meta without the map.
            meta.setCategoty(map);

        } catch (JSONException e) {
            e.printStackTrace();
            return meta;
        }
        return meta;
    }

    /**
     * 获取配送费快递对象
     */
    public static DispatchConfirm getDispatchConfirm(String resp){
        // Builds the delivery confirmation from one response: the two fee values, the user's bound
        // address when present, and the logistic types grouped by region.
        DispatchConfirm dispatchConfirm = new DispatchConfirm();
        try {
            JSONObject jsonObject = new JSONObject(resp);
            //平台本地配送费（费率）
            double bplusLogisticsFee = jsonObject.optDouble("bplusLogisticsFee");
            //商家本地配送费（费率）
            double logisticsFee = jsonObject.optDouble("logisticsFee");
            // optDouble yields NaN when a fee is absent or not numeric, so these values can be NaN
            // rather than 0.
            dispatchConfirm.setBplusLogisticsFee(bplusLogisticsFee);
            dispatchConfirm.setLogisticsFee(logisticsFee);

            //用户绑定的地址
            Address address = null;
            // An Address is only built when "userAddress" is an object; otherwise the confirm gets
            // no address.
            JSONObject userAddJson = jsonObject.optJSONObject("userAddress");
            if(userAddJson!=null){
                address = new Address();
                address.setReceiver(userAddJson.optString("name"));
                address.setPn(userAddJson.optString("pn"));
                address.setId(userAddJson.optString("id"));
                address.setDetailAddress(userAddJson.optString("address"));
                address.setRegion(userAddJson.optString("region"));
                address.setCountryId(userAddJson.optString("countryId"));
                address.setProvinceId(userAddJson.optString("provinceId"));
                address.setCityId(userAddJson.optString("cityId"));
                dispatchConfirm.setAddress(address);
            }
            // getExpressMap parses resp again from its text. It catches its own JSON errors, so
            // this step always sets a map with the three region keys.
            Map<String, List<Express>> expressMap = getExpressMap(resp);
            dispatchConfirm.setExpressMap(expressMap);
        } catch (JSONException e) {
            e.printStackTrace();
           return dispatchConfirm;
        }
        return dispatchConfirm;
    }

    /**
     * 按 regionId（1、2、3）分组解析快递配送方式
     */
    public static Map<String, List<Express>> getExpressMap(String result){
        // Groups logistic types by regionId into three lists keyed "1", "2" and "3". The map
        // always holds all three keys, even when "logisticType" is absent or parsing fails part
        // way. After a failure the lists hold the types added before it.
        Map<String, List<Express>> expressMap = new HashMap<String, List<Express>>();
        List<Express> expressUSAList = new ArrayList<Express>();
        List<Express> expressJapanList = new ArrayList<Express>();
        List<Express> expressAusList = new ArrayList<Express>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray logisticTypeArray = jsonObject.optJSONArray("logisticType");
            // An absent or empty "logisticType" array leaves all three lists empty.
            if(logisticTypeArray!=null&&logisticTypeArray.length()>0){
                for (int i=0;i<logisticTypeArray.length();i++){
                    Express express = new Express();
                    JSONObject jsonself = logisticTypeArray.optJSONObject(i);
                    JSONArray  feesArray = jsonself.optJSONArray("logisticTypeFees");
                    int id = jsonself.optInt("id");
                    // 跳过不展示的配送方式
                    if (id == 10206  || id == 10208 || id == 10209 || id == 100) {
                        continue;
                    }
                    // id 183 不解析费率
                    if (id != 183) {
                        if (feesArray != null && feesArray.length()>0){
                            List<LogisticTypeFees> feeList = new ArrayList<LogisticTypeFees>();
                            for (int j=0;j<feesArray.length();j++){
                                JSONObject feesJson = feesArray.optJSONObject(j);
                                LogisticTypeFees logisticTypeFees = new LogisticTypeFees();
                                logisticTypeFees.setId(feesJson.optInt("id"));
                                logisticTypeFees.setLogisticTypeId(feesJson.optInt("logisticTypeId"));
                                logisticTypeFees.setMinKeepPrice(feesJson.optInt("minKeepPrice"));
                                logisticTypeFees.setMaxKeepPrice(feesJson.optInt("maxKeepPrice"));
                                logisticTypeFees.setRate(feesJson.optDouble("keepPricePercent"));
                                feeList.add(logisticTypeFees);
                            }

                            if(!CommonUtils.isListEmpty(feeList)){
                                // Fee bands are sorted by minKeepPrice in ascending order, for
                                // example 500, 0, 200 become 0, 200, 500. Each band's rate comes
                                // from "keepPricePercent", and missing int fields default to 0
                                // through optInt.
                                Collections.sort(feeList, new Comparator<LogisticTypeFees>() {
                                    @Override
                                    public int compare(LogisticTypeFees lhs, LogisticTypeFees rhs) {
                                        return lhs.getMinKeepPrice()-rhs.getMinKeepPrice();
                                    }
                                });
                            }
                            express.setFees(feeList);
                            // isOffer is true only when at least one fee band exists.
                            express.setIsOffer(true);
                        }else {
                            express.setIsOffer(false);
                        }
                    }


                    // The id is stored as text, which is why the region 1 check below compares it
                    // with "185".
                    express.setId(id+"");
                    express.setName(jsonself.optString("name"));
                    // A regionId other than 1, 2 or 3 matches no case, and the type is dropped; a
                    // missing regionId reads as 0.
                    int regionId = jsonself.optInt("regionId");
                    express.setRegionId(regionId);
                    switch (regionId){
                        case 1:
                            // Inside the switch, continue moves on to the next logistic type, so
                            // id 185 in region 1 is never added.
                            if("185".equals(express.getId())){
                                continue;
                            }
                            expressUSAList.add(express);
                            break;
                        case 2:
                            expressJapanList.add(express);
                            break;
                        case 3:
                            expressAusList.add(express);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // These keys are put even when the try block failed, so callers can always look up "1",
        // "2" and "3".
        expressMap.put("1",expressUSAList);
        expressMap.put("2",expressJapanList);
        expressMap.put("3",expressAusList);
        return expressMap;
    }



}

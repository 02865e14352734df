// Stand-in for the app's backend (the REST hosts, which can't be reached here): the market ("集市")
// service on cards.example behind cardremote.CardRemoteService (paths as that interface names them).
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeds "marketCategories" (id, name) and "marketItems" (MarketsDetailBean: listed by two sellers);
 * keeps per-user "marketAttention" (auctionId: follow/unfollow), global "marketOffers" (MarketRecordBean,
 * one per bargain offer on an item; an action on the bargain sets its status) and the user's
 * "marketOrders". The search answers
 * MarketSearchBaseListBean: a page of items filtered by q / categoryId / userId / auctionType /
 * price ("min-max") and ordered by sorts ("field-asc|desc"), with aggregations over all matches.
 */
final class MarketRoutes implements Routes {

    static final String[][] CATEGORIES = {{"31", "钱币"}, {"32", "邮票"}, {"33", "纸钞"}};
    /** (name, category, seller login, seller name, buy price, auction type). */
    static final Object[][] ITEMS = {
            {"1980年长城币", "31", "20001", "老王藏品", 320.0, "1"},
            {"生肖猴票整版", "32", "20001", "老王藏品", 1680.0, "2"},
            {"熊猫金币1盎司", "31", "20002", "小李钱币", 5200.0, "1"},
            {"第四套人民币大全套", "33", "20002", "小李钱币", 990.0, "2"},
            {"梅兰芳邮票小型张", "32", "20001", "老王藏品", 450.0, "1"},
    };

    @Override
    public void register(Router r, Store store) {
        for (String[] c : CATEGORIES) {
            store.add("marketCategories", obj("id", c[0], "name", c[1]));
        }
        for (int i = 0; i < ITEMS.length; i++) {
            Object[] it = ITEMS[i];
            String id = String.valueOf(8001 + i);
            JsonObject o = obj("id", id, "auctionNo", "MK" + id, "auctionName", it[0], "categoryId", it[1],
                    "categoryName", categoryName((String) it[1]), "userId", it[2], "userName", it[3],
                    "buyPrice", it[4], "initPrice", it[4], "price", it[4], "serviceRate", 0.05,
                    "auctionType", Integer.parseInt((String) it[5]), "bargainType", 1, "status", 1, "stage", 1,
                    "viewNum", 10 * (i + 1), "isAttention", 0, "picUrl", "", "videoUrl", "",
                    "auctionDesc", it[0] + "，品相完好。", "startTime", "2026-12-0" + (i + 1) + " 10:00:00",
                    "showTime", "2026-12-0" + (i + 1) + " 10:00:00", "endTime", "2027-01-3" + (i % 2) + " 20:00:00",
                    "sendProvince", "上海", "sendCity", "上海", "sendDay", "2", "freight", "包邮");
            store.add("marketItems", o);
        }

        r.get("useraccounts/market/usercenter", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            JsonObject o = obj("userId", u.login, "userName", u.display, "isAuthentication", "0", "isVip", 0,
                    "account", 0.0, "settlementAmount", 0.0, "quota", 0.0, "quotaFreeze", 0.0);
            for (String n : new String[] {"bidingCount", "bidCount", "unbidCount", "bargainCount", "waitLogisticCount",
                    "waitTakeCount", "myBargainCount", "couponCount", "payCount", "msgCount", "saleLogisticCount"}) {
                o.addProperty(n, 0);
            }
            o.addProperty("attentionCount", store.list("marketAttention", u.login).size()
                    + store.list("cardAttention", u.login).size());
            return Reply.ok(o);
        });
        // Help center rows of one tab ("type").
        r.get("market/index", c -> {
            String type = c.param("type", "1");
            JsonArray list = new JsonArray();
            list.add(obj("id", type + "01", "type", type, "title", "如何在集市发布藏品？", "contentDesc", "在“发布”页选择分类，填写名称、图片和价格后提交审核。"));
            list.add(obj("id", type + "02", "type", type, "title", "议价多久有结果？", "contentDesc", "卖家在24小时内回复，超时自动失效。"));
            return Reply.ok(list);
        });
        // The market home: quick categories, adverts, notices, keyword zones.
        r.get("market/bindCards", c -> {
            JsonArray cats = new JsonArray();
            for (JsonObject cat : store.copy("marketCategories")) {
                cats.add(obj("categoryId", cat.get("id").getAsString(), "categoryName", cat.get("name").getAsString()));
            }
            JsonObject o = new JsonObject();
            o.add("categoryList", cats);
            o.add("advertList", new JsonArray());
            o.add("noticeList", new JsonArray());
            o.add("keywordZoneList", new JsonArray());
            return Reply.ok(o);
        });
        // The category list the search filters match aggregation keys against (BHomeSearchFilterBean).
        r.get("market/card/limits", c -> Reply.ok(store.copy("marketCategories")));
        // The filter sheet's category keys (MarketSearchFilterBean: itemType, id, name, shortname).
        r.get("market/payment/channels", c -> Reply.ok(filterKeys(store)));
        r.get("market/card/statusSummary", c -> Reply.ok(filterKeys(store)));
        r.post("market/query", c -> search(store, c));
        r.get("market/card/detail", c -> {
            JsonObject item = item(store, c.param("id", ""));
            if (item == null) {
                return Reply.fail(404, "藏品不存在");
            }
            JsonObject auctions = withUser(store, c, item);
            JsonObject o = new JsonObject();
            o.add("auctions", auctions);
            return Reply.ok(o);
        });

        // Bargaining: the offer's fee preview, an offer, the item's latest bargain, and its records.
        r.get("market/card/balance", c -> {
            JsonObject item = item(store, c.param("id", ""));
            if (item == null) {
                return Reply.fail(404, "藏品不存在");
            }
            return Reply.ok(obj("currentQuota", 10000.0, "maxPrice", item.get("buyPrice").getAsDouble(),
                    "count", 3 - offers(store, item.get("id").getAsString(), c.userId()).size(),
                    "serviceRate", item.get("serviceRate").getAsDouble()));
        });
        r.post("market/route", c -> offer(store, c));
        // An action on the buyer's bargain ({bargainId, action}): its latest offer takes the action as status.
        r.post("market/card/request", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String bargainId = c.param("bargainId", "");
            JsonObject latest = null;
            int round = 0;
            for (JsonObject o : store.list("marketOffers")) {
                if (bargainId.equals(o.get("bargainId").getAsString()) && c.userId().equals(o.get("offerBy").getAsString())) {
                    latest = o;
                    round++;
                }
            }
            if (latest == null) {
                return Reply.fail(404, "议价单不存在");
            }
            latest.addProperty("status", c.intParam("action", 0));
            JsonObject bean = bargainBean(store, latest, round);
            bean.addProperty("status", c.intParam("action", 0));
            return Reply.ok(bean);
        });
        // Follow (market/card/list) and unfollow (market/card/usage) an item.
        r.get("market/card/list", c -> follow(store, c, true));
        r.get("market/card/usage", c -> follow(store, c, false));
        r.get("market/card/status", c -> {
            List<JsonObject> mine = offers(store, c.param("id", ""), c.userId());
            return mine.isEmpty() ? Reply.ok() : Reply.ok(bargainBean(store, mine.get(mine.size() - 1), mine.size()));
        });
        r.post("market/cards", c -> {
            String auctionId = c.param("auctionId", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : store.copy("marketOffers")) {
                if (auctionId.isEmpty() || auctionId.equals(o.get("auctionId").getAsString())) {
                    list.add(0, o);
                }
            }
            return Reply.ok(Reply.pageOf(list, c));
        });

        r.get("market/routes", c -> Reply.ok(new JsonArray()));
        r.get("market/card/balances", c -> Reply.raw(new JsonArray()));
        // Orders: submitted unpaid; pay answers an unpaid payment; refund and cancel answer success.
        r.post("market/order/submit", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject order = obj("orderId", "MK" + store.nextId(), "status", "UNPAID");
            order.add("request", c.json());
            store.add("marketOrders", c.userId(), order);
            return Reply.ok(order);
        });
        r.get("market/order/detail", c -> {
            JsonObject o = store.find("marketOrders", c.userId(), "orderId", c.param("id", ""));
            return o == null ? Reply.fail(404, "订单不存在") : Reply.ok(o);
        });
        r.post("market/order/pay", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(OnlineUserRoutes.newPayment(store, c)));
        r.post("market/order/refund", c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        r.post("market/order/cancel", c -> store.remove("marketOrders", c.userId(), "orderId", c.param("id", ""))
                ? Reply.ok() : Reply.fail(404, "订单不存在"));
        r.get("market/category", c -> Reply.ok(new JsonArray()));
    }

    private static Reply follow(Store store, Call c, boolean on) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        String id = c.param("id", "");
        if (item(store, id) == null) {
            return Reply.fail(404, "藏品不存在");
        }
        store.remove("marketAttention", c.userId(), "auctionId", id);
        if (on) {
            store.add("marketAttention", c.userId(), obj("auctionId", id));
        }
        return Reply.ok();
    }

    private static String categoryName(String id) {
        for (String[] c : CATEGORIES) {
            if (c[0].equals(id)) {
                return c[1];
            }
        }
        return "";
    }

    static JsonObject item(Store store, String id) {
        return store.find("marketItems", "id", id);
    }

    private static JsonObject withUser(Store store, Call c, JsonObject item) {
        JsonObject o = item.deepCopy();
        o.addProperty("isAttention", store.find("marketAttention", c.userId(), "auctionId",
                item.get("id").getAsString()) != null ? 1 : 0);
        return o;
    }

    private static JsonArray filterKeys(Store store) {
        JsonArray children = new JsonArray();
        for (JsonObject cat : store.copy("marketCategories")) {
            String name = cat.get("name").getAsString();
            children.add(obj("itemType", 1, "id", cat.get("id").getAsString(), "name", name, "shortname", name,
                    "dataType", 1));
        }
        JsonObject root = obj("itemType", 1, "id", "0", "name", "分类", "shortname", "分类", "dataType", 1);
        root.add("children", children);
        JsonArray list = new JsonArray();
        list.add(root);
        return list;
    }

    /** market/query: the filtered, ordered page and the aggregations over every match. */
    private static Reply search(Store store, Call c) {
        String q = c.param("q", "");
        String categoryId = c.param("categoryId", "");
        String userId = c.param("userId", "");
        String auctionType = c.param("auctionType", "");
        String price = c.param("price", "");
        boolean exact = "true".equals(c.param("exact", ""));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject it : store.copy("marketItems")) {
            String name = it.get("auctionName").getAsString();
            if (!q.isEmpty() && !(exact ? name.equals(q) : name.contains(q))) continue;
            if (!categoryId.isEmpty() && !(categoryId + ",").contains(it.get("categoryId").getAsString() + ",")) continue;
            if (!userId.isEmpty() && !userId.equals(it.get("userId").getAsString())) continue;
            if (!auctionType.isEmpty() && !(auctionType + ",").contains(it.get("auctionType").getAsString() + ",")) continue;
            if (!price.isEmpty() && !inRange(price, it.get("buyPrice").getAsDouble())) continue;
            hits.add(withUser(store, c, it));
        }
        String sorts = c.param("sorts", "");
        int dash = sorts.lastIndexOf('-');
        if (dash > 0) {
            String field = sorts.substring(0, dash);
            Comparator<JsonObject> by = Comparator.comparing(o -> o.has(field) && o.get(field).isJsonPrimitive()
                    && o.get(field).getAsJsonPrimitive().isNumber() ? String.format("%020.2f", o.get(field).getAsDouble())
                    : o.has(field) ? o.get(field).getAsString() : "");
            hits.sort(sorts.endsWith("-desc") ? by.reversed() : by);
        }
        JsonObject page = Reply.pageOf(hits, c);
        JsonObject agg = new JsonObject();
        agg.add("categoryId", counts(hits, "categoryId", null));
        agg.add("userName", counts(hits, "userName", "userId"));
        agg.add("auctionType", counts(hits, "auctionType", null));
        page.add("aggregations", agg);
        return Reply.ok(page);
    }

    /** "min-max" (either side may be empty). */
    private static boolean inRange(String range, double value) {
        String[] p = range.split("-", -1);
        try {
            if (!p[0].trim().isEmpty() && value < Double.parseDouble(p[0].trim())) return false;
            return p.length < 2 || p[1].trim().isEmpty() || value <= Double.parseDouble(p[1].trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** MarketKeyValueBean rows: key is the field's value; value is the count, or the valueField's value. */
    private static JsonArray counts(List<JsonObject> hits, String field, String valueField) {
        Map<String, String> seen = new LinkedHashMap<>();
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject o : hits) {
            String k = o.get(field).getAsString();
            n.merge(k, 1, Integer::sum);
            if (valueField != null) seen.put(k, o.get(valueField).getAsString());
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            out.add(obj("key", e.getKey(), "value", valueField != null ? seen.get(e.getKey()) : String.valueOf(e.getValue())));
        }
        return out;
    }

    private static List<JsonObject> offers(Store store, String auctionId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.copy("marketOffers")) {
            if (auctionId.equals(o.get("auctionId").getAsString()) && userId.equals(o.get("offerBy").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * An offer (MarketOfferPriceParamBean: auctionId, buyerId, offerPrice): signed in, on a listed item
     * that is not the buyer's own, a positive price at most the buy price, three offers per buyer;
     * a refused offer answers in the envelope with the reason.
     */
    private static Reply offer(Store store, Call c) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        JsonObject item = item(store, c.param("auctionId", c.param("id", "")));
        if (item == null) {
            return Reply.fail(404, "藏品不存在");
        }
        if (c.userId().equals(item.get("userId").getAsString())) {
            return refuse("不能对自己的藏品议价");
        }
        double price;
        try {
            price = Double.parseDouble(c.param("offerPrice", c.param("price", "0")));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            return refuse("请输入议价金额");
        }
        if (price > item.get("buyPrice").getAsDouble()) {
            return refuse("议价金额不能高于一口价");
        }
        String auctionId = item.get("id").getAsString();
        int round = offers(store, auctionId, c.userId()).size() + 1;
        if (round > 3) {
            return refuse("议价次数已用完");
        }
        JsonObject record = obj("id", store.nextId(), "auctionId", auctionId, "bargainId", "B" + auctionId + c.userId(),
                "offerPrice", price, "status", 0, "actionType", 6, "offerBy", c.userId(), "offerId", c.userId(),
                "actionTime", "2026-12-14 12:00:00", "createdAt", "2026-12-14 12:00:00", "note", "");
        store.add("marketOffers", record);
        return Reply.ok(bargainBean(store, record, round));
    }

    /** A refusal the market app reads from its envelope (HTTP 200, a failing code and the message it shows). */
    private static Reply refuse(String message) {
        return Reply.raw(obj("status", "FAIL", "code", 400, "message", message, "detail", message, "data", null));
    }

    /** MarketBargainingBean of an offer. */
    private static JsonObject bargainBean(Store store, JsonObject record, int round) {
        JsonObject item = item(store, record.get("auctionId").getAsString());
        JsonObject o = obj("bargainId", record.get("bargainId").getAsString(), "id", record.get("bargainId").getAsString(),
                "auctionId", record.get("auctionId").getAsString(), "currentPrice", record.get("offerPrice").getAsDouble(),
                "offerPrice", record.get("offerPrice").getAsDouble(), "status", 0, "payStatus", 0, "round", round, "totalNum", 3,
                "serviceRate", item.get("serviceRate").getAsDouble(), "auctionName", item.get("auctionName").getAsString());
        o.addProperty("buyPrice", item.get("buyPrice").getAsDouble());
        return o;
    }
}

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
    /** (name, category, seller login, seller name, buy price, auction type: 1 fixed price, 4 open to bargains). */
    static final Object[][] ITEMS = {
            {"1980年长城币", "31", "20001", "老王藏品", 320.0, "1"},
            {"生肖猴票整版", "32", "20001", "老王藏品", 1680.0, "4"},
            {"熊猫金币1盎司", "31", "20002", "小李钱币", 5200.0, "1"},
            {"第四套人民币大全套", "33", "20002", "小李钱币", 990.0, "2"},
            {"梅兰芳邮票小型张", "32", "20001", "老王藏品", 450.0, "1"},
    };

    /** (first category, subcategory id, name). */
    static final String[][] SUBCATEGORIES = {
            {"31", "3101", "金银纪念币"}, {"31", "3102", "流通纪念币"}, {"32", "3201", "新中国邮票"},
            {"32", "3202", "小型张"}, {"33", "3301", "第四套人民币"},
    };
    /** The name catalogue the publish form suggests from. */
    static final String[] SKU_NAMES = {"2019年熊猫金币30克", "2020年熊猫金币30克", "1980年长城币", "1995年熊猫银币1盎司"};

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

        r.get("useraccounts/market/usercenter", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(center(store, c.user())));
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
        // The first-level categories an item is published in, and the check a seller passes before
        // publishing: identity verified (the user's trueName) and some trade quota left.
        r.get("market/card/statusSummary", c -> Reply.ok(filterKeys(store).get(0).getAsJsonObject().get("children")));
        r.get("market/card/statusList", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (!u.extra.has("trueName")) {
                return refuse("发布藏品前请先完成实名认证");
            }
            return quota(u) <= 0 && !u.extra.has("marketVip") ? refuse("您的交易额度不足，请先充值") : Reply.ok();
        });
        r.post("market/query", c -> search(store, c));
        r.get("market/card/detail", c -> {
            JsonObject item = item(store, c.param("id", ""));
            if (item == null) {
                return Reply.refuse("藏品不存在");
            }
            JsonObject auctions = withUser(store, c, item);
            auctions.addProperty("serviceFee", fee(item));
            JsonObject o = new JsonObject();
            o.add("auctions", auctions);
            return Reply.ok(o);
        });

        // Bargaining: the offer's fee preview, an offer, the item's latest bargain, and its records.
        r.get("market/card/balance", c -> {
            JsonObject item = item(store, c.param("id", ""));
            if (item == null) {
                return Reply.refuse("藏品不存在");
            }
            // currentQuota: the user's trade quota (as the market 我的 shows it); maxPrice: the highest offer
            // other buyers have made on the item (0 when none has); an offer at or below it is warned about on the bargain sheet.
            double highest = 0;
            for (JsonObject o : store.copy("marketOffers")) {
                if (item.get("id").getAsString().equals(o.get("auctionId").getAsString())
                        && !c.userId().equals(o.get("offerBy").getAsString())) {
                    highest = Math.max(highest, o.get("offerPrice").getAsDouble());
                }
            }
            return Reply.ok(obj("currentQuota", c.user() == null ? 0.0 : quota(c.user()), "maxPrice", highest,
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
                return Reply.refuse("议价单不存在");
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

        // Buying: the buyer's addresses (as kept by the address screens, under the names the market's Address
        // reads), the seller's freights to one, and the order made for an item.
        r.get("market/card/balances", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> list = store.copy("address", c.userId());
            list.replaceAll(AccountRoutes::addressNames);
            return Reply.raw(list);
        });
        r.get("market/user/{userId}/address/{addressId}", c -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", "F1", "expressCompany", "顺丰速运", "expressName", "顺丰标快", "expressFee", 20.0, "collect", 0,
                    "country", "中国", "province", "上海", "flagData", ""));
            list.add(obj("id", "F2", "expressCompany", "暂存平台", "expressName", "暂存平台", "expressFee", 0.0, "collect", 0,
                    "country", "中国", "province", "", "flagData", ""));
            return Reply.ok(list);
        });
        // The order for an item bought at its buy price: a listed item of another seller; the item is then sold (status 10).
        r.get("market/card/record", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject item = item(store, c.param("id", ""));
            if (item == null) {
                return Reply.refuse("藏品不存在");
            }
            if (c.userId().equals(item.get("userId").getAsString())) {
                return refuse("不能购买自己的藏品");
            }
            if (item.get("status").getAsInt() != 1) {
                return refuse("藏品已售出");
            }
            String orderId = "MK" + store.nextId();
            store.add("marketOrders", c.userId(), obj("orderId", orderId, "auctionId", item.get("id").getAsString(),
                    "payAmount", item.get("buyPrice").getAsDouble(), "status", "UNPAID"));
            item.addProperty("status", 10);
            item.addProperty("orderId", orderId);
            return Reply.ok(orderId);
        });
        // The user's orders of these ids (comma separated), one group per seller, as the delivery screen lists them.
        r.get("market/card/info", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            Map<String, JsonObject> bySeller = new LinkedHashMap<>();
            for (JsonObject o : store.copy("marketOrders", c.userId())) {
                JsonObject item = item(store, o.get("auctionId").getAsString());
                if (item == null || !PayRoutes.ids(c.param("id")).contains(o.get("orderId").getAsString())) {
                    continue;
                }
                String seller = item.get("userId").getAsString();
                bySeller.computeIfAbsent(seller, k -> obj("id", k, "saleUserId", k, "saleUserName", item.get("userName"),
                        "userOrderDetailsList", new JsonArray())).getAsJsonArray("userOrderDetailsList")
                        .add(obj("id", o.get("orderId"), "orderId", o.get("orderId"), "saleUserId", seller,
                                "auctionNo", item.get("auctionNo"), "auctionName", item.get("auctionName"), "picUrl", item.get("picUrl"),
                                "status", 0, "totalAmount", o.get("payAmount"), "endPrice", o.get("payAmount"), "fee", fee(item)));
            }
            return Reply.ok(new ArrayList<>(bySeller.values()));
        });
        r.post("market/order/cancel", c -> store.remove("marketOrders", c.userId(), "orderId", c.param("id", ""))
                ? Reply.ok() : Reply.refuse("订单不存在"));

        // Publishing: the first category's subcategories, a category's rating agencies, name
        // suggestions, photo and video uploads, the seller's quota, and the listing itself.
        r.get("market/route/status", c -> {
            String id = c.param("id", "");
            JsonArray children = new JsonArray();
            for (String[] sub : SUBCATEGORIES) {
                if (sub[0].equals(id)) {
                    children.add(obj("itemType", 2, "id", sub[1], "name", sub[2], "shortname", sub[2]));
                }
            }
            JsonObject o = obj("id", id, "name", categoryName(id));
            o.add("children", children);
            return Reply.ok(o);
        });
        r.get("market/category", c -> {
            JsonArray agencies = new JsonArray();
            if (!c.param("categoryId", "").isEmpty()) {
                for (String a : new String[] {"PCGS", "NGC", "公博评级"}) {
                    agencies.add(a);
                }
            }
            return Reply.ok(agencies);
        });
        // Names already listed (and the catalogue's) that contain the typed text, one page.
        r.post("market/card/settings", c -> {
            String name = c.param("searchName", "");
            JsonArray list = new JsonArray();
            if (c.intParam("page", 1) == 1 && !name.isEmpty()) {
                for (String sku : SKU_NAMES) {
                    if (sku.contains(name)) {
                        list.add(obj("id", "S" + Math.abs(sku.hashCode() % 10000), "code", "", "name", sku));
                    }
                }
            }
            return Reply.ok(list);
        });
        // The photo or video (the "file" part), stored (UploadRoutes) and served at its address.
        Router.Handler upload = c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> files = UploadRoutes.save(c, store, "file", "market-");
            if (files.isEmpty()) {
                return Reply.refuse("请选择文件");
            }
            String url = files.get(0).get("url").getAsString();
            return Reply.ok(obj("dataId", store.nextId(), "src", url, "url", url, "width", "800", "height", "800", "itemType", 0));
        };
        r.post("market/order/submit", upload);
        r.post("market/order/refund", upload);
        r.get("market/routes", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(center(store, c.user())));
        r.post("market/order/pay", c -> publish(store, c, null));
        r.post("market/route/query", c -> publish(store, c, c.param("id", "")));
        // One of the seller's own listings, as the publish form reads it back.
        r.get("market/order/detail", c -> {
            JsonObject o = store.find("marketItems", "id", c.param("id", ""));
            return o == null || !c.userId().equals(o.get("userId").getAsString()) ? Reply.refuse("藏品不存在") : Reply.ok(o);
        });
    }

    /** MarketUserCenterBean of a user (account: the balance OnlineUserRoutes keeps): the trade quota ("marketQuota", 5000 unless set) and VIP flag are kept in the user's extra. */
    static JsonObject center(Store store, Store.User u) {
        JsonObject o = obj("userId", u.login, "userName", u.display, "isAuthentication", DispatchRoutes.authStatus(u),
                "isVip", u.extra.has("marketVip") ? u.extra.get("marketVip").getAsInt() : 0,
                "account", OnlineUserRoutes.balance(u).doubleValue(), "settlementAmount", 0.0, "quota", quota(u), "quotaFreeze", 0.0);
        for (String n : new String[] {"bidingCount", "bidCount", "unbidCount", "bargainCount", "waitLogisticCount",
                "waitTakeCount", "myBargainCount", "couponCount", "payCount", "msgCount", "saleLogisticCount"}) {
            o.addProperty(n, 0);
        }
        // The badges count what their lists hold: the user's orders unpaid (待支付) and paid, to be sent (待发货);
        // bargains whose latest offer is open (status 0 or 1) that the user made (议价中) or got on an own item
        // (已卖出-议价); the user's items sold (已卖出, status 10). No market order is sent here: 已发货 stays 0.
        java.util.function.Consumer<String> one = n -> o.addProperty(n, o.get(n).getAsInt() + 1);
        for (JsonObject m : store.list("marketOrders", u.login)) {
            one.accept("UNPAID".equals(m.get("status").getAsString()) ? "payCount" : "waitLogisticCount");
        }
        Map<String, JsonObject> bargains = new LinkedHashMap<>();
        for (JsonObject b : store.list("marketOffers")) {
            bargains.put(b.get("bargainId").getAsString(), b);
        }
        for (JsonObject b : bargains.values()) {
            JsonObject item = item(store, b.get("auctionId").getAsString());
            if (b.get("status").getAsInt() <= 1 && u.login.equals(b.get("offerBy").getAsString())) {
                one.accept("bargainCount");
            } else if (b.get("status").getAsInt() <= 1 && item != null && u.login.equals(item.get("userId").getAsString())) {
                one.accept("myBargainCount");
            }
        }
        for (JsonObject it : store.list("marketItems")) {
            if (u.login.equals(it.get("userId").getAsString()) && it.get("status").getAsInt() == 10) {
                one.accept("saleLogisticCount");
            }
        }
        o.addProperty("attentionCount", store.list("marketAttention", u.login).size()
                + store.list("cardAttention", u.login).size());
        return o;
    }

    static double quota(Store.User u) {
        return u.extra.has("marketQuota") ? u.extra.get("marketQuota").getAsDouble() : 5000.0;
    }

    /**
     * A listing (MarketPublishParamBean) as the seller sends it: signed in, not frozen, named, in a category,
     * priced within the seller's quota, with photos; status 0 keeps it as a draft, 1 lists it.
     * An id edits that listing of the seller's.
     */
    private static Reply publish(Store store, Call c, String id) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        // A frozen account (the user's "marketFrozen") is refused with code 9 and the service line to call.
        if (u.extra.has("marketFrozen")) {
            return Reply.raw(obj("status", "FAIL", "code", 9, "message", "400-000-0000", "detail", "账号已冻结", "data", null));
        }
        JsonObject in = c.json();
        String name = c.param("auctionName", "");
        double price;
        try {
            price = Double.parseDouble(c.param("buyPrice", "0"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (name.trim().isEmpty() || c.param("categoryId", "").isEmpty()) {
            return refuse("请填写藏品名称和分类");
        }
        int status = c.intParam("status", 0);
        if (status == 1 && (price <= 0 || !in.has("pictrues") || !in.get("pictrues").isJsonArray()
                || in.getAsJsonArray("pictrues").size() == 0)) {
            return refuse("请填写售价并上传藏品图片");
        }
        if (status == 1 && price > quota(u) && !u.extra.has("marketVip")) {
            return refuse("交易额度不足，请先充值");
        }
        JsonObject item = id == null || id.isEmpty() ? null : store.find("marketItems", "id", id);
        if (id != null && !id.isEmpty() && (item == null || !u.login.equals(item.get("userId").getAsString()))) {
            return Reply.refuse("藏品不存在");
        }
        if (item == null) {
            item = obj("id", store.nextId(), "userId", u.login, "userName", u.display, "viewNum", 0, "isAttention", 0,
                    "serviceRate", 0.05, "stage", 1, "startTime", "2026-12-14 12:00:00", "showTime", "2026-12-14 12:00:00",
                    "endTime", "2027-01-31 20:00:00", "sendProvince", "上海", "sendCity", "上海", "sendDay", "2", "freight", "包邮");
            item.addProperty("auctionNo", "MK" + item.get("id").getAsString());
            store.add("marketItems", item);
        }
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : in.entrySet()) {
            if (!"id".equals(e.getKey()) && !"userId".equals(e.getKey())) {
                item.add(e.getKey(), e.getValue());
            }
        }
        item.addProperty("categoryName", c.param("categoryName", categoryName(c.param("categoryId", ""))));
        item.addProperty("price", price);
        item.addProperty("status", status);
        if (in.has("pictrues") && in.get("pictrues").isJsonArray() && in.getAsJsonArray("pictrues").size() > 0) {
            JsonObject first = in.getAsJsonArray("pictrues").get(0).getAsJsonObject();
            item.addProperty("picUrl", first.has("url") ? first.get("url").getAsString() : "");
        }
        return Reply.ok(item.get("id").getAsString());
    }

    private static Reply follow(Store store, Call c, boolean on) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        String id = c.param("id", "");
        if (item(store, id) == null) {
            return Reply.refuse("藏品不存在");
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

    /** The service fee of buying an item at its price, as the offer's preview computes an offer's (MarketPreviewActivity): the price × the item's service rate, at least 10. */
    private static double fee(JsonObject item) {
        return Math.max(10, item.get("price").getAsDouble() * item.get("serviceRate").getAsDouble());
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

    /** "min,max" as the filter sends it (either side may be empty). */
    private static boolean inRange(String range, double value) {
        String[] p = range.split(",", -1);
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
            return Reply.refuse("藏品不存在");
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
        // The seller answers within 24 hours ("market/index"'s help row); then the offer lapses (expiresAt).
        long now = System.currentTimeMillis();
        JsonObject record = obj("id", store.nextId(), "auctionId", auctionId, "bargainId", "B" + auctionId + c.userId(),
                "offerPrice", price, "status", 0, "actionType", 6, "offerBy", c.userId(), "offerId", c.userId(),
                "actionTime", HomeRoutes.time(now), "createdAt", HomeRoutes.time(now), "expiresAt", HomeRoutes.time(now + 24 * 3600_000L), "note", "");
        store.add("marketOffers", record);
        return Reply.ok(bargainBean(store, record, round));
    }

    /** A refusal the market app reads from its envelope (HTTP 200, a failing code and the message it shows). */
    private static Reply refuse(String message) {
        return Reply.refuse(message);
    }

    /** MarketBargainingBean of an offer. */
    private static JsonObject bargainBean(Store store, JsonObject record, int round) {
        JsonObject item = item(store, record.get("auctionId").getAsString());
        JsonObject o = obj("bargainId", record.get("bargainId").getAsString(), "id", record.get("bargainId").getAsString(),
                "auctionId", record.get("auctionId").getAsString(), "currentPrice", record.get("offerPrice").getAsDouble(),
                "offerPrice", record.get("offerPrice").getAsDouble(), "status", 0, "payStatus", 0, "round", round, "totalNum", 3,
                "serviceRate", item.get("serviceRate").getAsDouble(), "auctionName", item.get("auctionName").getAsString());
        o.addProperty("buyPrice", item.get("buyPrice").getAsDouble());
        if (record.has("expiresAt")) {
            o.addProperty("expiresAt", record.get("expiresAt").getAsString());
        }
        return o;
    }
}

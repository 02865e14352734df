// Stand-in for the app's backend (the REST hosts, which can't be reached here): the auction
// home's deal prices (api/deal/*), newbie zone (api/newbie/*) and the service tab's index
// (userInfo/services/newindex).
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeds "deals" (finished lots, stamps and coins) and answers the latest deals per kind and the
 * highest deals per category; the service tab's services and questions (global "services" and
 * "questions", seeded); the newbie zone's tasks, counted from the user's own records (bids,
 * follows, addresses), its lots and its goods (the mall's products by category); the trade tab's
 * bid reminders (set and taken off by status).
 */
final class OnlineHomeRoutes implements Routes {

    /** Deal categories: id, name, kind (the newDeal categoryEnum). */
    private static final String[][] CATEGORIES = {{"100", "邮品", "STAMP"}, {"157", "钱币", "COIN"}};

    @Override
    public void register(Router r, Store store) {
        seed(store);
        store.add("services", item("601", "委托拍卖", "service", "appzy://CommissionSale"));
        store.add("services", item("602", "鉴定服务", "service", "https://h5.app-vendor.example/identify"));
        store.add("services", item("603", "物流查询", "service", "https://h5.app-vendor.example/logistics"));
        store.add("questions", item("701", "如何参与竞拍？", "bid", "https://h5.app-vendor.example/faq/701"));
        store.add("questions", item("702", "出价后可以撤回吗？", "bid", "https://h5.app-vendor.example/faq/702"));
        store.add("questions", item("703", "如何委托拍卖藏品？", "entrust", "https://h5.app-vendor.example/faq/703"));
        // Bid reminders on the trade tab: status 1 sets one for the lot, 2 takes it off.
        r.post("auctionBidRemind/addAuctionBidRemind", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String id = c.param("auctionId", "");
            store.remove("bidRemind", c.userId(), "auctionId", id);
            if (!"2".equals(c.param("status"))) {
                JsonObject remind = new JsonObject();
                remind.addProperty("auctionId", id);
                store.add("bidRemind", c.userId(), remind);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", "SUCCESS");
            o.addProperty("code", 200);
            o.addProperty("message", "");
            // BTradeRemindBean: both clients (trade tab, lot screen) take resultCode "0" as done.
            o.addProperty("resultCode", "0");
            return Reply.raw(o);
        });
        r.get("api/newbie/index", c -> {
            String uid = c.userId();
            JsonArray quotas = new JsonArray();
            quotas.add(task("bid", 3, uid.isEmpty() ? 0 : bidLots(store, uid), 500, 0));
            quotas.add(task("attention", 3, store.list("attention", uid).size(), 300, 0));
            JsonArray scores = new JsonArray();
            scores.add(task("address", 1, store.list("address", uid).size(), 50, 1));
            scores.add(task("id", 1, c.user() != null && c.user().extra.has("certNO") ? 1 : 0, 100, 1));
            JsonObject o = new JsonObject();
            o.add("adverts", new JsonArray());
            o.add("quotas", quotas);
            o.add("scores", scores);
            o.add("valueExchanges", new JsonArray());
            o.add("buyGifts", new JsonArray());
            return Reply.ok(o);
        });
        r.get("api/newbie/bidpicker", c -> {
            JsonObject page = Reply.pageOf(HomeRoutes.lots(store, c, null), c);
            JsonObject o = new JsonObject();
            o.add("total", page.get("total"));
            o.add("list", page.get("list"));
            return Reply.ok(o);
        });
        // Goods of type 1 or 2: the mall's products of that category.
        r.get("api/newbie/products", c -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject p : store.copy("products")) {
                if (p.get("categoryId").getAsString().equals(c.param("type", ""))) {
                    goods.add(p);
                }
            }
            JsonObject page = Reply.pageOf(goods, c);
            JsonObject o = new JsonObject();
            o.add("total", page.get("total"));
            o.add("list", page.get("list"));
            return Reply.ok(o);
        });
        r.get("userInfo/services/newindex", c -> {
            JsonObject o = new JsonObject();
            o.add("servicesList", Reply.GSON.toJsonTree(store.copy("services")));
            o.add("centerList", new JsonArray());
            // The top picture: the first of the stored adverts (the home's, cms/ad/mobile/adverts).
            List<JsonObject> adverts = store.copy("adverts");
            if (!adverts.isEmpty()) {
                o.add("topAdvert", adverts.get(0));
            }
            o.add("allQuestions", questions(store, null));
            o.add("bidQuestions", questions(store, "bid"));
            o.add("entrustQuestions", questions(store, "entrust"));
            o.addProperty("notClickNum", "0");
            o.addProperty("noticeNum", "0");
            return Reply.ok(o);
        });
        r.get("api/deal/hotCategory", c -> {
            JsonArray out = new JsonArray();
            for (String[] cat : CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", cat[0]);
                o.addProperty("name", cat[1]);
                o.addProperty("children", cat[0]); // the ids a tab asks hotDeal for
                o.addProperty("childrenName", cat[1]);
                out.add(o);
            }
            return Reply.ok(out);
        });
        // The banner shows the three latest deals.
        r.get("api/deal/banner", c -> {
            List<JsonObject> all = newestFirst(store, null);
            return Reply.ok(all.subList(0, Math.min(3, all.size())));
        });
        r.get("api/deal/newDeal", c -> Reply.ok(newestFirst(store, c.param("categoryEnum"))));
        // Highest prices first within the category (its id in "categories"), a page at a time.
        r.get("api/deal/hotDeal", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : store.copy("deals")) {
                if (java.util.Arrays.asList(c.param("categories", "").split(",")).contains(d.get("categoryId").getAsString())) {
                    list.add(d);
                }
            }
            list.sort((a, b) -> Double.compare(b.get("price").getAsDouble(), a.get("price").getAsDouble()));
            return Reply.ok(Reply.pageOf(list, c).get("list"));
        });
    }

    /** A newbie task: done counts up to the sum; the reward is quota (0) or points (1). */
    private static JsonObject task(String type, int sum, int done, int rewards, int rewardType) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("completeSum", sum);
        o.addProperty("completedCount", Math.min(sum, done));
        o.addProperty("rewards", rewards);
        o.addProperty("rewardType", rewardType);
        o.addProperty("received", false);
        o.addProperty("join", true);
        return o;
    }

    /** How many lots the user has bid on. */
    private static int bidLots(Store store, String userId) {
        java.util.Set<String> lots = new java.util.HashSet<>();
        for (JsonObject b : store.copy("bids")) {
            if (b.get("userId").getAsString().equals(userId)) {
                lots.add(b.get("auctionId").getAsString());
            }
        }
        return lots.size();
    }

    private static JsonObject item(String id, String title, String type, String linkUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("type", type);
        o.addProperty("linkType", "WEB_VIEW");
        o.addProperty("linkUrl", linkUrl);
        o.addProperty("url", linkUrl);
        o.addProperty("imgUrl", "");
        o.addProperty("logoUrl", "");
        o.addProperty("headType", "");
        return o;
    }

    /** The questions of a kind ("bid", "entrust"; all when null). */
    private static JsonArray questions(Store store, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject q : store.copy("questions")) {
            if (kind == null || kind.equals(q.get("type").getAsString())) {
                out.add(q);
            }
        }
        return out;
    }

    /** The deals of the kind (all when null), the latest first. */
    private static List<JsonObject> newestFirst(Store store, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.copy("deals")) {
            if (kind == null || d.get("categoryEnum").getAsString().equals(kind)) {
                list.add(d);
            }
        }
        list.sort((a, b) -> b.get("endAt").getAsString().compareTo(a.get("endAt").getAsString()));
        return list;
    }

    private static void seed(Store store) {
        Object[][] deals = {
                {"庚申猴票", 12000.0, "100", "STAMP", "2026-12-10 20:00:00"},
                {"文革邮票全套", 3500.0, "100", "STAMP", "2026-12-12 20:00:00"},
                {"纪念封一枚", 120.0, "100", "STAMP", "2026-12-13 20:00:00"},
                {"袁大头三年", 2800.0, "157", "COIN", "2026-12-11 20:00:00"},
                {"光绪元宝", 4200.0, "157", "COIN", "2026-12-13 21:00:00"},
        };
        for (int i = 0; i < deals.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(9501 + i));
            d.addProperty("auctionNo", "D" + (9501 + i));
            d.addProperty("title", (String) deals[i][0]);
            d.addProperty("price", (Double) deals[i][1]);
            d.addProperty("serviceFee", (Double) deals[i][1] * 0.1);
            d.addProperty("categoryId", (String) deals[i][2]);
            d.addProperty("categoryEnum", (String) deals[i][3]);
            d.addProperty("endAt", (String) deals[i][4]);
            d.addProperty("characterName", "");
            d.addProperty("from", "lansalix");
            d.addProperty("stage", "3");
            d.addProperty("popularity", 5 * (i + 1));
            d.add("images", new JsonArray());
            store.add("deals", d);
        }
    }
}

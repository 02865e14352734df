// Stand-in for the app's backend (the REST hosts, which can't be reached here): the card area on
// cardservice.example / api.example / cards.example — home, search, lot detail, follows, bids,
// account and payment (com.syvazo, api.cardservice, cardapi.CardApi).
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Seeds "cards" (card lots); keeps per-user "cardAttention" (sourceId) and global "cardBids"
 * (auctionId, userId, nickname, price, createdAt). A bid below price + step answers 400. Payment
 * answers unpaid.
 */
final class CardRoutes implements Routes {

    static final String[] NAMES = {"球星卡 2023 签名版", "宝可梦 闪卡 皮卡丘", "游戏王 青眼白龙", "NBA 新秀卡 PSA10"};

    @Override
    public void register(Router r, Store store) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 24L * 3600 * 1000;
        for (int i = 0; i < NAMES.length; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("id", String.valueOf(6001 + i));
            card.addProperty("auctionNo", "C" + (6001 + i));
            card.addProperty("auctionName", NAMES[i]);
            card.addProperty("price", 50.0 * (i + 1));
            card.addProperty("initPrice", 50.0 * (i + 1));
            card.addProperty("categoryId", String.valueOf(1 + i % 2));
            card.addProperty("categoryName", i % 2 == 0 ? "体育卡" : "游戏卡");
            card.addProperty("specialId", "501");
            card.addProperty("specialName", "周末卡牌专场");
            card.addProperty("userId", "10002");
            card.addProperty("userName", "买家二号");
            card.addProperty("auctionType", 1);
            card.addProperty("count", 1);
            card.addProperty("orderType", 0);
            card.addProperty("status", 2);
            card.addProperty("auctionStatus", 2);
            card.addProperty("stage", 2);
            card.addProperty("bidCount", 0);
            card.addProperty("viewNum", 3);
            card.addProperty("picUrl", "");
            card.addProperty("previewStartTime", f.format(new Date(System.currentTimeMillis() - 2 * day)));
            card.addProperty("startTime", f.format(new Date(System.currentTimeMillis() - day)));
            card.addProperty("endTime", f.format(new Date(System.currentTimeMillis() + day * (i + 1))));
            store.add("cards", card);
        }

        r.get("index/index", c -> {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"advertList", "previewSpecialsList", "bidSpecialsList", "dealSpecialsList",
                    "noticeList", "bannerList", "categoryList"}) {
                o.add(k, new JsonArray());
            }
            return Reply.ok(o);
        });
        r.get("index/sysTime", c -> Reply.ok(HomeRoutes.now()));
        r.get("common/categoryList", c -> {
            JsonArray list = new JsonArray();
            for (String[] cat : new String[][] {{"1", "体育卡"}, {"2", "游戏卡"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("id", cat[0]);
                o.addProperty("name", cat[1]);
                list.add(o);
            }
            return Reply.ok(list);
        });
        r.get("common/price", c -> Reply.ok(steps()));
        r.get("search", c -> {
            JsonObject page = Reply.pageOf(cards(store, c), c);
            page.add("aggregations", new JsonObject());
            return Reply.ok(page);
        });
        r.get("auctions/detail/{id}", c -> {
            JsonObject card = card(store, c, c.var("id"));
            if (card == null) {
                return Reply.fail(404, "拍品不存在");
            }
            JsonObject o = new JsonObject();
            o.add("auctions", card);
            o.addProperty("userIsBid", hasBid(store, c.userId(), c.var("id")));
            o.addProperty("status", 1);
            o.addProperty("buyFee", 0.0);
            return Reply.ok(o);
        });
        r.get("specials/getAuctionDetail", c -> {
            JsonObject card = card(store, c, c.param("id"));
            return card == null ? Reply.fail(404, "拍品不存在") : Reply.ok(card);
        });
        r.put("userattention/add/{sourceId}/{sourceType}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            if (store.find("cards", "id", c.var("sourceId")) == null) {
                return Reply.fail(404, "拍品不存在");
            }
            store.remove("cardAttention", c.userId(), "sourceId", c.var("sourceId"));
            JsonObject a = new JsonObject();
            a.addProperty("sourceId", c.var("sourceId"));
            a.addProperty("sourceType", c.var("sourceType"));
            store.add("cardAttention", c.userId(), a);
            return Reply.ok();
        });
        r.delete("userattention/delete", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            for (String id : c.param("sourceIds", "").split(",")) {
                store.remove("cardAttention", c.userId(), "sourceId", id.trim());
            }
            return Reply.ok();
        });
        r.get("userattention/myAttention", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.copy("cardAttention", c.userId())) {
                JsonObject card = card(store, c, a.get("sourceId").getAsString());
                if (card != null) {
                    out.add(card);
                }
            }
            return Reply.page(out, c);
        });
        r.get("auctions/attentionList", c -> Reply.page(new ArrayList<>(), c));
        r.post("bidding/bid", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            String id = c.param("auctionId", c.param("id", ""));
            JsonObject card = store.find("cards", "id", id);
            if (card == null) {
                return Reply.fail(404, "拍品不存在");
            }
            double current = card.get("price").getAsDouble();
            double offered;
            try {
                offered = Double.parseDouble(c.param("price", "0"));
            } catch (NumberFormatException e) {
                offered = 0;
            }
            if (offered < current + HomeRoutes.step(current)) {
                return Reply.bad("出价需不低于 " + (long) (current + HomeRoutes.step(current)));
            }
            JsonObject socket = new JsonObject();
            synchronized (store) {
                card.addProperty("price", offered);
                card.addProperty("leadPrice", offered);
                card.addProperty("leader", u.login);
                card.addProperty("leaderName", u.display);
                card.addProperty("bidCount", card.get("bidCount").getAsInt() + 1);
                JsonObject b = new JsonObject();
                b.addProperty("auctionId", id);
                b.addProperty("userId", u.login);
                b.addProperty("nickname", u.display);
                b.addProperty("price", offered);
                b.addProperty("createdAt", HomeRoutes.now());
                store.add("cardBids", b);
            }
            socket.addProperty("auctionId", id);
            socket.addProperty("leader", u.login);
            socket.addProperty("leaderName", u.display);
            socket.addProperty("price", offered);
            socket.addProperty("proxy", 0.0);
            socket.addProperty("isBid", 1);
            c.backend.push(id, socket.toString());
            return Reply.ok(socket);
        });
        r.get("bidding/history/{auctionId}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.copy("cardBids")) {
                if (b.get("auctionId").getAsString().equals(c.var("auctionId"))) {
                    out.add(0, b);
                }
            }
            return Reply.page(out, c);
        });
        r.get("useraccounts/card/usercenter", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", c.userId());
            o.addProperty("isCard", 0);
            o.addProperty("balance", 0.0);
            o.addProperty("quota", 1000.0);
            return Reply.ok(o);
        });
        r.get("occupiedquotas/userUsableQuotas", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("quota", 1000.0);
            o.addProperty("usableQuota", 1000.0);
            return Reply.ok(o);
        });
        // Lists with nothing seeded answer an empty page; plain writes answer success.
        for (String list : new String[] {"notices", "search/specialList", "search/searchSpecial", "specials/priceAuctionList", "specials/specialAuctionList", "auctions/winningTheBid",
                "auctions/notWinningTheBid", "auctions/transactin", "shipments/list", "shipments/sale/list",
                "occupiedquotas/useQuotasDetail", "usersalebills/list", "companymargins"}) {
            r.get(list, c -> Reply.page(new ArrayList<>(), c));
        }
        for (String list : new String[] {"useraccounts/card/help", "freights/fee", "freights/list", "payments/getUserCouponList",
                "payments/getMallCouponList", "common/express", "common/rating", "common/categoryIcon", "shipments/sale/specials",
                "user/orders/getOrderByIds"}) {
            r.get(list, c -> Reply.ok(new JsonArray()));
        }
        // A seller's special gets new bidding times; other fields stay.
        r.post("specials/update", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject sp = store.find("cardSpecials", "id", c.param("id", ""));
            if (sp == null || !sp.has("userId") || !sp.get("userId").getAsString().equals(c.userId())) {
                return Reply.fail(404, "专场不存在");
            }
            for (String k : new String[] {"bidStartTime", "bidEndTime"}) {
                if (!c.param(k, "").isEmpty()) {
                    sp.addProperty(k, c.param(k));
                }
            }
            return Reply.ok();
        });
        for (String write : new String[] {
                "specials/updateAuction", "specials/updatePriceAuction", "specials/previewAudit", "shipments/update/track",
                "shipments/update/sale/remark", "shipments/confirm/receipt", "withdraws/add", "user/orders/cancel"}) {
            r.post(write, c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        }
        for (String get : new String[] {"specials/updateEndTime", "specials/cancelAudit"}) {
            r.get(get, c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        }
        // Seller: specials and cards published into them show in the lists and the search.
        r.post("specials/add", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String name = c.param("specialName", c.param("name", ""));
            if (name.trim().isEmpty()) {
                return Reply.bad("请填写专场名称");
            }
            JsonObject sp = OnlineUserRoutes.obj("specialName", name, "name", name, "userId", c.userId(), "status", 0,
                    "startTime", c.param("startTime", HomeRoutes.now()), "endTime", c.param("endTime", ""));
            store.add("cardSpecials", sp);
            return Reply.ok();
        });
        r.get("specials/list", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject sp : store.copy("cardSpecials")) {
                if (sp.get("userId").getAsString().equals(c.userId())) {
                    mine.add(0, sp);
                }
            }
            return Reply.page(mine, c);
        });
        r.post("specials/addAuction", c -> publish(store, c, 1));
        r.post("specials/addPriceAuction", c -> publish(store, c, 2));
        r.get("specials/auctionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject card : store.copy("cards")) {
                String sp = c.param("specialId", "");
                if ((sp.isEmpty() ? card.get("userId").getAsString().equals(c.userId())
                        : card.get("specialId").getAsString().equals(sp))) {
                    out.add(card(store, c, card.get("id").getAsString()));
                }
            }
            return Reply.page(out, c);
        });
        r.get("specials/downAuction", c -> {
            JsonObject card = store.find("cards", "id", c.param("auctionId", ""));
            if (card == null || !card.get("userId").getAsString().equals(c.userId())) {
                return Reply.fail(404, "拍品不存在");
            }
            card.addProperty("status", 4);
            card.addProperty("auctionStatus", 4);
            return Reply.ok();
        });
        r.get("specials/delAuction", c -> {
            JsonObject card = store.find("cards", "id", c.param("auctionId", ""));
            if (card == null || !card.get("userId").getAsString().equals(c.userId())) {
                return Reply.fail(404, "拍品不存在");
            }
            store.remove("cards", "id", c.param("auctionId", ""));
            return Reply.ok();
        });
        r.get("user/orders/unPay", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> unpaid = new ArrayList<>();
            for (JsonObject o : store.copy("cardOrders", c.userId())) {
                if ("UNPAID".equals(o.get("status").getAsString())) {
                    unpaid.add(0, o);
                }
            }
            return Reply.page(unpaid, c);
        });
        r.get("usersalebills", c -> Reply.ok(new JsonObject()));
        r.get("settlements/getSettDetail", c -> Reply.ok(new JsonObject()));
        r.get("specials/specialsDetail", c -> Reply.ok(new JsonObject()));
        r.get("search/specialDetail", c -> Reply.ok(new JsonObject()));
        r.get("shipments/detail", c -> Reply.ok(new JsonObject()));
        r.get("shipments/sale/detail", c -> Reply.ok(new JsonObject()));
        r.post("common/uploadImage", c -> Reply.ok(OnlineUserRoutes.obj("url", c.origin() + "/uploads/" + store.nextId() + ".jpg")));
        r.post("user/orders/buy/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject card = store.find("cards", "id", c.var("id"));
            if (card == null) {
                return Reply.fail(404, "拍品不存在");
            }
            JsonObject order = OnlineUserRoutes.obj("orderId", "CO" + store.nextId(), "auctionId", c.var("id"),
                    "payAmount", card.get("price").getAsDouble(), "status", "UNPAID");
            store.add("cardOrders", c.userId(), order);
            return Reply.ok(order.get("orderId").getAsString());
        });
        r.post("user/orders/buy/cancel/{id}", c -> Reply.ok());
        r.post("bidding/cancel", c -> c.user() == null ? Reply.unauthorized()
                : Reply.ok(OnlineUserRoutes.obj("auctionId", c.param("auctionId"), "isBid", 0)));

        // Payment: a pay request answers an unpaid payment; its status stays unpaid.
        r.post("payments/orderPay", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", store.nextId());
            o.addProperty("paymentId", "PAY" + store.nextId());
            o.addProperty("status", "UNPAID");
            o.addProperty("appPayRequest", "");
            return Reply.ok(o);
        });
        r.get("payments/getPayStatus", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", "UNPAID");
            return Reply.ok(o);
        });
    }

    /** A seller's new card lot (auctionType 1 auction, 2 fixed price), searchable at once. */
    private static Reply publish(Store store, Call c, int type) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        String name = c.param("auctionName", c.param("name", c.param("title", "")));
        double price;
        try {
            price = Double.parseDouble(c.param("initPrice", c.param("price", c.param("buyPrice", ""))));
        } catch (NumberFormatException e) {
            return Reply.bad("请填写价格");
        }
        if (name.trim().isEmpty() || price <= 0) {
            return Reply.bad("请填写名称和价格");
        }
        JsonObject card = store.copy("cards").get(0).deepCopy();
        card.remove("id");
        card.addProperty("auctionNo", "C" + store.nextId());
        card.addProperty("auctionName", name);
        card.addProperty("price", price);
        card.addProperty("initPrice", price);
        card.addProperty("buyPrice", price);
        card.addProperty("auctionType", type);
        card.addProperty("bidCount", 0);
        card.addProperty("userId", u.login);
        card.addProperty("userName", u.display);
        card.addProperty("specialId", c.param("specialId", ""));
        card.addProperty("categoryId", c.param("categoryId", "1"));
        store.add("cards", card);
        return Reply.ok();
    }

    private static List<JsonObject> cards(Store store, Call c) {
        String q = c.param("keyword", c.param("q", c.param("auctionName", "")));
        String cat = c.param("categoryId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.copy("cards")) {
            if (!q.isEmpty() && !card.get("auctionName").getAsString().contains(q)) {
                continue;
            }
            if (!cat.isEmpty() && !card.get("categoryId").getAsString().equals(cat)) {
                continue;
            }
            out.add(card(store, c, card.get("id").getAsString()));
        }
        return out;
    }

    /** A copy of the card with this user's follow and bid flags. */
    private static JsonObject card(Store store, Call c, String id) {
        JsonObject card = id == null ? null : store.find("cards", "id", id);
        if (card == null) {
            return null;
        }
        JsonObject o = card.deepCopy();
        o.addProperty("isAttention", store.find("cardAttention", c.userId(), "sourceId", id) != null ? 1 : 0);
        o.addProperty("isBid", hasBid(store, c.userId(), id) ? 1 : 0);
        return o;
    }

    private static boolean hasBid(Store store, String userId, String id) {
        for (JsonObject b : store.copy("cardBids")) {
            if (b.get("auctionId").getAsString().equals(id) && b.get("userId").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray steps() {
        JsonArray a = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("min", 0);
        s.addProperty("max", 1000);
        s.addProperty("step", 10);
        a.add(s);
        JsonObject t = new JsonObject();
        t.addProperty("min", 1000);
        t.addProperty("max", 100000000L);
        t.addProperty("step", 100);
        a.add(t);
        return a;
    }
}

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
 * Seeds "cards" (card lots; the demo user's two sold ones keep a pay deadline, payDeadline, and their winner 10002's
 * unpaid "cardOrders", one within it and one past it); keeps per-user "cardAttention" (sourceId) and global "cardBids"
 * (auctionId, userId, nickname, price, createdAt). A bid below price + step answers 400. Card orders
 * are paid from the balance; other channels stay unpaid (orderPay).
 */
final class CardRoutes implements Routes {

    static final String[] NAMES = {"球星卡 2023 签名版", "宝可梦 闪卡 皮卡丘", "游戏王 青眼白龙", "NBA 新秀卡 PSA10"};
    static final String[] FIXED = {"一口价 宝可梦 喷火龙", "一口价 游戏王 黑魔导"};
    static final String[] SOLD = {"球星卡 科比 新秀", "宝可梦 超梦 金卡"};

    @Override
    public void register(Router r, Store store) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The demo user sells cards (isCard 1: the user centre shows 我的店铺); a user without the flag does not.
        store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("isCard", 1);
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
            // The lot page's 品级 and 运费 rows read these.
            card.addProperty("ratingAgency", "PSA");
            card.addProperty("score", "9");
            card.addProperty("freight", "顺丰速运 ¥12");
            card.addProperty("userId", "10002");
            card.addProperty("userName", "买家二号");
            card.addProperty("auctionType", 0);
            card.addProperty("count", 1);
            card.addProperty("orderType", 0);
            card.addProperty("status", 1);
            card.addProperty("auctionStatus", 1);
            card.addProperty("stage", 1);
            card.addProperty("bidCount", 0);
            card.addProperty("isHot", i % 2);
            card.addProperty("viewNum", 3);
            card.addProperty("picUrl", "");
            card.addProperty("previewStartTime", f.format(new Date(System.currentTimeMillis() - 2 * day)));
            card.addProperty("startTime", f.format(new Date(System.currentTimeMillis() - day)));
            card.addProperty("endTime", f.format(new Date(System.currentTimeMillis() + day * (i + 1))));
            store.add("cards", card);
        }
        // Fixed-price lots (auctionType 1) of the seller's fixed-price special (1000).
        for (int i = 0; i < FIXED.length; i++) {
            JsonObject card = store.copy("cards").get(0).deepCopy();
            card.addProperty("id", String.valueOf(6101 + i));
            card.addProperty("auctionNo", "P" + (6101 + i));
            card.addProperty("auctionName", FIXED[i]);
            card.addProperty("price", 120.0 * (i + 1));
            card.addProperty("initPrice", 120.0 * (i + 1));
            card.addProperty("buyPrice", 120.0 * (i + 1));
            card.addProperty("specialId", "1000");
            card.addProperty("specialName", "一口价");
            card.addProperty("auctionType", 1);
            store.add("cards", card);
        }
        // Cards the demo user sold in its ended special (502) to 10002, whose orders are unpaid: each keeps its pay
        // deadline (payDeadline, ms), three days after its end; one is within it, one a day past it.
        for (int i = 0; i < SOLD.length; i++) {
            JsonObject card = store.copy("cards").get(0).deepCopy();
            long end = System.currentTimeMillis() - day * (1 + 3 * i);
            card.addProperty("id", String.valueOf(6201 + i));
            card.addProperty("auctionNo", "C" + (6201 + i));
            card.addProperty("auctionName", SOLD[i]);
            card.addProperty("specialId", "502");
            card.addProperty("specialName", "上月球星卡专场");
            card.addProperty("userId", Store.DEMO_LOGIN);
            card.addProperty("userName", "演示用户");
            card.addProperty("status", 2);
            card.addProperty("auctionStatus", 2);
            card.addProperty("leader", "10002");
            card.addProperty("leaderName", "买家二号");
            card.addProperty("endTime", f.format(new Date(end)));
            card.addProperty("payDeadline", end + 3 * day);
            store.add("cards", card);
            store.add("cardOrders", "10002", OnlineUserRoutes.obj("orderId", "CO" + (6201 + i), "auctionId", card.get("id"),
                    "specialsId", "502", "auctionNo", card.get("auctionNo"), "auctionName", SOLD[i], "saleUserId", Store.DEMO_LOGIN,
                    "saleUserName", "演示用户", "totalAmount", card.get("price"), "orderType", 0, "status", 0, "createTime", f.format(new Date(end))));
        }

        r.get("index/index", c -> {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"advertList", "previewSpecialsList", "bidSpecialsList", "dealSpecialsList",
                    "bannerList", "categoryList"}) {
                o.add(k, new JsonArray());
            }
            o.add("noticeList", Reply.GSON.toJsonTree(store.copy("cardNotices")));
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
            card.addProperty("canUseQuota", c.user() == null ? 0 : usable(store, c.userId()));
            if (card.has("proxy") && PayRoutes.text(card, "leader").equals(c.userId())) {
                card.addProperty("proxyPrice", card.get("proxy").getAsDouble());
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
        // The followed lots (of one auctionType when asked): the user centre's list and the trade tab's follow list ask the same.
        for (String followed : new String[] {"userattention/myAttention", "auctions/attentionList"}) {
            r.get(followed, c -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : store.copy("cardAttention", c.userId())) {
                    JsonObject card = card(store, c, a.get("sourceId").getAsString());
                    if (card != null && (c.param("auctionType", "").isEmpty() || c.param("auctionType").equals(card.get("auctionType").getAsString()))) {
                        out.add(card);
                    }
                }
                return Reply.page(out, c);
            });
        }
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
            double offered = HomeRoutes.offered(c);
            // With no leader the first bid may be the current price; after that one step above it.
            // A refused bid answers in the envelope (CardBiddingPresenter shows its message; "额度不足"
            // when the bid is over the user's quota of 1000 opens the top-up dialog).
            double least = card.has("leader") ? current + HomeRoutes.step(current) : current;
            if (offered < least || offered > 1000) {
                String why = offered < least ? "出价不能低于" + (long) least : "额度不足";
                return Reply.refuse(why);
            }
            // The leader's further bid is a proxy (the screen's "代 理"): kept as the user's ceiling
            // (a bid flagged proxy), the price stays; any other bid leads at its price.
            boolean proxy = u.login.equals(PayRoutes.text(card, "leader"));
            synchronized (store) {
                if (proxy) {
                    card.addProperty("proxy", offered);
                } else {
                    card.remove("proxy");
                    card.addProperty("price", offered);
                    card.addProperty("leadPrice", offered);
                    card.addProperty("leader", u.login);
                    card.addProperty("leaderName", u.display);
                }
                card.addProperty("bidCount", card.get("bidCount").getAsInt() + 1);
                JsonObject b = new JsonObject();
                b.addProperty("auctionId", id);
                b.addProperty("userId", u.login);
                b.addProperty("nickname", u.display);
                b.addProperty("price", offered);
                b.addProperty("proxy", proxy);
                b.addProperty("createdAt", HomeRoutes.now());
                store.add("cardBids", b);
            }
            return Reply.ok(socket(store, c, card));
        });
        // The user's latest bid on the lot (auctionId) withdrawn (the screen's "取消代理" withdraws the proxy):
        // the lot goes back to its highest remaining bid, or to its start price with no leader.
        r.post("bidding/cancel", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String id = c.param("auctionId", "");
            JsonObject card = store.find("cards", "id", id);
            synchronized (store) {
                JsonObject mine = null;
                for (JsonObject b : store.list("cardBids")) {
                    if (b.get("auctionId").getAsString().equals(id) && b.get("userId").getAsString().equals(c.userId())) {
                        mine = b;
                    }
                }
                if (card == null || mine == null) {
                    return Reply.fail(404, "没有可取消的出价");
                }
                store.list("cardBids").remove(mine);
                JsonObject top = null;
                int left = 0;
                for (JsonObject b : store.list("cardBids")) {
                    if (b.get("auctionId").getAsString().equals(id)) {
                        left++;
                        boolean higher = top == null || b.get("price").getAsDouble() > top.get("price").getAsDouble();
                        top = !(b.has("proxy") && b.get("proxy").getAsBoolean()) && higher ? b : top;
                    }
                }
                for (String k : new String[] {"proxy", "leader", "leaderName", "leadPrice"}) {
                    card.remove(k);
                }
                card.addProperty("bidCount", left);
                card.addProperty("price", top == null ? card.get("initPrice").getAsDouble() : top.get("price").getAsDouble());
                if (top != null) {
                    card.addProperty("leadPrice", top.get("price").getAsDouble());
                    card.addProperty("leader", top.get("userId").getAsString());
                    card.addProperty("leaderName", top.get("nickname").getAsString());
                }
            }
            return Reply.ok(socket(store, c, card));
        });
        // My bids: each lot still bidding that the user bid on, newest bid first, with ownStatus
        // 0 leading or 2 outbid.
        r.get("auctions/transactin", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            List<JsonObject> bids = store.copy("cardBids");
            for (int i = bids.size() - 1; i >= 0; i--) {
                String id = bids.get(i).get("auctionId").getAsString();
                JsonObject card = card(store, c, id);
                if (bids.get(i).get("userId").getAsString().equals(c.userId()) && !seen.contains(id) && card != null
                        && card.get("status").getAsInt() == 1) {
                    seen.add(id);
                    card.addProperty("ownStatus", c.userId().equals(card.has("leader") ? card.get("leader").getAsString() : "") ? 0 : 2);
                    out.add(card);
                }
            }
            return Reply.page(out, c);
        });
        // Ended lots (status 2 sold) the user won, and ended lots (2 or 3) the user bid on and lost.
        r.get("auctions/winningTheBid", c -> c.user() == null ? Reply.unauthorized() : Reply.page(ended(store, c, true), c));
        r.get("auctions/notWinningTheBid", c -> c.user() == null ? Reply.unauthorized() : Reply.page(ended(store, c, false), c));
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
            // The card account's counts (CardAccountBean), from what the user follows, bids on and owes; its
            // account (可用余额) is the user's balance, as 我的余额 reads it.
            List<String> bidding = new ArrayList<>();
            for (JsonObject b : store.copy("cardBids")) {
                JsonObject card = store.find("cards", "id", b.get("auctionId").getAsString());
                if (b.get("userId").getAsString().equals(c.userId()) && card != null && card.get("status").getAsInt() == 1
                        && !bidding.contains(card.get("id").getAsString())) {
                    bidding.add(card.get("id").getAsString());
                }
            }
            int[] shipments = shipments(store, c.userId());
            return Reply.ok(OnlineUserRoutes.obj("userId", c.userId(), "isCard",
                    c.user().extra.has("isCard") ? c.user().extra.get("isCard").getAsInt() : 0,
                    "account", OnlineUserRoutes.balance(c.user()), "balance", OnlineUserRoutes.balance(c.user()),
                    "quota", 1000.0, "quotaFreeze", "0", "attentionCount", store.copy("cardAttention", c.userId()).size(),
                    "bidingCount", bidding.size(), "bidCount", ended(store, c, true).size(),
                    "unbidCount", ended(store, c, false).size(), "payCount", unpaid(store, c.userId()),
                    "waitLogisticCount", shipments[2], "waitTakeCount", shipments[6]));
        });
        // The card area's 我的 badge: the card orders waiting on the user, to pay and to receive (payCount + waitTakeCount).
        r.get("useraccounts/userNum", c -> c.user() == null ? Reply.unauthorized()
                : Reply.ok(OnlineUserRoutes.obj("userTotal", unpaid(store, c.userId()) + shipments(store, c.userId())[6])));
        // The user's bidding quota (CardBiddingQuotaBean, amounts as text): 1000, less what the lots the user
        // leads hold (freezeBid, useQuotasDetail lists them).
        r.get("occupiedquotas/userUsableQuotas", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            long usable = usable(store, c.userId());
            return Reply.ok(OnlineUserRoutes.obj("totalQuota", "1000", "freezeBid", String.valueOf(1000 - usable),
                    "usableQuota", String.valueOf(usable), "transferableQuota", String.valueOf(usable), "tips", ""));
        });
        // Lists with nothing seeded answer an empty page.
        // A special's lots as its deal list reads them (CardListBCBean): by name (searchName),
        // card status (status: -1 all, 2 sold, 3 unsold) and a sold card's pay state (isPay).
        r.get("specials/specialAuctionList", c -> Reply.ok(OnlineUserRoutes.obj("auctionList", Reply.pageOf(specialCards(store, c,
                c.param("specialId", ""), c.param("searchName", ""), c.intParam("status", -1), c.intParam("isPay", -1)), c))));
        // The seller's margin records: the gold margin paid in (GoldRoutes' paid "goldRecharges"), newest first,
        // by direction (IN, OUT; none for all).
        r.get("companymargins", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : paidMargins(store, c.userId())) {
                JsonObject row = OnlineUserRoutes.obj("subject", "保证金充值", "billCodeName", "保证金充值", "sourceId", g.get("paymentId"),
                        "createTime", g.get("createTime"), "totalFee", g.get("amount").getAsDouble(), "amount", g.get("amount").getAsDouble(),
                        "direction", "IN");
                if (c.param("direction", "").isEmpty() || c.param("direction").equals(row.get("direction").getAsString())) {
                    rows.add(0, row);
                }
            }
            return Reply.page(rows, c);
        });
        r.get("common/categoryIcon", c -> Reply.ok(new JsonArray()));
        // The coupons (CardUserCouponBean) of the demo user's card and market orders: status 0 unused, 1 used.
        store.add("cardCoupons", Store.DEMO_LOGIN, OnlineUserRoutes.obj("couponId", "CC5000", "couponName", "满5000减500", "status", 0,
                "totalPrice", 5000.0, "favorablePrice", 500.0, "startTime", "2026-01-01 00:00:00", "endTime", "2099-12-31 23:59:59"));
        store.add("cardCoupons", Store.DEMO_LOGIN, OnlineUserRoutes.obj("couponId", "CC2000", "couponName", "满2000减200", "status", 0,
                "totalPrice", 2000.0, "favorablePrice", 200.0, "startTime", "2026-01-01 00:00:00", "endTime", "2099-12-31 23:59:59"));
        // 确认订单's coupons: the user's unused ones whose threshold (totalPrice) the orders of the ids reach, each a card
        // order (its line id), a market order (orderId) or a market item bought now (its id, the order made at pay).
        for (String[] list : new String[][] {{"payments/getUserCouponList", "orderIds"}, {"payments/getMallCouponList", "auctionId"}}) {
            r.get(list[0], c -> {
                double amount = 0;
                for (String id : PayRoutes.ids(c.param(list[1], ""))) {
                    JsonObject o = store.find("cardOrders", c.userId(), "id", id);
                    JsonObject m = store.find("marketOrders", c.userId(), "orderId", id);
                    JsonObject item = MarketRoutes.item(store, id);
                    amount += o != null ? o.get("totalAmount").getAsDouble() : m != null ? m.get("payAmount").getAsDouble()
                            : item != null ? item.get("buyPrice").getAsDouble() : 0;
                }
                JsonArray out = new JsonArray();
                for (JsonObject coupon : store.copy("cardCoupons", c.userId())) {
                    if (coupon.get("status").getAsInt() == 0 && amount > 0 && amount >= coupon.get("totalPrice").getAsDouble()) {
                        out.add(coupon);
                    }
                }
                return Reply.ok(out);
            });
        }
        // The sale orders' filter: the seller's own specials.
        r.get("shipments/sale/specials", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject sp : store.copy("cardSpecials")) {
                if (sp.has("userId") && sp.get("userId").getAsString().equals(c.userId())) {
                    out.add(OnlineUserRoutes.obj("specialId", sp.get("id"), "specialName", sp.get("specialName"), "isSelector", false));
                }
            }
            return Reply.ok(out);
        });
        // The lists the card screens pick from (seeded): the user center's help questions, the
        // carriers a seller ships by, the grading agencies a published card may name.
        // A question of subType 1 opens its help page (its id); its link is that page too.
        for (String[] q : new String[][] {{"901", "如何参与卡牌竞拍？"}, {"902", "保证金如何退还？"}, {"903", "卖家多久发货？"}}) {
            store.add("cardHelp", OnlineUserRoutes.obj("id", q[0], "name", q[1], "subType", "1",
                    "linkUrl", "https://h5.shop.example/cardwebapp/index.html#/help/" + q[0]));
        }
        for (String carrier : new String[] {"顺丰速运", "中通快递", "EMS"}) {
            store.add("cardExpress", OnlineUserRoutes.obj("name", carrier));
        }
        for (String agency : new String[] {"PSA", "BGS", "CGC", "公博评级"}) {
            store.add("cardRating", OnlineUserRoutes.obj("name", agency));
        }
        r.get("useraccounts/card/help", c -> Reply.ok(store.copy("cardHelp")));
        r.get("common/express", c -> Reply.ok(store.copy("cardExpress")));
        r.get("common/rating", c -> Reply.ok(store.copy("cardRating")));
        // Quota held by the user's bids: each card still on sale that the user leads, for its price (isProxy "1" with a proxy ceiling on it).
        r.get("occupiedquotas/useQuotasDetail", c -> {
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject card : leading(store, c.userId())) {
                held.add(OnlineUserRoutes.obj("id", card.get("id"), "auctionId", card.get("id"), "auctionNo", card.get("auctionNo"),
                        "auctionName", card.get("auctionName"), "auctionType", card.get("auctionType"), "picUrl", card.get("picUrl"),
                        "quota", card.get("price").getAsLong(), "endTime", card.get("endTime"), "status", 1, "isProxy", card.has("proxy") ? "1" : "0",
                        "showRatingAgency", (PayRoutes.text(card, "ratingAgency") + " " + PayRoutes.text(card, "score")).trim()));
            }
            return Reply.page(held, c);
        });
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
        r.post("specials/previewAudit", c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        r.get("specials/cancelAudit", c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        // A seller's special gets a new end time (endTime, else bidEndTime).
        r.get("specials/updateEndTime", c -> {
            JsonObject sp = store.find("cardSpecials", "id", c.param("id", c.param("specialId", "")));
            if (c.user() == null || sp == null || !sp.has("userId") || !sp.get("userId").getAsString().equals(c.userId())) {
                return c.user() == null ? Reply.unauthorized() : Reply.fail(404, "专场不存在");
            }
            String end = c.param("endTime", c.param("bidEndTime", ""));
            if (end.isEmpty()) {
                return Reply.refuse("请选择结束时间");
            }
            sp.addProperty("bidEndTime", end);
            sp.addProperty("endTime", end);
            return Reply.ok();
        });
        // A seller edits a card of theirs: the fields the publish form sends take the new values.
        r.post("specials/updateAuction", c -> update(store, c, "initPrice"));
        r.post("specials/updatePriceAuction", c -> update(store, c, "buyPrice"));
        // The buyer cancels unpaid card orders (a JSON array "ids" in the body, or one id in the
        // path): they leave the unpaid list (status 4, cancelled).
        r.post("user/orders/cancel", c -> cancel(store, c, PayRoutes.ids(c.param("ids", "").replaceAll("[\\[\\]\"]", ""))));
        r.post("user/orders/buy/cancel/{id}", c -> cancel(store, c, java.util.Collections.singletonList(c.var("id"))));
        // Seller: specials and cards published into them show in the lists and the search.
        r.post("specials/add", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String name = c.param("specialName", c.param("name", ""));
            if (name.trim().isEmpty()) {
                return Reply.refuse("请填写专场名称");
            }
            JsonObject sp = OnlineUserRoutes.obj("specialName", name, "name", name, "userId", c.userId(), "status", 0,
                    "startTime", c.param("startTime", HomeRoutes.now()), "endTime", c.param("endTime", ""),
                    "summary", c.param("summary", ""), "bannerPicUrl", c.param("bannerPicUrl", ""), "totalNum", 0);
            store.add("cardSpecials", sp);
            return Reply.ok();
        });
        r.get("specials/list", c -> {
            List<JsonObject> mine = new ArrayList<>();
            List<String> statuses = java.util.Arrays.asList(c.param("status", "").split(","));
            for (JsonObject sp : CardAreaRoutes.counted(store, store.copy("cardSpecials"))) {
                if (sp.get("userId").getAsString().equals(c.userId())
                        && (statuses.get(0).isEmpty() || statuses.contains(sp.get("status").getAsString()))) {
                    mine.add(0, sp);
                }
            }
            return Reply.page(mine, c);
        });
        r.post("specials/addAuction", c -> publish(store, c, 0));
        r.post("specials/addPriceAuction", c -> publish(store, c, 1));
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
        // A seller's fixed-price lots, newest first; status (0 draft, 1 listed, …) and name filter.
        r.get("specials/priceAuctionList", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject card : store.copy("cards")) {
                if (card.get("userId").getAsString().equals(c.userId()) && card.get("auctionType").getAsInt() == 1
                        && (c.param("status", "").isEmpty() || card.get("status").getAsString().equals(c.param("status")))
                        && card.get("auctionName").getAsString().contains(c.param("searchName", ""))) {
                    out.add(0, card(store, c, card.get("id").getAsString()));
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
        // Unpaid orders (status 0), one group per seller (CardBuyOrderPayBean), newest first.
        r.get("user/orders/unPay", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.page(groups(store, c, null), c);
        });
        // The orders being paid (ids "a, b"), grouped the same way, as the confirmation shows them.
        r.get("user/orders/getOrderByIds", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<String> ids = new ArrayList<>();
            for (String id : c.param("ids", "").split(",")) {
                ids.add(id.trim());
            }
            return Reply.ok(groups(store, c, ids));
        });
        // A seller's special (CardSpecialDetailBean: the special and its counts of cards, all, sold and unsold).
        r.get("specials/specialsDetail", c -> {
            JsonObject sp = store.find("cardSpecials", "id", c.param("id", c.param("specialId", "")));
            if (sp == null || !sp.get("userId").getAsString().equals(c.userId())) {
                return Reply.fail(404, "专场不存在");
            }
            JsonObject o = new JsonObject();
            o.add("specials", CardAreaRoutes.counted(store, java.util.Collections.singletonList(sp)).get(0));
            String id = sp.get("id").getAsString();
            o.add("specialsNum", OnlineUserRoutes.obj("totalNum", specialCards(store, c, id, "", -1, -1).size(),
                    "endNum", specialCards(store, c, id, "", 2, -1).size(), "overNum", specialCards(store, c, id, "", 3, -1).size()));
            return Reply.ok(o);
        });
        // A special as the special's page reads it (CardSpecialBean).
        r.get("search/specialDetail", c -> {
            JsonObject sp = store.find("cardSpecials", "id", c.param("id", ""));
            return sp == null ? Reply.fail(404, "专场不存在") : Reply.ok(CardAreaRoutes.counted(store, java.util.Collections.singletonList(sp)).get(0));
        });
        r.post("common/uploadImage", c -> {
            List<JsonObject> files = UploadRoutes.save(c, store, null, "");
            return files.isEmpty() ? Reply.refuse("请选择图片") : Reply.ok(OnlineUserRoutes.obj("url", files.get(0).get("url")));
        });
        r.post("user/orders/buy/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject card = store.find("cards", "id", c.var("id"));
            if (card == null) {
                return Reply.fail(404, "拍品不存在");
            }
            // A lot is ordered while its count lasts (one-off lots once); a cancelled order gives it back.
            synchronized (store) {
                if (card.get("count").getAsInt() < 1) {
                    return Reply.refuse("该拍品已售出");
                }
                card.addProperty("count", card.get("count").getAsInt() - 1);
            }
            // The order's line (CardBuyOrderDetailBean); its id is what the order page selects, its specialsId marks 一口价.
            JsonObject order = OnlineUserRoutes.obj("orderId", "CO" + store.nextId(), "auctionId", c.var("id"), "specialsId", card.get("specialId"),
                    "auctionNo", card.get("auctionNo").getAsString(), "auctionName", card.get("auctionName").getAsString(),
                    "saleUserId", card.get("userId").getAsString(), "saleUserName", card.get("userName").getAsString(),
                    "totalAmount", card.get("price").getAsDouble(), "orderType", 1, "status", 0, "createTime", HomeRoutes.now());
            store.add("cardOrders", c.userId(), order);
            return Reply.ok(order.get("id").getAsString());
        });
        // The express services a seller ships by ("cardFreights", CardFreightsBean), a fixed fee each.
        store.add("cardFreights", OnlineUserRoutes.obj("id", "F1", "userId", "10002", "expressCompany", "顺丰速运",
                "expressName", "顺丰速运", "expressFee", 12.0, "country", "中国", "province", "", "flagData", "", "collect", 0));
        for (String freights : new String[] {"freights/fee", "freights/list"}) {
            r.get(freights, c -> {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject fr : store.copy("cardFreights")) {
                    if (fr.get("userId").getAsString().equals(c.param("userId", ""))) {
                        // The 运费 sheet's row: the rule's fee as the lot's 运费 reads it, over the region it covers
                        // (its country where it names no province).
                        JsonObject row = fr.deepCopy();
                        row.addProperty("province", fr.get("province").getAsString().isEmpty() ? fr.get("country").getAsString() : fr.get("province").getAsString());
                        row.addProperty("flagData", fr.get("expressName").getAsString() + " ¥" + new java.text.DecimalFormat("0.##").format(fr.get("expressFee").getAsDouble()));
                        list.add(row);
                    }
                }
                return Reply.ok(list);
            });
        }

        // Payment of card orders: GoldRoutes (listed first) answers payments/orderPay and hands them to
        // orderPay; the status check reads the payment it made.
        r.get("payments/getPayStatus", c -> {
            JsonObject pay = store.find("cardPayments", c.userId(), "paymentId", c.param("paymentId", ""));
            // TRADE_SUCCESS is what the pay screen takes as paid; a payment not taken here is not paid.
            return Reply.ok(OnlineUserRoutes.obj("status", pay != null && "PAID".equals(pay.get("status").getAsString())
                    ? "TRADE_SUCCESS" : "UNPAID"));
        });
    }

    /**
     * Pays the user's unpaid card orders of orderIds (the order lines' ids, comma separated; a market order by its
     * orderId, in "marketOrders") for payAmount, kept in "cardPayments" per user. From the balance (busType balanceorder,
     * with the pay password, the amount no more than the balance) it is paid at once: the balance goes down and the orders
     * are paid (status 1; a market order's PAID) and the coupon they name (couponId) is used (status 1). Any other
     * channel answers a payment that stays unpaid, and so do its orders.
     */
    static Reply orderPay(Store store, Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        List<JsonObject> orders = new ArrayList<>();
        List<JsonObject> marketOrders = new ArrayList<>();
        for (String id : c.param("orderIds", "").split(",")) {
            JsonObject o = store.find("cardOrders", u.login, "id", id.trim());
            JsonObject m = o == null ? store.find("marketOrders", u.login, "orderId", id.trim()) : null;
            if (m != null && "UNPAID".equals(m.get("status").getAsString())) {
                marketOrders.add(m);
                continue;
            }
            if (o == null || o.get("status").getAsInt() != 0) {
                return payFail("订单不存在或已支付");
            }
            orders.add(o);
        }
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(c.param("payAmount", "0"));
        } catch (NumberFormatException e) {
            return payFail("支付金额有误");
        }
        String paymentId = "PAY" + store.nextId();
        String busType = c.param("busType", "");
        boolean balance = "balanceorder".equals(busType);
        if (balance) {
            if (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("password", ""))) {
                return payFail("支付密码错误");
            }
            synchronized (store) {
                java.math.BigDecimal left = OnlineUserRoutes.balance(u).subtract(amount);
                if (left.signum() < 0) {
                    return payFail("余额不足，请使用其他方式支付");
                }
                u.extra.addProperty("balance", left.setScale(2, java.math.RoundingMode.DOWN).toPlainString());
                for (JsonObject o : orders) {
                    o.addProperty("status", 1);
                    o.addProperty("paymentId", paymentId);
                    o.addProperty("freightId", c.param("freightId", ""));
                    o.addProperty("userAddressId", c.param("userAddressId", ""));
                    o.addProperty("payTime", HomeRoutes.now());
                }
                CardAreaRoutes.ship(store, u, orders, c);
                for (JsonObject m : marketOrders) {
                    m.addProperty("status", "PAID");
                    m.addProperty("paymentId", paymentId);
                }
                JsonObject coupon = store.find("cardCoupons", u.login, "couponId", c.param("couponId", ""));
                if (coupon != null) {
                    coupon.addProperty("status", 1);
                }
            }
        }
        store.add("cardPayments", u.login, OnlineUserRoutes.obj("paymentId", paymentId, "orderIds", c.param("orderIds", ""),
                "amount", amount.toPlainString(), "channel", balance ? "balance" : c.param("msgType", ""),
                "status", balance ? "PAID" : "UNPAID"));
        return Reply.ok(OnlineUserRoutes.obj("id", store.nextId(), "paymentId", paymentId, "payAmount", amount,
                "busType", busType, "msgType", c.param("msgType", ""), "status", balance ? "PAID" : "UNPAID",
                "appPayRequest", balance ? "" : "{\"tn\":\"" + paymentId + "\"}"));
    }

    /** A refusal the pay screen reads from the answer itself (CardPayPresenter.submitPay: a code other than success). */
    private static Reply payFail(String message) {
        return Reply.refuse(message);
    }

    /** The user's unpaid orders (or those of the ids), one CardBuyOrderPayBean group per seller, newest first. */
    private static List<JsonObject> groups(Store store, Call c, List<String> ids) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject o : store.copy("cardOrders", c.userId())) {
            if (o.get("status").getAsInt() != 0 || (ids != null && !ids.contains(o.get("id").getAsString()))) {
                continue;
            }
            JsonObject group = null;
            for (JsonObject g : groups) {
                group = g.get("saleUserId").equals(o.get("saleUserId")) ? g : group;
            }
            if (group == null) {
                group = OnlineUserRoutes.obj("id", o.get("saleUserId").getAsString(), "saleUserId", o.get("saleUserId").getAsString(),
                        "saleUserName", o.get("saleUserName").getAsString());
                group.add("userOrderDetailsList", new JsonArray());
                groups.add(0, group);
            }
            group.getAsJsonArray("userOrderDetailsList").add(o);
        }
        return groups;
    }

    /** The lot's live state (CardBiddingSocketBean) as answered to the bidder, also pushed to the lot's socket. */
    private static JsonObject socket(Store store, Call c, JsonObject card) {
        JsonObject socket = OnlineUserRoutes.obj("auctionId", card.get("id"), "leader", PayRoutes.text(card, "leader"),
                "leaderName", PayRoutes.text(card, "leaderName"), "price", card.get("price").getAsDouble(),
                "proxy", card.has("proxy") ? card.get("proxy").getAsDouble() : 0.0,
                "isBid", hasBid(store, c.userId(), card.get("id").getAsString()) ? 1 : 0,
                "canUseQuota", usable(store, c.userId()));
        c.backend.push(card.get("id").getAsString(), socket.toString());
        return socket;
    }

    /** The user's unpaid card orders (status 0): the card account's payCount. */
    private static int unpaid(Store store, String userId) {
        int unpaid = 0;
        for (JsonObject order : store.copy("cardOrders", userId)) {
            unpaid += order.get("status").getAsInt() == 0 ? 1 : 0;
        }
        return unpaid;
    }

    /** The user's card shipments counted by status (2 to ship, 6 shipped: waitLogisticCount, waitTakeCount). */
    private static int[] shipments(Store store, String userId) {
        int[] shipments = new int[8];
        for (JsonObject s : store.copy("cardShipments")) {
            shipments[s.get("status").getAsInt()] += s.get("userId").getAsString().equals(userId) ? 1 : 0;
        }
        return shipments;
    }

    /** The lots still on sale (status 1) that the user leads: each holds its price of the user's quota. */
    private static List<JsonObject> leading(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.copy("cards")) {
            if (userId.equals(PayRoutes.text(card, "leader")) && card.get("status").getAsInt() == 1) {
                out.add(card);
            }
        }
        return out;
    }

    /** The user's paid gold margins (GoldRoutes' "goldRecharges" in status PAID), oldest first: the seller's margin. */
    static List<JsonObject> paidMargins(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.copy("goldRecharges", userId)) {
            if ("PAID".equals(g.get("status").getAsString())) {
                out.add(g);
            }
        }
        return out;
    }

    /**
     * A special's cards (as its deal list reads them) by name, card status (-1 all, 2 sold, 3 unsold) and pay state (-1 all):
     * a sold card carries isPay, the state of its winner's (leader's) order: paid 1, cancelled 2, else 0, and its
     * hammer price endPrice (the row's 成交价).
     */
    private static List<JsonObject> specialCards(Store store, Call c, String specialId, String name, int status, int isPay) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.copy("cards")) {
            if (card.get("specialId").getAsString().equals(specialId) && card.get("auctionName").getAsString().contains(name)
                    && (status == -1 || card.get("status").getAsInt() == status)) {
                JsonObject o = card(store, c, card.get("id").getAsString());
                if (card.get("status").getAsInt() == 2) {
                    JsonObject order = store.find("cardOrders", PayRoutes.text(card, "leader"), "auctionId", card.get("id").getAsString());
                    int paid = order == null ? 0 : order.get("status").getAsInt();
                    o.addProperty("isPay", paid == 1 ? 1 : paid == 4 ? 2 : 0);
                    o.addProperty("endPrice", card.get("price").getAsDouble());
                    // Unpaid: the time left to pay before its payDeadline, and the time left before an overdue deal
                    // closes on its own, three days after it (ms, 0 once past).
                    if (paid == 0 && card.has("payDeadline")) {
                        long left = card.get("payDeadline").getAsLong() - System.currentTimeMillis();
                        o.addProperty("latestPaymentTime", Math.max(left, 0));
                        o.addProperty("overduePaymentTime", Math.max(left + 3 * 24L * 3600 * 1000, 0));
                    }
                }
                if (isPay == -1 || o.has("isPay") && o.get("isPay").getAsInt() == isPay) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The user's bidding quota left: 1000 less the prices of the lots the user leads. */
    private static long usable(Store store, String userId) {
        long held = 0;
        for (JsonObject card : leading(store, userId)) {
            held += card.get("price").getAsLong();
        }
        return 1000 - held;
    }

    /** The ended lots the user bid on, won (leader) or lost. */
    private static List<JsonObject> ended(Store store, Call c, boolean won) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.copy("cards")) {
            int status = card.get("status").getAsInt();
            boolean lead = card.has("leader") && card.get("leader").getAsString().equals(c.userId());
            if ((status == 2 || status == 3) && hasBid(store, c.userId(), card.get("id").getAsString())
                    && (won ? lead && status == 2 : !lead)) {
                out.add(card(store, c, card.get("id").getAsString()));
            }
        }
        return out;
    }

    /** A seller's new card lot (auctionType 0 auction, 1 fixed price), searchable at once. */
    private static Reply publish(Store store, Call c, int type) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        String name = c.param("auctionName", c.param("name", c.param("title", "")));
        double price;
        try {
            price = Double.parseDouble(c.param(type == 1 ? "buyPrice" : "initPrice", c.param("price", "")));
        } catch (NumberFormatException e) {
            return Reply.refuse("请填写价格");
        }
        if (name.trim().isEmpty() || price <= 0) {
            return Reply.refuse("请填写名称和价格");
        }
        JsonObject card = store.copy("cards").get(0).deepCopy();
        for (String k : new String[] {"id", "leader", "leaderName", "leadPrice"}) {
            card.remove(k);
        }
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
        card.addProperty("specialName", c.param("specialName", ""));
        card.addProperty("categoryId", c.param("categoryId", "1"));
        card.addProperty("score", c.param("score", ""));
        card.addProperty("ratingAgency", c.param("ratingAgency", ""));
        card.addProperty("auctionDesc", c.param("auctionDesc", ""));
        card.addProperty("status", c.intParam("status", 0));
        store.add("cards", card);
        return Reply.ok();
    }

    /** A seller's change to a card of theirs (id): name, price (priceKey), category, grade and description. */
    private static Reply update(Store store, Call c, String priceKey) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        JsonObject card = store.find("cards", "id", c.param("id", c.param("auctionId", "")));
        if (card == null || !c.userId().equals(card.get("userId").getAsString())) {
            return Reply.fail(404, "拍品不存在");
        }
        String name = c.param("auctionName", card.get("auctionName").getAsString());
        double price = PayRoutes.money(c.param(priceKey, c.param("price", card.get("price").getAsString()))).doubleValue();
        if (name.trim().isEmpty() || price <= 0) {
            return Reply.refuse("请填写名称和价格");
        }
        synchronized (store) {
            card.addProperty("auctionName", name);
            card.addProperty("price", price);
            card.addProperty("initPrice", price);
            card.addProperty("buyPrice", price);
            for (String k : new String[] {"categoryId", "score", "ratingAgency", "auctionDesc", "specialId", "specialName"}) {
                if (c.param(k) != null) {
                    card.addProperty(k, c.param(k));
                }
            }
        }
        return Reply.ok();
    }

    /**
     * Cancels the user's unpaid card orders of these ids (their "id", "orderId" or "auctionId"), and as a card's seller
     * the winner's unpaid order of the card of this auctionNo (the deal list's 关闭订单).
     */
    private static Reply cancel(Store store, Call c, List<String> ids) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        int n = 0;
        synchronized (store) {
            List<JsonObject> orders = new ArrayList<>(store.list("cardOrders", c.userId()));
            for (JsonObject card : store.list("cards")) {
                if (ids.contains(PayRoutes.text(card, "auctionNo")) && c.userId().equals(PayRoutes.text(card, "userId"))) {
                    orders.addAll(store.list("cardOrders", PayRoutes.text(card, "leader")));
                }
            }
            for (JsonObject o : orders) {
                boolean named = ids.contains(o.get("id").getAsString()) || ids.contains(PayRoutes.text(o, "orderId"))
                        || ids.contains(PayRoutes.text(o, "auctionId")) || ids.contains(PayRoutes.text(o, "auctionNo"));
                if (named && o.get("status").getAsInt() == 0) {
                    o.addProperty("status", 4);
                    JsonObject card = store.find("cards", "id", PayRoutes.text(o, "auctionId"));
                    if (card != null) {
                        card.addProperty("count", card.get("count").getAsInt() + 1);
                    }
                    n++;
                }
            }
        }
        return n == 0 ? Reply.fail(404, "订单不存在或已支付") : Reply.ok();
    }

    private static List<JsonObject> cards(Store store, Call c) {
        String q = c.param("keyword", c.param("q", c.param("auctionName", "")));
        List<String> cats = java.util.Arrays.asList(c.param("categoryId", "").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.copy("cards")) {
            if (!q.isEmpty() && !card.get("auctionName").getAsString().contains(q)) {
                continue;
            }
            if (!cats.get(0).isEmpty() && !cats.contains(card.get("categoryId").getAsString())) {
                continue;
            }
            // auctionType 0 auction, 1 fixed price; a seller's shop (userId); a special; its hot lots (isHot 1).
            boolean skip = false;
            for (String k : new String[] {"auctionType", "userId", "specialId", "stage", "isHot"}) {
                String want = c.param(k, "");
                skip |= !want.isEmpty() && card.has(k) && !card.get(k).getAsString().equals(want);
            }
            if (skip) {
                continue;
            }
            out.add(card(store, c, card.get("id").getAsString()));
        }
        // sorts "field-desc" / "field-asc" (numbers compare as numbers).
        String[] sort = c.param("sorts", "").split("-");
        if (!sort[0].isEmpty()) {
            java.util.Comparator<JsonObject> by = java.util.Comparator.comparingDouble(o ->
                    o.has(sort[0]) && o.get(sort[0]).getAsJsonPrimitive().isNumber() ? o.get(sort[0]).getAsDouble() : 0);
            out.sort(sort.length > 1 && sort[1].equals("desc") ? by.reversed() : by);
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

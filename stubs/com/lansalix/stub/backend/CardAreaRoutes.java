// Stand-in for the app's backend (the REST hosts, which can't be reached here): the card area's
// notices, specials and their tab counts, merchant headers, lot numbers and the pay fee
// (cardapi.CardApi "notices", "search/specialList", "search/searchSpecial", "search/specialMark",
// "merchant/detail", "specials/getAuctionNo", "payments/getPayFee")
// on cardservice.example / api.example. Lots, follows and bids are in CardRoutes.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeds "cardNotices" (id, title, subType "1" 公告 or "2" 头条) and "cardSpecials" (a special of the
 * card home feed with its lots, and the demo user's ended special with its sold cards); lists are paged as
 * BaseListResponse reads them.
 */
final class CardAreaRoutes implements Routes {

    static final String[][] NOTICES = {
            {"801", "1", "卡圈交易规则更新"},
            {"802", "2", "本周卡牌专场预告"},
            {"803", "1", "春节期间发货安排"},
    };

    @Override
    public void register(Router r, Store store) {
        for (String[] n : NOTICES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n[0]);
            o.addProperty("subType", n[1]);
            o.addProperty("title", n[2]);
            o.addProperty("imgUrl", "");
            o.addProperty("contentDesc", n[2]);
            o.addProperty("isTop", 0);
            o.addProperty("showTime", HomeRoutes.now());
            o.addProperty("pv", 0);
            store.add("cardNotices", o);
        }
        JsonObject special = new JsonObject();
        special.addProperty("id", "501");
        special.addProperty("specialName", "周末卡牌专场");
        special.addProperty("type", 1);
        special.addProperty("status", 2);
        special.addProperty("userName", "卡圈小店");
        special.addProperty("userId", "10002");
        special.addProperty("userLogo", "");
        special.addProperty("viewNum", 12);
        store.add("cardSpecials", special);
        // The demo user's ended special (status 4): CardRoutes seeds the cards it sold.
        store.add("cardSpecials", OnlineUserRoutes.obj("id", "502", "specialName", "上月球星卡专场", "type", 1, "status", 4,
                "userName", "演示用户", "userId", Store.DEMO_LOGIN, "userLogo", "", "viewNum", 5));

        r.get("notices", c -> {
            List<JsonObject> out = new ArrayList<>();
            String type = c.param("subType", "");
            for (JsonObject o : store.copy("cardNotices")) {
                if (type.isEmpty() || type.equals(o.get("subType").getAsString())) {
                    out.add(o);
                }
            }
            return Reply.page(out, c);
        });
        // A seller's specials (userId), by status when asked (the shop page asks 2, ended).
        r.get("search/specialList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : counted(store, store.copy("cardSpecials"))) {
                if ((c.param("userId", "").isEmpty() || c.param("userId").equals(sp.get("userId").getAsString()))
                        && (c.param("status", "").isEmpty() || c.param("status").equals(sp.get("status").getAsString()))) {
                    out.add(sp);
                }
            }
            return Reply.page(out, c);
        });
        r.get("search/searchSpecial", c -> Reply.page(counted(store, store.copy("cardSpecials")), c));
        // Tab counts of the specials feed: specials now bidding (status 1) and in preview (status 0).
        r.get("search/specialMark", c -> {
            int bid = 0;
            int preview = 0;
            for (JsonObject sp : store.copy("cardSpecials")) {
                int status = sp.has("status") ? sp.get("status").getAsInt() : 1;
                if (status == 0) {
                    preview++;
                } else if (status == 1) {
                    bid++;
                }
            }
            return Reply.ok(OnlineUserRoutes.obj("bidNum", bid, "previewNum", preview));
        });
        // A seller's shop header: the account behind the lots' userId.
        r.get("merchant/detail/{id}", c -> {
            Store.User u = store.userByLogin(c.var("id"));
            if (u == null) {
                return Reply.fail(404, "商户不存在");
            }
            return Reply.ok(OnlineUserRoutes.obj("userId", u.login, "userName", u.display, "userHead", "",
                    "nikeName", u.display, "userType", 2));
        });
        // The next lot number of a seller's special: its lots so far plus one.
        r.get("specials/getAuctionNo", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String specialId = c.param("specialId", "");
            int n = 0;
            for (JsonObject card : store.copy("cards")) {
                if (card.has("specialId") && card.get("specialId").getAsString().equals(specialId)) {
                    n++;
                }
            }
            return Reply.ok("C" + specialId + "-" + (n + 1));
        });
        // Shipments of paid card orders ("cardShipments", CardLogisticsOrderBean; a payment adds them, ship): status 2 to ship,
        // 6 shipped, 7 received. S1: the seller 10002 shipped the demo user's lot; S2: the demo user
        // has a lot to ship to 10002.
        store.add("cardShipments", shipment("S1", Store.DEMO_LOGIN, "演示用户", "10002", "买家二号", 6, store.find("cards", "id", "6003")));
        store.add("cardShipments", shipment("S2", "10002", "买家二号", Store.DEMO_LOGIN, "演示用户", 2, store.find("cards", "id", "6102")));
        r.get("shipments/list", c -> shipments(store, c, "userId"));
        r.get("shipments/sale/list", c -> shipments(store, c, "saleUserId"));
        r.get("shipments/detail", c -> shipmentDetail(store, c, "userId"));
        r.get("shipments/sale/detail", c -> shipmentDetail(store, c, "saleUserId"));
        r.post("shipments/update/track", c -> {
            JsonObject s = own(store, c, "saleUserId");
            if (s == null) {
                return Reply.fail(404, "订单不存在");
            }
            if (s.get("status").getAsInt() != 2 || c.param("trackNumber", "").trim().isEmpty()) {
                return Reply.refuse("请填写物流单号");
            }
            s.addProperty("trackNumber", c.param("trackNumber").trim());
            s.addProperty("trackType", c.param("trackType", ""));
            s.addProperty("shipDate", HomeRoutes.now());
            s.addProperty("status", 6);
            return Reply.ok();
        });
        r.post("shipments/update/sale/remark", c -> {
            JsonObject s = own(store, c, "saleUserId");
            if (s == null) {
                return Reply.fail(404, "订单不存在");
            }
            s.addProperty("saleRemark", c.param("saleRemark", ""));
            return Reply.ok();
        });
        r.post("shipments/confirm/receipt", c -> {
            JsonObject s = own(store, c, "userId");
            if (s == null) {
                return Reply.fail(404, "订单不存在");
            }
            if (s.get("status").getAsInt() != 6) {
                return Reply.refuse("订单未发货");
            }
            s.addProperty("status", 7);
            s.addProperty("receiptDate", HomeRoutes.now());
            return Reply.ok();
        });

        // A seller's bills ("cardSaleBills", CardUserSaleBillDetailBean; direction IN or OUT) and the
        // seller account they add up to (CardSaleUserBean; saleMarginAmount: the paid margins companymargins lists).
        store.add("cardSaleBills", OnlineUserRoutes.obj("userId", Store.DEMO_LOGIN, "subject", "卖出 " + CardRoutes.FIXED[1],
                "sourceId", "CO9001", "createTime", "2026-12-13 10:00:00", "totalFee", 234.0, "amount", 234.0,
                "direction", "IN", "billCodeName", "货款收入", "auctionNo", "P6102"));
        store.add("cardSaleBills", OnlineUserRoutes.obj("userId", Store.DEMO_LOGIN, "subject", "提现", "sourceId", "",
                "createTime", "2026-12-14 10:00:00", "totalFee", 100.0, "amount", 100.0, "direction", "OUT",
                "billCodeName", "提现"));
        r.get("usersalebills", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            double balance = saleBalance(store, c.userId());
            double margin = 0;
            for (JsonObject g : CardRoutes.paidMargins(store, c.userId())) {
                margin += g.get("amount").getAsDouble();
            }
            return Reply.ok(OnlineUserRoutes.obj("id", c.userId(), "userId", c.userId(), "userName", c.user().display,
                    "nikeName", c.user().display, "userHead", "", "freezeBalance", 0.0, "totalBalance", balance,
                    "saleAmount", balance, "totalQuota", 0.0, "saleMarginAmount", margin));
        });
        r.get("usersalebills/list", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.copy("cardSaleBills")) {
                if (b.get("userId").getAsString().equals(c.userId())
                        && (c.param("direction", "").isEmpty() || c.param("direction").equals(b.get("direction").getAsString()))) {
                    out.add(0, b);
                }
            }
            return Reply.page(out, c);
        });

        // A sale's statement (its bill's sourceId): the settlement and the line it pays for.
        r.get("settlements/getSettDetail", c -> {
            for (JsonObject b : store.copy("cardSaleBills")) {
                if (b.get("userId").getAsString().equals(c.userId()) && b.get("sourceId").getAsString().equals(c.param("id", ""))) {
                    JsonObject settle = OnlineUserRoutes.obj("id", b.get("sourceId"), "paymentId", b.get("sourceId"),
                            "settlementTime", b.get("createTime"), "dealPrice", b.get("totalFee"), "settlementPrice", b.get("totalFee"),
                            "salerFee", 0.0, "expressFee", 0.0, "manufactureFee", 0.0, "insuranceFee", 0.0, "totalFee", 0.0,
                            "settlementFee", b.get("amount"), "auctionStatus", 1);
                    JsonArray detail = new JsonArray();
                    detail.add(OnlineUserRoutes.obj("id", b.get("sourceId"), "name", b.get("subject"), "auctionName", b.get("subject"),
                            "price", b.get("totalFee"), "dealPrice", b.get("totalFee"), "settlementTime", b.get("createTime"),
                            "direction", b.get("direction"), "auctionNo", b.get("auctionNo")));
                    return Reply.ok(OnlineUserRoutes.obj("settle", settle, "detail", detail));
                }
            }
            return Reply.fail(404, "结算单不存在");
        });
        // A withdrawal of sale income to one of the user's bank cards, with the pay password: an
        // outgoing bill (the account above then shows less).
        r.post("withdraws/add", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("passWord", ""))) {
                return Reply.refuse("支付密码错误");
            }
            double amount = PayRoutes.money(c.param("amount")).doubleValue();
            if (amount <= 0 || amount > saleBalance(store, u.login)) {
                return Reply.refuse("可提现金额不足");
            }
            if (store.find("bankcard", u.login, "id", c.param("userBankId", "")) == null) {
                return Reply.refuse("请先添加银行卡");
            }
            store.add("cardSaleBills", OnlineUserRoutes.obj("userId", u.login, "subject", "提现", "sourceId", "",
                    "createTime", HomeRoutes.now(), "totalFee", amount, "amount", amount, "direction", "OUT", "billCodeName", "提现"));
            return Reply.ok();
        });

        // Pay fee: a card payment costs no fee here; the payer's balance and whether a pay password is set.
        r.get("payments/getPayFee", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(OnlineUserRoutes.obj("feeAmount", 0.0, "fee", 0.0, "balance", OnlineUserRoutes.balance(c.user()),
                    "isSetPass", c.user().payPasswordMd5 == null ? 0 : 1, "withdrawAmount", 0.0, "mobile", c.user().mobile, "feeDesc", ""));
        });
    }

    /** Copies of the specials with their lots counted from the store: quantity and totalNum (all), hotNum (isHot 1). */
    static List<JsonObject> counted(Store store, List<JsonObject> specials) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sp : specials) {
            JsonObject o = sp.deepCopy();
            int all = 0;
            int hot = 0;
            for (JsonObject card : store.copy("cards")) {
                if (PayRoutes.text(card, "specialId").equals(sp.get("id").getAsString())) {
                    all++;
                    hot += "1".equals(PayRoutes.text(card, "isHot")) ? 1 : 0;
                }
            }
            o.addProperty("quantity", all);
            o.addProperty("totalNum", all);
            o.addProperty("hotNum", hot);
            out.add(o);
        }
        return out;
    }

    /** The buyer's just-paid orders as shipments to send (status 2), one per seller, to the address paid for. */
    static void ship(Store store, Store.User buyer, List<JsonObject> orders, Call c) {
        JsonObject address = PayRoutes.address(store, buyer.login, c.param("userAddressId", ""));
        JsonObject freight = store.find("cardFreights", "id", c.param("freightId", ""));
        java.util.Map<String, JsonObject> bySeller = new java.util.LinkedHashMap<>();
        for (JsonObject o : orders) {
            JsonObject s = bySeller.get(o.get("saleUserId").getAsString());
            if (s == null) {
                s = shipment("S" + store.nextId(), buyer.login, buyer.display, o.get("saleUserId").getAsString(),
                        o.get("saleUserName").getAsString(), 2, null);
                s.addProperty("totalQty", 0);
                s.addProperty("totalAmount", 0.0);
                s.addProperty("postFee", freight == null ? 0.0 : freight.get("expressFee").getAsDouble());
                if (address != null) {
                    s.addProperty("name", PayRoutes.text(address, "name"));
                    s.addProperty("mobile", PayRoutes.text(address, "pn"));
                    s.addProperty("showAddress", PayRoutes.text(address, "address"));
                }
                bySeller.put(o.get("saleUserId").getAsString(), s);
                store.add("cardShipments", s);
            }
            double amount = o.get("totalAmount").getAsDouble();
            s.getAsJsonArray("shipmentDetailList").add(withCard(store.find("cards", "id", PayRoutes.text(o, "auctionId")), OnlineUserRoutes.obj(
                    "id", o.get("id"), "auctionId", o.get("auctionId"), "auctionName", o.get("auctionName"), "auctionNo", o.get("auctionNo"),
                    "qty", 1, "price", amount, "dealPrice", amount)));
            s.addProperty("totalQty", s.get("totalQty").getAsInt() + 1);
            s.addProperty("totalAmount", s.get("totalAmount").getAsDouble() + amount);
            s.addProperty("realPayAmount", s.get("totalAmount").getAsDouble() + s.get("postFee").getAsDouble());
        }
    }

    /** A shipment, with a line of the card (seeded at 120.00) when one is given. */
    private static JsonObject shipment(String id, String buyer, String buyerName, String seller, String sellerName, int status,
            JsonObject card) {
        JsonObject s = OnlineUserRoutes.obj("id", id, "shipmentNo", "SN" + id, "userId", buyer, "userName", buyerName,
                "saleUserId", seller, "saleUserName", sellerName, "status", status, "totalQty", 1, "totalAmount", 120.0,
                "postFee", 12.0, "realPayAmount", 132.0, "name", buyerName, "mobile", "13800000000",
                "showAddress", "浙江省杭州市文一路 1 号", "trackType", "", "trackNumber", "", "saleRemark", "",
                "createTime", HomeRoutes.now());
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        if (card != null) {
            lines.add(withCard(card, OnlineUserRoutes.obj("id", id + "-1", "auctionId", card.get("id"), "auctionName", card.get("auctionName"),
                    "auctionNo", card.get("auctionNo"), "qty", 1, "price", 120.0, "dealPrice", 120.0)));
        }
        s.add("shipmentDetailList", lines);
        return s;
    }

    /** The order line with its card's special (specialsId: "1000" is the fixed-price one) and grade, as the order screens read them. */
    private static JsonObject withCard(JsonObject card, JsonObject line) {
        if (card != null) {
            line.add("specialsId", card.get("specialId"));
            line.add("ratingAgency", card.get("ratingAgency"));
            line.add("score", card.get("score"));
        }
        return line;
    }

    /**
     * The user's shipments as buyer (userId) or seller (saleUserId), newest first, by status when asked, and by a line
     * whose card's name holds the search words (key) and is of the special (specialsId) when asked.
     */
    private static Reply shipments(Store store, Call c, String side) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        String key = c.param("key", "").trim();
        String special = c.param("specialsId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.copy("cardShipments")) {
            boolean line = key.isEmpty() && special.isEmpty();
            for (com.google.gson.JsonElement e : s.getAsJsonArray("shipmentDetailList")) {
                JsonObject l = e.getAsJsonObject();
                line |= PayRoutes.text(l, "auctionName").contains(key) && (special.isEmpty() || special.equals(PayRoutes.text(l, "specialsId")));
            }
            if (s.get(side).getAsString().equals(c.userId()) && line
                    && (c.param("status", "").isEmpty() || c.param("status").equals(s.get("status").getAsString()))) {
                out.add(0, s);
            }
        }
        return Reply.page(out, c);
    }

    /** The shipment (shipmentId) the user is party to, or null. */
    private static JsonObject own(Store store, Call c, String side) {
        JsonObject s = store.find("cardShipments", "id", c.param("shipmentId", ""));
        return s == null || !s.get(side).getAsString().equals(c.userId()) ? null : s;
    }

    private static Reply shipmentDetail(Store store, Call c, String side) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        JsonObject s = own(store, c, side);
        if (s == null) {
            return Reply.fail(404, "订单不存在");
        }
        JsonObject o = new JsonObject();
        s = s.deepCopy();
        // The seller's view reads the goods amount as totalFee.
        s.add("totalFee", s.get("totalAmount"));
        o.add("shipments", s);
        o.add("shipmentDetails", s.get("shipmentDetailList"));
        o.addProperty("gimoId", "");
        return Reply.ok(o);
    }

    /** What the user's sale bills add up to (in less out). */
    private static double saleBalance(Store store, String userId) {
        double balance = 0;
        for (JsonObject b : store.copy("cardSaleBills")) {
            if (b.get("userId").getAsString().equals(userId)) {
                balance += ("OUT".equals(b.get("direction").getAsString()) ? -1 : 1) * b.get("totalFee").getAsDouble();
            }
        }
        return balance;
    }
}

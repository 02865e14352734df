// Stand-in for the app's backend (the REST hosts, which can't be reached here): the card area's
// notices, specials and their tab counts, merchant headers, lot numbers and the pay fee
// (cardapi.CardApi "notices", "search/specialList", "search/searchSpecial", "search/specialMark",
// "merchant/detail", "specials/getAuctionNo", "payments/getPayFee")
// on cardservice.example / api.example. Lots, follows and bids are in CardRoutes.
package com.lansalix.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeds "cardNotices" (id, title, subType "1" 公告 or "2" 头条) and "cardSpecials" (a special of the
 * card home feed with its lots); lists are paged as BaseListResponse reads them.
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
        special.addProperty("userLogo", "");
        special.addProperty("viewNum", 12);
        special.addProperty("totalNum", CardRoutes.NAMES.length);
        store.add("cardSpecials", special);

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
        r.get("search/specialList", c -> Reply.page(store.copy("cardSpecials"), c));
        r.get("search/searchSpecial", c -> Reply.page(store.copy("cardSpecials"), c));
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
        // Pay fee: a card payment costs no fee here; the payer's balance is not kept.
        r.get("payments/getPayFee", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(OnlineUserRoutes.obj("feeAmount", 0.0, "fee", 0.0, "balance", 0.0, "isSetPass", 0,
                    "withdrawAmount", 0.0, "mobile", c.user().mobile, "feeDesc", ""));
        });
    }
}

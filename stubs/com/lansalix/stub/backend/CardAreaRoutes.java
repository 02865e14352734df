// Stand-in for the app's backend (the REST hosts, which can't be reached here): the card area's
// notices and specials (cardapi.CardApi "notices", "search/specialList", "search/searchSpecial")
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
    }
}

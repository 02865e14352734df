// Stand-in for the app's backend (the REST hosts, which can't be reached here): the legacy core of
// com.lansalix.www — regions, account settings, won lots, red packets, notices, subscriptions,
// calendar.
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Regions are seeded; per-user "subscribe" (category ids) and "virtual" (nickname) are kept. */
final class WwwRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get("pub/@country", c -> Reply.raw(regions("40", "中国")));
        r.get("pub/@province", c -> Reply.raw(regions("11", "示例省", "12", "样板省")));
        r.get("pub/@city", c -> Reply.raw(regions(c.param("provinceId", "11") + "01", "示例市",
                c.param("provinceId", "11") + "02", "样板市")));
        r.get("user/@accountSeting", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            return Reply.raw(obj("nickname", u.display, "mobile", u.mobile, "email", u.email,
                    "existPayPassword", u.payPasswordMd5 != null, "trueName", "", "bankCard", ""));
        });
        r.post("user/updateUserVirtual", c -> {
            if (c.param("nickname") == null) {
                return Reply.bad("昵称不能为空");
            }
            return Reply.ok(obj("id", c.param("id"), "nickname", c.param("nickname")));
        });
        // A new bid nickname (AddNameActivity): kept beside the others AccountRoutes lists; a name
        // the user already has is refused.
        r.post("user/{id}/@nickname", c -> {
            if (c.user() == null || !c.userId().equals(c.var("id"))) {
                return Reply.unauthorized();
            }
            String name = c.param("nickname");
            if (name == null || name.trim().isEmpty()) {
                return Reply.bad("昵称不能为空");
            }
            synchronized (store) {
                if (store.find("nickname", c.userId(), "nickname", name.trim()) != null) {
                    return Reply.bad("该昵称已存在");
                }
                return Reply.raw(store.add("nickname", c.userId(), obj("nickname", name.trim(), "is_default", "0")));
            }
        });
        // Whether the mail sent by POST user/{id}/@validation has been followed: the user's contact,
        // vemail "1" once extra.emailVerified is set (the mail's link, outside the app).
        r.get("user/{id}/@validation", c -> {
            Store.User u = c.user();
            if (u == null || !c.userId().equals(c.var("id"))) {
                return Reply.unauthorized();
            }
            boolean verified = u.extra.has("emailVerified") && u.extra.get("emailVerified").getAsBoolean();
            return Reply.raw(obj("phone", u.mobile, "vphone", "1", "email", u.email, "vemail", verified ? "1" : "0"));
        });
        r.get("user/order/getUserOrderByBid", c -> wonOrLost(store, c, true));
        r.get("user/order/getUserDontWinByBid", c -> wonOrLost(store, c, false));
        // Red packets (coupons) of the demo user, by status: 1 usable, 2 used, 3 expired; amounts in
        // fen. The list answers {code, totalCount, result} a page (page, pageSize) at a time.
        store.add("coupons", Store.DEMO_LOGIN, obj("couponId", "HB1001", "status", "1", "canUseAmount", 5000,
                "totalAmount", 5000, "description", "满500可用", "validEndDate", "2027-01-31"));
        store.add("coupons", Store.DEMO_LOGIN, obj("couponId", "HB1002", "status", "1", "canUseAmount", 1200,
                "totalAmount", 2000, "description", "", "validEndDate", ""));
        store.add("coupons", Store.DEMO_LOGIN, obj("couponId", "HB0901", "status", "2", "canUseAmount", 0,
                "totalAmount", 3000, "description", "", "validEndDate", "2026-10-31"));
        r.post("coupon/getCouponList", c -> {
            String userId = c.param("zhaoOwnerUserId", c.userId());
            if (userId.isEmpty()) {
                return Reply.unauthorized();
            }
            String status = c.param("status", "1");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject coupon : store.copy("coupons", userId)) {
                if (status.equals(coupon.get("status").getAsString())) {
                    found.add(coupon);
                }
            }
            int size = Math.max(1, c.intParam("pageSize", 10));
            int from = Math.max(0, (c.intParam("page", 1) - 1) * size);
            JsonArray result = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                result.add(found.get(i));
            }
            return Reply.raw(obj("code", 200, "totalCount", found.size(), "result", result));
        });
        r.post("coupon/getCouponRecordList", c -> Reply.ok(obj("list", new JsonArray(), "total", 0)));
        // System messages to a user ("sysMessages"): the list, and one message's content
        // ({resultCode "0", data {title, content}}).
        store.add("sysMessages", Store.DEMO_LOGIN, obj("id", "M1001", "title", "拍卖结果通知",
                "content", "您参与竞拍的拍品已结束，请在订单中查看结果。", "createdAt", "2026-12-01 10:00:00"));
        r.get("bms/message/getUserMsgs", c -> c.user() == null ? Reply.unauthorized()
                : Reply.ok(Reply.pageOf(store.copy("sysMessages", c.userId()), c)));
        r.get("bms/message/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject m = store.find("sysMessages", c.userId(), "id", c.var("id"));
            if (m == null) {
                return Reply.raw(obj("status", "FAIL", "resultCode", "1", "resultMsg", "消息不存在"));
            }
            return Reply.raw(obj("status", "SUCCESS", "resultCode", "0",
                    "data", obj("title", m.get("title"), "content", m.get("content"))));
        });
        r.post("bms/binds/jpush/disarm", c -> Reply.ok());
        r.get("pub/searchEsNoticeByPage", c -> Reply.ok(Reply.pageOf(new ArrayList<>(), c)));
        r.get("meta/@matchcategory", c -> Reply.raw(new JsonArray()));
        // Legacy lot search (root "search/" and the "search" address with "?q="): bare {total, list, aggregations}.
        r.get("search/", c -> {
            JsonObject page = Reply.pageOf(HomeRoutes.lots(store, c, null), c);
            return Reply.raw(obj("total", page.get("total"), "list", page.get("list"),
                    "aggregations", obj("defaultSort", new JsonArray())));
        });
        r.get("special/V1", c -> Reply.raw(obj("page", 1, "perPage", 20, "total", 0, "list", new JsonArray(), "stage", 2)));
        r.get("special/V1/mark", c -> Reply.raw(new JsonObject()));
        r.get("special/V1/findNewSpecialList", c -> Reply.ok(new JsonArray()));

        // Subscriptions: categories a user subscribes to (subscribe/bath) and reads back.
        r.get("subscribe/getCategories", c -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", "1", "name", "瓷器", "categoryId", "1"));
            list.add(obj("id", "2", "name", "钱币", "categoryId", "2"));
            list.add(obj("id", "3", "name", "书画", "categoryId", "3"));
            return Reply.ok(list);
        });
        r.post("subscribe/bath", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                store.list("subscribe", c.userId()).clear();
                String ids = c.param("categoryIds", c.param("ids", ""));
                for (String id : ids.split(",")) {
                    if (!id.trim().isEmpty()) {
                        store.add("subscribe", c.userId(), obj("categoryId", id.trim()));
                    }
                }
            }
            return Reply.ok();
        });
        r.get("subscribe/{userId}", c -> Reply.ok(store.copy("subscribe", c.var("userId"))));
    }

    private static JsonArray regions(String... idName) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < idName.length; i += 2) {
            a.add(obj("id", idName[i], "regionId", idName[i], "name", idName[i + 1], "nameEn", ""));
        }
        return a;
    }

    /** Lots the user leads (won) or bid on without leading (not won), as ZyAlreadyGetDataBean. */
    private static Reply wonOrLost(Store store, Call c, boolean won) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : store.copy("lots")) {
            String id = lot.get("id").getAsString();
            if (!HomeRoutes.hasBid(store, c.userId(), id)) {
                continue;
            }
            boolean leads = leader(store, id).equals(c.userId());
            if (leads == won) {
                out.add(lot);
            }
        }
        JsonObject page = Reply.pageOf(out, c);
        return Reply.ok(obj("list", page.get("list"), "total", page.get("total")));
    }

    private static String leader(Store store, String lotId) {
        String leader = "";
        for (JsonObject b : store.copy("bids")) {
            if (b.get("auctionId").getAsString().equals(lotId)) {
                leader = b.get("userId").getAsString();
            }
        }
        return leader;
    }
}

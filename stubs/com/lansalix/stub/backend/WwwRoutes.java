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
        // The lot detail (auction/{id} answers HomeRoutes' "lots") carries the buyer's fee terms
        // CollectInfoActivity reads: a flat 5% rate, no tiers, no threshold ("0-0").
        for (JsonObject lot : store.list("lots")) {
            lot.addProperty("buyChargeFeeType", 0);
            lot.addProperty("buyChargeFee", 5);
            lot.addProperty("buyServiceFeeThreshold", "0-0");
            // The legacy search's category path: its root is a top category (700 文玩, 157 钱币, 400 书画).
            String root = new String[] {"700", "157", "400"}[Integer.parseInt(lot.get("categoryId").getAsString()) - 1];
            lot.addProperty("categoryPath", root + "/" + root + "1");
        }
        r.get("pub/@country", c -> Reply.raw(regions("40", "中国")));
        r.get("pub/@province", c -> Reply.raw(regions("11", "示例省", "12", "样板省")));
        r.get("pub/@city", c -> Reply.raw(regions(c.param("provinceId", "11") + "01", "示例市",
                c.param("provinceId", "11") + "02", "样板市")));
        r.get("user/@accountSeting", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            // The receiving account is the user's default bank account (user/bank/@finance), if any.
            // The settings bean reads existPayPassword, the security screen's (User) isExistPayPassword;
            // trueName is the name 实名认证 stored (api/user/certInfo's), "" before it is sent.
            JsonObject bank = store.find("bank", u.login, "isDefault", "1");
            // nickname is the user's default bid nickname (AccountRoutes' list), else the account's name.
            JsonObject name = store.find("nickname", u.login, "is_default", "1");
            JsonObject reply = obj("nickname", name == null ? u.display : name.get("nickname"), "mobile", u.mobile, "email", u.email,
                    "existPayPassword", u.payPasswordMd5 != null, "isExistPayPassword", u.payPasswordMd5 != null,
                    "trueName", u.extra.has("trueName") ? u.extra.get("trueName") : "",
                    "gatheringName", bank == null ? "" : bank.get("name"), "bankName", bank == null ? "" : bank.get("bankName"),
                    "bankCard", bank == null ? "" : bank.get("bankNo"));
            // The settings' 收货地址 row: the receiver and address of the user's default address (user/address), if any.
            JsonObject address = store.find("address", u.login, "is_default", "1");
            if (address != null) {
                reply.add("deliveredName", address.get("receiver"));
                reply.add("deliveredaddress", address.get("address"));
            }
            return Reply.raw(reply);
        });
        // The bidder's account on the lot screen (BUserBean): nickname and bidding quota.
        r.get("user/{userId}/@finance", c -> {
            Store.User u = c.user();
            if (u == null || !u.login.equals(c.var("userId"))) {
                return Reply.unauthorized();
            }
            return Reply.raw(obj("userId", u.login, "nickname", u.display, "quota", Long.parseLong(OnlineUserRoutes.quota(u))));
        });
        r.post("user/updateUserVirtual", c -> {
            if (c.param("nickname") == null) {
                return Reply.bad("昵称不能为空");
            }
            // The renamed bid nickname (its id, one of the user's "nickname") keeps the new name.
            JsonObject n = store.find("nickname", c.userId(), "id", c.param("id", ""));
            if (n == null) {
                return Reply.fail(404, "昵称不存在");
            }
            n.addProperty("nickname", c.param("nickname"));
            return Reply.ok(n);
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
        // A red packet's use records ("couponRecords", per user), in the list's shape, a page at a time.
        store.add("couponRecords", Store.DEMO_LOGIN, obj("couponID", "HB1002", "amount", 800, "recordTime", "2026-11-20 14:03:00",
                "status", 1, "statusDesc", "已使用"));
        store.add("couponRecords", Store.DEMO_LOGIN, obj("couponID", "HB0901", "amount", 3000, "recordTime", "2026-10-12 09:30:00",
                "status", 1, "statusDesc", "已使用"));
        r.post("coupon/getCouponRecordList", c -> {
            String userId = c.param("zhaoOwnerUserId", c.userId());
            if (userId.isEmpty()) {
                return Reply.unauthorized();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject rec : store.copy("couponRecords", userId)) {
                if (rec.get("couponID").getAsString().equals(c.param("couponId"))) {
                    found.add(rec);
                }
            }
            JsonObject page = Reply.pageOf(found, c);
            return Reply.raw(obj("code", 200, "totalCount", found.size(), "result", page.get("list")));
        });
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
                return Reply.refuse("消息不存在");
            }
            return Reply.raw(obj("status", "SUCCESS", "resultCode", "0",
                    "data", obj("title", m.get("title"), "content", m.get("content"))));
        });
        r.post("bms/binds/jpush/disarm", c -> Reply.ok());
        // The search's news tab: the announcements (api/cms/announcements/online/all's) whose title holds the keyword.
        r.get("pub/searchEsNoticeByPage", c -> {
            List<JsonObject> found = AccountRoutes.announcements(store);
            found.removeIf(a -> !a.get("title").getAsString().contains(c.param("keyword", "")));
            return Reply.page(found, c);
        });
        r.get("meta/@matchcategory", c -> Reply.raw(new JsonArray()));
        // Legacy lot search (root "search/" and the "search" address with "?q="): bare {total, list, aggregations}.
        // aggregations.category counts the found lots by the last category of their categoryPath
        // (the app adds them up under their root through the category tree, meta/@tree). A number
        // finds the lot with that id.
        r.get("search/", c -> {
            List<JsonObject> found = HomeRoutes.lots(store, c, null);
            if (c.param("q", "").matches("\\d+")) {
                found.clear();
                JsonObject lot = store.find("lots", "id", c.param("q"));
                if (lot != null) {
                    found.add(lot);
                }
            }
            JsonObject page = Reply.pageOf(found, c);
            java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
            for (JsonObject lot : found) {
                String[] path = lot.get("categoryPath").getAsString().split("/");
                counts.merge(path[path.length - 1], 1, Integer::sum);
            }
            JsonArray category = new JsonArray();
            counts.forEach((key, n) -> category.add(obj("key", key, "count", String.valueOf(n))));
            // The count call (searchType=count): defaultSort counts the lots each tab lists, under the keys
            // SearchResultActivity reads (1 竞拍: stage 2, 3 预展: stage 1, 4 成交: stage 3); a tab with none has no entry.
            JsonArray defaultSort = new JsonArray();
            String stage = c.query.get("stage");
            for (String[] tab : "count".equals(c.param("searchType")) ? new String[][] {{"1", "2"}, {"3", "1"}, {"4", "3"}} : new String[0][]) {
                c.query.put("stage", tab[1]);
                int n = HomeRoutes.lots(store, c, null).size();
                if (n > 0) {
                    defaultSort.add(obj("key", tab[0], "count", String.valueOf(n)));
                }
            }
            if (stage == null) {
                c.query.remove("stage");
            } else {
                c.query.put("stage", stage);
            }
            return Reply.raw(obj("total", page.get("total"), "list", page.get("list"),
                    "aggregations", obj("defaultSort", defaultSort, "category", category)));
        });
        // The category tree the launch loads (JparseUser.getTree): each root of the lots'
        // categoryPaths holds its children ("0": a leaf); desc names them.
        r.get("meta/@tree", c -> {
            JsonObject tree = new JsonObject();
            JsonObject desc = new JsonObject();
            for (JsonObject lot : store.copy("lots")) {
                String[] path = lot.get("categoryPath").getAsString().split("/");
                String name = new String[] {"文玩", "钱币", "书画"}[java.util.Arrays.asList("700", "157", "400").indexOf(path[0])];
                if (!tree.has(path[0])) {
                    tree.add(path[0], new JsonObject());
                }
                tree.getAsJsonObject(path[0]).addProperty(path[1], "0");
                desc.addProperty(path[0], name);
                desc.addProperty(path[1], name);
            }
            return Reply.raw(obj("desc", desc, "tree", tree));
        });
        // The auction calendar ("specials"): the two specials of HomeRoutes' lots on sale (stage 2),
        // one in preview (stage 1), one closed (stage 3) and a trusteeship special (isFreeMarket
        // "3"). special/V1 pages them by stage (and isFreeMarket when asked) as CalendarBaseBean;
        // special/V1/mark counts each stage; findNewSpecialList is the specials on sale.
        seedSpecials(store);
        r.get("special/V1", c -> {
            List<JsonObject> found = specials(store, c, c.param("stage", "2"));
            JsonObject page = Reply.pageOf(found, c);
            return Reply.raw(obj("page", page.get("page"), "perPage", page.get("perPage"), "total",
                    String.valueOf(found.size()), "list", page.get("list"), "stage", c.intParam("stage", 2)));
        });
        r.get("special/V1/mark", c -> Reply.ok(obj("sellTotal", specials(store, c, "2").size(),
                "previewTotal", specials(store, c, "1").size(), "tradeTotal", specials(store, c, "3").size())));
        r.get("special/V1/findNewSpecialList", c -> Reply.ok(specials(store, c, "2")));

        // Subscriptions: the category tree of a root, as ChannelCategoryPresenter reads it (a bare
        // object: name, isView and one {name} per child id); a user's channels (subscribe/bath's
        // infoList, in order) read back with their names.
        r.get("subscribe/getCategories", c -> {
            JsonObject tree = CATEGORY_TREES.get(c.param("categoryId", "100"));
            return tree == null ? Reply.fail(404, "分类不存在") : Reply.raw(tree);
        });
        r.post("subscribe/bath", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            com.google.gson.JsonElement infoList = c.json().get("infoList");
            synchronized (store) {
                store.list("subscribe", c.userId()).clear();
                for (com.google.gson.JsonElement e : infoList == null ? new JsonArray() : infoList.getAsJsonArray()) {
                    String id = e.getAsJsonObject().get("catagoryId").getAsString();
                    store.add("subscribe", c.userId(), obj("userId", c.userId(), "catagoryId", id, "catagoryName", categoryName(id),
                            "rootCategoryId", rootOf(id), "orderNum", e.getAsJsonObject().get("orderNum").getAsString(), "createdAt", ""));
                }
            }
            return Reply.ok();
        });
        r.get("subscribe/{userId}", c -> Reply.ok(store.copy("subscribe", c.var("userId"))));
    }

    /** The subscribable categories: roots (the category screen's six menus) and their children (id, name). */
    private static final String[][] CATEGORIES = {
            {"100", "邮品", "173", "JT邮票", "146", "纪特邮票", "176", "小型/全张", "140", "清代邮票", "177", "编年新邮"},
            {"157", "钱币", "191", "中国流通纪念币", "1832", "熊猫币", "1831", "纪念币", "733", "第三版人民币", "735", "连体钞/纪念钞"},
            {"156", "磁卡"}, {"915", "像章"}, {"400", "书画", "401", "国画", "402", "书法"}, {"520", "艺术"}};
    private static final java.util.Map<String, JsonObject> CATEGORY_TREES = new java.util.HashMap<>();

    static {
        for (String[] root : CATEGORIES) {
            JsonObject tree = obj("name", root[1], "isView", "1");
            for (int i = 2; i + 1 < root.length; i += 2) {
                tree.add(root[i], obj("name", root[i + 1]));
            }
            CATEGORY_TREES.put(root[0], tree);
        }
    }

    private static String categoryName(String id) {
        for (String[] root : CATEGORIES) {
            for (int i = 0; i + 1 < root.length; i += 2) {
                if (root[i].equals(id)) {
                    return root[i + 1];
                }
            }
        }
        return "";
    }

    private static String rootOf(String id) {
        for (String[] root : CATEGORIES) {
            for (int i = 0; i + 1 < root.length; i += 2) {
                if (root[i].equals(id)) {
                    return root[0];
                }
            }
        }
        return id;
    }

    private static JsonArray regions(String... idName) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < idName.length; i += 2) {
            a.add(obj("id", idName[i], "regionId", idName[i], "name", idName[i + 1], "nameEn", ""));
        }
        return a;
    }

    private static void seedSpecials(Store store) {
        // id, name, stage, isFreeMarket and the board (版块: a top category) it is listed under
        String[][] seeds = {{"801", "瓷器杂项专场", "2", "0", "520"}, {"802", "钱币书画专场", "2", "0", "157"},
                {"803", "邮票预展专场", "1", "0", "100"}, {"804", "纸杂结拍专场", "3", "0", "100"}, {"805", "托管钱币专场", "2", "3", "157"}};
        for (String[] s : seeds) {
            int count = 0;
            for (JsonObject lot : store.copy("lots")) {
                if (lot.get("specialId").getAsString().equals(s[0])) {
                    count++;
                }
            }
            JsonObject first = store.find("lots", "specialId", s[0]); // its times are its first lot's, as special/{specialId} gives them
            store.add("specials", obj("id", s[0], "name", s[1], "stage", s[2], "status", s[2], "isFreeMarket", s[3], "category", s[4],
                    "auctionCount", String.valueOf(count), "auctionType", 1, "merchantName", "示例商家", "from", "lansalix",
                    "isDelay", 0, "indexLink", "", "startAt", first != null ? first.get("startAt").getAsString() : HomeRoutes.now(),
                    "endAt", first != null ? first.get("endAt").getAsString() : HomeRoutes.now()));
        }
    }

    /**
     * The specials at the stage; only trusteeship ones when isFreeMarket=3 is asked, else none of them; only those of
     * the boards asked (category: ids joined by commas), if any.
     */
    private static List<JsonObject> specials(Store store, Call c, String stage) {
        boolean trusteeship = "3".equals(c.param("isFreeMarket"));
        String category = c.param("category", "");
        List<String> boards = java.util.Arrays.asList(category.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sp : store.copy("specials")) {
            if (sp.get("stage").getAsString().equals(stage) && "3".equals(sp.get("isFreeMarket").getAsString()) == trusteeship
                    && (category.isEmpty() || boards.contains(sp.get("category").getAsString()))) {
                out.add(sp);
            }
        }
        return out;
    }

    /** Closed lots the user led (won) or bid on without leading (not won), as ZyAlreadyGetDataBean. */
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
            String query = c.param("query", "");
            // Only a closed lot (not in preview "1" or on sale "2") is won or not won.
            boolean closed = !"1".equals(lot.get("status").getAsString()) && !"2".equals(lot.get("status").getAsString());
            if (closed && leads == won && lot.get("title").getAsString().contains(query)) {
                // ZyAlreadyGetBean: the lot as the user's bid left it.
                out.add(obj("auctionId", id, "auctionNo", lot.get("auctionNo"), "auctionName", lot.get("title"),
                        "totalAmount", lot.get("price").getAsString(), "endPrice", lot.get("price").getAsString(),
                        "endDate", lot.get("endAt"), "status", lot.get("status"), "from", lot.get("from"),
                        "auctionType", lot.get("auctionType"), "picPath", "", "characterName", ""));
            }
        }
        JsonObject page = Reply.pageOf(out, c);
        return Reply.ok(obj("list", page.get("list"), "total", page.get("total")));
    }

    /**
     * The caller's standing on a lot as the lot detail's bidInfo (BindInfo) carries it: status "0"
     * no bid yet (also a guest), "1" leading, "-1" outbid; no proxy bid.
     */
    static JsonObject bidInfo(Store store, String userId, String lotId) {
        String status = userId.isEmpty() || !HomeRoutes.hasBid(store, userId, lotId) ? "0"
                : leader(store, lotId).equals(userId) ? "1" : "-1";
        return obj("status", status, "proxyPrice", 0, "consignor", false);
    }

    static String leader(Store store, String lotId) {
        String leader = "";
        for (JsonObject b : store.copy("bids")) {
            if (b.get("auctionId").getAsString().equals(lotId)) {
                leader = b.get("userId").getAsString();
            }
        }
        return leader;
    }
}

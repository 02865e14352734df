// Stand-in for the app's backend (the REST hosts, which can't be reached here): the auction side —
// home, search, specials, lot detail, follows, bids and the trade tab (com.online.module, www lots).
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Seeds "lots" (auction lots in two specials, and one in the preview special) and "focus" (the home carousel's slides), and keeps per-user "attention" (followed lot ids) and
 * global "bids" (auctionId, userId, nickname, price, time). A bid must beat the current price by
 * at least the price step; the lot's price then shows the bid everywhere.
 */
final class HomeRoutes implements Routes {

    static final String[] TITLES = {"清代青花瓷瓶", "民国银元一枚", "宋代铜镜", "近代名家山水画", "明代紫砂壶", "老银手镯", "银币纪念邮票"};

    @Override
    public void register(Router r, Store store) {
        seed(store);

        r.get("pub/index", c -> {
            JsonObject o = new JsonObject();
            o.add("advertList", new JsonArray());
            // The ticker: the announcements and headlines api/cms/announcements/online/all serves.
            o.add("announcementList", Reply.GSON.toJsonTree(AccountRoutes.announcements(store)));
            // The category grid (AdvertisementBean: a tap opens the category centre) and the quick
            // categories (CategoryBean: a tap searches the category) are the seeded categories; the
            // hot specials those on sale.
            JsonArray grid = new JsonArray();
            JsonArray quick = new JsonArray();
            for (JsonObject cat : store.copy("categories")) {
                grid.add(OnlineUserRoutes.obj("id", cat.get("id"), "title", cat.get("name"), "imgUrl", "",
                        "linkType", "WEB_VIEW", "linkUrl", "appzy://type=category"));
                quick.add(OnlineUserRoutes.obj("categoryId", cat.get("id"), "categoryName", cat.get("name"), "title", cat.get("name")));
            }
            // then the ways into the areas, each a titled row with the link DeepLinkHandler opens it by
            store.copy("areaEntries").forEach(grid::add);
            JsonArray hot = new JsonArray();
            for (JsonObject sp : store.copy("specials")) {
                if ("2".equals(sp.get("stage").getAsString())) {
                    hot.add(sp);
                }
            }
            o.add("categoryList", grid);
            o.add("hotCategoryList", quick);
            o.add("hotSpecialList", hot);
            o.add("noticeList", new JsonArray());
            o.add("zzzAdvertList", new JsonArray());
            return Reply.ok(o);
        });
        // The home carousel (HomeFocus, a bare list): the focus entries of the page asked for.
        r.get("pub/@focus", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : store.copy("focus")) {
                if (f.get("indexPage").getAsString().equals(c.param("indexPage", "0"))) {
                    out.add(f);
                }
            }
            return Reply.raw(out);
        });
        // The home's advert grid (AdvertisementBean, on the "cms" address, in the envelope: the home
        // takes resultCode "0"), and the customer-service switch it keeps (1: on).
        r.get("cms/ad/mobile/adverts", c -> Reply.ok(store.copy("adverts")));
        r.get("api/cms/qimo/status", c -> Reply.ok(1));
        // A special of the calendar's (WwwRoutes' "specials"; 801, 802 and 803 hold the seeded lots), as
        // SpecialDetailBean, bare: its times those of its first lot, where it has one.
        r.get("special/{specialId}", c -> {
            String id = c.var("specialId");
            JsonObject seeded = store.find("specials", "id", id);
            if (seeded == null) {
                return Reply.fail(404, "专场不存在");
            }
            JsonObject lot = store.find("lots", "specialId", id);
            JsonObject sp = new JsonObject();
            sp.addProperty("id", id);
            sp.add("name", seeded.get("name"));
            sp.add("auctionCount", seeded.get("auctionCount"));
            sp.addProperty("auctionType", 1);
            sp.add("stage", seeded.get("stage"));
            sp.add("status", seeded.get("status"));
            sp.addProperty("isDelay", 0);
            sp.addProperty("merchantName", "示例商家");
            sp.add("startAt", (lot != null ? lot : seeded).get("startAt"));
            sp.add("endAt", (lot != null ? lot : seeded).get("endAt"));
            return Reply.raw(sp);
        });
        // The signed-in user's interest categories for the recommend tab: the channels subscribed
        // through subscribe/bath, joined by commas in one BHomeRecommendCategoryBean (none: an empty list).
        r.get("subscribe/getUserCategories", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<String> ids = new ArrayList<>();
            for (JsonObject sub : store.copy("subscribe", c.userId())) {
                ids.add(sub.get("catagoryId").getAsString());
            }
            JsonArray out = new JsonArray();
            if (!ids.isEmpty()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("userCategories", String.join(",", ids));
                out.add(bean);
            }
            return Reply.ok(out);
        });
        // Recommended lots: the bare {total, list} of HomeHotRecmdBaseBean.
        r.get("search/v2", c -> {
            JsonObject page = Reply.pageOf(lots(store, c, null), c);
            JsonObject o = new JsonObject();
            o.add("total", page.get("total"));
            o.add("list", page.get("list"));
            return Reply.raw(o);
        });
        // The lighthouse mall's search shares these paths: it sends platform=LIGHTHOUSE (the fixed-price mall's H5
        // categories platform=MALL), and source=1 for its words (the auction search sends source=0 or none); those go
        // to MallRoutes.
        r.get("api/search/v2", c -> "LIGHTHOUSE".equals(c.param("platform")) || "MALL".equals(c.param("platform"))
                ? MallRoutes.search(store, c) : Reply.ok(searchResult(store, c)));
        // The search filter's category tree (BSearchFilterCategoryTreeBean, bare): the seeded
        // categories, each its own group; no sizes are seeded.
        r.get("h5/category/getCategoryIcon", c -> {
            JsonArray tree = new JsonArray();
            for (JsonObject cat : store.copy("categories")) {
                tree.add(OnlineUserRoutes.obj("itemType", 1, "id", cat.get("id"), "name", cat.get("name"),
                        "shortname", cat.get("name"), "children", new JsonArray()));
            }
            return Reply.raw(OnlineUserRoutes.obj("categorylist", tree, "sizelist", new JsonArray()));
        });
        r.get("api/search/searchSpecial/v2", c -> Reply.ok(searchResult(store, c)));
        r.get("api/search/suggests", c -> {
            if ("1".equals(c.param("source"))) {
                return MallRoutes.searchWords(store, c);
            }
            String q = c.param("q", "");
            JsonArray out = new JsonArray();
            for (String t : TITLES) {
                if (!q.isEmpty() && t.contains(q)) {
                    out.add(t);
                }
            }
            return Reply.ok(out);
        });
        r.get("api/search/hotKeyWords", c -> {
            if ("1".equals(c.param("source"))) {
                return MallRoutes.searchWords(store, c);
            }
            JsonArray out = new JsonArray();
            out.add("青花瓷");
            out.add("银元");
            out.add("紫砂壶");
            return Reply.ok(out);
        });

        // A lot and its follow state, price and bids.
        r.get("auction/{id}", c -> {
            JsonObject lot = store.find("lots", "id", c.var("id"));
            if (lot == null) {
                return Reply.fail(404, "拍品不存在");
            }
            JsonObject o = lot.deepCopy();
            o.addProperty("attention", isFollowed(store, c.userId(), c.var("id")));
            o.addProperty("bidRemind", !c.userId().isEmpty() && store.find("bidRemind", c.userId(), "auctionId", c.var("id")) != null);
            o.add("bidInfo", WwwRoutes.bidInfo(store, c.userId(), c.var("id")));
            return Reply.raw(o);
        });
        r.post("auction/{id}/@attention", c -> follow(store, c, c.var("id"), true));
        r.delete("auction/{id}/@attention", c -> follow(store, c, c.var("id"), false));
        // The word the lot detail's search button searches for (the envelope's detail): the lot's title.
        r.get("auction/getSearchName/{id}", c -> {
            JsonObject lot = store.find("lots", "id", c.var("id"));
            if (lot == null) {
                return Reply.refuse("拍品不存在");
            }
            return Reply.raw(OnlineUserRoutes.obj("status", "SUCCESS", "code", 200, "detail", lot.get("title"), "data", null));
        });
        r.get("bidding/price-step", c -> Reply.raw(priceSteps()));
        r.get("bidding/{auctionId}", c -> {
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject b : store.copy("bids")) {
                if (b.get("auctionId").getAsString().equals(c.var("auctionId"))) {
                    JsonObject h = new JsonObject();
                    h.add("time", b.get("time"));
                    h.add("nickname", b.get("nickname"));
                    h.add("price", b.get("price"));
                    h.addProperty("own", b.get("userId").getAsString().equals(c.userId()) ? "1" : "0");
                    history.add(0, h);
                }
            }
            return Reply.raw(Reply.pageOf(history, c));
        });
        r.put("bidding/{auctionId}", c -> bid(store, c, c.var("auctionId")));

        // Trade tab, as BaseResponseSingleBean: the lots on sale the user bid on or follows (type 1,
        // default), the closed lots the user won (type 2: the last bid is theirs) and those the
        // user bid on and lost (type 3); a lot is closed once its end has passed. bidStatus: 1
        // leading, -1 outbid; remindStatus 1 while the user keeps a bid reminder on it.
        r.get("user/{userId}/@trade", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject lot : store.copy("lots")) {
                String id = lot.get("id").getAsString();
                boolean bid = hasBid(store, c.userId(), id);
                boolean leads = bid && WwwRoutes.leader(store, id).equals(c.userId());
                if (tradeTab(store, c.userId(), lot) == c.intParam("type", 1)) {
                    JsonObject t = lot.deepCopy();
                    t.addProperty("bidStatus", leads ? 1 : bid ? -1 : 0);
                    t.addProperty("remindStatus", store.find("bidRemind", c.userId(), "auctionId", id) != null ? 1 : 0);
                    mine.add(t);
                }
            }
            // The sort the app asks (order PRICE, the current price, or MOMENT, the end; orderBy asc or desc).
            if (!c.param("order", "").isEmpty()) {
                Comparator<JsonObject> by = "PRICE".equals(c.param("order")) ? Comparator.comparingDouble(o -> o.get("price").getAsDouble())
                        : Comparator.comparing(o -> o.get("moment").getAsString());
                mine.sort("desc".equals(c.param("orderBy", "")) ? by.reversed() : by);
            }
            JsonObject page = Reply.pageOf(mine, c);
            JsonObject o = new JsonObject();
            o.add("list", page.get("list"));
            o.add("page", page.get("page"));
            o.add("total", page.get("total"));
            o.addProperty("serverTime", now());
            o.addProperty("timeOut", false);
            return Reply.raw(o);
        });
        // The trade tab's counts, in its tab order.
        r.get("user/tradeMark", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            int[] counts = new int[4];
            for (JsonObject lot : store.copy("lots")) {
                counts[tradeTab(store, c.userId(), lot)]++;
            }
            return Reply.ok(OnlineUserRoutes.obj("biddingCount", counts[1], "watchingCount", counts[2], "consignCount", counts[3]));
        });
    }

    /** The trade tab a lot is listed on for the user (1 bidding, 2 won, 3 not won; 0 none). */
    private static int tradeTab(Store store, String userId, JsonObject lot) {
        String id = lot.get("id").getAsString();
        boolean bid = hasBid(store, userId, id);
        if (lot.get("endAt").getAsString().compareTo(now()) > 0) {
            return bid || isFollowed(store, userId, id) ? 1 : 0;
        }
        return !bid ? 0 : WwwRoutes.leader(store, id).equals(userId) ? 2 : 3;
    }

    static void seed(Store store) {
        // the lots' categories (a lot's categoryId)
        for (String[] cat : new String[][] {{"1", "瓷器书画"}, {"2", "钱币紫砂"}, {"3", "铜器银饰"}}) {
            store.add("categories", OnlineUserRoutes.obj("id", cat[0], "name", cat[1]));
        }
        // the home grid's ways into the areas: card area, mall, lighthouse, newbie zone, deal prices, AI recognition
        for (String[] area : new String[][] {{"卡圈", "ToCardHomePage"}, {"商城", "ToMallHomePage"}, {"灯塔", "lighthouse"},
                {"新手专区", "newbieZone"}, {"成交价", "latestDeal"}, {"AI识别", "AIRecognition"}}) {
            store.add("areaEntries", OnlineUserRoutes.obj("id", area[1], "title", area[0], "imgUrl", "",
                    "linkType", "NATIVE_APP", "linkUrl", "appzy://" + area[1]));
        }
        store.add("adverts", OnlineUserRoutes.obj("id", "61", "title", "新手指南", "imgUrl", "", "linkType", "WEB_VIEW",
                "linkUrl", "https://h5.example/guide"));
        store.add("adverts", OnlineUserRoutes.obj("id", "62", "title", "鉴定服务", "imgUrl", "", "linkType", "WEB_VIEW",
                "linkUrl", "https://h5.example/appraisal"));
        // a carousel slide for each special; a tap opens it (type specialTopicId, key = its id, value = its name)
        for (String[] sp : new String[][] {{"801", "瓷器杂项专场"}, {"802", "钱币书画专场"}}) {
            JsonObject f = new JsonObject();
            f.addProperty("id", store.nextId());
            f.addProperty("indexPage", "0");
            f.addProperty("type", "specialTopicId");
            f.addProperty("key", sp[0]);
            f.addProperty("value", sp[1]);
            f.addProperty("title", sp[1]);
            f.addProperty("image", "");
            store.add("focus", f);
        }
        long day = 24L * 3600 * 1000;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < TITLES.length; i++) {
            JsonObject lot = new JsonObject();
            String id = String.valueOf(9001 + i);
            lot.addProperty("id", id);
            // the last lot, of the preview special (803), is not on sale yet: its bidding begins tomorrow, and it has no bids
            boolean preview = i == TITLES.length - 1;
            lot.addProperty("auctionNo", "A" + id);
            lot.addProperty("productNo", "A" + id);
            lot.addProperty("title", TITLES[i]);
            lot.addProperty("name", TITLES[i]);
            lot.addProperty("price", 100.0 * (i + 1));
            lot.addProperty("initialPrice", String.valueOf(100 * (i + 1)));
            lot.addProperty("status", preview ? "1" : "2");
            lot.addProperty("stage", preview ? "1" : "2");
            lot.addProperty("auctionType", "1");
            lot.addProperty("specialId", preview ? "803" : i < 3 ? "801" : "802");
            lot.addProperty("specialTopicId", preview ? 803 : i < 3 ? 801 : 802);
            if (i == 1 || i == 4) {
                lot.addProperty("recommend", 0); // recommended: the rows read recommend 0 as 精选
            }
            lot.addProperty("category", 1 + i % 3);
            lot.addProperty("categoryId", String.valueOf(1 + i % 3));
            lot.addProperty("popularity", preview ? 0 : 10 * (i + 1));
            lot.addProperty("startAt", f.format(new Date(System.currentTimeMillis() + (preview ? day : -day))));
            lot.addProperty("endAt", f.format(new Date(System.currentTimeMillis() + day * (i + 1))));
            lot.addProperty("moment", f.format(new Date(System.currentTimeMillis() + day * (i + 1))));
            lot.addProperty("picUrl", "");
            lot.addProperty("picPath", "");
            lot.addProperty("isDelay", 0);
            lot.addProperty("from", "lansalix");
            lot.addProperty("merchantName", "示例商家");
            lot.addProperty("description", TITLES[i] + "，品相完好。");
            lot.add("images", new JsonArray());
            lot.add("thumbnails", new JsonArray());
            store.add("lots", lot);
        }
    }

    /**
     * Lots whose title has the keyword ("q", "keyword" or "name") and, if given, the special/category; a search of
     * stage 3 (成交) looks in the deals, of stage 1 (预展) at the lots whose bidding has not begun, of any other stage
     * (2, or none) at those begun (a special's own list holds all its lots, and so does the legacy category search,
     * "search/" with no stage); the subscribe tab's feed (isSubscribe=1) only those in the user's channels
     * (the app's default channels when the user saved none; a guest, whose channels stay on the phone, gets them all).
     */
    static List<JsonObject> lots(Store store, Call c, String special) {
        String q = c.param("q", c.param("keyword", c.param("name", "")));
        String sp = special != null ? special : c.param("specialId", "");
        String cat = c.param("category", c.param("categoryId", c.param("categoriesStr", "")));
        // The subscribe tab's feed for a signed-in user: the ids of the user's channels (else no such filter).
        List<String> channels = null;
        if ("1".equals(c.param("isSubscribe")) && c.user() != null) {
            channels = new ArrayList<>();
            for (JsonObject sub : store.copy("subscribe", c.userId())) {
                channels.add(sub.get("catagoryId").getAsString());
            }
            // None saved: the app shows its default channels (ChannelSubscribeFragment), and the feed is theirs.
            if (channels.isEmpty()) {
                channels = java.util.Arrays.asList("173", "146", "176", "191", "1832", "1831", "177", "140", "733", "735", "400", "520");
            }
        }
        // the ranges asked, a side left empty no bound: the bid count (popularity "min,max") and the end (endAt
        // "start,end" in UTC hours, as the lots' own times)
        String[] pop = (c.param("popularity", "") + ",").split(",", -1);
        String[] end = (c.param("endAt", "") + ",").split(",", -1);
        String endFrom = end[0].isEmpty() ? "" : time(java.time.Instant.parse(end[0]).toEpochMilli());
        String endTo = end[1].isEmpty() ? "" : time(java.time.Instant.parse(end[1]).toEpochMilli());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : store.copy("3".equals(c.param("stage")) ? "deals" : "lots")) {
            if (sp.isEmpty() && lot.has("startAt") && !(c.path.equals("search/") && c.param("stage") == null) && "1".equals(c.param("stage")) != lot.get("startAt").getAsString().compareTo(now()) > 0) {
                continue;
            }
            if (!q.isEmpty() && !lot.get("title").getAsString().contains(q)) {
                continue;
            }
            if (!sp.isEmpty() && !lot.get("specialId").getAsString().equals(sp)) {
                continue;
            }
            // a special's 推荐拍品 (recommend=1 or true): its recommended lots
            if (c.param("recommend", "").matches("1|true") && !(lot.has("recommend") && lot.get("recommend").getAsInt() == 0)) {
                continue;
            }
            // a category is the lot's own or one on its path (the legacy search's categoryPath)
            List<String> path = path(lot);
            if (!cat.isEmpty() && java.util.Collections.disjoint(path, java.util.Arrays.asList(cat.split(",")))) {
                continue;
            }
            if (channels != null && java.util.Collections.disjoint(path, channels)) {
                continue;
            }
            // the price range as the mall's goods take it, the bid count and the end; all the lots are 竞买 (from
            // zhaoonline), none 一口价 (mall)
            if (!MallRoutes.priced(lot, c) || !within(lot.get("popularity").getAsDouble(), pop[0], pop[1])
                    || !endFrom.isEmpty() && lot.get("endAt").getAsString().compareTo(endFrom) < 0
                    || !endTo.isEmpty() && lot.get("endAt").getAsString().compareTo(endTo) > 0
                    || "mall".equals(c.param("from"))) {
                continue;
            }
            JsonObject copy = lot.deepCopy();
            copy.addProperty("isWatched", isFollowed(store, c.userId(), lot.get("id").getAsString()));
            out.add(copy);
        }
        // the sort asked: the fields of order in turn, each by its word of orderBy (desc or asc); collection puts the
        // lots of that category first (desc); a field the lots do not hold changes nothing
        String[] order = c.param("order", "").split(",");
        String[] by = c.param("orderBy", "").split(",");
        List<String> collection = java.util.Arrays.asList(c.param("collection", "").split(","));
        Comparator<JsonObject> sort = (a, b) -> 0;
        for (int i = 0; i < order.length; i++) {
            String field = order[i];
            Comparator<JsonObject> f = "collection".equals(field) ? Comparator.comparing(o -> !java.util.Collections.disjoint(path(o), collection))
                    : "endAt".equals(field) ? Comparator.comparing(o -> o.get("endAt").getAsString())
                    : Comparator.comparingDouble(o -> o.has(field) && o.get(field).getAsJsonPrimitive().isNumber() ? o.get(field).getAsDouble() : 0);
            sort = sort.thenComparing(i < by.length && "desc".equals(by[i]) ? f.reversed() : f);
        }
        out.sort(sort);
        return out;
    }

    /** A lot's category and those on its path (the legacy search's categoryPath). */
    private static List<String> path(JsonObject lot) {
        List<String> path = new ArrayList<>(java.util.Arrays.asList(lot.has("categoryPath") ? lot.get("categoryPath").getAsString().split("/") : new String[0]));
        path.add(lot.get("categoryId").getAsString());
        return path;
    }

    /** Whether a value lies within min and max, a bound empty or 0 none (the bid count's). */
    private static boolean within(double value, String min, String max) {
        double lo = min.isEmpty() ? 0 : Double.parseDouble(min);
        double hi = max.isEmpty() ? 0 : Double.parseDouble(max);
        return value >= lo && (hi == 0 || value <= hi);
    }

    private static JsonObject searchResult(Store store, Call c) {
        JsonObject page = Reply.pageOf(lots(store, c, null), c);
        JsonObject o = new JsonObject();
        o.add("list", page.get("list"));
        o.add("total", page.get("total"));
        o.addProperty("stage", Integer.parseInt(c.param("stage", "2")));
        o.addProperty("platform", "lansalix");
        // The facets: the categories of the lots found (no grade, metal or size is seeded).
        JsonArray cats = new JsonArray();
        for (JsonObject cat : store.copy("categories")) {
            for (JsonObject lot : lots(store, c, null)) {
                if (lot.get("categoryId").equals(cat.get("id"))) {
                    cats.add(cat);
                    break;
                }
            }
        }
        o.add("categoryGroup", cats);
        o.add("mcategoryGroup", cats);
        for (String g : new String[] {"characterGroup", "metalGroup", "sizeGroup"}) {
            o.add(g, new JsonArray());
        }
        return o;
    }

    static boolean isFollowed(Store store, String userId, String lotId) {
        return !userId.isEmpty() && store.find("attention", userId, "id", lotId) != null;
    }

    private static Reply follow(Store store, Call c, String lotId, boolean on) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        if (store.find("lots", "id", lotId) == null) {
            return Reply.refuse("拍品不存在");
        }
        if (on && !isFollowed(store, c.userId(), lotId)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", lotId);
            store.add("attention", c.userId(), a);
        } else if (!on) {
            store.remove("attention", c.userId(), "id", lotId);
        }
        return Reply.ok();
    }

    static boolean hasBid(Store store, String userId, String lotId) {
        for (JsonObject b : store.copy("bids")) {
            if (b.get("auctionId").getAsString().equals(lotId) && b.get("userId").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The price a bid offers (0 when it is not a number). */
    static double offered(Call c) {
        try {
            return Double.parseDouble(c.param("price", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int step(double price) {
        return price < 1000 ? 10 : 100;
    }

    private static Reply bid(Store store, Call c, String lotId) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        JsonObject lot = store.find("lots", "id", lotId);
        if (lot == null) {
            return Reply.fail(404, "拍品不存在");
        }
        double current = lot.get("price").getAsDouble();
        double offered = offered(c);
        JsonObject answer = new JsonObject();
        if (offered < current + step(current)) {
            // BiddAuction (CollectInfoActivity reads status 0 as leading, 1 as outbid, -1 as
            // refused with "price" the new minimum): a refused bid answers status -1.
            answer.addProperty("status", -1);
            answer.addProperty("message", "出价需不低于 " + (long) (current + step(current)));
            answer.addProperty("price", current + step(current));
            answer.addProperty("nextPrice", current + step(current));
            return Reply.raw(answer);
        }
        synchronized (store) {
            lot.addProperty("price", offered);
            // popularity is the lot's bid count (the rows' 次出价)
            lot.addProperty("popularity", lot.get("popularity").getAsInt() + 1);
            JsonObject b = new JsonObject();
            b.addProperty("auctionId", lotId);
            b.addProperty("userId", u.login);
            b.addProperty("nickname", c.param("nickname", u.display));
            b.addProperty("price", offered);
            b.addProperty("time", now());
            store.add("bids", b);
        }
        answer.addProperty("status", 0);
        answer.addProperty("message", "出价成功");
        answer.addProperty("price", offered);
        answer.addProperty("nextPrice", offered + step(offered));
        answer.addProperty("nickname", c.param("nickname", u.display));
        answer.addProperty("credit", Long.parseLong(OnlineUserRoutes.quota(u))); // the bidder's quota, which the lot page shows anew
        answer.add("endAt", lot.get("endAt"));
        c.backend.push(lotId, answer.toString());
        // the lot page's socket.io feed (SocketData)
        SocketIoRoutes.emit(store, lotId, "bidding", OnlineUserRoutes.obj("auction", lotId, "price", offered,
                "nextPrice", offered + step(offered), "leader", u.login, "nickname", c.param("nickname", u.display),
                "endAt", lot.get("endAt"), "proxy", false));
        return Reply.raw(answer);
    }

    private static JsonArray priceSteps() {
        JsonArray steps = new JsonArray();
        JsonObject low = new JsonObject();
        low.addProperty("min", 0);
        low.addProperty("max", 1000);
        low.addProperty("step", 10);
        JsonObject high = new JsonObject();
        high.addProperty("min", 1000);
        high.addProperty("max", 100000000L);
        high.addProperty("step", 100);
        steps.add(low);
        steps.add(high);
        return steps;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** A time as the server writes it ("yyyy-MM-dd HH:mm:ss"). */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}

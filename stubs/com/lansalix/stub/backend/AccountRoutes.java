// Stand-in for the app's backend (the REST hosts, which can't be reached here): the signed-in
// user's own data — addresses, bid nicknames, bank accounts.
package com.lansalix.stub.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** Per-user collections: "address", "nickname", "bank". Each needs a signed-in user (else 401). */
final class AccountRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        // Addresses: user/address (list, add), user/address/{id} (read, change). Bare JSON, no envelope;
        // each with the names of its region ids. The list, which the card screens read too, also has
        // each address under their Address's names.
        r.get("user/address", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> list = store.copy("address", c.userId());
            list.replaceAll(a -> addressNames(regionNames(a)));
            return Reply.raw(list);
        });
        r.post("user/address", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject a = c.json();
            if (isBlank(a, "receiver") || isBlank(a, "mobile") || isBlank(a, "address")) {
                return Reply.bad("请填写完整的收货信息");
            }
            a.addProperty("user_id", c.userId());
            a.addProperty("status", 1);
            if (!a.has("is_default")) {
                a.addProperty("is_default", store.list("address", c.userId()).isEmpty() ? 1 : 0);
            }
            return Reply.raw(store.add("address", c.userId(), regionNames(a)));
        });
        r.get("user/address/{id}", c -> {
            JsonObject a = store.find("address", c.userId(), "id", c.var("id"));
            return a == null ? Reply.fail(404, "地址不存在") : Reply.raw(regionNames(a));
        });
        r.patch("user/address/{id}", c -> {
            JsonObject a = store.find("address", c.userId(), "id", c.var("id"));
            if (a == null) {
                return Reply.fail(404, "地址不存在");
            }
            JsonObject changes = c.json();
            if (changes.has("is_default") && "1".equals(changes.get("is_default").getAsString())) {
                // One default address: the others lose the flag.
                for (JsonObject other : store.list("address", c.userId())) {
                    other.addProperty("is_default", 0);
                }
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : changes.entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            return Reply.raw(regionNames(a));
        });
        r.delete("user/address/{id}", c -> store.remove("address", c.userId(), "id", c.var("id"))
                ? Reply.ok() : Reply.fail(404, "地址不存在"));

        // Bid nicknames: user/{id}/@nickname (list as a bare array, set default, delete). Set default
        // renames the row oldName names to nickname (else takes the row of that name, or adds it).
        r.get("user/{id}/@nickname", c -> Reply.raw(nicknames(store, c.var("id"))));
        r.patch("user/{id}/@nickname", c -> {
            String name = c.param("nickname");
            if (name == null || name.trim().isEmpty()) {
                return Reply.bad("昵称不能为空");
            }
            List<JsonObject> names = nicknames(store, c.var("id"));
            JsonObject chosen = null;
            for (JsonObject n : names) {
                n.addProperty("is_default", "0");
                String had = n.get("nickname").getAsString();
                if (had.equals(c.param("oldName")) || chosen == null && had.equals(name)) {
                    chosen = n;
                }
            }
            if (chosen == null) {
                chosen = new JsonObject();
                store.add("nickname", c.var("id"), chosen);
            }
            chosen.addProperty("nickname", name);
            chosen.addProperty("is_default", "1");
            return Reply.ok(chosen);
        });
        r.delete("user/{id}/@nickname", c -> store.remove("nickname", c.var("id"), "id", c.param("id"))
                ? Reply.ok() : Reply.fail(404, "昵称不存在"));
        r.post("user/{id}/@validation", c -> {
            String email = c.param("email");
            if (email == null || !email.contains("@")) {
                return Reply.bad("邮箱格式错误");
            }
            Store.User u = store.userByLogin(c.var("id"));
            if (u != null) {
                u.email = email;
            }
            return Reply.ok();
        });

        // Account cancellation: it needs the
        // login password; a cancelled account signs in no more (AuthRoutes).
        // Whether the account may be cancelled now: not while money is left in it (the client reads
        // the envelope's status and shows the detail).
        r.get("user/isOffAccount", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (u.extra.has("balance") && Double.parseDouble(u.extra.get("balance").getAsString()) > 0) {
                return Reply.refuse("账户尚有余额，请提现后再注销");
            }
            return Reply.ok();
        });
        r.post("user/offAccount", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (!Store.passwordMatches(u, c.param("password"))) {
                return Reply.refuse("密码错误");
            }
            u.extra.addProperty("offAccount", true);
            return Reply.ok();
        });

        // Message center: the user's system
        // messages ("sysmsg", seeded on first read) and activity messages ("actmsg"); listing the
        // system messages reads them, and message/{id}/read reads one.
        r.get("api/user/msg", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> sys = messages(store, "sysmsg", c.userId());
            JsonObject service = new JsonObject();
            service.addProperty("title", "系统消息");
            service.addProperty("lastMsgContent", sys.get(0).get("title").getAsString());
            service.addProperty("showTime", sys.get(0).get("msgDate").getAsString());
            service.addProperty("linkType", "1");
            service.addProperty("unReadCount", unread(sys));
            JsonObject mall = new JsonObject();
            List<JsonObject> inbox = OnlineUserRoutes.box(store, c.userId(), "inbox");
            mall.addProperty("title", "站内信");
            mall.addProperty("lastMsgContent", inbox.isEmpty() ? "" : inbox.get(0).get("subject").getAsString());
            mall.addProperty("showTime", inbox.isEmpty() ? "" : inbox.get(0).get("createAtString").getAsString());
            mall.addProperty("linkType", "1");
            mall.addProperty("unReadCount", unreadMail(inbox));
            JsonObject o = new JsonObject();
            o.add("mallMsg", mall);
            o.add("serviceMsg", service);
            o.add("activityMsg", Reply.GSON.toJsonTree(messages(store, "actmsg", c.userId())));
            return Reply.ok(o);
        });
        r.get("api/user/msg/unread", c -> {
            JsonObject service = new JsonObject();
            service.addProperty("unReadCount", c.user() == null ? 0 : unread(messages(store, "sysmsg", c.userId())));
            JsonObject activity = new JsonObject();
            activity.addProperty("unReadCount", c.user() == null ? 0 : unread(messages(store, "actmsg", c.userId())));
            JsonObject mall = new JsonObject();
            mall.addProperty("unReadCount", c.user() == null ? 0 : unreadMail(OnlineUserRoutes.box(store, c.userId(), "inbox")));
            JsonObject o = new JsonObject();
            o.add("mallMsg", mall);
            o.add("serviceMsg", service);
            o.add("activityMsg", activity);
            return Reply.ok(o);
        });
        r.get("api/user/msg/service", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> sys = messages(store, "sysmsg", c.userId());
            Reply page = Reply.page(sys, c);
            synchronized (store) {
                for (JsonObject m : sys) {
                    m.addProperty("hasRead", "YES");
                }
            }
            return page;
        });
        r.get("api/user/msg/activity", c -> Reply.page(messages(store, "actmsg", c.userId()), c));
        // The read report goes to the "bms" address (root/bms/).
        for (String prefix : new String[] {"", "bms/"}) {
            r.post(prefix + "message/{msgId}/read", c -> {
                for (String kind : new String[] {"sysmsg", "actmsg"}) {
                    JsonObject m = store.find(kind, c.userId(), "id", c.var("msgId"));
                    if (m != null) {
                        m.addProperty("hasRead", "YES");
                        return Reply.ok();
                    }
                }
                return Reply.refuse("消息不存在");
            });
        }

        // Announcements and headlines: the
        // global "announcement" collection, pinned ones first, a page as a bare BaseListResponse.
        r.get("api/cms/announcements/online/all", c -> Reply.raw(Reply.pageOf(announcements(store), c)));

        // Member levels: the levels of a type
        // (0 bidding, 1 consignment) with their rights, the user's own level (extra "level0"/"level1",
        // rank 1 at first) marked current, with the user's scores.
        r.get("api/user/levelRights/{type}", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            String type = c.var("type");
            int mine = rank(u, type);
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonObject level : memberLevels(store)) {
                if (level.get("rankType").getAsString().equals(type)) {
                    JsonObject l = level.deepCopy();
                    l.addProperty("current", l.get("rank").getAsInt() == mine);
                    l.addProperty("currentScores", OnlineUserRoutes.scores(store, u.login));
                    out.add(l);
                }
            }
            return Reply.ok(out);
        });

        // Consigned fixed-price items: the
        // user's "consignProduct" items of a listing type (ONLINE, UNLINE, DEAL), those whose name or
        // product number holds the query, a page. Each is a mall good (in "products", by its product
        // number), which the good detail the row opens shows.
        r.get("api/user/consign/product", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String type = c.param("type");
            String query = c.param("query");
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject p : store.copy("consignProduct", c.userId())) {
                if ((type == null || type.equals(p.get("type").getAsString()))
                        && (query == null || p.get("name").getAsString().contains(query)
                        || p.get("productNo").getAsString().contains(query))) {
                    hits.add(p);
                    synchronized (store) {
                        if (MallRoutes.product(store, p.get("productNo").getAsString()) == null) {
                            JsonObject good = p.deepCopy();
                            good.remove("id");
                            good.add("title", p.get("name"));
                            good.addProperty("buyPrice", PayRoutes.text(p, "price"));
                            good.addProperty("buyAmount", PayRoutes.money(PayRoutes.text(p, "price")).doubleValue());
                            good.addProperty("productStatus", "ONLINE".equals(p.get("type").getAsString()) ? "1" : "0");
                            good.addProperty("descr", PayRoutes.text(p, "name"));
                            store.add("products", good);
                        }
                    }
                }
            }
            return Reply.page(hits, c);
        });

        // Consignment settlements: the user's
        // "settlement" items (status "2" settled, else pending), each with its lots ("lots"); tab
        // type 0 all, 1 pending, 2 settled; the query matches the id or a lot's name.
        r.get("api/user/settlement/list/{type}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String type = c.var("type");
            String query = c.param("query");
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject s : store.copy("settlement", c.userId())) {
                boolean settled = "2".equals(s.get("status").getAsString());
                if (("0".equals(type) || "2".equals(type) == settled)
                        && (query == null || s.get("id").getAsString().contains(query) || s.get("lots").toString().contains(query))) {
                    JsonObject row = s.deepCopy();
                    row.remove("lots");
                    hits.add(row);
                }
            }
            return Reply.page(hits, c);
        });
        // A settlement with its lots; its return-fee details read the same. Each lot carries its share
        // (by hammer price) of the deduction, as the charge it paid (acCharge, payTotal), and of what
        // the settlement's 退回手续费 bills (finance type 18) gave back (returnServiceFee, in all
        // returnServiceAmount).
        Router.Handler detail = c -> {
            JsonObject s = store.find("settlement", c.userId(), "id", c.var("id"));
            if (s == null) {
                return Reply.refuse("结算单不存在");
            }
            JsonObject settlement = s.deepCopy();
            settlement.remove("lots");
            // Each lot's hammer price (endPrice, else its start price acInital); their sum is the
            // hammer total (auctionFee), and what the house keeps of it is the deduction (the charge).
            com.google.gson.JsonArray lots = s.get("lots").deepCopy().getAsJsonArray();
            double total = 0;
            for (com.google.gson.JsonElement e : lots) {
                JsonObject lot = e.getAsJsonObject();
                if (!lot.has("endPrice")) {
                    lot.addProperty("endPrice", lot.has("acInital") ? lot.get("acInital").getAsDouble() : 0);
                }
                total += lot.get("endPrice").getAsDouble();
            }
            double kept = Math.max(0, total - (s.has("amount") ? s.get("amount").getAsDouble() : total));
            double returned = 0;
            for (JsonObject b : store.copy("bills", c.userId())) {
                if (c.var("id").equals(PayRoutes.text(b, "sourceId")) && "18".equals(PayRoutes.text(b.getAsJsonObject("financeType"), "value"))) {
                    returned += b.get("amount").getAsDouble();
                }
            }
            for (com.google.gson.JsonElement e : lots) {
                double share = total > 0 ? e.getAsJsonObject().get("endPrice").getAsDouble() / total : 0;
                e.getAsJsonObject().addProperty("acCharge", kept * share);
                e.getAsJsonObject().addProperty("payTotal", kept * share);
                e.getAsJsonObject().addProperty("returnServiceFee", returned * share);
            }
            settlement.addProperty("returnServiceAmount", returned);
            settlement.addProperty("auctionFee", total);
            settlement.addProperty("deductionAmount", kept);
            settlement.addProperty("chargeFee", kept);
            JsonObject o = new JsonObject();
            o.add("settlement", settlement);
            o.add("settlementsDespatches", new com.google.gson.JsonArray());
            o.add("settlementDetails", lots);
            return Reply.ok(o);
        };
        r.get("api/user/settlement/{id}", detail);
        r.get("api/user/settlement/returnFee/{id}", detail);
        r.get("api/user/settlement/{id}/auctions", c -> {
            JsonObject s = store.find("settlement", c.userId(), "id", c.var("id"));
            List<Object> lots = new java.util.ArrayList<>();
            if (s != null) {
                s.getAsJsonArray("lots").forEach(lots::add);
            }
            return Reply.page(lots, c);
        });
        // All the user's settlements, newest first (the remittance notices list them), and one
        // settlement's id and source as its order details screen asks them first.
        r.get("api/user/settlement", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject s : store.copy("settlement", c.userId())) {
                JsonObject row = s.deepCopy();
                row.remove("lots");
                rows.add(0, row);
            }
            return Reply.page(rows, c);
        });
        r.get("api/user/account/settlement/{id}", c -> {
            JsonObject s = store.find("settlement", c.userId(), "id", c.var("id"));
            return s == null ? Reply.refuse("结算单不存在")
                    : Reply.ok(OnlineUserRoutes.obj("id", s.get("id"), "sourceType", s.has("sourceType") ? s.get("sourceType") : 1));
        });

        // Bank accounts: user/bank/@finance (list as a bare array, add), user/bank/{id}/@finance.
        r.get("user/bank/@finance", c -> c.user() == null ? Reply.unauthorized() : Reply.raw(store.copy("bank", c.userId())));
        r.post("user/bank/@finance", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject b = c.json();
            return Reply.ok(store.add("bank", c.userId(), b));
        });
        r.get("user/bank/{id}/@finance", c -> {
            JsonObject b = store.find("bank", c.userId(), "id", c.var("id"));
            return b == null ? Reply.fail(404, "银行卡不存在") : Reply.raw(b);
        });
        r.patch("user/bank/{id}/@finance", c -> {
            JsonObject b = store.find("bank", c.userId(), "id", c.var("id"));
            if (b == null) {
                return Reply.fail(404, "银行卡不存在");
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : c.json().entrySet()) {
                b.add(e.getKey(), e.getValue());
            }
            return Reply.ok(b);
        });
        r.delete("user/bank/{id}/@finance", c -> store.remove("bank", c.userId(), "id", c.var("id"))
                ? Reply.ok() : Reply.fail(404, "银行卡不存在"));
    }

    /**
     * The address with the names of its country, province and city ids (country_name, …) and its region, from
     * the regions WwwRoutes answers (country 40 中国; provinces 11 示例省, 12 样板省; their cities
     * …01 示例市, …02 样板市), as the list shows them and the edit screen checks them.
     */
    private static JsonObject regionNames(JsonObject a) {
        String country = PayRoutes.text(a, "country_id");
        String province = PayRoutes.text(a, "province_id");
        String city = PayRoutes.text(a, "city_id");
        if (!country.isEmpty()) {
            a.addProperty("country_name", "40".equals(country) ? "中国" : country);
        }
        // region "1": an address at home (中国), where lots are sent; one abroad has another region.
        a.addProperty("region", country.isEmpty() || "40".equals(country) ? "1" : "2");
        if (!province.isEmpty()) {
            a.addProperty("province_name", "12".equals(province) ? "样板省" : "示例省");
        }
        if (!city.isEmpty()) {
            a.addProperty("city_name", city.endsWith("02") ? "样板市" : "示例市");
        }
        return a;
    }

    /** A copy of the stored address, also under the names the card and market screens' Address reads. */
    static JsonObject addressNames(JsonObject stored) {
        JsonObject a = stored.deepCopy();
        for (String[] n : new String[][] {{"pn", "mobile"}, {"country", "country_name"}, {"province", "province_name"},
                {"city", "city_name"}, {"detailAddress", "address"}, {"isDefault", "is_default"}}) {
            a.addProperty(n[0], PayRoutes.text(a, n[1]));
        }
        return a;
    }

    private static List<JsonObject> nicknames(Store store, String userId) {
        synchronized (store) {
            List<JsonObject> names = store.list("nickname", userId);
            if (names.isEmpty()) {
                Store.User u = store.userByLogin(userId);
                JsonObject n = new JsonObject();
                n.addProperty("nickname", u == null ? "bidder" + userId : u.display);
                n.addProperty("is_default", "1");
                store.add("nickname", userId, n);
            }
            return names;
        }
    }

    /** The user's messages of a kind, newest first; the first read seeds a few. */
    private static List<JsonObject> messages(Store store, String kind, String userId) {
        synchronized (store) {
            List<JsonObject> list = store.list(kind, userId);
            if (list.isEmpty() && !userId.isEmpty()) {
                String[][] seed = "sysmsg".equals(kind)
                        ? new String[][] {{"您的出价已被超越", "您关注的拍品已有更高出价。"}, {"专场即将开拍", "您关注的专场将于今晚八点开拍。"}}
                        : new String[][] {{"新人专享福利", "注册即送新人礼包。"}};
                for (String[] m : seed) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", m[0]);
                    o.addProperty("content", m[1]);
                    o.addProperty("msgDate", "2026-12-01 10:00:00");
                    o.addProperty("showTime", "12-01 10:00");
                    o.addProperty("hasRead", "NO");
                    o.addProperty("listType", 0);
                    o.addProperty("linkType", "0");
                    o.addProperty("linkUrl", "");
                    o.addProperty("type", "sysmsg".equals(kind) ? "2" : "3");
                    o.addProperty("superType", "sysmsg".equals(kind) ? "NOTICE_SYSTEM" : "ACTIVITY");
                    o.addProperty("superTypeName", "sysmsg".equals(kind) ? "系统通知" : "活动");
                    store.add(kind, userId, o);
                }
            }
            return new java.util.ArrayList<>(list);
        }
    }

    /** The announcements (anType 1) and headlines (anType 2), pinned ones first; the first read seeds a few. */
    static List<JsonObject> announcements(Store store) {
        synchronized (store) {
            List<JsonObject> list = store.list("announcement");
            if (list.isEmpty()) {
                String[][] seed = {{"平台公告：本周专场预告", "1", "false"}, {"头条：春季拍卖会圆满落幕", "2", "false"},
                        {"置顶：平台服务协议更新", "1", "true"}};
                for (String[] a : seed) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", a[0]);
                    o.addProperty("anType", a[1]);
                    o.addProperty("top", Boolean.parseBoolean(a[2]));
                    o.addProperty("pv", 12);
                    o.addProperty("showTime", "2026-12-01");
                    o.addProperty("imgUrl", "");
                    store.add("announcement", o);
                }
            }
            List<JsonObject> all = new java.util.ArrayList<>(list);
            all.sort((a, b) -> Boolean.compare(b.get("top").getAsBoolean(), a.get("top").getAsBoolean()));
            return all;
        }
    }

    /** The user's own rank of a level type (extra "level0"/"level1"; 0 for a new account), 1 when unset and for a guest. */
    static int rank(Store.User u, String type) {
        return u != null && u.extra.has("level" + type) ? u.extra.get("level" + type).getAsInt() : 1;
    }

    /** The member levels of both types, each with its rights ("memberLevel", seeded on first read). */
    static List<JsonObject> memberLevels(Store store) {
        synchronized (store) {
            List<JsonObject> list = store.list("memberLevel");
            if (list.isEmpty()) {
                String[][] seed = {{"0", "1", "竞价普通会员", "出价提醒", "竞价会员基础权益#出价实时提醒"},
                        {"0", "2", "竞价金卡会员", "专属客服", "竞价金卡权益#一对一专属客服"},
                        {"1", "1", "委托普通会员", "委托优先审核", "委托会员基础权益#委托拍品优先审核"},
                        {"1", "2", "委托金卡会员", "佣金减免", "委托金卡权益#委托佣金减免"}};
                for (String[] s : seed) {
                    JsonObject right = new JsonObject();
                    right.addProperty("rightsName", s[3]);
                    right.addProperty("rightsDetailDescr", s[4].split("#")[1]);
                    right.addProperty("rank", Integer.parseInt(s[1]));
                    right.addProperty("rankType", Integer.parseInt(s[0]));
                    right.addProperty("iconUrl", "");
                    com.google.gson.JsonArray rights = new com.google.gson.JsonArray();
                    rights.add(right);
                    JsonObject o = new JsonObject();
                    o.addProperty("levelId", Integer.parseInt(s[0]) * 10 + Integer.parseInt(s[1]));
                    o.addProperty("rankType", Integer.parseInt(s[0]));
                    o.addProperty("rank", Integer.parseInt(s[1]));
                    o.addProperty("rankName", s[2]);
                    o.addProperty("rightsDescr", s[4]);
                    o.addProperty("upgradeScores", 1000 * Integer.parseInt(s[1]));
                    o.addProperty("requiredDays", 30.0);
                    o.addProperty("levelDays", 0.0);
                    o.add("rights", rights);
                    store.add("memberLevel", o);
                }
            }
            return new java.util.ArrayList<>(list);
        }
    }

    /** Unread mails: msgStatus 0 (reading one sets 1). */
    private static int unreadMail(List<JsonObject> inbox) {
        int n = 0;
        for (JsonObject m : inbox) {
            if ("0".equals(m.get("msgStatus").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private static int unread(List<JsonObject> messages) {
        int n = 0;
        for (JsonObject m : messages) {
            if (!"YES".equals(m.get("hasRead").getAsString())) {
                n++;
            }
        }
        return n;
    }

    static boolean isBlank(JsonObject o, String field) {
        return !o.has(field) || o.get(field).isJsonNull() || o.get(field).getAsString().trim().isEmpty();
    }
}

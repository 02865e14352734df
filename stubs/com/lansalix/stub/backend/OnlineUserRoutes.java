// Stand-in for the app's backend (the REST hosts, which can't be reached here): the account tab of
// com.online.module — account center, balance and quota, bank cards, messages, orders and
// payment, points, coupons, consignment lists.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-user "bankcard" (add, list, delete), "bidRemind", "popUpAd" setting and "payments" (every
 * payment is created unpaid and stays unpaid). Lists with no seeded content answer an empty page.
 * Endpoints that need a user answer 401 for a guest.
 */
final class OnlineUserRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get("api/user/index", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            JsonObject o = obj("userId", u.login, "nickname", u.display, "headImgUrl", "",
                    "authStatus", u.extra.has("certNO") ? "AUTHORIZING" : "UNAUTHORIZED");
            for (String n : new String[] {"attention", "delivered", "entrust", "failed", "footprint", "notYetDelivery",
                    "trustContract", "trustDepot", "trustNotPay", "unPaid", "won", "registerDays", "bidding"}) {
                o.addProperty(n, 0);
            }
            o.addProperty("isMember", member(u) ? 1 : 0);
            o.addProperty("attention", store.list("attention", u.login).size());
            // The lots the user bid on: on sale (bidding), or closed and won or not won, as the
            // lists these figures open show them (user/order/getUserOrderByBid, getUserDontWinByBid).
            for (JsonObject lot : store.copy("lots")) {
                String id = lot.get("id").getAsString();
                if (HomeRoutes.hasBid(store, u.login, id)) {
                    String status = lot.get("status").getAsString();
                    String n = "1".equals(status) || "2".equals(status) ? "bidding"
                            : WwwRoutes.leader(store, id).equals(u.login) ? "won" : "failed";
                    o.addProperty(n, o.get(n).getAsInt() + 1);
                }
            }
            o.addProperty("unPaid", countUnpaid(store, u.login));
            o.addProperty("notYetDelivery", DispatchRoutes.stored(store, u.login).size());
            o.addProperty("delivered", ShipmentRoutes.shipments(store, u.login, "receive").size());
            o.add("buyLevel", level(store, u, "0"));
            o.add("sellLevel", level(store, u, "1"));
            o.addProperty("quota", Long.parseLong(quota(u)));
            o.addProperty("scores", scores(store, u.login));
            o.add("totalAccount", new com.google.gson.JsonPrimitive(balance(u)));
            o.addProperty("price", 0.0);
            o.addProperty("agreement", !u.extra.has("agreement") || u.extra.get("agreement").getAsBoolean());
            return Reply.raw(o);
        });
        // The green card membership: whether the user has it, offered (isShow) while not, at the store's price.
        r.get("user/getUserLevel", c -> Reply.raw(obj("isMember", member(c.user()) ? 1 : 0,
                "level", member(c.user()) ? "绿卡会员" : "普通会员", "message", "", "isShow", member(c.user()) ? "no" : "yes",
                "sellLevelId", level(store, c.user(), "1").get("levelId"), "buyLevelId", level(store, c.user(), "0").get("levelId"),
                "price", greenCardPrice(store))));
        r.get("api/user/account", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(obj("userId", c.userId(),
                "amount", balance(c.user()), "frozenAmount", withdrawing(store, c.user()), "totalAccount", 0, "cardNum", store.list("bankcard", c.userId()).size(),
                "bills", new JsonArray(), "billTypes", new JsonArray())));
        // Bills ("bills", per user): by direction (INCOME, EXPENDITURE) and bill type name, newest first.
        r.get("api/user/account/bills", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String direction = c.param("direction", "");
            String type = c.param("billType", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : store.copy("bills", c.userId())) {
                if ((direction.isEmpty() || direction.equals(b.getAsJsonObject("direction").get("name").getAsString()))
                        && (type.isEmpty() || type.equals(b.getAsJsonObject("billType").get("name").getAsString()))) {
                    found.add(0, b);
                }
            }
            return Reply.page(found, c);
        });
        // Bidding quota (user extra "quota"; frozenQuantity is what the user's leading bids hold, and
        // the rest is refundable): a recharge of n from the balance costs n/50, a refund of n turns n/50 into balance.
        r.get("api/user/quota", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            long frozen = frozen(store, c.userId());
            return Reply.ok(obj("userId", c.userId(), "quantity", quota(c.user()), "totalQuantity", quota(c.user()),
                    "frozenQuantity", String.valueOf(frozen), "giftQuantity", "0",
                    "canRefundQuantity", String.valueOf(Math.max(0, Long.parseLong(quota(c.user())) - frozen)), "bills", new JsonArray()));
        });
        r.post("api/user/quota/recharge", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            int quantity = c.intParam("quantity", 0);
            java.math.BigDecimal amount = java.math.BigDecimal.valueOf(quantity)
                    .divide(java.math.BigDecimal.valueOf(50), 2, java.math.RoundingMode.UP);
            synchronized (store) {
                if (quantity <= 0) {
                    return Reply.refuse("请输入充值额度");
                }
                if (amount.compareTo(balance(u)) > 0) {
                    return Reply.refuse("余额不足，请使用其他方式支付");
                }
                u.extra.addProperty("quota", String.valueOf(Long.parseLong(quota(u)) + quantity));
                u.extra.addProperty("balance", balance(u).subtract(amount).toPlainString());
                store.add("quotaBills", u.login, quotaBill(u, "额度充值", "QUOTA_RECHARGE", quantity, amount, true));
            }
            return Reply.ok(String.valueOf(quantity));
        });
        r.post("api/user/quota/refund", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            int quantity = c.intParam("quantity", 0);
            synchronized (store) {
                int quota = Integer.parseInt(quota(u));
                long refundable = quota - frozen(store, u.login);
                if (refundable <= 0) {
                    return Reply.refuse("暂无可退额度");
                }
                if (quantity <= 0 || quantity > refundable) {
                    return Reply.refuse("可退额度不足");
                }
                u.extra.addProperty("quota", String.valueOf(quota - quantity));
                java.math.BigDecimal amount = java.math.BigDecimal.valueOf(quantity)
                        .divide(java.math.BigDecimal.valueOf(50), 2, java.math.RoundingMode.DOWN);
                u.extra.addProperty("balance", balance(u).add(amount).toPlainString());
                store.add("quotaBills", u.login, quotaBill(u, "额度退款", "QUOTA_REFUND", quantity, amount, false));
            }
            return Reply.ok(String.valueOf(quantity));
        });
        // Quota bills ("quotaBills", per user: each refund) by direction, newest first.
        r.get("api/user/quota/bills", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : store.copy("quotaBills", c.userId())) {
                if (c.param("direction", "").isEmpty() || c.param("direction").equals(b.getAsJsonObject("direction").get("name").getAsString())) {
                    found.add(0, b);
                }
            }
            return Reply.page(found, c);
        });
        r.get("api/user/quota/frozens", c -> c.user() == null ? Reply.unauthorized() : Reply.page(held(store, c.userId()), c));
        // Withdraw (user/@confirmRefund): pay password, then the amount against the balance, then
        // the card; the amount leaves the balance and a "withdraw" record is kept, which the account's
        // frozenAmount counts.
        r.post("user/@confirmRefund", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("payPass"))) {
                return Reply.refuse("支付密码错误");
            }
            java.math.BigDecimal amount;
            try {
                amount = new java.math.BigDecimal(c.param("amount"));
            } catch (RuntimeException e) {
                return Reply.refuse("请输入提现金额");
            }
            synchronized (store) {
                if (amount.signum() <= 0 || amount.compareTo(balance(u)) > 0) {
                    return Reply.refuse("可提现余额不足");
                }
                if (store.find("bankcard", u.login, "id", c.param("bankId")) == null) {
                    return Reply.refuse("请先添加银行卡");
                }
                u.extra.addProperty("balance", balance(u).subtract(amount).toPlainString());
                return Reply.ok(store.add("withdraw", u.login, obj("bankId", c.param("bankId"),
                        "amount", amount.toPlainString(), "status", "审核中")).get("id").getAsString());
            }
        });

        // Bank cards (user/bank/@bank): add, list, delete.
        r.get("user/bank/@bank", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject b : store.copy("bankcard", c.userId())) {
                list.add(b);
            }
            return Reply.ok(obj("list", list));
        });
        r.post("user/bank/@bank", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject b = c.json();
            if (AccountRoutes.isBlank(b, "bankNo") || AccountRoutes.isBlank(b, "name")) {
                return Reply.bad("请填写持卡人和卡号");
            }
            b.addProperty("isDefault", store.list("bankcard", c.userId()).isEmpty() ? 1 : 0);
            return Reply.ok(store.add("bankcard", c.userId(), b).get("id").getAsString());
        });
        r.delete("user/bank/{bankId}/@bank", c -> store.remove("bankcard", c.userId(), "id", c.var("bankId"))
                ? Reply.ok(c.var("bankId")) : Reply.fail(404, "银行卡不存在"));
        r.post("user/bank/defBank/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                if (store.find("bankcard", c.userId(), "id", c.var("id")) == null) {
                    return Reply.fail(404, "银行卡不存在");
                }
                for (JsonObject b : store.list("bankcard", c.userId())) {
                    b.addProperty("isDefault", b.get("id").getAsString().equals(c.var("id")) ? 1 : 0);
                }
            }
            return Reply.ok("设置成功");
        });
        r.get("api/user/bank/identify", c -> Reply.ok(obj("bankName", "示例银行", "cardType", "借记卡")));

        // Messages.
        // In-app mail: per-user "mail" items in a box (inbox, outbox, draft); sending puts a copy in
        // the recipient's inbox (customer service when no recipient is named).
        r.get("user/messages/{type}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.page(box(store, c.userId(), c.var("type")), c);
        });
        r.get("user/messages/{type}/{id}", c -> {
            JsonObject m = store.find("mail", c.userId(), "id", c.var("id"));
            if (m == null) {
                return Reply.refuse("邮件不存在");
            }
            m.addProperty("msgStatus", "1");
            return Reply.ok(m);
        });
        r.post("user/messages/insert", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            String subject = c.param("subject", "");
            String content = c.param("content", "");
            if (subject.trim().isEmpty() || content.trim().isEmpty()) {
                return Reply.refuse("主题和内容不能为空");
            }
            boolean draft = "1".equals(c.param("saveDraft")) || "true".equals(c.param("saveDraft"));
            String to = c.param("toId", "service");
            store.add("mail", u.login, mail(draft ? "draft" : "outbox", u.login, to, subject, content, c.param("parentId")));
            if (!draft) {
                store.add("mail", to, mail("inbox", u.login, to, subject, content, c.param("parentId")));
            }
            return Reply.ok();
        });
        r.post("user/messages/read/all", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            for (JsonObject m : store.list("mail", c.userId())) {
                m.addProperty("msgStatus", "1");
            }
            return Reply.ok();
        });
        r.delete("user/messages/del", c -> {
            for (String id : c.param("ids", "").split(",")) {
                store.remove("mail", c.userId(), "id", id.trim());
            }
            return Reply.ok();
        });
        r.get("api/user/popUpAd", c -> Reply.ok(setting(store, c.userId(), "popUpAd", "1")));
        r.post("api/user/popUpAd/{status}", c -> {
            store.remove("settings", c.userId(), "name", "popUpAd");
            store.add("settings", c.userId(), obj("name", "popUpAd", "value", c.var("status")));
            return Reply.ok();
        });

        // Orders and payment (every payment answers unpaid).
        // UserRechargeQuotaModel joins "user/3_3/…" to the "user" address, so the quota recharge pays
        // under user/user/ (PayRoutes answers user/3_3/…); the recharge fees answer under both.
        r.post("user/user/3_3/pay/doPay", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(newPayment(store, c)));
        r.get("user/user/3_3/pay/getOrderStatus", c -> Reply.ok(obj("status", "UNPAID")));
        for (String prefix : new String[] {"user/", "user/user/"}) {
            r.patch(prefix + "recharge/@finance", c -> Reply.raw(obj("account", c.param("amount", "0"), "alipayFree", "0",
                    "wexinAccount", c.param("amount", "0"), "weixinfee", "0", "unionFee", 0.0, "remark", "")));
        }
        r.get("user/3_3/pay/getPayTip", c -> c.user() == null ? Reply.unauthorized()
                : Reply.ok(obj("online", "", "offline", "", "balance", balance(c.user()).toPlainString())));
        // The user's coupons ("userCoupons", per user; "coupons" holds WwwRoutes' red packets) by
        // status: 0 usable, 1 used, 2 expired.
        r.get("user/3_3/pay/getUserCouponsHistory", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject coupon : store.copy("userCoupons", c.userId())) {
                if (c.param("status", "").isEmpty() || c.param("status").equals(coupon.get("status").getAsString())) {
                    list.add(coupon);
                }
            }
            return Reply.ok(list);
        });
        // All the user's orders (won lots and mall orders, "order" per user; searchName matches a
        // name), and an invoice request for some of them: kept as a "tax" item (queryTax reads it;
        // its file comes when the house issues it), the orders marked with its id.
        r.get("api/user/order/list", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.copy("order", c.userId())) {
                if (PayRoutes.name(o).contains(c.param("searchName", ""))) {
                    String id = PayRoutes.orderId(o);
                    rows.add(obj("orderId", id.matches("\\d+") ? Integer.valueOf(id) : null, "auctionId", PayRoutes.text(o, "auctionId"),
                            "auctionNo", PayRoutes.text(o, "auctionNo"), "auctionName", PayRoutes.name(o), "from", PayRoutes.text(o, "from"),
                            "totalAmount", PayRoutes.text(o, "totalAmount"), "endPrice", PayRoutes.text(o, "totalAmount"),
                            "auctionNum", o.has("auctionNum") ? o.get("auctionNum") : 1, "status", PayRoutes.text(o, "stage"),
                            "taxId", PayRoutes.text(o, "taxId"), "isYesTax", 0, "isPayTax", taxStatus(store, c.userId(), o), "picPath", ""));
                }
            }
            JsonObject page = Reply.pageOf(rows, c);
            return Reply.ok(obj("list", page.get("list"), "total", page.get("total")));
        });
        r.post("api/user/order/applyTax", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            if (c.param("buyName", "").trim().isEmpty()) {
                return Reply.refuse("请填写发票抬头");
            }
            synchronized (store) {
                List<JsonObject> orders = new ArrayList<>();
                for (JsonObject o : store.list("order", c.userId())) {
                    if (PayRoutes.ids(c.param("orderIds")).contains(PayRoutes.orderId(o)) && !o.has("taxId")) {
                        orders.add(o);
                    }
                }
                if (orders.isEmpty()) {
                    return Reply.refuse("请选择未开票的订单");
                }
                JsonObject tax = c.json();
                tax.addProperty("id", store.nextId());
                tax.addProperty("taxUrl", "");
                store.add("tax", c.userId(), tax);
                for (JsonObject o : orders) {
                    o.addProperty("taxId", tax.get("id").getAsString());
                }
                return Reply.ok(obj("total", orders.size(), "list", new JsonArray()));
            }
        });
        // The house's desk (not the app's): it issues a user's requested invoice (userId, taxId) with
        // its picture (the "file" part), stored as an upload whose address becomes the taxUrl.
        r.post("api/house/order/issueTax", c -> {
            JsonObject tax = store.find("tax", c.param("userId", ""), "id", c.param("taxId", ""));
            if (tax == null) {
                return Reply.fail(404, "发票申请不存在");
            }
            List<JsonObject> files = UploadRoutes.save(c, store, "file", "invoice-");
            if (files.isEmpty()) {
                return Reply.bad("请上传发票文件");
            }
            tax.addProperty("taxUrl", files.get(0).get("url").getAsString());
            return Reply.ok(tax);
        });

        // Consignment, logistics, settlement, certification and remittance.
        // Consigned lots ("consign", per user; status WAITPREVIEW, PREVIEW, BIDDING, DEAL or an unsold
        // NONPAY/RETURN/OVER/CANCEL): an unsold lot goes back on sale; a lot without bids gets a lower start price.
        r.post("api/user/consign/reOnline", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                List<JsonObject> lots = new ArrayList<>();
                for (String id : c.param("auctionIds", "").split(",")) {
                    JsonObject lot = store.find("consign", c.userId(), "id", id.trim());
                    if (lot == null || !UNSOLD.contains(lot.get("status").getAsString())) {
                        return Reply.refuse("该藏品不能重新上架");
                    }
                    lots.add(lot);
                }
                for (JsonObject lot : lots) {
                    lot.addProperty("lastStatus", lot.get("status").getAsString());
                    lot.addProperty("status", "WAITPREVIEW");
                }
            }
            return Reply.ok();
        });
        // The filter's groups in the order the filter reads them: statuses, settlement statuses, categories.
        r.get("api/user/consign/condition", c -> {
            JsonArray statuses = new JsonArray();
            String[][] names = {{"WAITPREVIEW", "待预展"}, {"PREVIEW", "预展中"}, {"BIDDING", "竞拍中"}, {"DEAL", "已成交"},
                    {"NONPAY", "未付款"}, {"RETURN", "已退回"}, {"OVER", "流拍"}, {"CANCEL", "已撤拍"}};
            for (String[] s : names) {
                statuses.add(obj("value", s[0], "name", s[1], "checked", false));
            }
            JsonArray settle = new JsonArray();
            settle.add(obj("value", "UNSETTLED", "name", "未结算", "checked", false));
            settle.add(obj("value", "SETTLED", "name", "已结算", "checked", false));
            JsonArray groups = new JsonArray();
            groups.add(obj("title", "拍品状态", "datas", statuses));
            groups.add(obj("title", "结算状态", "datas", settle));
            // the categories the user's consigned lots are in, each once
            JsonArray categories = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject lot : store.copy("consign", c.userId())) {
                JsonObject cat = lot.has("categoryId") ? store.find("categories", "id", lot.get("categoryId").getAsString()) : null;
                if (cat != null && seen.add(cat.get("id").getAsString())) {
                    categories.add(obj("value", cat.get("id").getAsString(), "name", cat.get("name").getAsString(), "checked", false));
                }
            }
            groups.add(obj("title", "分类", "datas", categories));
            return Reply.ok(groups);
        });
        // A lot waiting for preview goes into preview.
        r.post("api/user/consign/preview", c -> {
            JsonObject lot = store.find("consign", c.userId(), "id", c.param("auctionId", ""));
            if (lot == null) {
                return Reply.refuse("藏品不存在");
            }
            if (!"WAITPREVIEW".equals(lot.get("status").getAsString())) {
                return Reply.refuse("该藏品不能申请预展");
            }
            lot.addProperty("status", "PREVIEW");
            lot.addProperty("previewAt", HomeRoutes.now());
            return Reply.ok(lot);
        });
        // The lots sent back on sale by a one-key consign (DispatchRoutes: those with an auctionId), newest first.
        r.get("api/user/consign/commission", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.page(commissions(store, c.userId()), c);
        });
        r.post("api/user/consign/lowerInitPrice", c -> {
            JsonObject lot = store.find("consign", c.userId(), "id", c.param("auctionId", ""));
            // A one-key lot (DispatchRoutes) goes by the auctionId that commissions lists, and may be lowered while it waits for its preview.
            JsonObject oneKey = store.find("consign", c.userId(), "auctionId", c.param("auctionId", ""));
            lot = lot != null ? lot : oneKey;
            if (lot == null) {
                return Reply.refuse("藏品不存在");
            }
            String status = lot.get("status").getAsString();
            if (!("PREVIEW".equals(status) || "BIDDING".equals(status) || lot == oneKey && "WAITPREVIEW".equals(status)) || lot.get("popularity").getAsInt() > 0) {
                return Reply.refuse("该藏品不能调低起拍价");
            }
            double price;
            try {
                price = Double.parseDouble(c.param("price", ""));
            } catch (NumberFormatException e) {
                return Reply.refuse("起拍价不能小于1");
            }
            if (price < 1 || price >= lot.get("price").getAsDouble()) {
                return Reply.refuse("新起拍价须低于原起拍价");
            }
            lot.addProperty("price", price);
            return Reply.ok(lot);
        });
        r.get("api/user/consign/withdraw", c -> {
            JsonObject lot = store.find("consign", c.userId(), "id", c.param("auctionId", ""));
            if (lot == null) {
                return Reply.refuse("藏品不存在");
            }
            lot.addProperty("status", "CANCEL");
            return Reply.ok();
        });
        r.get("user/@applyRefund", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            JsonObject o = obj("balance", balance(u).toPlainString());
            JsonObject card = null;
            for (JsonObject b : store.copy("bankcard", u.login)) {
                if (card == null || (b.has("isDefault") && b.get("isDefault").getAsInt() == 1)) {
                    card = b;
                }
            }
            if (card != null) {
                o.addProperty("bankId", card.get("id").getAsString());
                o.addProperty("bankNo", card.get("bankNo").getAsString());
                o.addProperty("bankName", card.has("bankName") ? card.get("bankName").getAsString() : "");
                o.addProperty("gatheringName", card.has("name") ? card.get("name").getAsString() : "");
            }
            return Reply.ok(o);
        });
        // One {url} per "files" part of the multipart body, each file stored (UploadRoutes).
        r.post("api/common/uploadImages", c -> {
            JsonArray urls = new JsonArray();
            for (JsonObject file : UploadRoutes.save(c, store, "files", "")) {
                urls.add(obj("url", file.get("url")));
            }
            return Reply.ok(urls);
        });
        r.post("api/user/certify/certifyId", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            // Type 1 (ID card) is read from its photos; the other documents also need name and number.
            String type = c.param("type", c.param("certType", "1"));
            String number = c.param("number", c.param("certNO", c.param("certNo", "")));
            JsonElement photos = c.json().get("photos");
            if (photos == null || !photos.isJsonArray() || photos.getAsJsonArray().size() == 0) {
                return Reply.bad("请上传证件照片");
            }
            if (!"1".equals(type) && (c.param("trueName", "").trim().isEmpty() || number.trim().isEmpty())) {
                return Reply.bad("请填写姓名和证件号码");
            }
            u.extra.addProperty("trueName", c.param("trueName", u.display));
            u.extra.addProperty("certNO", number);
            u.extra.addProperty("certType", type);
            u.extra.add("certImages", photos);
            // Filed: under review (1), as api/user/index's AUTHORIZING.
            return Reply.ok(obj("msg", "提交成功，请等待审核", "status", 1, "trueName", u.extra.get("trueName"),
                    "certNo", number));
        });
        // A mall coupon ("mallCoupons") taken: the user keeps a usable copy ("userCoupons", a mall
        // coupon); the answer is the coupon as the user now has it. Taken up to userMax, it is refused.
        r.post("api/user/receiveCoupon/{couponId}", c -> {
            JsonObject coupon = store.find("mallCoupons", "id", c.var("couponId"));
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            if (coupon == null) {
                return Reply.fail(404, "优惠券不存在");
            }
            synchronized (store) {
                if (mallCoupon(store, coupon, c.userId()).get("received").getAsBoolean()) {
                    // In the envelope: the presenter toasts its detail.
                    return Reply.raw(obj("status", "FAIL", "code", 400, "message", "已达领取上限", "detail", "已达领取上限"));
                }
                store.add("userCoupons", c.userId(), obj("couponId", coupon.get("id"), "showName", coupon.get("name"),
                        "totalPrice", coupon.get("totalPrice"), "favorablePrice", coupon.get("favorablePrice"), "status", 0,
                        "isLighthouse", true, "receiveAt", HomeRoutes.now()));
            }
            return Reply.ok(mallCoupon(store, coupon, c.userId()));
        });
        r.get("bms/api/user/msg/unread", c -> Reply.ok(new JsonObject()));
        r.get("h5/category/getCategoryList", c -> Reply.ok(new JsonArray()));

        // Consignment applications on the bas hosts: {code:"1"|1, msg, data}.
        // Upload: one {name, url} per "file" part of the multipart body, each file stored (UploadRoutes).
        r.post("upload/image", c -> {
            JsonArray images = new JsonArray();
            for (JsonObject file : UploadRoutes.save(c, store, "file", "")) {
                images.add(obj("name", file.get("name"), "url", file.get("url"), "width", "800", "height", "800"));
            }
            return Reply.raw(obj("code", "1", "msg", "", "data", images));
        });
        r.post("entrust/apply/apply", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject a = c.json();
            if (AccountRoutes.isBlank(a, "userName") || AccountRoutes.isBlank(a, "userPhoneNo")) {
                return Reply.raw(obj("code", "0", "msg", "请填写姓名和联系手机"));
            }
            // The pictures arrive as a JSON list of {name, url}; the list answers them as "name|url?name|url".
            StringBuilder pics = new StringBuilder();
            for (JsonElement pic : com.google.gson.JsonParser.parseString(c.param("picUrl", "[]")).getAsJsonArray()) {
                pics.append(pics.length() == 0 ? "" : "?").append(pic.getAsJsonObject().get("name").getAsString())
                        .append('|').append(pic.getAsJsonObject().get("url").getAsString());
            }
            a.addProperty("picUrl", pics.toString());
            a.addProperty("status", 0);
            a.addProperty("createdAt", HomeRoutes.now());
            store.add("entrust", c.userId(), a);
            return Reply.raw(obj("code", "1", "msg", "提交成功", "data", new JsonArray()));
        });
        r.post("entrust/apply/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            String status = c.param("status", "");
            for (JsonObject a : store.copy("entrust", c.userId())) {
                if (status.isEmpty() || status.equals(a.get("status").getAsString())) {
                    list.add(0, a);
                }
            }
            JsonObject page = Reply.pageOf(list, c);
            return Reply.raw(obj("code", 1, "msg", "", "data", obj("total", page.get("total"), "list", page.get("list"))));
        });
        r.post("entrust/apply/detail/{id}", c -> {
            JsonObject a = store.find("entrust", c.userId(), "id", c.var("id"));
            return a == null ? Reply.raw(obj("code", 0, "msg", "申请不存在")) : Reply.raw(obj("code", 1, "msg", "", "data", a));
        });
        r.post("entrust/apply/cancel/{id}", c -> {
            JsonObject a = store.find("entrust", c.userId(), "id", c.var("id"));
            if (a == null) {
                return Reply.raw(obj("code", 0, "msg", "申请不存在"));
            }
            if (a.get("status").getAsInt() != 0) {
                return Reply.raw(obj("code", 0, "msg", "申请已受理，不能取消"));
            }
            a.addProperty("status", 3);
            return Reply.raw(obj("code", 1, "msg", "已取消"));
        });

        // Points, coupons, certification, consignment, newbie zone, deals: empty for the seeded users.
        // Points home: the balance the user's points history ("scores": GET in, USE out) adds up to,
        // and the goods points buy ("scoreProducts", seeded), which the redeem list pages.
        store.add("scoreProducts", obj("id", "S1", "productNo", "S1", "name", "平台定制笔记本", "saleScore", 200, "productCount", 20,
                "productType", 1, "productStatus", "1", "picUrl", ""));
        store.add("scoreProducts", obj("id", "S2", "productNo", "S2", "name", "5元无门槛券", "saleScore", 500, "productCount", 100,
                "productType", 2, "productStatus", "1", "picUrl", ""));
        r.get("api/user/scores", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(obj("scores", scores(store, c.userId()), "list", Reply.GSON.toJsonTree(store.copy("scoreProducts")), "adverts", new JsonArray()));
        });
        r.get("api/user/scores/products", c -> Reply.ok(Reply.pageOf(store.copy("scoreProducts"), c).get("list")));
        // Points history ("scores", per user): by type and sub-type, newest first unless orderBy=asc.
        r.get("api/user/scores/list", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String type = c.param("type", "");
            String subType = c.param("subType", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : store.copy("scores", c.userId())) {
                if ((type.isEmpty() || type.equals(o.get("type").getAsString()))
                        && (subType.isEmpty() || subType.equals(o.get("subType").getAsString()))
                        && o.get("createdAt").getAsString().startsWith(c.param("rangeIn", ""))) {
                    found.add(o);
                }
            }
            java.util.Comparator<JsonObject> byTime = java.util.Comparator.comparing(o -> o.get("createdAt").getAsString());
            found.sort("asc".equals(c.param("orderBy", "")) ? byTime : byTime.reversed());
            return Reply.page(found, c);
        });
        // The filters of the history: each type (all, GET, USE) with the sub-types its entries hold, and
        // the years they span. An empty list makes the screen ask again (initAllTypeFilter).
        r.get("api/user/scores/types", c -> {
            java.util.Map<String, JsonArray> subs = new java.util.LinkedHashMap<>();
            java.util.Set<String> years = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
            for (String t : new String[] {"", "GET", "USE"}) {
                subs.put(t, new JsonArray());
                subs.get(t).add(obj("value", "", "descr", "全部"));
            }
            for (JsonObject o : store.copy("scores", c.userId())) {
                JsonObject sub = obj("value", o.get("subType"), "descr", o.get("subTypeDescr"));
                if (!subs.get(o.get("type").getAsString()).contains(sub)) {
                    subs.get(o.get("type").getAsString()).add(sub);
                }
                years.add(o.get("createdAt").getAsString().substring(0, 4));
            }
            JsonArray types = new JsonArray();
            types.add(obj("value", "", "descr", "全部类型", "children", subs.get("")));
            types.add(obj("value", "GET", "descr", "获得", "children", subs.get("GET")));
            types.add(obj("value", "USE", "descr", "使用", "children", subs.get("USE")));
            JsonArray rangeIns = new JsonArray();
            rangeIns.add(obj("value", "", "descr", "全部时间"));
            for (String y : years) {
                rangeIns.add(obj("value", y, "descr", y + "年"));
            }
            return Reply.ok(obj("types", types, "rangeIns", rangeIns));
        });
        r.get("api/user/certInfo", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            boolean done = u.extra.has("certNO");
            return Reply.ok(obj("idAuthStatus", done ? 2 : 0, "certImages", done ? u.extra.get("certImages") : new JsonArray(),
                    "trueName", done ? u.extra.get("trueName").getAsString() : null,
                    "certNO", done ? u.extra.get("certNO").getAsString() : null,
                    "certType", done ? u.extra.get("certType").getAsString() : null));
        });
        // Consigned lots by tab (type ALL, PREVIEW, BIDDING, DEAL, NONDEAL), statuses and keyword q.
        r.get("api/user/consign/search", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String type = c.param("type", "ALL");
            String q = c.param("q", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lot : store.copy("consign", c.userId())) {
                String status = lot.get("status").getAsString();
                boolean inTab = "ALL".equals(type) || type.equals(status)
                        || ("PREVIEW".equals(type) && "WAITPREVIEW".equals(status)) || ("NONDEAL".equals(type) && UNSOLD.contains(status));
                // a lot not yet settled has no settlementStatus: it is UNSETTLED
                String settle = lot.has("settlementStatus") ? lot.get("settlementStatus").getAsString() : "UNSETTLED";
                String category = lot.has("categoryId") ? lot.get("categoryId").getAsString() : "";
                if (inTab && chosen(c, "statuses", status) && chosen(c, "settleStatuses", settle) && chosen(c, "categoryIds", category)
                        && lot.get("name").getAsString().contains(q)) {
                    JsonObject row = lot.deepCopy();
                    row.addProperty("tabType", type);
                    if (!row.has("auctionNo")) {
                        row.add("auctionNo", lot.get("id")); // the row's "#" number
                    }
                    found.add(row);
                }
            }
            return Reply.page(found, c);
        });
        // Contracts in process ("contract", per user): by status, and by contract number keyword.
        // An issued invoice ("tax", per user): its file address.
        r.get("api/user/order/queryTax", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject tax = store.find("tax", c.userId(), "id", c.param("taxId", ""));
            return tax == null ? Reply.refuse("发票不存在") : Reply.ok(tax);
        });
        r.get("api/user/consign/processingContracts", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String status = c.param("status", "");
            String keyword = c.param("keyword", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : store.copy("contract", c.userId())) {
                if ((status.isEmpty() || status.equals(o.get("status").getAsString()))
                        && (keyword.isEmpty() || o.get("contractId").getAsString().contains(keyword))) {
                    found.add(o);
                }
            }
            return Reply.page(found, c);
        });
        // The followed lots as the lot search finds them: in the categories asked (categorys), by the price asked
        // (order totalAmount, a row's price, orderBy desc or asc); isMark 1 keeps those ended, 0 those not.
        r.get("user/auction/queryUserAttentions", c -> {
            String search = "search/?category=" + c.param("categorys", "")
                    + (c.param("order", "").isEmpty() ? "" : "&order=price&orderBy=" + c.param("orderBy", ""));
            String mark = c.param("isMark", "");
            List<JsonObject> lots = new ArrayList<>();
            for (JsonObject lot : HomeRoutes.lots(store, new Call(c.backend, "GET", search, c.headers, "", null), null)) {
                if (store.find("attention", c.userId(), "id", lot.get("id").getAsString()) != null
                        && (mark.isEmpty() || "1".equals(mark) == lot.get("endAt").getAsString().compareTo(HomeRoutes.now()) < 0)) {
                    lots.add(obj("id", lot.get("id"), "auctionId", lot.get("id"), "auctionNo", lot.get("auctionNo"),
                            "auctionName", lot.get("title"), "totalAmount", lot.get("price"), "picPath", lot.get("picPath"),
                            "endDate", lot.get("endAt"), "from", "ONLINE", "bidNumber", lot.get("popularity"), "status", lot.get("status"),
                            "auctionType", 0, "isAttention", true));
                }
            }
            return Reply.ok(obj("pageInfo", Reply.pageOf(lots, c), "aggregations", new JsonObject()));
        });
        r.get("user/auction/queryUserMallAttentions", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : store.copy("mallAttention", c.userId())) {
                JsonObject p = MallRoutes.product(store, a.get("productNo").getAsString());
                if (p != null) {
                    JsonObject item = p.deepCopy();
                    item.add("productName", p.get("name"));
                    list.add(item);
                }
            }
            return Reply.ok(obj("code", "SUCCESS", "total", list.size(), "list", list));
        });
    }

    /** The unsold statuses of a consigned lot (tab NONDEAL), which may go back on sale. */
    private static final List<String> UNSOLD = java.util.Arrays.asList("NONPAY", "RETURN", "OVER", "CANCEL");

    /** Whether value is among the comma-separated values of the call's param, or the param is not sent (no filter). */
    private static boolean chosen(Call c, String param, String value) {
        String joined = c.param(param, "");
        return joined.isEmpty() || java.util.Arrays.asList(joined.split(",")).contains(value);
    }

    /** The user's lots sent back on sale by a one-key consign, newest first, as api/user/consign/commission lists them. */
    static List<JsonObject> commissions(Store store, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lot : store.copy("consign", userId)) {
            if (lot.has("auctionId")) {
                double won = PayRoutes.money(PayRoutes.text(lot, "startPrice")).doubleValue();
                found.add(0, obj("auctionId", lot.get("auctionId"), "auctionNo", lot.get("auctionId"), "name", lot.get("name"),
                        "originalId", lot.get("id"), "initialPrice", lot.get("price"), "endPrice", won, "picPath", "",
                        "contractStatus", lot.get("status"), "contractStatusStr", "WAITPREVIEW".equals(lot.get("status").getAsString())
                                ? "待预展" : lot.get("status").getAsString(), "exitBan", 0));
            }
        }
        return found;
    }

    /** The user's mail in a box (inbox, outbox, draft), newest first, the welcome mail seeded first. */
    static List<JsonObject> box(Store store, String userId, String type) {
        seedMail(store, userId);
        List<JsonObject> box = new ArrayList<>();
        for (JsonObject m : store.copy("mail", userId)) {
            if (m.get("box").getAsString().equals(type)) {
                box.add(0, m);
            }
        }
        return box;
    }

    private static void seedMail(Store store, String userId) {
        synchronized (store) {
            if (store.list("mail", userId).isEmpty()) {
                store.add("mail", userId, mail("inbox", "service", userId, "欢迎使用", "您好，欢迎来到平台。", null));
            }
        }
    }

    private static JsonObject mail(String box, String from, String to, String subject, String content, String parentId) {
        String now = HomeRoutes.now();
        return obj("box", box, "fromId", from, "toId", to, "subject", subject, "content", content, "msgStatus",
                "inbox".equals(box) ? "0" : "1", "createdAt", now, "createAtString", now, "msgFrom", from,
                "msgType", "1", "parentId", parentId, "attachments", new JsonArray());
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v == null ? null : v.toString());
            }
        }
        return o;
    }

    /** A new payment for the request, unpaid; kept in the user's "payments". */
    static JsonObject newPayment(Store store, Call c) {
        JsonObject p = obj("paymentId", "PAY" + store.nextId(), "status", "UNPAID", "payUrl", "", "appPayRequest", "");
        p.add("request", c.json());
        store.add("payments", c.userId(), p);
        return p;
    }

    /** Quota held by bids: one row for each lot on sale whose last bid is the user's, for its price. */
    private static List<JsonObject> held(Store store, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lot : store.copy("lots")) {
            String id = lot.get("id").getAsString();
            if ("2".equals(lot.get("status").getAsString()) && WwwRoutes.leader(store, id).equals(userId)) {
                found.add(obj("id", id, "auctionId", id, "acutionNo", lot.get("auctionNo"), "acutionName", lot.get("title"),
                        "acutionPicUrl", "", "endAt", lot.get("endAt"), "userId", userId, "quantity", lot.get("price"),
                        "forzenType", obj("name", "BID", "descr", "出价冻结")));
            }
        }
        return found;
    }

    /** The quota the user's leading bids hold (the sum of held()'s quantities). */
    private static long frozen(Store store, String userId) {
        long frozen = 0;
        for (JsonObject held : held(store, userId)) {
            frozen += (long) Math.ceil(held.get("quantity").getAsDouble());
        }
        return frozen;
    }

    /** The user's bidding quota (user extra "quota", 0 when none is set). */
    static String quota(Store.User u) {
        return u.extra.has("quota") ? u.extra.get("quota").getAsString() : "0";
    }

    /** The user's account balance (user extra "balance", 0 when none is set). */
    /** A quota bill as the quota bills list reads it: income (a recharge) or expenditure (a refund). */
    private static JsonObject quotaBill(Store.User u, String title, String type, int quantity, java.math.BigDecimal amount, boolean income) {
        return obj("billTitle", title, "quantity", String.valueOf(quantity),
                "amount", amount, "createdAt", HomeRoutes.now(), "userId", u.login,
                "billType", obj("name", type, "descr", title),
                "direction", obj("name", income ? "INCOME" : "EXPENDITURE", "descr", income ? "收入" : "支出", "value", income ? 0 : 2),
                "status", obj("name", "SUCCESS", "descr", "成功", "code", 1));
    }

    static java.math.BigDecimal balance(Store.User u) {
        return u.extra.has("balance") ? new java.math.BigDecimal(u.extra.get("balance").getAsString()) : java.math.BigDecimal.ZERO;
    }

    /** What the user's pending withdrawals hold (user extra "frozen", plus each "withdraw" record's amount). */
    static java.math.BigDecimal withdrawing(Store store, Store.User u) {
        java.math.BigDecimal held = new java.math.BigDecimal(u.extra.has("frozen") ? u.extra.get("frozen").getAsString() : "0");
        for (JsonObject w : store.copy("withdraw", u.login)) {
            held = held.add(new java.math.BigDecimal(w.get("amount").getAsString()));
        }
        return held;
    }

    /** The points balance the user's history ("scores": GET in, USE out) adds up to. */
    static long scores(Store store, String userId) {
        long total = 0;
        for (JsonObject o : store.copy("scores", userId)) {
            total += ("USE".equals(o.get("type").getAsString()) ? -1 : 1) * o.get("consumeScores").getAsLong();
        }
        return total;
    }

    /** The user's own level of a type (0 bidding, 1 consignment), the one api/user/levelRights/{type} marks current. */
    private static JsonObject level(Store store, Store.User u, String type) {
        int mine = AccountRoutes.rank(u, type);
        for (JsonObject l : AccountRoutes.memberLevels(store)) {
            if (l.get("rankType").getAsString().equals(type) && l.get("rank").getAsInt() == mine) {
                return l;
            }
        }
        // No level of that rank (a new account's rank 0, no level yet): its id (type × 10 + rank), unnamed.
        return obj("levelId", Integer.parseInt(type) * 10 + mine, "rankType", Integer.parseInt(type), "rank", mine, "rankName", "");
    }

    /** Whether the user bought the green card membership (extra "member"). */
    static boolean member(Store.User u) {
        return u != null && u.extra.has("member") && u.extra.get("member").getAsBoolean();
    }

    /** The green card membership's price ("greenCard", seeded on first read). */
    static java.math.BigDecimal greenCardPrice(Store store) {
        synchronized (store) {
            if (store.list("greenCard").isEmpty()) {
                store.add("greenCard", obj("price", "199.00"));
            }
            return new java.math.BigDecimal(store.list("greenCard").get(0).get("price").getAsString());
        }
    }

    private static int countUnpaid(Store store, String userId) {
        int n = 0;
        for (JsonObject o : store.copy("order", userId)) {
            if (o.has("stage") && "pay".equals(o.get("stage").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** An order's invoice state (isPayTax): 0 none asked, 1 being issued, 2 issued (the house gave its file). */
    private static int taxStatus(Store store, String userId, JsonObject order) {
        JsonObject tax = order.has("taxId") ? store.find("tax", userId, "id", PayRoutes.text(order, "taxId")) : null;
        return tax == null ? 0 : PayRoutes.text(tax, "taxUrl").isEmpty() ? 1 : 2;
    }

    private static String setting(Store store, String userId, String name, String fallback) {
        JsonObject s = store.find("settings", userId, "name", name);
        return s == null ? fallback : s.get("value").getAsString();
    }

    /** A copy of the mall coupon with how often the user took it (receivedCount) and whether that reached userMax (received). */
    static JsonObject mallCoupon(Store store, JsonObject coupon, String userId) {
        JsonObject o = coupon.deepCopy();
        int taken = 0;
        for (JsonObject mine : store.copy("userCoupons", userId)) {
            taken += coupon.get("id").getAsString().equals(PayRoutes.text(mine, "couponId")) ? 1 : 0;
        }
        int max = coupon.has("userMax") ? coupon.get("userMax").getAsInt() : 1;
        o.addProperty("userMax", max);
        o.addProperty("receivedCount", taken);
        o.addProperty("received", taken >= max);
        return o;
    }
}

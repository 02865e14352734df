// Stand-in for the app's backend (the REST hosts, which can't be reached here): dispatch of stored items.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.lansalix.stub.backend.PayRoutes.address;
import static com.lansalix.stub.backend.PayRoutes.ids;
import static com.lansalix.stub.backend.PayRoutes.money;
import static com.lansalix.stub.backend.PayRoutes.name;
import static com.lansalix.stub.backend.PayRoutes.orderId;
import static com.lansalix.stub.backend.PayRoutes.text;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes for dispatch of stored items, on the user's won lots and mall orders (the "order"
 * collection, per user) in stage "deliver" (paid, stored at the house). An item is a mall order
 * when it has "mall": true, a returned consignment lot when it has "returned": true, else a won
 * lot; its id is "orderId" (else "id"), its lot id "auctionId" (else "id"). The rest of the item is
 * answered as the wait-deliver row (BUserWaitDeliverChildBean).
 * <ul>
 * <li>waitDelivers: the stored items a page at a time, grouped as the screen groups them (1 won
 * lots, 2 mall, 3 returned consignments), each group with its whole count; the first page opens
 * with the one-key header (group 0), whose count is the user's one-key consigned lots.</li>
 * <li>delivery/query: the ways the chosen items may go (SF paid on receipt, EMS, a booked visit),
 * the storage fee they owe ("waitCharges") and the chosen address (else the default, else the
 * first).</li>
 * <li>doPay with payUse LOGISTIC (keepSF): with the pay password (a booked visit, 185, with nothing to
 * pay goes without it, keeping its day and half-day), the freight, insurance,
 * storage fee and certificates (less the certificate coupons, which are used) leave the balance
 * (refused when it is short) and the items move to "receive" under
 * one new "logisticId", with the address they go to; the answer is that number, or the payment for
 * the pay screen's call (payMethod APP).</li>
 * <li>consign/commission: the chosen won lots go back on sale (the user's "consign" lots) and leave
 * the stored items.</li>
 * </ul>
 */
final class DispatchRoutes implements Routes {

    private static final String ORDERS = "order";

    @Override
    public void register(Router r, Store store) {
        r.get("api/user/logistic/waitDelivers", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> stored = stored(store, c.userId());
            int per = Math.max(1, c.intParam("pageSize", 30));
            int page = Math.max(1, c.intParam("page", 1));
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject o : stored) {
                counts.merge(group(o), 1, Integer::sum);
            }
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            if (page == 1) {
                groups.put(0, OnlineUserRoutes.obj("id", 0, "name", GROUP_NAMES[0], "status", "",
                        "total", OnlineUserRoutes.commissions(store, c.userId()).size()));
            }
            for (int g = 1; g <= 3; g++) {
                for (JsonObject o : stored.subList(Math.min(stored.size(), (page - 1) * per), Math.min(stored.size(), page * per))) {
                    if (group(o) == g) {
                        groups.computeIfAbsent(g, k -> OnlineUserRoutes.obj("id", k, "name", GROUP_NAMES[k], "status", "",
                                "total", counts.get(k), "auctions", new JsonArray())).getAsJsonArray("auctions").add(row(o));
                    }
                }
            }
            JsonObject pageOf = Reply.pageOf(new ArrayList<>(groups.values()), c);
            pageOf.add("list", Reply.GSON.toJsonTree(groups.values()));
            pageOf.addProperty("page", page);
            pageOf.addProperty("total", stored.size());
            return Reply.ok(pageOf);
        });

        r.get("api/user/logistic/delivery/query", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> chosen = chosen(store, c.userId(), c.param("orderIds"), c.param("auctionIds"), c.param("bplusOrderIds"));
            if (chosen.isEmpty()) {
                return fail("ERROR", "没有可发货的藏品");
            }
            JsonArray types = new JsonArray();
            types.add(OnlineUserRoutes.obj("id", 10185, "name", "顺丰速运", "regionId", 1, "logisticFee", 0.0, "keep", true,
                    "insuredPrice", 0.0, "insuredFee", 0.0));
            types.add(OnlineUserRoutes.obj("id", 182, "name", "中国邮政EMS", "regionId", 1, "logisticFee", EMS_FEE, "keep", true,
                    "insuredPrice", 0.0, "insuredFee", 0.0));
            types.add(OnlineUserRoutes.obj("id", 185, "name", "预约上门", "regionId", 1, "logisticFee", 0.0, "keep", false));
            JsonObject info = OnlineUserRoutes.obj("logisticsFee", EMS_FEE, "chargeFee", charges(chosen), "logisticType", types,
                    "payTypes", OnlineUserRoutes.obj("ONLINE", "在线支付"),
                    "userAddress", address(store, c.userId(), c.param("addressId", "")));
            return Reply.ok(info);
        });

        r.post("api/user/consign/commission", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                List<JsonObject> lots = new ArrayList<>();
                for (JsonObject o : stored(store, c.userId())) {
                    if (group(o) == 1 && ids(c.param("auctionIds")).contains(text(o, "id"))) {
                        lots.add(o);
                    }
                }
                if (lots.isEmpty()) {
                    return fail("FAIL", "请先选择发货藏品");
                }
                for (JsonObject o : lots) {
                    o.addProperty("stage", "consigned");
                    JsonObject lot = store.add("consign", c.userId(), OnlineUserRoutes.obj("name", name(o), "auctionId", lotId(o),
                            "status", "WAITPREVIEW", "startPrice", text(o, "price"), "price", money(text(o, "price")).doubleValue(),
                            "popularity", 0, "createdAt", HomeRoutes.now()));
                    // its category where the won lot has one (the app reads categoryId as a number: "" fails the whole list)
                    if (!text(o, "categoryId").isEmpty()) {
                        lot.add("categoryId", o.get("categoryId"));
                    }
                }
                return Reply.ok(String.valueOf(lots.size()));
            }
        });

        // The insurance fee for the value the user insures (insuredPrice) by a carrier that insures
        // (SF express 10185, SF standard 10186, EMS 182): 0.5% of it, at least 1.00. A value of 0
        // (the carrier's default the screen writes into the box) insures nothing: 0.00.
        r.get("api/user/logistic/queryKeepFee", c -> {
            if (!java.util.Arrays.asList("10185", "10186", "182").contains(c.param("logisticTypeId", ""))) {
                return fail("FAIL", "该配送方式不支持保价");
            }
            BigDecimal insured = money(c.param("insuredPrice"));
            // money reads a blank or a non-number as 0 too: those, and a value below 0, name no value.
            if (insured.signum() < 0 || insured.signum() == 0 && !c.param("insuredPrice", "").trim().matches("0+(\\.0*)?|\\.0+")) {
                return fail("FAIL", "请输入保价金额");
            }
            return Reply.ok(insured.signum() == 0 ? 0.0 : insured.multiply(new BigDecimal("0.005")).max(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).doubleValue());
        });

        // The user's identity check, as the wait-deliver screen asks it before a one-key consign.
        r.get("api/user/certify/detail", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(OnlineUserRoutes.obj("authStatus", authStatus(u),
                    "trueName", u.extra.has("trueName") ? u.extra.get("trueName").getAsString() : null));
        });
    }

    /** The storage names of the groups, by group id (0 is the one-key header, which the screen names by 一键). */
    private static final String[] GROUP_NAMES = {"一键转卖", "拍卖", "购物商城", "退委"};

    private static final double EMS_FEE = 20.0;

    /** A lot's certificate: the 20.00 the dispatch screen charges for each (BUserChoseDispatchActivity). */
    private static final BigDecimal CERTIFICATE_FEE = new BigDecimal("20.00");

    /**
     * keepSF (user/3_3/pay/doPay with payUse LOGISTIC): the chosen stored items go out to the
     * address, paid from the balance. The pay routes (listed first) own doPay and hand this
     * use here.
     */
    static Reply dispatch(Store store, Call c) {
        Store.User u = c.user();
        if (u == null) {
            return Reply.unauthorized();
        }
        synchronized (store) {
            List<JsonObject> items = chosen(store, u.login, c.param("auctionSelected"), c.param("consignSelected"),
                    c.param("bplusSelected"));
            if (items.isEmpty()) {
                return fail("FAIL", "请先选择发货藏品");
            }
            JsonObject address = store.find("address", u.login, "id", c.param("userAddressId", ""));
            if (address == null && !"185".equals(c.param("logisticType"))) {
                return fail("FAIL", "如需快递发货，请先设置收货地址！");
            }
            // The carriage and the insurance fee, which the order detail shows apart, are in the amount charged.
            BigDecimal postage = money(c.param("logisticsCost"));
            BigDecimal keepFee = money(c.param("insuredFee"));
            BigDecimal amount = postage.add(keepFee)
                    .add(BigDecimal.valueOf(charges(items))).add(certificates(store, c, false)).setScale(2, RoundingMode.HALF_UP);
            // A booked visit (185) with nothing to pay is sent without the pay password (onlySendBookingApply).
            if (!("185".equals(c.param("logisticType")) && amount.signum() == 0)
                    && (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("password", "")))) {
                return fail("FAIL", "支付密码错误");
            }
            BigDecimal balance = OnlineUserRoutes.balance(u);
            if (amount.compareTo(balance) > 0) {
                return fail("FAIL", "余额不足，请先充值");
            }
            certificates(store, c, true);
            u.extra.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.DOWN).toPlainString());
            String logisticId = "LG" + store.nextId();
            String now = HomeRoutes.now();
            for (JsonObject o : items) {
                o.addProperty("stage", "receive");
                o.addProperty("logisticId", logisticId);
                o.addProperty("logisticType", c.param("logisticType", ""));
                o.addProperty("createdAt", now);
                o.addProperty("freight", amount.toPlainString());
                o.addProperty("postage", postage.setScale(2, RoundingMode.HALF_UP).toPlainString());
                o.addProperty("keepFee", keepFee.setScale(2, RoundingMode.HALF_UP).toPlainString());
                o.addProperty("bookingStartAt", c.param("bookingStartAt", ""));
                o.addProperty("bookingTime", c.param("bookingTime", ""));
                if (address != null) {
                    o.addProperty("userAddressId", text(address, "id"));
                    o.addProperty("userName", text(address, "receiver"));
                    o.addProperty("mobile", text(address, "mobile"));
                    o.addProperty("addressFull", text(address, "province_name") + text(address, "city_name") + text(address, "address"));
                }
            }
            JsonObject payment = OnlineUserRoutes.obj("paymentId", "PAY" + store.nextId(), "status", "TRADE_SUCCESS",
                    "amount", amount.toPlainString(), "payType", "BALANCE", "payUse", "LOGISTIC", "logisticId", logisticId);
            store.add("payments", u.login, payment);
            // The pay screen (payMethod APP) reads the payment (UserToPayOrderResultBean); keepSF reads the number.
            return Reply.ok("APP".equals(c.param("payMethod")) ? payment : logisticId);
        }
    }

    /**
     * The certificates asked for the user's stored lots (certificateSelected, order ids), at the fee
     * the app shows for each, less one for each of the user's usable certificate coupons named
     * (certCouponIds), which are marked used when use is set.
     */
    static BigDecimal certificates(Store store, Call c, boolean use) {
        int count = chosen(store, c.userId(), c.param("certificateSelected"), "", "").size();
        for (JsonObject coupon : PayRoutes.usableCoupons(store, c.userId(), true)) {
            if (count > 0 && ids(c.param("certCouponIds")).contains(text(coupon, "id"))) {
                count--;
                if (use) {
                    coupon.addProperty("status", 1);
                    coupon.addProperty("useAt", HomeRoutes.now());
                }
            }
        }
        return CERTIFICATE_FEE.multiply(BigDecimal.valueOf(count));
    }

    /** The user's stored items (stage "deliver"), in the order they were added. */
    static List<JsonObject> stored(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.copy(ORDERS, userId)) {
            if ("deliver".equals(text(o, "stage"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The stored items named by order id, by lot id (those without an order) or by mall order id. */
    private static List<JsonObject> chosen(Store store, String userId, String orderIds, String lotIds, String mallIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : stored(store, userId)) {
            if (group(o) == 2 ? ids(mallIds).contains(orderId(o))
                    : ids(orderIds).contains(orderId(o)) || ids(lotIds).contains(text(o, "id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The row the wait-deliver list shows for the item. */
    private static JsonObject row(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.addProperty("orderId", orderId(o));
        row.addProperty("name", name(o));
        row.addProperty("auctionNo", lotId(o));
        row.addProperty("categoryId", text(o, "categoryId"));
        if (!row.has("price") && o.has("totalAmount")) {
            row.add("price", o.get("totalAmount"));
        }
        // A mall order (one good, MallRoutes.createOrder): its count, its whole (unit price × count, which the row divides)
        // and its good's productNo, which the good's page opens.
        if (group(o) == 2 && o.has("products")) {
            row.addProperty("auctionNumber", o.get("auctionNum").getAsInt());
            row.addProperty("price", o.get("totalAmount").getAsDouble() * o.get("auctionNum").getAsInt());
            row.addProperty("auctionNo", text(o.getAsJsonArray("products").get(0).getAsJsonObject(), "productNo"));
        }
        // The house's own lots (won lots without a merchant) carry its name, as one-key consign reads it.
        if (group(o) == 1 && !row.has("merchantName")) {
            row.addProperty("merchantName", o.has("merchant") ? text(o, "merchant") : "赵涌在线");
        }
        if (!row.has("isshipable")) {
            row.addProperty("isshipable", "1");
        }
        if (!text(o, "image").isEmpty() && !row.has("thumbnails")) {
            JsonArray pics = new JsonArray();
            pics.add(OnlineUserRoutes.obj("src", text(o, "image")));
            row.add("thumbnails", pics);
            row.add("images", pics);
        }
        return row;
    }

    private static int group(JsonObject o) {
        return o.has("mall") && o.get("mall").getAsBoolean() ? 2 : o.has("returned") && o.get("returned").getAsBoolean() ? 3 : 1;
    }

    /** The storage fee the items owe (each item's "waitCharges"). */
    private static double charges(List<JsonObject> items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : items) {
            sum = sum.add(money(text(o, "waitCharges")));
        }
        return sum.doubleValue();
    }

    private static String lotId(JsonObject o) {
        return text(o, "auctionId").isEmpty() ? text(o, "id") : text(o, "auctionId");
    }

    /** A refusal the client reads from the body (the status and the reason as detail; ERROR is the dispatch screen's own). */
    private static Reply fail(String status, String why) {
        return "FAIL".equals(status) ? Reply.refuse(why) : Reply.raw(OnlineUserRoutes.obj("status", status, "code", 400, "message", why, "detail", why, "data", null));
    }

    /** The user's identity check: the "authStatus" set on it, else a submitted certificate is under review. */
    static String authStatus(Store.User u) {
        return u.extra.has("authStatus") ? u.extra.get("authStatus").getAsString()
                : u.extra.has("certNO") ? "AUTHORIZING" : "UNAUTHORIZED";
    }
}

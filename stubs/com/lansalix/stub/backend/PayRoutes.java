// Stand-in for the app's backend (the REST hosts, which can't be reached here): paying for won lots and mall orders.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes for paying for won lots and mall orders. Won lots and mall orders are the user's
 * "order" items (one JsonObject each, "stage" pay → deliver → receive → finish). This file reads
 * orderId (else id), auctionId, merchant, from, totalAmount, auctionNum, isPoint and consumeScore,
 * and answers the rest of the item as the wait-pay row. An order paid from the account balance
 * (with the pay password, the amount no more than the balance) moves to "deliver" and the amount
 * leaves the balance; any other channel gives an unpaid payment ("payments", per user) and the
 * order stays "pay". A counter booking ("booking", per user) leaves the orders unpaid too. The
 * order confirm's coupons are the user's "userCoupons" (status 0 usable, 1 used); a balance payment
 * takes the chosen ones off at the store's amount and marks them used.
 */
final class PayRoutes implements Routes {

    /** The lot a won auction is: its items come from the house itself (the wait-pay rows' "from"). */
    private static final String HOUSE = "示例商城";

    @Override
    public void register(Router r, Store store) {
        // The wait-pay list (3_3/order/query?queryMall=true on the user address) and, with the
        // chosen orderIds / bplusOrderIds, the order confirm screen's lines: the unpaid orders
        // grouped by merchant, and the user's latest counter booking.
        r.get("user/3_3/order/query", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<String> chosen = ids(c.param("orderIds"));
            chosen.addAll(ids(c.param("bplusOrderIds")));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject o : unpaid(store, c.userId())) {
                if (!chosen.isEmpty() && !chosen.contains(orderId(o))) {
                    continue;
                }
                JsonObject row = o.deepCopy();
                row.addProperty("orderId", orderId(o));
                // The row reads "支付" + dateText after the pay deadline: 截止 before it, 逾期 after.
                row.addProperty("dateText", text(o, "payLimitDate").compareTo(HomeRoutes.now()) > 0 ? "截止" : "逾期");
                if (!row.has("from")) {
                    row.addProperty("from", HOUSE);
                }
                String merchant = o.has("merchant") ? o.get("merchant").getAsString()
                        : HOUSE.equals(row.get("from").getAsString()) ? "示例商户" : row.get("from").getAsString();
                groups.computeIfAbsent(merchant, k -> new JsonArray()).add(row);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                list.add(OnlineUserRoutes.obj("merchant", g.getKey(), "total", g.getValue().size(), "list", g.getValue()));
            }
            List<JsonObject> bookings = store.copy("booking", c.userId());
            JsonObject latest = bookings.isEmpty() ? null : bookings.get(bookings.size() - 1);
            // The head counts the latest booking's lots; status 1 (the default) is still being handled.
            long status = latest == null || !latest.has("status") ? 1 : number(latest, "status");
            return Reply.ok(OnlineUserRoutes.obj("list", list, "bookingStatistics", latest == null ? null
                    : OnlineUserRoutes.obj("id", latest.get("id").getAsString(), "amount", String.valueOf(ids(text(latest, "orderIds")).size()),
                            "dateText", text(latest, "bookingDate"), "lendStatus", status, "lendStatusStr", status == 1 ? "受理中" : "已受理")));
        });

        // Delivery choices for the chosen lots: EMS (to the address), a booked visit, or kept at the
        // house; paid online or at the counter. The user's default address (else the first) goes along.
        r.get("api/user/logistic/query", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonArray types = new JsonArray();
            types.add(OnlineUserRoutes.obj("id", 182, "name", "中国邮政EMS", "regionId", 1, "logisticFee", 20.0, "keep", true));
            types.add(OnlineUserRoutes.obj("id", 185, "name", "预约上门", "regionId", 1, "logisticFee", 0.0, "keep", false));
            types.add(OnlineUserRoutes.obj("id", 190, "name", "暂存", "regionId", 1, "logisticFee", 0.0, "keep", false));
            return Reply.ok(OnlineUserRoutes.obj("logisticsFee", 20.0, "chargeFee", 0.0, "logisticType", types,
                    "payTypes", OnlineUserRoutes.obj("ONLINE", "在线支付", "COUNTER", "柜台现付"),
                    "userAddress", address(store, c.userId(), c.param("addressId", ""))));
        });

        // What the chosen orders cost (the pay screen's total): the lots, the delivery and its
        // insurance, less the coupon; with the user's balance. A dispatch's freight (the app sends
        // no ids for it, idsType 3) costs the delivery, its insurance, the storage charges and the
        // certificates asked for, less the certificate coupons.
        r.get("user/3_3/pay/waitPayStatistics", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> orders = new ArrayList<>();
            List<String> auctionIds = ids(c.param("auctionIds"));
            List<String> mallIds = ids(c.param("bplusOrderIds"));
            for (JsonObject o : unpaid(store, u.login)) {
                if ((o.has("auctionId") && auctionIds.contains(o.get("auctionId").getAsString())) || mallIds.contains(orderId(o))) {
                    orders.add(o);
                }
            }
            boolean freight = auctionIds.isEmpty() && mallIds.isEmpty();
            if (orders.isEmpty() && !freight) {
                return fail("订单不存在或已支付");
            }
            BigDecimal amount = total(orders).add(money(c.param("charges"))).add(money(c.param("logisticsFee"))).add(money(c.param("insuredFee")))
                    .add(DispatchRoutes.certificates(store, c, false)).subtract(money(c.param("amountCoupon"))).max(BigDecimal.ZERO);
            return Reply.ok(OnlineUserRoutes.obj("amount", amount, "balance", OnlineUserRoutes.balance(u),
                    "consumeScore", score(orders), "buyScoreUseable", 0, "unionFee", 0.0, "alipayFee", 0.0, "wechatFee", 0.0,
                    "remarks", "", "bolChance", false, "auctionIds", c.param("auctionIds", ""), "total", String.valueOf(orders.size())));
        });

        // Paying orders (payUse ORDER): from the balance with the pay password, or an unpaid payment
        // for any other channel. A dispatch's freight from the balance (payUse LOGISTIC) is
        // DispatchRoutes'; other uses and channels answer an unpaid payment, as before.
        r.post("user/3_3/pay/doPay", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if ("LOGISTIC".equals(c.param("payUse")) && "BALANCE".equals(c.param("payType"))) {
                return DispatchRoutes.dispatch(store, c);
            }
            // The green card membership from the balance (busType PAYMEMBER): the store's price, with the pay password.
            if ("PAYMEMBER".equals(c.param("busType")) && "BALANCE".equals(c.param("payType"))) {
                synchronized (store) {
                    BigDecimal price = OnlineUserRoutes.greenCardPrice(store);
                    Reply refused = refusal(u, c, price);
                    if (refused != null) {
                        return refused;
                    }
                    JsonObject payment = fromBalance(store, u, price);
                    u.extra.addProperty("member", true);
                    return Reply.ok(payment);
                }
            }
            if (!"ORDER".equals(c.param("payUse"))) {
                return Reply.ok(OnlineUserRoutes.newPayment(store, c));
            }
            List<String> chosen = ids(c.param("auctionSelected"));
            chosen.addAll(ids(c.param("bplusSelected")));
            synchronized (store) {
                List<JsonObject> orders = new ArrayList<>();
                for (JsonObject o : unpaid(store, u.login)) {
                    if (chosen.contains(orderId(o))) {
                        orders.add(o);
                    }
                }
                if (orders.isEmpty()) {
                    return fail("订单不存在或已支付");
                }
                // The chosen coupons (couponIds, or bplusCouponIds for a mall coupon) take off what the store says they are worth.
                List<JsonObject> coupons = new ArrayList<>();
                BigDecimal off = BigDecimal.ZERO;
                List<String> couponIds = ids(c.param("couponIds"));
                couponIds.addAll(ids(c.param("bplusCouponIds")));
                for (JsonObject coupon : usableCoupons(store, u.login, false)) {
                    if (couponIds.contains(text(coupon, "id"))) {
                        coupons.add(coupon);
                        off = off.add(couponOff(coupon, orders));
                    }
                }
                BigDecimal amount = total(orders).add(money(c.param("logisticsCost"))).add(money(c.param("insuredFee")))
                        .subtract(off).max(BigDecimal.ZERO);
                if (!"BALANCE".equals(c.param("payType"))) {
                    JsonObject payment = OnlineUserRoutes.newPayment(store, c);
                    payment.addProperty("amount", amount.toPlainString());
                    return Reply.ok(payment);
                }
                Reply refused = refusal(u, c, amount);
                if (refused != null) {
                    return refused;
                }
                JsonObject payment = fromBalance(store, u, amount);
                payment.addProperty("orderIds", String.join(",", chosen));
                for (JsonObject coupon : coupons) {
                    coupon.addProperty("status", 1);
                    coupon.addProperty("useAt", HomeRoutes.now());
                }
                for (JsonObject o : orders) {
                    o.addProperty("stage", "deliver");
                    o.addProperty("paymentId", payment.get("paymentId").getAsString());
                    o.addProperty("logisticType", "yes".equals(c.param("isDlay")) ? "190" : c.param("logisticType", ""));
                    o.addProperty("userAddressId", c.param("userAddressId", ""));
                }
                return Reply.ok(payment);
            }
        });

        // The order confirm's coupons for the chosen lots (orderIds) and mall orders (mallOrderIds): the
        // user's usable coupons ("userCoupons", status 0, certificates left out) that the orders reach,
        // the largest first (the screen takes the first). A mall coupon (isLighthouse) is type 5.
        r.get("user/3_3/pay/getUserCoupons", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<String> chosen = ids(c.param("orderIds"));
            chosen.addAll(ids(c.param("mallOrderIds")));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : unpaid(store, c.userId())) {
                if (chosen.contains(orderId(o))) {
                    orders.add(o);
                }
            }
            List<JsonObject> usable = new ArrayList<>();
            for (JsonObject coupon : usableCoupons(store, c.userId(), false)) {
                if (couponOff(coupon, orders).signum() > 0) {
                    usable.add(coupon);
                }
            }
            usable.sort((a, b) -> money(text(b, "favorablePrice")).compareTo(money(text(a, "favorablePrice"))));
            JsonArray list = new JsonArray();
            for (JsonObject coupon : usable) {
                list.add(investment(coupon, c.userId()));
            }
            return Reply.ok(list);
        });

        // The certificate coupons (each covers one certificate): the user's usable ones, couponNum at most.
        r.get("user/3_3/pay/getOtherCouponList", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject coupon : usableCoupons(store, c.userId(), true)) {
                if (list.size() < c.intParam("couponNum", 0)) {
                    list.add(investment(coupon, c.userId()));
                }
            }
            return Reply.ok(list);
        });

        // Cancelling an unpaid order from the to-pay list: it leaves the list (stage "cancel").
        r.get("user/3_3/order/cancel", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            for (JsonObject o : unpaid(store, c.userId())) {
                if (orderId(o).equals(c.param("orderId", ""))) {
                    o.addProperty("stage", "cancel");
                    return Reply.ok("1");
                }
            }
            return fail("订单不存在或已支付");
        });

        // The pay password check the quota and card cashiers make before paying (sent as hex MD5).
        r.post("api/user/account/pay-password/check", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            return u.payPasswordMd5 != null && u.payPasswordMd5.equalsIgnoreCase(c.param("payPassword", ""))
                    ? Reply.ok("1") : fail("支付密码错误");
        });

        // A payment's status as the store keeps it: only a balance payment is ever TRADE_SUCCESS.
        r.get("user/3_3/pay/getOrderStatus", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject payment = store.find("payments", c.userId(), "paymentId", c.param("paymentId", ""));
            return Reply.ok(OnlineUserRoutes.obj("status", payment == null ? "UNPAID" : payment.get("status").getAsString()));
        });

        // A counter booking for unpaid lots (pay at the house's counter on the booked day): kept in
        // "booking"; the lots stay unpaid.
        r.post("user/booking/bookingApply", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<String> chosen = ids(c.param("orderIds"));
            List<String> found = new ArrayList<>();
            for (JsonObject o : unpaid(store, c.userId())) {
                if (chosen.contains(orderId(o))) {
                    found.add(orderId(o));
                }
            }
            if (found.isEmpty()) {
                return fail("您未选择待预约的藏品");
            }
            if (c.param("bookingDate", "").isEmpty()) {
                return fail("请选择预约时间");
            }
            JsonObject booking = store.add("booking", c.userId(), OnlineUserRoutes.obj("orderIds", String.join(",", found),
                    "bookingDate", c.param("bookingDate"), "aMOrpM", c.param("aMOrpM", ""), "remark", c.param("remark", "")));
            return Reply.ok(booking.get("id").getAsString());
        });
    }

    /** Why a balance payment of the amount is refused (a wrong pay password, a short balance), or null. */
    private static Reply refusal(Store.User u, Call c, BigDecimal amount) {
        if (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("password", ""))) {
            return fail("支付密码错误");
        }
        if (amount.compareTo(OnlineUserRoutes.balance(u)) > 0) {
            return fail("余额不足，请使用其他方式支付");
        }
        return null;
    }

    /** The amount leaves the balance; the successful payment, recorded. */
    private static JsonObject fromBalance(Store store, Store.User u, BigDecimal amount) {
        u.extra.addProperty("balance", OnlineUserRoutes.balance(u).subtract(amount).setScale(2, RoundingMode.DOWN).toPlainString());
        return store.add("payments", u.login, OnlineUserRoutes.obj("paymentId", "PAY" + store.nextId(), "status", "TRADE_SUCCESS",
                "amount", amount.toPlainString(), "payType", "BALANCE"));
    }

    /** The user's orders still to pay, in the order they were added. */
    private static List<JsonObject> unpaid(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.copy("order", userId)) {
            if (o.has("stage") && "pay".equals(o.get("stage").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** The user's coupons still to use (status 0): the certificate coupons, or all the others. */
    static List<JsonObject> usableCoupons(Store store, String userId, boolean certificates) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject coupon : store.copy("userCoupons", userId)) {
            if (number(coupon, "status") == 0 && certificates == (coupon.has("certificate") && coupon.get("certificate").getAsBoolean())) {
                out.add(coupon);
            }
        }
        return out;
    }

    /**
     * What the coupon takes off the orders: its amount (favorablePrice), no more than the cash of the
     * lines it is for (a mall coupon, isLighthouse, the mall's; else the house's lots), none when that
     * cash is under the coupon's threshold (totalPrice).
     */
    private static BigDecimal couponOff(JsonObject coupon, List<JsonObject> orders) {
        boolean mall = coupon.has("isLighthouse") && coupon.get("isLighthouse").getAsBoolean();
        List<JsonObject> side = new ArrayList<>();
        for (JsonObject o : orders) {
            if (mall != HOUSE.equals(o.has("from") ? o.get("from").getAsString() : HOUSE)) {
                side.add(o);
            }
        }
        BigDecimal cash = total(side);
        return cash.signum() == 0 || cash.compareTo(money(text(coupon, "totalPrice"))) < 0 ? BigDecimal.ZERO
                : cash.min(money(text(coupon, "favorablePrice")));
    }

    /** The coupon as the order confirm reads it (InvestmentBean). */
    private static JsonObject investment(JsonObject coupon, String userId) {
        boolean mall = coupon.has("isLighthouse") && coupon.get("isLighthouse").getAsBoolean();
        return OnlineUserRoutes.obj("acuId", text(coupon, "id"), "couponName", text(coupon, text(coupon, "couponName").isEmpty() ? "showName" : "couponName"),
                "favorablePrice", money(text(coupon, "favorablePrice")).doubleValue(), "totalPrice", text(coupon, "totalPrice"),
                "type", mall ? "5" : "1", "userId", userId);
    }

    static String orderId(JsonObject o) {
        return text(o, "orderId").isEmpty() ? text(o, "id") : text(o, "orderId");
    }

    /** A line's name: "name", else "auctionName". */
    static String name(JsonObject o) {
        return text(o, "name").isEmpty() ? text(o, "auctionName") : text(o, "name");
    }

    /** The comma-separated ids, blanks left out. */
    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String id : (joined == null ? "" : joined).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The cash the orders cost: each line's amount times its quantity (points lines cost none). */
    private static BigDecimal total(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (number(o, "isPoint") == 1) {
                continue;
            }
            sum = sum.add(money(o.has("totalAmount") ? o.get("totalAmount").getAsString() : "0")
                    .multiply(BigDecimal.valueOf(Math.max(1, number(o, "auctionNum")))));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private static long score(List<JsonObject> orders) {
        long sum = 0;
        for (JsonObject o : orders) {
            if (number(o, "isPoint") == 1) {
                sum += number(o, "consumeScore") * Math.max(1, number(o, "auctionNum"));
            }
        }
        return sum;
    }

    private static long number(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static BigDecimal money(String text) {
        try {
            return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The chosen address (else the default one, else the first) as the delivery and dispatch screens
     * read it; null when the user has none.
     */
    static JsonObject address(Store store, String userId, String addressId) {
        JsonObject pick = null;
        for (JsonObject a : store.copy("address", userId)) {
            if (addressId.equals(text(a, "id"))) {
                pick = a;
                break;
            }
            if (pick == null || "1".equals(text(a, "is_default"))) {
                pick = a;
            }
        }
        if (pick == null) {
            return null;
        }
        return OnlineUserRoutes.obj("id", text(pick, "id"), "name", text(pick, "receiver"), "pn", text(pick, "mobile"),
                "address", text(pick, "address"), "region", text(pick, "region").isEmpty() ? "1" : text(pick, "region"),
                "countryId", text(pick, "country_id"), "provinceId", text(pick, "province_id"), "cityId", text(pick, "city_id"),
                "isDefault", "1".equals(text(pick, "is_default")) ? 1 : 0);
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** A refusal the client reads from the body (status FAIL with the reason as detail). */
    private static Reply fail(String why) {
        return Reply.refuse(why);
    }
}

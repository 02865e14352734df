// Stand-in for the app's backend (the REST hosts, which can't be reached here): gold/margin recharge of the card and market areas.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;

import java.math.BigDecimal;

/**
 * Routes for gold/margin recharge of the card and market areas. The gold margin is kept in
 * the user's extra "goldQuota" (0 when none is set); the account balance is the one
 * {@link OnlineUserRoutes#balance} keeps. A pay request without orders (UserGlodQuotaActivity's)
 * recharges the gold margin: from the balance ("balanceorder", with the pay password) it is paid at
 * once; any other channel answers an unpaid payment ("goldRecharges", per user) that stays unpaid.
 * A pay request for orders goes to {@link CardRoutes#orderPay}.
 */
final class GoldRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        // The pay channels, under the codes the pay screens switch on (balance first).
        r.get("user/3_3/pay/getPaymentChannel", c -> {
            JsonArray list = new JsonArray();
            list.add(OnlineUserRoutes.obj("id", "1", "channelCode", "balance", "channelName", "余额支付", "showName", "余额支付"));
            list.add(OnlineUserRoutes.obj("id", "2", "channelCode", "trade.precreate", "channelName", "支付宝", "showName", "支付宝"));
            list.add(OnlineUserRoutes.obj("id", "3", "channelCode", "wx.unifiedOrder", "channelName", "微信支付", "showName", "微信支付"));
            list.add(OnlineUserRoutes.obj("id", "4", "channelCode", "uac.appOrder", "channelName", "云闪付", "showName", "云闪付"));
            return Reply.ok(list);
        });
        r.post("payments/orderPay", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (!c.param("orderIds", "").isEmpty()) {
                // Orders of the card and market areas are CardRoutes' to pay.
                return CardRoutes.orderPay(store, c);
            }
            String paymentId = "PAY" + store.nextId();
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.param("payAmount", "0"));
            } catch (NumberFormatException e) {
                return fail("请输入保证金");
            }
            if (amount.signum() <= 0) {
                return fail("请输入保证金");
            }
            String busType = c.param("busType", "");
            if ("balanceorder".equals(busType)) {
                if (u.payPasswordMd5 == null || !u.payPasswordMd5.equalsIgnoreCase(c.param("password", ""))) {
                    return fail("支付密码错误");
                }
                synchronized (store) {
                    BigDecimal balance = OnlineUserRoutes.balance(u);
                    if (amount.compareTo(balance) > 0) {
                        return fail("余额不足，请使用其他方式支付");
                    }
                    u.extra.addProperty("balance", balance.subtract(amount).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
                    u.extra.addProperty("goldQuota", quota(u).add(amount).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
                    store.add("goldRecharges", u.login, OnlineUserRoutes.obj("paymentId", paymentId, "amount", amount.toPlainString(),
                            "channel", "balance", "status", "PAID", "createTime", HomeRoutes.now()));
                }
                return Reply.ok(OnlineUserRoutes.obj("id", store.nextId(), "paymentId", paymentId, "payAmount", amount,
                        "busType", busType, "status", "PAID"));
            }
            // A third-party channel: the payment is made and waits for a cashier that never pays.
            store.add("goldRecharges", u.login, OnlineUserRoutes.obj("paymentId", paymentId, "amount", amount.toPlainString(),
                    "channel", c.param("msgType", ""), "status", "UNPAID"));
            return Reply.ok(OnlineUserRoutes.obj("id", store.nextId(), "paymentId", paymentId, "payAmount", amount,
                    "busType", busType, "msgType", c.param("msgType", ""), "status", "UNPAID",
                    "appPayRequest", "{\"tn\":\"" + paymentId + "\"}"));
        });
    }

    /** The user's gold margin (user extra "goldQuota", 0 when none is set). */
    static BigDecimal quota(Store.User u) {
        return u.extra.has("goldQuota") ? new BigDecimal(u.extra.get("goldQuota").getAsString()) : BigDecimal.ZERO;
    }

    /** A refusal the pay screen reads from the answer itself (CardPayPresenter.submitPay: a code other than success). */
    private static Reply fail(String message) {
        return Reply.refuse(message);
    }
}

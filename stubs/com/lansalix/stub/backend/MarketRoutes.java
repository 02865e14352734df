// Stand-in for the app's backend (the REST hosts, which can't be reached here): the market ("集市")
// service on cards.example behind cardremote.CardRemoteService (paths as that interface names them).
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/** The market user center counts what the user holds in the other modules' collections. */
final class MarketRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get("useraccounts/market/usercenter", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            JsonObject o = obj("userId", u.login, "userName", u.display, "isAuthentication", "0", "isVip", 0,
                    "account", 0.0, "settlementAmount", 0.0, "quota", 0.0, "quotaFreeze", 0.0);
            for (String n : new String[] {"bidingCount", "bidCount", "unbidCount", "bargainCount", "waitLogisticCount",
                    "waitTakeCount", "myBargainCount", "couponCount", "payCount", "msgCount", "saleLogisticCount"}) {
                o.addProperty(n, 0);
            }
            o.addProperty("attentionCount", store.list("cardAttention", u.login).size());
            return Reply.ok(o);
        });
        r.get("market/index", c -> Reply.ok(Reply.pageOf(new ArrayList<>(), c)));
        r.post("market/query", c -> Reply.ok(Reply.pageOf(new ArrayList<>(), c)));
        r.post("market/cards", c -> Reply.ok(Reply.pageOf(new ArrayList<>(), c)));
        r.get("market/payment/channels", c -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", "1", "channelCode", "BALANCE", "channelName", "余额支付"));
            return Reply.ok(list);
        });
        r.get("market/routes", c -> Reply.ok(new JsonArray()));
        r.get("market/card/balances", c -> Reply.raw(new JsonArray()));
        // Orders: submitted unpaid; pay answers an unpaid payment; refund and cancel answer success.
        r.post("market/order/submit", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject order = obj("orderId", "MK" + store.nextId(), "status", "UNPAID");
            order.add("request", c.json());
            store.add("marketOrders", c.userId(), order);
            return Reply.ok(order);
        });
        r.get("market/order/detail", c -> {
            JsonObject o = store.find("marketOrders", c.userId(), "orderId", c.param("id", ""));
            return o == null ? Reply.fail(404, "订单不存在") : Reply.ok(o);
        });
        r.post("market/order/pay", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(OnlineUserRoutes.newPayment(store, c)));
        r.post("market/order/refund", c -> c.user() == null ? Reply.unauthorized() : Reply.ok());
        r.post("market/order/cancel", c -> store.remove("marketOrders", c.userId(), "orderId", c.param("id", ""))
                ? Reply.ok() : Reply.fail(404, "订单不存在"));
        r.get("market/category", c -> Reply.ok(new JsonArray()));
    }
}

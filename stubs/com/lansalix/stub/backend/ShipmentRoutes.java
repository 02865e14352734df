// Stand-in for the app's backend (the REST hosts, which can't be reached here): shipments, receipt and finished trades.
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.lansalix.stub.backend.PayRoutes.name;
import static com.lansalix.stub.backend.PayRoutes.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Routes for shipments, receipt and finished trades, on the user's won lots and mall
 * orders (the "order" collection, per user): an order in stage "receive" has been dispatched under
 * its "logisticId" (orders may share one); the house fills "carrier" and "carrierNumber" when it
 * sends the parcel out. One shipment (BUserLogisticItemBean) is the user's orders of one logisticId.
 * <ul>
 * <li>nopage/delivers: type 0 the shipments awaiting receipt, type 1 the received ones ("finish"),
 * from offset "start" (all the rest: the list is not paged), "query" matching a name or id.</li>
 * <li>detail: the shipment with its carrier, tracking number and its lots, 15 a page.</li>
 * <li>receipt: a shipment that has been sent out moves to "finish".</li>
 * <li>remind: a shipment not yet sent out may be reminded once a day.</li>
 * </ul>
 */
final class ShipmentRoutes implements Routes {

    private static final String ORDERS = "order";

    @Override
    public void register(Router r, Store store) {
        r.get("api/user/logistic/nopage/delivers", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String stage = "1".equals(c.param("type", "0")) ? "finish" : "receive";
            String query = c.param("query", "");
            List<JsonObject> all = new ArrayList<>();
            for (List<JsonObject> orders : shipments(store, c.userId(), stage).values()) {
                if (query.isEmpty() || matches(orders, query)) {
                    all.add(shipment(orders));
                }
            }
            int start = Math.min(all.size(), Math.max(0, c.intParam("start", 0)));
            JsonArray list = new JsonArray();
            for (JsonObject s : all.subList(start, all.size())) {
                list.add(s);
            }
            return Reply.ok(OnlineUserRoutes.obj("list", list, "start", start, "end", all.size(),
                    "totalCount", all.size(), "page", 1, "totalPage", 1));
        });
        r.get("api/user/logistic/detail", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> orders = orders(store, c.userId(), c.param("logisticId", ""));
            if (orders.isEmpty()) {
                return Reply.refuse("发货单不存在");
            }
            JsonObject info = shipment(orders);
            int page = Math.max(1, c.intParam("page", 1));
            int per = Math.max(1, c.intParam("pageSize", 15));
            JsonArray lots = info.getAsJsonArray("details");
            JsonArray pageOfLots = new JsonArray();
            for (int i = (page - 1) * per; i < Math.min(lots.size(), page * per); i++) {
                pageOfLots.add(lots.get(i));
            }
            info.add("auctions", OnlineUserRoutes.obj("totalCount", lots.size(), "list", pageOfLots));
            JsonObject first = orders.get(0);
            String carrier = text(first, "carrier");
            String number = text(first, "carrierNumber");
            String state = "finish".equals(text(first, "stage")) ? "已签收"
                    : number.isEmpty() ? "等待发货" : "运输中";
            return Reply.ok(OnlineUserRoutes.obj("deliverInfo", info, "carrier", carrier, "carrierNumber", number,
                    "carrierStatus", (carrier + " " + number + " " + state).trim(),
                    "carrierTime", text(first, "sendAt"), "receptionTime", text(first, "bookingStartAt").isEmpty() ? ""
                            : text(first, "bookingStartAt") + ("AM".equals(text(first, "bookingTime")) ? " 上午" : " 下午"), "bookingDay", ""));
        });
        r.get("api/user/logistic/receipt", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                List<JsonObject> orders = orders(store, c.userId(), c.param("logisticId", ""));
                if (orders.isEmpty() || !"receive".equals(text(orders.get(0), "stage"))) {
                    return Reply.refuse("没有待收货的发货单");
                }
                if (text(orders.get(0), "carrierNumber").isEmpty()) {
                    return Reply.refuse("该发货单尚未发出，不能确认收货");
                }
                String now = now();
                for (JsonObject o : orders) {
                    o.addProperty("stage", "finish");
                    o.addProperty("receivedAt", now);
                }
            }
            return Reply.ok("1");
        });
        r.get("api/user/logistic/remind", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                List<JsonObject> orders = orders(store, c.userId(), c.param("logisticId", ""));
                if (orders.isEmpty() || !"receive".equals(text(orders.get(0), "stage"))
                        || !text(orders.get(0), "carrierNumber").isEmpty()) {
                    return Reply.refuse("该发货单不需要提醒发货");
                }
                String today = now().substring(0, 10);
                if (text(orders.get(0), "remindAt").startsWith(today)) {
                    return Reply.refuse("今天已提醒过，请耐心等待");
                }
                String now = now();
                for (JsonObject o : orders) {
                    o.addProperty("remindAt", now);
                }
            }
            return Reply.ok("1");
        });
        // Cancelling a shipment not yet sent out: its orders go back to the stored items and what
        // the dispatch took from the balance ("freight") comes back.
        r.get("api/user/logistic/cancel", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            synchronized (store) {
                List<JsonObject> orders = orders(store, u.login, c.param("logisticId", ""));
                if (orders.isEmpty() || !"receive".equals(text(orders.get(0), "stage"))
                        || !text(orders.get(0), "carrierNumber").isEmpty()) {
                    return Reply.refuse("该发货单已发出，不能取消");
                }
                u.extra.addProperty("balance", OnlineUserRoutes.balance(u).add(PayRoutes.money(text(orders.get(0), "freight")))
                        .toPlainString());
                for (JsonObject o : orders) {
                    o.addProperty("stage", "deliver");
                    o.remove("logisticId");
                }
            }
            return Reply.ok("1");
        });
    }

    /** The user's orders at the stage, by logisticId (in the order they were added). */
    static Map<String, List<JsonObject>> shipments(Store store, String userId, String stage) {
        Map<String, List<JsonObject>> byId = new LinkedHashMap<>();
        for (JsonObject o : store.copy(ORDERS, userId)) {
            if (stage.equals(text(o, "stage")) && !text(o, "logisticId").isEmpty()) {
                byId.computeIfAbsent(text(o, "logisticId"), k -> new ArrayList<>()).add(o);
            }
        }
        return byId;
    }

    /** The user's orders dispatched under the logisticId (receive or finish). */
    private static List<JsonObject> orders(Store store, String userId, String logisticId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.copy(ORDERS, userId)) {
            String stage = text(o, "stage");
            if (logisticId.equals(text(o, "logisticId")) && ("receive".equals(stage) || "finish".equals(stage))) {
                found.add(o);
            }
        }
        return found;
    }

    private static boolean matches(List<JsonObject> orders, String query) {
        for (JsonObject o : orders) {
            if (text(o, "logisticId").contains(query) || name(o).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** The shipment as BUserLogisticItemBean: its lots, totals, status and the actions it allows. */
    private static JsonObject shipment(List<JsonObject> orders) {
        JsonObject first = orders.get(0);
        boolean finished = "finish".equals(text(first, "stage"));
        boolean sent = !text(first, "carrierNumber").isEmpty();
        JsonArray details = new JsonArray();
        double total = 0;
        int qty = 0;
        for (JsonObject o : orders) {
            double price = o.has("price") ? number(o, "price") : number(o, "totalAmount");
            int count = Math.max(1, (int) number(o, "auctionNum"));
            total += price * count;
            qty += count;
            JsonArray images = new JsonArray();
            if (o.has("images") && o.get("images").isJsonArray()) {
                images = o.getAsJsonArray("images");
            } else if (!text(o, "image").isEmpty()) {
                images.add(OnlineUserRoutes.obj("src", text(o, "image")));
            }
            String auctionId = text(o, "auctionId").isEmpty() ? text(o, "id") : text(o, "auctionId");
            details.add(OnlineUserRoutes.obj("auctionId", auctionId,
                    "orderId", text(o, "orderId").isEmpty() ? text(o, "id") : text(o, "orderId"), "auctionName", name(o),
                    "auctionNo", text(o, "auctionNo").isEmpty() ? auctionId : text(o, "auctionNo"), "price", price, "totalAmount", price * count,
                    "count", count, "from", text(o, "from"), "images", images));
        }
        String status = finished ? "7" : sent ? "6" : "1";
        String statusName = finished ? "交易完成" : sent ? "已发货" : "待发货";
        String today = now().substring(0, 10);
        // A booked visit (logisticType 185, 预约上门 among the dispatch's types) is type 1, the others 0.
        boolean visit = "185".equals(text(first, "logisticType"));
        JsonObject s = OnlineUserRoutes.obj("logisticId", text(first, "logisticId"),
                "shipmentId", text(first, "shipmentId").isEmpty() ? text(first, "logisticId") : text(first, "shipmentId"),
                "totalLines", orders.size(), "totalQty", qty, "type", visit ? 1 : 0,
                "logisticTypeName", visit ? "预约上门" : text(first, "carrier").isEmpty() ? "快递" : text(first, "carrier"),
                "postage", text(first, "postage"), "keepFee", number(first, "keepFee"),
                "createdAt", text(first, "createdAt"), "sendAt", text(first, "sendAt"), "receivedAt", text(first, "receivedAt"),
                "userName", text(first, "userName"), "mobile", text(first, "mobile"), "addressFull", text(first, "addressFull"),
                "totalPrice", total, "auctionsTotalPrice", total, "consumeScore", 0,
                "status", status, "statusName", statusName,
                "logisticsStatus", finished ? "07" : sent ? "06" : "01", "logisticsStatusName", statusName,
                "confirmReceipt", !finished && sent, "logisticInfo", sent, "remind", !finished && !sent,
                "cancelDeliver", !finished && !sent, "remindCount", text(first, "remindAt").startsWith(today) ? 1 : 0,
                "remindAt", text(first, "remindAt"));
        s.add("details", details);
        return s;
    }

    private static double number(JsonObject o, String field) {
        try {
            return Double.parseDouble(text(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Now in UTC, as the client's times arrive ("yyyy-MM-dd HH:mm:ss", GMT). */
    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }
}

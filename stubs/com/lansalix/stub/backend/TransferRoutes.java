// Stand-in for the app's backend (the REST hosts, which can't be reached here): bank transfers and counter-payment records.
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Routes for bank transfers and counter-payment records. The house's receiving accounts
 * are the global collection "housebank" (seeded once); a transfer report is kept in the user's
 * "remittance" as pending until the house checks it (the balance or order is not touched here);
 * a counter-payment record is a counter booking made through PayRoutes (the user's "booking": orderIds,
 * bookingDate, and "status" once the house changes it), answered with the lots it names.
 */
final class TransferRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        synchronized (store) {
            if (store.list("housebank").isEmpty()) {
                store.add("housebank", obj("value", "1", "name", "ICBC", "bankName", "中国工商银行",
                        "branchName", "中国工商银行上海分行", "accountName", "上海示例拍卖有限公司",
                        "account", "1001 2345 6789 0123 456", "remark", "", "bankIcon", "", "bankBg", ""));
                store.add("housebank", obj("value", "2", "name", "CMB", "bankName", "招商银行",
                        "branchName", "招商银行上海分行", "accountName", "上海示例拍卖有限公司",
                        "account", "1219 0876 5432 1001", "remark", "", "bankIcon", "", "bankBg", ""));
            }
        }
        r.get("api/user/account/remittance/bankcards", c -> Reply.ok(store.copy("housebank")));

        // The receipt photo: one {url} for the "file" part of the multipart body.
        r.post("api/common/uploadImage", c -> {
            List<JsonObject> files = UploadRoutes.save(c, store, "file", "");
            if (files.isEmpty()) {
                return Reply.refuse("请选择图片");
            }
            return Reply.ok(obj("url", files.get(0).get("url")));
        });

        // The transfer report: {amount, bankAccount, id (the house account's value), docUrl, remitDate,
        // use RECHARGE|PAYMENT, remark}.
        r.post("api/user/account/remittance", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.param("amount", ""));
            } catch (NumberFormatException e) {
                return Reply.refuse("请填写汇款金额");
            }
            if (amount.signum() <= 0) {
                return Reply.refuse("请填写汇款金额");
            }
            if (store.find("housebank", "value", c.param("id", "")) == null) {
                return Reply.refuse("请选择汇款银行");
            }
            JsonObject report = obj("amount", amount.toPlainString(), "bankAccount", c.param("bankAccount", ""),
                    "bankId", c.param("id"), "docUrl", c.param("docUrl", ""), "remitDate", c.param("remitDate", ""),
                    "use", c.param("use", "RECHARGE"), "remark", c.param("remark", ""), "status", "PENDING");
            return Reply.ok(store.add("remittance", c.userId(), report).get("id").getAsString());
        });

        // The record of a counter booking: its lots are the user's orders it names ("orderIds"), the
        // total their amounts; it waits at the counter (status 1) until the house changes it.
        r.get("api/user/payment/cash-pay/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject booking = store.find("booking", c.userId(), "id", c.var("id"));
            if (booking == null) {
                return Reply.refuse("记录不存在");
            }
            List<String> ids = Arrays.asList(booking.has("orderIds") ? booking.get("orderIds").getAsString().split(",") : new String[0]);
            JsonArray lots = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject o : store.copy("order", c.userId())) {
                if (!ids.contains((o.has("orderId") ? o.get("orderId") : o.get("id")).getAsString())) {
                    continue;
                }
                JsonObject lot = new JsonObject();
                for (String f : new String[] {"auctionId", "auctionName", "auctionNo", "characterName", "exitBan", "from", "picPath", "totalAmount"}) {
                    if (o.has(f)) {
                        lot.add(f, o.get(f));
                    }
                }
                lots.add(lot);
                if (o.has("totalAmount")) {
                    int num = o.has("auctionNum") ? Math.max(1, o.get("auctionNum").getAsInt()) : 1;
                    total = total.add(o.get("totalAmount").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
                }
            }
            String date = booking.has("bookingDate") ? booking.get("bookingDate").getAsString() : "";
            return Reply.ok(obj("id", booking.get("id").getAsString(), "userId", c.userId(), "bookingAt", date,
                    "dateText", date, "status", booking.has("status") ? booking.get("status").getAsInt() : 1,
                    "auctionsCount", lots.size(), "amount", total, "totalAmount", total, "payType", "COUNTER",
                    "logisticType", "柜台自提", "auctionList", lots));
        });
        // Cancelling: only a record still waiting at the counter (status 1) can be cancelled.
        r.delete("api/user/payment/cash-pay/{id}", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            JsonObject booking = store.find("booking", c.userId(), "id", c.var("id"));
            if (booking == null) {
                return Reply.refuse("记录不存在");
            }
            if (booking.has("status") && booking.get("status").getAsInt() != 1) {
                return Reply.refuse("该记录不能取消");
            }
            store.remove("booking", c.userId(), "id", c.var("id"));
            return Reply.ok();
        });
    }
}

// Stand-in for the app's backend (the REST hosts, which can't be reached here): the AI price
// service behind api.PriceApi — recognition and price history, in BaseAiResonse form
// {resultCode (0 = ok), resultMsg, data}.
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Recognition answers the seeded lot closest by name; price detail answers a short history. */
final class PriceRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.post("images/recognize", c -> {
            if (c.body.isEmpty()) {
                return Reply.raw(obj("resultCode", 1, "resultMsg", "请上传图片"));
            }
            JsonObject lot = store.copy("lots").get(0);
            JsonArray items = new JsonArray();
            items.add(obj("skuCode", "SKU" + lot.get("id").getAsString(), "name", lot.get("title").getAsString(),
                    "score", 0.92, "price", lot.get("price").getAsDouble()));
            return Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", obj("list", items)));
        });
        r.get("price/filterList", c -> Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", new JsonArray())));
        r.get("price/attrs/{skuCode}", c -> Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", obj("list", new JsonArray()))));
        r.get("price/{skuCode}", c -> Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", history(c.var("skuCode")))));
        r.get("sku/price/detail", c -> Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", history(c.param("skuCode", "")))));
    }

    private static JsonObject history(String sku) {
        JsonArray points = new JsonArray();
        for (int i = 0; i < 3; i++) {
            points.add(obj("date", "2026-0" + (i + 1) + "-01", "price", 100.0 + 10 * i));
        }
        return obj("skuCode", sku, "list", points);
    }
}

// Stand-in for the app's backend (the REST hosts, which can't be reached here): the AI price service
// behind api.PriceApi as the recognition screens read it — photo recognition, the price
// filters, one SKU's price detail, its attribute tags and its done deals — in BaseAiResonse form
// {resultCode (0 = ok), resultMsg, data}.
package com.lansalix.stub.backend;

import static com.lansalix.stub.backend.OnlineUserRoutes.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The store holds "ai_skus" (seeded: a two-sided coin and two stamps, each with its attribute tags
 * and done deals) and "ai_recognitions" (one per recognition, with the photos it received). A photo
 * is matched to a SKU by its content, so the same photo always gives the same SKU; a coin needs its
 * other side, sent as a second upload with the recognitionId of the first.
 */
final class RecognitionRoutes implements Routes {

    static final String SKUS = "ai_skus";
    static final String RECOGNITIONS = "ai_recognitions";

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\n(?:[^\\n]+\\n)*?\\r?\\n");

    @Override
    public void register(Router r, Store store) {
        seed(store);

        r.post("images/recognize", c -> {
            List<String> photos = new ArrayList<>();
            String recognitionId = null;
            String body = c.body.replace("\r\n", "\n");
            Matcher m = PART.matcher(body);
            while (m.find()) {
                int end = body.indexOf("\n--", m.end());
                String content = body.substring(m.end(), end < 0 ? body.length() : end);
                if ("files".equals(m.group(1)) && m.group(2) != null) {
                    photos.add(content);
                } else if ("recognitionId".equals(m.group(1))) {
                    recognitionId = content.trim();
                }
            }
            if (photos.isEmpty()) {
                return fail("请上传图片");
            }
            JsonObject rec = recognitionId == null ? null : store.find(RECOGNITIONS, "id", recognitionId);
            if (recognitionId != null && rec == null) {
                return fail("识别记录不存在");
            }
            List<JsonObject> skus = store.copy(SKUS);
            if (rec == null) {
                JsonObject sku = skus.get(Math.floorMod(photos.get(0).hashCode(), skus.size()));
                rec = store.add(RECOGNITIONS, obj("skuCode", sku.get("skuCode").getAsString(), "photos", 0));
            }
            rec.addProperty("photos", rec.get("photos").getAsInt() + photos.size());
            JsonObject sku = store.find(SKUS, "skuCode", rec.get("skuCode").getAsString());
            boolean needAnotherSide = "coin".equals(sku.get("skuType").getAsString()) && rec.get("photos").getAsInt() < 2;

            // 件竞拍中: the lots on sale that 搜同款 finds (api/search/v2 for the short name; its 正在拍卖 sends no stage).
            int onSale = HomeRoutes.lots(store, new Call(c.backend, "GET", "api/search/v2?q=" + sku.get("shortName").getAsString(), c.headers, "", null), null).size();
            JsonObject detail = obj("auctionName", sku.get("name").getAsString(), "bidCount", onSale,
                    "code", sku.get("skuCode").getAsString(), "confidenceRate", needAnotherSide ? "61" : "93",
                    "quantity", "1", "unit", sku.get("unit").getAsString(), "sku", skuBean(sku), "attrs", new JsonArray());
            JsonArray result = new JsonArray();
            result.add(detail);
            String img = "https://img.example/ai/" + rec.get("id").getAsString() + ".jpg";
            return ok(obj("id", rec.get("id").getAsString(), "skuType", sku.get("skuType").getAsString(),
                    "imgUrl", img, "cutUrl", img, "needAnotherSide", needAnotherSide, "result", result,
                    "defaultAttrs", new JsonArray()));
        });

        r.get("price/filterList", c -> {
            String keyWord = c.param("keyWord");
            Set<String> grades = new LinkedHashSet<>();
            Set<String> categories = new LinkedHashSet<>();
            for (JsonObject sku : store.copy(SKUS)) {
                if (keyWord != null && !sku.get("skuCode").getAsString().equals(keyWord)) {
                    continue;
                }
                categories.add(sku.get("categoryName").getAsString());
                for (JsonElement d : sku.getAsJsonArray("deals")) {
                    grades.add(d.getAsJsonObject().get("quality").getAsString());
                }
            }
            JsonArray sorts = new JsonArray();
            sorts.add(obj("name", "成交时间", "sort", "dealDate:desc"));
            sorts.add(obj("name", "价格从高到低", "sort", "dealPrice:desc"));
            sorts.add(obj("name", "价格从低到高", "sort", "dealPrice:asc"));
            JsonArray groups = new JsonArray();
            groups.add(obj("name", "排序", "data", sorts));
            groups.add(obj("name", "品级", "data", strings(grades)));
            groups.add(obj("name", "分类", "data", strings(categories)));
            return ok(groups);
        });

        r.get("sku/price/detail", c -> {
            JsonObject sku = store.find(SKUS, "skuCode", c.param("skuCode", ""));
            if (sku == null) {
                return fail("未找到该商品");
            }
            JsonObject d = skuBean(sku);
            JsonObject last = null;
            for (JsonElement e : sku.getAsJsonArray("deals")) {
                JsonObject deal = e.getAsJsonObject();
                if (last == null || deal.get("dealDate").getAsString().compareTo(last.get("dealDate").getAsString()) > 0) {
                    last = deal;
                }
            }
            if (last != null) {
                d.add("minPrice", d.get("minDealPrice"));
                d.add("maxPrice", d.get("maxDealPrice"));
                d.addProperty("dealPrice", last.get("priceStr").getAsString());
                d.addProperty("dealDate", last.get("dealDate").getAsString());
                d.addProperty("dealShowTime", last.get("dealShowTime").getAsString());
            }
            return ok(d);
        });

        r.get("price/attrs/{skuCode}", c -> {
            JsonObject sku = store.find(SKUS, "skuCode", c.var("skuCode"));
            if (sku == null) {
                return fail("未找到该商品");
            }
            return ok(obj("result", sku.get("tags")));
        });

        r.get("price/{skuCode}", c -> {
            JsonObject sku = store.find(SKUS, "skuCode", c.var("skuCode"));
            if (sku == null) {
                return fail("未找到该商品");
            }
            List<String> grades = split(c.param("characterName"));
            List<String> plates = split(c.param("plateName"));
            List<String> attrs = split(c.param("attrs"));
            List<JsonObject> deals = new ArrayList<>();
            for (JsonElement e : sku.getAsJsonArray("deals")) {
                JsonObject deal = e.getAsJsonObject();
                if (!grades.isEmpty() && !grades.contains(deal.get("quality").getAsString())) {
                    continue;
                }
                if (!plates.isEmpty() && !plates.contains(sku.get("categoryName").getAsString())) {
                    continue;
                }
                List<String> tags = new ArrayList<>();
                for (JsonElement t : deal.getAsJsonArray("tags")) {
                    tags.add(t.getAsString());
                }
                if (!tags.containsAll(attrs)) {
                    continue;
                }
                deals.add(deal);
            }
            String[] sort = c.param("sort", "dealDate:desc").split(":");
            Comparator<JsonObject> order = "dealPrice".equals(sort[0])
                    ? Comparator.comparingDouble(o -> o.get("price").getAsDouble())
                    : Comparator.comparing(o -> o.get("dealDate").getAsString());
            deals.sort(sort.length > 1 && "asc".equals(sort[1]) ? order : order.reversed());
            int page = Math.max(1, c.intParam("page", 1));
            int size = Math.max(1, c.intParam("pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(deals.size(), page * size); i++) {
                list.add(deals.get(i));
            }
            return ok(obj("total", String.valueOf(deals.size()), "list", list));
        });
    }

    private static Reply ok(JsonElement data) {
        return Reply.raw(obj("resultCode", 0, "resultMsg", "", "data", data));
    }

    private static Reply fail(String message) {
        return Reply.refuse(message);
    }

    private static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) {
            for (String s : joined.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** The SKU as SkuBean / PriceDetailBean read it (搜同款 searches its serialNum, the short name), with the range of its deals' prices where it has deals. */
    private static JsonObject skuBean(JsonObject sku) {
        JsonArray imgs = new JsonArray();
        imgs.add("https://img.example/sku/" + sku.get("skuCode").getAsString() + ".jpg");
        JsonObject bean = obj("skuCode", sku.get("skuCode").getAsString(), "id", sku.get("id").getAsString(),
                "name", sku.get("name").getAsString(), "shortName", sku.get("shortName").getAsString(),
                "showName", sku.get("name").getAsString(), "serialNum", sku.get("shortName").getAsString(), "skuType", sku.get("skuType").getAsString(),
                "unit", sku.get("unit").getAsString(), "categoryName", sku.get("categoryName").getAsString(),
                "issueDate", sku.get("issueDate").getAsString(), "imgUrls", imgs,
                "picPath", imgs.get(0).getAsString());
        JsonArray deals = sku.getAsJsonArray("deals");
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonElement e : deals) {
            double price = e.getAsJsonObject().get("price").getAsDouble();
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        if (deals.size() > 0) {
            bean.addProperty("minDealPrice", min);
            bean.addProperty("maxDealPrice", max);
        }
        return bean;
    }

    private static void seed(Store store) {
        addSku(store, "C1980", "coin", "1980年长城一元硬币", "长城币", "枚", "流通纪念币", "1980-01-01",
                new String[] {"原光", "带盒"},
                new Object[][] {{"2026-11-02", 120.0, "美品", "原光"}, {"2026-10-15", 98.0, "极美品", ""}, {"2026-09-01", 150.0, "美品", "带盒"}});
        addSku(store, "S1980", "stamp", "T46 庚申年猴票", "庚申猴", "枚", "生肖邮票", "1980-02-15",
                new String[] {"带边", "带厂铭"},
                new Object[][] {{"2026-11-20", 9800.0, "上品", "带边"}, {"2026-08-08", 8600.0, "中品", ""}});
        addSku(store, "S1992", "stamp", "1992-1 壬申年猴票", "壬申猴", "枚", "生肖邮票", "1992-01-25",
                new String[] {"带边"},
                new Object[][] {{"2026-07-11", 35.0, "上品", "带边"}});
    }

    private static void addSku(Store store, String code, String type, String name, String shortName, String unit,
                               String category, String issueDate, String[] tags, Object[][] deals) {
        JsonArray dealArray = new JsonArray();
        int n = 0;
        for (Object[] d : deals) {
            n++;
            JsonArray dealTags = new JsonArray();
            if (!((String) d[3]).isEmpty()) {
                dealTags.add((String) d[3]);
            }
            double price = (Double) d[1];
            dealArray.add(obj("id", code + "-" + n, "skuCode", code, "name", name, "shortName", shortName,
                    "skuType", type, "unit", unit, "dealDate", d[0], "dealShowTime", d[0], "price", price,
                    "priceStr", String.format("%.2f", price), "dealPrice", String.format("%.2f", price),
                    "quality", d[2], "auctionNo", "LOT" + code + n, "sourceId", code + n, "platform", "拍卖",
                    "picPath", "https://img.example/deal/" + code + "-" + n + ".jpg", "tags", dealTags));
        }
        store.add(SKUS, obj("skuCode", code, "skuType", type, "name", name, "shortName", shortName, "unit", unit,
                "categoryName", category, "issueDate", issueDate, "tags", strings(java.util.Arrays.asList(tags)),
                "deals", dealArray));
    }
}

// Stand-in for the app's backend (the REST hosts, which can't be reached here): the mall — home
// lists, product detail, follows, cart and orders (app.mall, mall/*, www mui).
package com.lansalix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeds "products" and "mallCoupons"; keeps per-user "cart" (productNo, quantity), "mallAttention" (productNo) and
 * mall orders in "order" (with the won lots, created in stage "pay"). Unknown product numbers, specials and orders and a
 * quantity below 1 are refused in the envelope both the Retrofit and the HttpRequestTask callers read (Reply.refuse).
 */
final class MallRoutes implements Routes {

    /** The merchant of mall orders (any "from" but the auction house's makes the pay screens treat a line as a mall line). */
    static final String MALL = "精品商城";

    static final String[] NAMES = {"手工紫砂杯", "景德镇茶具套装", "和田玉吊坠", "黄铜香炉"};

    @Override
    public void register(Router r, Store store) {
        for (int i = 0; i < NAMES.length; i++) {
            JsonObject p = new JsonObject();
            String no = "P" + (7001 + i);
            p.addProperty("id", String.valueOf(7001 + i));
            p.addProperty("productNo", no);
            p.addProperty("name", NAMES[i]);
            p.addProperty("title", NAMES[i]);
            p.addProperty("buyPrice", String.valueOf(88 * (i + 1)));
            p.addProperty("price", 88.0 * (i + 1));
            p.addProperty("buyAmount", 88.0 * (i + 1));
            p.addProperty("productCount", 20);
            p.addProperty("limitCount", 5);
            p.addProperty("productStatus", "1");
            p.addProperty("categoryId", String.valueOf(1 + i % 2));
            p.addProperty("specialId", i < 2 ? "601" : "602");
            p.addProperty("descr", NAMES[i] + "，现货。");
            p.addProperty("picUrl", "");
            p.addProperty("salesCount", 3 * i);
            // The second good is on a time-limited discount (discountType 1), the fourth a sample sale (2).
            p.addProperty("isDiscount", i % 2 == 1);
            if (i % 2 == 1) {
                p.addProperty("discountType", i == 1 ? 1 : 2);
                p.addProperty("discount", "8");
                p.addProperty("oldBuyAmount", 110.0 * (i + 1));
            }
            store.add("products", p);
        }
        String[][] specials = {{"601", "紫砂茶器专场"}, {"602", "玉器文玩专场"}};
        for (String[] sp : specials) {
            JsonObject special = new JsonObject();
            special.addProperty("id", sp[0]);
            special.addProperty("name", sp[1]);
            special.addProperty("title", sp[1]);
            special.addProperty("endAt", "2026-12-31 20:00:00");
            special.addProperty("imgUrl", "https://img.example/special/" + sp[0] + ".jpg");
            special.addProperty("listUrl", special.get("imgUrl").getAsString());
            special.addProperty("thumbnailImgUrl", "");
            special.addProperty("description", sp[1] + "，限时特供。");
            special.addProperty("linkType", "NATIVE_APP");
            special.addProperty("linkUrl", "appzy://special?type=mall&id=" + sp[0]);
            store.add("mallSpecials", special);
        }
        String[][] tree = {{"10", "茶器", "1", "杯盏"}, {"20", "文玩", "2", "摆件"}};
        for (String[] t : tree) {
            JsonObject child = new JsonObject();
            child.addProperty("id", t[2]);
            child.addProperty("name", t[3]);
            JsonArray children = new JsonArray();
            children.add(child);
            JsonObject parent = new JsonObject();
            parent.addProperty("id", t[0]);
            parent.addProperty("name", t[1]);
            parent.add("childCategorys", children);
            store.add("mallCategories", parent);
        }

        JsonObject seedCoupon = new JsonObject();
        seedCoupon.addProperty("id", "C901");
        seedCoupon.addProperty("name", "满200减20");
        seedCoupon.addProperty("showName", "满200减20");
        seedCoupon.addProperty("endAt", "2099-12-31T12:00:00Z");
        seedCoupon.addProperty("favorablePrice", 20.0);
        seedCoupon.addProperty("totalPrice", 200.0);
        seedCoupon.addProperty("userMax", 1);
        seedCoupon.addProperty("receivedCount", 0);
        store.add("mallCoupons", seedCoupon);

        // GHomeLayoutBean: the coupons (type 1: to receive), the discounted goods, recommended and hot goods.
        r.get("lighthouse/index", c -> {
            JsonObject o = new JsonObject();
            o.add("bannerList", new JsonArray());
            JsonArray coupons = new JsonArray();
            for (JsonObject coupon : store.copy("mallCoupons")) {
                coupon.addProperty("type", 1);
                coupons.add(coupon);
            }
            o.add("couponList", coupons);
            // The hot categories (type 1): the tree's second-level categories, which the goods' categoryId names.
            JsonArray hot = new JsonArray();
            for (JsonObject parent : store.copy("mallCategories")) {
                for (JsonElement child : parent.getAsJsonArray("childCategorys")) {
                    JsonObject h = child.getAsJsonObject().deepCopy();
                    h.addProperty("type", 1);
                    h.addProperty("categoryId", h.get("id").getAsString());
                    h.addProperty("picPath", "");
                    hot.add(h);
                }
            }
            o.add("hotCategoryList", hot);
            o.add("discountList", Reply.GSON.toJsonTree(discounted(store, 1)));
            o.add("sampleDiscountList", Reply.GSON.toJsonTree(discounted(store, 2)));
            o.add("recommendList", Reply.GSON.toJsonTree(products(store, c)));
            o.add("hotList", Reply.GSON.toJsonTree(products(store, c)));
            return Reply.ok(o);
        });
        r.get("lighthouse/recommend", c -> Reply.page(products(store, c), c));
        r.get("lighthouse/hotProduct", c -> Reply.page(products(store, c), c));
        r.get("lighthouse/discount", c -> Reply.page(discounted(store,
                "SAMPLE_SALE".equals(c.param("discountType")) ? 2 : 1), c));
        r.get("lighthouse/categoryTree", c -> {
            JsonObject o = new JsonObject();
            o.add("childCategorys", Reply.GSON.toJsonTree(store.copy("mallCategories")));
            return Reply.ok(o);
        });
        // The mall search (legacy results, the mall home's and the cart's lists): {esResultInfo: MallSearchResultBean},
        // the goods by name, category, special, price range and productStatus (1 on sale, 2 sold) with the on-sale/sold
        // totals and the filter's groups. The mall home's 新品 tab (mall/follow) reads the same shape.
        Router.Handler mallSearch = c -> {
            if ("true".equals(c.param("searchCategory"))) {
                return Reply.page(products(store, c), c);
            }
            String cat = c.param("categoryId", c.param("categoriesStr", ""));
            String special = c.param("specialsStr", "");
            List<JsonObject> found = new ArrayList<>();
            int[] totals = new int[3];
            for (JsonObject p : products(store, c)) {
                if (listed(cat, p, "categoryId") && listed(special, p, "specialId") && priced(p, c)) {
                    totals[p.get("productStatus").getAsInt()]++;
                    if (p.get("productStatus").getAsString().equals(c.param("productStatus", "1"))) {
                        found.add(p);
                    }
                }
            }
            JsonObject page = Reply.pageOf(found, c);
            JsonObject content = new JsonObject();
            content.add("content", page.get("list"));
            content.addProperty("first", page.get("isFirstPage").getAsBoolean());
            content.addProperty("last", page.get("isLastPage").getAsBoolean());
            content.addProperty("totalPages", (found.size() + page.get("perPage").getAsInt() - 1) / page.get("perPage").getAsInt());
            JsonObject info = new JsonObject();
            info.add("page", content);
            info.addProperty("saleTotal", totals[1]);
            info.addProperty("tradeTotal", totals[2]);
            // The filter's groups (MallSearchBean: id, name): the categories and the specials; the store holds no grades.
            info.add("categoryGroup", categories(store));
            info.add("characterGroup", new JsonArray());
            info.add("specialGroup", Reply.GSON.toJsonTree(store.copy("mallSpecials")));
            JsonObject o = new JsonObject();
            o.add("esResultInfo", info);
            return Reply.ok(o);
        };
        r.get("mall/search", mallSearch);
        // The legacy mall home (MallHomeBean): its specials as adverts that open them, and the goods newest first.
        r.get("mall/index", c -> {
            JsonArray adverts = new JsonArray();
            for (JsonObject sp : store.copy("mallSpecials")) {
                adverts.add(OnlineUserRoutes.obj("id", sp.get("id"), "title", sp.get("name"), "imgUrl", sp.get("imgUrl"),
                        "linkType", sp.get("linkType"), "linkUrl", sp.get("linkUrl"),
                        "endAt", sp.get("endAt")));
            }
            List<JsonObject> newest = store.copy("products");
            java.util.Collections.reverse(newest);
            JsonObject o = new JsonObject();
            o.add("bannerList", new JsonArray());
            o.add("mallAdvertList", new JsonArray());
            o.add("mallEnterAdvertList", new JsonArray());
            o.add("mallSpecialAdvertList", adverts);
            o.add("newStampList", Reply.GSON.toJsonTree(newest));
            return Reply.ok(o);
        });
        r.get("mall/follow", mallSearch);
        // The legacy search page's tips (PublicSearchBean in data): the hot words, no specials.
        r.get("mall/searchTips", c -> Reply.ok(com.google.gson.JsonParser.parseString(
                "{\"searchKeyList\":[\"青花瓷\",\"银元\",\"紫砂壶\"],\"specialList\":[]}")));
        r.get("mall/specialList", c -> {
            JsonObject o = new JsonObject();
            o.add("specialList", Reply.GSON.toJsonTree(store.copy("mallSpecials")));
            return Reply.ok(o);
        });
        r.get("api/search/recommend", c -> Reply.ok(products(store, c)));
        r.get("mallproduct/getMallByProductNo/{productNo}", c -> {
            JsonObject p = product(store, c.var("productNo"));
            if (p == null) {
                return Reply.refuse("商品不存在");
            }
            JsonObject o = p.deepCopy();
            o.addProperty("attention", store.find("mallAttention", c.userId(), "productNo", c.var("productNo")) != null);
            // A good of one kind: its spec group has no values, so the buy dialog takes the good itself as the sku.
            JsonObject spec = new JsonObject();
            spec.addProperty("propName", "规格");
            spec.add("values", new JsonArray());
            o.add("propNameVo", spec);
            return Reply.ok(o);
        });
        r.get("mallproduct/getMallCoupons/{productNo}", c -> {
            JsonArray list = new JsonArray();
            if (product(store, c.var("productNo")) != null) {
                for (JsonObject coupon : store.copy("mallCoupons")) {
                    list.add(OnlineUserRoutes.mallCoupon(store, coupon, c.userId()));
                }
            }
            return Reply.ok(list);
        });
        r.get("mallproduct/getMallBySpecialId/{specialId}", c -> {
            JsonObject special = store.find("mallSpecials", "id", c.var("specialId"));
            return special == null ? Reply.refuse("专场不存在") : Reply.ok(special);
        });
        r.get("mallproduct/getProductList", c -> {
            List<JsonObject> inSpecial = new ArrayList<>();
            for (JsonObject p : products(store, c)) {
                if (p.get("specialId").getAsString().equals(c.param("specialId", ""))) {
                    inSpecial.add(p);
                }
            }
            return Reply.page(inSpecial, c);
        });
        r.post("mall/attention/{productNo}", c -> attention(store, c, true));
        r.post("mall/cancelAttention/{productNo}", c -> attention(store, c, false));

        // Cart: modifyShops adds (INCREMENT), lowers (DECREMENT), sets (REGULATE_NUM) or clears (CLEAR, DELETE) a line
        // and marks it for settling (settle YES/NO); with no productNo, type choose/dis_choose marks every line. It
        // answers the cart, as getCustomerShopCart does; a quantity past the good's limit or stock answers code FAIL.
        r.get("mallorder/modifyShops", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            String no = c.param("productNo", "");
            String op = c.param("operatorType", "INCREMENT").toUpperCase();
            String refused = null;
            synchronized (store) {
                if (!no.isEmpty()) {
                    JsonObject p = product(store, no);
                    if (p == null) {
                        return Reply.refuse("商品不存在");
                    }
                    int qty = c.intParam("quantity", 1);
                    JsonObject line = store.find("cart", c.userId(), "productNo", no);
                    int now = line == null ? 0 : line.get("quantity").getAsInt();
                    int next = "CLEAR".equals(op) || "DELETE".equals(op) ? 0
                            : "INCREMENT".equals(op) ? now + qty : "DECREMENT".equals(op) ? now - qty : qty;
                    if (qty < 1 && !"CLEAR".equals(op) && !"DELETE".equals(op)) {
                        return Reply.refuse("数量至少为 1");
                    } else if (next > p.get("limitCount").getAsInt()) {
                        refused = "操作失败：限购" + p.get("limitCount").getAsInt() + "件";
                    } else if (next > p.get("productCount").getAsInt()) {
                        refused = "操作失败：库存不足";
                    } else if (next < 1) {
                        store.remove("cart", c.userId(), "productNo", no);
                    } else {
                        if (line == null) {
                            line = new JsonObject();
                            line.addProperty("productNo", no);
                            store.add("cart", c.userId(), line);
                        }
                        line.addProperty("quantity", next);
                        line.addProperty("defaultSettle", c.param("settle", line.has("defaultSettle")
                                ? line.get("defaultSettle").getAsString() : "YES"));
                    }
                } else if (c.param("type") != null) {
                    for (JsonObject line : store.copy("cart", c.userId())) {
                        line.addProperty("defaultSettle", "dis_choose".equals(c.param("type")) ? "NO" : "YES");
                    }
                }
            }
            JsonObject o = cart(store, c);
            if (refused != null) {
                o.addProperty("code", "FAIL");
                o.addProperty("message", refused);
            }
            return Reply.ok(o);
        });
        r.get("mallorder/getCustomerShopCart", c -> c.user() == null ? Reply.unauthorized() : Reply.ok(cart(store, c)));

        // Orders: created unpaid; a good bought now (productNo, quantity) or the cart lines marked for settling, which
        // then leave the cart.
        r.post("mallorder/createOrder", c -> createOrder(store, c));
        r.post("mallorder/shopCreateOrders", c -> createOrder(store, c));
        r.get("mall/order/{orderNo}", c -> {
            JsonObject o = store.find("order", c.userId(), "orderNo", c.var("orderNo"));
            return o == null ? Reply.refuse("订单不存在") : Reply.ok(o);
        });
    }

    /**
     * The mall search (api/search/v2 with platform=LIGHTHOUSE or MALL): GSearchTypeBean, a page of goods on the platform
     * asked, by category and price range (minPrice, maxPrice; 0 or none is no bound).
     */
    static Reply search(Store store, Call c) {
        String cat = c.param("categoryId", c.param("categoriesStr", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products(store, c)) {
            if (listed(cat, p, "categoryId") && priced(p, c)) {
                found.add(p);
            }
        }
        JsonObject page = Reply.pageOf(found, c);
        JsonObject o = new JsonObject();
        o.addProperty("platform", c.param("platform"));
        o.add("list", page.get("list"));
        o.add("total", page.get("total"));
        o.add("categoryGroup", categories(store));
        return Reply.ok(o);
    }

    /** Whether the good's field (categoryId, specialId) is one of the comma-separated ids asked; none asked is any. */
    private static boolean listed(String ids, JsonObject p, String key) {
        return ids.isEmpty() || ("," + ids + ",").contains("," + p.get(key).getAsString() + ",");
    }

    /** Whether the good's (or a lot's) price lies in the range asked (minPrice, maxPrice; 0 or none is no bound). */
    static boolean priced(JsonObject p, Call c) {
        double price = p.get("price").getAsDouble();
        double max = Double.parseDouble(c.param("maxPrice", "0"));
        return price >= Double.parseDouble(c.param("minPrice", "0")) && (max <= 0 || price <= max);
    }

    /** The search filters' categories (id, name): the tree's second-level ones, which the goods' categoryId names. */
    private static JsonArray categories(Store store) {
        JsonArray out = new JsonArray();
        for (JsonObject parent : store.copy("mallCategories")) {
            out.addAll(parent.getAsJsonArray("childCategorys"));
        }
        return out;
    }

    /** The lighthouse search's words (source=1): hotKeyWords lists goods' names ("size" at most), suggests those holding "q". */
    static Reply searchWords(Store store, Call c) {
        JsonArray out = new JsonArray();
        String q = c.param("q", "");
        boolean hot = c.path.endsWith("hotKeyWords");
        for (JsonObject p : store.copy("products")) {
            String name = p.get("name").getAsString();
            if (hot ? out.size() < c.intParam("size", 15) : !q.isEmpty() && name.contains(q)) {
                out.add(name);
            }
        }
        return Reply.ok(out);
    }

    static JsonObject product(Store store, String productNo) {
        return store.find("products", "productNo", productNo);
    }

    /** The goods on discount of a type: 1 time-limited, 2 sample sale. */
    private static List<JsonObject> discounted(Store store, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.copy("products")) {
            if (p.has("discountType") && p.get("discountType").getAsInt() == type) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JsonObject> products(Store store, Call c) {
        String q = c.param("name", c.param("q", c.param("keyword", "")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.copy("products")) {
            if (q.isEmpty() || p.get("name").getAsString().contains(q)) {
                out.add(p);
            }
        }
        return out;
    }

    private static Reply attention(Store store, Call c, boolean on) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        String no = c.var("productNo");
        if (product(store, no) == null) {
            return Reply.refuse("商品不存在");
        }
        store.remove("mallAttention", c.userId(), "productNo", no);
        if (on) {
            JsonObject a = new JsonObject();
            a.addProperty("productNo", no);
            store.add("mallAttention", c.userId(), a);
        }
        return Reply.ok();
    }

    private static int sumQuantity(Store store, String userId) {
        int sum = 0;
        for (JsonObject line : store.copy("cart", userId)) {
            sum += line.get("quantity").getAsInt();
        }
        return sum;
    }

    private static boolean settled(JsonObject line) {
        return !line.has("defaultSettle") || "YES".equals(line.get("defaultSettle").getAsString());
    }

    /** MallCustomerShopCart: the lines with their products; the settle totals count the lines marked YES. */
    private static JsonObject cart(Store store, Call c) {
        JsonArray lines = new JsonArray();
        double amount = 0;
        int settleQuantity = 0;
        for (JsonObject line : store.copy("cart", c.userId())) {
            JsonObject p = product(store, line.get("productNo").getAsString());
            int qty = line.get("quantity").getAsInt();
            JsonObject l = new JsonObject();
            l.addProperty("productNo", p.get("productNo").getAsString());
            l.addProperty("productName", p.get("name").getAsString());
            l.addProperty("productIcon", "");
            l.addProperty("price", p.get("buyPrice").getAsString());
            l.addProperty("quantity", qty);
            l.addProperty("buyAmount", p.get("price").getAsDouble());
            l.addProperty("defaultSettle", settled(line) ? "YES" : "NO");
            l.addProperty("status", "1");
            l.addProperty("customerId", c.userId());
            l.add("product", p);
            lines.add(l);
            if (settled(line)) {
                amount += p.get("price").getAsDouble() * qty;
                settleQuantity += qty;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "SUCCESS");
        o.addProperty("message", "");
        o.addProperty("customerId", c.userId());
        o.addProperty("sumQuantity", sumQuantity(store, c.userId()));
        o.addProperty("settleQuantity", settleQuantity);
        o.addProperty("settleAmount", String.valueOf(amount));
        o.add("preOrderProducts", lines);
        o.add("list", lines);
        return o;
    }

    private static Reply createOrder(Store store, Call c) {
        if (c.user() == null) {
            return Reply.unauthorized();
        }
        JsonObject body = c.json();
        JsonArray items = new JsonArray();
        String single = c.param("productNo");
        if (single != null) {
            JsonObject it = new JsonObject();
            it.addProperty("productNo", single);
            it.addProperty("quantity", c.intParam("quantity", 1));
            items.add(it);
        } else {
            for (JsonObject line : store.copy("cart", c.userId())) {
                if (settled(line)) {
                    items.add(line.deepCopy());
                }
            }
        }
        if (items.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("code", "FAIL");
            none.addProperty("message", "操作失败：请选择要购买的商品");
            return Reply.ok(none);
        }
        // One order a good, kept with the won lots (PayRoutes, DispatchRoutes): a mall line from the mall's merchant,
        // its unit price (totalAmount) and its count (auctionNum), which the pay screens multiply.
        JsonArray made = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = product(store, it.get("productNo").getAsString());
            if (p == null) {
                return Reply.refuse("商品不存在");
            }
            int qty = it.get("quantity").getAsInt();
            store.remove("cart", c.userId(), "productNo", it.get("productNo").getAsString());
            JsonObject order = new JsonObject();
            String no = "M" + store.nextId();
            order.addProperty("id", no);
            order.addProperty("orderNo", no);
            order.addProperty("orderId", no);
            order.addProperty("amount", p.get("price").getAsDouble() * qty);
            JsonArray products = new JsonArray();
            products.add(it);
            order.add("products", products);
            order.add("request", body);
            order.addProperty("stage", "pay");
            order.addProperty("mall", true);
            order.addProperty("auctionName", p.get("name").getAsString());
            order.addProperty("totalAmount", p.get("price").getAsDouble());
            order.addProperty("auctionNum", qty);
            // Paid for within a day, as the to-pay row reads it (its date · 支付截止; none read 逾期 at once).
            order.addProperty("payLimitDate", HomeRoutes.time(System.currentTimeMillis() + 24 * 3600_000L));
            order.addProperty("from", MALL);
            order.addProperty("merchant", MALL);
            store.add("order", c.userId(), order);
            made.add(order.deepCopy());
            ids.add(no);
        }
        // Buy now reads the id (GMallCreateOrderBean; the ids comma-joined, as the pay flow takes them);
        // MallOrderBean (the cart's order): code and the orders made.
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "SUCCESS");
        answer.addProperty("id", String.join(",", ids));
        answer.add("result", made);
        return Reply.ok(answer);
    }
}

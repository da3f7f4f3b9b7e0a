/*
 * Stand-in for the app's backend (not the real service): the self-service store 自助蜂巢:
 * stores nearest a position, the categories and goods of one store, one goods item in one
 * store, and the "sssp" tab of the goods search.
 *
 * State used: "ssspStores" (store_no, name, longitude, latitude, location), "ssspCategories" (id,
 * parent_id – 0 for a first-level category –, title), "ssspGoods" (id, goods_no, name, img_url,
 * price, sell_price, limit, antpay_period, category_id – a second-level category –, content),
 * "ssspStock" (store_no, goods_no, stock). A store offers the goods it holds stock of.
 * The cart (api/cart/add, api/cart/count) is CartApi's.
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SsspApi {

    private SsspApi() {
    }

    public static void register(Routes r) {
        r.get("/api/sssp/store/{position}", SsspApi::stores);
        r.get("/api/sssp/{storeNo}/catogory", SsspApi::categories);
        r.get("/api/sssp/{storeNo}/catogory/{categoryId}", SsspApi::categoryGoods);
        r.get("/api/sssp/{storeNo}/goods/{goodsNo}", SsspApi::goods);
        ShopApi.ssspSearch = SsspApi::search;
    }

    /**
     * GET /api/sssp/store/{longitude},{latitude} [goodsNo] → {Result, Msg, list: StoreBean[]}: the
     * stores (only those stocking goodsNo when given), nearest first, with distance_desc.
     */
    static Reply stores(Call c) {
        String[] pos = c.path("position").split(",");
        if (pos.length != 2) {
            return Reply.fail("位置参数错误");
        }
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(pos[0].trim());
            lat = Double.parseDouble(pos[1].trim());
        } catch (NumberFormatException e) {
            return Reply.fail("位置参数错误");
        }
        String goodsNo = c.str("goodsNo");
        List<JsonObject> stores = c.store.all("ssspStores",
                s -> goodsNo.isEmpty() || stock(c.store, Store.str(s, "store_no"), goodsNo) > 0);
        stores.sort(Comparator.comparingDouble(s -> distance(lng, lat, s)));
        JsonArray list = new JsonArray();
        for (JsonObject s : stores) {
            JsonObject out = s.deepCopy();
            double m = distance(lng, lat, s);
            out.addProperty("distance_desc", m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000));
            list.add(out);
        }
        return Reply.ok("list", list);
    }

    /** GET /api/sssp/{storeNo}/catogory → {Result, Msg, list: CategoryBean[]}: first-level categories with goods in stock there. */
    static Reply categories(Call c) {
        String storeNo = c.path("storeNo");
        if (c.store.find("ssspStores", "store_no", storeNo) == null) {
            return Reply.fail("服务点不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject cat : c.store.all("ssspCategories", o -> Store.num(o, "parent_id", 0) == 0)) {
            if (!sections(c.store, storeNo, Store.str(cat, "id")).isEmpty()) {
                JsonObject out = new JsonObject();
                out.addProperty("id", Store.num(cat, "id", 0));
                out.addProperty("title", Store.str(cat, "title"));
                list.add(out);
            }
        }
        return list.size() == 0 ? Reply.fail("该服务点暂无商品") : Reply.ok("list", list);
    }

    /**
     * GET /api/sssp/{storeNo}/catogory/{categoryId} → {Result, Msg, list: CategoryGoodsBean[]}: the
     * second-level categories of that category, each with the goods the store has in stock.
     */
    static Reply categoryGoods(Call c) {
        List<JsonObject> sections = sections(c.store, c.path("storeNo"), c.path("categoryId"));
        return sections.isEmpty() ? Reply.fail("该分类暂无商品") : Reply.ok("list", Store.toArray(sections));
    }

    /** GET /api/sssp/{storeNo}/goods/{goodsNo} → SsspGoodsDetailBean {Result, Msg, data}: the goods with the store's stock. */
    static Reply goods(Call c) {
        String storeNo = c.path("storeNo");
        JsonObject store = c.store.find("ssspStores", "store_no", storeNo);
        JsonObject goods = c.store.find("ssspGoods", "goods_no", c.path("goodsNo"));
        if (store == null || goods == null) {
            return Reply.fail("商品不存在");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "img_url", "price", "sell_price", "limit", "antpay_period", "content"}) {
            data.add(key, goods.get(key));
        }
        data.addProperty("stock", stock(c.store, storeNo, Store.str(goods, "goods_no")));
        data.addProperty("store_no", storeNo);
        JsonObject s = new JsonObject();
        s.addProperty("store_no", storeNo);
        s.addProperty("name", Store.str(store, "name"));
        s.addProperty("location", Store.str(store, "location"));
        data.add("store", s);
        return Reply.ok("data", data);
    }

    /**
     * GET /api/part/search/v2 with type=sssp (keyword, pageIndex, pageSize) → {Result, Msg, list:
     * GoodsSearchBean[]}: one row per store and goods in stock whose name or number holds the keyword.
     */
    static Reply search(Call c) {
        String keyword = c.str("keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return Reply.fail("请输入搜索内容");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : c.store.all("ssspStock", o -> Store.num(o, "stock", 0) > 0)) {
            JsonObject g = c.store.find("ssspGoods", "goods_no", Store.str(row, "goods_no"));
            JsonObject s = c.store.find("ssspStores", "store_no", Store.str(row, "store_no"));
            if (g == null || s == null || !(Store.str(g, "name").toLowerCase(Locale.ROOT).contains(keyword)
                    || Store.str(g, "goods_no").toLowerCase(Locale.ROOT).contains(keyword))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.num(g, "id", 0));
            b.addProperty("store_no", Store.str(s, "store_no"));
            b.addProperty("store_name", Store.str(s, "name"));
            b.addProperty("store_address", Store.str(s, "location"));
            b.addProperty("goods_no", Store.str(g, "goods_no"));
            b.addProperty("name", Store.str(g, "name"));
            b.addProperty("img_url", Store.str(g, "img_url"));
            b.addProperty("price", Store.str(g, "price"));
            b.addProperty("sell_price", Store.str(g, "sell_price"));
            b.addProperty("stock", Store.num(row, "stock", 0));
            b.addProperty("is_antpay", Store.num(g, "antpay_period", 0) == 0 ? 0 : 1);
            hits.add(b);
        }
        return Reply.ok("list", Store.page(hits, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 0)));
    }

    /** The sections {title, items} under a first-level category: its sub-categories with goods in stock at the store. */
    private static List<JsonObject> sections(Store s, String storeNo, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : s.all("ssspCategories", o -> Store.str(o, "parent_id").equals(categoryId))) {
            JsonArray items = new JsonArray();
            for (JsonObject g : s.all("ssspGoods", o -> Store.str(o, "category_id").equals(Store.str(sub, "id")))) {
                if (stock(s, storeNo, Store.str(g, "goods_no")) > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("store_no", storeNo);
                    for (String key : new String[]{"goods_no", "name", "img_url", "sell_price", "price"}) {
                        item.add(key, g.get(key));
                    }
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                JsonObject section = new JsonObject();
                section.addProperty("title", Store.str(sub, "title"));
                section.add("items", items);
                out.add(section);
            }
        }
        return out;
    }

    static long stock(Store s, String storeNo, String goodsNo) {
        JsonObject row = s.first("ssspStock", o -> storeNo.equals(Store.str(o, "store_no")) && goodsNo.equals(Store.str(o, "goods_no")));
        return Store.num(row, "stock", 0);
    }

    /** Adds n (less than 0: takes) to the store's stock of the goods: an order takes it, its cancel puts it back. */
    static void addStock(Store s, String storeNo, String goodsNo, long n) {
        JsonObject row = s.first("ssspStock", o -> storeNo.equals(Store.str(o, "store_no")) && goodsNo.equals(Store.str(o, "goods_no")));
        if (row != null) {
            row.addProperty("stock", Store.num(row, "stock", 0) + n);
        }
    }

    /** Metres from (lng, lat) to the store, on a sphere. */
    static double distance(double lng, double lat, JsonObject store) {
        double lat2 = Double.parseDouble(Store.str(store, "latitude"));
        double lng2 = Double.parseDouble(Store.str(store, "longitude"));
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

/*
 * Stand-in for the app's backend (not the real service): the server cart: add,
 * merge the guest cart at login, list grouped by store, count, change quantity, delete.
 *
 * State used: "carts" rows = ShoppingCartBean.DataBean keys {Id, goodsId, sonId, goodsType,
 * goodsCount, goodsStock, submitPrice, realTimePrice, imageURL, goodsName, eqmfsn, share_order_no,
 * weight, goodsLimit, is_antpay, store_no} plus user_id and store_name (the group the list shows).
 * A row of the same user, type, goods, spec, store and shared order is one line: adding again adds
 * to its count. "shopGoods" gives the current price and stock of parts (goodsType 1); "ssspGoods"
 * (limit) and "ssspStock" (per store) bound 自助蜂巢 goods (goodsType 4).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CartApi {

    private CartApi() {
    }

    public static void register(Routes r) {
        r.action("InsertToShoppingCart", CartApi::insert);
        r.post("api/cart/add", CartApi::add);
        r.post("api/cart/merge", CartApi::merge);
        r.get("api/cart/list", CartApi::list);
        r.get("api/cart/count", CartApi::count);
        r.post("api/cart/update", CartApi::update);
        r.post("api/cart/delete", CartApi::delete);
        r.action("GetUserUnderCSR", CartApi::usersUnderCsr);
        r.action("ShareShoppingGoods", CartApi::share);
    }

    /**
     * ashx GetUserUnderCSR (mobile = the CSR's, keywords, pageIndex, pageSize) → {Result, Msg, list:
     * ShareBean{CUNO, CUNM, Mobile, IsRegistered, UserId}}: the owners of the customers this CSR
     * serves, filtered by code, name or mobile.
     */
    static Reply usersUnderCsr(Call c) {
        String csr = c.str("mobile");
        String key = c.str("keywords").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : c.store.all("customers", k -> csr.equals(Store.str(Store.obj(k, "csr"), "mobile")))) {
            JsonObject owner = Users.byId(c.store, Store.str(k, "owner_user_id"));
            JsonObject b = new JsonObject();
            b.addProperty("CUNO", Store.str(k, "CustomerCode"));
            b.addProperty("CUNM", Store.str(k, "CustomerName"));
            b.addProperty("Mobile", Store.str(owner, "mobile"));
            b.addProperty("IsRegistered", owner != null);
            b.addProperty("UserId", Store.num(owner, "id", 0));
            if (key.isEmpty() || Store.str(b, "CUNO").contains(key) || Store.str(b, "CUNM").contains(key) || Store.str(b, "Mobile").contains(key)) {
                out.add(b);
            }
        }
        if (out.isEmpty()) {
            return Reply.fail("没有搜到符合您查询条件的用户");
        }
        return Reply.ok("list", ShopApi.page(c, out));
    }

    /**
     * ashx ShareShoppingGoods (user_id = the CSR, shopping_carts_list, user_list = ShareBean[]) →
     * {Result, Msg}: one unread "shareHistory" row per recipient holding the goods as sent (the
     * ids: goodsId, sonId, goodsCount, goodsType[, eqmfsn]); readers take the rest from the goods.
     * A registered recipient gets a share_order message.
     */
    static Reply share(Call c) {
        JsonObject from = Users.byId(c.store, c.str("user_id"));
        if (from == null) {
            return Reply.fail("请先登录");
        }
        JsonArray goods = JsonParser.parseString(c.str("shopping_carts_list")).getAsJsonArray();
        JsonArray users = JsonParser.parseString(c.str("user_list")).getAsJsonArray();
        if (goods.size() == 0 || users.size() == 0) {
            return Reply.fail(goods.size() == 0 ? "请选择分享的商品" : "请选择分享的客户");
        }
        for (JsonElement e : users) {
            JsonObject to = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            long id = c.store.nextId("shareHistory", "id");
            row.addProperty("id", id);
            row.addProperty("share_order_no", "SH" + id);
            row.addProperty("from_mobile", Store.str(from, "mobile"));
            row.addProperty("from_name", Store.str(from, "user_name"));
            row.addProperty("to_mobile", Store.str(to, "Mobile"));
            row.addProperty("to_customer_code", Store.str(to, "CUNO"));
            row.addProperty("is_read", false);
            row.addProperty("create_time", OrderApi.now());
            row.add("goods", goods.deepCopy());
            c.store.array("shareHistory").add(row);
            MessageApi.post(c.store, Store.str(Users.byMobile(c.store, Store.str(to, "Mobile")), "id"), "share_order", "share_order",
                    "您收到一个分享订单", Store.str(from, "user_name") + "向您分享了订单 SH" + id, String.valueOf(id));
        }
        return Reply.ok("分享成功！", "list", new JsonArray());
    }

    /** ashx InsertToShoppingCart (userinfo, shopping_carts_list = ShoppingCart[]) → {Result, Msg}. */
    static Reply insert(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray rows = JsonParser.parseString(c.str("shopping_carts_list")).getAsJsonArray();
        for (JsonElement e : rows) {
            String refused = refuse(c.store, u, e.getAsJsonObject());
            if (refused != null) {
                return Reply.fail(refused);
            }
        }
        for (JsonElement e : rows) {
            put(c.store, u, e.getAsJsonObject());
        }
        return Reply.ok("加入购物车成功", "list", new JsonArray());
    }

    /** POST api/cart/add (userInfo, goodsJson = one ShoppingCart) → {Result, Msg, data: goods in the cart}. */
    static Reply add(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject row = JsonParser.parseString(c.str("goodsJson")).getAsJsonObject();
        String refused = refuse(c.store, u, row);
        if (refused != null) {
            return Reply.fail(refused);
        }
        put(c.store, u, row);
        return Reply.ok("加入购物车成功", "data", new com.google.gson.JsonPrimitive(total(c.store, u)));
    }

    /** POST api/cart/merge (userInfo, cartJson = the guest cart's rows) → CommonBean {Result:"1"}. */
    static Reply merge(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String json = c.str("cartJson");
        if (!json.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                put(c.store, u, e.getAsJsonObject());
            }
        }
        return common("1", "");
    }

    /** GET api/cart/list (userInfo) → {Result, Msg, list: [{name: store, data: rows}]}, groups in order of first row. */
    static Reply list(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject row : rows(c.store, u)) {
            JsonObject out = row.deepCopy();
            JsonObject goods = Store.num(row, "goodsType", 1) == 1 ? c.store.find("shopGoods", "id", Store.str(row, "goodsId")) : null;
            if (goods != null) {
                out.addProperty("realTimePrice", Store.str(goods, "sell_price"));
                out.addProperty("goodsStock", Store.num(goods, "pknum", 0));
                out.addProperty("goodsLimit", Store.num(goods, "limit_num", 0) > 0 ? Store.num(goods, "limit_num", 0) : Store.num(goods, "pknum", 0));
            }
            groups.computeIfAbsent(Store.str(row, "store_name"), k -> new JsonArray()).add(out);
        }
        JsonArray list = new JsonArray();
        groups.forEach((name, data) -> {
            JsonObject g = new JsonObject();
            g.addProperty("name", name);
            g.add("data", data);
            list.add(g);
        });
        return Reply.ok("list", list);
    }

    /** GET api/cart/count (userInfo) → {Result, Msg, data: number of goods in the cart}. */
    static Reply count(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        return Reply.ok("data", new com.google.gson.JsonPrimitive(total(c.store, u)));
    }

    /** POST api/cart/update (userInfo, goodsJson {Id, goodsCount}) → CommonBean. */
    static Reply update(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject goods = JsonParser.parseString(c.str("goodsJson")).getAsJsonObject();
        JsonObject row = own(c.store, u, Store.str(goods, "Id"));
        long n = Store.num(goods, "goodsCount", 0);
        if (row == null) {
            return common("0", "购物车中没有该商品");
        }
        if (n < 1) {
            return common("0", "数量不能小于1");
        }
        row.addProperty("goodsCount", n);
        return common("1", "");
    }

    /** POST api/cart/delete (userInfo, id = "[12,15]") → CommonBean. */
    static Reply delete(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray ids = JsonParser.parseString(c.str("id")).getAsJsonArray();
        if (ids.size() == 0) {
            return common("0", "请勾选您要删除的商品");
        }
        for (JsonElement id : ids) {
            JsonObject row = own(c.store, u, id.getAsString());
            if (row != null) {
                c.store.array("carts").remove(row);
            }
        }
        return common("1", "删除成功");
    }

    // ---- shared with OrderApi (order submit removes rows, re-buy adds them) ----

    static List<JsonObject> rows(Store s, JsonObject u) {
        String uid = Store.str(u, "id");
        return s.all("carts", o -> uid.equals(Store.str(o, "user_id")));
    }

    static JsonObject own(Store s, JsonObject u, String id) {
        String uid = Store.str(u, "id");
        return s.first("carts", o -> uid.equals(Store.str(o, "user_id")) && id.equals(Store.str(o, "Id")));
    }

    static long total(Store s, JsonObject u) {
        long n = 0;
        for (JsonObject row : rows(s, u)) {
            n += Store.num(row, "goodsCount", 1);
        }
        return n;
    }

    /** The group a row is listed under: the three shops whose goods are paid separately. */
    static String storeName(JsonObject row) {
        long type = Store.num(row, "goodsType", 1);
        return type == 4 ? "自助蜂巢" : type == 3 ? "卡特价值宝" : "配件商城";
    }

    /**
     * Why goods may not go into the cart in that number (with what the line already holds), or
     * null: a part (goodsType 1) beyond its stock; 自助蜂巢 goods (goodsType 4) beyond the store's
     * stock or the goods' limit (0 = none). Other goods are not checked.
     */
    static String refuse(Store s, JsonObject u, JsonObject in) {
        long type = Store.num(in, "goodsType", 1);
        if (type != 1 && type != 4) {
            return null;
        }
        JsonObject goods = s.find(type == 1 ? "shopGoods" : "ssspGoods", "id", Store.str(in, "goodsId"));
        if (goods == null) {
            return "商品不存在或已下架";
        }
        JsonObject same = same(s, u, in);
        long wanted = Store.num(in, "goodsCount", 1) + (same == null ? 0 : Store.num(same, "goodsCount", 0));
        long cap = type == 1 ? Store.num(goods, "pknum", 0) : SsspApi.stock(s, Store.str(in, "store_no"), Store.str(goods, "goods_no"));
        long limit = type == 4 ? Store.num(goods, "limit", 0) : 0;
        return wanted > cap || limit > 0 && wanted > limit ? "不能超过限购数量或者库存" : null;
    }

    /**
     * A cart line (ShoppingCart keys) for the goods {@code in} names by goodsType, goodsId and sonId,
     * with the goods' current title, price, image, weight, limit and pay-by-instalments flag:
     * parts from "shopGoods" (1), packages from "maintainPackages" (2), CVA plans from
     * "cvaCommodities" and their spec_items (3), 自助蜂巢 goods from "ssspGoods" (4). The ids, count,
     * serial and store of {@code in} are kept; unknown goods keep what {@code in} holds.
     */
    static JsonObject fromGoods(Store s, JsonObject in) {
        JsonObject line = in.deepCopy();
        long type = Store.num(in, "goodsType", 1);
        String id = Store.str(in, "goodsId");
        JsonObject g = s.find(type == 1 ? "shopGoods" : type == 2 ? "maintainPackages" : type == 3 ? "cvaCommodities" : "ssspGoods", "id", id);
        if (g == null) {
            return line;
        }
        JsonObject spec = null;
        for (JsonElement e : Store.arr(g, "spec_items")) {
            if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(in, "sonId"))) {
                spec = e.getAsJsonObject();
            }
        }
        JsonObject priced = spec != null ? spec : g;
        line.addProperty("goodsName", Store.str(g, g.has("title") ? "title" : "name") + (spec == null ? "" : " " + Store.str(spec, "name")));
        line.addProperty("submitPrice", OrderApi.dbl(priced, "sell_price"));
        line.addProperty("realTimePrice", OrderApi.dbl(priced, "sell_price"));
        line.addProperty("imageURL", Store.str(g, "img_url"));
        line.addProperty("weight", OrderApi.dbl(g, "weight"));
        line.addProperty("goodsLimit", type == 1 ? Store.num(g, "pknum", 0) : Store.num(priced, "limit", 0));
        line.addProperty("is_antpay", Store.str(g, g.has("is_antpay") ? "is_antpay" : g.has("antpay") ? "antpay" : "antpay_period"));
        line.addProperty("goods_no", Store.str(g, "goods_no"));
        line.addProperty("contract_url", Store.str(spec, "contract_url"));
        return line;
    }

    private static JsonObject same(Store s, JsonObject u, JsonObject in) {
        for (JsonObject row : rows(s, u)) {
            if (Store.str(row, "goodsType").equals(Store.str(in, "goodsType"))
                    && Store.str(row, "goodsId").equals(Store.str(in, "goodsId"))
                    && Store.str(row, "sonId").equals(Store.str(in, "sonId"))
                    && Store.str(row, "store_no").equals(Store.str(in, "store_no"))
                    && Store.str(row, "eqmfsn").equals(Store.str(in, "eqmfsn"))
                    && Store.str(row, "share_order_no").equals(Store.str(in, "share_order_no"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a ShoppingCart (app JSON) to the user's cart: to the count of the same line, or as a new line. */
    static JsonObject put(Store s, JsonObject u, JsonObject in) {
        JsonObject same = same(s, u, in);
        long count = Math.max(1, Store.num(in, "goodsCount", 1));
        if (same != null) {
            same.addProperty("goodsCount", Store.num(same, "goodsCount", 0) + count);
            return same;
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", s.nextId("carts", "Id"));
        row.addProperty("user_id", Store.num(u, "id", 0));
        for (String k : new String[]{"goodsId", "sonId", "goodsType", "goodsStock", "goodsLimit", "is_antpay"}) {
            row.addProperty(k, Store.num(in, k, 0));
        }
        row.addProperty("goodsCount", count);
        for (String k : new String[]{"submitPrice", "weight"}) {
            row.addProperty(k, in.has(k) ? in.get(k).getAsDouble() : 0);
        }
        row.addProperty("realTimePrice", in.has("realTimePrice") ? in.get("realTimePrice").getAsDouble() : Store.num(in, "submitPrice", 0));
        for (String k : new String[]{"imageURL", "goodsName", "eqmfsn", "share_order_no", "store_no"}) {
            row.addProperty(k, Store.str(in, k));
        }
        row.addProperty("store_name", in.has("store_name") ? Store.str(in, "store_name") : storeName(row));
        s.array("carts").add(row);
        return row;
    }

    static Reply common(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        o.addProperty("Msg", msg);
        return Reply.json(o);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}

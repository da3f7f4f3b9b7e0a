/*
 * Stand-in for the app's backend (not the real service): shipping addresses and the region tree.
 *
 * State used: "regions" (the Province tree: {id, name, cities[{id, name, areas[{id, name}]}]}, the
 * id of an area is its adcode), "addresses" (AddressData keys: id, user_id, province, city, area,
 * adcode, address, purchname, purchtel, is_default).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

public final class AddressApi {

    private AddressApi() {
    }

    public static void register(Routes r) {
        r.get("/api/basic-data/region-json-data", AddressApi::regions);
        r.get("/api/my/addresses", AddressApi::list);
        r.post("/api/my/address", AddressApi::save);
        r.get("/api/my/address/delete/{id}", AddressApi::delete);
    }

    /** GET /api/basic-data/region-json-data → {Result, Msg, list: Province[]}. */
    static Reply regions(Call c) {
        return Reply.ok("list", c.store.array("regions").deepCopy());
    }

    /** GET /api/my/addresses (userInfo) → {Result, Msg, list: AddressData[]}: the default address first. */
    static Reply list(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        List<JsonObject> rows = mine(c, u);
        rows.sort(Comparator.comparingLong(a -> -Store.num(a, "is_default", 0)));
        return Reply.ok("list", Store.toArray(rows));
    }

    /**
     * POST /api/my/address (id, adcode, address, purchname, purchtel, is_default, userInfo) →
     * {Result, Msg}: id 0 adds, another id changes that address of the user. The adcode must be an
     * area of the region tree; a default address clears the flag of the others.
     */
    static Reply save(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String[] names = areaNames(c.store, c.str("adcode"));
        if (names == null) {
            return Reply.fail("请选择省市县(区)！");
        }
        String address = c.str("address").trim();
        String name = c.str("purchname").trim();
        String tel = c.str("purchtel").trim();
        if (address.isEmpty() || name.isEmpty() || tel.isEmpty()) {
            return Reply.fail("请填写完整的收货信息");
        }
        if ((names[0] + names[1] + names[2] + address).getBytes(StandardCharsets.UTF_8).length > 90) {
            return Reply.fail("地址信息过长，请重新输入！");
        }
        String uid = Store.str(u, "id");
        long id = c.req.intParam("id", 0);
        JsonObject row;
        if (id > 0) {
            row = c.store.first("addresses", a -> uid.equals(Store.str(a, "user_id")) && Store.num(a, "id", -1) == id);
            if (row == null) {
                return Reply.fail("地址不存在");
            }
        } else {
            row = new JsonObject();
            row.addProperty("id", c.store.nextId("addresses", "id"));
            row.addProperty("user_id", Store.num(u, "id", 0));
            c.store.array("addresses").add(row);
        }
        boolean isDefault = c.req.intParam("is_default", 0) == 1;
        if (isDefault) {
            for (JsonObject other : mine(c, u)) {
                other.addProperty("is_default", 0);
            }
        }
        row.addProperty("province", names[0]);
        row.addProperty("city", names[1]);
        row.addProperty("area", names[2]);
        row.addProperty("adcode", c.str("adcode"));
        row.addProperty("address", address);
        row.addProperty("purchname", name);
        row.addProperty("purchtel", tel);
        row.addProperty("is_default", isDefault ? 1 : 0);
        return Reply.ok(id > 0 ? "修改成功" : "添加成功", null, null);
    }

    /** GET /api/my/address/delete/{id} (userInfo) → {Result, Msg}. */
    static Reply delete(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String id = c.path("id");
        JsonArray all = c.store.array("addresses");
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (uid.equals(Store.str(a, "user_id")) && id.equals(Store.str(a, "id"))) {
                all.remove(i);
                return Reply.ok("删除成功", null, null);
            }
        }
        return Reply.fail("地址不存在");
    }

    private static List<JsonObject> mine(Call c, JsonObject u) {
        String uid = Store.str(u, "id");
        return c.store.all("addresses", a -> uid.equals(Store.str(a, "user_id")));
    }

    /** {province, city, area} of an area adcode, or null when the tree has no such area. */
    static String[] areaNames(Store s, String adcode) {
        for (JsonElement p : s.array("regions")) {
            for (JsonElement city : Store.arr(p.getAsJsonObject(), "cities")) {
                for (JsonElement area : Store.arr(city.getAsJsonObject(), "areas")) {
                    if (!adcode.isEmpty() && adcode.equals(Store.str(area.getAsJsonObject(), "id"))) {
                        return new String[]{Store.str(p.getAsJsonObject(), "name"),
                                Store.str(city.getAsJsonObject(), "name"), Store.str(area.getAsJsonObject(), "name")};
                    }
                }
            }
        }
        return null;
    }
}

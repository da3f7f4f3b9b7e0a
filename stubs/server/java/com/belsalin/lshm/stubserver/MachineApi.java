/*
 * Stand-in for the app's backend (not the real service): new machines and power systems, product
 * consulting, deposit reservations and promotions.
 *
 * State used: "machineCategories" (GongJiXieTitleData keys, each level's list under "items", plus type 1 machines / 2 power systems),
 * "machines" (GongJiXieData / ChanPinDetailsData keys plus category_id = a child category,
 * filter_ids = the filter entries it has, e.g. its 功率 and its 排放标准), "consults" (written:
 * telephone, user_name, address, machine_model, product_id, consult_type), "orderPayWay" (OrderPayWayModel), "depositOrders" (rows of
 * DepositOrderData.ListBean keys, written by SaveReserveOrder; listed by MyOrderApi),
 * "promotions" (YouHuiListData keys plus customer_codes[], views, likes[]), "promotionReads"
 * (user_id, article_id; written by TrackApi's SetRead).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;

public final class MachineApi {

    private MachineApi() {
    }

    public static void register(Routes r) {
        r.action("GetMachineCategory", MachineApi::categories);
        r.action("GetMachineByCategory", MachineApi::machines);
        r.action("GetProductById", MachineApi::product);
        r.action("AddConsult", MachineApi::consult);
        r.action("GetOrderPayWay", MachineApi::payWay);
        r.action("SaveReserveOrder", MachineApi::reserve);
        r.get("/api/promotion/GetPromotionArticle", MachineApi::promotions);
        r.action("GetPromotion", MachineApi::promotion);
        r.action("AddPromotionViewRecord", MachineApi::viewRecord);
        r.action("AddPromotionFeedBack", MachineApi::like);
    }

    /** ashx GetMachineCategory (type) → {Result, Msg, list: GongJiXieTitleData[]}. */
    static Reply categories(Call c) {
        String type = c.str("type");
        return Reply.ok("list", Store.toArray(c.store.all("machineCategories", k -> type.equals(Store.str(k, "type")))));
    }

    /**
     * ashx GetMachineByCategory (category_id, strwhere, categoryIds, type, pageSize, pageIndex) →
     * {Result, Msg, list: GongJiXieData[]}. category_id is a child category or a filter entry of a
     * machine; type is the query mode the app sends: 1 = the category and the search text strwhere
     * (in title or model), 2 = the category and the filter ids in categoryIds (one slot per
     * pulldown, comma-separated, "" = any; a machine must have every id given).
     */
    static Reply machines(Call c) {
        String id = c.str("category_id");
        boolean byFilters = "2".equals(c.str("type"));
        String key = byFilters ? "" : c.str("strwhere").trim().toLowerCase(Locale.ROOT);
        List<String> wanted = new java.util.ArrayList<>();
        for (String f : byFilters ? c.str("categoryIds").split(",") : new String[0]) {
            if (!f.trim().isEmpty() && !"0".equals(f.trim())) {
                wanted.add(f.trim());
            }
        }
        List<JsonObject> hits = c.store.all("machines", m -> {
            List<String> filters = new java.util.ArrayList<>();
            Store.arr(m, "filter_ids").forEach(f -> filters.add(f.getAsString()));
            return (id.equals(Store.str(m, "category_id")) || filters.contains(id)) && filters.containsAll(wanted)
                    && (key.isEmpty() || Store.str(m, "title").toLowerCase(Locale.ROOT).contains(key)
                    || Store.str(m, "model_no").toLowerCase(Locale.ROOT).contains(key));
        });
        return Reply.ok("list", ShopApi.page(c, hits));
    }

    /** ashx GetProductById (id) → {Result, Msg, list: [ChanPinDetailsData]}. */
    static Reply product(Call c) {
        JsonObject m = c.store.find("machines", "id", c.str("id"));
        if (m == null) {
            return Reply.fail("该产品已下架");
        }
        JsonArray list = new JsonArray();
        list.add(m);
        return Reply.ok("list", list);
    }

    /** ashx AddConsult (telephone, user_name, address, machine_model, product_id, consult_type) → {Result, Msg}. */
    static Reply consult(Call c) {
        if (c.str("user_name").trim().isEmpty() || !c.str("telephone").matches("1[3-9]\\d{9}")) {
            return Reply.fail("请填写正确的姓名和手机号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", c.store.nextId("consults", "id"));
        for (String k : new String[]{"telephone", "user_name", "address", "machine_model", "product_id", "consult_type"}) {
            row.addProperty(k, c.str(k));
        }
        row.addProperty("add_time", OrderApi.now());
        c.store.array("consults").add(row);
        return Reply.ok("提交成功，我们会尽快与您联系", "list", new JsonArray());
    }

    /** ashx GetOrderPayWay (APIVersion) → {Result, Msg, list: [OrderPayWayModel]}. */
    static Reply payWay(Call c) {
        JsonArray list = new JsonArray();
        list.add(c.store.object("orderPayWay").deepCopy());
        return Reply.ok("list", list);
    }

    /**
     * ashx SaveReserveOrder (UserParam, consumer_name, consumer_mobile, consumer_note, machine_list
     * [{machine_no, purchase_type, purchase_quantity}]) → DepositOrderCommitData {Result, Msg,
     * list{order_id, order_no}}: an unpaid deposit order (payment_status 1; 2 = paid).
     */
    static Reply reserve(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        if (c.str("consumer_name").trim().isEmpty() || c.str("consumer_mobile").trim().isEmpty()) {
            return Reply.fail("请填写联系人和手机号");
        }
        JsonArray detail = new JsonArray();
        double amount = 0;
        for (JsonElement e : JsonParser.parseString(c.str("machine_list")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject m = c.store.find("machines", "model_no", Store.str(line, "machine_no"));
            if (m == null || !Store.bool(m, "is_reserve_machine")) {
                return Reply.fail("该机型暂不支持定金预订");
            }
            JsonObject d = new JsonObject();
            d.addProperty("machine_no", Store.str(m, "model_no"));
            d.addProperty("machine_title", Store.str(m, "title"));
            d.addProperty("machine_image", Store.str(m, "img_url"));
            d.addProperty("machine_deposit", OrderApi.dbl(m, "machine_deposit"));
            d.addProperty("machine_cost", OrderApi.dbl(m, "machine_cost"));
            d.addProperty("purchase_type", Store.num(line, "purchase_type", 1));
            d.addProperty("purchase_quantity", Store.num(line, "purchase_quantity", 1));
            amount += OrderApi.dbl(m, "machine_deposit") * Store.num(line, "purchase_quantity", 1);
            detail.add(d);
        }
        long id = c.store.nextId("depositOrders", "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_no", "D" + System.currentTimeMillis() % 100000000L + id);
        o.addProperty("father_order_no", "");
        o.addProperty("user_id", Store.num(u, "id", 0));
        o.addProperty("user_name", Store.str(u, "user_name"));
        o.addProperty("user_mobile", Store.str(u, "mobile"));
        o.addProperty("consumer_name", c.str("consumer_name"));
        o.addProperty("consumer_mobile", c.str("consumer_mobile"));
        o.addProperty("consumer_note", c.str("consumer_note"));
        o.addProperty("payment_id", 0);
        o.addProperty("payment_time", "");
        o.addProperty("payment_status", 1);
        o.addProperty("delivery_status", 0);
        o.addProperty("order_status", 1);
        o.addProperty("order_amount", amount);
        o.addProperty("add_time", OrderApi.now());
        o.add("detail", detail);
        c.store.array("depositOrders").add(o);
        JsonObject list = new JsonObject();
        list.addProperty("order_id", id);
        list.addProperty("order_no", Store.str(o, "order_no"));
        return Reply.ok("list", list);
    }

    /**
     * GET /api/promotion/GetPromotionArticle (userInfo, mobile, customer_code) → {Result, Msg, list:
     * YouHuiListData[]} meant for the customer, each with is_read from "promotionReads".
     */
    static Reply promotions(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : visible(c, u)) {
            list.add(article(c, u, p));
        }
        return Reply.ok("list", list);
    }

    /** ashx GetPromotion (mobile, article_id, customer_code) → {Result, Msg, list: [YouHuiListData]}. */
    static Reply promotion(Call c) {
        JsonObject p = c.store.find("promotions", "id", c.str("article_id"));
        if (p == null) {
            return Reply.fail("该活动已结束");
        }
        JsonArray list = new JsonArray();
        list.add(article(c, Users.byMobile(c.store, c.str("mobile")), p));
        return Reply.ok("list", list);
    }

    /** ashx AddPromotionViewRecord (article_id) → {Result, Msg}: counts a view. */
    static Reply viewRecord(Call c) {
        JsonObject p = c.store.find("promotions", "id", c.str("article_id"));
        if (p == null) {
            return Reply.fail("该活动已结束");
        }
        p.addProperty("views", Store.num(p, "views", 0) + 1);
        return Reply.ok(null, null);
    }

    /** ashx AddPromotionFeedBack (mobile, user_id, article_id) → {Result, Msg}: the user likes the article (once). */
    static Reply like(Call c) {
        JsonObject p = c.store.find("promotions", "id", c.str("article_id"));
        if (p == null) {
            return Reply.fail("该活动已结束");
        }
        if (!p.has("likes")) {
            p.add("likes", new JsonArray());
        }
        if (Store.contains(p.getAsJsonArray("likes"), c.str("user_id"))) {
            return Reply.fail("您已反馈过");
        }
        p.getAsJsonArray("likes").add(c.str("user_id"));
        return Reply.ok("感谢您的反馈", null, null);
    }

    private static List<JsonObject> visible(Call c, JsonObject u) {
        String customer = Users.sessionCustomer(u);
        return c.store.all("promotions", p -> {
            JsonArray codes = Store.arr(p, "customer_codes");
            return codes.size() == 0 || Store.contains(codes, customer);
        });
    }

    private static JsonObject article(Call c, JsonObject u, JsonObject p) {
        JsonObject out = p.deepCopy();
        String uid = Store.str(u, "id");
        out.addProperty("id", Store.str(p, "id"));
        out.addProperty("is_read", c.store.first("promotionReads", r -> uid.equals(Store.str(r, "user_id"))
                && Store.str(p, "id").equals(Store.str(r, "article_id"))) != null);
        out.addProperty("is_clicked", Store.contains(Store.arr(p, "likes"), uid));
        out.remove("customer_codes");
        out.remove("likes");
        return out;
    }
}

/*
 * Stand-in for the app's backend (not the real service): the account's order lists and what hangs
 * off them: my orders by status, confirm delivery, pickup code, logistics,
 * evaluation, offline (DBS) orders, coupons, deposit orders, points and the points mall, parts
 * lists shared to the user, and the bill (sums of paid orders).
 *
 * State used: "orders" (rows written by OrderApi: MeOrderBean / OrderDetailInfoBean keys plus
 * user_id, payment_status, expire_time in ms, sssp_store{store_no}, service{service_price}; here
 * also comment_status, sssp_code, sssp_left, dbsOrderNo), "expressTracks" (order_no, waybills[]
 * ExpressBean.WaybillsBean keys), "orderComments", "offlineOrders" (user_id, OriOrderNo, Status 0
 * receiving / 1 done (may be evaluated), AllDeliveryStatus, AllDeliveryStatusName, CommentStatus), "coupons" (CouponBean
 * keys: coupons a user may take), "userCoupons" (CouponBean keys plus user_id, used), "depositOrders"
 * (DepositOrderData.ListBean keys), "pointRecords" (user_id, type, value, remark, add_time),
 * "pointGoods" (IntegralStoreData keys plus category_id), "shareHistory" (rows written by
 * CartApi.share: id, share_order_no, from_mobile, from_name, to_mobile, is_read, create_time,
 * goods[] as the app sends them: goodsId, sonId, goodsCount, goodsType[, eqmfsn]).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MyOrderApi {

    /** goods_type of an order line → the bill's category. */
    static final String[] CATEGORIES = {"", "配件", "保养包", "卡特价值宝", "无人仓"};

    private MyOrderApi() {
    }

    public static void register(Routes r) {
        r.action("GetMyOrder", MyOrderApi::myOrders);
        r.get("api/order/confirm-delivery/{orderId}", MyOrderApi::confirmDelivery);
        r.get("/api/order/sssp/storageCode{orderId}", MyOrderApi::pickupCode);
        r.get("api/Express/Get", MyOrderApi::express);
        r.action("OrderComment", MyOrderApi::comment);
        r.get("api/OffLineOrder/List", MyOrderApi::offlineOrders);
        r.action("GetMyCoupon", MyOrderApi::myCoupons);
        r.action("TakeCoupon", MyOrderApi::takeCoupon);
        r.action("GetReserveOrderList", MyOrderApi::depositOrders);
        r.action("GetReserveOrderDetail", MyOrderApi::depositOrder);
        r.action("GetUserPoint", MyOrderApi::points);
        r.action("GetShopPoint", MyOrderApi::pointGoods);
        r.action("GetShopPointById", MyOrderApi::pointGoodsById);
        r.get("/api/ShareHistory/GetShareHistory", MyOrderApi::shareHistory);
        r.action("PutShareDetailIntoCart", MyOrderApi::shareIntoCart);
        r.get("/api/bill/{year}/category/{categoryId}", MyOrderApi::billGoods);
        r.get("/api/bill/{year}/{month}/category/{categoryId}", MyOrderApi::billGoods);
        r.get("/api/bill/{year}/{month}", MyOrderApi::billMonth);
        r.get("/api/bill/{year}", MyOrderApi::billYear);
    }

    private static Reply noUser(Call c) {
        return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
    }

    private static List<JsonObject> ordersOf(Call c, JsonObject u) {
        String uid = Store.str(u, "id");
        List<JsonObject> rows = c.store.all("orders", o -> uid.equals(Store.str(o, "user_id")));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "id", 0)).reversed());
        return rows;
    }

    private static JsonObject ownOrder(Call c, JsonObject u, String id) {
        String uid = Store.str(u, "id");
        return c.store.first("orders", o -> uid.equals(Store.str(o, "user_id")) && id.equals(Store.str(o, "id")));
    }

    /** Seconds left to pay an unpaid order (from expire_time in ms). */
    static long leftTime(JsonObject o) {
        return Math.max(0, (Store.num(o, "expire_time", 0) - System.currentTimeMillis()) / 1000);
    }

    // ------------------------------------------------------------------ my orders

    /**
     * ashx GetMyOrder (user_info, status, page_index, page_size) → {Result, Msg, list: MeOrderBean[]},
     * newest first. status 0 all, 1 unpaid and still payable, 2 shipped, 3 completed; invoice_url from
     * the order's "eInvoices" rows.
     */
    static Reply myOrders(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        int status = c.req.intParam("status", 0);
        List<JsonObject> rows = ordersOf(c, u);
        rows.removeIf(o -> status != 0 && (Store.num(o, "status", -1) != status || status == 1 && leftTime(o) == 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, c.req.intParam("page_index", 1), c.req.intParam("page_size", 10))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("left_time", leftTime(o));
            o.addProperty("sssp_store_no", Store.str(Store.obj(o, "sssp_store"), "store_no"));
            o.addProperty("service_price", Store.str(Store.obj(o, "service"), "service_price").isEmpty() ? 0
                    : Double.parseDouble(Store.str(Store.obj(o, "service"), "service_price")));
            o.addProperty("comment_status", Store.num(o, "comment_status", 0));
            o.add("invoice_url", InvoiceApi.urls(c, Store.str(o, "order_no")));
            o.addProperty("showExpress", Store.num(o, "status", 0) >= 2
                    && c.store.find("expressTracks", "order_no", Store.str(o, "order_no")) != null);
            list.add(o);
        }
        return Reply.ok("list", list);
    }

    /** GET api/order/confirm-delivery/{orderId} (userInfo) → {Result, Msg}: a shipped order becomes completed. */
    static Reply confirmDelivery(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        JsonObject o = ownOrder(c, u, c.path("orderId"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (Store.num(o, "status", 0) != 2 || !Store.str(Store.obj(o, "sssp_store"), "store_no").isEmpty()) {
            return Reply.fail("该订单不能确认收货");
        }
        o.addProperty("status", 3);
        o.addProperty("comment_status", 0);
        o.addProperty("complete_time", OrderApi.now());
        return Reply.ok("确认收货成功", null, null);
    }

    /**
     * GET /api/order/sssp/storageCode{orderId} (userInfo) → PickupCodeBean {result, msg, data{code,
     * total, left}}: the code to collect a self-service store order, the pieces and those not yet
     * collected.
     */
    static Reply pickupCode(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        JsonObject o = ownOrder(c, u, c.path("orderId"));
        JsonObject out = new JsonObject();
        if (o == null || Store.str(o, "sssp_code").isEmpty() || Store.num(o, "status", 0) != 2) {
            out.addProperty("result", 0);
            out.addProperty("msg", "取件码获取失败");
            return Reply.json(out);
        }
        long total = 0;
        for (JsonElement d : Store.arr(o, "goods_detail")) {
            total += Store.num(d.getAsJsonObject(), "quantity", 0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", Store.str(o, "sssp_code"));
        data.addProperty("total", total);
        data.addProperty("left", Store.num(o, "sssp_left", total));
        out.addProperty("result", 1);
        out.addProperty("msg", "");
        out.add("data", data);
        return Reply.json(out);
    }

    /**
     * GET api/Express/Get (userInfo, orderNo, dbsOrderNo) → ExpressBean {Result, Msg, Data{acceptName,
     * address, telphone, waybills[]}}: the consignee of the order (native or offline) and its waybills.
     */
    static Reply express(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String no = c.str("orderNo").isEmpty() ? c.str("dbsOrderNo") : c.str("orderNo");
        JsonObject track = c.store.find("expressTracks", "order_no", no);
        JsonObject order = c.store.find("orders", "order_no", no);
        if (track == null) {
            return Reply.fail("暂无物流信息");
        }
        JsonObject data = new JsonObject();
        data.addProperty("acceptName", Store.str(order, "accept_name"));
        data.addProperty("address", Store.str(order, "accept_address"));
        data.addProperty("telphone", Store.str(order, "accept_phone"));
        data.add("waybills", Store.arr(track, "waybills").deepCopy());
        return Reply.ok("Data", data);
    }

    /**
     * ashx OrderComment (orderId | OriOrderNo, grade 1-5, describe, timeliness, inbatches, doorcharge,
     * imgs_url files, UserParam) → {Result, Msg}: a completed order not yet evaluated gets its
     * evaluation.
     */
    static Reply comment(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        int grade = c.req.intParam("grade", 0);
        if (grade < 1 || grade > 5) {
            return Reply.fail("请为订单评分");
        }
        JsonObject target;
        String key;
        if (!c.str("OriOrderNo").isEmpty()) {
            String uid = Store.str(u, "id");
            target = c.store.first("offlineOrders", o -> uid.equals(Store.str(o, "user_id")) && c.str("OriOrderNo").equals(Store.str(o, "OriOrderNo")));
            key = "CommentStatus";
        } else {
            target = ownOrder(c, u, c.str("orderId"));
            key = "comment_status";
            if (target != null && Store.num(target, "status", 0) != 3) {
                return Reply.fail("订单未完成，不能评价");
            }
        }
        if (target == null) {
            return Reply.fail("订单不存在");
        }
        if (Store.num(target, key, 0) != 0) {
            return Reply.fail("该订单已评价");
        }
        target.addProperty(key, 1);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.num(u, "id", 0));
        row.addProperty("order_id", c.str("orderId"));
        row.addProperty("OriOrderNo", c.str("OriOrderNo"));
        row.addProperty("grade", grade);
        for (String k : new String[]{"describe", "timeliness", "inbatches", "doorcharge"}) {
            row.addProperty(k, c.str(k));
        }
        row.addProperty("images", c.req.files().size());
        row.addProperty("add_time", OrderApi.now());
        c.store.array("orderComments").add(row);
        return Reply.ok("评价成功", "list", new JsonArray());
    }

    /** GET api/OffLineOrder/List (userInfo, pageIndex, pageSize, status) → {Result, Msg, Data: [offline order]} of that status. */
    static Reply offlineOrders(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        String status = c.str("status");
        List<JsonObject> rows = c.store.all("offlineOrders", o -> uid.equals(Store.str(o, "user_id"))
                && (status.isEmpty() || status.equals(Store.str(o, "Status"))));
        return Reply.ok("Data", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10)));
    }

    // ------------------------------------------------------------------ coupons

    /** The last date in a use_time text such as "2024-01-01至2025-12-31", or null. */
    static LocalDate endDate(JsonObject coupon) {
        String t = Store.str(coupon, "use_time").trim();
        if (t.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(t.substring(t.length() - 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean expired(JsonObject coupon) {
        LocalDate end = endDate(coupon);
        return end != null && end.isBefore(LocalDate.now());
    }

    /**
     * ashx GetMyCoupon (user_info, coupon_flag, page_index, page_size) → {Result, Msg, list:
     * CouponBean[]}. flag 1: the user's unused coupons (status 1) and the coupons still to take
     * (status 0, isReceive false); 0: used (status 3); -1: expired (status 4).
     */
    static Reply myCoupons(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        int flag = c.req.intParam("coupon_flag", 1);
        List<JsonObject> mine = c.store.all("userCoupons", x -> uid.equals(Store.str(x, "user_id")));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject x : mine) {
            boolean used = Store.bool(x, "used");
            int status = used ? 3 : expired(x) ? 4 : 1;
            if (flag == 1 && status == 1 || flag == 0 && status == 3 || flag == -1 && status == 4) {
                JsonObject row = x.deepCopy();
                row.addProperty("status", status);
                row.addProperty("isReceive", true);
                out.add(row);
            }
            x.addProperty("is_new", false);
        }
        if (flag == 1) {
            for (JsonObject offer : c.store.all("coupons", o -> !expired(o))) {
                if (mine.stream().noneMatch(x -> Store.str(x, "id").equals(Store.str(offer, "id")))) {
                    JsonObject row = offer.deepCopy();
                    row.addProperty("status", 0);
                    row.addProperty("isReceive", false);
                    out.add(row);
                }
            }
        }
        return Reply.ok("list", Store.page(out, c.req.intParam("page_index", 1), c.req.intParam("page_size", 10)));
    }

    /** ashx TakeCoupon (user_info, coupon_id) → {Result, Msg}: the offered coupon becomes the user's, once. */
    static Reply takeCoupon(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        String id = c.str("coupon_id");
        JsonObject offer = c.store.find("coupons", "id", id);
        if (offer == null || expired(offer)) {
            return Reply.fail("优惠券不存在或已过期");
        }
        if (c.store.first("userCoupons", x -> uid.equals(Store.str(x, "user_id")) && id.equals(Store.str(x, "id"))) != null) {
            return Reply.fail("您已领取过该优惠券");
        }
        JsonObject row = offer.deepCopy();
        row.addProperty("user_id", Store.num(u, "id", 0));
        row.addProperty("used", false);
        row.addProperty("is_new", true);
        row.addProperty("status", 1);
        c.store.array("userCoupons").add(row);
        return Reply.ok("领取成功", null, null);
    }

    // ------------------------------------------------------------------ deposit orders

    /** ashx GetReserveOrderList (UserParam, pageIndex, pageSize, Payment_status) → DepositOrderData {Result, Msg, list}. */
    static Reply depositOrders(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        String paid = c.str("Payment_status");
        List<JsonObject> rows = c.store.all("depositOrders", o -> uid.equals(Store.str(o, "user_id"))
                && (paid.isEmpty() || paid.equals(Store.str(o, "payment_status"))));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "id", 0)).reversed());
        return Reply.ok("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10)));
    }

    /** ashx GetReserveOrderDetail (UserParam, order_id) → DepositOrderData {Result, Msg, list: [the order]}. */
    static Reply depositOrder(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        JsonObject o = c.store.first("depositOrders", x -> uid.equals(Store.str(x, "user_id")) && c.str("order_id").equals(Store.str(x, "id")));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        JsonArray list = new JsonArray();
        list.add(o.deepCopy());
        return Reply.ok("list", list);
    }

    // ------------------------------------------------------------------ points

    /**
     * ashx GetUserPoint (type 1 parts / 2 maintenance / 3 sign-in, UserParam, pageSize, pageIndex)
     * → {Result, Msg, list: MeIntegralData[] of that kind, newest first, totalCount = their sum}.
     */
    static Reply points(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String uid = Store.str(u, "id");
        String type = c.str("type");
        List<JsonObject> rows = c.store.all("pointRecords", p -> uid.equals(Store.str(p, "user_id")) && type.equals(Store.str(p, "type")));
        long total = rows.stream().mapToLong(p -> Store.num(p, "value", 0)).sum();
        rows.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "add_time")).reversed());
        JsonObject o = Reply.envelope(1, "");
        o.add("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10)));
        o.addProperty("totalCount", total);
        return Reply.json(o);
    }

    /** ashx GetShopPoint (category_id) → {Result, Msg, list: IntegralStoreData[]} of the category (0 = all). */
    static Reply pointGoods(Call c) {
        String category = c.str("category_id");
        return Reply.ok("list", Store.toArray(c.store.all("pointGoods",
                g -> category.isEmpty() || "0".equals(category) || category.equals(Store.str(g, "category_id")))));
    }

    /** ashx GetShopPointById (id) → {Result, Msg, list: [IntegralStoreData]}. */
    static Reply pointGoodsById(Call c) {
        JsonObject g = c.store.find("pointGoods", "id", c.str("id"));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        JsonArray list = new JsonArray();
        list.add(g.deepCopy());
        return Reply.ok("list", list);
    }

    // ------------------------------------------------------------------ shared parts lists

    /**
     * GET /api/ShareHistory/GetShareHistory (userinfo, pageIndex, pageSize, mobile, is_CSR) →
     * ShareOrderData {Result, Msg, data: ListBean[]}: a customer sees the lists shared to him, a CSR
     * those he shared; newest first. The share holds only the ids the app sent; each item carries
     * the goods' current title, price, image, weight and purchase limit (CartApi.fromGoods).
     */
    static Reply shareHistory(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        String mobile = Store.str(u, "mobile");
        boolean csr = c.req.intParam("is_CSR", 0) == 1;
        List<JsonObject> rows = c.store.all("shareHistory", s -> mobile.equals(Store.str(s, csr ? "from_mobile" : "to_mobile")));
        rows.sort(Comparator.comparingLong((JsonObject s) -> Store.num(s, "id", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10))) {
            JsonObject s = e.getAsJsonObject();
            JsonObject to = Users.byMobile(c.store, Store.str(s, "to_mobile"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.num(s, "id", 0));
            row.addProperty("order_no", Store.str(s, "share_order_no"));
            row.addProperty("share_from_mobile", Store.str(s, "from_mobile"));
            row.addProperty("share_from_name", Store.str(s, "from_name"));
            row.addProperty("share_to_mobile", Store.str(s, "to_mobile"));
            row.addProperty("share_to_name", to == null ? "" : Store.str(to, "user_name"));
            row.addProperty("add_time", Store.str(s, "create_time"));
            row.addProperty("is_read", Store.bool(s, "is_read"));
            JsonArray items = new JsonArray();
            for (JsonElement g : Store.arr(s, "goods")) {
                JsonObject cart = CartApi.fromGoods(c.store, g.getAsJsonObject());
                JsonObject item = new JsonObject();
                item.addProperty("share_order_no", Store.str(s, "share_order_no"));
                item.addProperty("goods_id", Store.num(cart, "goodsId", 0));
                item.addProperty("son_id", Store.num(cart, "sonId", 0));
                item.addProperty("img_url", Store.str(cart, "imageURL"));
                item.addProperty("goods_no", Store.str(cart, "goods_no"));
                item.addProperty("goods_title", Store.str(cart, "goodsName"));
                item.addProperty("count", Store.num(cart, "goodsCount", 1));
                item.addProperty("is_antpay", Store.str(cart, "is_antpay"));
                item.addProperty("goodsType", Store.str(cart, "goodsType"));
                item.addProperty("sell_price", OrderApi.dbl(cart, "submitPrice"));
                item.addProperty("weight", OrderApi.dbl(cart, "weight"));
                item.addProperty("limit_num", Store.num(cart, "goodsLimit", 0));
                item.addProperty("eqmfsn", Store.str(cart, "eqmfsn"));
                item.addProperty("contract_url", Store.str(cart, "contract_url"));
                items.add(item);
            }
            row.add("items", items);
            out.add(row);
        }
        return Reply.ok("data", out);
    }

    /**
     * ashx PutShareDetailIntoCart (user_id, model = the ShareOrderData.ListBean) → {Result, Msg}: the
     * shared list's goods go into the user's cart, named and priced from the goods (the cart's own
     * stock and limit checks apply).
     */
    static Reply shareIntoCart(Call c) {
        JsonObject u = Users.byId(c.store, c.str("user_id"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        JsonObject model = JsonParser.parseString(c.str("model")).getAsJsonObject();
        JsonObject share = c.store.find("shareHistory", "share_order_no", Store.str(model, "order_no"));
        if (share == null || !Store.str(u, "mobile").equals(Store.str(share, "to_mobile"))) {
            return Reply.fail("分享记录不存在");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement g : Store.arr(share, "goods")) {
            JsonObject line = CartApi.fromGoods(c.store, g.getAsJsonObject());
            line.addProperty("share_order_no", Store.str(share, "share_order_no"));
            String refused = CartApi.refuse(c.store, u, line);
            if (refused != null) {
                return Reply.fail(refused);
            }
            lines.add(line);
        }
        for (JsonElement line : lines) {
            CartApi.put(c.store, u, line.getAsJsonObject());
        }
        return Reply.ok("加入购物车成功！", "list", new JsonArray());
    }

    // ------------------------------------------------------------------ bill

    /** The user's paid order lines of a year (and month, 0 = all), as {month, goods_type, title, img_url, sell_price, quantity}. */
    private static List<JsonObject> paidLines(Call c, JsonObject u, int year, int month) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : ordersOf(c, u)) {
            String time = Store.str(o, "payment_time").isEmpty() ? Store.str(o, "add_time") : Store.str(o, "payment_time");
            if (Store.num(o, "payment_status", 0) != 1 || time.length() < 7) {
                continue;
            }
            int y = Integer.parseInt(time.substring(0, 4));
            int m = Integer.parseInt(time.substring(5, 7));
            if (y != year || month != 0 && m != month) {
                continue;
            }
            for (JsonElement e : Store.arr(o, "goods_detail")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("month", m);
                d.addProperty("order_id", Store.num(o, "id", 0));
                out.add(d);
            }
        }
        return out;
    }

    private static double amount(JsonObject line) {
        String p = Store.str(line, "sell_price");
        return (p.isEmpty() ? 0 : Double.parseDouble(p)) * Store.num(line, "quantity", 0);
    }

    private static JsonObject billData(List<JsonObject> lines) {
        Map<Long, Double> byCategory = new TreeMap<>();
        java.util.Set<Long> orders = new java.util.HashSet<>();
        double total = 0;
        for (JsonObject l : lines) {
            byCategory.merge(Store.num(l, "goods_type", 1), amount(l), Double::sum);
            orders.add(Store.num(l, "order_id", 0));
            total += amount(l);
        }
        JsonArray categories = new JsonArray();
        byCategory.forEach((id, sum) -> {
            JsonObject row = new JsonObject();
            row.addProperty("categoryId", id);
            row.addProperty("categoryName", id > 0 && id < CATEGORIES.length ? CATEGORIES[id.intValue()] : "其他");
            row.addProperty("totalAmount", Math.round(sum * 100) / 100.0);
            categories.add(row);
        });
        JsonObject data = new JsonObject();
        data.add("categoryAmount", categories);
        data.addProperty("count", orders.size());
        data.addProperty("totalAmount", Math.round(total * 100) / 100.0);
        return data;
    }

    private static int number(Call c, String name) {
        try {
            return Integer.parseInt(c.path(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * GET /api/bill/{year}/{month} (userInfo) → {Result, Msg, data{yearRange: the years with paid
     * orders, asNowMonthAmount: the
     * totals of months 1..month, categoryAmount, count, totalAmount of the month}}.
     */
    static Reply billMonth(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        int year = number(c, "year");
        int month = number(c, "month");
        if (year < 0 || month < 1 || month > 12) {
            return Reply.fail("日期错误");
        }
        JsonObject data = billData(paidLines(c, u, year, month));
        JsonArray months = new JsonArray();
        List<JsonObject> yearLines = paidLines(c, u, year, 0);
        for (int m = 1; m <= month; m++) {
            final int mm = m;
            JsonObject row = new JsonObject();
            row.addProperty("date", m + "月");
            row.addProperty("totalAmount", Math.round(yearLines.stream().filter(l -> Store.num(l, "month", 0) == mm)
                    .mapToDouble(MyOrderApi::amount).sum() * 100) / 100.0);
            months.add(row);
        }
        data.add("asNowMonthAmount", months);
        JsonArray range = new JsonArray();
        java.util.TreeSet<Integer> years = new java.util.TreeSet<>();
        years.add(year);
        for (JsonObject o : ordersOf(c, u)) {
            String t = Store.str(o, "add_time");
            if (Store.num(o, "payment_status", 0) == 1 && t.length() >= 4) {
                years.add(Integer.parseInt(t.substring(0, 4)));
            }
        }
        years.forEach(range::add);
        data.add("yearRange", range);
        return Reply.ok("data", data);
    }

    /** GET /api/bill/{year} (userInfo) → {Result, Msg, data{asNowYearAmount: totals of the years up to it, categoryAmount, count, totalAmount}}. */
    static Reply billYear(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        int year = number(c, "year");
        if (year < 0) {
            return Reply.fail("日期错误");
        }
        JsonObject data = billData(paidLines(c, u, year, 0));
        Map<Integer, Double> byYear = new LinkedHashMap<>();
        for (int y = year - 2; y <= year; y++) {
            byYear.put(y, paidLines(c, u, y, 0).stream().mapToDouble(MyOrderApi::amount).sum());
        }
        JsonArray years = new JsonArray();
        byYear.forEach((y, sum) -> {
            JsonObject row = new JsonObject();
            row.addProperty("date", y + "年");
            row.addProperty("totalAmount", Math.round(sum * 100) / 100.0);
            years.add(row);
        });
        data.add("asNowYearAmount", years);
        return Reply.ok("data", data);
    }

    /** GET /api/bill/{year}[/{month}]/category/{categoryId} (userInfo) → {Result, Msg, list: GoodsModel[]}: the paid goods of that category. */
    static Reply billGoods(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return noUser(c);
        }
        int year = number(c, "year");
        int month = c.path("month").isEmpty() ? 0 : number(c, "month");
        long category = number(c, "categoryId");
        JsonArray list = new JsonArray();
        for (JsonObject l : paidLines(c, u, year, month)) {
            if (Store.num(l, "goods_type", 1) == category) {
                JsonObject g = new JsonObject();
                g.addProperty("title", Store.str(l, "goods_title"));
                g.addProperty("imgUrl", Store.str(l, "img_url"));
                g.addProperty("sellPrice", Double.parseDouble(Store.str(l, "sell_price").isEmpty() ? "0" : Store.str(l, "sell_price")));
                g.addProperty("quantity", Store.num(l, "quantity", 0));
                list.add(g);
            }
        }
        return Reply.ok("list", list);
    }
}

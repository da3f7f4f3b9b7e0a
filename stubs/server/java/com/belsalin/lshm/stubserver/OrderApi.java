/*
 * Stand-in for the app's backend (not the real service): checkout, payment and order detail:
 * confirm pricing, express fee, invoice titles and the e-invoice check, pickup stores,
 * submit, pay ways, pay requests, pay status, corporate transfer, order detail, cancel, pay again,
 * re-buy.
 *
 * Payments: a pay request only records an unpaid "payments" row; nothing here marks an order paid.
 * Only a test's own call to markPaid(server, orderNo) does (the pay SDK completing).
 *
 * State used: "orders" (OrderDetailInfoBean.DataBean keys plus user_id, payment_status, expire_time
 * in ms), "payments", "payWays" (PayWayBean), "expressRule" {free_amount, base{province: fee},
 * base_default, per_kg, rule}, "orderDiscount" {condition, cash, gift, is_exclusive, tips},
 * "mergingConditions" [{condition, limit}], "userCoupons" (CouponBean keys plus user_id, used;
 * exclusion_rule = the coupon types it does not stack with), "addresses", "orderInvoiceTitles"
 * (user_id, type, name_type 1 personal / 2 unit, name, tax_no, address, telephone, bank_name,
 * bank_card), "pickupStores" (StoreData.ListBean keys), "corpPay" {BankName, CompanyName,
 * BankAccount}, "shopGoods", "ssspGoods" and "ssspStock" (自助蜂巢 goods, their store's stock), "carts",
 * "eInvoices" (the orders' invoices), "serviceProviders" (SelectServiceData keys plus packages[]
 * served and supplier_price per package), "mergingGoods" {id, goods_id, condition, sell_price}
 * (换购 goods of a mergingConditions tier).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class OrderApi {

    /** How long an unpaid order may be paid (ms). */
    static final long PAY_WINDOW = 30 * 60 * 1000L;

    private OrderApi() {
    }

    public static void register(Routes r) {
        r.post("/api/order/confirm", OrderApi::confirm);
        r.post("/api/Part/CalcExpressFeeFromUnifyPlatForm", OrderApi::expressFee);
        r.get("/api/invoice/title/list", OrderApi::invoiceTitles);
        r.post("/api/invoice/title/save", OrderApi::saveInvoiceTitle);
        r.post("/api/invoice/title/JudgeEInvoice", OrderApi::judgeEInvoice);
        r.action("GetStoreListByProvince", OrderApi::stores);
        r.post("/api/order/submit", OrderApi::submit);
        r.get("/api/pay/user-payway", OrderApi::payWays);
        r.get("/api/pay/chinaums/{orderNo}/{payWay}", OrderApi::pay);
        r.get("/api/pay/chinaums/{orderNo}/{payWay}/{period}", OrderApi::pay);
        r.get("/api/pay/{orderNo}/{payWay}", OrderApi::pay);
        r.get("/api/pay/{orderNo}/{payWay}/{period}", OrderApi::pay);
        r.get("/api/order/status/{orderNo}", OrderApi::status);
        r.get("/api/crop-pay/offline/identity-business-data", OrderApi::offlinePay);
        r.get("/api/shop/corp-pay-link", OrderApi::corpPayLink);
        r.action("GetOrderInfo", OrderApi::orderInfo);
        r.action("CancelOrder", OrderApi::cancel);
        r.action("SubmitOrder", OrderApi::payAgain);
        r.get("api/order/rebuy/{type}/{id}", OrderApi::rebuy);
        r.get("api/order/goodstatus/{dealModel}/{productId}", OrderApi::goodsStatus);
        r.action("GetServiceProvider", OrderApi::serviceProviders);
        r.get("/api/part/mergingShoppingGoods", OrderApi::mergingGoods);
    }

    /** Test hook, the pay SDK completing: the order is paid (status 2 待收货), or the deposit order (payment_status 2). */
    public static void markPaid(StubServer server, String orderNo) {
        server.change(s -> {
            JsonObject o = s.find("orders", "order_no", orderNo);
            JsonObject deposit = s.find("depositOrders", "order_no", orderNo);
            if (deposit != null) {
                deposit.addProperty("payment_status", 2);
                deposit.addProperty("payment_time", now());
                return;
            }
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderNo);
            }
            List<JsonObject> payments = s.all("payments", x -> orderNo.equals(Store.str(x, "order_no")));
            JsonObject p = payments.isEmpty() ? null : payments.get(payments.size() - 1);     // the latest pay request paid
            o.addProperty("payment_status", 1);
            o.addProperty("status", 2);
            o.addProperty("payment_id", p == null ? 0 : Store.num(p, "pay_way", 0));
            o.addProperty("payment_name", p == null ? "在线支付" : payName(Store.num(p, "pay_way", 0)));
            o.addProperty("payment_time", now());
        });
    }

    // ------------------------------------------------------------------ checkout

    /**
     * POST /api/order/confirm (userInfo, shoppingCartsList = FillOrderModel[], servicePrice) →
     * OrderInfoBean {Result, Msg, data{express, discount, coupon[], address[],
     * merging_shopping_condition[], invoice_sos}} priced from the current goods.
     */
    static Reply confirm(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray lines = parse(c.str("shoppingCartsList"));
        if (lines.size() == 0) {
            return Reply.fail("请选择要结算的商品");
        }
        double amount = 0;
        double weight = 0;
        boolean oil = false;
        JsonObject sssp = null;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            long n = Store.num(line, "goodsCount", 1);
            if (Store.num(line, "goodsType", 1) == 4 && sssp == null) {
                sssp = c.store.find("ssspStores", "store_no", Store.str(line, "store_no"));
            }
            if (Store.num(line, "goodsType", 1) == 1) {
                JsonObject g = c.store.find("shopGoods", "id", Store.str(line, "goodsId"));
                if (g == null) {
                    return Reply.fail("商品已下架，请重新选择");
                }
                if (n > Store.num(g, "pknum", 0)) {
                    return Reply.fail(Store.str(g, "title") + " 库存不足");
                }
                amount += dbl(g, "sell_price") * n;
                weight += dbl(g, "weight") * n;
                oil |= Store.num(g, "category_id", 0) == 112;
            } else {
                amount += dbl(line, "realTimePrice") * n;
            }
        }
        JsonObject rule = c.store.object("expressRule");
        JsonObject express = new JsonObject();
        express.addProperty("express_rule", Store.str(rule, "rule"));
        express.addProperty("express_flag", amount >= dbl(rule, "free_amount") ? 1 : 0);
        express.addProperty("express_fee", (int) fee(c.store, "", weight, amount));
        express.addProperty("total_weight", round(weight));
        JsonObject data = new JsonObject();
        data.add("express", express);
        JsonObject discount = c.store.object("orderDiscount").deepCopy();
        if (amount < dbl(discount, "condition")) {
            discount.addProperty("cash", 0);
            discount.addProperty("gift", 0);
        }
        data.add("discount", discount);
        String uid = Store.str(u, "id");
        final double total = amount;
        JsonArray coupons = new JsonArray();
        for (JsonObject k : c.store.all("userCoupons", k -> uid.equals(Store.str(k, "user_id")) && !Store.bool(k, "used") && dbl(k, "condition") <= total)) {
            JsonObject out = k.deepCopy();
            if (Store.arr(k, "exclusion_rule").size() == 0) {      // the coupon picker reads its first rule: none stacks with its own type
                JsonArray own = new JsonArray();
                own.add(Store.str(k, "type"));
                out.add("exclusion_rule", own);
            }
            coupons.add(out);
        }
        data.add("coupon", coupons);
        data.add("address", addresses(c.store, uid, sssp));
        data.add("merging_shopping_condition", Store.toArray(c.store.all("mergingConditions", m -> true)));
        JsonObject invoice = new JsonObject();
        invoice.addProperty("allow", !oil);
        invoice.addProperty("msg", oil ? "该订单包含成品油,暂不支持电子发票" : "");
        invoice.addProperty("storeNo", "");
        data.add("invoice_sos", invoice);
        return Reply.ok("data", data);
    }

    /**
     * POST /api/Part/CalcExpressFeeFromUnifyPlatForm (UserProvince, ExpressId, PartsAmount, weight)
     * → {Result, Msg, data{ExpressFlag, OrderFee, DiscountFee, Con, TotalWeight, Extra}}: pickup
     * (ExpressId 0 or 7) costs nothing; delivery by province and weight, free from the rule's amount.
     */
    static Reply expressFee(Call c) {
        double weight = num(c.str("weight"));
        double amount = num(c.str("PartsAmount"));
        long expressId = (long) num(c.str("ExpressId"));
        JsonObject rule = c.store.object("expressRule");
        double fee = expressId == 0 || expressId == 7 ? 0 : fee(c.store, c.str("UserProvince"), weight, 0);
        boolean free = amount >= dbl(rule, "free_amount");
        JsonObject data = new JsonObject();
        data.addProperty("ExpressFlag", free ? 1 : 0);
        data.addProperty("OrderFee", fee);
        data.addProperty("DiscountFee", free ? fee : 0);
        data.addProperty("Con", dbl(rule, "free_amount"));
        data.addProperty("TotalWeight", round(weight));
        data.addProperty("Extra", Store.str(rule, "rule"));
        return Reply.ok("data", data);
    }

    /** The delivery fee for a weight to a province ("" = the default base); 0 from the free amount. */
    static double fee(Store s, String province, double weight, double amount) {
        JsonObject rule = s.object("expressRule");
        if (amount > 0 && amount >= dbl(rule, "free_amount")) {
            return 0;
        }
        JsonObject base = Store.obj(rule, "base");
        double fee = base != null && base.has(province) ? base.get(province).getAsDouble() : dbl(rule, "base_default");
        return fee + Math.max(0, Math.ceil(weight) - 1) * dbl(rule, "per_kg");
    }

    /** GET /api/invoice/title/list (userInfo) → {Result, Msg, data{type, name_type, geren[], danwei[]}}. */
    static Reply invoiceTitles(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        List<JsonObject> titles = c.store.all("orderInvoiceTitles", t -> uid.equals(Store.str(t, "user_id")));
        JsonArray geren = new JsonArray();
        JsonArray danwei = new JsonArray();
        for (JsonObject t : titles) {
            (Store.num(t, "name_type", 1) == 2 ? danwei : geren).add(t);
        }
        JsonObject last = titles.isEmpty() ? null : titles.get(titles.size() - 1);
        JsonObject data = new JsonObject();
        data.addProperty("type", last == null ? 1 : Store.num(last, "type", 1));
        data.addProperty("name_type", last == null ? 1 : Store.num(last, "name_type", 1));
        data.add("geren", geren);
        data.add("danwei", danwei);
        return Reply.ok("data", data);
    }

    /**
     * POST /api/invoice/title/save (type, name_type, name, tax_no, address, telephone, bank_name,
     * bank_card, ...) → {Result, Msg, data{id}}: a unit (name_type 2) needs its tax number; the same
     * name of the user is updated.
     */
    static Reply saveInvoiceTitle(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String name = c.str("name").trim();
        String nameType = c.str("name_type").isEmpty() ? "1" : c.str("name_type");
        if (name.isEmpty()) {
            return Reply.fail("请填写发票抬头");
        }
        if ("2".equals(nameType) && c.str("tax_no").trim().isEmpty()) {
            return Reply.fail("请填写纳税人识别号");
        }
        String uid = Store.str(u, "id");
        JsonObject t = c.store.first("orderInvoiceTitles", x -> uid.equals(Store.str(x, "user_id"))
                && nameType.equals(Store.str(x, "name_type")) && name.equals(Store.str(x, "name")));
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id", c.store.nextId("orderInvoiceTitles", "id"));
            t.addProperty("user_id", Store.num(u, "id", 0));
            c.store.array("orderInvoiceTitles").add(t);
        }
        t.addProperty("type", (long) num(c.str("type")));
        t.addProperty("name_type", Long.parseLong(nameType));
        t.addProperty("name", name);
        for (String k : new String[]{"tax_no", "address", "telephone", "bank_name", "bank_card"}) {
            t.addProperty(k, c.str(k));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.num(t, "id", 0));
        return Reply.ok("保存成功", "data", data);
    }

    /**
     * POST /api/invoice/title/JudgeEInvoice (addressId, storeId, storeNo, shoppingCartList) →
     * {Result, Msg, data{allow, msg}}: the chosen store's, else the address's e_invoice flag.
     */
    static Reply judgeEInvoice(Call c) {
        JsonObject store = c.store.find("pickupStores", "ID", c.str("storeId"));
        JsonObject address = c.store.find("addresses", "id", c.str("addressId"));
        boolean allow = store != null ? Store.bool(store, "e_invoice") : Store.bool(address, "e_invoice");
        JsonObject data = new JsonObject();
        data.addProperty("allow", allow);
        data.addProperty("msg", allow ? "" : "该收货地址暂不支持开具电子发票");
        return Reply.ok("data", data);
    }

    /**
     * ashx GetStoreListByProvince (province, address, UserParam) → StoreData {Result, Msg, list, lateAddress}:
     * lateAddress holds the store of the user's latest order picked up at a store of the province, or nothing.
     */
    static Reply stores(Call c) {
        String province = c.str("province");
        List<JsonObject> list = c.store.all("pickupStores", s -> province.equals(Store.str(s, "ProviceName")));
        if (list.isEmpty()) {
            return Reply.fail("该省份暂无自提门店");
        }
        JsonObject o = Reply.envelope(1, "");
        o.add("list", Store.toArray(list));
        JsonArray late = new JsonArray();
        String uid = Store.str(c.user(), "id");
        JsonObject last = null;
        for (JsonObject order : c.store.all("orders", x -> !uid.isEmpty() && uid.equals(Store.str(x, "user_id")))) {
            JsonObject store = c.store.find("pickupStores", "ID", Store.str(Store.obj(order, "store"), "store_id"));
            last = list.contains(store) ? store.deepCopy() : last;
        }
        if (last != null) {
            last.addProperty("ID", Store.num(last, "ID", 0));
            late.add(last);
        }
        o.add("lateAddress", late);
        return Reply.json(o);
    }

    /**
     * POST /api/order/submit (userInfo, shoppingCartsList, addressId, expressId, storeId, CouponId,
     * payAmount, ...) → SubmitOrderBean {Result, Msg, data{order_id, order_no, father_order_no,
     * effective_time}}: creates an unpaid order, takes the goods from stock and the lines from the
     * cart, uses up the coupons.
     */
    static Reply submit(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        JsonArray lines = parse(c.str("shoppingCartsList"));
        long expressId = (long) num(c.str("expressId"));
        JsonObject address = c.store.first("addresses", a -> uid.equals(Store.str(a, "user_id"))
                && Store.str(a, "id").equals(c.str("addressId")));
        JsonObject pickup = c.store.find("pickupStores", "ID", c.str("storeId"));
        if (lines.size() == 0) {
            return Reply.fail("请选择要结算的商品");
        }
        boolean ssspStore = false;          // 自助蜂巢 goods are collected at their store, which stands for the address
        for (JsonElement e : lines) {
            ssspStore |= Store.num(e.getAsJsonObject(), "goodsType", 1) == 4 && !Store.str(e.getAsJsonObject(), "store_no").isEmpty();
        }
        if (address == null && pickup == null && !ssspStore) {
            return Reply.fail("请选择收货地址");
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = Store.num(line, "goodsType", 1) == 1 ? c.store.find("shopGoods", "id", Store.str(line, "goodsId")) : null;
            if (g != null && Store.num(line, "goodsCount", 1) > Store.num(g, "pknum", 0)) {
                return Reply.fail(Store.str(g, "title") + " 库存不足");
            }
        }
        long id = c.store.nextId("orders", "id");
        String no = "SO" + System.currentTimeMillis() % 100000000L + id;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_no", no);
        o.addProperty("father_order_no", "F" + no);
        o.addProperty("user_id", Store.num(u, "id", 0));
        o.addProperty("customer_code", Users.sessionCustomer(u));
        o.addProperty("status", 1);
        o.addProperty("payment_status", 0);
        o.addProperty("add_time", now());
        o.addProperty("expire_time", System.currentTimeMillis() + PAY_WINDOW);
        o.addProperty("express_id", expressId);
        o.addProperty("express_name", expressId == 0 || expressId == 7 ? "门店自提" : expressId == 2 ? "上门服务" : "物流配送");
        o.addProperty("remark", c.str("remark"));
        o.addProperty("invoice_type", c.str("invoiceId").isEmpty() || "0".equals(c.str("invoiceId")) ? -1 : 1);
        if (address != null) {
            o.addProperty("accept_name", Store.str(address, "purchname"));
            o.addProperty("accept_phone", Store.str(address, "purchtel"));
            o.addProperty("accept_address", Store.str(address, "province") + Store.str(address, "city")
                    + Store.str(address, "area") + Store.str(address, "address"));
        }
        JsonObject store = new JsonObject();
        store.addProperty("store_id", pickup == null ? 0 : Store.num(pickup, "ID", 0));
        store.addProperty("store_name", Store.str(pickup, "ServerStoreName"));
        store.addProperty("store_linkman", Store.str(pickup, "LinkMan"));
        store.addProperty("store_tel", Store.str(pickup, "LinkTel"));
        store.addProperty("store_address", Store.str(pickup, "Address"));
        o.add("store", store);
        JsonObject sssp = new JsonObject();
        sssp.addProperty("store_no", "");
        o.add("sssp_store", sssp);
        JsonObject service = new JsonObject();
        service.addProperty("service_price", num(c.str("servicePrice")));
        service.addProperty("service_provider", c.str("serviceProvider"));
        service.addProperty("service_time", c.str("serviceTime"));
        o.add("service", service);
        JsonArray goods = new JsonArray();
        long lineId = nextLineId(c.store);
        double amount = 0;
        double weight = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            long n = Store.num(line, "goodsCount", 1);
            JsonObject g = Store.num(line, "goodsType", 1) == 1 ? c.store.find("shopGoods", "id", Store.str(line, "goodsId")) : null;
            JsonObject sg = Store.num(line, "goodsType", 1) == 4 ? c.store.find("ssspGoods", "id", Store.str(line, "goodsId")) : null;
            JsonObject cart = CartApi.own(c.store, u, Store.str(line, "Id"));
            JsonObject d = new JsonObject();
            d.addProperty("id", lineId++);
            d.addProperty("order_id", id);
            d.addProperty("goods_id", Store.num(line, "goodsId", 0));
            d.addProperty("sonId", Store.num(line, "sonId", 0));
            d.addProperty("goods_type", Store.str(line, "goodsType"));
            d.addProperty("goods_no", g != null ? Store.str(g, "goods_no") : Store.str(sg, "goods_no"));
            d.addProperty("goods_title", g != null ? Store.str(g, "title") : sg != null ? Store.str(sg, "name") : Store.str(cart, "goodsName"));
            d.addProperty("img_url", g != null ? Store.str(g, "img_url") : sg != null ? Store.str(sg, "img_url") : Store.str(cart, "imageURL"));
            double price = g != null ? dbl(g, "sell_price") : dbl(line, "realTimePrice");
            d.addProperty("goods_price", g != null ? dbl(g, "price") : price);
            d.addProperty("sell_price", price);
            d.addProperty("quantity", n);
            d.addProperty("weight", g != null ? dbl(g, "weight") : 0);
            d.addProperty("is_antpay", g != null ? Store.num(g, "is_antpay", 0) : 0);
            d.addProperty("store_no", Store.str(line, "store_no"));
            d.addProperty("eqmfsn", Store.str(line, "eqmfsn"));
            if (Store.num(line, "goodsType", 1) == 4 && !Store.str(line, "store_no").isEmpty()) {
                sssp.addProperty("store_no", Store.str(line, "store_no"));     // 自助蜂巢 goods are collected at their store
            }
            goods.add(d);
            amount += price * n;
            weight += (g != null ? dbl(g, "weight") : 0) * n;
            if (g != null) {
                g.addProperty("pknum", Store.num(g, "pknum", 0) - n);
            }
            if (sg != null) {
                SsspApi.addStock(c.store, Store.str(line, "store_no"), Store.str(sg, "goods_no"), -n);
            }
            if (cart != null) {
                c.store.array("carts").remove(cart);
            }
        }
        // 换购 goods (mergingShoppingList = GoodsModel[] with count) at the exchange price of their row.
        for (JsonElement e : parse(c.str("mergingShoppingList"))) {
            JsonObject m = c.store.find("mergingGoods", "id", Store.str(e.getAsJsonObject(), "id"));
            long n = Store.num(e.getAsJsonObject(), "count", 0);
            JsonObject g = m == null ? null : c.store.find("shopGoods", "id", Store.str(m, "goods_id"));
            if (g == null || n <= 0) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", lineId++);
            d.addProperty("order_id", id);
            d.addProperty("goods_id", Store.num(g, "id", 0));
            d.addProperty("goods_type", "1");
            d.addProperty("goods_no", Store.str(g, "goods_no"));
            d.addProperty("goods_title", Store.str(g, "title"));
            d.addProperty("img_url", Store.str(g, "img_url"));
            d.addProperty("goods_price", dbl(g, "sell_price"));
            d.addProperty("sell_price", dbl(m, "sell_price"));
            d.addProperty("quantity", n);
            d.addProperty("weight", dbl(g, "weight"));
            d.addProperty("is_merging", true);
            goods.add(d);
            amount += dbl(m, "sell_price") * n;
            weight += dbl(g, "weight") * n;
            g.addProperty("pknum", Store.num(g, "pknum", 0) - n);
        }
        o.add("goods_detail", goods);
        if (!Store.str(sssp, "store_no").isEmpty()) {
            o.addProperty("sssp_code", String.format("%06d", RANDOM.nextInt(1_000_000)));   // the pickup code, served once paid
        }
        double fee = expressId == 1 ? fee(c.store, address == null ? "" : Store.str(address, "province"), weight, amount) : 0;
        double couponDiscount = 0;
        for (JsonElement k : parse(c.str("CouponId"))) {
            JsonObject coupon = c.store.first("userCoupons", x -> uid.equals(Store.str(x, "user_id")) && Store.str(x, "id").equals(k.getAsString()));
            if (coupon != null) {
                coupon.addProperty("used", true);
                couponDiscount += dbl(coupon, "discount");
            }
        }
        o.addProperty("order_amount", round(amount));
        o.addProperty("original_express_fee", fee);
        o.addProperty("coupon_discount", couponDiscount);
        o.addProperty("total_weight", round(weight));
        o.addProperty("real_amount", c.str("payAmount").isEmpty() ? round(amount + fee - couponDiscount) : num(c.str("payAmount")));
        c.store.array("orders").add(o);
        return Reply.ok("data", submitData(o));
    }

    /**
     * ashx GetServiceProvider (maintains_items = [{goods_id, quantity, Id, eqmfsn}]) → {Result, Msg,
     * list: SelectServiceData[]}: the providers serving every package asked for, service_price =
     * supplier_price × the number of packages.
     */
    static Reply serviceProviders(Call c) {
        JsonArray items = parse(c.str("maintains_items"));
        if (items.size() == 0) {
            return Reply.fail("请选择保养包");
        }
        long packages = 0;
        for (JsonElement e : items) {
            packages += Store.num(e.getAsJsonObject(), "quantity", 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.all("serviceProviders", x -> true)) {
            boolean serves = true;
            for (JsonElement e : items) {
                serves &= Store.contains(Store.arr(p, "packages"), Store.str(e.getAsJsonObject(), "goods_id"));
            }
            if (serves) {
                JsonObject row = p.deepCopy();
                row.remove("packages");
                row.addProperty("service_price", round(dbl(p, "supplier_price") * packages));
                list.add(row);
            }
        }
        return Reply.ok("list", list);
    }

    /**
     * GET /api/part/mergingShoppingGoods (orderAmount) → {Result, Msg, data{condition, list:
     * GoodsModel[]}}: the highest mergingConditions tier the amount reaches and its 换购 goods
     * (title, image and original price from shopGoods, exchange sell_price, the tier's limit).
     */
    static Reply mergingGoods(Call c) {
        double amount = num(c.str("orderAmount"));
        JsonObject tier = null;
        for (JsonObject t : c.store.all("mergingConditions", t -> dbl(t, "condition") <= amount)) {
            tier = tier == null || dbl(t, "condition") > dbl(tier, "condition") ? t : tier;
        }
        if (tier == null) {
            return Reply.fail("未达到换购条件");
        }
        double condition = dbl(tier, "condition");
        JsonArray list = new JsonArray();
        for (JsonObject m : c.store.all("mergingGoods", m -> dbl(m, "condition") == condition)) {
            JsonObject g = c.store.find("shopGoods", "id", Store.str(m, "goods_id"));
            JsonObject row = m.deepCopy();
            row.addProperty("title", Store.str(g, "title"));
            row.addProperty("img_url", Store.str(g, "img_url"));
            row.addProperty("price", dbl(g, "sell_price"));
            row.addProperty("limit", Store.num(tier, "limit", 0));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("condition", condition);
        data.add("list", list);
        return Reply.ok("data", data);
    }

    private static JsonObject submitData(JsonObject o) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", Store.num(o, "id", 0));
        data.addProperty("order_no", Store.str(o, "order_no"));
        data.addProperty("father_order_no", Store.str(o, "father_order_no"));
        data.addProperty("effective_time", Math.max(0, (Store.num(o, "expire_time", 0) - System.currentTimeMillis()) / 1000));
        return data;
    }

    // ------------------------------------------------------------------ payment

    /** GET /api/pay/user-payway (userInfo) → {Result, Msg, list: [PayWayBean]}. */
    static Reply payWays(Call c) {
        if (c.user() == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray list = new JsonArray();
        list.add(c.store.object("payWays").deepCopy());
        return Reply.ok("list", list);
    }

    /**
     * GET /api/pay/chinaums/{orderNo}/{payWay}[/{period}] and /api/pay/{orderNo}/{payWay}[/{period}]
     * (payWay 3 Alipay, 6 WeChat, 7 UnionPay, 8 Huabei) → {Result, Msg, data}: the pay payload the
     * SDK takes (7: data{tn}). Records an unpaid payment; the order stays unpaid.
     */
    static Reply pay(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String no = c.path("orderNo");
        JsonObject o = c.store.find("orders", "order_no", no);
        if (o == null) {
            o = c.store.find("depositOrders", "order_no", no);
        }
        if (o == null || !Store.str(u, "id").equals(Store.str(o, "user_id"))) {
            return Reply.fail("订单不存在");
        }
        if (paid(c.store, o)) {
            return Reply.fail("订单已支付");
        }
        long way = (long) num(c.path("payWay"));
        JsonObject p = new JsonObject();
        p.addProperty("id", c.store.nextId("payments", "id"));
        p.addProperty("order_no", no);
        p.addProperty("pay_way", way);
        p.addProperty("period", c.path("period"));
        p.addProperty("paid", false);
        c.store.array("payments").add(p);
        String payload = "PAY-" + no + "-" + way + "-" + Store.num(p, "id", 0);
        if (way == 7) {
            JsonObject data = new JsonObject();
            data.addProperty("tn", payload);
            return Reply.ok("data", data);
        }
        if (way == 3 || way == 6 || way == 8) {
            return Reply.ok("data", new JsonPrimitive(payload));
        }
        return Reply.fail("不支持的支付方式");
    }

    /** GET /api/order/status/{orderNo} → {Result, Msg, data: 1 paid / 0 not paid}. */
    static Reply status(Call c) {
        JsonObject o = c.store.find("orders", "order_no", c.path("orderNo"));
        if (o == null) {
            o = c.store.find("depositOrders", "order_no", c.path("orderNo"));
        }
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        return Reply.ok("data", new JsonPrimitive(paid(c.store, o) ? 1 : 0));
    }

    /** Orders are paid at payment_status 1; deposit orders ("depositOrders": 1 unpaid, 2 paid) at 2. */
    static boolean paid(Store s, JsonObject o) {
        boolean deposit = s.array("depositOrders").contains(o);
        return Store.num(o, "payment_status", 0) == (deposit ? 2 : 1);
    }

    /** GET /api/crop-pay/offline/identity-business-data (orderNo) → {Result, Msg, data{remittance}}. */
    static Reply offlinePay(Call c) {
        JsonObject o = c.store.find("orders", "order_no", c.str("orderNo"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject data = c.store.object("corpPay").deepCopy();
        data.addProperty("Identity_No", "HK" + Store.num(o, "id", 0));
        data.addProperty("Request_No", "RQ" + Store.str(o, "order_no"));
        return Reply.ok("data", data);
    }

    /** GET /api/shop/corp-pay-link (order, userInfo) → {data: link} of the online corporate transfer. */
    static Reply corpPayLink(Call c) {
        JsonObject o = c.store.find("orders", "order_no", c.str("order"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        return Reply.ok("data", new JsonPrimitive(c.server.url() + "/corp-pay/" + Store.str(o, "order_no")));
    }

    // ------------------------------------------------------------------ order detail

    /**
     * ashx GetOrderInfo (user_info, order_id) → OrderDetailInfoBean {Result, Msg, data}; left_time
     * from expire_time; a line's status is the order's; sssp_store of a 自助蜂巢 order as the
     * detail reads it: store_no, name, address, longitude, latitude (from "ssspStores") and code
     * (the order's pickup code once paid); invoice_url from the order's "eInvoices" rows (InvoiceApi.urls).
     */
    static Reply orderInfo(Call c) {
        JsonObject o = own(c);
        if (o == null) {
            return c.user() == null ? Reply.sessionLost() : Reply.fail("订单不存在");
        }
        JsonObject data = o.deepCopy();
        data.addProperty("left_time", Math.max(0, (Store.num(o, "expire_time", 0) - System.currentTimeMillis()) / 1000));
        for (JsonElement e : Store.arr(data, "goods_detail")) {
            if (!e.getAsJsonObject().has("status")) {
                e.getAsJsonObject().addProperty("status", Store.num(o, "status", 0));
            }
        }
        String storeNo = Store.str(Store.obj(o, "sssp_store"), "store_no");
        JsonObject store = storeNo.isEmpty() ? null : c.store.find("ssspStores", "store_no", storeNo);
        JsonObject sssp = new JsonObject();
        sssp.addProperty("store_no", storeNo);
        sssp.addProperty("name", Store.str(store, "name"));
        sssp.addProperty("address", Store.str(store, "location"));
        sssp.addProperty("longitude", dbl(store, "longitude"));
        sssp.addProperty("latitude", dbl(store, "latitude"));
        sssp.addProperty("code", Store.num(o, "payment_status", 0) == 1 ? Store.str(o, "sssp_code") : "");
        data.add("sssp_store", sssp);
        data.add("invoice_url", InvoiceApi.urls(c, Store.str(o, "order_no")));
        return Reply.ok("data", data);
    }

    /** ashx CancelOrder (user_info, order_id) → {Result, Msg}: an unpaid order becomes 已取消 and its goods go back to stock. */
    static Reply cancel(Call c) {
        JsonObject o = own(c);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (Store.num(o, "status", 0) != 1) {
            return Reply.fail("订单状态已变更，无法取消");
        }
        o.addProperty("status", 0);
        for (JsonElement e : Store.arr(o, "goods_detail")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject g = "1".equals(Store.str(d, "goods_type")) ? c.store.find("shopGoods", "id", Store.str(d, "goods_id")) : null;
            if (g != null) {
                g.addProperty("pknum", Store.num(g, "pknum", 0) + Store.num(d, "quantity", 0));
            }
            if ("4".equals(Store.str(d, "goods_type"))) {
                SsspApi.addStock(c.store, Store.str(d, "store_no"), Store.str(d, "goods_no"), Store.num(d, "quantity", 0));
            }
        }
        return Reply.ok("取消订单成功", null, null);
    }

    /** ashx SubmitOrder (user_info, order_id) → SubmitOrderBean for paying an unpaid order again. */
    static Reply payAgain(Call c) {
        JsonObject o = own(c);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (Store.num(o, "status", 0) != 1 || Store.num(o, "expire_time", 0) < System.currentTimeMillis()) {
            return Reply.fail("订单已失效，请重新下单");
        }
        return Reply.ok("data", submitData(o));
    }

    /**
     * GET api/order/rebuy/{type}/{id} (userInfo) → BuyAgainBean {Result, Msg, data: goods in the
     * cart}: {id} is a line of one of the user's orders (the order detail's 再次购买); its goods go
     * into the cart again, at their current price.
     */
    static Reply rebuy(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject d = line(c.store, Store.str(u, "id"), c.path("id"));
        if (d == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject in = new JsonObject();
        in.addProperty("goodsId", Store.num(d, "goods_id", 0));
        in.addProperty("sonId", Store.num(d, "sonId", 0));
        in.addProperty("goodsType", Store.num(d, "goods_type", 1));
        in.addProperty("goodsCount", Store.num(d, "quantity", 1));
        in.addProperty("submitPrice", dbl(d, "sell_price"));
        in.addProperty("weight", dbl(d, "weight"));
        in.addProperty("imageURL", Store.str(d, "img_url"));
        in.addProperty("goodsName", Store.str(d, "goods_title"));
        in.addProperty("eqmfsn", Store.str(d, "eqmfsn"));
        in.addProperty("store_no", Store.str(d, "store_no"));
        JsonObject row = CartApi.fromGoods(c.store, in);
        String refused = CartApi.refuse(c.store, u, row);
        if (refused != null) {
            return Reply.fail(refused);
        }
        CartApi.put(c.store, u, row);
        return Reply.ok("已加入购物车", "data", new JsonPrimitive(CartApi.total(c.store, u)));
    }

    /**
     * GET api/order/goodstatus/{dealModel}/{productId} → BuyAgainBean {data: 1 on sale / 0 off}:
     * {productId} is the order line the detail sends; its goods are on sale while they exist (a
     * CVA plan: with status 1).
     */
    static Reply goodsStatus(Call c) {
        JsonObject d = line(c.store, null, c.path("productId"));     // the app sends no user here
        if (d == null) {
            return Reply.fail("商品不存在");
        }
        long type = Store.num(d, "goods_type", 1);
        JsonObject g = c.store.find(type == 1 ? "shopGoods" : type == 2 ? "maintainPackages" : type == 3 ? "cvaCommodities" : "ssspGoods",
                "id", Store.str(d, "goods_id"));
        boolean onSale = g != null && (type != 3 || Store.num(g, "status", 1) == 1);
        return Reply.ok("data", new JsonPrimitive(onSale ? 1 : 0));
    }

    // ------------------------------------------------------------------ helpers

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** The next order line id: lines are numbered across all orders. */
    static long nextLineId(Store s) {
        long max = 0;
        for (JsonObject o : s.all("orders", o -> true)) {
            for (JsonElement e : Store.arr(o, "goods_detail")) {
                max = Math.max(max, Store.num(e.getAsJsonObject(), "id", 0));
            }
        }
        return max + 1;
    }

    /** The order line with that id in one of the user's orders (uid null: in any order), or null. */
    static JsonObject line(Store s, String uid, String lineId) {
        for (JsonObject o : s.all("orders", o -> uid == null || uid.equals(Store.str(o, "user_id")))) {
            for (JsonElement e : Store.arr(o, "goods_detail")) {
                if (Store.str(e.getAsJsonObject(), "id").equals(lineId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject own(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return null;
        }
        JsonObject o = c.store.find("orders", "id", c.str("order_id"));
        return o != null && Store.str(u, "id").equals(Store.str(o, "user_id")) ? o : null;
    }

    /**
     * The user's addresses; for 自助蜂巢 goods (store not null) each carries that store's name and address, the pickup
     * place, and a user with no saved address gets one such row (id 0).
     */
    private static JsonArray addresses(Store s, String uid, JsonObject store) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = s.all("addresses", a -> uid.equals(Store.str(a, "user_id")));
        rows.sort((a, b) -> Long.compare(Store.num(b, "is_default", 0), Store.num(a, "is_default", 0)));
        if (rows.isEmpty() && store != null) {
            rows.add(new JsonObject());
        }
        for (JsonObject a : rows) {
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.num(a, "id", 0));
            b.addProperty("is_default", Store.num(a, "is_default", 0));
            for (String k : new String[]{"purchname", "purchtel", "province", "city", "area", "address"}) {
                b.addProperty(k, Store.str(a, k));
            }
            b.addProperty("e_invoice", Store.bool(a, "e_invoice"));
            b.addProperty("store_name", Store.str(store, "name"));
            if (store != null) {
                for (String k : new String[]{"province", "city", "area"}) {
                    b.addProperty(k, "");
                }
                b.addProperty("address", Store.str(store, "location"));
            }
            out.add(b);
        }
        return out;
    }

    static String payName(long way) {
        return way == 3 ? "支付宝" : way == 6 ? "微信支付" : way == 7 ? "网银支付" : way == 8 ? "花呗分期" : "在线支付";
    }

    static JsonArray parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(json);
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static double dbl(JsonObject o, String key) {
        return num(Store.str(o, key));
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

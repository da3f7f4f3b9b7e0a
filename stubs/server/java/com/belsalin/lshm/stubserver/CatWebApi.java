/*
 * Stand-in for the app's backend (not the real service): the web shop pages and
 * the pay service the pages' payments go through.
 *
 * - GET /Cat/Integration (state = base64 JSON {url, dcn, province, isgeneric, versionName, ...},
 *   userInfo, versionName[, target, sn, goodsNo, sos]): a small HTML page for the page kind the
 *   encoded url names (cart, orders, coupons, parts mall, equipment page, CVA renew quote), filled
 *   from the state, with the script that calls the app's JS bridge (ui closeLoadAnim, orderPay,
 *   downloadOrderDetailPDF).
 * - POST /api/payment/prepay (data = PaymentParam JSON, userInfo): pay data for an unpaid web
 *   order of the user's customer, by PaymentType (1 Alipay mini program, 2 WeChat mini program,
 *   3 UnionPay tn); each prepay is kept in "webPayments" (unpaid).
 * - POST /api/payment/log (stage, msg, info, userInfo): appended to "payLogs".
 * - GET /files/{name}: a small real PDF built from the "documents" row of that name (its pages).
 *
 * State used: "webOrders" (order_no, customer_code, title, amount, status, document),
 * "documents" (name, title, pages), "carts" (user_id, goodsName, goodsCount), "userCoupons"
 * (user_id, name), "webPayments", "payLogs".
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

public final class CatWebApi {

    private CatWebApi() {
    }

    public static void register(Routes r) {
        r.get("/Cat/Integration", CatWebApi::integration);
        r.post("/api/payment/prepay", CatWebApi::prepay);
        r.post("/api/payment/log", CatWebApi::payLog);
        r.get("/files/{name}", CatWebApi::file);
    }

    /** The user a token names; the token travels unencoded in page URLs, so "+" may arrive as " ". */
    static JsonObject user(Call c, String name) {
        return Users.fromToken(c.store, Call.decode(c.str(name).replace(' ', '+')));
    }

    /** The state parameter decoded, or null. */
    static JsonObject state(String encoded) {
        try {
            String json = new String(Base64.getDecoder().decode(encoded.replace(' ', '+')), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Reply integration(Call c) {
        JsonObject state = state(c.str("state"));
        if (state == null) {
            return page(400, "参数错误", "<p>state 无法解析</p>");
        }
        JsonObject u = user(c, "userInfo");
        if (u == null) {
            return page(401, "请先登录", "<p>用户信息无效，请重新登录</p>");
        }
        String target = URLDecoder.decode(Store.str(state, "url"), StandardCharsets.UTF_8);
        String view = target.replaceFirst("^https?://[^/]+/", "");
        String kind = view.replaceFirst("[?#].*$", "").toLowerCase(Locale.ROOT);
        if ("quotationcreatingview".equalsIgnoreCase(c.str("target"))) {
            kind = "quotationcreatingview";
        }
        String dcn = Store.str(state, "dcn");
        String uid = Store.str(u, "id");
        StringBuilder body = new StringBuilder();
        body.append("<p class=\"dcn\">").append(esc(dcn)).append(" · ").append(esc(Store.str(state, "province"))).append("</p>");
        String title;
        if (kind.startsWith("shoppingcartdisplayview")) {
            title = "购物车";
            List<JsonObject> rows = c.store.all("carts", o -> uid.equals(Store.str(o, "user_id")));
            body.append(rows.isEmpty() ? "<p>购物车是空的</p>" : "<ul>");
            for (JsonObject row : rows) {
                body.append("<li>").append(esc(Store.str(row, "goodsName"))).append(" ×")
                        .append(Store.num(row, "goodsCount", 1)).append("</li>");
            }
            body.append(rows.isEmpty() ? "" : "</ul>");
        } else if (kind.startsWith("trackorderstatus")) {
            title = "订单";
            List<JsonObject> rows = c.store.all("webOrders", o -> dcn.equals(Store.str(o, "customer_code")));
            body.append(rows.isEmpty() ? "<p>暂无订单</p>" : "<ul>");
            for (JsonObject o : rows) {
                String no = Store.str(o, "order_no");
                body.append("<li>").append(esc(no)).append(" ").append(esc(Store.str(o, "title"))).append(" ¥")
                        .append(esc(Store.str(o, "amount"))).append(" ").append(esc(Store.str(o, "status")));
                if ("待支付".equals(Store.str(o, "status"))) {
                    JsonObject pay = new JsonObject();
                    pay.addProperty("OrderNo", no);
                    pay.addProperty("CustomerCode", dcn);
                    pay.addProperty("TotalAmount", Double.parseDouble(Store.str(o, "amount")));
                    pay.addProperty("PaymentType", 3);
                    body.append(" <button onclick='pay(").append(esc(pay.toString())).append(")'>去支付</button>");
                }
                JsonObject doc = c.store.find("documents", "name", Store.str(o, "document"));
                if (doc != null) {
                    JsonObject pdf = new JsonObject();
                    pdf.addProperty("fileName", Store.str(doc, "name"));
                    pdf.addProperty("file", Base64.getEncoder().encodeToString(pdf(doc)));
                    body.append(" <button onclick='pdf(").append(esc(pdf.toString())).append(")'>订单详情PDF</button>");
                }
                body.append("</li>");
            }
            body.append(rows.isEmpty() ? "" : "</ul>");
        } else if (kind.startsWith("couponwallet")) {
            title = "优惠券";
            List<JsonObject> rows = c.store.all("userCoupons", o -> uid.equals(Store.str(o, "user_id")));
            body.append("<p>共 ").append(rows.size()).append(" 张优惠券</p>");
        } else if (kind.equals("quotationcreatingview")) {
            title = "一键续签";
            body.append("<p>机编号 ").append(esc(c.str("sn"))).append("</p><p>货号 ").append(esc(c.str("goodsNo")))
                    .append("</p><p>SOS ").append(esc(c.str("sos"))).append("</p>");
        } else if (kind.contains("equipmentlandingpageview")) {
            title = "我的设备配件";
            body.append("<p>").append(esc(view)).append("</p>");
        } else {
            title = "配件商城";
            body.append("<p>").append(esc(view)).append("</p>");
        }
        return page(200, title, body.toString());
    }

    /** A page with the bridge script: closes the app's loading picture once the bridge is there. */
    static Reply page(int status, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body
                + "<script>function bridge(f){if(window.WebViewJavascriptBridge){f(window.WebViewJavascriptBridge);}"
                + "else{document.addEventListener('WebViewJavascriptBridgeReady',function(){f(window.WebViewJavascriptBridge);});}}"
                + "bridge(function(b){b.callHandler('ui','closeLoadAnim');});"
                + "function pay(p){bridge(function(b){b.callHandler('orderPay',JSON.stringify(p));});}"
                + "function pdf(d){bridge(function(b){b.callHandler('downloadOrderDetailPDF',JSON.stringify(d));});}"
                + "</script></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        return status == 200 ? Reply.bytes("text/html; charset=utf-8", bytes) : Reply.status(status, title);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    /** POST /api/payment/prepay → {Result, Msg, data = the pay data text for the SDK of the PaymentType}. */
    static Reply prepay(Call c) {
        JsonObject u = user(c, "userInfo");
        if (u == null) {
            return Reply.sessionLost();
        }
        JsonObject p;
        try {
            p = JsonParser.parseString(c.str("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail("支付参数错误");
        }
        String no = Store.str(p, "OrderNo");
        JsonObject order = c.store.find("webOrders", "order_no", no);
        if (order == null || !Store.str(order, "customer_code").equals(Users.sessionCustomer(u))) {
            return Reply.fail("订单不存在");
        }
        if (!"待支付".equals(Store.str(order, "status"))) {
            return Reply.fail("订单不是待支付状态");
        }
        long type = Store.num(p, "PaymentType", 0);
        JsonObject payment = new JsonObject();
        payment.addProperty("order_no", no);
        payment.addProperty("user_id", Store.str(u, "id"));
        payment.addProperty("payment_type", type);
        payment.addProperty("amount", Store.str(order, "amount"));
        payment.addProperty("paid", false);
        String data;
        if (type == 3) {
            String tn = "TN" + no + c.store.nextId("webPayments", "id");
            payment.addProperty("tn", tn);
            JsonObject o = new JsonObject();
            o.addProperty("tn", tn);
            data = o.toString();
        } else if (type == 2) {
            data = "pages/pay/index?orderNo=" + no + "&amount=" + Store.str(order, "amount");
        } else if (type == 1) {
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", no);
            o.addProperty("totalAmount", Store.str(order, "amount"));
            data = o.toString();
        } else {
            return Reply.fail("不支持的支付方式");
        }
        payment.addProperty("id", c.store.nextId("webPayments", "id"));
        c.store.array("webPayments").add(payment);
        return Reply.ok("data", new JsonPrimitive(data));
    }

    /** POST /api/payment/log → {Result, Msg}; the row is kept in "payLogs". */
    static Reply payLog(Call c) {
        JsonObject u = user(c, "userInfo");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", u == null ? "" : Store.str(u, "id"));
        row.addProperty("stage", c.str("stage"));
        row.addProperty("msg", c.str("msg"));
        row.addProperty("info", c.str("info"));
        c.store.array("payLogs").add(row);
        return Reply.ok(null, null);
    }

    /** GET /files/{name} → application/pdf, or 404 when no document has that name. */
    static Reply file(Call c) {
        JsonObject doc = c.store.find("documents", "name", c.path("name"));
        return doc == null ? Reply.status(404, "文件不存在") : Reply.bytes("application/pdf", pdf(doc));
    }

    /** A minimal valid PDF with the document's number of pages, each showing its title and page number. */
    static byte[] pdf(JsonObject doc) {
        int pages = (int) Math.max(1, Store.num(doc, "pages", 1));
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        String title = Store.str(doc, "name").replaceAll("[^A-Za-z0-9 ._-]", "");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 720 Td (" + title + " page " + (i + 1) + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}

/*
 * Stand-in for the app's backend (not the real service): the user's electronic invoices and their
 * PDF files, and the invoice title templates.
 *
 * State used: "eInvoices" (InvoiceModel keys: order_no, invoice_no, real_amount, create_date,
 * status, url = a path on this server; plus user_id), "invoiceTitles" (InvoiceData keys: id, type
 * 1 ordinary / 2 special VAT, name, id_num, address, telephone, bank_name, bank_card; plus user_id).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class InvoiceApi {

    private InvoiceApi() {
    }

    public static void register(Routes r) {
        r.get("/api/invoice/list", InvoiceApi::list);
        r.get("/upload/invoice/{name}", InvoiceApi::pdf);
        r.action("GetInvoiceModelList", InvoiceApi::titles);
        r.action("AddInvoiceModel", InvoiceApi::saveTitle);
        r.action("UpdateInvoiceModel", InvoiceApi::saveTitle);
        r.action("DelInvoiceModel", InvoiceApi::deleteTitle);
    }

    /**
     * GET /api/invoice/list (userInfo, pageIndex, pageSize, keyword) → {Result, Msg, list:
     * InvoiceModel[]}: newest first; a keyword keeps the invoices whose order or invoice number
     * contains it. url is made absolute on this server.
     */
    static Reply list(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String keyword = c.str("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = c.store.all("eInvoices", i -> uid.equals(Store.str(i, "user_id"))
                && (keyword.isEmpty() || Store.str(i, "order_no").toLowerCase(Locale.ROOT).contains(keyword)
                || Store.str(i, "invoice_no").toLowerCase(Locale.ROOT).contains(keyword)));
        rows.sort(Comparator.comparing((JsonObject i) -> Store.str(i, "create_date")).reversed());
        JsonArray page = Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = 0; i < page.size(); i++) {
            JsonObject row = page.get(i).getAsJsonObject().deepCopy();
            row.addProperty("url", absolute(c, Store.str(row, "url")));
            out.add(row);
        }
        return Reply.ok("list", out);
    }

    /** The addresses of the order's invoices ("eInvoices" rows of that order_no with a url), absolute on this server. */
    static JsonArray urls(Call c, String orderNo) {
        JsonArray urls = new JsonArray();
        for (JsonObject i : c.store.all("eInvoices", i -> orderNo.equals(Store.str(i, "order_no")) && !Store.str(i, "url").isEmpty())) {
            urls.add(absolute(c, Store.str(i, "url")));
        }
        return urls;
    }

    private static String absolute(Call c, String url) {
        return url.startsWith("/") ? c.server.url() + url : url;
    }

    /** GET /upload/invoice/{name}: a one-page PDF naming the invoice (404 when no invoice has that file). */
    static Reply pdf(Call c) {
        String path = "/upload/invoice/" + c.path("name");
        JsonObject inv = c.store.find("eInvoices", "url", path);
        if (inv == null) {
            return Reply.status(404, "资源不存在");
        }
        String text = "Invoice " + Store.str(inv, "invoice_no");
        String stream = "BT /F1 18 Tf 40 100 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Reply.bytes("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** ashx GetInvoiceModelList (type, UserParam) → {Result, Msg, list: InvoiceData[]} of that type. */
    static Reply titles(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String type = c.str("type");
        return Reply.ok("list", Store.toArray(c.store.all("invoiceTitles",
                t -> uid.equals(Store.str(t, "user_id")) && type.equals(Store.str(t, "type")))));
    }

    /**
     * ashx AddInvoiceModel / UpdateInvoiceModel (id, type, name, id_num, address, telephone,
     * bankName, bankCard, UserParam) → {Result, Msg, list: InvoiceData}. A name is always needed; a
     * special VAT title (type 2) also needs the tax number, address, phone and bank.
     */
    static Reply saveTitle(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        int type = c.req.intParam("type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("发票类型错误");
        }
        if (c.str("name").trim().isEmpty()) {
            return Reply.fail("请填写发票抬头");
        }
        if (type == 2 && (c.str("id_num").trim().isEmpty() || c.str("address").trim().isEmpty()
                || c.str("telephone").trim().isEmpty() || c.str("bankName").trim().isEmpty() || c.str("bankCard").trim().isEmpty())) {
            return Reply.fail("专用发票需填写完整的税号、地址、电话和开户行信息");
        }
        String uid = Store.str(u, "id");
        boolean update = "UpdateInvoiceModel".equalsIgnoreCase(c.req.action());
        JsonObject row;
        if (update) {
            row = c.store.first("invoiceTitles", t -> uid.equals(Store.str(t, "user_id")) && c.str("id").equals(Store.str(t, "id")));
            if (row == null) {
                return Reply.fail("发票信息不存在");
            }
        } else {
            row = new JsonObject();
            row.addProperty("id", c.store.nextId("invoiceTitles", "id"));
            row.addProperty("user_id", Store.num(u, "id", 0));
            c.store.array("invoiceTitles").add(row);
        }
        row.addProperty("type", type);
        row.addProperty("name", c.str("name").trim());
        row.addProperty("id_num", c.str("id_num").trim());
        row.addProperty("address", c.str("address").trim());
        row.addProperty("telephone", c.str("telephone").trim());
        row.addProperty("bank_name", c.str("bankName").trim());
        row.addProperty("bank_card", c.str("bankCard").trim());
        return Reply.ok(update ? "修改成功" : "添加成功", "list", row.deepCopy());
    }

    /** ashx DelInvoiceModel (id, UserParam) → {Result, Msg}. */
    static Reply deleteTitle(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        JsonArray all = c.store.array("invoiceTitles");
        for (int i = 0; i < all.size(); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (uid.equals(Store.str(t, "user_id")) && c.str("id").equals(Store.str(t, "id"))) {
                all.remove(i);
                return Reply.ok("删除成功", "list", new JsonArray());
            }
        }
        return Reply.fail("发票信息不存在");
    }
}

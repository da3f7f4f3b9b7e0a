/*
 * Stand-in for the app's backend (not the real service): the message centre 消息:
 * the message types with their unread counts, the unread total and one type's messages, 10 a page.
 * The read receipt (POST /api/MessageCenter/SetRead) is TrackApi's.
 *
 * State used: "messageTypes" (type, title; in display order), "messages" (id, user_id, category –
 * the type of messageTypes –, type – the sub-type the app routes by, e.g. order_shangcheng,
 * consult_help_to_customer –, title, content, time, is_read, businessParams – a JSON text –,
 * eCommerce_share_link_action, eCommerce_share_link, androidRedirectUrl – a thank-you letter's
 * "/letter?id=…", served by letter –). ConsultApi adds consult_help messages, CartApi share_order ones.
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

public final class MessageApi {

    private static final int PAGE = 10;

    private MessageApi() {
    }

    public static void register(Routes r) {
        r.get("/api/MessageCenter/Types", MessageApi::types);
        r.get("/api/MessageCenter/GetUnReadMessagesCount", MessageApi::unread);
        r.get("/api/MessageCenter/List", MessageApi::list);
        r.get("/letter", MessageApi::letter);
    }

    /**
     * GET /letter (id, userInfo): the page of a thank-you letter (a message whose androidRedirectUrl
     * is "/letter?id=…"; the app opens it on its mall site with the user token): the user's message
     * of that id, addressed to the user, with its title, text and time.
     */
    static Reply letter(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.status(401, "请先登录");
        }
        JsonObject m = c.store.first("messages", o -> Store.str(o, "id").equals(c.str("id"))
                && Store.str(o, "user_id").equals(Store.str(u, "id")));
        if (m == null) {
            return Reply.status(404, "感谢信不存在");
        }
        return CatWebApi.page(200, Store.str(m, "title"), "<p>尊敬的" + CatWebApi.esc(Store.str(u, "user_name")) + "：</p><p>"
                + CatWebApi.esc(Store.str(m, "content")) + "</p><p>" + CatWebApi.esc(Store.str(m, "time")) + "</p>");
    }

    /** GET Types (userInfo) → {Result, Msg, Data: MessageModel[] {type, title, unReadCount}}. */
    static Reply types(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        JsonArray out = new JsonArray();
        for (JsonObject t : c.store.all("messageTypes", o -> true)) {
            String type = Store.str(t, "type");
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("title", Store.str(t, "title"));
            m.addProperty("unReadCount", c.store.all("messages", o -> uid.equals(Store.str(o, "user_id"))
                    && type.equals(Store.str(o, "category")) && !Store.bool(o, "is_read")).size());
            out.add(m);
        }
        return Reply.ok("Data", out);
    }

    /** GET GetUnReadMessagesCount (userInfo) → {Result, Msg, Data: the number of unread messages}. */
    static Reply unread(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        int n = c.store.all("messages", o -> uid.equals(Store.str(o, "user_id")) && !Store.bool(o, "is_read")).size();
        return Reply.ok("Data", new com.google.gson.JsonPrimitive(n));
    }

    /** GET List (userInfo, type, pageIndex) → {Result, Msg, Data{data: TypeMessageModel[], total}}, newest first. */
    static Reply list(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String type = c.str("type");
        if (c.store.find("messageTypes", "type", type) == null) {
            return Reply.fail("消息类型不存在");
        }
        List<JsonObject> rows = c.store.all("messages", o -> uid.equals(Store.str(o, "user_id")) && type.equals(Store.str(o, "category")));
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "time")).thenComparing(o -> Store.num(o, "id", 0)).reversed());
        JsonArray data = new JsonArray();
        for (com.google.gson.JsonElement e : Store.page(rows, c.req.intParam("pageIndex", 1), PAGE)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "type", "title", "content", "time", "businessParams",
                    "eCommerce_share_link", "androidRedirectUrl"}) {
                if (m.has(key)) {
                    out.addProperty(key, Store.str(m, key));
                }
            }
            out.addProperty("isRead", Store.bool(m, "is_read"));
            out.addProperty("eCommerce_share_link_action", Store.bool(m, "eCommerce_share_link_action"));
            data.add(out);
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("total", rows.size());
        return Reply.ok("Data", page);
    }

    /** Adds an unread message for a user (no-op for an unknown user). */
    static void post(Store s, String userId, String category, String type, String title, String content, String businessId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId("messages", "id"));
        m.addProperty("user_id", Long.parseLong(userId));
        m.addProperty("category", category);
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("time", LocalDateTime.now().format(RepairApi.TIME));
        m.addProperty("is_read", false);
        JsonObject params = new JsonObject();
        params.addProperty("id", businessId);
        m.addProperty("businessParams", params.toString());
        s.array("messages").add(m);
    }
}

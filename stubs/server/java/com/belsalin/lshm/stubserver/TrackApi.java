/*
 * Stand-in for the app's backend (not the real service): the analytics collector and
 * the read receipts. The click log (api/track) is in StartApi.
 *
 * State used: "analyticsMessages" (written: one row per message received, with the batch's
 * client_id and identities), "promotionReads" (user_id, article_id), "shareHistory" (id,
 * to_mobile, is_read), "messages" (id, user_id, is_read).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class TrackApi {

    private TrackApi() {
    }

    public static void register(Routes r) {
        r.post("/api/sdk/v2/batch_messages", TrackApi::batchMessages);
        r.post("/api/promotion/SetRead", TrackApi::promotionRead);
        r.post("/api/ShareHistory/SetRead", TrackApi::shareHistoryRead);
        r.post("/api/MessageCenter/SetRead", TrackApi::messageRead);
    }

    /**
     * POST /api/sdk/v2/batch_messages?token&client_id, JSON {request_id, write_key, send_ts,
     * sdk_type, sdk_version, identities[], messages[]}. The token must be the body's write_key
     * (else 401, which the SDK keeps queued). Each message is stored with the batch's client_id
     * and identities. Answer {Result, Msg, data{accepted}}.
     */
    static Reply batchMessages(Call c) {
        JsonObject batch;
        try {
            JsonElement e = JsonParser.parseString(c.req.bodyText());
            batch = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            batch = null;
        }
        if (batch == null || !batch.has("messages") || !batch.get("messages").isJsonArray()) {
            return Reply.status(400, "批量消息格式错误");
        }
        String token = c.str("token");
        if (token.isEmpty() || !token.equals(Store.str(batch, "write_key"))) {
            return Reply.status(401, "token 无效");
        }
        int accepted = 0;
        for (JsonElement m : batch.getAsJsonArray("messages")) {
            if (!m.isJsonObject()) {
                continue;
            }
            JsonObject row = m.getAsJsonObject().deepCopy();
            row.addProperty("client_id", c.str("client_id"));
            row.add("identities", Store.arr(batch, "identities").deepCopy());
            c.store.array("analyticsMessages").add(row);
            accepted++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("accepted", accepted);
        return Reply.ok("data", data);
    }

    /** POST /api/promotion/SetRead?userInfo&id → CommonBean; records the promotion as read by the user once. */
    static Reply promotionRead(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String id = c.str("id");
        if (c.store.first("promotionReads", r -> uid.equals(Store.str(r, "user_id"))
                && id.equals(Store.str(r, "article_id"))) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid);
            row.addProperty("article_id", id);
            c.store.array("promotionReads").add(row);
        }
        return Reply.ok(null, null);
    }

    /** POST /api/ShareHistory/SetRead?userInfo&id → CommonBean; marks a parts list shared to the user's mobile as read. */
    static Reply shareHistoryRead(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String mobile = Store.str(u, "mobile");
        return markRead(c, "shareHistory", s -> mobile.equals(Store.str(s, "to_mobile")));
    }

    /** POST /api/MessageCenter/SetRead?userInfo&id → CommonBean; marks one of the user's messages as read. */
    static Reply messageRead(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        return markRead(c, "messages", m -> uid.equals(Store.str(m, "user_id")));
    }

    private static Reply markRead(Call c, String collection, java.util.function.Predicate<JsonObject> mine) {
        String id = c.str("id");
        JsonObject row = c.store.first(collection, o -> id.equals(Store.str(o, "id")) && mine.test(o));
        if (row == null) {
            return Reply.fail("记录不存在");
        }
        row.addProperty("is_read", true);
        return Reply.ok(null, null);
    }
}

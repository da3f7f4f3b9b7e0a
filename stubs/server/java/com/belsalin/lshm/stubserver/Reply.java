/*
 * Stand-in for the app's backend (not the real service): one HTTP answer, and the response
 * envelopes the app's callers read: {Result, Msg} plus the payload under the key
 * the caller reads ("list", "Data" or "data"), or a body encoded as a whole with the app's DesUtils.
 */
package com.belsalin.lshm.stubserver;

import com.belsalin.lshm.utils.encryption.DesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {

    /** The text the app's HttpCallBack treats as "session gone": it logs the user out. */
    public static final String SESSION_LOST = "获取用户信息失败，请重新登录！!";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    private Reply(int status, String contentType, String body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body.getBytes(StandardCharsets.UTF_8);
    }

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Any JSON value as the whole body. */
    public static Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e));
    }

    /** {Result:1, Msg:msg} */
    public static JsonObject envelope(int result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        o.addProperty("Msg", msg == null ? "" : msg);
        return o;
    }

    /** {Result:1, Msg:"", key:payload} */
    public static Reply ok(String key, JsonElement payload) {
        return ok("", key, payload);
    }

    /** {Result:1, Msg:msg, key:payload}; key null gives only {Result, Msg}. */
    public static Reply ok(String msg, String key, JsonElement payload) {
        JsonObject o = envelope(1, msg);
        if (key != null) {
            o.add(key, payload);
        }
        return json(o);
    }

    /** {Result:1, Msg:"", key:null}: the key given with a JSON null (GSON leaves nulls out). */
    public static Reply okNull(String key) {
        String o = GSON.toJson(envelope(1, ""));
        return new Reply(200, "application/json; charset=utf-8", o.substring(0, o.length() - 1) + "," + GSON.toJson(key) + ":null}");
    }

    /** {Result:0, Msg:msg} */
    public static Reply fail(String msg) {
        return json(envelope(0, msg));
    }

    /** The answer to a user token that names no current user. */
    public static Reply sessionLost() {
        JsonObject o = envelope(0, SESSION_LOST);
        o.addProperty("msg", SESSION_LOST);
        return json(o);
    }

    /** The JSON encoded as a whole with the app's DesUtils (login and SMS answers). */
    public static Reply encoded(JsonObject o) {
        return new Reply(200, "text/plain; charset=utf-8", DesUtils.encrypt(GSON.toJson(o)));
    }

    public static Reply status(int status, String msg) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(envelope(0, msg)));
    }

    public static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }
}

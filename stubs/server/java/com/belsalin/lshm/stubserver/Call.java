/*
 * Stand-in for the app's backend (not the real service): what a handler gets for one request:
 * the parsed request, the path segments named in its route, the state, and the caller's identity
 * decoded from the user token with the app's own DesUtils.
 */
package com.belsalin.lshm.stubserver;

import com.belsalin.lshm.utils.encryption.DesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class Call {

    /** The names the app sends its user token under. */
    static final String[] TOKEN_NAMES = {"userInfo", "userinfo", "UserParam", "user_info", "UserInfo"};

    public final Request req;
    public final Store store;
    public final StubServer server;
    private final Map<String, String> pathParams;

    Call(Request req, Store store, StubServer server, Map<String, String> pathParams) {
        this.req = req;
        this.store = store;
        this.server = server;
        this.pathParams = pathParams;
    }

    /** A segment named {name} in the route's path template. */
    public String path(String name) {
        String v = pathParams.get(name);
        return v == null ? "" : v;
    }

    public String param(String name) {
        return req.param(name);
    }

    public String str(String name) {
        return req.str(name);
    }

    /** The first of the given parameter names that is present, else "". */
    public String firstParamOf(String... names) {
        String v = req.firstParam(names);
        return v == null ? "" : v;
    }

    /** The JSON object a DesUtils-encoded field holds, or null when absent or not decodable. */
    public static JsonObject decode(String encoded) {
        if (encoded == null || encoded.trim().isEmpty()) {
            return null;
        }
        try {
            String plain = DesUtils.decrypt(encoded.trim());
            if (plain == null) {
                return null;
            }
            JsonElement e = JsonParser.parseString(plain);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The raw user token (the first of the names the app uses), or "". */
    public String token() {
        String t = req.firstParam(TOKEN_NAMES);
        return t == null ? "" : t.trim();
    }

    /** True when no token was sent (the app sends "" when nobody is logged in). */
    public boolean guest() {
        return token().isEmpty();
    }

    /** The decoded token: {Mobile, UserId, VipCode} or {Mobile, UserId, UserName, ...}. */
    public JsonObject tokenData() {
        return decode(token());
    }

    /** The user the token names, or null (no token, not decodable, or no such user). */
    public JsonObject user() {
        return Users.fromToken(store, tokenData());
    }
}

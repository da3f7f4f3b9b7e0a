/*
 * Stand-in for the app's backend (not the real service): logging in with WeChat and binding
 * a WeChat identity to a mobile.
 *
 * State used: "wechatUsers" [{code, unionId, oneId, nickname, mobile}]: the WeChat users and the
 * auth code WeChat hands the app for each (SendAuth.Resp.code); "mobile" is the bound mobile ("" =
 * not bound yet, written by wechat_bind_mobile). "smsCodes" and "users" as in LoginApi.
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonObject;

public final class WeChatApi {

    private WeChatApi() {
    }

    public static void register(Routes r) {
        r.post("/api/user/wechat_auth", WeChatApi::auth);
        r.post("/api/user/wechat_bind_mobile", WeChatApi::bindMobile);
        r.post("/api/user/login", WeChatApi::login);
    }

    /** The RespBindWeChat answer {Result, Msg, data{dcnList, mobile, unionId, oneId}} of a WeChat user. */
    private static Reply identity(Call c, JsonObject w) {
        String mobile = Store.str(w, "mobile");
        JsonObject data = new JsonObject();
        data.add("dcnList", Store.toArray(mobile.isEmpty() ? java.util.List.<JsonObject>of() : Users.accounts(c.store, mobile)));
        data.addProperty("mobile", mobile);
        data.addProperty("unionId", Store.str(w, "unionId"));
        data.addProperty("oneId", Store.str(w, "oneId"));
        return Reply.ok("data", data);
    }

    /**
     * POST /api/user/wechat_auth (param = Des{Code}): the auth code WeChat returned to the app →
     * the WeChat user's identity, with the accounts of the bound mobile (mobile "" when unbound).
     */
    static Reply auth(Call c) {
        JsonObject p = Call.decode(c.firstParamOf("param", "Param"));
        String code = Store.str(p, "Code").trim();
        JsonObject w = code.isEmpty() ? null : c.store.find("wechatUsers", "code", code);
        return w == null ? Reply.fail("微信授权失败") : identity(c, w);
    }

    /**
     * POST /api/user/wechat_bind_mobile (param = Des{Code, Mobile, UnionId}): checks the SMS code,
     * binds the WeChat user to the mobile and answers its identity. The code stays valid: with
     * several accounts the app's account picker logs in with it (UserLogin), which uses it up.
     */
    static Reply bindMobile(Call c) {
        JsonObject p = Call.decode(c.firstParamOf("param", "Param"));
        String mobile = Store.str(p, "Mobile").trim();
        JsonObject w = c.store.find("wechatUsers", "unionId", Store.str(p, "UnionId").trim());
        if (w == null) {
            return Reply.fail("微信授权已失效，请重新授权");
        }
        if (!LoginApi.codeMatches(c.store, mobile, Store.str(p, "Code").trim())) {
            return Reply.fail("验证码错误");
        }
        w.addProperty("mobile", mobile);
        return identity(c, w);
    }

    /**
     * POST /api/user/login (param = Des{TpPassword, Mobile, UnionId, OneId}, CustomerCode, ...):
     * the mobile must be the one bound to the WeChat user; then answers as UserLogin (DES-encoded)
     * and uses up a code the binding left valid.
     */
    static Reply login(Call c) {
        JsonObject p = Call.decode(c.firstParamOf("param", "Param"));
        String mobile = Store.str(p, "Mobile").trim();
        JsonObject w = c.store.find("wechatUsers", "unionId", Store.str(p, "UnionId").trim());
        if (w == null || mobile.isEmpty() || !mobile.equals(Store.str(w, "mobile"))) {
            return Reply.encoded(Reply.envelope(0, "该微信未绑定此手机号"));
        }
        c.store.object("smsCodes").remove(mobile);
        return LoginApi.loggedIn(c, mobile);
    }
}

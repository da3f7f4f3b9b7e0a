/*
 * Stand-in for the app's backend (not the real service): the calls of the start flow and of
 * HomeActivity: session check, loading-page ad, version check, click log.
 *
 * State used: "users", "appVersion" {version_name, version_code, download_url, description,
 * is_force, update_inside}, "loadingPageUrl", "clickTracks" (written).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonObject;

public final class StartApi {

    private StartApi() {
    }

    public static void register(Routes r) {
        r.action("CheckUserInfoExpire", StartApi::checkUserInfoExpire);
        r.get("/api/app/v1/loading-page-url", StartApi::loadingPageUrl);
        r.get("/api/app/checkupdate/{platform}/{version}", StartApi::checkUpdate);
        r.get("/api/track/{type}/{id}", StartApi::track);
    }

    /**
     * ashx CheckUserInfoExpire (UserParam = {Mobile,UserId,UserName,HomeRegion,CustomerCode,ServiceAgent})
     * → CheckUserInfo {Result, Msg, list{Expire}}. Expire is 1 when the user's expire flag is set,
     * the user is gone, or the customer code the app holds is no longer one the user may use.
     */
    static Reply checkUserInfoExpire(Call c) {
        JsonObject token = Call.decode(c.str("UserParam"));
        if (token == null) {
            return Reply.fail("用户信息为空");
        }
        JsonObject u = Users.fromToken(c.store, token);
        boolean expire;
        if (u == null) {
            expire = true;
        } else {
            expire = Store.bool(u, "expire");
            String code = Store.str(token, "CustomerCode");
            if (!code.isEmpty() && !code.equals("null") && Users.accounts(c.store, Store.str(u, "mobile"))
                    .stream().noneMatch(a -> code.equals(Store.str(a, "CustomerCode")))) {
                expire = true;
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("Expire", expire ? 1 : 0);
        return Reply.ok(expire ? "您的个人信息有更新，请重新登录" : "", "list", list);
    }

    /** GET /api/app/v1/loading-page-url → {Result, Msg = the ad image path}. */
    static Reply loadingPageUrl(Call c) {
        String url = Store.str(c.store.root(), "loadingPageUrl");
        if (url.isEmpty()) {
            return Reply.fail("暂无广告");
        }
        return Reply.ok(url, "list", new com.google.gson.JsonArray());
    }

    /**
     * GET api/app/checkupdate/android/{version} → VersionUpdateBean {Result, Msg, data{version_code,
     * download_url, description, is_force, update_inside}}; Result 1 only when the published
     * version is newer than the one in the path.
     */
    static Reply checkUpdate(Call c) {
        JsonObject v = c.store.object("appVersion");
        JsonObject data = new JsonObject();
        data.addProperty("version_code", Store.num(v, "version_code", 0));
        data.addProperty("download_url", Store.str(v, "download_url"));
        data.addProperty("description", Store.str(v, "description"));
        data.addProperty("is_force", Store.bool(v, "is_force"));
        data.addProperty("update_inside", Store.bool(v, "update_inside"));
        boolean newer = compareVersions(Store.str(v, "version_name"), c.path("version")) > 0;
        JsonObject o = Reply.envelope(newer ? 1 : 0, newer ? "发现新版本" : "当前应用已经是最新版本");
        o.add("data", data);
        return Reply.json(o);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** GET api/track/{1|2}/{id} (1 = menu or button, 2 = banner) → CommonBean {Result, Msg}; logs the click. */
    static Reply track(Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("type", c.path("type"));
        row.addProperty("id", c.path("id"));
        JsonObject u = c.user();
        row.addProperty("user_id", u == null ? "" : Store.str(u, "id"));
        row.addProperty("appVersion", c.str("appVersion"));
        c.store.array("clickTracks").add(row);
        return Reply.ok(null, null);
    }
}

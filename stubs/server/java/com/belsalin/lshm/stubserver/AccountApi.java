/*
 * Stand-in for the app's backend (not the real service): what HomeActivity and the account tab
 * load for the logged-in user (the tab that offers log out and cancel account – both
 * are local to the app and send nothing), the avatar upload and the agreement pages.
 *
 * State used: "users" (mobile, is_pro_buyer, pre_load, session, avatar), "customers" (owner_user_id,
 * csr{csr_name, mobile}), "agreements" {key: {title, content}}, "avatars" {path: size} (written).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonObject;

public final class AccountApi {

    private AccountApi() {
    }

    public static void register(Routes r) {
        r.get("/api/User/RefreshUserInfo", AccountApi::refreshUserInfo);
        r.get("/api/my/csr", AccountApi::csr);
        r.get("/api/UserGrant/IsGrantor", AccountApi::isGrantor);
        r.action("UserUpdateHead", AccountApi::updateHead);
        r.action("GetAgreement", AccountApi::agreement);
    }

    /**
     * ashx UserUpdateHead (multipart: Avatar = image file, UserParam) → {Result, Msg, path}: keeps
     * the image under a new path in "avatars" {path: size} and sets the user's avatar to it.
     */
    static Reply updateHead(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        Request.FilePart file = c.req.files().stream().filter(f -> f.name.equals("Avatar")).findFirst().orElse(null);
        if (file == null || file.bytes.length == 0) {
            return Reply.fail("请选择头像图片");
        }
        String path = "/upload/avatar/" + Store.str(u, "id") + "-" + (c.store.object("avatars").size() + 1) + ".jpg";
        c.store.object("avatars").addProperty(path, file.bytes.length);
        u.addProperty("avatar", path);
        JsonObject o = Reply.envelope(1, "头像修改成功");
        o.addProperty("path", path);
        return Reply.json(o);
    }

    /**
     * ashx GetAgreement (type = AgreementEnum key) → {Result, Msg, list{title, content}}: the
     * agreement page of that key from "agreements" {key: {title, content (HTML)}}.
     */
    static Reply agreement(Call c) {
        JsonObject a = Store.obj(c.store.object("agreements"), c.str("type").trim());
        return a == null ? Reply.fail("暂无该协议内容") : Reply.ok("list", a);
    }

    /** GET /api/User/RefreshUserInfo (userInfo) → {Result, Msg, data{mobile, isProBuyer, preLoad}}. */
    static Reply refreshUserInfo(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", Store.str(u, "mobile"));
        data.addProperty("isProBuyer", Store.bool(u, "is_pro_buyer"));
        data.addProperty("preLoad", Store.bool(u, "pre_load"));
        return Reply.ok("data", data);
    }

    /** GET /api/my/csr (userinfo) → {Result, Msg, data{csr_name, mobile}}: the CSR of the session's customer. */
    static Reply csr(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject customer = Users.customer(c.store, Users.sessionCustomer(u));
        JsonObject csr = Store.obj(customer, "csr");
        JsonObject data = new JsonObject();
        data.addProperty("csr_name", Store.str(csr, "csr_name"));
        data.addProperty("mobile", Store.str(csr, "mobile"));
        return Reply.ok("data", data);
    }

    /** GET /api/UserGrant/IsGrantor (userinfo) → {Result, Msg, Data{isGrantor}}: the user owns a customer. */
    static Reply isGrantor(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        JsonObject data = new JsonObject();
        data.addProperty("isGrantor", c.store.first("customers", o -> uid.equals(Store.str(o, "owner_user_id"))) != null);
        return Reply.ok("Data", data);
    }
}

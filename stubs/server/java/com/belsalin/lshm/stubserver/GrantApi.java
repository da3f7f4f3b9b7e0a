/*
 * Stand-in for the app's backend (not the real service): a customer's owner authorizes other
 * users: grantees with a role, machines and an end date, and their login records.
 *
 * State used: "grants" (AuthorizationModel keys: Id, GrantorUserId, GrantorCustomerCode,
 * GranteeUserId, GranteeMobile, GranteeUserName, RoleCode, Eqmfsns "A,B,", StartDate, EndDate as
 * yyyy-MM-dd), "roles" (RoleCode, RoleName, menus[] = "homeMenu" names; their titles are what a
 * user reads), "devices" (CUNO, EQMFSN), "grantLoginRecords" (grantee_user_id, customer_code,
 * login_time).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GrantApi {

    /** 2025-01-02 or 2025年1月2日 (the form the app's date picker gives). */
    private static final Pattern DATE = Pattern.compile("^(\\d{4})(?:-|年)(\\d{1,2})(?:-|月)(\\d{1,2})日?");

    private GrantApi() {
    }

    public static void register(Routes r) {
        r.get("/api/UserGrant/GranteeList", GrantApi::granteeList);
        r.get("/api/UserGrant/RoleList", GrantApi::roleList);
        r.post("/api/UserGrant/Edit", GrantApi::edit);
        r.post("/api/UserGrant/Delete", GrantApi::delete);
        r.get("/api/UserGrant/GranteeLoginRecords", GrantApi::loginRecords);
    }

    /** The customer the user's session owns, or null (a grantee's session or no account). */
    static JsonObject ownCustomer(Store s, JsonObject u) {
        JsonObject c = Users.customer(s, Users.sessionCustomer(u));
        return c != null && Store.str(u, "id").equals(Store.str(c, "owner_user_id")) ? c : null;
    }

    /** GET /api/UserGrant/GranteeList (userInfo) → {Result, Msg, Data: AuthorizationModel[]} of the session's own customer. */
    static Reply granteeList(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject customer = ownCustomer(c.store, u);
        JsonArray out = new JsonArray();
        if (customer != null) {
            String code = Store.str(customer, "CustomerCode");
            for (JsonObject g : c.store.all("grants", g -> code.equals(Store.str(g, "GrantorCustomerCode")))) {
                JsonObject row = g.deepCopy();
                row.addProperty("RoleName", Store.str(c.store.find("roles", "RoleCode", Store.str(g, "RoleCode")), "RoleName"));
                row.addProperty("GrantorMobile", Store.str(u, "mobile"));
                row.addProperty("GrantorUserName", Store.str(u, "user_name"));
                out.add(row);
            }
        }
        return Reply.ok("Data", out);
    }

    /**
     * GET /api/UserGrant/RoleList (userInfo) → {Result, Msg, Data: RoleModel[]}; NavigationNames =
     * the titles (in "homeMenu") of the role's menus, as the role picker shows them.
     */
    static Reply roleList(Call c) {
        if (c.user() == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : c.store.all("roles", r -> true)) {
            JsonObject row = new JsonObject();
            row.addProperty("RoleCode", Store.str(r, "RoleCode"));
            row.addProperty("RoleName", Store.str(r, "RoleName"));
            StringBuilder menus = new StringBuilder();
            Store.arr(r, "menus").forEach(m -> {
                JsonObject menu = c.store.find("homeMenu", "name", m.getAsString());
                menus.append(menus.length() == 0 ? "" : "、").append(menu == null ? m.getAsString() : Store.str(menu, "title"));
            });
            row.addProperty("NavigationNames", menus.toString());
            out.add(row);
        }
        return Reply.ok("Data", out);
    }

    /**
     * POST /api/UserGrant/Edit (userInfo, GranteeMobile, GranteeUserName, RoleCode, Eqmfsns, EndDate,
     * Id) → {Result, Msg}: no Id adds a grantee to the session's own customer, an Id changes that
     * grant. Checks the mobile, the role, that every serial is the customer's, and the end date.
     */
    static Reply edit(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject customer = ownCustomer(c.store, u);
        if (customer == null) {
            return Reply.fail("只有设备所有人可以授权");
        }
        String code = Store.str(customer, "CustomerCode");
        String mobile = c.str("GranteeMobile").trim();
        String name = c.str("GranteeUserName").trim();
        if (!LoginApi.MOBILE.matcher(mobile).matches()) {
            return Reply.fail("请输入正确的手机号码");
        }
        if (mobile.equals(Store.str(u, "mobile"))) {
            return Reply.fail("不能授权给自己");
        }
        if (name.isEmpty()) {
            return Reply.fail("请输入被授权人的姓名");
        }
        if (c.store.find("roles", "RoleCode", c.str("RoleCode")) == null) {
            return Reply.fail("请选择授权人角色");
        }
        StringBuilder serials = new StringBuilder();
        for (String s : c.str("Eqmfsns").split(",")) {
            String serial = s.trim();
            if (serial.isEmpty()) {
                continue;
            }
            if (c.store.first("devices", d -> code.equals(Store.str(d, "CUNO")) && serial.equals(Store.str(d, "EQMFSN"))) == null) {
                return Reply.fail("设备" + serial + "不属于当前客户");
            }
            serials.append(serial).append(',');
        }
        if (serials.length() == 0) {
            return Reply.fail("请选择授权设备");
        }
        LocalDate end = parseDate(c.str("EndDate"));
        if (end == null) {
            return Reply.fail("请设置授权有效时间段");
        }
        if (end.isBefore(LocalDate.now())) {
            return Reply.fail("截止日期不能小于当前时间");
        }
        String id = c.str("Id").trim();
        JsonObject grant;
        if (id.isEmpty()) {
            if (c.store.first("grants", g -> code.equals(Store.str(g, "GrantorCustomerCode"))
                    && mobile.equals(Store.str(g, "GranteeMobile"))) != null) {
                return Reply.fail("该手机号已被授权");
            }
            grant = new JsonObject();
            grant.addProperty("Id", String.valueOf(c.store.nextId("grants", "Id")));
            grant.addProperty("GrantorUserId", Store.str(u, "id"));
            grant.addProperty("GrantorCustomerCode", code);
            grant.addProperty("GranteeMobile", mobile);
            grant.addProperty("StartDate", LocalDate.now().toString());
            c.store.array("grants").add(grant);
        } else {
            grant = c.store.first("grants", g -> id.equals(Store.str(g, "Id")) && code.equals(Store.str(g, "GrantorCustomerCode")));
            if (grant == null) {
                return Reply.fail("授权记录不存在");
            }
        }
        JsonObject grantee = Users.byMobile(c.store, Store.str(grant, "GranteeMobile"));
        grant.addProperty("GranteeUserId", grantee == null ? 0 : Store.num(grantee, "id", 0));
        grant.addProperty("GranteeUserName", name);
        grant.addProperty("RoleCode", c.str("RoleCode"));
        grant.addProperty("Eqmfsns", serials.toString());
        grant.addProperty("EndDate", end.toString());
        return Reply.ok("保存成功", null, null);
    }

    /** POST /api/UserGrant/Delete (userInfo, Id) → {Result, Msg}: only a grant of the session's own customer. */
    static Reply delete(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject customer = ownCustomer(c.store, u);
        String code = customer == null ? "" : Store.str(customer, "CustomerCode");
        JsonArray all = c.store.array("grants");
        for (int i = 0; i < all.size(); i++) {
            JsonObject g = all.get(i).getAsJsonObject();
            if (!code.isEmpty() && code.equals(Store.str(g, "GrantorCustomerCode")) && c.str("Id").equals(Store.str(g, "Id"))) {
                all.remove(i);
                return Reply.ok("删除成功", null, null);
            }
        }
        return Reply.fail("授权记录不存在");
    }

    /**
     * GET /api/UserGrant/GranteeLoginRecords (userInfo, granteeUserId, pageIndex, pageSize) →
     * {Result, Msg, Data: ["yyyy-MM-dd HH:mm:ss", …]}: the grantee's logins to the session's own
     * customer, newest first.
     */
    static Reply loginRecords(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        JsonObject customer = ownCustomer(c.store, u);
        String code = customer == null ? "" : Store.str(customer, "CustomerCode");
        String grantee = c.str("granteeUserId");
        List<JsonObject> rows = c.store.all("grantLoginRecords", r -> !code.isEmpty()
                && code.equals(Store.str(r, "customer_code")) && grantee.equals(Store.str(r, "grantee_user_id")));
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "login_time")).reversed());
        JsonArray out = new JsonArray();
        Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 10))
                .forEach(r -> out.add(Store.str(r.getAsJsonObject(), "login_time")));
        return Reply.ok("Data", out);
    }

    static LocalDate parseDate(String s) {
        Matcher m = DATE.matcher(s.trim());
        if (!m.find()) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }
}

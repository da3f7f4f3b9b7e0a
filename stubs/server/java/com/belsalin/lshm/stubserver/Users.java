/*
 * Stand-in for the app's backend (not the real service): users, their customer accounts and
 * sessions, computed from the state.
 *
 * State used: "users" (UserModel field names plus the server's own keys vip_code, is_csr, expire,
 * is_pro_buyer, pre_load, session), "customers" (CustomerCode, CustomerName, GenericDCN,
 * owner_user_id, csr{csr_name,mobile}), "grants" (AuthorizationModel field names: a grantor's
 * customer opened to a grantee's mobile with a role), "roles" (RoleCode, RoleName, menus[] = the
 * home-menu names the role may open).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Users {

    /** Keys of a user row that are the server's own and not sent as UserInfo. */
    static final Set<String> SERVER_KEYS = new HashSet<>(Arrays.asList(
            "vip_code", "is_csr", "expire", "is_pro_buyer", "pre_load", "session"));

    private Users() {
    }

    public static JsonObject byMobile(Store s, String mobile) {
        return s.find("users", "mobile", mobile);
    }

    public static JsonObject byId(Store s, String id) {
        return s.find("users", "id", id);
    }

    /**
     * The user a decoded token names: UserId and Mobile must match one user; a VipCode in the
     * token (the value the login answer gave) must be that user's.
     */
    public static JsonObject fromToken(Store s, JsonObject token) {
        if (token == null) {
            return null;
        }
        String id = Store.str(token, "UserId");
        String mobile = Store.str(token, "Mobile");
        JsonObject u = byId(s, id);
        if (u == null || !mobile.equals(Store.str(u, "mobile"))) {
            return null;
        }
        String vip = Store.str(token, "VipCode");
        if (!vip.isEmpty() && !vip.equals(Store.str(u, "vip_code"))) {
            return null;
        }
        return u;
    }

    public static JsonObject customer(Store s, String code) {
        return s.find("customers", "CustomerCode", code);
    }

    /** A grant counts until the day after its EndDate (yyyy-MM-dd; empty = no end). */
    static boolean grantInForce(JsonObject g) {
        String end = Store.str(g, "EndDate");
        if (end.length() < 10) {
            return true;
        }
        try {
            return !LocalDate.now().isAfter(LocalDate.parse(end.substring(0, 10)));
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** The grant that opens a customer to this mobile, or null. */
    public static JsonObject grantFor(Store s, String mobile, String customerCode) {
        return s.first("grants", g -> mobile.equals(Store.str(g, "GranteeMobile"))
                && customerCode.equals(Store.str(g, "GrantorCustomerCode")) && grantInForce(g));
    }

    /**
     * The customer accounts a mobile may log in to, as AccountModel rows {CustomerCode, UserName}:
     * the customers its user owns, then those granted to the mobile.
     */
    public static List<JsonObject> accounts(Store s, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        JsonObject u = byMobile(s, mobile);
        if (u != null) {
            String uid = Store.str(u, "id");
            for (JsonObject c : s.all("customers", c -> uid.equals(Store.str(c, "owner_user_id")))) {
                if (seen.add(Store.str(c, "CustomerCode"))) {
                    out.add(account(c));
                }
            }
        }
        for (JsonObject g : s.all("grants", g -> mobile.equals(Store.str(g, "GranteeMobile")) && grantInForce(g))) {
            JsonObject c = customer(s, Store.str(g, "GrantorCustomerCode"));
            if (c != null && seen.add(Store.str(c, "CustomerCode"))) {
                out.add(account(c));
            }
        }
        return out;
    }

    private static JsonObject account(JsonObject c) {
        JsonObject a = new JsonObject();
        a.addProperty("CustomerCode", Store.str(c, "CustomerCode"));
        a.addProperty("UserName", Store.str(c, "CustomerName"));
        return a;
    }

    /** The customer code the user's last login chose ("" for none). */
    public static String sessionCustomer(JsonObject u) {
        return Store.str(Store.obj(u, "session"), "CustomerCode");
    }

    /** The grant the current session runs under, or null when the user logged in to an own customer. */
    public static JsonObject sessionGrant(Store s, JsonObject u) {
        String code = sessionCustomer(u);
        if (code.isEmpty()) {
            return null;
        }
        JsonObject c = customer(s, code);
        if (c != null && Store.str(u, "id").equals(Store.str(c, "owner_user_id"))) {
            return null;
        }
        return grantFor(s, Store.str(u, "mobile"), code);
    }

    /** The UserInfo object of the login answer: the user row minus the server's keys, with the chosen customer code. */
    public static JsonObject userInfo(JsonObject u, String customerCode) {
        JsonObject info = new JsonObject();
        for (String k : u.keySet()) {
            if (!SERVER_KEYS.contains(k)) {
                JsonElement v = u.get(k);
                info.add(k, v.deepCopy());
            }
        }
        info.addProperty("customer_code", customerCode);
        return info;
    }

    /** A new user for a mobile that logs in the first time (registration by SMS login). */
    public static JsonObject register(Store s, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", s.nextId("users", "id"));
        u.addProperty("user_name", mobile);
        u.addProperty("mobile", mobile);
        u.addProperty("avatar", "");
        u.addProperty("nick_name", "");
        u.addProperty("reg_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        u.addProperty("vip_code", "V" + Math.abs((mobile + System.nanoTime()).hashCode()));
        u.addProperty("is_csr", 0);
        u.addProperty("expire", false);
        s.array("users").add(u);
        return u;
    }
}

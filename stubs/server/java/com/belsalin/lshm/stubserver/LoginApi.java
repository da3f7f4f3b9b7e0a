/*
 * Stand-in for the app's backend (not the real service): logging in with phone + SMS code
 * and switching the customer account (account tab).
 *
 * Flow: UserVerifySmscode issues a 6-digit code for the mobile (kept in "smsCodes" {mobile:
 * {code, CodeType, issued_at}}, readable through StubServer.smsCode); /api/User/CustomerCodes
 * checks that code and lists the customer accounts; UserLogin checks it again, opens the session
 * on the chosen account and uses the code up. A mobile without a user becomes one at its first
 * login (it has no customer account yet). UserLogin without a code is the account switch: it needs
 * the user token of the same mobile instead.
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.regex.Pattern;

public final class LoginApi {

    /** A mainland mobile number: 11 digits, 1 then 3-9 (what a carrier can deliver an SMS to). */
    static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    public static void register(Routes r) {
        r.action("UserVerifySmscode", LoginApi::verifySmsCode);
        r.get("/api/User/CustomerCodes", LoginApi::customerCodes);
        r.action("UserLogin", LoginApi::userLogin);
    }

    /**
     * ashx UserVerifySmscode (Param = Des{Mobile, CodeType}) → Des{Result, Msg}: issues a new code
     * for the mobile (replacing an older one).
     */
    static Reply verifySmsCode(Call c) {
        JsonObject p = Call.decode(c.str("Param"));
        if (p == null) {
            return Reply.encoded(Reply.envelope(0, "参数错误"));
        }
        String mobile = Store.str(p, "Mobile").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.encoded(Reply.envelope(0, "请输入正确的手机号码"));
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("CodeType", Store.num(p, "CodeType", 0));
        entry.addProperty("issued_at", System.currentTimeMillis());
        c.store.object("smsCodes").add(mobile, entry);
        return Reply.encoded(Reply.envelope(1, "发送成功"));
    }

    static boolean codeMatches(Store s, String mobile, String code) {
        JsonObject entry = Store.obj(s.object("smsCodes"), mobile);
        return entry != null && !code.isEmpty() && code.equals(Store.str(entry, "code"));
    }

    /**
     * GET /api/User/CustomerCodes (mobile, code) → {Result, Msg, Data: AccountModel[]}. With a code
     * it must be the one issued to the mobile; without one (the account tab) the accounts are listed.
     */
    static Reply customerCodes(Call c) {
        String mobile = c.str("mobile").trim();
        String code = c.str("code").trim();
        if (!code.isEmpty() && !codeMatches(c.store, mobile, code)) {
            return Reply.fail("验证码错误");
        }
        List<JsonObject> accounts = Users.accounts(c.store, mobile);
        return Reply.ok("Data", Store.toArray(accounts));
    }

    /**
     * ashx UserLogin (Param = Des{Mobile, Code, TpPassword, ...}, platform, APIVersion, CustomerCode
     * [, userInfo]) → Des{Result, Msg, UserInfo{UserModel fields}, CustomerID, CustomerName,
     * GenericDCN, VipCode, IsCSR[, UserGrantor{user_name, mobile}]}.
     */
    static Reply userLogin(Call c) {
        JsonObject p = Call.decode(c.firstParamOf("Param", "param"));
        if (p == null) {
            return Reply.encoded(Reply.envelope(0, "参数错误"));
        }
        String mobile = Store.str(p, "Mobile").trim();
        String code = Store.str(p, "Code").trim();
        JsonObject u = Users.byMobile(c.store, mobile);
        if (code.isEmpty()) {
            JsonObject current = c.user();
            if (current == null || current != u) {
                return Reply.encoded(Reply.envelope(0, "请输入验证码"));
            }
        } else if (!codeMatches(c.store, mobile, code)) {
            return Reply.encoded(Reply.envelope(0, "验证码错误"));
        }
        if (!code.isEmpty()) {
            c.store.object("smsCodes").remove(mobile);
        }
        return loggedIn(c, mobile);
    }

    /**
     * Opens the session of {@code mobile} on the request's CustomerCode (registering a new
     * mobile) and answers as UserLogin does. Shared with the WeChat login (/api/user/login).
     */
    static Reply loggedIn(Call c, String mobile) {
        JsonObject u = Users.byMobile(c.store, mobile);
        String customerCode = c.str("CustomerCode").trim();
        if (!customerCode.isEmpty()) {
            String cc = customerCode;
            if (Users.accounts(c.store, mobile).stream().noneMatch(a -> cc.equals(Store.str(a, "CustomerCode")))) {
                return Reply.encoded(Reply.envelope(0, "该手机号下没有此客户代码"));
            }
        }
        if (u == null) {
            u = Users.register(c.store, mobile);
        }
        JsonObject session = new JsonObject();
        session.addProperty("CustomerCode", customerCode);
        session.addProperty("platform", c.str("platform"));
        session.addProperty("login_at", System.currentTimeMillis());
        u.add("session", session);
        u.addProperty("expire", false);

        JsonObject customer = customerCode.isEmpty() ? null : Users.customer(c.store, customerCode);
        JsonObject o = Reply.envelope(1, "登录成功");
        o.add("UserInfo", Users.userInfo(u, customerCode));
        o.addProperty("CustomerID", customerCode);
        o.addProperty("CustomerName", Store.str(customer, "CustomerName"));
        o.addProperty("GenericDCN", Store.str(customer, "GenericDCN"));
        o.addProperty("VipCode", Store.str(u, "vip_code"));
        o.addProperty("IsCSR", Store.num(u, "is_csr", 0));
        JsonObject grant = Users.sessionGrant(c.store, u);
        if (grant != null) {
            JsonObject owner = Users.byId(c.store, Store.str(customer, "owner_user_id"));
            JsonObject grantor = new JsonObject();
            grantor.addProperty("user_name", Store.str(owner, "user_name"));
            grantor.addProperty("mobile", Store.str(owner, "mobile"));
            o.add("UserGrantor", grantor);
        }
        return Reply.encoded(o);
    }
}

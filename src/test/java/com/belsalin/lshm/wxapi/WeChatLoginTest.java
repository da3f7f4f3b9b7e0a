/*
 * Robolectric tests of WeChat login and of binding WeChat to a phone. loginWithWeChat() goes from
 * home to LoginActivity, ticks the agreement and taps WeChat login. It then sends WeChat's
 * SendAuth answer to the app's own package through MMessageActV2, the way the WeChat client would.
 * The code in the answer decides the path: a code tied to several customers opens an account
 * picker, an unbound code opens BindWeChatActivity, and a null code cancels. Results are checked
 * through the logged-in UserManager model and the server's request log and wechatUsers rows.
 */
package com.belsalin.lshm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.activity.BindWeChatActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with WeChat and binding WeChat to a phone: WeChat's answer reaches the app's WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** Home → 消息 tab → LoginActivity → agreement ticked, 微信登录; then WeChat answers with {@code code} (null: the user cancelled). */
    private Activity loginWithWeChat(String code) {
        ((AHBottomNavigation) TestUsers.home(app).findViewById(R.id.bottom_navigation_bar)).setCurrentItem(1);
        // run(0) returns the screen in front right away, the LoginActivity opened by tab 1.
        LoginActivity login = (LoginActivity) app.run(0);
        ((AnimCheckBox) login.findViewById(R.id.cb_agree)).performClick();
        // The agreement box is ticked first, before WeChat login is tapped.
        login.findViewById(R.id.btn_login_by_chatwith).performClick();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // A null code stands for the user cancelling: ERR_USER_CANCEL is sent instead of ERR_OK.
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        resp.state = "wechat_login_lsh";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // toBundle fills the response fields, and the token key is added beside them in the same
        // bundle.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = bundle;
        // The message is sent to the app's own package, so it reaches WXEntryActivity, which
        // handles the answer.
        MMessageActV2.send(login, args);
        // Returns the screen in front 300 ms after the answer was delivered.
        return app.run(300);
    }

    @Test
    public void boundWeChatLogsInWithThePickedAccount() {
        // This code belongs to a WeChat account bound to two customers, so a dialog with a
        // recyclerView lists both; the wait lasts until that list exists.
        loginWithWeChat("wx-code-2002");
        app.runUntil(() -> AppRunner.dialog() != null && AppRunner.dialog().findViewById(R.id.recyclerView) != null);
        assertTrue(app.screen(), app.screen().contains("C20001") && app.screen().contains("C20002"));

        // Picking row 0 logs in as C20001, and the login request carries that customer code.
        TestUsers.pickAccount(app, 0);

        assertEquals(HomeActivity.class, app.front().getClass());
        assertEquals("C20001", UserManager.get().getUserModel().getCustomerID());
        assertEquals("C20001", server.requests("/api/user/login").get(0).str("CustomerCode"));
    }

    @Test
    public void cancelledAuthorizationStaysOnTheLoginScreen() {
        assertEquals(LoginActivity.class, loginWithWeChat(null).getClass());
        // After a cancel, the auth code is never sent, and no user is logged in.
        assertTrue(server.requests("/api/user/wechat_auth").isEmpty());
        assertTrue(UserManager.get().getUserModel() == null);
    }

    @Test
    public void unboundWeChatBindsAPhoneThenLogsIn() {
        // This code has no bound phone, so the app moves on to BindWeChatActivity.
        loginWithWeChat("wx-code-3003");
        Activity bind = app.runUntil(() -> app.front() instanceof BindWeChatActivity);
        assertEquals(BindWeChatActivity.class, bind.getClass());

        ((EditText) bind.findViewById(R.id.login_name)).setText(TestUsers.ONE_ACCOUNT);
        bind.findViewById(R.id.login_send_verification).performClick();
        // Waits until the server has issued an SMS code for the phone, then types that code.
        app.runUntil(() -> server.smsCode(TestUsers.ONE_ACCOUNT) != null);
        ((EditText) bind.findViewById(R.id.login_password)).setText(server.smsCode(TestUsers.ONE_ACCOUNT));
        bind.findViewById(R.id.btn_login_by_chatwith).performClick();

        assertEquals(HomeActivity.class, app.runUntil(() -> app.front() instanceof HomeActivity).getClass());
        assertEquals("C10001", UserManager.get().getUserModel().getCustomerID());
        // Binding stores the phone on the wechatUsers row with unionId wx-union-3003.
        assertEquals(TestUsers.ONE_ACCOUNT, server.read(s -> s.find("wechatUsers", "unionId", "wx-union-3003")).get("mobile").getAsString());
    }

    /** Binding a phone with two accounts, the picker logs in with the same code. */
    @Test
    public void bindingAPhoneWithTwoAccountsLogsInWithThePickedOne() {
        loginWithWeChat("wx-code-3003");
        Activity bind = app.runUntil(() -> app.front() instanceof BindWeChatActivity);
        ((EditText) bind.findViewById(R.id.login_name)).setText(TestUsers.TWO_ACCOUNTS);
        bind.findViewById(R.id.login_send_verification).performClick();
        app.runUntil(() -> server.smsCode(TestUsers.TWO_ACCOUNTS) != null);
        ((EditText) bind.findViewById(R.id.login_password)).setText(server.smsCode(TestUsers.TWO_ACCOUNTS));
        bind.findViewById(R.id.btn_login_by_chatwith).performClick();
        app.runUntil(() -> AppRunner.dialog() != null && AppRunner.dialog().findViewById(R.id.recyclerView) != null);

        // Row 1 of the picker is customer C20002, which becomes the logged-in customer.
        TestUsers.pickAccount(app, 1);

        assertEquals(HomeActivity.class, app.runUntil(() -> app.front() instanceof HomeActivity).getClass());
        assertEquals("C20002", UserManager.get().getUserModel().getCustomerID());
    }
}

/*
 * Robolectric tests of SMS-code login. openLogin reaches LoginActivity as a guest by selecting a
 * home tab that needs a login, TestUsers.requestCode and submit fill in the form, and StubServer
 * issues the codes and records the UserVerifySmscode, UserLogin and CustomerCodes requests. A
 * successful login lands on HomeActivity with UserManager holding the account's UserModel.
 * Failures are checked by their toast and by requests that never reach the server.
 */
package com.belsalin.lshm.modules.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone + SMS code on LoginActivity, reached from a login-gated home tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit builds a new instance for each test, so each test drives its own AppRunner.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** Home → 消息 tab (needs a login) → LoginActivity. */
    private LoginActivity openLogin() {
        ((AHBottomNavigation) TestUsers.home(app).findViewById(R.id.bottom_navigation_bar)).setCurrentItem(1);
        // run(0) returns the activity now in front, which the login gate is expected to have
        // opened.
        return (LoginActivity) app.run(0);
    }

    @Test
    public void smsCodeLogsTheOnlyAccountIn() {
        LoginActivity login = openLogin();
        TestUsers.requestCode(login, app, TestUsers.ONE_ACCOUNT);
        assertTrue(ShadowToast.showedToast("发送成功"));
        // After sending, the send button counts down, so its text ends with 秒.
        assertTrue(((TextView) login.findViewById(R.id.login_send_verification)).getText().toString().endsWith("秒"));

        // The code the stub server issued for this mobile.
        String code = server.smsCode(TestUsers.ONE_ACCOUNT);
        TestUsers.submit(login, app, code);

        assertEquals(HomeActivity.class, app.front().getClass());
        assertTrue(ShadowToast.showedToast("登录成功!"));
        UserModel user = UserManager.get().getUserModel();
        assertEquals(TestUsers.ONE_ACCOUNT, user.getMobile());
        assertEquals("C10001", user.getCustomerID());
        assertEquals("华东示例工程机械有限公司", user.getCustomerName());
        // The UserLogin Param field is DES-encrypted JSON; it is decrypted and parsed to check the
        // code that was sent.
        JsonObject body = JsonParser.parseString(DesUtils.decrypt(server.requests("UserLogin").get(0).str("Param"))).getAsJsonObject();
        assertEquals(code, body.get("Code").getAsString());
        // The customer code is sent as its own plain field next to the encrypted Param.
        assertEquals("C10001", server.requests("UserLogin").get(0).str("CustomerCode"));
        // The server keeps no code for this mobile once the login has used it.
        assertNull(server.smsCode(TestUsers.ONE_ACCOUNT));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndTheButtonWorksAgain() {
        LoginActivity login = openLogin();
        TestUsers.requestCode(login, app, TestUsers.ONE_ACCOUNT);
        // A code the server rejects.
        TestUsers.submit(login, app, "000000");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(login, app.front());
        // The login button is enabled again after the failed attempt.
        assertTrue(login.findViewById(R.id.user_login_row).isEnabled());
        assertNull(UserManager.get().getUserModel());

        app.click("重新加载");                                          // the retry page over the form leads back to it
        // The issued code still works after one wrong attempt.
        TestUsers.submit(login, app, server.smsCode(TestUsers.ONE_ACCOUNT));
        assertEquals(HomeActivity.class, app.front().getClass());
    }

    @Test
    public void badPhoneOrUntickedAgreementSendsNothing() {
        LoginActivity login = openLogin();
        // A ten-digit number and an eleven-digit one starting with 12 are both refused before any
        // request is made.
        TestUsers.requestCode(login, app, "1380000000");
        TestUsers.requestCode(login, app, "12000000000");
        assertEquals("请输入正确的手机号码....", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("UserVerifySmscode").isEmpty());

        TestUsers.requestCode(login, app, TestUsers.ONE_ACCOUNT);
        ((TextView) login.findViewById(R.id.login_password)).setText(server.smsCode(TestUsers.ONE_ACCOUNT));
        login.findViewById(R.id.user_login_row).performClick();
        assertEquals("请勾选管理声明后进行登录", ShadowToast.getTextOfLatestToast());
        // Login stops before the customer codes are fetched.
        assertTrue(server.requests("/api/User/CustomerCodes").isEmpty());
    }

    @Test
    public void severalAccountsShowThePicker() {
        LoginActivity login = openLogin();
        TestUsers.requestCode(login, app, TestUsers.TWO_ACCOUNTS);
        TestUsers.submit(login, app, server.smsCode(TestUsers.TWO_ACCOUNTS));
        // With two accounts on one mobile, both customer codes are listed for the user to choose
        // from.
        assertTrue(app.screen(), app.screen().contains("C20001") && app.screen().contains("C20002"));

        // Index 1 picks the second listed account, C20002.
        TestUsers.pickAccount(app, 1);

        assertEquals(HomeActivity.class, app.front().getClass());
        assertEquals("C20002", UserManager.get().getUserModel().getCustomerID());
        assertEquals("北方示例建设集团", UserManager.get().getUserModel().getCustomerName());
    }

    @Test
    public void newMobileWithoutMachinesIsAskedToCall() {
        LoginActivity login = openLogin();
        TestUsers.requestCode(login, app, "13512345678");
        TestUsers.submit(login, app, server.smsCode("13512345678"));
        // A mobile with no machines is prompted instead of being logged straight in.
        assertTrue(app.screen(), app.screen().contains("您的手机号暂未查找到相应的机具信息"));

        app.click("忽略");

        assertEquals(HomeActivity.class, app.run(300).getClass());
        // After 忽略 the user is logged in with an empty customer id.
        assertEquals("", UserManager.get().getUserModel().getCustomerID());
        // The server now holds a user record for the new mobile.
        assertEquals("13512345678", server.user("13512345678").get("mobile").getAsString());
    }
}

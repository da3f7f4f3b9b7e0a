package com.belsalin.lshm.modules.aboutme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belsalin.lshm.App;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.login.activity.WelcomeActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account tab (MeCatUiFragment): J14 summary, J16 call my CSR, J18 switch account, J19 log out, J20 cancel account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    private final AppRunner app = new AppRunner();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start().useAsAppBackend();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) app.front().findViewById(id)).getText().toString();
    }

    private String screen() {
        AppRunner.layout(app.front().getWindow().getDecorView());
        return app.screen();
    }

    @Test
    public void summaryShowsTheAccountAndMyCsr() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        assertEquals("华东示例工程机械有限公司", text(R.id.tv_user_name));
        assertEquals("C10001", text(R.id.tv_customer_code));
        assertEquals(TestUsers.ONE_ACCOUNT, text(R.id.tv_phone));
        String screen = screen();
        assertTrue(screen, screen.contains("我的客服代表   陈静"));
        assertTrue(screen, screen.contains("我的授权"));
        assertEquals(1, App.accountData.size());
    }

    @Test
    public void logOutDeletesTheUserAndOpensLogin() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.menu(app, "退出登录");
        assertTrue(app.screen(), app.screen().contains("确定退出登录吗？"));
        app.click("确定");

        assertEquals(LoginActivity.class, app.run(300).getClass());
        assertNull(UserManager.get().getUserModel());
    }

    @Test
    public void cancelAccountWipesTheUserAndRestarts() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.menu(app, "注销账号");
        app.click("确定");

        assertEquals(WelcomeActivity.class, app.run(300).getClass());
        assertNull(UserManager.get().getUserModel());
        assertTrue(SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).getBooleanContent("FIRST_LOGIN", "isFirst", false));
    }
}

/*
 * Logs in, moves to tab 4 and confirms the home screen stays open while the session is valid, then
 * marks the account expired on the stub server and moves to tab 0. That tab change makes
 * HomeActivity check the session, which should land on the login screen with the stored user
 * cleared and the re-login toast shown.
 */
package com.belsalin.lshm.modules.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** HomeActivity checks the session (CheckUserInfoExpire) on every tab tap. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void expiredSessionDeletesTheUserAndAsksForALogin() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        AHBottomNavigation tabs = app.front().findViewById(R.id.bottom_navigation_bar);
        tabs.setCurrentItem(4);
        app.run(300);
        assertEquals(HomeActivity.class, app.front().getClass());

        // The expiry is set only after the first tab change, so only the second tap meets an
        // expired session.
        server.setExpire(TestUsers.ONE_ACCOUNT, true);
        tabs.setCurrentItem(0);

        assertEquals(LoginActivity.class, app.runUntil(() -> app.front() instanceof LoginActivity).getClass());
        assertNull(UserManager.get().getUserModel());
        assertTrue(ShadowToast.showedToast("您的个人信息有更新，请重新登录"));
    }
}

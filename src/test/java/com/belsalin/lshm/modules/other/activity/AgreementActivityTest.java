/*
 * Tests the update check on the about screen. openAbout() opens the Me tab for one account, picks
 * the "关于" menu entry and checks that it reached AgreementActivity. publish() rewrites the
 * server's appVersion record, so the next check finds a newer version, forced or not. A test that
 * skips publish() leaves the record unchanged and gets the "latest version" toast.
 */
package com.belsalin.lshm.modules.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 检查更新 on the about screen: the app's own update dialog. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    private Activity about;

    @Before
    public void openAbout() throws Exception {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        about = MeTab.menu(app, "关于");
        assertEquals(AgreementActivity.class, about.getClass());
    }

    @Test
    public void newerVersionShowsItsDescription() {
        // publish() must run before the click, since the check reads appVersion only when it is
        // made.
        publish(false);
        app.click("检查更新");
        app.run(300);
        assertFalse(about.findViewById(R.id.switchRoot).isShown());     // the about page hides the agreement's web page

        String screen = app.screen();
        assertTrue(screen, screen.contains("发现新版本") && screen.contains("修复若干问题"));
        assertTrue(screen, screen.contains("立即更新") && screen.contains("暂不更新"));
    }

    @Test
    public void forcedUpdateOffersOnlyExit() {
        publish(true);
        // The button is clicked directly by its view id rather than found by its label.
        about.findViewById(R.id.tv_check_update).performClick();
        app.run(300);
        assertFalse(app.screen().contains("暂不更新"));

        app.click("退出应用");

        // In the forced form, the exit button finishes the about activity itself.
        assertTrue(about.isFinishing());
    }

    @Test
    public void sameVersionIsAlreadyTheNewest() {
        // Without publish() the server still reports the version the app already has.
        about.findViewById(R.id.tv_check_update).performClick();
        app.run(300);

        assertEquals("当前应用已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets a newer version name and code plus the description the dialog shows; force chooses
     * between the dialog with "暂不更新" and the exit-only one.
     */
    private void publish(boolean force) {
        server.change(s -> {
            JsonObject v = s.object("appVersion");
            v.addProperty("version_name", "4.3.2");
            v.addProperty("version_code", 204);
            v.addProperty("description", "修复若干问题");
            v.addProperty("is_force", force);
        });
    }
}

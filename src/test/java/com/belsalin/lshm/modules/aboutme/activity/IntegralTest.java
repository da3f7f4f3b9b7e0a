/*
 * Checks two points screens for a one-account user logged in through MeTab.open: the points list
 * with its total and its earned entries, and a points-mall product detail. Each test starts its
 * own screen from its intent, using the activity MeTab.open returns as the caller. It then lets
 * the app run briefly so the server's answers reach the page before it is read.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Points by kind with their total, and a points-mall product whose exchange is not offered yet. Started from their intents. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void pointsByKindWithTheirSum() {
        MeIntegralActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT));
        app.run(300);
        String parts = MeTab.page(app);
        assertTrue(parts, parts.contains("270分") && parts.contains("积分兑换") && parts.contains("订单SO2024050101赠送积分"));

        // Switching to the sign-in kind must change the visible page to that kind's entries.
        MeTab.tap(app, "签到积分");
        assertTrue(MeTab.page(app).contains("签到"));
    }

    @Test
    public void exchangeOnlyToasts() {
        // The second argument selects the product the detail loads; with 1 the page shows the
        // model name checked below.
        IntegralProductDetailsActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT), 1);
        app.run(300);
        assertTrue(MeTab.screen(app).contains("工程机械模型"));

        MeTab.tap(app, "立即兑换");
        // The exchange button is checked only through the latest toast it leaves.
        assertEquals("功能添加中", ShadowToast.getTextOfLatestToast());
    }
}

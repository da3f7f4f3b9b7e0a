/*
 * Before each test, logs in, adds to the stub store a copy of user coupon CP1001 renamed 过季满减券
 * with an old validity period, opens CouponActivity on its first tab and lets the page load. The
 * first test reads each tab's shown page, takes an offered coupon and checks both the toast and
 * the stored record. The second seeds the offered coupon as already owned and expects the
 * already-taken toast instead.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons by tab (未使用 / 已使用 / 已失效) and taking an offered one. The account tab opens the web coupon wallet
 * while App.isCatUI holds (always, here), so the screen is started from its intent as a coupon message would.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        Activity me = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        // The deep copy keeps every field the list row reads; only the id, name, validity period
        // and used flag change, so the coupon should appear under 已失效.
        server.change(s -> {
            com.google.gson.JsonObject old = s.find("userCoupons", "id", "CP1001").deepCopy();
            old.addProperty("id", "CP0901");
            old.addProperty("name", "过季满减券");
            old.addProperty("use_time", "2023-01-01至2023-06-30");
            old.addProperty("used", false);
            s.array("userCoupons").add(old);
        });
        // Tab 0 is 未使用.
        CouponActivity.startUI(me, 0);
        app.later(1000);
    }

    @Test
    public void takeAnOfferedCouponThenSeeTheUsedOne() {
        Activity coupons = app.front();
        assertEquals(CouponActivity.class, coupons.getClass());
        // The title bar stands above the tabs.
        AppRunner.assertTitleAbove(coupons, R.id.tabLayout);
        // page reads only the ViewPager page on show, so rows from the other tabs cannot satisfy
        // these checks.
        String unused = MeTab.page(app);
        assertTrue(unused, unused.contains("保养包立减券") && unused.contains("未领用"));
        assertFalse(unused.contains("配件满减券"));

        MeTab.tap(app, "立即领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertFalse(MeTab.page(app).contains("立即领取"));
        // Taking the coupon must store it among the user's coupons as CP2001, still not used.
        assertFalse(server.read(s -> Store.bool(s.find("userCoupons", "id", "CP2001"), "used")));

        // Tapping a tab title switches the page, and the later call gives that page time to load
        // before it is read.
        MeTab.tap(app, "已使用");
        app.later(1000);
        assertTrue(MeTab.page(app).contains("配件满减券"));
        assertFalse(MeTab.page(app).contains("立即领取"));                    // a used coupon offers nothing to take

        MeTab.tap(app, "已失效");
        app.later(1000);
        assertTrue(MeTab.page(app).contains("过季满减券"));
        assertFalse(MeTab.page(app).contains("立即领取"));
    }

    @Test
    public void aCouponIsTakenOnlyOnce() {
        // With CP2001 already in user 1001's coupons, tapping 立即领取 reaches the already-taken
        // branch rather than a new grant.
        server.change(s -> {
            com.google.gson.JsonObject mine = s.find("coupons", "id", "CP2001").deepCopy();
            mine.addProperty("user_id", 1001);
            mine.addProperty("used", false);
            s.array("userCoupons").add(mine);
        });
        MeTab.tap(app, "立即领取");

        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }
}

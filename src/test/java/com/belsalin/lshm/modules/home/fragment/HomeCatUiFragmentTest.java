/*
 * Tests the home tab's menu grid, banner carousel, bottom-bar badges and version dialog, either as
 * a guest through TestUsers.home or after a login. Store data is seeded with server.change before
 * the screen loads. titles and item walk the grid adapter's data, and badge reads the bottom bar's
 * private notification list. tapBanner clicks a banner page without swiping, and trackedIds and
 * waitFor read and poll the server's click tracks. publish rewrites the stored appVersion, so the
 * version check that runs when the home tab shows meets the new values.
 */
package com.belsalin.lshm.modules.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.home.adapter.HomeCatAdapter;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsCategoryActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The home tab, its banners and the version check when it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeCatUiFragmentTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void guestSeesTheBannersAndTheMenuWithoutTheFixedButtons() {
        HomeActivity home = (HomeActivity) TestUsers.home(app);

        ViewPager banner = home.findViewById(R.id.cbLoopViewPager);
        // The carousel holds three banners, which bannersOpenTheirContentAndAreCounted taps by
        // index.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(List.of("优惠促销", "服务中心", "卡特价值宝", "咨询与帮助", "帮助回答", "动力系统", "恒远重工", "二手设备", "在线义诊"),
                titles(home));
        // A guest still fetches cm-config but never asks for notifications.
        assertFalse(server.requests("/api/app/cm-config").isEmpty());
        assertTrue(server.requests("/api/cat/notification").isEmpty());
    }

    @Test
    public void loggedInUserSeesTheBadges() {
        // The rows are seeded for user 1001 before login, so the first load sees a cart count of 3
        // and one unpaid order.
        server.change(s -> {
            s.array("carts").add(JsonParser.parseString("{\"Id\":1,\"user_id\":1001,\"goodsId\":5,\"goodsCount\":3}"));
            s.array("orders").add(JsonParser.parseString("{\"user_id\":1001,\"payment_status\":0,\"status\":\"new\"}"));
        });
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        HomeActivity home = (HomeActivity) app.later(2000);

        // The cart tab shows the count. Tabs 3 and 4 show a single space, which is a mark with no
        // number.
        assertEquals("3", badge(home, 2));
        assertEquals(" ", badge(home, 3));
        assertEquals(" ", badge(home, 4));
        assertEquals(2, item(home, "优惠促销").getMsgNum());
        TextView economics = home.findViewById(R.id.tv_message_num);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_economics).getVisibility());
        assertEquals("1", economics.getText().toString());
    }

    @Test
    public void moreThan99CartItemsShow99Plus() {
        // A cart count of 150 goes over the cap, so the badge shows 99+.
        server.change(s -> s.array("carts").add(JsonParser.parseString("{\"Id\":1,\"user_id\":1001,\"goodsId\":5,\"goodsCount\":150}")));
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        assertEquals("99+", badge((HomeActivity) app.later(2000), 2));
    }

    @Test
    public void entryOutsideTheGranteesRoleNamesTheGrantor() {
        TestUsers.login(app, server, "13600000000");
        HomeActivity home = (HomeActivity) app.later(500);
        // Permission 0 on 优惠促销 makes the tap show a dialog naming the grantor instead of opening
        // the entry.
        assertEquals(0, item(home, "优惠促销").getPermission());

        app.click("优惠促销");

        Dialog dialog = AppRunner.dialog();
        assertNotNull(app.screen(), dialog);
        assertTrue(app.screen(), app.screen().contains("暂无权限,请联系您的授权人\"张伟\",请拨打13800000000"));
        // The refused entry starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void bannersOpenTheirContentAndAreCounted() {
        HomeActivity home = (HomeActivity) TestUsers.home(app);

        // getNextStartedActivity removes the intent it returns, so each tap is checked against its
        // own intent in order.
        tapBanner(home, 1);
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(5, ((PeiJianVisitData) goods.getSerializableExtra("goodsDetail")).getGood_id());

        tapBanner(home, 2);
        Intent category = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(3, category.getIntExtra("carouseId", 0));

        // The guest's tap on banner 0 goes to login, yet it is still tracked below.
        tapBanner(home, 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Tracking is sent in the background, so the test waits for the last track request before
        // reading the store.
        waitFor("/api/track/2/1");
        // Comparing as a set ignores both the order of the clicks and any repeated tracks.
        assertEquals(java.util.Set.of("1", "2", "3"), new java.util.HashSet<>(trackedIds()));
    }

    @Test
    public void linkBannerOpensItsPageWithTheUserToken() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        HomeActivity home = (HomeActivity) app.run(300);

        tapBanner(home, 0);

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLoadingActivity.class.getName(), web.getComponent().getClassName());
        // The logged-in user's token is appended after userinfo=, so the URL must be longer than
        // the bare prefix.
        assertTrue(web.getStringExtra("url").startsWith("https://mall.example/activity/spring?userinfo="));
        assertTrue(web.getStringExtra("url").length() > "https://mall.example/activity/spring?userinfo=".length());
    }

    @Test
    public void newerVersionIsOfferedOnTheHomeTab() {
        // The test treats this published version as newer than the app, so the non-forced dialog
        // offers both 升级 and 忽略.
        publish("4.3.2", 204, "修复若干问题", false);
        TestUsers.home(app);
        app.run(1000);

        String screen = app.screen();
        assertTrue(screen, screen.contains("修复若干问题"));
        assertTrue(screen, screen.contains("升级") && screen.contains("忽略"));
    }

    @Test
    public void forcedUpdateCannotBeIgnoredAndTheSameVersionShowsNothing() {
        publish("4.3.2", 204, "必须升级", true);
        TestUsers.home(app);
        app.run(1000);
        assertTrue(app.screen().contains("必须升级"));
        // A forced update hides 忽略.
        assertFalse(app.screen().contains("忽略"));

        AppRunner.dialog().dismiss();
        publish("4.3.1", 203, "不应出现", false);
        // recreate brings the home tab back, so the check runs again against the second published
        // version, whose description must not show.
        app.front().recreate();
        app.run(1000);
        assertFalse(app.screen().contains("不应出现"));
    }

    /**
     * Mutates the one appVersion object in place, so each call replaces all four fields the check
     * reads.
     */
    private void publish(String name, int code, String description, boolean force) {
        server.change(s -> {
            JsonObject v = s.object("appVersion");
            v.addProperty("version_name", name);
            v.addProperty("version_code", code);
            v.addProperty("description", description);
            v.addProperty("is_force", force);
        });
    }

    /**
     * Returns titles in adapter order, so the guest list check also pins the order.
     */
    private static List<String> titles(HomeActivity home) {
        List<String> out = new ArrayList<>();
        for (HomeData d : grid(home).getData()) {
            out.add(d.getTitle());
        }
        return out;
    }

    private static HomeData item(HomeActivity home, String title) {
        for (HomeData d : grid(home).getData()) {
            if (title.equals(d.getTitle())) {
                return d;
            }
        }
        // A missing entry fails with its title instead of a NullPointerException later on.
        throw new AssertionError("no menu entry " + title);
    }

    private static HomeCatAdapter grid(HomeActivity home) {
        return (HomeCatAdapter) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String badge(HomeActivity home, int tab) {
        // notifications is a private field of the bottom bar, read by reflection and indexed by
        // tab position.
        List<AHNotification> list = ReflectionHelpers.getField(home.mBottomNavigation, "notifications");
        return list.get(tab).getText();
    }

    /**
     * instantiateItem returns the page view for that index, and clicking it runs the banner's
     * handler without swiping the pager.
     */
    private static void tapBanner(HomeActivity home, int index) {
        ViewPager pager = home.findViewById(R.id.cbLoopViewPager);
        ((View) pager.getAdapter().instantiateItem(pager, index)).performClick();
    }

    /**
     * One id for each stored click track, in stored order, keeping duplicates.
     */
    private List<String> trackedIds() {
        return server.read(s -> {
            List<String> ids = new ArrayList<>();
            s.array("clickTracks").forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
            return ids;
        });
    }

    /**
     * Polls every 20 ms for up to 3 s and returns quietly on timeout, so the caller's assertion
     * reports the failure.
     */
    private void waitFor(String path) {
        long end = System.currentTimeMillis() + 3000;
        while (server.requests(path).isEmpty() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown as an unchecked exception, so waitFor needs no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
    }
}

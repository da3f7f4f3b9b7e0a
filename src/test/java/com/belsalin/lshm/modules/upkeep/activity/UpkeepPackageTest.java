/*
 * Tests the maintenance package screens for machine 336D/ABC123. up() logs in through the account
 * tab and starts UpkeepDetailsActivity directly with the data for that machine. The hours typed
 * into SUMCurrent decide what follows: a number opens the package list (or a service-phone dialog
 * when the model has no packages), and a non-number keeps the screen and shows a toast. Cart
 * additions are checked through the server's carts array and its InsertToShoppingCart request log.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Maintenance packages of a machine. Nothing routes a user here, so the details screen is started with the extras
 * the device list would pass for machine 336D/ABC123.
 */
@RunWith(RobolectricTestRunner.class)
public class UpkeepPackageTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        Activity home = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        // The model, machine number and picture path passed here are what the details screen shows
        // and uses.
        UpkeepDetailsActivity.startUI(home, new MeDeviceData.BaoYangClassify("336D", "ABC123", "", 0, "华东", "C10001", "", "PL"),
                "/MachinePic/336D.jpg", "336D");
        // The run lets the details screen come to the front before each test reads app.front().
        app.run(300);
    }

    @Test
    public void recommendedPackageGoesToTheCartOnce() {
        Activity details = app.front();
        assertEquals(UpkeepDetailsActivity.class, details.getClass());
        assertTrue(MeTab.screen(app).contains("4000小时"));

        ((EditText) details.findViewById(R.id.SUMCurrent)).setText("4480");
        // With 4480 hours entered, 确定 opens UpkeepPackageSelectActivity.
        Activity packages = MeTab.tap(app, "确定");
        assertEquals(UpkeepPackageSelectActivity.class, packages.getClass());
        String screen = MeTab.screen(app);
        assertTrue(screen, screen.contains("336D 250小时保养包") && screen.contains("推荐"));

        MeTab.tap(app, "336D 500小时保养包");
        MeTab.tap(app, "加入购物车");
        assertEquals("1", ((TextView) packages.findViewById(R.id.tv_goods_num)).getText().toString());
        // The new cart row has goodsType 2; any cart row is matched, so the cart is assumed to
        // start empty.
        assertEquals(2L, server.read(s -> Store.num(s.first("carts", c -> true), "goodsType", 0)).longValue());

        MeTab.tap(app, "加入购物车");
        // The second 加入购物车 sends no new request: only one InsertToShoppingCart is logged.
        assertEquals(1, server.requests("InsertToShoppingCart").size());

        // The cart button is found by its count text "1".
        assertEquals(ShoppingCartActivity.class, MeTab.tap(app, "1").getClass());     // the cart button, by its count
    }

    @Test
    public void hoursThatAreNoNumberAreAskedForAgain() {
        Activity details = app.front();
        ((EditText) details.findViewById(R.id.SUMCurrent)).setText("abc");
        MeTab.tap(app, "确定");

        // Text that is not a number keeps the details screen in front and asks again with a toast.
        assertEquals(details, app.front());
        assertEquals("请输入当前小时数....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modelWithoutPackagesOffersTheServicePhone() {
        // Every package is moved to model 320GC, so 336D has none and the service dialog appears
        // instead.
        server.change(s -> s.array("maintainPackages").forEach(p -> p.getAsJsonObject().addProperty("DSPMDL", "320GC")));
        ((EditText) app.front().findViewById(R.id.SUMCurrent)).setText("4480");
        MeTab.tap(app, "确定");

        String screen = MeTab.screen(app);
        assertTrue(screen, screen.contains("该设备暂无对应的保养包") && screen.contains("陈静 13700000000"));
        app.click("是");                                                // no call permission asked for: the dialer opens
        app.run(300);
        // The dial intent is the last entry that AppRunner recorded in external.
        android.content.Intent dial = app.external.get(app.external.size() - 1);
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }
}

/*
 * Tests the shared parts-list screen reached from the home screen's economic button and its hose
 * tile, and sharing cart goods from a CSR to a customer. Setup sets content_type 4 on the fourth
 * shop menu entry in the store before any user logs in, so the tile opens the share list. open
 * logs a user in and taps through two screens, waiting 500 ms at each step and taking the new
 * front activity. Results are checked on screen, through toasts, and in the store: cart rows, read
 * flags and request counts.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.stubserver.Users;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Parts lists shared to the user, from the parts mall (经济方案) tile that opens them. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        // Index 3 is the fourth menu entry; the change must happen before any screen loads the
        // menu.
        server.change(s -> s.array("shopMenu").get(3).getAsJsonObject().addProperty("content_type", 4));
    }

    private Activity open(String mobile) {
        TestUsers.login(app, server, mobile);
        // Each run(500) waits and returns the front activity, whose button is then clicked.
        app.run(500).findViewById(R.id.btn_economic).performClick();
        app.run(500).findViewById(R.id.ll_hose).performClick();
        return app.run(500);
    }

    @Test
    public void sharedListGoesIntoTheCartAndIsRead() {
        assertEquals(ShareOrderActivity.class, open(TestUsers.ONE_ACCOUNT).getClass());
        String screen = MeTab.screen(app);
        assertTrue(screen, screen.contains("分享单据号：SH1") && screen.contains("分享人姓名：刘洋") && screen.contains("未读"));
        assertTrue(screen, screen.contains("机油滤芯 1R-0750") && screen.contains("¥100.00"));     // from the goods, not the share

        MeTab.tap(app, "加入购物车");
        // The add is confirmed by a success toast.
        assertEquals("加入购物车成功！", ShadowToast.getTextOfLatestToast());
        // Two cart rows of user 1001 must carry share number SH1, one per shared good.
        assertEquals(2, server.read(s -> s.all("carts", c -> Store.num(c, "user_id", 0) == 1001
                && "SH1".equals(Store.str(c, "share_order_no"))).size()).intValue());
        // The row's name comes from the goods record with id 2.
        assertEquals("燃油滤芯 1R-0751", server.read(s -> Store.str(s.find("carts", "goodsId", "2"), "goodsName")));
        // Lets the read request finish before share 1's is_read flag is checked.
        app.run(500);
        assertTrue(server.read(s -> Store.bool(s.find("shareHistory", "id", "1"), "is_read")));
    }

    /** The customer a CSR shares cart goods with opens them from 消息 → 分享订单. */
    @Test
    public void theCustomerOpensAShareFromTheMessageTab() {
        // A cart line of user 1004 that the CSR logged in below will share.
        server.change(s -> s.array("carts").add(com.google.gson.JsonParser.parseString("{Id:90,user_id:1004,goodsId:5,sonId:0,"
                + "goodsType:1,goodsCount:2,goodsName:'液压泵密封件 4J-0520',store_name:'配件商城'}")));
        TestUsers.login(app, server, "13700000000");                      // the CSR shares the line with C10001
        // A dialog may appear after this login; it is dismissed with 忽略 only when present.
        if (AppRunner.dialog() != null) {
            app.click("忽略");
        }
        app.run(500).findViewById(R.id.btn_economic).performClick();
        app.run(500).findViewById(R.id.btn_shopping_cart).performClick();
        Activity cart = app.runUntilShown("液压泵密封件 4J-0520");
        // Selects every cart line, then starts the share.
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_share).performClick();
        // Picks C10001 as recipient; the two commit clicks confirm across two screens.
        app.click("C10001");
        app.front().findViewById(R.id.fb_commit).performClick();
        app.run(500).findViewById(R.id.fb_commit).performClick();
        // Waits until the success toast has shown.
        app.runUntil(() -> ShadowToast.showedToast("分享成功！"));

        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);                 // the customer
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) app.front().findViewById(R.id.bottom_navigation_bar)).setCurrentItem(1);
        app.click("分享订单");
        app.click("您收到一个分享订单");
        assertEquals(ShareOrderActivity.class, app.run(500).getClass());
        // The new share is numbered SH2, since SH1 already exists in the data.
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("分享单据号：SH2") && MeTab.screen(app).contains("分享人姓名：陈静"));
    }

    @Test
    public void csrMayNotPutCvaGoodsIntoTheCart() {
        server.change(s -> {
            // Copies share 1 as SH2 between two other mobiles.
            JsonObject cva = s.find("shareHistory", "id", "1").deepCopy();
            cva.addProperty("id", 2);
            cva.addProperty("share_order_no", "SH2");
            cva.addProperty("from_mobile", "13800000000");
            cva.addProperty("to_mobile", "13900000000");
            // The sender of the copy is flagged as a CSR.
            Users.byMobile(s, "13800000000").addProperty("is_csr", 1);
            // goodsType 3 on the first good is what draws the CVA refusal below.
            cva.get("goods").getAsJsonArray().get(0).getAsJsonObject().addProperty("goodsType", 3);
            s.array("shareHistory").add(cva);
        });
        open(TestUsers.ONE_ACCOUNT);
        // The screen lists the copied share, recognised by its recipient's mobile.
        assertTrue(MeTab.screen(app).contains("被分享人手机号：13900000000"));

        MeTab.tap(app, "加入购物车");
        assertEquals("您暂时无法将CVA商品加入购物车", ShadowToast.getTextOfLatestToast());
        // No PutShareDetailIntoCart request: the refusal happens before anything is sent.
        assertEquals(0, server.requests("PutShareDetailIntoCart").size());
    }
}

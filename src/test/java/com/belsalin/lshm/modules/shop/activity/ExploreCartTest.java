package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;

import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.stubserver.Request;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreCartTest {
    private final AppRunner app = new AppRunner();
    private StubServer server;

    @Before
    public void up() throws Exception {
        server = StubServer.start().useAsAppBackend();
    }

    @After
    public void down() {
        server.stop();
    }

    void step(String name, Runnable r) {
        try {
            r.run();
            app.run(800);
            System.out.println("=== " + name + " toast=" + ShadowToast.getTextOfLatestToast() + "\n" + app.screen());
        } catch (Throwable t) {
            System.out.println("=== " + name + " FAILED");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void cart() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity home = app.run(1000);
        step("detail", () -> app.start(new Intent(home, GoodsDetailActivity.class).putExtra("goodsDetail", new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.RE_MEN, 5))));
        step("add", () -> app.front().findViewById(R.id.tv_add_goods).performClick());
        step("cart", () -> app.front().findViewById(R.id.ll_shoppingCart).performClick());
        step("all", () -> app.front().findViewById(R.id.cb_all).performClick());
        step("settle", () -> app.front().findViewById(R.id.tv_go_settle).performClick());
        step("logistics", () -> app.front().findViewById(R.id.acb_logistics).performClick());
        step("submit", () -> app.front().findViewById(R.id.submit_orders).performClick());
        step("alipay", () -> app.front().findViewById(R.id.ll_alipay).performClick());
        step("pay", () -> app.front().findViewById(R.id.fb_pay).performClick());
        System.out.println("STATE orders " + server.state().get("orders") + "\ncarts " + server.state().get("carts") + "\npayments " + server.state().get("payments"));
        for (Request r : server.requests()) System.out.println("REQ " + r);
    }
}

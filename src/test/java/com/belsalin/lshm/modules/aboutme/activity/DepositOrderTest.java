package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.constructionmachinery.activity.CreateDepositOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.AnimCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Machine deposit orders by payment state, an order's detail and paying it. Started from its intent, as the pay screen does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class DepositOrderTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        DepositOrderActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT), 0);
        app.run(300);
    }

    @Test
    public void unpaidDepositOpensItsDetailAndPays() {
        String unpaid = MeTab.page(app);
        assertTrue(unpaid, unpaid.contains("RO2024050501") && unpaid.contains("去支付"));
        assertFalse(unpaid.contains("RO2024031002"));

        Activity detail = MeTab.tap(app, "320GC 液压挖掘机");
        assertEquals(DepositOrderDetailActivity.class, detail.getClass());
        String shown = MeTab.screen(app);
        assertTrue(shown, shown.contains("RO2024050501") && shown.contains("请尽快联系") && shown.contains("待付款："));

        assertEquals(OrderPayActivity.class, MeTab.tap(app, "去支付").getClass());
    }

    @Test
    public void paidTabShowsThePaidDeposit() {
        MeTab.tap(app, "已付款");
        app.later(1000);                                                // the page slides in
        String paid = MeTab.page(app);
        assertTrue(paid, paid.contains("RO2024031002") && paid.contains("已付款"));
        app.recreateFront();                                            // the screen turns: the tab keeps its orders
        paid = MeTab.page(app);
        assertTrue(paid, paid.contains("RO2024031002") && !paid.contains("RO2024050501"));

        MeTab.tap(app, "305.5E2 小型挖掘机");                          // a paid order's detail has no pay bar
        app.runUntil(() -> MeTab.screen(app).contains("货到付款"));
        String shown = MeTab.screen(app);
        assertTrue(shown, shown.contains("2024-03-10 11:00:00") && !shown.contains("去支付"));
    }

    /** A pay way the server closes hides its row with its box on the order screen (去支付 of the list). */
    @Test
    public void aClosedPayWayHidesItsBox() {
        server.change(s -> s.object("orderPayWay").addProperty("WxPay", "0"));
        Activity create = MeTab.tap(app, "去支付");
        assertEquals(CreateDepositOrderActivity.class, create.getClass());
        app.runUntil(() -> ((AnimCheckBox) create.findViewById(R.id.cb_aliPay_deposit)).isChecked());
        assertTrue(create.findViewById(R.id.cb_aliPay_deposit).isShown());
        assertFalse(create.findViewById(R.id.cb_wxPay_deposit).isShown());

        Activity list = app.back();                                     // left unpaid; a later payment elsewhere opens nothing here
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("PAY_SUCCEED").setPackage(list.getPackageName()));
        assertEquals(list, app.run(300));
    }
}

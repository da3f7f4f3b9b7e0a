/*
 * Exercises the offline-order list, which setup opens from its intent for a one-account user and
 * lets run briefly so its first page loads. One test reads the first page, partially delivered
 * orders, and follows an order to its logistics screen. The other switches to the completed tab,
 * turns the screen, submits an evaluation and checks the store.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Offline (DBS) orders by delivery state, their logistics, and evaluating a finished one. Started from its intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OfflineOrderTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        OfflineOrderActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT));
        app.run(300);
    }

    @Test
    public void receivingOrderShowsItsLogistics() {
        // The first page shows a partially delivered order, which must not offer an evaluate
        // button.
        String receiving = MeTab.page(app);
        assertTrue(receiving, receiving.contains("DBS24050001") && receiving.contains("发货情况：部分发货"));
        assertFalse(receiving.contains("去评价"));

        // The logistics screen names the order and its latest tracking entry.
        Activity logistics = MeTab.tap(app, "查看物流");
        assertEquals(LogisticsActivity.class, logistics.getClass());
        String track = MeTab.screen(app);
        assertTrue(track, track.contains("订单号：DBS24050001") && track.contains("货物已发往南京分拨中心"));
    }

    @Test
    public void evaluateAFinishedOrder() {
        MeTab.tap(app, "已完成");
        app.later(1000);                                                // the page slides in
        app.recreateFront();                                            // the screen turns: the tab keeps its orders
        Activity evaluate = MeTab.tap(app, "去评价");
        assertEquals(MeOrderEvaluateActivity.class, evaluate.getClass());
        // Submits with the defaults left untouched: no text and no photos.
        MeTab.tap(app, "提交");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluate.isFinishing());
        // CommentStatus of order DBS24030002 in offlineOrders, looked up by OriOrderNo, must
        // become 1.
        assertEquals(1L, server.read(s -> Store.num(s.find("offlineOrders", "OriOrderNo", "DBS24030002"), "CommentStatus", 0)).longValue());
    }
}

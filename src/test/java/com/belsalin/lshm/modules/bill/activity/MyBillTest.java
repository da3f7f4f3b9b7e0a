/*
 * Moves every stored order's payment time to the first of the current month so both the month and
 * the year bills include them. It then opens the bill screen straight from its intent. Tests check
 * the totals and category rows, the goods of one category, and the year view.
 */
package com.belsalin.lshm.modules.bill.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The bill of paid orders by month and by year, and the goods of one category. Started from its intent (no menu item leads here). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyBillTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        // The first seven characters of an ISO date are year and month, so this gives the first
        // day of this month at 10:00.
        String thisMonth = LocalDate.now().toString().substring(0, 7) + "-01 10:00:00";
        // Changed before startUI so the screen's first load already sees the new payment times.
        server.change(s -> s.all("orders", o -> true).forEach(o -> o.addProperty("payment_time", thisMonth)));
        MyBillActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT));
        app.run(300);
    }

    @Test
    public void monthBillThenTheGoodsOfACategory() {
        String month = MeTab.page(app);
        // The total and the category amount use two different yen glyphs, so each is matched
        // exactly as the screen writes it.
        assertTrue(month, month.contains("￥340.0") && month.contains("配件") && month.contains("¥280.0") && month.contains("无人仓"));

        assertEquals(BillGoodsListActivity.class, MeTab.tap(app, "配件").getClass());
        String goods = MeTab.screen(app);
        assertTrue(goods, goods.contains("机油滤芯 1R-0750") && goods.contains("燃油滤芯 1R-0751") && goods.contains("x2"));
    }

    @Test
    public void yearBill() {
        MeTab.tap(app, "年账单");
        String year = MeTab.page(app);
        // The year total equals the month's because all orders fall in this month; the 3 is only
        // checked to appear somewhere in the text.
        assertTrue(year, year.contains("￥340.0") && year.contains("3"));
    }
}

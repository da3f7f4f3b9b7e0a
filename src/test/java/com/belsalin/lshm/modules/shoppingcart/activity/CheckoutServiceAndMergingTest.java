/*
 * Drives the cart-to-payment flow in Robolectric against a stub server, for a maintenance package
 * that needs a service provider, address and date, and for the 换购 exchange-goods tier. Each test
 * seeds one cart line through settle, which logs in and walks from home through 经济方案 and the cart
 * to 去结算, then steps through the screens that follow. The helper submitted picks logistics,
 * submits and returns the order row the stub server stored. Assertions check both the screen text
 * and the requests and state the stub server recorded, so the app and the fake backend share one
 * test's data.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.chooseshoping.activity.ChooseShoppingActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Checkout branches: a maintenance package with a service provider, and 凑单 (换购 goods). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CheckoutServiceAndMergingTest {
    /**
     * A fresh runner per test; the stub server's state is changed before login so the screens
     * loaded afterwards read the seeded data.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** One cart line of user 1001, logged in, cart opened from 经济方案, all checked, 去结算. */
    private void settle(int goodsId, int type, int count, String name, double price) {
        // The row is added before login so the cart loaded after it shows this line; only goods
        // id, type, count, name and price vary, the row Id is always 1 and the store is 配件商城.
        server.change(s -> s.array("carts").add(JsonParser.parseString("{\"Id\":1,\"user_id\":1001,\"goodsId\":" + goodsId
                + ",\"sonId\":0,\"goodsType\":" + type + ",\"goodsCount\":" + count + ",\"submitPrice\":" + price + ",\"realTimePrice\":"
                + price + ",\"goodsName\":\"" + name + "\",\"imageURL\":\"\",\"store_no\":\"\",\"eqmfsn\":\"\",\"weight\":1,\"store_name\":\"配件商城\"}")));
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        // A dialog may or may not appear after login; 忽略 is clicked only when one is present, so
        // the walk continues either way.
        if (AppRunner.dialog() != null) {
            app.click("忽略");
        }
        // Each run(n) advances the app and returns the front activity; the 800 before the cart
        // lets its list load before cb_all checks every line.
        app.run(500).findViewById(R.id.btn_economic).performClick();
        app.run(500).findViewById(R.id.btn_shopping_cart).performClick();
        Activity cart = app.run(800);
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        // Leaves the app on whatever 去结算 opens: a prompt answered with 是 for the maintenance
        // package, FillOrderActivity for the plain goods.
        app.run(500);
    }

    /**
     * Expects a FillOrderActivity; the returned order is looked up by the orderNo extra of the pay
     * screen's intent.
     */
    private JsonObject submitted(Activity fill) {
        fill.findViewById(R.id.acb_logistics).performClick();
        app.run(500);
        fill.findViewById(R.id.submit_orders).performClick();
        if (AppRunner.dialog() != null) {
            app.click("继续支付");
        }
        // Waits until the payment screen is in front instead of a fixed delay, since submission
        // may pass through the optional 继续支付 dialog.
        Activity pay = app.runUntil(() -> app.front() instanceof OrderPayActivity);
        assertEquals(app.screen(), OrderPayActivity.class, pay.getClass());
        return server.read(s -> s.find("orders", "order_no", pay.getIntent().getStringExtra("orderNo")));
    }

    @Test
    public void maintenancePackageIsCheckedOutWithAServiceProvider() {
        // This line, goods type 2 at 1180, leads 去结算 to a prompt answered with 是 and then to
        // AffirmOrderActivity.
        settle(11, 2, 1, "336D 250小时保养包", 1180);
        app.click("是");
        Activity affirm = app.run(800);
        assertEquals(app.screen(), AffirmOrderActivity.class, affirm.getClass());

        affirm.findViewById(R.id.select_service).performClick();
        app.run(800);
        assertEquals(SelectServiceActivity.class, app.front().getClass());
        // The first provider lookup must carry the package's goods id 11 inside maintains_items.
        assertTrue(server.requests("GetServiceProvider").get(0).param("maintains_items").contains("\"goods_id\":11"));
        app.recreateFront();                                                 // the screen turns: a provider is still taken
        app.click("浦东机械服务中心");
        app.run(300);
        // 1480.00 is the package's 1180 plus the provider's 300, the same service_price checked on
        // the stored order below.
        assertTrue(app.screen(), app.screen().contains("浦东机械服务中心") && app.screen().contains("总价：1480.00元"));

        affirm.findViewById(R.id.select_address).performClick();
        app.run(800);
        app.click("张伟");
        affirm.findViewById(R.id.select_time).performClick();
        app.run(500);
        app.click("取消");                                                   // the date dialog: 取消 leaves no day, 确定 takes one
        assertNull(AppRunner.dialog());
        // After 取消 the field stays empty; after 确定 it must hold a year-month-day date whose month
        // and day have one or two digits.
        assertEquals("", ((TextView) affirm.findViewById(R.id.select_time)).getText().toString());
        affirm.findViewById(R.id.select_time).performClick();
        app.run(500);
        app.click("确定");
        assertNull(AppRunner.dialog());
        assertTrue(((TextView) affirm.findViewById(R.id.select_time)).getText().toString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        app.click("提交订单");
        Activity fill = app.run(800);
        assertEquals(app.screen(), FillOrderActivity.class, fill.getClass());

        // The stored service block keeps provider id 301, price 300 and a non-empty service_time
        // from the date picked above.
        JsonObject service = submitted(fill).getAsJsonObject("service");
        assertEquals("301", service.get("service_provider").getAsString());
        assertEquals(300, service.get("service_price").getAsDouble(), 0.001);
        assertTrue(service.toString(), !service.get("service_time").getAsString().isEmpty());
    }

    @Test
    public void mergingGoodsAreAddedAtTheExchangePrice() {
        // Five filters at 100 give 500, which reaches the 满500 tier shown on the fill screen with
        // 0 of 2 exchange goods taken.
        settle(1, 1, 5, "机油滤芯 1R-0750", 100);
        Activity fill = app.front();
        assertEquals(app.screen(), FillOrderActivity.class, fill.getClass());
        assertTrue(app.screen(), app.screen().contains("满500.0元，享超值换购，已选择0/2件。"));

        fill.findViewById(R.id.btn_choose_shopping).performClick();
        Activity choose = app.run(800);
        assertEquals(ChooseShoppingActivity.class, choose.getClass());
        // The merging-goods request sends the order amount as the string 500.0.
        assertEquals("500.0", server.requests("/api/part/mergingShoppingGoods").get(0).param("orderAmount"));
        assertTrue(app.screen(), app.screen().contains("斗齿 1U-3352") && app.screen().contains("换购价¥9.9"));
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // Taking the first listed item raises the chooser's count from 0/2 to 1/2.
        list.getChildAt(0).findViewById(R.id.iv_buy).performClick();
        app.run(200);
        assertEquals("满500.0元,可以换购以下超值商品,已选1/2", ((TextView) choose.findViewById(R.id.tv_info)).getText().toString());

        // Finishing the chooser returns to the same fill activity, whose exchange total now reads
        // ¥9.9.
        choose.finish();
        app.run(300);
        assertEquals("¥9.9", ((TextView) fill.findViewById(R.id.tv_choose_goods_money)).getText().toString());
        // The order holds two lines, the filter and the exchange item at 9.9, and shopGoods id 6
        // must read pknum 39 after submission.
        JsonArray goods = submitted(fill).getAsJsonArray("goods_detail");
        assertEquals(goods.toString(), 2, goods.size());
        assertEquals(9.9, goods.get(1).getAsJsonObject().get("sell_price").getAsDouble(), 0.001);
        assertEquals(39, server.read(s -> s.find("shopGoods", "id", "6")).get("pknum").getAsInt());
    }

    /** A look at the exchange goods without taking any leaves the freight in the amount to pay. */
    @Test
    public void leavingTheExchangeGoodsKeepsThePayAmount() {
        // The 500 order stays under the 1000 threshold.
        server.change(s -> s.object("expressRule").addProperty("free_amount", 1000));   // freight is charged
        settle(1, 1, 5, "机油滤芯 1R-0750", 100);
        Activity fill = app.front();
        fill.findViewById(R.id.acb_logistics).performClick();
        app.run(500);
        // The total is read after choosing logistics and before opening the chooser; the pay
        // screen's orderTotalPrice must equal it after the chooser is left untouched.
        String total = ((TextView) fill.findViewById(R.id.tv_price)).getText().toString();
        fill.findViewById(R.id.btn_choose_shopping).performClick();
        app.run(800).finish();
        app.run(300);
        fill.findViewById(R.id.submit_orders).performClick();
        if (AppRunner.dialog() != null) {
            app.click("继续支付");
        }
        Activity pay = app.runUntil(() -> app.front() instanceof OrderPayActivity);
        assertEquals(total, pay.getIntent().getStringExtra("orderTotalPrice"));
    }

    @Test
    public void exchangeGoodsStopAtTheTierLimit() {
        // With the first tier's limit lowered to 1, a second take is refused with a toast and the
        // count stays at 1/1.
        server.change(s -> s.array("mergingConditions").get(0).getAsJsonObject().addProperty("limit", 1));
        settle(1, 1, 5, "机油滤芯 1R-0750", 100);
        app.front().findViewById(R.id.btn_choose_shopping).performClick();
        Activity choose = app.run(800);
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.iv_buy).performClick();
        app.run(200);
        list.getChildAt(1).findViewById(R.id.iv_buy).performClick();
        assertEquals("已达换购的限制数量", ShadowToast.getTextOfLatestToast());
        assertEquals("满500.0元,可以换购以下超值商品,已选1/1", ((TextView) choose.findViewById(R.id.tv_info)).getText().toString());
    }
}

/*
 * Robolectric tests run the cart, checkout and payment screens against the StubServer, checking
 * screens, toasts, broadcasts and the stored rows. serverCart seeds cart rows into the server
 * before the app reads them. cart() logs in and opens the mall's cart, and fillOrder and orderPay
 * build on it step by step: seeded line, select all, settle, FillOrderActivity, delivery, submit,
 * then OrderPayActivity. Each test starts from the step it needs. Payment results come from test
 * hooks on the payment plugins (UnifyPayPlugin, UPPayAssistEx), so a success must be set before
 * paying. The @After method resets one of them so a result does not carry into the next test.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.activity.ShopActivity;
import com.belsalin.lshm.stubserver.OrderApi;
import com.belsalin.lshm.stubserver.StubServer;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayStandInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The native cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CartJobsTest {
    /**
     * The goods name used both for seeded rows and for finding them on screen, so the two must
     * stay equal.
     */
    private static final String SEAL = "液压泵密封件 4J-0520";
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @After
    public void down() {
        // Clears the plugin's test result; a test that set success would otherwise make the next
        // test's payment succeed.
        UnifyPayPlugin.setTestResult(null, null);
    }

    /** A cart line of user 1001 in the stand-in. */
    private void serverCart(long id, int goodsId, int type, int count, String name, double price) {
        // Puts the line under user 1001.
        serverCart(1001, id, goodsId, type, count, name, price);
    }

    private void serverCart(int user, long id, int goodsId, int type, int count, String name, double price) {
        // Builds the row as JSON text, so name must not contain a quote or backslash. Type 4 rows
        // get the 自助蜂巢 store name and all other types 配件商城; the cart groups its lines by that
        // name. sonId is 0 and both prices equal price.
        server.change(s -> s.array("carts").add(JsonParser.parseString("{\"Id\":" + id + ",\"user_id\":" + user + ",\"goodsId\":" + goodsId
                + ",\"sonId\":0,\"goodsType\":" + type + ",\"goodsCount\":" + count + ",\"submitPrice\":" + price + ",\"realTimePrice\":"
                + price + ",\"goodsName\":\"" + name + "\",\"imageURL\":\"\",\"store_no\":\"\",\"eqmfsn\":\"\",\"weight\":0.1,"
                + "\"store_name\":\"" + (type == 4 ? "自助蜂巢" : "配件商城") + "\"}")));
    }

    /** Logs in, opens 经济方案 and its cart button. */
    private Activity cart() {
        return cart(TestUsers.ONE_ACCOUNT);
    }

    private Activity cart(String mobile) {
        TestUsers.login(app, server, mobile);
        // Login may leave a dialog open; tapping 忽略 closes it so the home screen can be used.
        if (AppRunner.dialog() != null) {
            app.click("忽略");
        }
        app.run(500).findViewById(R.id.btn_economic).performClick();
        // app.run(500) returns ShopActivity, and its cart button opens ShoppingCartActivity.
        app.run(500).findViewById(R.id.btn_shopping_cart).performClick();
        Activity cart = app.run(800);
        assertEquals(ShoppingCartActivity.class, cart.getClass());
        return cart;
    }

    /** The cart with one line (2 seals, 100 元) checked out: FillOrderActivity. */
    private Activity fillOrder() {
        // Line Id 1 holds goods 5, type 1, with count 2 at 50 each, so the order is 100.
        serverCart(1, 5, 1, 2, SEAL, 50);
        Activity cart = cart();
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        Activity fill = app.run(800);
        assertEquals(FillOrderActivity.class, fill.getClass());
        // Waits until the server's order info (the receiver) is on screen; before that the form is
        // not filled.
        app.runUntil(() -> app.screen().contains("张伟"));                  // the order info from the server
        return fill;
    }

    /** Checks out with delivery: OrderPayActivity of the new order. */
    private Activity orderPay() {
        Activity fill = fillOrder();
        fill.findViewById(R.id.acb_logistics).performClick();
        // Choosing logistics delivery loads an express fee of 8.00 for this address.
        app.runUntil(() -> "+ ¥8.00".equals(text(fill, R.id.tv_express_fee)));
        fill.findViewById(R.id.submit_orders).performClick();
        Activity pay = app.runUntil(() -> app.front() instanceof OrderPayActivity);
        assertEquals(OrderPayActivity.class, pay.getClass());
        // Waits until the acb_alipay box is ticked, which happens only once the pay ways have
        // loaded.
        app.runUntil(() -> ((com.belsalin.lshm.widget.AnimCheckBox) pay.findViewById(R.id.acb_alipay)).isChecked());  // the pay ways
        return pay;
    }

    private String text(Activity a, int id) {
        // The view must be a TextView, else the cast throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void guestCartIsMergedIntoTheServerCartOnce() {
        // Starts as a guest, without logging in.
        Activity home = TestUsers.home(app);
        ViewPager banner = home.findViewById(R.id.cbLoopViewPager);
        app.runUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 1);
        ((android.view.View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        Activity detail = app.run(800);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        app.runUntil(() -> app.screen().contains(SEAL));                     // the goods from the server
        detail.findViewById(R.id.tv_add_goods).performClick();
        app.runUntil(() -> "购物车(1)".equals(text(detail, R.id.tv_goods_num)));
        assertEquals("购物车(1)", text(detail, R.id.tv_goods_num));
        // As a guest the add stays on the device: the counter shows 1 but no InsertToShoppingCart
        // request is sent.
        assertTrue(server.requests("InsertToShoppingCart").isEmpty());
        app.click("购物车(1)");                                              // the guest's + is stored
        app.runUntilShown(SEAL);
        app.click("+");
        assertEquals("2", text(app.front(), R.id.tv_num));
        app.back();
        app.click("购物车(1)");
        app.runUntilShown(SEAL);
        // Reopening the guest cart still shows 2, so the + from the earlier visit was stored.
        assertEquals("2", text(app.front(), R.id.tv_num));

        Activity cart = cart();
        app.runUntil(() -> app.screen().contains(SEAL));
        // Logging in sends the guest cart to api/cart/merge, with goods 5 and count 2 in its
        // cartJson.
        String merged = server.requests("api/cart/merge").get(0).param("cartJson");
        assertTrue(merged, merged.contains("\"goodsId\":5") && merged.contains("\"goodsCount\":2"));
        assertEquals(1, server.read(s -> s.all("carts", r -> true).size()).intValue());
        String screen = app.screen();
        // indexOf equals lastIndexOf only when the seal's name appears once, so the merged line is
        // not shown twice.
        assertEquals(screen, screen.indexOf(SEAL), screen.lastIndexOf(SEAL));
        cart.finish();
        app.run(0).findViewById(R.id.btn_shopping_cart).performClick();
        // Reopening the cart makes a second list request, and the server still holds count 2, so
        // the merge was not sent again.
        app.runUntil(() -> server.requests("api/cart/list").size() > 1 && app.screen().contains(SEAL));
        assertEquals(2, server.read(s -> s.find("carts", "goodsId", "5")).get("goodsCount").getAsInt());
    }

    @Test
    public void cartGroupsByShopAndRefusesAMixedCheckout() {
        serverCart(1, 5, 1, 1, SEAL, 50);
        // A type 4 line next to the type 1 one gives two store groups in the cart.
        serverCart(2, 31, 4, 1, "蜂巢滤芯", 20);
        Activity cart = cart();
        app.runUntil(() -> app.screen().contains(SEAL) && app.screen().contains("蜂巢滤芯"));
        String screen = app.screen();
        assertTrue(screen, screen.contains("配件商城") && screen.contains("自助蜂巢") && screen.contains("蜂巢滤芯"));
        cart.findViewById(R.id.cb_all).performClick();
        // With both lines selected the total is 50 + 20 = 70.00.
        assertEquals("70.00", text(cart, R.id.total_money));
        cart.findViewById(R.id.tv_go_settle).performClick();
        app.run(300);
        assertTrue(app.screen().contains("暂不能合并支付"));
        // Settling lines from two stores is refused with a message, and the cart stays in front.
        assertEquals(ShoppingCartActivity.class, app.front().getClass());
    }

    @Test
    public void quantityChangeAndDeleteGoToTheServer() {
        serverCart(1, 5, 1, 1, SEAL, 50);
        serverCart(2, 1, 1, 1, "机油滤芯 1R-0750", 100);
        Activity cart = cart();
        app.runUntil(() -> app.screen().contains(SEAL) && app.screen().contains("机油滤芯 1R-0750"));
        // The first tv_num found belongs to line Id 1; its dialog sets the quantity to 3 on the
        // server.
        cart.findViewById(R.id.tv_num).performClick();
        app.run(200);
        ((EditText) AppRunner.dialog().findViewById(R.id.et_amount)).setText("3");
        AppRunner.dialog().findViewById(R.id.btn_determine).performClick();
        app.runUntil(() -> server.read(s -> s.find("carts", "Id", "1")).get("goodsCount").getAsInt() == 3);
        assertEquals(3, server.read(s -> s.find("carts", "Id", "1")).get("goodsCount").getAsInt());

        // tv_edit switches the cart to edit mode, where tv_go_settle deletes. The two cb_all
        // clicks select and then clear every line.
        cart.findViewById(R.id.tv_edit).performClick();
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        assertEquals("请勾选您要删除的商品", ShadowToast.getTextOfLatestToast());
        // With nothing selected, delete only shows a toast and sends no request.
        assertTrue(server.requests("api/cart/delete").isEmpty());
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        app.runUntil(() -> !server.requests("api/cart/delete").isEmpty() && !app.screen().contains(SEAL));
        // Both line ids go in one delete request as the JSON array [1,2].
        assertEquals("[1,2]", server.requests("api/cart/delete").get(0).param("id"));
        assertEquals(0, server.read(s -> s.all("carts", r -> true).size()).intValue());
        assertTrue(app.screen(), !app.screen().contains(SEAL));
    }

    /**
     * A coupon the user took (领取) is picked at checkout: its exclusion rule is there. The coupon
     * row counts the usable coupons once they are filtered, and the order carries the coupon's discount.
     */
    @Test
    public void aTakenCouponIsPickedAtCheckout() {
        server.change(s -> {
            JsonObject taken = s.find("coupons", "id", "CP2001").deepCopy();       // as TakeCoupon copies it
            taken.addProperty("user_id", 1001);
            taken.addProperty("used", false);
            s.array("userCoupons").add(taken);
        });
        // Two pieces at 900 give 1800 in goods, and the coupon's rule allows it at that sum.
        serverCart(1, 4, 1, 2, "液压油 HYDO 10W 20L", 900);
        Activity cart = cart();
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        Activity fill = app.runUntil(() -> app.screen().contains("张伟"));
        pickTheFirstCoupon();
        // The picked coupon shows as a 100 discount on its row and in the price breakdown.
        assertEquals("优惠¥100.0", text(fill, R.id.tv_coupon));
        assertTrue(app.screen(), app.screen().contains("- ¥100.0"));
        fill.findViewById(R.id.acb_pickUp).performClick();               // another delivery drops the coupon and its row
        app.run(300);
        assertTrue(app.screen(), !app.screen().contains("- ¥100.0"));

        fill.findViewById(R.id.acb_logistics).performClick();
        app.runUntil(() -> "+ ¥0.00".equals(text(fill, R.id.tv_express_fee)));   // free above the stand-in's limit
        pickTheFirstCoupon();                                            // the dropped coupon is offered unticked
        fill.findViewById(R.id.submit_orders).performClick();
        Activity pay = app.runUntil(() -> app.front() instanceof OrderPayActivity);
        assertEquals(app.screen(), OrderPayActivity.class, pay.getClass());
        JsonObject order = server.read(s -> s.find("orders", "order_no", pay.getIntent().getStringExtra("orderNo")));
        // The submitted order stores the same 100 coupon discount.
        assertEquals(100.0, order.get("coupon_discount").getAsDouble(), 0.001);
    }

    /** Taps the checkout's coupon row once it counts its usable coupon (1张可用), picks the first one and confirms. */
    private void pickTheFirstCoupon() {
        app.click("1张可用");
        app.run(300);
        // The coupon list lives in the dialog; laying it out creates the holder at position 0 so
        // it can be clicked.
        androidx.recyclerview.widget.RecyclerView coupons = AppRunner.dialog().findViewById(R.id.recyclerView);
        AppRunner.layout(coupons);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.dialog().findViewById(R.id.fb_sure).performClick();
        app.run(300);
    }

    /** With no coupon to use the coupon row shows 无可用 and is disabled: a finger can't open the coupon list. */
    @Test
    public void couponRowWithNoUsableCouponCannotBeTapped() {
        fillOrder();
        // app.click throws an AssertionError when its target is disabled, and the message names
        // that target.
        AssertionError refused = assertThrows(AssertionError.class, () -> app.click("无可用"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("\"无可用\" is not enabled"));
        // No coupon dialog opened.
        assertNull(AppRunner.dialog());
    }

    @Test
    public void checkoutPricesDeliveryAndSubmitsTheOrder() {
        Activity fill = fillOrder();
        assertTrue(app.screen().contains("张伟") && app.screen().contains("上海市上海市浦东新区示例路1号"));
        assertEquals("¥100.00", text(fill, R.id.tv_goods_sum_money));
        fill.findViewById(R.id.acb_logistics).performClick();
        app.runUntil(() -> "+ ¥8.00".equals(text(fill, R.id.tv_express_fee)));
        assertEquals("+ ¥8.00", text(fill, R.id.tv_express_fee));
        // Goods 100 plus an express fee of 8 gives 108.00.
        assertEquals("108.00", text(fill, R.id.tv_price));

        fill.findViewById(R.id.submit_orders).performClick();
        Activity pay = app.runUntil(() -> app.front() instanceof OrderPayActivity);
        assertEquals(OrderPayActivity.class, pay.getClass());
        JsonObject order = server.read(s -> s.find("orders", "order_no", pay.getIntent().getStringExtra("orderNo")));
        // A new order has status 1 and real_amount 108, and submitting empties the cart.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(108.0, order.get("real_amount").getAsDouble(), 0.001);
        assertEquals(0, server.read(s -> s.all("carts", r -> true).size()).intValue());
        // Goods 5 had 10 in stock; the two pieces ordered leave 8.
        assertEquals(8, server.read(s -> s.find("shopGoods", "id", "5")).get("pknum").getAsInt());
    }

    @Test
    public void expressFeeFollowsTheRuleAndANewOrderNeedsAnAddress() {
        // Sets the base express fee for the address's province to 12.
        server.change(s -> s.object("expressRule").getAsJsonObject("base").addProperty("上海市", 12));
        Activity fill = fillOrder();
        // fill is reassigned below, so the lambdas use this unchanging copy.
        Activity first = fill;
        fill.findViewById(R.id.acb_logistics).performClick();
        app.runUntil(() -> "+ ¥12.00".equals(text(first, R.id.tv_express_fee)));
        assertEquals("+ ¥12.00", text(fill, R.id.tv_express_fee));
        fill.findViewById(R.id.acb_pickUp).performClick();
        // Pickup has no express fee, so the price returns to the goods' 100.00.
        app.runUntil(() -> "100.00".equals(text(first, R.id.tv_price)));
        assertEquals("100.00", text(fill, R.id.tv_price));
        fill.finish();

        // Removes the only address; finishing the order form brings the cart back.
        server.change(s -> s.array("addresses").remove(0));
        Activity cart = app.run(800);
        assertEquals(app.screen(), ShoppingCartActivity.class, cart.getClass());
        ((android.widget.CheckBox) cart.findViewById(R.id.cb_all)).setChecked(false);
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_go_settle).performClick();
        fill = app.run(800);
        assertEquals(app.screen(), FillOrderActivity.class, fill.getClass());
        fill.findViewById(R.id.submit_orders).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // With no address the order is not submitted: only a toast, and no submit request.
        assertTrue(server.requests("/api/order/submit").isEmpty());
    }

    @Test
    public void payStaysUnpaidUntilTheStandInReportsPaid() {
        Activity pay = orderPay();
        String no = pay.getIntent().getStringExtra("orderNo");
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.fb_pay).performClick();
        app.runUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Without a test result set the plugin reports a cancel. The pay request path ends in /3
        // for this pay way.
        assertEquals("/api/pay/chinaums/" + no + "/3", server.requests().stream()
                .filter(r -> r.path.startsWith("/api/pay/chinaums")).findFirst().get().path);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves payment_status 0.
        assertEquals(0, server.read(s -> s.find("orders", "order_no", no)).get("payment_status").getAsInt());

        UnifyPayPlugin.setTestResult(UnifyPayPlugin.CODE_SUCCESS, "{}");
        pay.findViewById(R.id.fb_pay).performClick();
        // The plugin's success only shows a toast; the order counts as paid once the server marks
        // it.
        app.runUntil(() -> ShadowToast.showedToast("pay success"));
        OrderApi.markPaid(server, no);
        // Recreating the front activity makes the pay screen check the order again, find it paid,
        // and open the orders list.
        app.restartFront();
        Activity orders = app.runUntil(() -> ShadowToast.showedToast("支付成功") && app.front() instanceof MeOrderActivity);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertTrue(pay.isFinishing());
        assertEquals(MeOrderActivity.class, orders.getClass());
        // Intent extra type 2 selects the orders tab for paid orders.
        assertEquals(2, orders.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void unpaidReturnOpensTheUnpaidTabAndAUnionPayFailureBroadcastsPayError() {
        Activity pay = orderPay();
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.fb_pay).performClick();
        app.runUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        app.restartFront();
        Activity orders = app.runUntil(() -> ShadowToast.showedToast("支付失败") && app.front() instanceof MeOrderActivity);
        assertTrue(ShadowToast.showedToast("支付失败"));
        // An unpaid return opens the orders list at tab type 1.
        assertEquals(1, orders.getIntent().getIntExtra("type", -1));

        app.run(0);
        // Opens a new pay screen from a copy of the old intent, so it pays the same order.
        Activity again = app.start(new Intent(pay.getIntent()));
        app.runUntil(() -> ((com.belsalin.lshm.widget.AnimCheckBox) again.findViewById(R.id.acb_alipay)).isChecked());  // the pay ways
        pay = again;
        pay.findViewById(R.id.ll_backpay).performClick();
        pay.findViewById(R.id.fb_pay).performClick();
        // ll_backpay pays through the request whose path ends in /7.
        app.runUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/7")));
        // Hands the pay screen a fail result, as if UPPayStandInActivity returned it.
        shadowOf(pay).receiveResult(new Intent(pay, UPPayStandInActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("pay_result", "fail"));
        app.run(200);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "PAY_ERROR".equals(i.getAction())));
        // A failure broadcasts PAY_ERROR and leaves the pay screen open.
        assertTrue(!pay.isFinishing());
    }

    /** Each pay method is a row with its name; 线下支付 hides the online rows; 网银支付 tapped by name pays. */
    @Test
    public void payByTappingAPayMethodRowFoundByItsName() {
        orderPay();
        app.click("线下支付");
        String offline = app.screen();
        assertTrue(offline, offline.contains("对公转账（线下汇款）") && !offline.contains("支付宝支付") && !offline.contains("网银支付"));
        app.click("在线支付");
        // Sets the bank payment to succeed before its button is tapped.
        UPPayAssistEx.setTestPayResult("success");
        app.click("网银支付");
        // The pay button's label carries the total, 108.00.
        app.click("网银支付￥108.00");
        app.runUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/7")));
        // Delivers the pending activity results, including the payment's.
        app.deliverResults();
        Activity orders = app.runUntil(() -> app.front() instanceof MeOrderActivity);
        assertEquals(app.screen(), MeOrderActivity.class, orders.getClass());
        assertEquals(2, orders.getIntent().getIntExtra("type", -1));
    }

    /** 花呗分期 cancelled, then 网银支付 paid: the order is recorded as paid by 网银 (way 7). */
    @Test
    public void anOrderPaidByBankAfterACancelledHuabeiAttemptIsRecordedAsBank() {
        serverCart(1, 2, 1, 1, "燃油滤芯 1R-0751", 80);
        // An is_antpay of "3" on the line makes the 花呗分期(3期免息) way available at payment.
        server.change(s -> s.find("carts", "Id", "1").addProperty("is_antpay", "3"));
        cart();
        app.click("全选");
        app.click("去结算(1)");
        Activity fill = app.runUntilShown("张伟");
        AppRunner.tap(fill.findViewById(R.id.acb_logistics), "物流配送");
        app.run(300);
        app.click("提交订单");
        Activity pay = app.runUntilShown("花呗分期(3期免息)");
        String no = pay.getIntent().getStringExtra("orderNo");
        app.click("花呗分期(3期免息)");
        // The installment total is the part's 80 plus the 8 express fee.
        app.click("花呗分期支付￥88.00");
        app.runUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        UPPayAssistEx.setTestPayResult("success");
        app.click("网银支付");
        app.click("网银支付￥88.00");
        app.runUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/7")));
        // The order is marked paid on the server before the bank result reaches the app.
        OrderApi.markPaid(server, no);
        app.deliverResults();
        JsonObject order = server.read(s -> s.find("orders", "order_no", no));
        // The cancelled first attempt does not stick: the order records pay way 7 and its name.
        assertEquals(7, order.get("payment_id").getAsInt());
        assertEquals("网银支付", order.get("payment_name").getAsString());
        // Opens the order's detail from its order number row, and the pay way shown must match the
        // stored name.
        app.click("订单号：" + no);                                          // its detail names the pay way as the app does
        Activity detail = app.runUntilShown("支付方式");
        assertEquals(app.screen(), "网银支付", text(detail, R.id.tv_payWay));
    }

    /** 门店自提: 选择门店 lists the stores of the address's province under its title, taken by their rows; no pickup order before, no 上次选择的门店. */
    @Test
    public void pickupStoreIsChosenFromTheStoresOfTheProvince() {
        Activity fill = fillOrder();
        AppRunner.tap(fill.findViewById(R.id.acb_pickUp), "门店自提");
        app.click("选择门店");
        Activity stores = app.runUntilShown("网点名称: 上海浦东服务网点");
        assertEquals(MendianListActivity.class, stores.getClass());
        AppRunner.assertTitleAbove(stores, R.id.switchRoot);          // the title bar at the top
        // The store list is requested for the address's province.
        assertEquals("上海市", server.requests("GetStoreListByProvince").get(0).param("province"));
        // Stores in other provinces are left out, and with no earlier pickup order there is no
        // 上次选择的门店 entry.
        assertTrue(app.screen(), !app.screen().contains("南京服务网点") && !app.screen().contains("上次选择的门店"));

        // Tapped by the row's full multi-line text; choosing a store closes the list and writes
        // the store into the order form.
        app.click("网点名称: 上海浦东服务网点\n联系人: 李明\n电话：021-50000001\n地址：上海市浦东新区示例路88号\n距收货地址：3.2km");
        assertTrue(stores.isFinishing());
        assertEquals("网点:上海浦东服务网点", text(fill, R.id.tv_shop_list));
    }

    /** 上次选择的门店 is the store of the user's previous pickup order in the province, taken by its row. */
    @Test
    public void lastChosenStoreIsTheStoreOfThePreviousPickupOrder() {
        server.change(s -> {
            // Adds a second store in the same province and an earlier pickup order of user 1001 at
            // that store.
            s.array("pickupStores").add(JsonParser.parseString("{ID:'203',ProviceName:'上海市',StoreNo:'SH03',ServerStoreName:'上海嘉定服务网点',"
                    + "LinkMan:'陈刚',LinkTel:'021-50000003',Address:'上海市嘉定区示例路9号',distanceText:'',e_invoice:false}"));
            s.array("orders").add(JsonParser.parseString("{id:104,order_no:'SO2024060104',user_id:1001,status:3,payment_status:1,"
                    + "express_id:0,express_name:'门店自提',store:{store_id:203,store_name:'上海嘉定服务网点'},goods_detail:[]}"));
        });
        Activity fill = fillOrder();
        AppRunner.tap(fill.findViewById(R.id.acb_pickUp), "门店自提");
        app.click("选择门店");
        app.runUntilShown("上次选择的门店");
        assertTrue(app.screen(), app.screen().contains("上次选择的门店\n  网点名称: 上海嘉定服务网点"));

        app.click("上次选择的门店");
        // Tapping the last-chosen entry fills the form with that store without scrolling the list.
        assertEquals("网点:上海嘉定服务网点", text(fill, R.id.tv_shop_list));
    }

    /** The invoice dialog's choices show the names its code reads; 增值税专用发票 hides the title part. */
    @Test
    public void invoiceChoicesAreReadByTheirNames() {
        // e_invoice on the address makes invoice choices available in the order form.
        server.change(s -> s.array("addresses").get(0).getAsJsonObject().addProperty("e_invoice", true));
        Activity fill = fillOrder();
        fill.findViewById(R.id.acb_logistics).performClick();
        app.run(300);
        app.click("发票");
        app.click("增值税专用发票");
        // Choosing 增值税专用发票 hides the title part, so 单位 is gone.
        assertTrue(app.screen(), !app.screen().contains("单位"));
        app.click("纸质普通发票");
        app.click("单位");
        ((EditText) AppRunner.dialog().findViewById(R.id.et_unit_name)).setText("示例机械有限公司");
        ((EditText) AppRunner.dialog().findViewById(R.id.et_invoice_sn)).setText("91310000MA1K000000");
        app.click("确定");
        app.runUntil(() -> !server.read(s -> s.all("orderInvoiceTitles", r -> true)).isEmpty());
        JsonObject title = server.read(s -> s.find("orderInvoiceTitles", "name", "示例机械有限公司"));
        // A paper invoice titled to a company is stored with name_type 2 and type 0.
        assertEquals(2, title.get("name_type").getAsInt());
        assertEquals(0, title.get("type").getAsInt());
        assertEquals("纸质发票", text(fill, R.id.tv_invoice));
    }

    @Test
    public void corporateTransferShowsTheRemittanceCodeAndLink() {
        Activity pay = orderPay();
        JsonObject order = server.read(s -> s.find("orders", "order_no", pay.getIntent().getStringExtra("orderNo")));
        pay.findViewById(R.id.tv_offline_pay).performClick();
        pay.findViewById(R.id.btn_offline_pay).performClick();
        Activity offline = app.run(800);
        assertEquals(PayOfflineActivity.class, offline.getClass());
        // The remittance code is "HK" followed by the order's id.
        String code = "HK" + order.get("id").getAsInt();
        app.runUntil(() -> app.screen().contains(code));
        assertTrue(app.screen(), app.screen().contains(code));
        app.click("复制");
        ClipboardManager clip = (ClipboardManager) offline.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clip.getPrimaryClip());
        // 复制 puts text containing the code on the clipboard.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(code));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        offline.finish();

        pay.findViewById(R.id.tv_online_pay).performClick();
        pay.findViewById(R.id.btn_public_pay).performClick();
        Activity online = app.run(1500);
        assertEquals(PayOnlineActivity.class, online.getClass());
        // The online corporate transfer page shows a link ending in the order number.
        app.runUntil(() -> app.screen().contains("/corp-pay/" + order.get("order_no").getAsString()));
        assertTrue(app.screen(), app.screen().contains("/corp-pay/" + order.get("order_no").getAsString()));
    }

    @Test
    public void orderDetailCancelsAnUnpaidOrderAndRestoresTheStock() {
        Activity pay = orderPay();
        String no = pay.getIntent().getStringExtra("orderNo");
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.fb_pay).performClick();
        app.runUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        app.restartFront();
        app.runUntil(() -> app.front() instanceof MeOrderActivity);
        app.click(SEAL);
        Activity detail = app.run(800);
        // The order was left unpaid, so tapping it opens PendingPaymentActivity.
        assertEquals(app.screen(), PendingPaymentActivity.class, detail.getClass());
        app.runUntil(() -> no.equals(text(detail, R.id.tv_order_number)));   // the order from the server
        assertEquals(no, text(detail, R.id.tv_order_number));
        assertEquals("待付款", text(detail, R.id.tv_order_status));
        app.click("取消");
        app.runUntil(() -> ShadowToast.showedToast("取消订单成功"));
        assertTrue(ShadowToast.showedToast("取消订单成功"));
        assertEquals("已取消", text(detail, R.id.tv_order_status));
        assertEquals(0, server.read(s -> s.find("orders", "order_no", no)).get("status").getAsInt());
        // Cancelling sets status 0 and returns the two pieces, so the stock goes from 8 back to
        // 10.
        assertEquals(10, server.read(s -> s.find("shopGoods", "id", "5")).get("pknum").getAsInt());
    }

    @Test
    public void csrSharesCartGoodsWithACustomer() {
        // Seeds four lines for user 1004; the account logged in below shares them.
        serverCart(1004, 1, 5, 1, 2, SEAL, 50);
        serverCart(1004, 2, 1, 1, 1, "机油滤芯 1R-0750", 100);               // four goods: the confirmation lists three and 查看更多
        serverCart(1004, 3, 2, 1, 1, "燃油滤芯 1R-0751", 80);
        serverCart(1004, 4, 3, 1, 1, "空气滤芯 6I-2501", 230);
        Activity cart = cart("13700000000");
        app.runUntil(() -> app.screen().contains(SEAL));
        cart.findViewById(R.id.cb_all).performClick();
        cart.findViewById(R.id.tv_share).performClick();
        Activity users = app.run(800);
        assertEquals(com.belsalin.lshm.modules.other.activity.GoodsShareActivity.class, users.getClass());
        app.runUntil(() -> app.screen().contains("C20001"));
        assertTrue(app.screen(), app.screen().contains("C20001"));
        ((android.widget.EditText) users.findViewById(R.id.et_search)).setText("13800000000");
        app.click("搜索");
        // Searching for one mobile narrows the customer list, so the other customer disappears.
        app.runUntil(() -> !app.screen().contains("C20001"));
        assertFalse(app.screen(), app.screen().contains("C20001"));
        app.click("C10001");
        users.findViewById(R.id.fb_commit).performClick();
        Activity info = app.run(500);
        assertEquals(com.belsalin.lshm.modules.other.activity.ShareInfoActivity.class, info.getClass());
        RecyclerView goods = info.findViewById(R.id.recyclerView_share_goods);
        // Scrolls to the last item so the 查看更多 row at the end of the goods list is bound and can
        // be tapped.
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);       // scrolled to the end of the goods
        app.click("查看更多");
        assertEquals(com.belsalin.lshm.modules.other.activity.AllShareInfoActivity.class, app.run(500).getClass());
        assertTrue(app.screen(), app.screen().contains("空气滤芯 6I-2501"));
        app.back();
        info.findViewById(R.id.fb_commit).performClick();
        app.runUntil(() -> ShadowToast.showedToast("分享成功！"));
        assertTrue(ShadowToast.showedToast("分享成功！"));
        JsonObject shared = server.read(s -> s.find("shareHistory", "from_mobile", "13700000000"));
        assertEquals("13800000000", shared.get("to_mobile").getAsString());
        // The stored share carries the shared goods, starting with goods 5, and after sharing the
        // cart is back in front.
        assertEquals(shared.toString(), 5, shared.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsId").getAsInt());
        assertEquals(ShoppingCartActivity.class, app.front().getClass());
    }
}

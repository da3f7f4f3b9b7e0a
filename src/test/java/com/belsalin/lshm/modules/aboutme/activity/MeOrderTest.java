/*
 * Drives the order list opened from the 历史订单 row of the account tab and the screens it leads to:
 * payment, evaluation, order detail, calls, buying again, invoices, pickup codes and logistics.
 * Setup first adds an unpaid copy of order 102 to the server store, then logs in, opens the tab
 * and keeps the list in orders. Tests change the store through server.change before a screen loads
 * it and read it back through server.read to check what the app sent. Waits go through app.run,
 * app.later and runUntil because server answers arrive on other threads.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.invoice.activity.PdfReadActivity;
import com.belsalin.lshm.modules.invoice.activity.PdfReadMoreActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.PendingPaymentActivity;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.SimpleRatingBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalneria.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The native order list of the account tab (历史订单) with its status tabs and per-order actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MeOrderTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    /**
     * The order list activity opened in setup.
     */
    private Activity orders;

    @Before
    public void up() throws Exception {
        server.change(s -> {
            // A new id and order number keep the copy apart from every order already in the data.
            JsonObject unpaid = copyOfOrder102(s, 104, "SO2024060104");
            // Status 1 with payment_status 0 is what puts the copy under 待付款 in
            // unpaidOrderGoesToPayment.
            unpaid.addProperty("status", 1);
            unpaid.addProperty("payment_status", 0);
            // The expiry is relative to now: 30 * 60 * 1000 ms = 1,800,000 ms, half an hour, so it
            // stays in the future while the tests run.
            unpaid.addProperty("expire_time", System.currentTimeMillis() + 30 * 60 * 1000L);
            // The copy's single goods line gets is_antpay 0; unpaidOrderGoesToPayment expects that
            // line to reach the pay screen as count 1.
            unpaid.getAsJsonArray("goods_detail").get(0).getAsJsonObject().addProperty("is_antpay", 0);
        });
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        orders = MeTab.item(app, "历史订单");
    }

    /** Adds a copy of the completed order 102 under {@code id} and {@code orderNo}; returns it for the caller's changes. */
    private static JsonObject copyOfOrder102(Store s, int id, String orderNo) {
        // deepCopy (Gson) keeps later edits off order 102 itself; the lookup matches the id
        // written as the string "102".
        JsonObject copy = s.find("orders", "id", "102").deepCopy();
        copy.addProperty("id", id);
        copy.addProperty("order_no", orderNo);
        // Appended to the store's orders array so the app's order requests return it.
        s.array("orders").add(copy);
        return copy;
    }

    @Test
    public void confirmDeliveryMovesTheOrderToCompleted() {
        assertEquals(MeOrderActivity.class, orders.getClass());
        // The title bar must sit above the status tabs.
        AppRunner.assertTitleAbove(orders, R.id.tabLayout);
        String all = MeTab.screen(app);
        // The all tab shows this order with both its confirm-receipt and pickup-code buttons.
        assertTrue(all, all.contains("订单号：SO2024050101") && all.contains("确认收货") && all.contains("取件码"));

        MeTab.tap(app, "确认收货");
        // Confirms in the dialog that follows.
        MeTab.tap(app, "确定");
        assertEquals("确认收货成功，请在已完成中进行评价！", ShadowToast.getTextOfLatestToast());
        // After the confirm the order's status in the store is 3; Store.num falls back to 0 when
        // the field is missing, which would fail here.
        assertEquals(3L, server.read(s -> Store.num(s.find("orders", "order_no", "SO2024050101"), "status", 0)).longValue());

        MeTab.tap(app, "已完成");
        String done = MeTab.page(app);
        // The completed tab lists the just-confirmed order next to SO2024041502 from the data.
        assertTrue(done, done.contains("订单号：SO2024050101") && done.contains("订单号：SO2024041502"));
    }

    @Test
    public void unpaidOrderGoesToPayment() {
        MeTab.tap(app, "待付款");
        app.later(1000);                                                // the page slides in
        app.recreateFront();                                            // the screen turns: the tab keeps its orders
        String unpaid = MeTab.page(app);
        // Only the unpaid copy belongs here; SO2024050101, which awaits receipt, must stay out.
        assertTrue(unpaid, unpaid.contains("订单号：SO2024060104") && !unpaid.contains("订单号：SO2024050101"));
        Activity pay = MeTab.tap(app, "去支付");
        assertEquals(OrderPayActivity.class, pay.getClass());
        // Tapping pay sends exactly one SubmitOrder request before the pay screen opens.
        assertEquals(1, server.requests("SubmitOrder").size());
        assertEquals(1, pay.getIntent().getIntExtra("count", 0));      // its one part is paid at once (is_antpay 0)

        pay.finish();                                                   // back, and a second later the same order counts its part once
        // Lets a second pass before the retry.
        app.run(1000);
        MeTab.tap(app, "去支付");
        // The second tap must again pass count 1, not 2: the one part is not counted twice across
        // taps.
        assertEquals(1, app.runUntil(() -> app.front() instanceof OrderPayActivity).getIntent().getIntExtra("count", 0));
    }

    /** 5 stars, two photos and a text for a completed order; success closes the screen. On the default display. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void evaluateACompletedOrder() throws Exception {
        MeTab.tap(app, "已完成");
        // Waits for the completed page to slide in before tapping on it.
        app.later(1000);
        Activity evaluate = MeTab.tap(app, "去评价");
        assertEquals(MeOrderEvaluateActivity.class, evaluate.getClass());
        SimpleRatingBar stars = evaluate.findViewById(R.id.grade);
        assertEquals(4f, stars.getRating(), 0f);                               // the grade sent when untouched
        // Layout gives the rating bar a width, so the touch's x coordinate can map onto a star.
        AppRunner.layout(evaluate.getWindow().getDecorView());
        // An ACTION_UP at x = width - 1, the far right end, selects the last star, which later
        // reaches the server as grade 5.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        RecyclerView grid = evaluate.findViewById(R.id.recyclerView);
        // While no photo is chosen, the grid's first cell is the add-photo tile.
        AppRunner.tap(grid.getChildAt(0).findViewById(R.id.photo), "the add-photo tile");
        app.run(300);
        app.front().finish();                                                  // backing out of the picker keeps the add tile
        // Hands the cancelled picker result back to the evaluation screen; the grid must still
        // hold only the add tile, a count of 1.
        app.deliverResults();
        assertEquals(1, grid.getAdapter().getItemCount());
        app.later(1000);                                                       // past the picker's double-tap guard
        AppRunner.tap(grid.getChildAt(0).findViewById(R.id.photo), "the add-photo tile");
        app.run(300);                                                          // the picture picker hands back two photos
        // The picker answers with two files.
        app.pickPhotos("a.jpg", "b.jpg");
        // Lays out again so the new cells have sizes.
        AppRunner.layout(evaluate.getWindow().getDecorView());
        assertEquals(3, grid.getAdapter().getItemCount());                     // two photos and the add tile
        // The grid must be at least one cell tall and a cell taller than 16 px, so the photos are
        // not collapsed.
        assertTrue(grid.getHeight() + " px", grid.getHeight() >= grid.getChildAt(0).getHeight() && grid.getChildAt(0).getHeight() > 16);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("好");
        // On this small display 提交 must be scrolled into view before it can be tapped.
        app.scrollTo("提交");
        MeTab.tap(app, "提交");
        app.runUntil(evaluate::isFinishing);                                   // the photos upload on another thread
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluate.isFinishing());
        // The first stored comment carries grade 5 from the far-right touch, the text, and an
        // images value of 2 for the two photos.
        JsonObject comment = server.read(s -> s.array("orderComments").get(0).getAsJsonObject());
        assertEquals("5", Store.str(comment, "grade"));
        assertEquals("好", Store.str(comment, "describe"));
        assertEquals(2L, Store.num(comment, "images", 0));
        // The evaluated order's comment_status in the store becomes 1.
        assertEquals(1L, server.read(s -> Store.num(s.find("orders", "order_no", "SO2024041502"), "comment_status", 0)).longValue());
    }

    /** An order's detail whose store gave no code offers to call the service line (提货码, 拨打电话), which needs CALL_PHONE. */
    private Activity callFromTheDetail() {
        // Emptying sssp_code is what turns the detail's 提货码 path into the offer to call the
        // service line.
        server.change(s -> s.find("orders", "order_no", "SO2024052003").addProperty("sssp_code", ""));
        // The order detail opens as PendingPaymentActivity even for an order that is not awaiting
        // payment.
        assertEquals(PendingPaymentActivity.class, MeTab.tap(app, "订单号：SO2024052003").getClass());
        MeTab.tap(app, "提货码");
        // Returns the front activity after 拨打电话: the permission screen when CALL_PHONE is missing,
        // the detail itself when it is already granted.
        return MeTab.tap(app, "拨打电话");
    }

    @Test
    public void callWithThePhoneRefusedShowsTheSettingsDialog() {
        assertEquals(PermissionActivity.class, callFromTheDetail().getClass());
        // Refusing leaves a dialog that explains the need and offers cancel or settings.
        app.answerPermissions(false);
        String screen = app.screen();
        assertTrue(screen, screen.contains("请授电话权限,不然无法拨号") && screen.contains("取消") && screen.contains("去设置"));
        app.click("去设置");
        app.run(0);
        // The last external intent must open the app-details settings page for this app's package.
        Intent settings = app.external.get(app.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.belsalin.lshm", settings.getDataString());
    }

    @Test
    public void callWithThePhoneGrantedDials() {
        // Granted beforehand, the tap goes straight to the call and the detail stays in front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(PendingPaymentActivity.class, callFromTheDetail().getClass());
        Intent call = app.external.get(app.external.size() - 1);
        // ACTION_CALL places the call directly, unlike the ACTION_DIAL used for the CSR on the
        // account tab.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    /** 再次购买 on a line of the order detail (it sends the line's id) puts its goods into the cart. */
    @Test
    public void buyAgainFromTheOrderDetail() {
        server.change(s -> {
            JsonObject done = copyOfOrder102(s, 105, "SO2024061105");
            JsonObject line = done.getAsJsonArray("goods_detail").get(0).getAsJsonObject();
            // The line's own id 9 is what 再次购买 sends; goods_id 11 and type "2" are what the new
            // cart row must carry.
            line.addProperty("id", 9);
            line.addProperty("order_id", 105);
            line.addProperty("goods_id", 11);
            line.addProperty("goods_type", "2");
            line.addProperty("goods_title", "336D 250小时保养包");
        });
        MeTab.tap(app, "已完成");
        app.later(1000);                                                // the page slides in
        MeTab.tap(app, "336D 250小时保养包");
        app.runUntil(() -> MeTab.screen(app).contains("再次购买"));
        MeTab.tap(app, "再次购买");

        // Waits until the cart is in front, as the buy-again request answers on another thread.
        Activity cart = app.runUntil(() -> app.front() instanceof com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity);
        assertEquals(com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity.class, cart.getClass());
        // The cart row is found by goodsId 11; its goodsType reads back as the number 2 although
        // the line held the string "2".
        JsonObject row = server.read(s -> s.find("carts", "goodsId", "11"));
        assertEquals("336D 250小时保养包", Store.str(row, "goodsName"));
        assertEquals(2L, Store.num(row, "goodsType", 0));
    }

    /** 取消, 提货码 and 支付 stand in ll_order, which the detail of a completed order hides. */
    @Test
    public void completedOrderDetailOffersNeitherCancelNorPay() {
        // A fresh copy of the completed order 102 under a new number, so the detail opened below
        // is known to be a completed one.
        server.change(s -> copyOfOrder102(s, 106, "SO2024061106"));
        MeTab.tap(app, "已完成");
        app.later(1000);
        assertEquals(PendingPaymentActivity.class, MeTab.tap(app, "订单号：SO2024061106").getClass());
        app.runUntil(() -> MeTab.screen(app).contains("SO2024061106"));
        // The detail's whole view tree, searched below for each button text.
        View detail = app.front().getWindow().getDecorView();
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("已完成") && MeTab.screen(app).contains("实付款："));
        // A null result means no view in the detail shows that text.
        assertNull(AppRunner.find(detail, "取消"));
        assertNull(AppRunner.find(detail, "支付"));
        assertNull(AppRunner.find(detail, "提货码"));
    }

    /** The detail of a 自助蜂巢 order shows its store and gets the pickup code. */
    @Test
    public void selfServiceOrderDetailShowsTheStoreAndThePickupCode() {
        MeTab.tap(app, "订单号：SO2024052003");
        // Waits for the store name, then checks the store's address is shown with it.
        app.runUntil(() -> MeTab.screen(app).contains("浦东张江自助蜂巢"));
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("上海市浦东新区张江路 88 号"));
        MeTab.tap(app, "提货码");
        // The code comes from a later request, so the test waits for it to appear.
        app.runUntil(() -> MeTab.screen(app).contains("683920"));
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("683920"));
    }

    /** 查看发票 on an order with two invoices shows the pages of both (PdfBox reads its fonts from its AAR's assets). */
    @Test
    public void orderWithTwoInvoicesShowsThePagesOfBoth() {
        server.change(s -> {
            copyOfOrder102(s, 107, "SO2024061107");
            // Both invoices are copied from the data and re-pointed at the new order number,
            // giving that order two invoices.
            for (String no : new String[]{"24310000000000000101", "24310000000000000202"}) {
                JsonObject invoice = s.find("eInvoices", "invoice_no", no).deepCopy();
                invoice.addProperty("order_no", "SO2024061107");
                s.array("eInvoices").add(invoice);
            }
        });
        MeTab.tap(app, "已完成");
        app.later(1000);
        MeTab.tap(app, "订单号：SO2024061107");
        app.runUntil(() -> MeTab.screen(app).contains("查看发票"));
        // With more than one invoice, 查看发票 opens the multi-page reader.
        Activity invoices = MeTab.tap(app, "查看发票");
        assertEquals(PdfReadMoreActivity.class, invoices.getClass());
        AppRunner.assertTitleAbove(invoices, R.id.btn_save);

        RecyclerView pages = invoices.findViewById(R.id.recyclerView);
        // Pages load asynchronously; waits for both adapter items.
        app.runUntil(() -> pages.getAdapter().getItemCount() == 2);
        AppRunner.layout(invoices.getWindow().getDecorView());
        // After layout both rows must be attached, one page per invoice.
        assertEquals(2, pages.getChildCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView page = pages.getChildAt(i).findViewById(R.id.pdfView);
            assertNotNull(page.getDrawable());
            // The page fills the row's width at its own proportions.
            assertEquals(pages.getWidth(), page.getWidth());
            // Height follows width × intrinsic height / intrinsic width, within 1 px for integer
            // rounding; a 400 px row with a 600 × 800 drawable should be 400 × 800 / 600 = 533 px
            // tall.
            assertEquals(page.getWidth() * page.getDrawable().getIntrinsicHeight() / page.getDrawable().getIntrinsicWidth(), page.getHeight(), 1);
        }
        // The second invoice's PDF must be fetched exactly once from the server.
        assertEquals(1, server.requests("/upload/invoice/24310000000000000202.pdf").size());
    }

    /** An order of the data file with an invoice shows it from 查看发票, fetched from this run's server. */
    @Test
    public void invoicedOrderOfTheDataFileShowsItsInvoice() {
        MeTab.tap(app, "已完成");
        MeTab.tap(app, "订单号：SO2024041502");
        app.runUntil(() -> MeTab.screen(app).contains("查看发票"));
        Activity invoice = MeTab.tap(app, "查看发票");
        // A single invoice opens the one-file reader instead.
        assertEquals(PdfReadActivity.class, invoice.getClass());
        PDFView page = invoice.findViewById(R.id.pdfView);
        // The PDF loads asynchronously; waits until it reports its one page.
        app.runUntil(() -> page.getPageCount() == 1);
        assertEquals(1, page.getPageCount());
        // The file is requested exactly once from this run's server.
        assertEquals(1, server.requests("/upload/invoice/24310000000000000415.pdf").size());
    }

    /** The pickup-code dialog names its counts: the pieces still to collect and all the pieces. */
    @Test
    public void pickupCodeDialogLabelsItsCounts() {
        // Sets the pieces still to collect to 1; the total of 3 comes from the data.
        server.change(s -> s.find("orders", "order_no", "SO2024052003").addProperty("sssp_left", 1));
        MeTab.tap(app, "取件码");
        String code = MeTab.screen(app);
        // The dump must show the code, then each label followed by its value: 1 left, 3 in all.
        assertTrue(code, code.contains("683920\n  剩余件数：\n  1\n  总件数：\n  3\n"));
    }

    @Test
    public void pickupCodeAndLogistics() {
        MeTab.tap(app, "取件码");
        String code = MeTab.screen(app);
        assertTrue(code, code.contains("683920"));
        // The dialog is closed through its close icon before the store is changed.
        AppRunner.dialog().findViewById(R.id.iv_close).performClick();
        app.run(100);

        server.change(s -> {
            // Reaches the first tracking record's parcels: an older entry is added to the first
            // parcel, and a second parcel is added with no entries.
            JsonArray waybills = s.array("expressTracks").get(0).getAsJsonObject().getAsJsonArray("waybills");
            waybills.get(0).getAsJsonObject().getAsJsonObject("expressInfo").getAsJsonArray("data")
                    .add(JsonParser.parseString("{\"time\": \"2024-05-01 09:00:00\", \"context\": \"卖家已发货\"}"));
            waybills.add(JsonParser.parseString("{\"transport\": \"示例快递\", \"waybillNo\": \"EX1000200031\", \"expressInfo\": {\"statusName\": \"待揽收\","
                    + " \"status\": 0, \"data\": []}}"));
        });
        // Scrolls 查看物流 into view before tapping it.
        app.scrollTo("查看物流");
        Activity logistics = MeTab.tap(app, "查看物流");
        assertEquals(LogisticsActivity.class, logistics.getClass());
        String track = MeTab.screen(app);
        assertTrue(track, track.contains("快件已到达上海转运中心") && !track.contains("卖家已发货"));   // two entries until 查看更多
        assertTrue(track, track.contains("EX1000200031") && track.contains("暂无物流信息"));           // a second parcel has no entries yet
        // 查看更多 expands the first parcel's track to include the older entry.
        MeTab.tap(app, "查看更多");
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("卖家已发货"));
    }
}

/*
 * Robolectric tests of the 自助蜂巢 store, from opening it on the home tab to cart, search, checkout,
 * stock and purchase limits. openStore() grants the location permission, optionally sets a last
 * known GPS fix, logs in and taps the home button. The app then asks the server for stores near
 * that position (0.0,0.0 when there is no fix) and opens CategoryActivity on the nearest one.
 * Tests read and change the server's named arrays (carts, orders, ssspStores, ssspStock,
 * ssspGoods) through server.read() and server.change(). A change only shows in screens that load
 * after it, so changes are made either before opening the store or on purpose after a list has
 * loaded.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.zalneria.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The self-service store from the home tab's 自助蜂巢 button, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceStoreTest {
    /**
     * JUnit creates a new instance per test, so each test starts with a fresh AppRunner.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** Logs in, allows the location (自助蜂巢 asks for it), optionally gives the device a position, and taps 自助蜂巢 on the home tab. */
    private CategoryActivity openStore(Double lng, Double lat) {
        Activity home = TestUsers.home(app);
        // With the permission already granted, tapping 自助蜂巢 goes straight to the store;
        // refusedLocationShowsTheSettingsDialogAndNoStore skips this step and gets
        // PermissionActivity instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A null lng leaves no last known location; when lng is given, lat must be given too, or
        // unboxing it in setLatitude throws a NullPointerException.
        if (lng != null) {
            Context context = RuntimeEnvironment.getApplication();
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLongitude(lng);
            location.setLatitude(lat);
            location.setTime(System.currentTimeMillis());
            // The app reads this fix and puts it into the store lookup path, e.g. 121.25 and 31.38
            // give "/api/sssp/store/121.25,31.38".
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        // After login the front activity is home, and its 自助蜂巢 button is clicked by id rather than
        // by text.
        app.front().findViewById(R.id.btn_zzfc).performClick();
        CategoryActivity store = (CategoryActivity) app.run(500);
        // Layout of the whole window binds the category lists and the tab custom views that the
        // tests then read.
        AppRunner.layout(store.getWindow().getDecorView());
        return store;
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // The window is laid out again before the lookup, because rows not yet bound give a null
        // holder.
        AppRunner.layout(a.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void nearestStoreCategoriesGoodsAndCart() {
        // From this position the nearest store is 嘉定自助蜂巢, as asserted below.
        CategoryActivity store = openStore(121.25, 31.38);

        assertEquals("嘉定自助蜂巢", text(store, R.id.tv_location));
        assertEquals(1, server.requests("/api/sssp/store/121.25,31.38").size());
        assertEquals(3, ((RecyclerView) store.findViewById(R.id.rv_primary)).getAdapter().getItemCount());
        TabLayout tabs = store.findViewById(R.id.tab_menu);
        assertEquals(1, tabs.getTabCount());
        assertEquals("机油滤芯", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText().toString());

        tapRow(store, R.id.rv_primary, 1);                 // 油品
        // The run lets the secondary list load for the tapped category.
        app.run(300);
        assertEquals(2, ((RecyclerView) store.findViewById(R.id.rv_secondary)).getAdapter().getItemCount());
        app.click("发动机油 DEO 15W-40");
        Activity detail = app.run(500);
        assertEquals(SsspGoodsDetailActivity.class, detail.getClass());
        assertEquals("发动机油 DEO 15W-40", text(detail, R.id.title));
        // tv_pknum shows this store's stock of the goods.
        assertEquals("6", text(detail, R.id.tv_pknum));
        assertEquals("购物车(0)", text(detail, R.id.tv_goods_num));

        detail.findViewById(R.id.tv_add_goods).performClick();
        app.run(800);
        // The new cart row is found by the current store number S002, which shows that the goods
        // were added from the nearest store.
        JsonObject row = server.read(s -> s.first("carts", o -> "S002".equals(Store.str(o, "store_no"))));
        assertEquals("202", Store.str(row, "goodsId"));
        assertEquals(1, Store.num(row, "goodsCount", 0));
        assertEquals("购物车(1)", text(detail, R.id.tv_goods_num));
    }

    @Test
    public void refusedLocationShowsTheSettingsDialogAndNoStore() {
        // No location permission is granted here, so tapping the button opens PermissionActivity.
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity home = app.front();
        home.findViewById(R.id.btn_zzfc).performClick();
        assertEquals(PermissionActivity.class, app.run(300).getClass());
        // Denying returns control to home, and no CategoryActivity is started.
        assertEquals(home, app.answerPermissions(false));                // no store screen
        assertTrue(app.screen(), app.screen().contains("去设置"));
        app.click("取消");
        // Cancelling closes the settings dialog, so no dialog is left showing.
        assertEquals(null, AppRunner.dialog());
    }

    @Test
    public void noPositionAsksForZeroZeroAndListsTheStoresNearestIt() {
        // Without a fix the lookup is sent for 0.0,0.0, which is how the Double zeros are
        // formatted in the path.
        CategoryActivity store = openStore(null, null);

        assertEquals(1, server.requests("/api/sssp/store/0.0,0.0").size());
        assertEquals("苏州园区自助蜂巢", text(store, R.id.tv_location));
        assertEquals(1, ((RecyclerView) store.findViewById(R.id.rv_primary)).getAdapter().getItemCount());
    }

    @Test
    public void switchingStoreOnTheMapLoadsItsCategories() {
        CategoryActivity store = openStore(121.25, 31.38);
        // The location row opens StoreMapActivity, where the second row in the list is picked.
        store.findViewById(R.id.rl_location).performClick();
        Activity map = app.run(300);
        assertEquals(StoreMapActivity.class, map.getClass());
        AppRunner.layout(map.getWindow().getDecorView());
        RecyclerView stores = map.findViewById(R.id.recyclerView);
        assertEquals(3, stores.getAdapter().getItemCount());
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scb_check).performClick();  // 浦东张江 (2nd nearest)
        map.findViewById(R.id.btn_sure).performClick();
        // deliverResults hands the map's result back to CategoryActivity, which then loads the
        // picked store's categories from /api/sssp/S001/catogory.
        app.deliverResults();

        assertEquals("浦东张江自助蜂巢", text(store, R.id.tv_location));
        assertEquals(1, server.requests("/api/sssp/S001/catogory").size());
        assertEquals(2, ((RecyclerView) store.findViewById(R.id.rv_primary)).getAdapter().getItemCount());
    }

    @Test
    public void searchThenBuyNowOpensTheOrderForm() {
        CategoryActivity store = openStore(121.25, 31.38);
        store.findViewById(R.id.ll_search).performClick();
        Activity search = app.run(300);
        assertEquals(StoreSearchActivity.class, search.getClass());
        search.findViewById(R.id.tv_search).performClick();
        // An empty keyword only shows a toast; no search is sent.
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("机油滤芯");
        search.findViewById(R.id.tv_search).performClick();
        app.run(300);
        RecyclerView goods = search.findViewById(R.id.rv_goods);
        assertEquals(3, goods.getAdapter().getItemCount());       // 1R-0750 in S001 and S002, 1R-1808 in S001
        // Row 0 of the results comes from store S001, the store the submitted order is checked
        // against below.
        tapRow(search, R.id.rv_goods, 0);
        Activity detail = app.run(500);
        assertEquals(SsspGoodsDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.tv_pay).performClick();
        Activity fill = app.run(300);
        assertEquals(FillOrderActivity.class, fill.getClass());

        app.runUntil(() -> app.screen().contains("上海市"));                   // the order keeps its store, so it gets a pickup code
        fill.findViewById(R.id.submit_orders).performClick();
        app.runUntil(() -> !server.requests("/api/order/submit").isEmpty());
        // Reads the first order whose id is above 103 and checks that it carries store S001 and a
        // 6-character sssp_code.
        JsonObject order = server.read(s -> s.first("orders", o -> Store.num(o, "id", 0) > 103));
        assertEquals("S001", Store.str(Store.obj(order, "sssp_store"), "store_no"));
        assertEquals(6, Store.str(order, "sssp_code").length());
    }

    /** Another store chosen on the goods detail's map shows its stock, and 立即购买 orders from it. */
    @Test
    public void goodsFromAStoreChosenOnTheMapAreOrderedFromIt() {
        openStore(121.25, 31.38);                                           // 嘉定自助蜂巢 (S002) holds 2 of 1R-0750
        app.click("机油滤芯 1R-0750");
        Activity detail = app.run(500);
        // The detail first shows the stock at S002, which is 2.
        assertEquals("2", text(detail, R.id.tv_pknum));
        // The "切换服务点" button has to be scrolled into view before it can be clicked by its text.
        app.scrollTo("切换服务点");
        app.click("切换服务点");
        Activity map = app.run(300);
        assertEquals(StoreMapActivity.class, map.getClass());
        AppRunner.layout(map.getWindow().getDecorView());
        RecyclerView stores = map.findViewById(R.id.recyclerView);
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scb_check).performClick();  // 浦东张江 (S001)
        map.findViewById(R.id.btn_sure).performClick();
        app.deliverResults();
        // After the result arrives, the detail reloads and shows S001's name and its stock of 10.
        app.run(500);

        assertEquals("浦东张江自助蜂巢", text(detail, R.id.tv_name));
        assertEquals("10", text(detail, R.id.tv_pknum));
        app.click("立即购买");
        Activity fill = app.run(300);
        // Submission waits until the addressee has loaded, so the form is complete when it is
        // sent.
        app.runUntil(() -> !text(fill, R.id.tv_addressee).isEmpty());
        app.click("提交订单");
        app.runUntil(() -> !server.requests("/api/order/submit").isEmpty());
        JsonObject order = server.read(s -> s.first("orders", o -> Store.num(o, "id", 0) > 103));
        assertEquals("S001", Store.str(Store.obj(order, "sssp_store"), "store_no"));
    }

    /** Buying 自助蜂巢 goods, checkout shows the store they come from as the pickup place. */
    @Test
    public void checkoutShowsTheStoreAsThePickupPlace() {
        // The extra store and its stock are added before openStore, so they exist when the app
        // queries; the position passed to openStore is the new store's own coordinates.
        server.change(s -> {
            s.array("ssspStores").add(com.google.gson.JsonParser.parseString("{store_no:'S009',name:'闵行自助蜂巢',"
                    + "longitude:121.38,latitude:31.11,location:'上海市闵行区示例路 9 号'}"));
            s.array("ssspStock").add(com.google.gson.JsonParser.parseString("{store_no:'S009',goods_no:'1R-0762',stock:4}"));
        });
        CategoryActivity store = openStore(121.38, 31.11);
        // The detail is started directly with storeNo and goodsNo extras, without going through
        // the lists.
        app.start(new android.content.Intent(store, SsspGoodsDetailActivity.class).putExtra("storeNo", "S009").putExtra("goodsNo", "1R-0762"));
        app.run(300).findViewById(R.id.tv_pay).performClick();
        Activity fill = app.run(300);
        assertEquals(FillOrderActivity.class, fill.getClass());

        app.runUntil(() -> !text(fill, R.id.tv_addressee).isEmpty());
        // The addressee and the shipping address show the store's name and location instead of a
        // user address.
        assertEquals("闵行自助蜂巢", text(fill, R.id.tv_addressee));
        assertEquals("上海市闵行区示例路 9 号", text(fill, R.id.tv_shipping_address));
    }

    /** A user with no saved address (刘洋) buys 自助蜂巢 goods: the store is the pickup place and the order goes through. */
    @Test
    public void aUserWithNoSavedAddressPicksUpAtTheStore() {
        TestUsers.login(app, server, TestUsers.TWO_ACCOUNTS);
        // The permission is granted, but no fix is set, so the lookup falls back to 0,0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.click("自助蜂巢");
        app.runUntilShown("苏州园区自助蜂巢");                               // no position: the store nearest 0,0
        app.click("液压油 HYDO 20L");
        app.click("立即购买");
        // runUntilShown waits for the store's address to appear on the order form and returns the
        // activity in front at that point.
        Activity fill = app.runUntilShown("江苏省苏州市工业园区星湖街 5 号");
        assertEquals(app.screen(), "苏州园区自助蜂巢", text(fill, R.id.tv_addressee));

        app.click("提交订单");
        app.click("继续支付");                                              // the order discount left unused
        app.runUntil(() -> !server.requests("/api/order/submit").isEmpty());
        // The order is found by the second account's user_id 1002 and must be tied to store S003.
        JsonObject order = server.read(s -> s.first("orders", o -> Store.num(o, "user_id", 0) == 1002));
        assertEquals(app.screen(), "S003", Store.str(Store.obj(order, "sssp_store"), "store_no"));
    }

    /** Goods taken off the shelf after the store's list showed them: the detail cannot load, and 立即购买 does nothing. */
    @Test
    public void goodsThatAreGoneCannotBeBought() {
        openStore(121.25, 31.38);
        // The goods are removed after the store's list has loaded, so the row can still be clicked
        // while the detail has nothing to load.
        server.change(s -> s.array("ssspGoods").remove(s.find("ssspGoods", "goods_no", "1R-0750")));
        app.click("机油滤芯 1R-0750");
        Activity detail = app.run(300);
        assertEquals(SsspGoodsDetailActivity.class, detail.getClass());
        app.click("立即购买");
        // Front activity is still the detail, so 立即购买 opened nothing.
        assertEquals(detail, app.run(300));
    }

    /** 自助蜂巢 goods bought with 立即购买 are named in the order's row and detail, and leave the store's stock until cancelled. */
    @Test
    public void buyNowNamesTheGoodsAndTakesTheStoresStockUntilCancelled() {
        openStore(121.25, 31.38);                                           // 嘉定自助蜂巢 (S002) holds 2 of 1R-0750
        app.click("机油滤芯 1R-0750");
        app.click("立即购买");
        app.runUntilShown("上海市嘉定区叶城路 12 号");
        app.click("提交订单");
        // Backing out of payment and confirming 确认离开 leaves the order unpaid.
        app.runUntilShown("订单支付");
        app.back();
        app.click("确认离开");
        // Submitting took one unit from S002's stock of 1R-0750: 2 became 1.
        assertEquals(1L, server.read(s -> Store.num(s.first("ssspStock", o -> "S002".equals(Store.str(o, "store_no"))
                && "1R-0750".equals(Store.str(o, "goods_no"))), "stock", 0)).longValue());
        app.runUntilShown("机油滤芯 1R-0750");                              // the unpaid order's row
        app.click("机油滤芯 1R-0750");
        app.runUntilShown("取消");
        assertTrue(app.screen(), app.screen().contains("机油滤芯 1R-0750"));
        // Cancelling the unpaid order returns the unit, so the stock is 2 again.
        app.click("取消");
        app.runUntil(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2L, server.read(s -> Store.num(s.first("ssspStock", o -> "S002".equals(Store.str(o, "store_no"))
                && "1R-0750".equals(Store.str(o, "goods_no"))), "stock", 0)).longValue());
    }

    @Test
    public void quantityAboveTheLimitIsRefused() {
        CategoryActivity store = openStore(121.25, 31.38);
        app.start(new android.content.Intent(store, SsspGoodsDetailActivity.class).putExtra("storeNo", "S001").putExtra("goodsNo", "1R-1808"));
        Activity detail = app.run(300);
        // The quantity starts at 1 (the text shows "2" after one accepted press), so the first
        // press raises it to 2 and the second is refused on the device.
        detail.findViewById(R.id.customAdd).performClick();
        detail.findViewById(R.id.customAdd).performClick();
        assertEquals("不能超过限购数量或者库存", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(detail, R.id.number));
        // The refusal happens in the app, so no cart/add request reaches the server.
        assertTrue(server.requests("api/cart/add").isEmpty());
    }

    /** The stand-in checks 自助蜂巢 goods against the limit with what the cart holds already. */
    @Test
    public void addingBeyondTheLimitAgainIsRefusedByTheServer() {
        CategoryActivity store = openStore(121.25, 31.38);
        app.start(new android.content.Intent(store, SsspGoodsDetailActivity.class).putExtra("storeNo", "S001").putExtra("goodsNo", "1R-1808"));
        Activity detail = app.run(300);
        detail.findViewById(R.id.customAdd).performClick();               // 2, the limit
        // The app accepts 2 because it is within the limit, and the cart shows 2.
        detail.findViewById(R.id.tv_add_goods).performClick();
        app.runUntil(() -> "购物车(2)".equals(text(detail, R.id.tv_goods_num)));
        // A second add of 2 passes the app's own check, but the server counts the 2 already in the
        // cart and refuses the add, which shows the same toast.
        detail.findViewById(R.id.tv_add_goods).performClick();
        app.runUntil(() -> "不能超过限购数量或者库存".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("不能超过限购数量或者库存", ShadowToast.getTextOfLatestToast());
        // After the refused add, the S001 cart row still holds 2.
        assertEquals(2, server.read(s -> Store.num(s.first("carts", o -> "S001".equals(Store.str(o, "store_no"))), "goodsCount", 0)).intValue());
    }
}

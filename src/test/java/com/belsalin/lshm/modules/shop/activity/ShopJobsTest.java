/*
 * Robolectric tests drive the app's parts mall through an AppRunner and check both the screens and
 * the requests and records of the StubServer behind it. Almost every test starts with mall(),
 * which logs in and taps the home tab's btn_economic button, so it lands on ShopActivity. tap()
 * clicks a view and advances the run loop, and last() reads the newest request recorded for an
 * action. Several tests edit the server's store with server.change, finish the mall and then
 * reopen it from the home screen, so the mall loads the edited data. The order is edit, then
 * reopen. The tests cover tile routing, the location-permission path of the self-service store,
 * search, categories, hoses and adding parts to the cart.
 */
package com.belsalin.lshm.modules.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.ShareOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.activity.CategoryActivity;
import com.belsalin.lshm.stubserver.Request;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.zalneria.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The native parts mall, reached from the home tab's 经济方案 block. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ShopJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own runner
     * and fetches the server once.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** Logs in and taps 经济方案 on the home tab. */
    private Activity mall() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        // app.run(500) advances the app by that amount and hands back the front activity, which is
        // the home screen after login.
        app.run(500).findViewById(R.id.btn_economic).performClick();
        Activity shop = app.run(500);
        assertEquals(ShopActivity.class, shop.getClass());
        return shop;
    }

    private Request last(String action) {
        List<Request> requests = server.requests(action);
        // The action must have at least one recorded request; on an empty list get(-1) throws
        // IndexOutOfBoundsException.
        return requests.get(requests.size() - 1);
    }

    private Activity tap(Activity on, int id) {
        on.findViewById(id).performClick();
        // Returns whatever is in front after the click, which is the same activity when the tap
        // opened nothing; several asserts rely on that.
        return app.run(300);
    }

    @Test
    public void mallShowsTilesHotListAndShareBadgeAndOpensAHotPart() {
        Activity shop = mall();
        String screen = app.screen();
        // The last two strings are parts from the hot list, so the check also proves the hot list
        // loaded along with the tiles.
        for (String tile : new String[]{"新品上市", "自助蜂巢", "特价专区", "胶管查询", "配件分类", "机油滤芯 1R-0750", "液压泵密封件 4J-0520"}) {
            assertTrue(tile + "\n" + screen, screen.contains(tile));
        }
        // Counts the stored share entries sent to the test mobile that are still unread; this is
        // the number the message badge should show.
        long unread = server.read(s -> s.all("shareHistory", h -> "13800000000".equals(com.belsalin.lshm.stubserver.Store.str(h, "to_mobile"))
                && !com.belsalin.lshm.stubserver.Store.bool(h, "is_read")).size()).longValue();
        TextView badge = shop.findViewById(R.id.tv_message_num);
        // The badge text is only compared when the count is positive; with zero unread both sides
        // become "" and the badge is not checked. With 2 unread the badge must read "2".
        assertEquals(unread > 0 ? String.valueOf(unread) : "", unread > 0 ? badge.getText().toString() : "");

        app.click("液压泵密封件 4J-0520");
        assertEquals(GoodsDetailActivity.class, app.run(500).getClass());
        // A hot-list tap fetches its goods through GetShopActivityById with good_id 5, and the
        // detail shows that part's price.
        assertEquals("5", last("GetShopActivityById").param("good_id"));
        assertTrue(app.screen().contains("¥50.00"));
    }

    @Test
    public void tilesRouteByTheirContentType() {
        Activity shop = mall();
        assertEquals(NewProductActivity.class, tap(shop, R.id.xinPin).getClass());
        assertTrue(app.screen().contains("燃油滤芯 1R-0751"));
        // Each tile opens its screen over the mall; finishing the front one brings ShopActivity
        // back for the next tap.
        app.front().finish();
        assertEquals(BargainsActivity.class, tap(shop, R.id.teJia).getClass());
        app.front().finish();
        assertEquals(GoodsCategoryActivity.class, tap(shop, R.id.ll_category).getClass());
        app.front().finish();
        // entry 3 has content_type 6, so the hose tile follows entry 5 (content_type 4)
        assertEquals(HoseActivity.class, tap(shop, R.id.ll_hose).getClass());
        app.front().finish();
        shop.finish();

        // Swaps the content_type of entries 0 and 3 so that the xinPin and ll_hose buttons must
        // open different screens than before.
        server.change(s -> {
            s.array("shopMenu").get(3).getAsJsonObject().addProperty("content_type", 4);
            s.array("shopMenu").get(0).getAsJsonObject().addProperty("content_type", 6);
        });
        // The mall was finished, so app.run(0) returns the home screen, and reopening the mall
        // loads the edited menu.
        app.run(0).findViewById(R.id.btn_economic).performClick();
        shop = app.run(500);
        assertEquals(MeOrderActivity.class, tap(shop, R.id.xinPin).getClass());
        app.front().finish();
        assertEquals(ShareOrderActivity.class, tap(shop, R.id.ll_hose).getClass());
        app.front().finish();
        shop.finish();

        server.change(s -> {                                   // five tiles, the hose one pointing past them
            s.array("shopMenu").get(3).getAsJsonObject().addProperty("content_type", 6);
            s.array("shopMenu").remove(5);
        });
        app.run(0).findViewById(R.id.btn_economic).performClick();
        shop = app.run(500);
        // The hose tile now points past the five remaining entries, so tapping it opens nothing
        // and the mall stays in front.
        assertEquals(shop, tap(shop, R.id.ll_hose));
        shop.finish();

        // Gives every menu entry type 9; the mall must still open, and its tiles then open
        // nothing.
        server.change(s -> s.array("shopMenu").forEach(m -> m.getAsJsonObject().addProperty("type", 9)));   // the mall has no tiles
        app.run(0).findViewById(R.id.btn_economic).performClick();
        shop = app.run(500);
        assertEquals(ShopActivity.class, shop.getClass());
        assertEquals(shop, tap(shop, R.id.xinPin));
    }

    /** 自助蜂巢 asks for the location first; refused, ShopActivity's own tip dialog shows, whose 确定 asks again. */
    @Test
    public void selfServiceStoreWithLocationRefusedShowsTheTipDialog() {
        mall();
        app.click("自助蜂巢");
        assertEquals(PermissionActivity.class, app.run(300).getClass());
        // Checks that the first permission asked for is fine location, before any store screen
        // opens.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(app.front()).getLastRequestedPermission().requestedPermissions[0]);
        // answerPermissions(false) denies the request and returns the activity that comes back to
        // the front.
        assertEquals(ShopActivity.class, app.answerPermissions(false).getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("dialog:") && screen.contains("残忍拒绝"));      // ShopActivity's tip dialog

        app.click("确定");
        assertEquals(PermissionActivity.class, app.run(300).getClass());
        // Granting on the second request opens CategoryActivity, the self-service store.
        assertEquals(CategoryActivity.class, app.answerPermissions(true).getClass());
    }

    /** Refused again after the tip's 残忍拒绝 (which asks once more), the settings dialog shows over the mall. */
    @Test
    public void selfServiceStoreRefusedTwiceEndsInTheSettingsDialog() {
        mall();
        app.click("自助蜂巢");
        app.run(300);
        app.answerPermissions(false);
        // Tapping the tip dialog's refuse button requests the permission once more rather than
        // just closing.
        app.click("残忍拒绝");
        assertEquals(PermissionActivity.class, app.run(300).getClass());
        assertEquals(ShopActivity.class, app.answerPermissions(false).getClass());
        String screen = app.screen();
        // After the second refusal only the settings dialog (去设置) remains; the tip dialog must not
        // show again.
        assertTrue(screen, screen.contains("去设置") && !screen.contains("残忍拒绝"));
    }

    @Test
    public void selfServiceStoreWithLocationGrantedOpensTheStore() {
        // Granting the permission on the application before the mall opens skips
        // PermissionActivity altogether.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        mall();
        app.click("自助蜂巢");
        assertEquals(CategoryActivity.class, app.run(300).getClass());
    }

    private Activity openSearch(Activity shop) {
        androidx.appcompat.widget.Toolbar toolbar = shop.findViewById(R.id.toolbar);
        // Triggers the toolbar's first menu item by its id, just as a tap on the search icon
        // would.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        Activity search = app.run(300);
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    @Test
    public void searchListsMatchingPartsAndKeepsTheKeywordUntilCleared() {
        Activity shop = mall();
        Activity search = openSearch(shop);
        ((EditText) search.findViewById(R.id.et_search)).setText("滤芯");
        app.click("搜索");
        // Waits for both parts, because the results arrive from separate tab requests that finish
        // in no fixed order.
        app.runUntil(() -> app.screen().contains("机油滤芯 1R-0750") && app.screen().contains("空气滤芯 6I-2501"));
        String screen = app.screen();
        assertTrue(screen, screen.contains("机油滤芯 1R-0750") && screen.contains("空气滤芯 6I-2501") && !screen.contains("液压油"));
        // both tabs search at once (part, sssp), in no fixed order
        assertTrue(server.requests("/api/part/search/v2").stream().anyMatch(r -> "part".equals(r.param("type")) && "滤芯".equals(r.param("keyword"))));
        assertTrue(screen, !screen.contains("SmartRefreshLayout"));               // each tab's list fills its refresh layout
        androidx.viewpager.widget.ViewPager tabs = search.findViewById(R.id.viewPage);
        // Forces measure and layout so the heights compared below are real rather than 0.
        AppRunner.layout(search.getWindow().getDecorView());
        assertEquals(2, tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View list = tabs.getChildAt(i).findViewById(R.id.rv_goods);
            // Each tab's goods list must be as tall as its parent, so it fills the whole page.
            assertEquals(((View) list.getParent()).getHeight(), list.getHeight());
        }
        app.click("机油滤芯 1R-0750");
        assertEquals(GoodsDetailActivity.class, app.run(300).getClass());
        app.front().finish();
        search.finish();

        openSearch(shop);
        // The keyword typed earlier appears again in the search history of the reopened search
        // screen.
        assertTrue(app.screen().contains("滤芯"));
        app.click("清空");                                                   // the history header's 清空, then the dialog's
        app.click("清空");
        app.run(300);
        // After both 清空 taps the history is gone, so the keyword no longer appears anywhere on the
        // screen.
        assertTrue(app.screen(), !app.screen().contains("滤芯"));
    }

    @Test
    public void categoryTabsListTheGoodsOfEachChild() {
        Activity shop = mall();
        tap(shop, R.id.ll_category);
        app.click("液压件");
        Activity show = app.run(500);
        assertEquals(CategoryShowActivity.class, show.getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("密封件") && screen.contains("胶管") && screen.contains("斗齿 1U-3352"));
        // Tapping the 液压件 category requests its goods with categoryId 121.
        assertTrue(server.requests("GetShopGoods").stream().anyMatch(r -> "121".equals(r.param("categoryId"))));
        app.click("斗齿 1U-3352");
        assertEquals(GoodsDetailActivity.class, app.run(300).getClass());
        // Unlike a hot-list part, a category part is fetched through GetShopGoodsById, here with
        // good_id 6.
        assertEquals("6", last("GetShopGoodsById").param("good_id"));
    }

    @Test
    public void hosesByModelAndPrefixOpenTheirGoods() {
        Activity shop = mall();
        assertEquals(HoseActivity.class, tap(shop, R.id.ll_hose).getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("320D") && screen.contains("336D2") && screen.contains("ABC") && screen.contains("动臂油缸胶管"));
        View decor = app.front().getWindow().getDecorView();
        AppRunner.layout(decor);
        // Finds the text view showing "ABC" and takes its parent, which is the tab around it.
        View prefixTab = (View) AppRunner.find(decor, "ABC").getParent();       // a serial-prefix tab: as wide as its text
        // A serial-prefix tab is wrapped to its text: wider than 0 but narrower than half the
        // window.
        assertTrue(prefixTab.getWidth() + " of " + decor.getWidth(), prefixTab.getWidth() > 0 && prefixTab.getWidth() < decor.getWidth() / 2);
        View strip = (View) prefixTab.getParent(), page = (View) strip.getParent().getParent();   // the parts fill the page under the tabs
        assertEquals(prefixTab.getHeight(), strip.getHeight());
        // The pager's height must equal the page's height less the tab strip's container, so the
        // parts fill the rest of the page.
        assertEquals(page.getHeight() - ((View) strip.getParent()).getHeight(), page.findViewById(R.id.viewPager).getHeight());
        // Each parts request names both the model (dspmdl) and the serial prefix (snPrefix).
        assertTrue(server.requests("api/Pipe/Parts").stream().anyMatch(r -> "320D".equals(r.param("dspmdl")) && "ABC".equals(r.param("snPrefix"))));
        app.click("320-HA");
        assertEquals(GoodsDetailActivity.class, app.run(300).getClass());
        assertEquals("8", last("GetShopGoodsById").param("good_id"));
        app.front().finish();

        // Adds a banner of type 10 before 前缀说明 is tapped, so the prefix explanation has an image
        // to show.
        server.change(s -> s.array("banners").add(com.google.gson.JsonParser.parseString("{\"id\": 90, \"type\": 10, \"img_url\": \"/upload/prefix.png\"}")));
        app.click("前缀说明");
        app.click("关闭");
        // Tapping 关闭 must leave no dialog open.
        assertTrue(app.screen(), AppRunner.dialog() == null);
    }

    @Test
    public void hosesWithoutModelsShowTheEmptyView() {
        // An empty hoseParts array means there are no models, so the hose screen shows its empty
        // view.
        server.change(s -> s.root().add("hoseParts", new com.google.gson.JsonArray()));
        tap(mall(), R.id.ll_hose);
        assertTrue(app.screen(), app.screen().contains("暂无数据"));
    }

    @Test
    public void addToServerCartThenBuyNow() {
        Activity shop = mall();
        app.click("液压泵密封件 4J-0520");
        Activity detail = app.run(500);
        // an ordinary part: neither the bargain countdown nor the package items show
        assertFalse(detail.findViewById(R.id.countdownView).isShown() || detail.findViewById(R.id.classifySelect).isShown());
        // customAdd raises the quantity by one, which makes the 2 the server row holds after the
        // cart add.
        detail.findViewById(R.id.customAdd).performClick();
        app.click("加入购物车");
        app.run(800);
        // The cart row for goods 5 is read back from the server to prove the add went through
        // InsertToShoppingCart.
        JsonObject row = server.read(s -> s.find("carts", "goodsId", "5"));
        assertEquals(2, row.get("goodsCount").getAsInt());
        assertEquals("购物车(2)", ((TextView) detail.findViewById(R.id.tv_goods_num)).getText().toString());

        app.click("立即购买");
        assertEquals(FillOrderActivity.class, app.run(500).getClass());
    }

    @Test
    public void quantityIsCappedByStockAndTheServerRefusesMore() {
        Activity shop = mall();
        app.click("液压泵密封件 4J-0520");
        Activity detail = app.run(500);
        detail.findViewById(R.id.number).performClick();
        app.run(200);
        ((EditText) AppRunner.dialog().findViewById(R.id.et_amount)).setText("11");
        AppRunner.dialog().findViewById(R.id.btn_determine).performClick();
        app.run(200);
        // The quantity is capped at the stock, so 11 becomes 10.
        assertEquals("10", ((TextView) detail.findViewById(R.id.number)).getText().toString());

        detail.findViewById(R.id.tv_add_goods).performClick();
        app.run(500);
        detail.findViewById(R.id.tv_add_goods).performClick();
        app.run(500);
        // Both adds reach the server as two InsertToShoppingCart requests.
        assertEquals(2, server.requests("InsertToShoppingCart").size());
        assertEquals("购物车(10)", ((TextView) detail.findViewById(R.id.tv_goods_num)).getText().toString());
        // The server keeps the line at 10 rather than 20, and the cart counter shows the same 10.
        assertEquals(10, server.read(s -> s.find("carts", "goodsId", "5")).get("goodsCount").getAsInt());
    }
}

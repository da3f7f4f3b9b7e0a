/*
 * Exercises the machinery features reached from the home screen, against a StubServer: the
 * new-machine showroom, the power-system list with its search, power filter and paging,
 * consulting, deposit orders and promotions. Where a test needs other data, it first edits the
 * server with server.change, before any screen loads. Then home() logs one account in, and
 * machineDetail() goes on to the first machine's detail screen. Assertions check both the screens
 * the app shows and the records and requests the server holds, so each test confirms that a tap
 * reached the backend with the right fields.
 */
package com.belsalin.lshm.modules.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderActivity;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.constructionmachinery.activity.CreateDepositOrderActivity;
import com.belsalin.lshm.modules.constructionmachinery.activity.GongChengJiXieActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.autoloadding.RecyclerViewAutoLoadding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** New machines, power systems, consulting, deposits and promotions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MachineJobsTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /**
     * Logs in and runs 800 ms; the returned activity is the one in front, expected to be home.
     */
    private Activity home() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        return app.run(800);
    }

    /** 新机展厅 → the first machine's detail screen. */
    private Activity machineDetail() {
        // With the default showroom configuration, the button opens the machine list rather than a
        // web page.
        home().findViewById(R.id.btn_xjzt).performClick();
        app.run(800);
        app.click("320GC 液压挖掘机");
        Activity detail = app.run(800);
        assertEquals(ChanPinDetailsActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void newMachinesListSearchAndOpenAMachine() {
        // Machine 1 gets an AR URL before login, so only its row can show the AR button.
        server.change(s -> s.find("machines", "id", "1").addProperty("ar_url", "https://ar.example/320gc"));
        Activity showroom = home();
        showroom.findViewById(R.id.btn_xjzt).performClick();
        Activity machines = app.run(800);
        assertEquals(GongChengJiXieActivity.class, machines.getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("挖掘机") && screen.contains("320GC 液压挖掘机") && screen.contains("330GC 液压挖掘机"));
        // A deposit price appears only on a machine that can be reserved.
        assertTrue(screen, screen.contains("￥20000"));             // 320GC can be reserved, 330GC cannot
        app.click("AR看机");                                        // only 320GC has an AR page
        Activity ar = app.run(300);
        assertEquals(WebLoadingActivity.class, ar.getClass());
        assertEquals("https://ar.example/320gc", ar.getIntent().getStringExtra("url"));
        ar.finish();
        app.run(300);
        machines.findViewById(R.id.search).performClick();
        // An empty search word is refused with a toast before any request is made.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) machines.findViewById(R.id.searchContent)).setText("330");
        machines.findViewById(R.id.search).performClick();
        app.run(500);
        assertTrue(app.screen(), app.screen().contains("330GC 液压挖掘机") && !app.screen().contains("320GC 液压挖掘机"));
        // The 330 search leaves one row; the recycled row that held 320GC must no longer show its
        // deposit, so no "￥" appears anywhere.
        assertTrue(app.screen(), !app.screen().contains("￥"));     // the row that showed 320GC shows no deposit now
        app.click("330GC 液压挖掘机");
        assertEquals(ChanPinDetailsActivity.class, app.run(500).getClass());
        assertTrue(app.screen().contains("330GC"));
    }

    @Test
    public void showroomMenuTypeTwoOpensItsPageAndPowerSystemsListEngines() {
        server.change(s -> {
            // MenuType 2 with a MenuRoute makes the showroom button open that route in
            // WebLoadingActivity instead of the list.
            s.object("cmConfig").addProperty("MenuType", 2);
            s.object("cmConfig").addProperty("MenuRoute", "https://www.portal.example/cm/route");
        });
        Activity home = home();
        home.findViewById(R.id.btn_xjzt).performClick();
        Activity web = app.run(300);
        assertEquals(WebLoadingActivity.class, web.getClass());
        assertEquals("https://www.portal.example/cm/route", web.getIntent().getStringExtra("url"));
        web.finish();

        // Running after finish() brings home back to the front, so the "动力系统" click reaches its
        // button.
        app.run(300);
        app.click("动力系统");
        Activity power = app.run(800);
        assertEquals(DongLiXiTongActivity.class, power.getClass());
        app.click("C7.1 柴油发动机");
        assertEquals(ChanPinDetailsActivity.class, app.run(500).getClass());
        // Products opened from the power-system list carry consult_type 2.
        assertEquals(2, app.front().getIntent().getIntExtra("consult_type", 0));
    }

    /** Without a configuration cm-config answers data null, so 新机展厅 opens its default page. */
    @Test
    public void showroomWithoutConfigurationOpensTheDefaultPage() {
        // Removing the whole cmConfig object leaves the app with no showroom configuration.
        server.change(s -> s.root().remove("cmConfig"));
        home().findViewById(R.id.btn_xjzt).performClick();
        Activity web = app.run(300);
        assertEquals(WebLoadingActivity.class, web.getClass());
        // The default address is a fixed one, not one taken from server data.
        assertEquals("https://www.portal.example/cm/new", web.getIntent().getStringExtra("url"));
    }

    /** 动力系统's search (mode 1, strwhere) and its 功率 pulldown (mode 2, categoryIds). */
    @Test
    public void powerSystemsSearchAndFilterNarrowTheList() {
        home();
        app.click("动力系统");
        Activity power = app.run(800);
        assertTrue(app.screen(), app.screen().contains("C7.1 柴油发动机") && app.screen().contains("C9.3 柴油发动机"));
        ((EditText) power.findViewById(R.id.searchContent)).setText("C9");
        power.findViewById(R.id.search).performClick();
        // runUntil waits on a condition rather than a fixed time, because the search result
        // arrives asynchronously.
        app.runUntil(() -> !app.screen().contains("C7.1 柴油发动机"));
        assertTrue(app.screen(), app.screen().contains("C9.3 柴油发动机") && !app.screen().contains("C7.1 柴油发动机"));

        // Position 1 in the popup list is the first power range after "全部"; that range keeps C7.1
        // and drops C9.3.
        power.findViewById(R.id.pulldown_1).performClick();                // 功率: 全部, 100-200kW, 200-300kW
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 1, 1);
        app.runUntil(() -> app.screen().contains("C7.1 柴油发动机"));
        assertTrue(app.screen(), app.screen().contains("C7.1 柴油发动机") && !app.screen().contains("C9.3 柴油发动机"));
    }

    /** A search with fewer rows than the list it replaces keeps its word and rows while the user scrolls. */
    @Test
    public void powerSystemsSearchKeepsItsWordAndRowsWhileScrolling() {
        // Adds 11 engines to category 31: i 1 to 8 give C9.1 to C9.8, and i 9 to 11 give C13.9 to
        // C13.11. The category then spans more than one page.
        server.change(s -> {
            for (int i = 1; i <= 11; i++) {
                String model = (i <= 8 ? "C9." : "C13.") + i;
                s.array("machines").add(com.google.gson.JsonParser.parseString("{\"id\":" + (600 + i)
                        + ",\"category_id\":31,\"filter_ids\":[],\"title\":\"" + model + " 柴油发动机\",\"model_no\":\"" + model + "\"}"));
            }
        });
        home();
        app.click("动力系统");
        Activity power = app.run(800);
        RecyclerViewAutoLoadding list = power.findViewById(R.id.list_swipe_target);
        // The first page holds 10 rows.
        assertEquals(10, list.getInnerAdapter().getItemCount());
        EditText word = power.findViewById(R.id.searchContent);
        word.setText("C9");
        power.findViewById(R.id.search).performClick();
        // "C9" matches the 8 new C9 engines plus the seeded C9.3, giving 9 rows, fewer than a page
        // of 10.
        app.runUntil(() -> list.getInnerAdapter().getItemCount() == 9);
        // The request count is saved so the scroll below can be shown to send no further
        // GetMachineByCategory call.
        int asked = server.requests("GetMachineByCategory").size();

        AppRunner.layout(power.getWindow().getDecorView());
        // Scrolling far past the end triggers the list's load-more check.
        list.scrollBy(0, 5000);
        app.run(500);
        AppRunner.layout(power.getWindow().getDecorView());
        // A result shorter than a page is final: scrolling shows the end marker, sends no new
        // request, keeps all 9 rows and leaves the search word in place.
        assertTrue(app.screen(), app.screen().contains("C9.8 柴油发动机") && app.screen().contains("没有更多数据了"));
        assertEquals(asked, server.requests("GetMachineByCategory").size());
        assertEquals(9, list.getInnerAdapter().getItemCount());
        assertEquals("C9", word.getText().toString());
    }

    /** A 动力系统 list of two pages grows by its second page while the user scrolls, every engine once. */
    @Test
    public void powerSystemsListLoadsItsNextPageWhileScrolling() {
        // Adds C13.1 to C13.11 to category 31, so the list needs a second page.
        server.change(s -> {
            for (int i = 1; i <= 11; i++) {
                s.array("machines").add(com.google.gson.JsonParser.parseString("{\"id\":" + (600 + i)
                        + ",\"category_id\":31,\"filter_ids\":[],\"title\":\"C13." + i + " 柴油发动机\",\"model_no\":\"C13." + i + "\"}"));
            }
        });
        // The expected list is every category-31 title in store order, read before the app loads
        // anything.
        java.util.List<String> engines = server.read(s -> s.all("machines", o -> o.get("category_id").getAsInt() == 31)
                .stream().map(o -> o.get("title").getAsString()).collect(java.util.stream.Collectors.toList()));
        home();
        app.click("动力系统");
        Activity power = app.run(800);
        RecyclerViewAutoLoadding list = power.findViewById(R.id.list_swipe_target);
        // Three rounds of layout, scroll and run give the second page time to load and the list
        // time to reach its end.
        for (int i = 0; i < 3; i++) {
            AppRunner.layout(power.getWindow().getDecorView());
            list.scrollBy(0, 5000);
            app.run(500);
        }
        AppRunner.layout(power.getWindow().getDecorView());
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The adapter's own data list is compared with the store order, so a page appended twice
        // or out of order fails the check.
        for (Object machine : ((com.belsalin.lshm.base.recyclerview.CommonAdapter<?>) list.getInnerAdapter()).getDatas()) {
            shown.add(((com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieData) machine).getTitle());
        }
        assertEquals(engines, shown);
        assertTrue(app.screen(), app.screen().contains("C13.11 柴油发动机"));
    }

    @Test
    public void consultIsStoredAndMissingFieldsAreRefused() {
        Activity detail = machineDetail();
        detail.findViewById(R.id.consult).performClick();
        Activity consult = app.run(500);
        assertEquals(ConsultActivity.class, consult.getClass());
        consult.findViewById(R.id.commit).performClick();
        app.run(300);
        // An empty consult form is refused on the device, so the server gets no AddConsult
        // request.
        assertTrue(server.requests("AddConsult").isEmpty());

        consult.findViewById(R.id.province).performClick();
        Activity cities = app.run(800);
        assertEquals(CitySelectActivity.class, cities.getClass());
        // The title bar stands above the search box.
        AppRunner.assertTitleAbove(cities, R.id.searchView);
        app.click("上海市");
        app.run(300);
        // The picker's result intent is taken from its shadow and handed to the consult screen by
        // hand through receiveResult.
        shadowOf(consult).receiveResult(new Intent(consult, CitySelectActivity.class), Activity.RESULT_OK,
                shadowOf(cities).getResultIntent());
        assertEquals("上海市", ((TextView) consult.findViewById(R.id.province)).getText().toString());
        consult.findViewById(R.id.commit).performClick();
        app.run(500);
        // The consult row is found by product_id 1, the first machine. Its telephone is the
        // logged-in account's number, its address is the chosen city, and its model comes from the
        // detail screen.
        JsonObject row = server.read(s -> s.find("consults", "product_id", "1"));
        assertEquals("13800000000", row.get("telephone").getAsString());
        assertEquals("上海市", row.get("address").getAsString());
        assertEquals("320GC", row.get("machine_model").getAsString());
    }

    /** The detail's phone line asks for CALL_PHONE and, allowed, dials the number before its label. */
    @Test
    public void phoneLineAsksForCallsThenDials() {
        machineDetail();
        // The clickable label holds the number and the caption on two lines.
        app.click("400-000-0000\n服务热线");
        assertEquals(com.zalneria.permission.PermissionActivity.class, app.run(300).getClass());
        assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(app.front()).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission returns to the detail screen.
        assertEquals(ChanPinDetailsActivity.class, app.answerPermissions(true).getClass());
        // app.external collects intents that leave the app; the newest one is the dial.
        Intent dial = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the number before the line break goes into the tel: URI.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void depositReservationStaysUnpaidAndIsListed() {
        Activity detail = machineDetail();
        detail.findViewById(R.id.btn_buy_deposit).performClick();
        Activity create = app.run(800);
        assertEquals(CreateDepositOrderActivity.class, create.getClass());
        ((EditText) create.findViewById(R.id.et_contact)).setText("张伟");
        ((EditText) create.findViewById(R.id.et_cellphone_num)).setText("13800000000");
        create.findViewById(R.id.deposit_commit).performClick();
        app.run(500);
        // Submitting the form leads to a "预定" confirmation, and that tap opens the payment screen.
        app.click("预定");
        Activity pay = app.run(800);
        assertEquals(OrderPayActivity.class, pay.getClass());
        // The new order is the first depositOrders record whose order_no starts with "D".
        JsonObject order = server.read(s -> s.first("depositOrders", o -> o.get("order_no").getAsString().startsWith("D")));
        assertEquals("张伟", order.get("consumer_name").getAsString());
        assertEquals(order.get("order_no").getAsString(), pay.getIntent().getStringExtra("orderNo"));

        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.fb_pay).performClick();
        app.run(300);
        // restartFront brings up the activity that the payment step leaves in front, expected to
        // be the deposit order list.
        Activity list = app.restartFront();
        // The stored order's payment_status is asserted to be 1 after the payment tap.
        assertEquals(1, server.read(s -> s.find("depositOrders", "order_no", order.get("order_no").getAsString())).get("payment_status").getAsInt());
        assertEquals(DepositOrderActivity.class, list.getClass());
        app.run(800);
        assertTrue(app.screen(), app.screen().contains(order.get("order_no").getAsString()));
    }

    @Test
    public void readingAPromotionLowersTheHomeBadge() {
        Activity home = home();
        // On screen the badge reads as the title, a line break, two spaces and the count.
        assertTrue(app.screen(), app.screen().contains("优惠促销\n  2\n"));
        app.click("优惠促销");
        Activity promotions = app.run(800);
        assertEquals(YouHuiActivity.class, promotions.getClass());
        assertTrue(app.screen().contains("配件九折优惠"));
        app.click("查看");
        Activity article = app.run(800);
        assertEquals(YouHuiDetailsActivity.class, article.getClass());
        // Opening the article raises the promotion's views to 1.
        assertEquals(1, server.read(s -> s.find("promotions", "id", "1")).get("views").getAsInt());
        article.findViewById(R.id.btn_like).performClick();
        app.run(500);
        // A like adds one entry to the promotion's likes array.
        assertEquals(1, server.read(s -> s.find("promotions", "id", "1")).getAsJsonArray("likes").size());
        article.finish();
        promotions.finish();
        // Restarting the front activity reloads home, which asks the server again for the unread
        // count.
        app.restartFront();
        app.run(800);
        // Exactly one read record is stored for the promotion opened.
        assertEquals(1, server.read(s -> s.all("promotionReads", r -> true).size()).intValue());
        assertTrue(server.requests("/api/promotion/SetRead").get(0).bodyText().contains("userInfo="));   // in the body, not the address
        assertTrue(app.screen(), app.screen().contains("优惠促销\n  1\n"));
    }
}

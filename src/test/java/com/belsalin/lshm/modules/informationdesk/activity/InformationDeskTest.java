/*
 * Robolectric tests of the service centre, reached by logging ONE_ACCOUNT in and tapping 服务中心, on
 * a tall w400dp-h1400dp display so that lists lay out several rows. tab() selects a view-pager
 * page and waits for it to load, and then list, row and text read the laid-out RecyclerView rows.
 * The tests cover the contracts, repairs and alarms tabs against StubServer data and follow taps
 * into detail, parts, renewal and camera screens. They also check layout geometry with
 * assertBeside and AppRunner.assertTitleAbove. Where a screen receives a web address, fetch loads
 * that address and the test checks the returned page text.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.dataserver.activity.LiveBroadcastActivity;
import com.belsalin.lshm.modules.help.activity.AddQuestionActivity;
import com.belsalin.lshm.modules.superdoer.ui.activity.CVACatRenewActivity;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The service centre 服务中心: contracts, renewal, repair progress and three-level alarms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class InformationDeskTest {
    /**
     * JUnit builds a new instance for each test, so each test logs in and opens the desk afresh.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    /**
     * Set in openTheServiceCentre before every test.
     */
    private InformationDeskActivity desk;

    @Before
    public void openTheServiceCentre() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.click("服务中心");
        // run(300) lets the desk open and returns the front activity.
        desk = (InformationDeskActivity) app.run(300);
    }

    @Test
    public void contractProgressLeadsToThePartsListAndTheOneClickReport() {
        // Tab 0 lists the account's contracts; the stub data gives two.
        RecyclerView contracts = list(tab(desk, 0));
        assertEquals(2, contracts.getAdapter().getItemCount());
        // Row 0 shows one of two services done.
        assertEquals("已完成次数:1 总服务次数:2", text(row(contracts, 0), R.id.tv_current_num));
        row(contracts, 1).performClick();
        // Tapping a contract whose service has not started only shows a toast and opens nothing.
        assertEquals("该服务尚未开始", ShadowToast.getTextOfLatestToast());

        row(contracts, 0).performClick();
        // Tapping the started contract opens its detail, whose two tabs list different maintenance
        // items.
        CVAContractDetailActivity detail = (CVAContractDetailActivity) app.run(500);
        assertEquals("保养项目:500小时保养", text(row(pulled(tab(detail, 0)), 0), R.id.tv_name));
        assertEquals("保养项目:1000小时保养", text(row(pulled(tab(detail, 1)), 0), R.id.tv_name));

        // The parts-list button sits on the first maintenance row.
        row(pulled(tab(detail, 0)), 0).findViewById(R.id.btn_parts_list).performClick();
        PartsListActivity parts = (PartsListActivity) app.run(500);
        AppRunner.assertTitleAbove(parts, R.id.btn_parts_list);
        assertEquals(2, list(parts).getAdapter().getItemCount());
        assertTrue(app.screen().contains("机油滤芯"));
        // The column heads read in one row above the parts.
        assertTrue(app.screen(), app.screen().contains("配件名称\n  配件号\n  数量\n  机油滤芯\n  1R-0739\n  1\n"));
        // The part number and quantity columns must stand side by side.
        assertBeside(parts.findViewById(R.id.tv_parts_no), parts.findViewById(R.id.tv_parts_num));
        // 一键举报 raises a confirmation first; run(0) lets it appear before 确定 is clicked.
        app.click("一键举报");
        app.run(0);
        app.click("确定");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddQuestionActivity.class.getName(), report.getComponent().getClassName());
        // The report screen is told by this extra that it comes from the one-click report.
        assertTrue(report.getBooleanExtra("isOneClickReport", false));
        // Gives the click-track requests time to reach the server before they are counted.
        app.later(1000);
        assertEquals(1, server.requests("/api/track/1/101").size());
        assertEquals(1, server.requests("/api/track/1/113").size());
    }

    @Test
    public void renewingAContractOpensTheQuotePageForThePickedPlan() throws Exception {
        // Renewal starts from the renew button on the first contract row.
        row(list(tab(desk, 0)), 0).findViewById(R.id.btn_renew).performClick();
        CVACatRenewActivity renew = (CVACatRenewActivity) app.run(500);
        RecyclerView plans = list(renew);
        assertEquals(2, plans.getAdapter().getItemCount());

        // Picking the second plan opens the quote page for that plan.
        row(plans, 1).performClick();
        WebLoadingActivity quote = (WebLoadingActivity) app.run(300);
        String url = quote.getIntent().getStringExtra("url");
        assertEquals("一键续签", quote.getIntent().getStringExtra("title"));
        // The quote address ends with the machine serial, goods number and sos of the picked plan.
        assertTrue(url, url.endsWith("&sn=ABC123&goodsNo=CVA-336D-4000&sos=SOS-4000"));
        String page = fetch(url);
        assertTrue(page, page.contains("<h1>一键续签</h1>") && page.contains("货号 CVA-336D-4000"));
    }

    @Test
    public void repairProgressShowsItsStepsAndTheWorkshopCamera() throws Exception {
        // Tab 1 holds a single repair for this account.
        RecyclerView repairs = list(tab(desk, 1));
        assertEquals(1, repairs.getAdapter().getItemCount());
        assertEquals("当前维修节点进度:60%", text(row(repairs, 0), R.id.btn_view_repair_progress));
        // 查看视频 is tapped like a finger through AppRunner.tap rather than by performClick.
        tap(row(repairs, 0), "查看视频");
        assertEquals(LiveBroadcastActivity.class, app.run(300).getClass());
        // Closing the live view returns to the desk, so the next tap on the row acts on it.
        app.front().finish();

        row(repairs, 0).findViewById(R.id.item_view).performClick();
        RepairDetailsActivity steps = (RepairDetailsActivity) app.run(500);
        AppRunner.assertTitleAbove(steps, R.id.recyclerView);
        RecyclerView nodes = list(steps);
        assertEquals(3, nodes.getAdapter().getItemCount());
        // The time line is drawn to the left of the step list, level with it.
        assertBeside(steps.findViewById(R.id.time_line), nodes);
        // The third step is the one in progress.
        assertEquals("进行中", text(row(nodes, 2), R.id.tv_tag_status));
        row(nodes, 0).findViewById(R.id.item_view).performClick();
        // Tapping a finished step starts nothing, so the step screen stays in front.
        assertEquals(steps, app.run(300));

        row(nodes, 2).findViewById(R.id.item_view).performClick();
        WebLoadingActivity camera = (WebLoadingActivity) app.run(300);
        String url = camera.getIntent().getStringExtra("url");
        // The camera page is served under the stub server's own address, with the user info as a
        // query parameter.
        assertTrue(url, url.startsWith(server.url() + "/servicecenter/camera/play/CAM7?userinfo="));
        assertTrue(fetch(url).contains("工位 A3 · 修复"));
    }

    /** On the default display a long 可能危害 is read after scrolling the detail. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void alarmsAreSearchedByCodeAndOpenTheirDetail() {
        // A first line plus ten numbered lines, eleven in all, long enough to run past the small
        // 320x470 dp window.
        StringBuilder damage = new StringBuilder("发动机功率下降");
        for (int i = 1; i <= 10; i++) {
            damage.append('\n').append(i).append(". 相关部件磨损加快");
        }
        // Changes the stored alarm before the alarm tab is shown and its detail fetched, so both
        // load the long text.
        server.change(s -> s.find("alarms", "code", "SN123-E096").addProperty("damage", damage.toString()));
        Fragment alarms = tab(desk, 2);
        RecyclerView list = list(alarms);
        // Written as three plus one; after the search below the count is two plus one.
        assertEquals(3 + 1, list.getAdapter().getItemCount());

        ((EditText) alarms.getView().findViewById(R.id.et_inquire)).setText("sn123");
        // Runs the search for the lower-case "sn123"; run(500) waits for the answer and layout
        // relays the rows so row() finds them.
        alarms.getView().findViewById(R.id.tv_inquire).performClick();
        app.run(500);
        AppRunner.layout(list);
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        // The lower-case keyword still finds SN123-E096.
        assertEquals("SN123-E096", text(row(list, 2), R.id.tv_error_code));

        tap(row(list, 2), "详情");
        AlarmDetailActivity detail = (AlarmDetailActivity) app.run(500);
        assertEquals("燃油滤清器堵塞", text(detail.getWindow().getDecorView(), R.id.tv_desc));
        assertEquals("更换燃油滤清器", text(detail.getWindow().getDecorView(), R.id.tv_measure));
        AppRunner.assertTitleAbove(detail, R.id.title_code);
        // Each value stands beside its label.
        assertTrue(app.screen(), app.screen().contains("报警代码：\n  SN123-E096\n  报警描述：\n  燃油滤清器堵塞\n  报警原因：\n  燃油含杂质\n"
                + "  处理措施：\n  更换燃油滤清器\n  可能危害：\n  " + damage.toString().replace('\n', ' ') + "\n"));
        // The damage label and its value must stand side by side.
        assertBeside(detail.findViewById(R.id.title_damage), detail.findViewById(R.id.tv_damage));
        TextView damageText = detail.findViewById(R.id.tv_damage);               // its last line is read after scrolling
        AppRunner.scrollTo(damageText);
        int[] at = new int[2];
        damageText.getLocationInWindow(at);
        // Window y of the bottom of the last text line: the view's top, plus its top padding, plus
        // the line bottom inside its layout. With the view at 300 px, padding 8 and a line bottom
        // of 150, lastLine is 458 and must not pass the window height.
        int lastLine = at[1] + damageText.getTotalPaddingTop() + damageText.getLayout().getLineBottom(damageText.getLineCount() - 1);
        assertTrue(lastLine + " > " + detail.getWindow().getDecorView().getHeight(), lastLine <= detail.getWindow().getDecorView().getHeight());
    }

    @Test
    public void emptyAlarmSearchOnlyAsksForAKeyword() {
        // Shows the alarm tab so that its 搜索 button is on screen for the click below.
        Fragment alarms = tab(desk, 2);
        // Counts earlier alarm requests, so only requests made by the empty search change the
        // total.
        int before = server.requests("api/serviceCenter/threeLevelAlarm").size();

        app.click("搜索");

        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        // An equal count means the empty search sent no request.
        assertEquals(before, server.requests("api/serviceCenter/threeLevelAlarm").size());
    }

    /** Each tab's list fills its refresh layout, which shows no library text. */
    @Test
    public void eachTabsListFillsItsRefreshLayout() {
        for (int i = 0; i < 3; i++) {
            RecyclerView list = tab(desk, i).getView().findViewById(R.id.recyclerView);
            // The whole window is laid out after each tab switch so the heights compared are
            // current.
            AppRunner.layout(desk.getWindow().getDecorView());
            // The list must take the full height of the refresh layout that holds it.
            assertEquals(((View) list.getParent()).getHeight(), list.getHeight());
        }
        assertTrue(app.screen(), !app.screen().contains("SmartRefreshLayout"));
    }

    /** 维修进度查询 takes no pull: a finger drawn down the list starts no refresh and the rows stay. */
    @Test
    public void pullingRepairProgressStartsNoRefresh() {
        Fragment repairs = tab(desk, 1);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = repairs.getView().findViewById(R.id.refreshLayout);
        AppRunner.layout(desk.getWindow().getDecorView());
        float x = refresh.getWidth() / 2f;
        // The finger goes down near the top, is drawn down to y 610 in 20 px steps, and lifts
        // there; event times follow the y values.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 620, MotionEvent.ACTION_UP, x, 610, 0));
        app.run(500);
        // After the drag the refresh layout is still idle and the one repair row is still listed.
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.getState());
        assertEquals(1, list(repairs).getAdapter().getItemCount());
    }

    /** Shows tab {@code index} of the activity's view pager and returns its fragment once it has loaded. */
    private Fragment tab(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPage);
        // Switches without animation so that the page is current at once.
        pager.setCurrentItem(index, false);
        // later then run give the tab's data requests time to finish and be shown.
        app.later(1000);
        app.run(500);
        // The fragment is taken from the pager's adapter at the same index.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * The list of a maintenance tab after a pull to refresh: the fragment's autoRefresh on start does not reach its
     * listener under Robolectric, so the refresh layout's call is made as a pull makes it.
     */
    private RecyclerView pulled(Fragment fragment) {
        ((MaintenanceProcessFragment) fragment).onRefresh(fragment.getView().findViewById(R.id.switchRoot));
        app.run(500);
        return list(fragment);
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Lays out only the list, so that its view holders exist for row().
        AppRunner.layout(list);
        return list;
    }

    private static RecyclerView list(Activity activity) {
        // Lays out the whole window before looking the list up.
        AppRunner.layout(activity.getWindow().getDecorView());
        return activity.findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric finds a view holder only after layout, which is why each list helper lays
        // out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fails unless {@code left} and {@code right} stand side by side in the laid-out window, both with room. */
    private static void assertBeside(View left, View right) {
        // Positions are read from a fresh layout of the whole window.
        AppRunner.layout(left.getRootView());
        int[] l = new int[2], r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        // Both tops must be equal and the left view must end at or before the right one starts;
        // e.g. left at x 16 and 80 px wide ends at 96, which passes beside a right view at x 100.
        // The message gives both positions and sizes.
        assertTrue(l[0] + "," + l[1] + " " + left.getWidth() + "x" + left.getHeight() + " / " + r[0] + "," + r[1] + " " + right.getWidth() + "x" + right.getHeight(),
                l[1] == r[1] && l[0] + left.getWidth() <= r[0] && left.getHeight() > 0 && right.getWidth() > 0 && right.getHeight() > 0);
    }

    /** Taps the view of {@code row} showing {@code word}, as a finger does ({@link AppRunner#tap}). */
    private static void tap(View row, String word) {
        AppRunner.tap(AppRunner.find(row, word), word);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole response body as UTF-8 and closes the stream afterwards.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Robolectric tests that drive the 卡特价值宝 screens through AppRunner and check both the views and
 * the requests recorded by StubServer. Every test first reaches SuperDoerActivity through open(),
 * which also checks that exactly one tracking request was sent. Tab and row assertions go through
 * titles() and names(). names() relies on list() to switch the ViewPager to a tab, let its
 * fragment appear and lay out its RecyclerView, so that rows exist before their texts are read.
 * Guest tests check for the login prompt and for requests that were never made; logged-in tests
 * see plans or videos for the account's own data.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** CVA value plans 卡特价值宝 and the maintenance videos. */
@RunWith(RobolectricTestRunner.class)
public class SuperDoerTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh AppRunner;
     * requests() on the server object is the request log that the assertions below read.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void guestBrowsesThePlansOfEachModel() {
        // No login happens in this test, so the screen is the one a guest sees.
        TestUsers.home(app);
        SuperDoerActivity cva = open();

        assertEquals("卡特价值宝", ((Toolbar) cva.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("CVA保养套餐", ((TextView) cva.findViewById(R.id.tv_title_cva)).getText().toString());
        assertEquals("维修视频", ((TextView) cva.findViewById(R.id.tv_video_title)).getText().toString());
        ViewPager pager = cva.findViewById(R.id.viewPager);
        // One tab per model, in adapter order; names() below reads tab 0 for 336D and tab 1 for
        // 320GC.
        assertEquals(List.of("336D", "320GC"), titles(pager));
        assertEquals(List.of("336D 2000小时保养套餐", "336D 4000小时保养套餐"), names(cva, pager, 0, R.id.tv_title));
        assertEquals(List.of("320GC 1000小时保养套餐"), names(cva, pager, 1, R.id.tv_title));
        // get(0) needs at least one carousel-icon request, otherwise it throws; the assertion then
        // requires that this request had no isCsr parameter.
        assertTrue(server.requests("api/cva/carousel-icon").get(0).param("isCsr") == null);
    }

    @Test
    public void guestIsAskedToLogInForThePlansOfHisMachines() {
        TestUsers.home(app);
        open();
        app.click("CVA保养套餐");
        // The cast fails the test with a ClassCastException if a different screen is in front
        // after the 300 ms run.
        CVACommodityActivity plans = (CVACommodityActivity) app.run(300);
        assertEquals("CVA服务", ((Toolbar) plans.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, plans.findViewById(R.id.cl_not_logged_in).getVisibility());
        // Even for a guest, the plans screen sends exactly one dspmdl request.
        assertTrue(server.requests("api/cva/dspmdl").size() == 1);
        // For a guest the login prompt is shown instead of the empty-device text.
        assertFalse(app.screen().contains("暂无设备"));

        app.click("您还未登录，点击登录");
        assertEquals(LoginActivity.class, app.run(300).getClass());
    }

    @Test
    public void loggedInUserSeesThePlansForHisOwnModels() {
        // The third device is removed before login, so the account's machines produce only the
        // 336D tab asserted below.
        server.change(s -> s.array("devices").remove(2));
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        open();
        app.click("保养维修");

        CVACommodityActivity plans = (CVACommodityActivity) app.run(500);
        ViewPager pager = plans.findViewById(R.id.viewPager);
        assertEquals(List.of("336D"), titles(pager));
        // The screen text is passed as the failure message, so a failing run shows what was
        // displayed.
        assertFalse(app.screen(), app.screen().contains("暂无设备") || app.screen().contains("您还未登录"));
        assertEquals(2, names(plans, pager, 0, R.id.tv_title).size());
    }

    @Test
    public void maintenanceVideosOpenTheirPage() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        open();
        app.click("维修视频");

        MaintenanceVideoActivity videos = (MaintenanceVideoActivity) app.run(500);
        assertEquals("维修视频", ((Toolbar) videos.findViewById(R.id.toolbar)).getTitle().toString());
        ViewPager pager = videos.findViewById(R.id.viewPager);
        assertEquals(List.of("日常保养", "故障排查"), titles(pager));
        assertEquals(List.of("更换机油滤芯", "检查液压油位"), names(videos, pager, 0, R.id.tv_title));
        assertEquals(List.of("发动机无法启动"), names(videos, pager, 1, R.id.tv_title));

        // list() switches to tab 1 and lays it out first; row 0 there is "发动机无法启动", the only video
        // in that tab.
        list(pager, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        WebLoadingActivity page = (WebLoadingActivity) app.run(300);
        String url = page.getIntent().getStringExtra("url");
        // The URL is built from server.url(), so fetching it from the test reaches the same
        // server, which must serve a page headed with the video's title.
        assertEquals(server.url() + "/cva/video/21", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>发动机无法启动</h1>"));
        }
    }

    @Test
    public void guestGetsTheLoginPromptForVideos() {
        TestUsers.home(app);
        open();
        app.click("维修视频");

        Activity videos = app.run(300);
        assertEquals(View.VISIBLE, videos.findViewById(R.id.cl_not_logged_in).getVisibility());
        // A guest gets the prompt before any video group is requested.
        assertTrue(server.requests("api/cva/maintainvideo/group").isEmpty());
    }

    /** Taps the home grid's 卡特价值宝. */
    private SuperDoerActivity open() {
        // The entry is scrolled into view before the click, which looks it up by its visible text.
        app.scrollTo("卡特价值宝");
        app.click("卡特价值宝");
        SuperDoerActivity cva = (SuperDoerActivity) app.run(500);
        // Each call expects exactly one tracking request, so a test that called open() twice would
        // fail here.
        assertEquals(1, server.requests("/api/track/1/105").size());
        return cva;
    }

    /**
     * Collects the pager adapter's page titles in order; String.valueOf turns a null title into
     * "null" rather than throwing.
     */
    private static List<String> titles(ViewPager pager) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            out.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return out;
    }

    private RecyclerView list(ViewPager pager, int index) {
        // Passing false jumps to the tab without the scroll animation; the following run gives the
        // page fragment time to create its view.
        pager.setCurrentItem(index, false);
        app.run(500);
        // The fragment comes from the adapter's getItem, and its view must already exist,
        // otherwise getView() returns null and this throws.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerView);
        // Laying the list out binds its view holders; without it findViewHolderForAdapterPosition
        // returns null for rows that were never bound.
        AppRunner.layout(list);
        return list;
    }

    /** The texts of view {@code id} in the rows of tab {@code index}. */
    private List<String> names(Activity activity, ViewPager pager, int index, int id) {
        // Reads one text per adapter position; a row that is not bound after layout yields a null
        // holder and a NullPointerException.
        RecyclerView list = list(pager, index);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }
}

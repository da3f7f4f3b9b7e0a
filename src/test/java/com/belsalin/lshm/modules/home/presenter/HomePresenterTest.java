/*
 * Robolectric tests that tap home-screen entries through AppRunner and check which activity each
 * tap starts and which click-track ids the StubServer records. Guest sessions from TestUsers.home
 * reach some screens directly and are sent to LoginActivity for others, while TestUsers.login
 * sessions reach those screens themselves. Every check pops the next started intent from the
 * shadow application with next(), so each tap is followed by its own next() before the following
 * tap. tracked polls the server's recorded clickTracks for up to three seconds. The last test
 * calls HomePresenter.startActivityUi directly with hand-built HomeData to cover each menu-type
 * branch.
 */
package com.belsalin.lshm.modules.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.constructionmachinery.activity.GongChengJiXieActivity;
import com.belsalin.lshm.modules.help.activity.AskHelpActivity;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;
import com.belsalin.lshm.modules.informationdesk.activity.InformationDeskActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.machinery.activity.MachineryActivity;
import com.belsalin.lshm.modules.other.activity.DongLiXiTongActivity;
import com.belsalin.lshm.modules.superdoer.ui.activity.SuperDoerActivity;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Taps on home entries routed by title in HomePresenter.startActivityUi, with their click tracking. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppRunner.
     */
    private final AppRunner app = new AppRunner();
    /**
     * The recorded click tracks that tracked() reads, and the login state that TestUsers.login
     * sets up.
     */
    private final StubServer server = AppBackend.server();

    @Test
    public void guestEntriesOpenDirectlyAndGatedOnesAskToLogIn() {
        TestUsers.home(app);

        app.scrollTo("恒远重工");                                    // the grid goes on below the window
        app.click("恒远重工");
        assertEquals(MachineryActivity.class.getName(), next().getComponent().getClassName());
        app.scrollTo("动力系统");
        app.click("动力系统");
        assertEquals(DongLiXiTongActivity.class.getName(), next().getComponent().getClassName());
        app.scrollTo("卡特价值宝");
        app.click("卡特价值宝");
        assertEquals(SuperDoerActivity.class.getName(), next().getComponent().getClassName());
        // Each of these entries is expected to send a guest to LoginActivity instead of its own
        // screen.
        for (String gated : new String[]{"优惠促销", "服务中心", "咨询与帮助", "帮助回答", "在线义诊"}) {
            app.scrollTo(gated);
            app.click(gated);
            // The entry label is the assertion message, so a failure names the entry that was not
            // gated.
            assertEquals(gated, LoginActivity.class.getName(), next().getComponent().getClassName());
        }
        // The data-service button has no label to click by, so it is tapped through its view id;
        // for a guest it also leads to login.
        app.front().findViewById(R.id.btn_sjfw).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Only one type-1 track is expected from the whole guest walk. tracked returns as soon as
        // one id is there, and the equality fails if more than one had already arrived.
        assertEquals(List.of("105"), tracked(1));
    }

    @Test
    public void usedEquipmentOpensItsWebPage() {
        TestUsers.home(app);

        app.scrollTo("二手设备");
        app.click("二手设备");

        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web page address travels as the "url" extra of the WebActivity intent.
        assertEquals("https://mall.shop.example/ue", web.getStringExtra("url"));
        assertEquals(List.of("109"), tracked(1));
    }

    @Test
    public void dataServiceOpensTheCustomersPage() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        app.front().findViewById(R.id.btn_sjfw).performClick();

        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The logged-in customer code and the platform appear as query parameters of the page
        // address.
        assertEquals("https://iot.portal.example/h5/iot/#/index?dcn=C10001&platform=android", web.getStringExtra("url"));
        assertEquals(List.of("107"), tracked(1));
    }

    @Test
    public void dataServiceWithoutACustomerCodeOnlyToasts() {
        // This mobile is expected to log in without a customer code; 忽略 dismisses the prompt that
        // follows, and run(300) lets the home screen settle.
        TestUsers.login(app, server, "13700000000");
        app.click("忽略");
        app.run(300);

        app.front().findViewById(R.id.btn_sjfw).performClick();

        assertEquals("当前客户编码为空", ShadowToast.getTextOfLatestToast());
        // No activity was started, so next() finds nothing queued.
        assertNull(next());
    }

    @Test
    public void loggedInEntriesOpenTheirScreensAndAreCounted() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        app.click("服务中心");
        assertEquals(InformationDeskActivity.class.getName(), next().getComponent().getClassName());
        app.scrollTo("咨询与帮助");
        app.click("咨询与帮助");
        assertEquals(AskHelpActivity.class.getName(), next().getComponent().getClassName());
        app.front().findViewById(R.id.btn_pjsc).performClick();
        Intent mall = next();
        assertEquals(WebLoadingActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("示例配件商城", mall.getStringExtra("title"));
        // tracked sorts the ids, so the three taps pass whatever order their tracks reach the
        // server in.
        assertEquals(List.of("103", "108", "110"), tracked(3));
    }

    @Test
    public void onlineClinicIsOffline() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        app.scrollTo("在线义诊");
        app.click("在线义诊");

        assertEquals("该功能已下线！", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        // The entry is counted even though it only shows the offline toast.
        assertEquals(List.of("115"), tracked(1));
    }

    @Test
    public void newMachinesFollowTheMenuType() {
        HomeActivity home = (HomeActivity) TestUsers.home(app);
        // A presenter built by hand and bound to the running HomeActivity through onCreate, so
        // startActivityUi can be fed hand-made HomeData.
        HomePresenter presenter = new HomePresenter();
        presenter.onCreate(null, home);

        // Menu type 1 opens GongChengJiXieActivity. Type 2 with a full address passes it on as
        // "url", type 2 with a bare path starts nothing, and null metadata opens a fixed
        // new-machines page.
        presenter.startActivityUi(home, newMachines(new Metadata(1, "")));
        assertEquals(GongChengJiXieActivity.class.getName(), next().getComponent().getClassName());
        presenter.startActivityUi(home, newMachines(new Metadata(2, "https://www.portal.example/cm/2024")));
        assertEquals("https://www.portal.example/cm/2024", next().getStringExtra("url"));
        presenter.startActivityUi(home, newMachines(new Metadata(2, "cm/2024")));
        assertNull(next());
        presenter.startActivityUi(home, newMachines(null));
        assertEquals("https://www.portal.example/cm/new", next().getStringExtra("url"));
    }

    private static HomeData newMachines(Metadata metadata) {
        // Gson sets only the title, which is what startActivityUi routes on; the metadata is then
        // set per case.
        HomeData data = new com.google.gson.Gson().fromJson("{\"title\":\"新机展厅\"}", HomeData.class);
        data.setMetadata(metadata);
        return data;
    }

    private Intent next() {
        // Each call removes one intent from Robolectric's queue of started activities and returns
        // null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The ids of the type-1 click tracks the server got, sorted, once {@code count} have arrived. */
    private List<String> tracked(int count) {
        // Stays empty if the server never answers, so the caller's assertion then shows what was
        // missing.
        List<String> ids = new ArrayList<>();
        // Polls every 20 ms until at least count ids are there or three seconds pass; after a
        // timeout it returns what it saw.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            ids = server.read(s -> {
                List<String> out = new ArrayList<>();
                s.array("clickTracks").forEach(e -> {
                    // Only tracks whose type is "1" are kept; tracks of any other type are
                    // ignored.
                    if ("1".equals(e.getAsJsonObject().get("type").getAsString())) {
                        out.add(e.getAsJsonObject().get("id").getAsString());
                    }
                });
                return out;
            });
            if (ids.size() >= count) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep is rethrown unchecked so the helper needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
        // Natural string order, e.g. arrivals "110", "103", "108" become [103, 108, 110], matching
        // the lists the tests expect.
        ids.sort(null);
        return ids;
    }
}

/*
 * Drives the app under Robolectric against a StubServer, starting from the logged-in home screen
 * and opening the company entry of the home menu. It checks the banner pager, the list rows, and
 * one article: both the request the server received and the URL the WebView loaded. It then
 * returns to the list and taps the "更多" entry, which only shows a toast. The AppRunner and
 * StubServer fields are created with each test instance.
 */
package com.belsalin.lshm.modules.machinery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Company info: the 恒远重工 entry of the home menu. */
@RunWith(RobolectricTestRunner.class)
public class MachineryActivityTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void showsTheBannerAndTheListAndEntriesOpenTheirArticles() {
        TestUsers.home(app);
        app.scrollTo("恒远重工");
        app.click("恒远重工");
        Activity machinery = app.run(300);
        assertEquals(MachineryActivity.class, machinery.getClass());
        // Exactly one banner page is expected from the server's seeded data; the count is read
        // from the ViewPager's adapter.
        assertEquals(1, ((ViewPager) machinery.findViewById(R.id.cbLoopViewPager)).getAdapter().getCount());
        // The switch root is laid out first so that its rows can appear in the screen text read
        // next.
        AppRunner.layout(machinery.findViewById(R.id.switchRoot));
        String screen = app.screen();
        assertTrue(screen, screen.contains("CEO致辞") && screen.contains("成功故事") && screen.contains("更多"));

        app.click("CEO致辞");
        Activity article = app.run(500);
        assertEquals(WenZhangActivity.class, article.getClass());
        // The list row asks for article id 3, while the page that loads is article 301, so the
        // test checks the request and the loaded URL separately.
        assertEquals("3", server.requests("GetArticlePage").get(0).param("id"));
        String page = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/tools/article_show.aspx?id=301"));
        // Finishing the article and running the loop brings the machinery screen back to the front
        // before "更多" is tapped.
        article.finish();
        app.run(300);
        app.click("更多");
        assertEquals("功能添加中", ShadowToast.getTextOfLatestToast());
    }
}

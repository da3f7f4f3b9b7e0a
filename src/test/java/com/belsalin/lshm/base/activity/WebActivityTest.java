/*
 * Logs the one-account user in, opens the data-service screen from its home button and checks the
 * address the WebView loaded. It then takes the object registered on that WebView under the name
 * "action", so each test can call it the way the page's script would. One test sends a position
 * and expects a chooser of map apps whose pick starts an intent. The other asks the page to close
 * the screen.
 */
package com.belsalin.lshm.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-service page in WebActivity and what its page asks through the "action" interface. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final AppRunner app = new AppRunner();
    /**
     * The backend comes from AppBackend rather than a new server, so the login and page requests
     * go to the one the app already points at.
     */
    private final StubServer server = AppBackend.server();
    private WebActivity web;
    private WebActivity.JsAction page;

    @Before
    public void openDataService() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.front().findViewById(R.id.btn_sjfw).performClick();
        // run(300) hands back the activity in front once the click is handled; the cast fails the
        // setup if the button opened anything other than WebActivity.
        web = (WebActivity) app.run(300);
        WebView view = (WebView) AppRunner.find(web.getWindow().getDecorView(), WebView.class);
        // The query carries C10001, the one account that ONE_ACCOUNT owns, so the page is opened
        // for the logged-in customer.
        assertEquals("https://iot.portal.example/h5/iot/#/index?dcn=C10001&platform=android", shadowOf(view).getLastLoadedUrl());
        // Robolectric's WebView runs no script, so the registered object is called directly in its
        // place.
        page = (WebActivity.JsAction) shadowOf(view).getJavascriptInterface("action");
    }

    @Test
    public void positionFromThePageOffersTheMapApps() {
        // Latitude 31.2 and longitude 121.5 come back in that order in the started intent's
        // tocoord=31.2,121.5.
        page.receiveMessage("{\"latitude\":31.2,\"longitude\":121.5}");
        app.run(100);
        String screen = app.screen();
        assertTrue(screen, screen.contains("高德地图(未安装)") && screen.contains("腾讯地图(未安装)"));

        app.click("腾讯地图(未安装)");

        // getNextStartedActivity removes and returns the next intent the app started, here the one
        // from the tapped chooser entry.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.map", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().contains("tocoord=31.2,121.5"));
    }

    @Test
    public void pageClosesTheScreen() {
        page.closeWebView();
        app.run(100);

        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(web.isFinishing());
    }
}

/*
 * Tests what HomeActivity handles itself, logging in first in each test. The two clipboard tests
 * put LINK plus a code on the clipboard. Another user's code opens the shop web page and empties
 * the clipboard, while the user's own code leaves both the screen and the clipboard as they were.
 * Other tests switch pages by tapping a bottom tab's word, close the web page's loading-ad dialog
 * through the page's JavaScript bridge, and poll the stub server until an analytics batch for a
 * tab tap arrives with the user's identities.
 */
package com.belsalin.lshm.modules.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.catweb.ShareUtils;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** HomeActivity's own jobs: a shared parts-list link on the clipboard, the loading-page ad, analytics. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The link ends at T=, so each test appends the code that decides whose link it is.
     */
    private static final String LINK = "看看 https://shop.example/poster?pd=ab12&tp=1&T=";
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    private ClipboardManager clipboard;

    @Test
    public void sharedPartsListLinkOpensTheShopAndIsCleared() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        clipboard = (ClipboardManager) app.front().getSystemService(Context.CLIPBOARD_SERVICE);
        // XYZ is not the logged-in user's code, so the link counts as shared by someone else; the
        // trailing text follows it after a space.
        clipboard.setPrimaryClip(ClipData.newPlainText("", LINK + "XYZ 我分享的零件清单"));

        // The clipboard is read after a delay, so the test waits before taking the front screen.
        Activity shop = app.later(1000);

        assertEquals(WebLoadingActivity.class, shop.getClass());
        assertEquals("示例商城", shop.getIntent().getStringExtra("title"));
        assertTrue(shop.getIntent().getStringExtra("url").contains("/Cat/Integration?state="));
        // Either no clip or an empty one counts as cleared.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }

    @Test
    public void ownLinkDoesNothing() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        clipboard = (ClipboardManager) app.front().getSystemService(Context.CLIPBOARD_SERVICE);
        // Appends the code for the logged-in account itself, so the link is the user's own.
        clipboard.setPrimaryClip(ClipData.newPlainText("", LINK + ShareUtils.getSevenCode(TestUsers.ONE_ACCOUNT)));

        assertEquals(HomeActivity.class, app.later(1000).getClass());
        // The user's own link stays on the clipboard untouched.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(LINK));
    }

    @Test
    public void bottomTabIsTappedByItsWord() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        app.click("购物车");

        // The 购物车 tab maps to page 2 of the home pager.
        assertEquals(2, ((ViewPager) app.run(300).findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void loadingAdShowsUntilThePageClosesIt() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        // Logging in stores the loading ad's path in preferences under CAT_AD_URL; the web page
        // shows it from there.
        assertEquals("/upload/ad/loading.gif",
                SharedPreferencesUtils.getInstance(app.front()).getStringDefaultContent("CAT_AD_URL", ""));

        app.front().findViewById(R.id.btn_pjsc).performClick();
        WebLoadingActivity mall = (WebLoadingActivity) app.run(300);
        Dialog ad = AppRunner.dialog();
        assertTrue(ad != null && ad.findViewById(R.id.gifImageView) != null);

        // Robolectric's web view shadow keeps the objects added as JavaScript interfaces, so the
        // page's bridge can be called directly by name.
        Object page = shadowOf((android.webkit.WebView) mall.findViewById(R.id.webview)).getJavascriptInterface("BridgeNative");
        // The bridge's class isn't visible here, so postMessage is looked up and made callable by
        // reflection.
        Method post = page.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        // The message has the page's shape: handlerName ui and, as a string, data with type
        // closeLoadAnim.
        post.invoke(page, new JSONObject().put("handlerName", "ui").put("data", "{\"type\":\"closeLoadAnim\"}").toString());
        app.run(200);

        assertFalse(ad.isShowing());
    }

    /** The analytics SDK as App.onCreate sets it up (its endpoint the app's base URL, a flush every 10 s). */
    @Test
    public void eventsArePostedInBatchesWithTheUsersIdentities() throws Exception {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);

        JsonObject tab = null;
        // Polls every 200 ms for up to 25 s, which covers more than two of the 10-second flushes.
        for (long end = System.currentTimeMillis() + 25_000; tab == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            tab = server.read(s -> {
                for (JsonElement e : s.array("analyticsMessages")) {
                    JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
                    if (data != null && data.has("event") && "APP_tabTap".equals(data.get("event").getAsString())
                            && "账户".equals(data.getAsJsonObject("props").get("TabName").getAsString())) {
                        // A copy is returned so the later checks don't read the server's live
                        // object.
                        return e.getAsJsonObject().deepCopy();
                    }
                }
                return null;
            });
        }
        // On timeout the message prints every stored batch.
        assertTrue("no APP_tabTap batch: " + server.state().get("analyticsMessages"), tab != null);
        String identities = tab.get("identities").toString();
        // Identities are matched as exact JSON text, so field order and spacing must match too.
        assertTrue(identities, identities.contains("{\"type\":\"DBS_CUST_CODE\",\"id\":\"C10001\"}"));
        assertTrue(identities, identities.contains("{\"type\":\"mobilePhone\",\"id\":\"13800000000\"}"));
        // Page views from HomeActivity are reported with its full class name as s_pageName.
        assertTrue(server.state().get("analyticsMessages").toString().contains("\"s_pageName\":\"" + HomeActivity.class.getName()));
    }
}

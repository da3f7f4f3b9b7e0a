/*
 * Checks the web shop tabs and the parts mall. Each page URL is the stub server's /Cat/Integration
 * address with a Base64 JSON state parameter, which state() decodes. fetch() gets the page the
 * server builds from that URL. tab() logs in, moves the home bottom navigation and finds the
 * CatWebFragment by its title argument. Tests check the state fields, the user agent suffix, the
 * served text and the track requests, and also that guests get the login screen and that no URL is
 * built without a user.
 */
package com.belsalin.lshm.modules.catweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** The web shop tabs and the web parts mall: pages built locally on the stand-in's Integration page. */
@RunWith(RobolectricTestRunner.class)
public class CatWebTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void cartTabLoadsTheUsersCartPage() throws Exception {
        // A cart row for user 1001 is stored before login so the served cart page lists it.
        server.change(s -> s.array("carts").add(JsonParser.parseString("{\"Id\":1,\"user_id\":1001,\"goodsId\":5,\"goodsName\":\"机油滤芯\",\"goodsCount\":2}")));
        WebView web = tab(2, "购物车");

        String url = shadowOf(web).getLastLoadedUrl();
        JsonObject state = state(url);
        // The target URL inside state is URL-encoded, hence the decode before the prefix check.
        assertTrue(URLDecoder.decode(state.get("url").getAsString(), "UTF-8").startsWith("http://www.shop.example/ShoppingCartDisplayView?"));
        assertEquals("C10001", state.get("dcn").getAsString());
        // The app appends " lshmapp" to the web view's user agent.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" lshmapp"));
        assertTrue(fetch(url).contains("机油滤芯 ×2"));
        // Opening each tab sends its own track request; the cart's path ends in 118, the orders'
        // in 119.
        assertEquals(1, server.requests("/api/track/1/118").size());
    }

    @Test
    public void ordersTabAndTheAccountButtonsShowTheOrderAndCouponPages() throws Exception {
        String url = shadowOf(tab(3, "订单")).getLastLoadedUrl();
        assertTrue(state(url).get("url").getAsString().contains("TrackOrderStatus"));
        String page = fetch(url);
        // Only W1001 is listed, with its pay button; W2001 must not appear on this user's order
        // page.
        assertTrue(page, page.contains("W1001") && page.contains("去支付") && !page.contains("W2001"));
        assertEquals(1, server.requests("/api/track/1/119").size());

        ((AHBottomNavigation) app.front().findViewById(R.id.bottom_navigation_bar)).setCurrentItem(4);
        app.run(300);
        app.front().findViewById(R.id.btn_coupon).performClick();
        // These buttons start an activity with title and url extras rather than switching tab, so
        // the intent is read from the application shadow.
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("优惠券", coupons.getStringExtra("title"));
        assertTrue(state(coupons.getStringExtra("url")).get("url").getAsString().contains("CouponWallet"));
        app.front().findViewById(R.id.btn_order).performClick();
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("商城订单", orders.getStringExtra("title"));
        assertTrue(state(orders.getStringExtra("url")).get("url").getAsString().contains("TrackOrderStatus"));
    }

    /** The tab hands a tel: link to the bridge view's loadUrl, which gives it to callPhone once. */
    @Test
    public void phoneLinkOnATabAsksForThePhoneAndDials() {
        WebView web = tab(2, "购物车");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:400-555-0199"));
        app.run(300);
        // The permission is asked for first; answerPermissions(true) grants it, and exactly one
        // dial intent must follow.
        assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(app.front()).getLastRequestedPermission().requestedPermissions[0]);

        app.answerPermissions(true);
        assertEquals(1, app.external.stream().filter(i -> Intent.ACTION_DIAL.equals(i.getAction())).count());
        assertEquals("tel:4005550199", app.external.get(app.external.size() - 1).getDataString());
    }

    @Test
    public void guestTappingTheCartTabGetsTheLoginScreen() {
        HomeActivity home = (HomeActivity) TestUsers.home(app);

        home.mBottomNavigation.setCurrentItem(2);

        assertEquals(LoginActivity.class, app.run(300).getClass());
        // A guest choosing tab 2 lands on LoginActivity while the pager stays on page 0.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void partsMallButtonOpensTheMallPage() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.front().findViewById(R.id.btn_pjsc).performClick();

        WebLoadingActivity mall = (WebLoadingActivity) app.run(300);
        assertEquals("示例配件商城", mall.getIntent().getStringExtra("title"));
        String url = shadowOf(mall.webView).getLastLoadedUrl();
        // The mall target ends in the encoded zh-CN/lshm path.
        assertTrue(state(url).get("url").getAsString().endsWith("zh-CN%2Flshm"));
        assertTrue(fetch(url).contains("<h1>配件商城</h1>"));
        assertTrue(mall.webView.getSettings().getUserAgentString().endsWith(" lshmapp"));
        app.later(1000);
        // The mall's track request is checked only after app.later(1000) has moved time on.
        assertEquals(1, server.requests("/api/track/1/103").size());
    }

    @Test
    public void integrationUrlCarriesTheUsersStateForEachPageKind() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);

        String cart = CatParameter.gotoCATWeb("ShoppingCartDisplayView?storeId=60052");
        assertTrue(cart.startsWith(server.url() + "/Cat/Integration?state="));
        JsonObject state = state(cart);
        assertEquals("C10001", state.get("dcn").getAsString());
        assertEquals(false, state.get("isgeneric").getAsBoolean());
        // state carries the customer code, isgeneric false and the user's province.
        assertEquals("华东", state.get("province").getAsString());

        String renew = CatParameter.gotoCVARenew("zh-CN/lshm/QuotationCreatingView", "ABC123", "CVA-336D-2000", "SOS-2000");
        // The page's last part, lowercased, becomes target, and sn, goodsNo and sos are appended
        // in that order; state keeps the full encoded target URL.
        assertTrue(renew.contains("&target=quotationcreatingview&") && renew.endsWith("&sn=ABC123&goodsNo=CVA-336D-2000&sos=SOS-2000"));
        assertEquals("http%3A%2F%2Fwww.shop.example%2Fzh-CN%2Flshm%2FQuotationCreatingView", state(renew).get("url").getAsString());
    }

    @Test
    public void withoutAUserNoPageUrlIsBuilt() {
        TestUsers.home(app);
        // With only the home screen and no login, both builders return null.
        assertNull(CatParameter.gotoCATWeb("ShoppingCartDisplayView"));
        assertNull(CatParameter.gotoCVARenew("x", "s", "g", "o"));
    }

    /** Logs the one-account user in, taps the bottom tab and returns the web view of its CatWebFragment after the reload. */
    private WebView tab(int position, String title) {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        HomeActivity home = (HomeActivity) app.front();
        home.mBottomNavigation.setCurrentItem(position);
        // The tab reloads its page after a delay, so 700 ms pass before its last loaded URL is
        // read.
        app.later(700);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Matched by the title argument, since several CatWebFragments can be attached at
            // once.
            if (f instanceof CatWebFragment && title.equals(f.getArguments().getString("title"))) {
                assertNotNull(shadowOf(((CatWebFragment) f).webView).getLastLoadedUrl());
                return ((CatWebFragment) f).webView;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The decoded state parameter of an Integration URL. */
    static JsonObject state(String url) {
        // The value sits between state= (6 characters) and &userInfo=, so the URL must contain
        // both.
        String state = url.substring(url.indexOf("state=") + 6, url.indexOf("&userInfo="));
        return JsonParser.parseString(new String(Base64.decode(state, Base64.NO_WRAP), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The page the stand-in serves at a URL the app loads (the token is sent as the app puts it in the URL). */
    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Codes of 400 and up are read from the error stream, so an error page's text comes back
        // instead of an exception.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

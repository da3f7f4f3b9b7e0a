/*
 * Tests the mall page's JS bridge by posting messages the way the page script does. page() takes
 * the BridgeNative interface from the web view, calls postMessage with a handlerName/data JSON and
 * runs the app. Results show up as toasts, started activities and the stub server's state, whose
 * payLogs array the helpers read. Logs land later than the calls, so tests poll with waitFor
 * before reading stages or info. Setup logs the one-account user in and opens the mall from the
 * parts button, so every test starts on WebLoadingActivity.
 */
package com.belsalin.lshm.modules.catweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The JS bridge of the web pages, from the Java side: the page's calls reach the handlers of the mall page
 * (WebLoadingActivity) as the bridge script posts them; payments go to the pay service and the pay stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class CatBridgeTest {
    /**
     * Order payload template where %d fills PaymentType; the tests use 3, 2 and 1 to reach the
     * three pay kinds they check.
     */
    private static final String W1001 = "{\"OrderNo\":\"W1001\",\"CustomerCode\":\"C10001\",\"TotalAmount\":1280.5,\"PaymentType\":%d}";
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    private WebLoadingActivity mall;

    @Before
    public void openTheMall() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.front().findViewById(R.id.btn_pjsc).performClick();
        mall = (WebLoadingActivity) app.run(300);
    }

    @Test
    public void bothWebScreensRegisterThePageHandlers() {
        // handlers is a private map of the bridge web view, read by reflection; the cart
        // fragment's view must register the same three names.
        Map<String, ?> handlers = ReflectionHelpers.getField(mall.webView, "handlers");
        assertEquals(java.util.Set.of("orderPay", "downloadOrderDetailPDF", "ui"), handlers.keySet());
        CatWebFragment cart = CatWebFragment.newInstance("购物车", CatParameter.gotoCATWeb("ShoppingCartDisplayView"));
        // commitNow runs the transaction at once, so the fragment's web view exists on the next
        // line.
        mall.getSupportFragmentManager().beginTransaction().add(cart, "cart").commitNow();
        Map<String, ?> tabHandlers = ReflectionHelpers.getField(cart.webView, "handlers");
        assertEquals(handlers.keySet(), tabHandlers.keySet());
    }

    @Test
    public void unionPayOrderGetsItsTnAndStaysUnpaid() throws Exception {
        page("orderPay", String.format(W1001, 3));

        // The first webPayments entry is the prepay the server recorded; its tn begins with TN
        // plus the order number, and the order is still unpaid.
        JsonObject payment = server.state().getAsJsonArray("webPayments").get(0).getAsJsonObject();
        assertEquals("W1001", payment.get("order_no").getAsString());
        assertTrue(payment.get("tn").getAsString().startsWith("TNW1001"));
        assertFalse(payment.get("paid").getAsBoolean());
        // Three logs are expected (the request, after prepay and the SDK call), and they arrive
        // later, hence the poll.
        waitFor(3);
        assertTrue(stages().containsAll(List.of("cat支付申请", "预支付后", "调用支付sdk")));
        assertTrue(info("调用支付sdk").contains("银联支付") && info("调用支付sdk").contains("resultCode0"));
    }

    @Test
    public void miniProgramAndAlipayTypesGoToTheirSdks() throws Exception {
        page("orderPay", String.format(W1001, 2));
        waitFor(3);
        assertTrue(info("调支付sdk").contains("微信小程序支付"));

        page("orderPay", String.format(W1001, 1));
        // The second order's logs add to the first's, so six are awaited; each order made one
        // prepay request, two in all.
        waitFor(6);
        assertTrue(logs().stream().anyMatch(l -> l.get("info").getAsString().contains("支付宝未安装")));
        assertEquals(2, server.requests("/api/payment/prepay").size());
    }

    @Test
    public void badJsonIsRefusedBeforeAnyPrepay() throws Exception {
        // Truncated JSON must be stopped inside the app: a toast, no prepay request and an error
        // log with the same message.
        page("orderPay", "{OrderNo:");

        assertEquals("传递参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/api/payment/prepay").isEmpty());
        waitFor(2);
        assertTrue(logs().stream().anyMatch(l -> "传递参数错误".equals(l.get("msg").getAsString())));
    }

    @Test
    public void prepayRefusalReachesThePageScreen() throws Exception {
        // The server refuses W1002's prepay; its message reaches the toast and a 预支付前 log.
        page("orderPay", "{\"OrderNo\":\"W1002\",\"PaymentType\":3}");

        assertEquals("订单不是待支付状态", ShadowToast.getTextOfLatestToast());
        waitFor(2);
        assertTrue(stages().contains("预支付前"));
    }

    @Test
    public void orderDetailPdfIsSavedAndShown() throws Exception {
        // The PDF reaches the handler as Base64 text, as a page sends it; the viewer must open the
        // saved copy under a cat folder with its two pages.
        String pdf = Base64.getEncoder().encodeToString(CatPDFViewActivityTest.download(server, "W1001.pdf"));
        page("downloadOrderDetailPDF", new JSONObject().put("fileName", "W1001.pdf").put("file", pdf).toString());

        CatPDFViewActivity viewer = (CatPDFViewActivity) app.front();
        assertEquals(2, viewer.pdfView.getPageCount());
        assertTrue(viewer.getIntent().getStringExtra("nPath").endsWith("/cat/W1001.pdf"));
        // The title bar stands above the document.
        AppRunner.assertTitleAbove(viewer, R.id.pdfView);
    }

    @Test
    public void pageClosesTheLoadingPicture() throws Exception {
        // The loading dialog with its GIF is up from opening the mall; the ui handler's
        // closeLoadAnim type must dismiss it.
        Dialog loading = AppRunner.dialog();
        assertTrue(loading != null && loading.findViewById(R.id.gifImageView) != null);

        page("ui", "{\"type\":\"closeLoadAnim\"}");

        assertFalse(loading.isShowing());
    }

    @Test
    public void linksTheWebViewCannotShowGoToTheirApps() {
        WebViewClient client = shadowOf(mall.webView).getWebViewClient();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);   // the call asks for it

        // True means the web view does not load the link itself; the dial intent's number loses
        // its dashes.
        assertTrue(client.shouldOverrideUrlLoading(mall.webView, "tel:400-555-0100"));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4005550100", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(mall.webView, "mailto://service@shop.example"));
        assertEquals("mailto://service@shop.example", next().getDataString());

        // A PDF resource from this document host is not shown in the web view but opens
        // CatPDFViewActivity with the URL as its extra.
        client.onLoadResource(mall.webView, "https://caterpillar.scene7.com/is/content/Caterpillar/CM1");
        Intent pdf = next();
        assertEquals(CatPDFViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://caterpillar.scene7.com/is/content/Caterpillar/CM1", pdf.getStringExtra("url"));
    }

    @Test
    public void orderpaySchemeStartsThePayment() {
        WebView view = mall.webView;
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "orderpay://" + String.format(W1001, 3)));
        app.run(500);

        assertEquals(1, server.requests("/api/payment/prepay").size());
        assertTrue(info("cat支付申请").contains("\"h5ReqType\":\"协议拦截\""));
    }

    /** Posts a call of {@code handler} with {@code data} as the page's bridge script does, then runs the app. */
    private void page(String handler, String data) throws Exception {
        Object nativeSide = shadowOf(mall.webView).getJavascriptInterface("BridgeNative");
        Method post = nativeSide.getClass().getMethod("postMessage", String.class);
        // setAccessible lets reflection invoke the method even when the interface object's class
        // is not public.
        post.setAccessible(true);
        post.invoke(nativeSide, new JSONObject().put("handlerName", handler).put("data", data).toString());
        // 500 ms of app time lets the posted handler and its network calls finish.
        app.run(500);
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private List<JsonObject> logs() {
        // Rebuilt from the server's current state on each call, so repeated calls see logs added
        // since.
        List<JsonObject> out = new ArrayList<>();
        server.state().getAsJsonArray("payLogs").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private List<String> stages() {
        List<String> out = new ArrayList<>();
        logs().forEach(l -> out.add(l.get("stage").getAsString()));
        return out;
    }

    private String info(String stage) {
        // Takes the first log of that stage; with none it fails and lists the stages present.
        return logs().stream().filter(l -> stage.equals(l.get("stage").getAsString())).findFirst()
                .orElseThrow(() -> new AssertionError("no log " + stage + " in " + stages())).get("info").getAsString();
    }

    private void waitFor(int logs) throws InterruptedException {
        // Polls up to 100 times at 30 ms, about three seconds, and returns quietly if the count is
        // not reached, leaving the asserts that follow to fail.
        for (int i = 0; i < 100 && logs().size() < logs; i++) {
            Thread.sleep(30);
        }
    }
}

/*
 * Checks a customer list started straight from its intent for the account 13700000000: it lists
 * that account's customers, refuses an empty search, filters by keyword and, through the detail
 * screen in share mode, writes a share record. Screens are driven through the app runner, and the
 * outcome is read from the stub server's request log and shareHistory.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The CSR path of a CVA plan: a CSR picks one of their customers (CSRCustomerActivity, started from its intent) and shares a CVA plan with them. */
@RunWith(RobolectricTestRunner.class)
public class CSRCustomerActivityTest {
    private static final String CSR = "13700000000";
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void csrSearchesACustomerAndSharesAPlanWithThem() {
        TestUsers.login(app, server, CSR);
        // The test expects a dialog after this login and dismisses it unconditionally.
        app.click("忽略");
        app.run(500);
        Activity csr = app.start(new Intent(RuntimeEnvironment.getApplication(), CSRCustomerActivity.class));
        // Waits for the list to load; C10001 and C20001 must show while C20002 must not.
        app.runUntil(() -> app.screen().contains("C20001"));
        assertTrue(app.screen(), app.screen().contains("C10001") && !app.screen().contains("C20002"));

        csr.findViewById(R.id.tv_search).performClick();
        // An empty keyword is refused with this toast, and the later request index shows the
        // search is only the second request.
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        ((EditText) csr.findViewById(R.id.et_search)).setText("C100");
        csr.findViewById(R.id.tv_search).performClick();
        app.runUntil(() -> !app.screen().contains("C20001"));
        // Request 0 is the list's first load, request 1 the search carrying the keyword.
        assertEquals("C100", server.requests("GetUserUnderCSR").get(1).param("keywords"));
        app.click("C10001");
        Activity plans = app.run(800);
        assertEquals(CVACommodityActivity.class, plans.getClass());
        // The chosen customer's ShareBean rides the intent into the plan list and is passed on to
        // the detail screen as the share target, with UserId 1001.
        ShareBean customer = plans.getIntent().getParcelableExtra("shareBean");
        assertEquals(1001, customer.UserId);

        // The plan list's item click is empty in the app: the detail screen from its intent, in share mode.
        CVACommodityDetailActivity detail = (CVACommodityDetailActivity) app.start(new Intent(plans, CVACommodityDetailActivity.class)
                .putExtra("goodsId", 301).putExtra("isShare", true).putExtra("shareBean", customer));
        app.run(500);
        detail.findViewById(R.id.fb_share).performClick();
        app.run(300);
        app.click("加强版");
        app.click("ABC456/二号机");
        AppRunner.dialog().findViewById(R.id.fb_sure).performClick();
        // Waits for the success toast rather than a fixed delay.
        app.runUntil(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject shared = server.read(s -> s.find("shareHistory", "from_mobile", CSR));
        // The share goes from the CSR's mobile to 13800000000; the goods entry joins the goodsId,
        // sonId, goodsType and eqmfsn picked in the dialog.
        assertEquals("13800000000", shared.get("to_mobile").getAsString());
        JsonObject goods = shared.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("301/3012/3/ABC456", goods.get("goodsId").getAsString() + "/" + goods.get("sonId").getAsString() + "/"
                + goods.get("goodsType").getAsString() + "/" + goods.get("eqmfsn").getAsString());
    }
}

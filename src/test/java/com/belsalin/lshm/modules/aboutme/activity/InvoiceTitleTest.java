/*
 * Exercises the invoice-title list and its new-title form for a one-account user. Setup opens the
 * list from its intent and keeps the resulting activity in list, so a test can check that leaving
 * the form returns to that same instance. Changes are verified on screen and in the server's
 * store. The rejected case is verified by the absence of any add request.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Invoice title templates. Nothing routes a user here, so the list is started from its intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class InvoiceTitleTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    /**
     * The list activity reached in setup; later compared by identity after the form closes.
     */
    private Activity list;

    @Before
    public void up() throws Exception {
        InvoiceActivity.startUI(MeTab.open(app, server, TestUsers.ONE_ACCOUNT));
        list = app.run(300);
    }

    @Test
    public void addPersonTitleThenDeleteTheCompanyOne() {
        assertEquals(InvoiceActivity.class, list.getClass());
        assertTrue(MeTab.screen(app).contains("华东示例工程机械有限公司"));

        MeTab.tap(app, "新增发票");
        // 新增发票 shows the title types, and choosing the person type opens the form, returned as the
        // front activity.
        Activity form = MeTab.tap(app, "个人");
        assertEquals(InvoiceNewActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        MeTab.tap(app, "提交");
        // Leaving the form after submit must come back to the same list instance, which then shows
        // the new name.
        assertEquals(list, app.back());
        assertTrue(MeTab.screen(app).contains("王五"));

        MeTab.tap(app, "取消");
        // Delete, then confirm in the dialog, removes the company title from the screen.
        MeTab.tap(app, "删除");
        MeTab.tap(app, "确定");
        String screen = MeTab.screen(app);
        assertFalse(screen, screen.contains("华东示例工程机械有限公司"));
        // Exactly one title of user 1001 must remain in the store after the add and the delete.
        assertEquals(1, server.read(s -> s.all("invoiceTitles", t -> Store.num(t, "user_id", 0) == 1001).size()).intValue());
    }

    @Test
    public void specialInvoiceNeedsTheTaxNumber() {
        MeTab.tap(app, "专用发票");
        Activity form = MeTab.tap(app, "新增发票");
        assertEquals(InvoiceNewActivity.class, form.getClass());
        // Submits the special-invoice form with every field left empty.
        MeTab.tap(app, "提交");

        assertEquals("请填写纳税人的识别号", ShadowToast.getTextOfLatestToast());
        // No AddInvoiceModel request at all shows the tax-number check stopped the submit before
        // anything reached the server.
        assertEquals(0, server.requests("AddInvoiceModel").size());
    }
}

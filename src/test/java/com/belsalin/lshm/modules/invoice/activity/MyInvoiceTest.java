package com.belsalin.lshm.modules.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's electronic invoices, the keyword search and an invoice's PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyInvoiceTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
    }

    @Test
    public void listSearchAndOpenAnInvoice() {
        assertEquals(MyInvoiceActivity.class, MeTab.item(app, "我的电子发票").getClass());
        String list = MeTab.screen(app);
        assertTrue(list, list.contains("SO2024A1001") && list.contains("SO2024B2002"));
        assertFalse(list.contains("SO2024C3003"));

        Activity search = MeTab.tap(app, "搜索订单号/发票号");
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("A1");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.run(300);
        String found = MeTab.screen(app);
        assertTrue(found, found.contains("SO2024A1001"));
        assertFalse(found.contains("SO2024B2002"));

        Activity pdf = MeTab.tap(app, "SO2024A1001");
        assertEquals(PdfReadActivity.class, pdf.getClass());
        app.run(500);
        assertEquals(View.GONE, pdf.findViewById(R.id.iv_invoice_status).getVisibility());
        // The title bar stands at the top, above 保存.
        AppRunner.assertTitleAbove(pdf, R.id.btn_save);
        assertEquals(1, server.requests("/upload/invoice/24310000000000000101.pdf").size());
        // The PDFView draws the page PdfBox rendered, with the outlines of its text, not an empty view
        // (Robolectric's legacy graphics, used here, record what a canvas draws instead of its pixels).
        Canvas canvas = new Canvas();
        pdf.findViewById(R.id.pdfView).draw(canvas);
        String drawn = shadowOf(canvas).getDescription();
        assertTrue(drawn, drawn.startsWith("Bitmap (") && drawn.contains("Path [Point("));
    }
}

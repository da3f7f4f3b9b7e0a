/*
 * Starts CatPDFViewActivity from intents and checks three cases. A URL download is shown and saved
 * under envPath, so a second start reads the file without another request. A local path is shown
 * directly. A missing URL ends in a toast with the progress bar hidden. download is shared with
 * the bridge test to get a document's bytes.
 */
package com.belsalin.lshm.modules.catweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The PDF screen downloads a document once and shows it, or shows a file on disk. */
@RunWith(RobolectricTestRunner.class)
public class CatPDFViewActivityTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Test
    public void downloadedDocumentShowsItsPagesAndIsKept() {
        String url = server.url() + "/files/W1002.pdf";
        CatPDFViewActivity viewer = (CatPDFViewActivity) app.start(intent().putExtra("title", "发票").putExtra("url", url));
        // The download is asynchronous, so this polls in 50 ms steps, up to 40 times, until pages
        // appear.
        for (int i = 0; i < 40 && viewer.pdfView.getPageCount() == 0; i++) {
            app.run(50);
        }

        assertEquals(3, viewer.pdfView.getPageCount());
        assertEquals(0, viewer.pdfView.getCurrentPage());                      // opens on the first page
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        // The saved name is the URL's last part with .pdf appended again: W1002.pdf becomes
        // W1002.pdf.pdf.
        assertTrue(new File(viewer.envPath, "W1002.pdf.pdf").isFile());

        // The second start has no title and shows its pages at once; one request in total proves
        // the kept file was used.
        CatPDFViewActivity again = (CatPDFViewActivity) app.start(intent().putExtra("url", url));
        assertEquals(3, again.pdfView.getPageCount());
        assertEquals(1, server.requests("/files/W1002.pdf").size());
    }

    @Test
    public void localFileIsShownWithoutDownloading() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "order.pdf");
        Files.write(file.toPath(), download(server, "W1001.pdf"));

        CatPDFViewActivity viewer = (CatPDFViewActivity) app.start(intent().putExtra("isFile", true).putExtra("nPath", file.getPath()));

        assertEquals(2, viewer.pdfView.getPageCount());
        // The only request is the one download made to write the file; showing it added none.
        assertTrue(server.requests("/files/W1001.pdf").size() == 1);
    }

    @Test
    public void missingDocumentHidesTheProgressAndSaysSo() {
        CatPDFViewActivity viewer = (CatPDFViewActivity) app.start(intent().putExtra("url", server.url() + "/files/none.pdf"));
        app.run(500);

        assertEquals(0, viewer.pdfView.getPageCount());
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), CatPDFViewActivity.class);
    }

    /** The bytes of a document the stand-in serves. */
    static byte[] download(StubServer server, String name) throws Exception {
        // Fetched with a plain URL stream, outside the app, so it does not touch the viewer's own
        // download.
        try (InputStream in = new URL(server.url() + "/files/" + name).openStream()) {
            return in.readAllBytes();
        }
    }
}

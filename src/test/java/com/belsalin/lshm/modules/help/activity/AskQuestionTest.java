/*
 * Drives the question flow through the app's screens against the stub backend, with one runner and
 * server per test. The static open logs in, dismisses the optional login dialog and opens a
 * home-grid entry by its text; AnswerQuestionTest reuses it. The first test checks the form's
 * validation toasts in order, attaches a recorded file through the recorder's result, and then
 * follows the submitted question into the server store and back onto the list. The other tests
 * check that a technical question without a machine sends nothing, and that reading a reply and
 * closing it updates the stored record.
 */
package com.belsalin.lshm.modules.help.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.belsalin.audiorecorder.RecordActivity;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Asking a question and reading the answer and closing it, from the home grid's 咨询与帮助. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own runner and
     * starts from the login screen.
     */
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /** Logs in and opens 咨询与帮助 from the home grid. */
    public static Activity open(AppRunner app, StubServer server, String mobile, String entry) {
        TestUsers.login(app, server, mobile);
        // Only some accounts get a dialog after login, so the tap is guarded rather than always
        // made.
        if (AppRunner.dialog() != null) {
            app.click("忽略");                                      // no machines: the "no machine info" dialog
        }
        // The home window is run for 300 ms and laid out before the entry is searched for by its
        // text, so scrollTo and click have views with positions.
        AppRunner.layout(app.run(300).getWindow().getDecorView());
        app.scrollTo(entry);
        app.click(entry);
        // The screen opened by the entry is returned laid out, so callers can assert on its text
        // right away.
        Activity screen = app.run(500);
        AppRunner.layout(screen.getWindow().getDecorView());
        return screen;
    }

    @Test
    public void askedQuestionIsListedAsWaitingForAReply() throws IOException {
        Activity list = open(app, server, TestUsers.ONE_ACCOUNT, "咨询与帮助");
        assertEquals(AskHelpActivity.class, list.getClass());
        // The list only fills after the server answers, so the test waits for the stored question
        // with Id 1 before asserting.
        app.runUntilShown("问题序号:1");                              // the list from the server
        assertTrue(app.screen().contains("问题序号:1"));
        app.click("提问");
        Activity ask = app.run(500);
        assertEquals(AddQuestionActivity.class, ask.getClass());
        app.runUntil(() -> app.screen().contains("技术问题") && app.screen().contains("ABC123"));   // types and machines from the server
        assertTrue(app.screen().contains("技术问题"));               // the first type, with the first machine
        assertTrue(app.screen().contains("ABC123"));

        // Each submit tap fills in one more field. The hours toast comes before the description
        // toast, so the hours check runs first, and nothing is sent until the form is complete.
        app.click("提交");
        assertEquals("请输入您的机具小时数", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_hours)).setText("100");
        app.click("提交");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("漏油");
        app.scrollTo("添加语音");
        app.click("添加语音");                                      // 录制音频: the recorder hands back its file
        app.click("录制音频");
        app.run(300);
        // Granting the microphone permission lets the recorder screen open; it is the activity
        // returned here.
        Activity recorder = app.answerPermissions(true);               // the microphone, asked first
        AppRunner.layout(recorder.getWindow().getDecorView());
        assertNotNull(app.screen(), AppRunner.findInWindow(recorder.getWindow().getDecorView(), "录音"));   // its title shows
        // Nothing is recorded. The recorder's result is set to the path of the small file from
        // voice(), and deliverResults hands it to the asking screen as if recording had finished.
        recorder.setResult(Activity.RESULT_OK, new Intent().putExtra(RecordActivity.MP3PATH, voice().getPath()));
        recorder.finish();
        app.deliverResults();
        app.click("提交");
        // 是 confirms the submit dialog; without it no request is made.
        app.click("是");
        app.runUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Exactly one multipart part named Audios must reach the first Add request, so the
        // attached file was uploaded once.
        assertEquals(1, server.requests("/api/ConsultHelp/Add").get(0).files().stream().filter(f -> f.name.equals("Audios")).count());
        JsonObject asked = server.read(s -> s.find("consultHelps", "Content", "漏油"));
        assertEquals("100", Store.str(asked, "Hours"));
        assertEquals("ABC123", Store.str(asked, "SerialNo"));
        // The stored question keeps the typed hours, the machine shown by default, and the same
        // reply account that AnswerQuestionTest uses to open 帮助回答.
        assertEquals("13700000000", Store.str(asked, "ReplyAccount"));
        app.deliverResults();                                       // back on the list: onResume reloads it
        app.runUntilShown("问题序号:" + Store.str(asked, "Id"));
        assertTrue(app.screen(), app.screen().contains("问题序号:" + Store.str(asked, "Id")));
        assertTrue(app.screen().contains("待回复"));
    }

    /**
     * Writes three bytes to voice.mp3 in the cache directory and overwrites any earlier copy. Only
     * the file's presence and upload are checked, not whether it holds real audio.
     */
    private static File voice() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.mp3");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    @Test
    public void aTechnicalQuestionNeedsAMachine() {
        Activity list = open(app, server, "13700000000", "咨询与帮助");  // a user without machines
        app.click("提问");
        app.runUntilShown("技术问题");                               // the types from the server
        // Submitting an empty form gives the machine toast, so for a user without machines the
        // machine check comes before the hours check.
        app.click("提交");
        assertEquals("当前账户未匹配到关联设备", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the client, so no Add request reaches the server.
        assertTrue(server.requests("/api/ConsultHelp/Add").isEmpty());
    }

    @Test
    public void readTheReplyAndCloseTheQuestionAsSatisfied() {
        open(app, server, TestUsers.ONE_ACCOUNT, "咨询与帮助");
        app.scrollTo("问题序号:1");
        app.click("问题序号:1");
        Activity details = app.run(500);
        assertEquals(QuestionDetailsActivity.class, details.getClass());
        app.runUntilShown("请检查空气滤芯是否堵塞");
        assertTrue(app.screen().contains("请检查空气滤芯是否堵塞"));
        assertTrue(app.screen().contains("发动机冒黑烟"));

        app.click("关闭问题");
        // The feedback popup is not an activity, so it is taken from Robolectric's record of the
        // latest popup window.
        PopupWindow feedback = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        feedback.getContentView().findViewById(R.id.tv_my).performClick();
        app.runUntil(() -> "问题已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("问题已关闭", ShadowToast.getTextOfLatestToast());
        // Closing the question also finishes the details screen.
        assertTrue(details.isFinishing());
        JsonObject closed = server.read(s -> s.find("consultHelps", "Id", "1"));
        assertEquals(4, Store.num(closed, "Status", 0));
        assertEquals("1", Store.str(closed, "Satisfied"));
    }
}

/*
 * Covers the expert side of questions. Before each test, up logs in with an expert account through
 * AskQuestionTest.open on 帮助回答 and opens question 2, so every test starts on that question's
 * answer screen. One test replies: it checks the photo download and the empty-reply toast, then
 * follows the question from the pending list into the history list and checks the stored reply and
 * the message queued for the asker. The other hands the question to another group's expert through
 * two popups, whose rows are tapped with tapRow.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.help.activity.AskQuestionTest;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An expert answers (or hands on) a question from the home grid's 帮助回答. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();
    /**
     * The pending list is kept so the reply test can lay it out again after the answer screen
     * finishes.
     */
    private Activity list;

    @Before
    public void up() throws Exception {
        list = AskQuestionTest.open(app, server, "13700000000", "帮助回答");
        assertEquals(HelpAnswerActivity.class, list.getClass());
        app.click("问题序号:2");
        AppRunner.layout(app.run(500).getWindow().getDecorView());
    }

    /**
     * RecyclerView only creates row holders during layout, so root is laid out first; otherwise
     * findViewHolderForAdapterPosition returns null and the click throws NullPointerException.
     */
    private static void tapRow(View root, int listId, int position) {
        RecyclerView rows = root.findViewById(listId);
        AppRunner.layout(root);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void replyMovesTheQuestionToTheHistoryAndTheAskerSeesIt() {
        Activity edit = app.front();
        assertEquals(AnswerEditActivity.class, edit.getClass());
        assertTrue(app.screen().contains("液压油温过高"));
        app.click("查看全部");                                          // the question's photo comes from the stand-in
        // The photo loads only after the view is laid out, so each round lays the window out again
        // until the server sees the image request.
        app.runUntil(() -> {
            AppRunner.layout(edit.getWindow().getDecorView());
            return !server.requests("/upload/consult/2_imgs1_oil.jpg").isEmpty();
        });
        assertEquals(1, server.requests("/upload/consult/2_imgs1_oil.jpg").size());
        // An empty reply is refused with a toast before any request is sent.
        app.click("提交回复");
        assertEquals("回复信息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_content)).setText("请更换滤芯");
        app.click("提交回复");
        app.click("是");
        // After 是 confirms, 800 ms leaves time for the request and the success toast.
        app.run(800);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        app.deliverResults();                                       // the list reloads on resume
        AppRunner.layout(list.getWindow().getDecorView());
        // A question that has been answered leaves the pending list.
        assertFalse(app.screen().contains("问题序号:2"));
        app.click("历史记录");
        AppRunner.layout(app.run(500).getWindow().getDecorView());
        assertEquals(AnswerHistoryActivity.class, app.front().getClass());
        assertTrue(app.screen().contains("问题序号:2"));

        JsonObject answered = server.read(s -> s.find("consultHelps", "Id", "2"));
        assertEquals("请更换滤芯", Store.str(Store.obj(answered, "Reply"), "Content"));
        assertEquals("已回复", Store.str(answered, "StatusDesc"));
        // The asker is notified through a stored message of type consult_help_to_customer for the
        // asker's user id, whose businessParams holds the quoted question id "2".
        assertTrue(server.read(s -> s.first("messages", m -> "consult_help_to_customer".equals(Store.str(m, "type"))
                && "1001".equals(Store.str(m, "user_id")) && Store.str(m, "businessParams").contains("\"2\"")) != null));
    }

    @Test
    public void handOverToAnExpertOfAnotherGroup() {
        AppRunner.layout(app.front().getWindow().getDecorView());
        app.click("转交");
        PopupWindow groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(groups.getContentView(), R.id.rv_groups, 1);        // 液压专家组
        app.run(500);
        PopupWindow experts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView names = experts.getContentView().findViewById(R.id.rv_experts);
        // The chosen group lists one expert, so position 0 below is that expert.
        assertEquals(1, names.getAdapter().getItemCount());
        tapRow(experts.getContentView(), R.id.rv_experts, 0);       // 刘洋
        app.run(500);
        assertEquals("转交成功", ShadowToast.getTextOfLatestToast());
        // Handing over reassigns the question's ReplyAccount to the chosen expert's account.
        assertEquals("13900000000", server.read(s -> Store.str(s.find("consultHelps", "Id", "2"), "ReplyAccount")));
    }
}

package com.belsalin.lshm.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** Screens of other versions that nothing starts: each starts from its own intent and shows its content. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OtherVersionScreensTest {
    /**
     * Class names in SCREENS and the json types are relative to this package prefix.
     */
    private static final String M = "com.belsalin.lshm.modules.";
    /** Activity (after the modules package), extras as name, value pairs, and a text the screen shows. */
    private static final Object[][] SCREENS = {
            {"usedequipment.activity.OldDeviceActivity", new Object[]{}, "二手设备"},
            {"usedequipment.activity.OldDeviceDetailsActivity", new Object[]{"oldDeviceContentData",
                    json("{MachineBrand:'卡特',MachineModel:'320D',MachineMum:'UE0001',SaleQuote:38}", "usedequipment.model.OldDeviceContentData")}, "机编号：UE0001"},
            {"usedequipment.activity.OldDeviceBiddingActivity", new Object[]{}, "卡特950GC"},
            {"usedequipment.activity.OldDeviceBiddingDetailsActivity", new Object[]{"id", 1, "data",
                    json("{ID:1,MachineBrand:'卡特',MachineModel:'330D',StartPrice:20,EveryAddPrice:1,HighPrice:22}", "other.model.BiddingData")}, "138****0000"},
            {"dataserver.activity.DataServerActivity", new Object[]{}, "型号：336D"},
            {"dataserver.activity.DataUsedActivity", new Object[]{"type", "1", "machineNumber", "ABC123", "imei", "", "gpstype", "1", "bcpMachine", "0"}, "ABC123"},
            {"dataserver.activity.FuWuSOSActivity", new Object[]{"typeNumber", "ABC123", "DSPMDL", "320D"}, "2024-05-10"},
            {"dataserver.activity.FuWuSOSDetailsActivity", new Object[]{"DSPMDL", "320D", "data",
                    json("{compartDesc:'发动机',overallInterp:'AR',serialNumber:'EQ1001'}", "dataserver.model.FuWuSOSData$ItemsBean")}, "发动机"},
            {"dataserver.activity.AlarmInfoActivity", new Object[]{"EQMFSN", "ABC123"}, "发动机机油压力低"},
            {"dataserver.activity.AlarmInfoDetailActivity", new Object[]{"EQMFSN", "ABC123", "EventCode", "E360"}, "2024-05-19"},
            {"dataserver.activity.TaActivity", new Object[]{"typeNumber", "ABC123"}, "2024-05-01"},
            {"dataserver.activity.LiveBroadcastActivity", new Object[]{"videoUrl", "https://video.example/live.m3u8"}, ""},
            {"study.activity.XueXiActivity", new Object[]{}, "液压基础"},
            {"study.activity.XueXiChapterActivity", new Object[]{"data", json("{category_id:1,title:'液压基础'}", "study.model.XueXiData")}, "第二章 液压回路"},
            {"study.activity.XueXiDetailsActivity", new Object[]{"chapterId", 11, "data", json("{id:11,title:'第一章'}", "study.model.XueXiChapterData")}, "液压泵"},
            {"study.activity.VideoActivity", new Object[]{"title", "第一节", "url", "/upload/v1.mp4"}, "第一节"},
            {"study.activity.KaoShiActivity", new Object[]{"categoryId", 1, "courseName", "液压基础"}, "溢流阀的作用是？"},
            {"study.activity.KaoShiAHintctivity", new Object[]{"score", 50}, "未通过"},
            {"help.activity.HelpActivity", new Object[]{}, "历史记录"},
            {"help.activity.HelpListActivity", new Object[]{}, "提问内容：多久更换一次机油？"},
            {"help.activity.HelpDetailsActivity", new Object[]{"HelpListData", json("{id:1,title:'如何保养'}", "help.model.HelpListData")}, "每 500 小时更换一次。"},
            {"other.activity.ChanPinActivity", new Object[]{}, "中型挖掘机"},
            {"other.activity.MoreActivity", new Object[]{}, "经济方案"},
            {"machinery.activity.WenZhangActivity", new Object[]{"type", json("{id:1,title:'CEO致辞'}", "machinery.model.MachineryData")}, "CEO致辞"},
            {"machinery.activity.SucceedAndInformationActivity", new Object[]{"type", json("{id:2,title:'成功故事'}", "machinery.model.MachineryData")}, "矿山客户的十年合作"},
            {"aboutme.activity.MeInformationActivity", new Object[]{}, "华东示例工程机械有限公司"},
            {"freeClinicOnline.activity.ChatsListActivity", new Object[]{}, "义诊"},
            {"constructionmachinery.activity.X5WebViewActivity", new Object[]{"url", "https://www.portal.example/cm/2024"}, ""},
            {"test.TestJsBridgeActivity", new Object[]{}, "原生调用JS"},
    };

    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    /**
     * Each screen is started by name, waited on until its text shows, and then checked for the
     * right class and the text. A screen that throws adds its exception to the report instead of
     * stopping the loop.
     */
    @Test
    public void eachStartsFromItsIntentAndShowsItsContent() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        StringBuilder failures = new StringBuilder();
        for (Object[] screen : SCREENS) {
            // Setting the class by name starts activities that no code references, with no
            // compile-time dependency on them.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), M + screen[0]);
            Object[] extras = (Object[]) screen[1];
            // Extras come as name and value pairs, so i steps by two. An array of odd length would
            // run past its end on extras[i + 1].
            for (int i = 0; i < extras.length; i += 2) {
                if (extras[i + 1] instanceof Integer) {
                    // The cast to int picks putExtra(String, int). With a plain Integer, Java's
                    // overload rules would pick the Serializable overload first.
                    intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
                } else if (extras[i + 1] instanceof String) {
                    intent.putExtra((String) extras[i], (String) extras[i + 1]);
                } else {
                    // The values here are the model objects built by json(); a class that is not
                    // Serializable throws a ClassCastException here.
                    intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
                }
            }
            try {
                Activity shown = app.start(intent);
                // Lays out the window so lists have created their rows before the wait looks for
                // the text.
                AppRunner.layout(shown.getWindow().getDecorView());
                app.later(1000);
                app.runUntilShown((String) screen[2]);                     // the screen's data from the server
                // Both the class in front and the text are checked. An empty expected text is
                // always contained, so for LiveBroadcastActivity and X5WebViewActivity only the
                // class is checked.
                if (!shown.getClass().getName().equals(M + screen[0]) || !app.screen().contains((String) screen[2])) {
                    failures.append(screen[0]).append(": ").append(app.screen()).append('\n');
                }
            } catch (Throwable e) {
                // Catches Throwable so that linkage errors and assertion errors from one screen
                // are reported as well, and the later screens still run.
                failures.append(screen[0]).append(": ").append(e).append('\n');
            }
        }
        // Each fragment is hosted in a fresh MoreActivity: its content is cleared and the fragment
        // is swapped in. MeFragment is expected to show the logged-in account's number.
        for (String[] fragment : new String[][]{{"home.fragment.HomeFragment", "新机展厅"}, {"aboutme.fragment.MeFragment", "C10001"}}) {
            try {
                // The host must be a FragmentActivity, or the cast two lines below throws. That
                // error is reported for this fragment only.
                Activity host = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "other.activity.MoreActivity"));
                ((android.view.ViewGroup) host.findViewById(android.R.id.content)).removeAllViews();
                ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, (androidx.fragment.app.Fragment) Class.forName(M + fragment[0]).newInstance()).commitNow();
                // commitNow has already attached the fragment, so this only waits for its data to
                // arrive.
                app.runUntilShown(fragment[1]);
                if (!app.screen().contains(fragment[1])) {
                    failures.append(fragment[0]).append(": ").append(app.screen()).append('\n');
                }
            } catch (Throwable e) {
                failures.append(fragment[0]).append(": ").append(e).append('\n');
            }
        }
        // An empty report means every screen and fragment passed; otherwise the message lists each
        // failure with what was on screen.
        assertEquals("", failures.toString());
    }

    /** The data service's machine rows: one with an IMEI offers 直播, which opens the live video the server gives for it. */
    @Test
    public void dataServiceMachineOpensItsLiveVideo() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "dataserver.activity.DataServerActivity"));
        app.runUntilShown("型号：336D");
        // The machine row for this model leads to the list that offers 直播.
        app.click("型号：336D");                                    // opens the model's machines
        app.click("直播");
        Activity live = app.run(500);
        assertEquals(M + "dataserver.activity.LiveBroadcastActivity", live.getClass().getName());
        // The video address is checked on the started intent, because the test has no video to
        // look at. The IMEI appears as the last path segment.
        assertEquals("rtmp://video.example/live/860000000000001", live.getIntent().getStringExtra("videoUrl"));
    }

    /** The used-machine list's filter labels are the server's kinds; 品牌 lists the brands and a pick filters the list by it. */
    @Test
    public void usedMachineBrandFilterNarrowsTheList() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "usedequipment.activity.OldDeviceActivity"));
        app.runUntilShown("品牌");
        // The 品牌 label opens a popup list whose newest PopupWindow is fetched from the
        // application's shadow.
        app.click("品牌");
        ((android.widget.ListView) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).performItemClick(null, 2, 2);        // 品牌, 卡特, 小松
        app.run(500);
        assertTrue(app.screen(), app.screen().contains("小松"));
        // Earlier GetSecondHandEquipment calls are the unfiltered loads, so only the last request
        // has to carry the brand picked from the popup.
        java.util.List<com.belsalin.lshm.stubserver.Request> lists = server.requests("GetSecondHandEquipment");
        assertEquals("小松", lists.get(lists.size() - 1).param("Brand"));
    }

    /** 二手设备 adds a page to its list without a notify; the rows show as with a plain adapter. */
    @Test
    public void usedMachinesShowTheirRows() {
        // Replaces the first used-machine entry before login, so the first page the list loads
        // holds this machine.
        server.change(s -> s.array("usedEquipment").set(0, com.google.gson.JsonParser.parseString(
                "{MachineMum:'UE0009',MachineBrand:'三一',MachineModel:'SY215',ParkProvince:'江苏',SaleQuote:41,SourceType:'个人',PhotoDetail:'ue0009.jpg'}")));
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity used = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "usedequipment.activity.OldDeviceActivity"));
        app.runUntilShown("三一 | SY215");
        // Lays out again after the text shows, so that the price field of the row is also in the
        // screen text.
        AppRunner.layout(used.getWindow().getDecorView());
        // SaleQuote 41 shows as 41元, and brand and model are joined as brand | model.
        assertTrue(app.screen(), app.screen().contains("三一 | SY215") && app.screen().contains("41元"));
    }

    /** 在线竞价 → a machine → 我要出价 asks for a bid in 万元: empty and low bids are refused, a high one leads the list. */
    @Test
    public void bidAboveTheHighestPlusTheStepLeadsTheList() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "usedequipment.activity.OldDeviceActivity"));
        app.click("在线竞价");
        app.click("卡特330D");                                        // highest 21万, step 0.5万
        // A masked bidder row showing means the detail screen has its bid list.
        app.runUntilShown("139****0000");
        bid("");
        assertEquals("出价不能为空", ShadowToast.getTextOfLatestToast());
        // With a highest bid of 21 and a step of 0.5, anything under 21.5 is refused; 21.4 is one
        // such bid.
        bid("21.4");
        assertEquals("出价需高于当前最高价加每次加价", ShadowToast.getTextOfLatestToast());
        // 21.5 equals the highest bid plus the step and is accepted, so the bound itself is
        // allowed.
        bid("21.5");
        app.runUntilShown("21.5万元");
        assertEquals(215000, (int) server.read(s -> s.array("bids").get(2).getAsJsonObject().get("price").getAsInt()));
        String screen = app.screen();
        // A lower index in the screen text means higher in the list, so the new bid has to come
        // before the previous highest, 21.0万元.
        assertTrue(screen, screen.contains("21.5万元") && screen.indexOf("21.5万元") < screen.indexOf("21.0万元"));
    }

    /** Types {@code price} into 我要出价's dialog, under its title, and taps 提交. */
    private void bid(String price) {
        app.click("我要出价");
        // Confirms the dialog is showing before writing into it. A missing dialog would otherwise
        // surface as a null pointer on the next line.
        assertTrue(app.screen(), app.screen().contains("请输入你的出价(万元)") && app.screen().contains("取消"));
        ((android.widget.EditText) AppRunner.dialog().findViewById(R.id.edit_name)).setText(price);
        app.click("提交");
        // Gives the answer time to arrive: a toast for a refused bid, or the reloaded list for an
        // accepted one.
        app.run(500);
    }

    /** A used machine's photos are asked for at /UploadImages/ + the name the stand-in holds. */
    @Test
    public void usedMachinePhotosComeFromTheirPaths() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity detail = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "usedequipment.activity.OldDeviceDetailsActivity")
                .putExtra("oldDeviceContentData", (Serializable) json("{MachineBrand:'卡特',MachineModel:'320D',MachineMum:'UE0001',PhotoDetail:'ue0001.jpg'}",
                        "usedequipment.model.OldDeviceContentData")));
        // Each pass lays out the window again, so image views that are bound later still start
        // their loads, until the second photo has been asked for.
        app.runUntil(() -> {
            AppRunner.layout(detail.getWindow().getDecorView());
            return !server.requests("/UploadImages/ue0001-2.jpg").isEmpty();
        });
        // The stored name ue0001.jpg becomes the numbered paths ue0001-1.jpg and ue0001-2.jpg, and
        // each is expected to be fetched exactly once.
        assertEquals(1, server.requests("/UploadImages/ue0001-1.jpg").size());
        assertEquals(1, server.requests("/UploadImages/ue0001-2.jpg").size());
    }

    /** A company-info article is the stand-in's page of the stored article. */
    @Test
    public void articleIsThePageTheStandInBuilds() throws Exception {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity articles = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "machinery.activity.WenZhangActivity")
                .putExtra("type", (Serializable) json("{id:3,title:'CEO致辞'}", "machinery.model.MachineryData")));
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) articles.findViewById(R.id.webView));
        // ShadowWebView only records the loaded address and renders nothing, so the test waits for
        // that record.
        app.runUntil(() -> web.getLastLoadedUrl() != null);
        String url = web.getLastLoadedUrl();
        assertEquals(server.url() + "/tools/article_show.aspx?id=301", url);
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("致客户的一封信") && page.contains("感谢您一直以来的信任。"));
    }

    @Test
    public void examScoreIsSubmittedAndShownInTheCourseList() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity exam = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "study.activity.KaoShiActivity")
                .putExtra("categoryId", 1).putExtra("courseName", "液压基础"));
        app.runUntilShown("溢流阀的作用是？");                               // the questions from the server
        androidx.recyclerview.widget.RecyclerView questions = exam.findViewById(R.id.lv_list);
        // Picks option A on the first question and option B on the second; together they are
        // expected to score 100.
        questions.getChildAt(0).findViewById(R.id.aaa).performClick();
        questions.getChildAt(1).findViewById(R.id.bbb).performClick();
        ((androidx.appcompat.widget.Toolbar) exam.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(1, 0);
        app.run(100);
        app.click("确定");

        // Waits until some activity other than the exam is in front, which is then expected to be
        // the result screen.
        Activity result = app.runUntil(() -> !(app.front() == exam));
        assertEquals(M + "study.activity.KaoShiAHintctivity", result.getClass().getName());
        assertTrue(app.screen(), app.screen().contains("100分"));
        assertEquals(100L, (long) server.read(s -> s.array("studyScores").get(0).getAsJsonObject().get("score").getAsLong()));
        Activity courses = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "study.activity.XueXiActivity"));
        app.runUntilShown("考试记录：100分");
        assertTrue(app.screen(), app.screen().contains("考试记录：100分"));
    }

    /** Rows scrolled away and back show the answers that were chosen, and none on questions not answered. */
    @Test
    public void scrolledExamRowsShowTheirOwnAnswers() {
        server.change(s -> {
            // Adds ten questions numbered 3 to 12 to category 1. Scrolling to position 11 then
            // takes row 0 out of the laid-out rows, so its view can be reused.
            for (int i = 3; i <= 12; i++) {
                s.array("studyQuestions").add(com.google.gson.JsonParser.parseString("{categoryId:1,row_number:" + i + ",title:'第" + i
                        + "题',option_a:'甲',option_b:'乙',option_c:'丙',option_d:'丁',correct_answer:'B',score:5}"));
            }
        });
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity exam = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "study.activity.KaoShiActivity")
                .putExtra("categoryId", 1).putExtra("courseName", "液压基础"));
        app.runUntilShown("溢流阀的作用是？");
        androidx.recyclerview.widget.RecyclerView questions = exam.findViewById(R.id.lv_list);
        AppRunner.layout(exam.getWindow().getDecorView());
        // Only question 0 is answered; every other question stays without a choice.
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.aaa).performClick();

        questions.scrollToPosition(11);
        AppRunner.layout(exam.getWindow().getDecorView());
        // None of the rows laid out near the end were answered, so a checked box here would be a
        // choice carried over in a reused row view.
        for (int i = 0; i < questions.getChildCount(); i++) {
            View row = questions.getChildAt(i);
            for (int box : new int[]{R.id.aaa, R.id.bbb, R.id.ccc, R.id.ddd}) {
                assertFalse(((android.widget.TextView) row.findViewById(R.id.title)).getText().toString(),
                        ((com.belsalin.lshm.widget.AnimCheckBox) row.findViewById(box)).isChecked());
            }
        }
        questions.scrollToPosition(0);
        AppRunner.layout(exam.getWindow().getDecorView());
        // Scrolling back must show the choice that was kept for question 0 itself, not whatever
        // its reused view last held.
        assertTrue(((com.belsalin.lshm.widget.AnimCheckBox) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.aaa)).isChecked());
    }

    @Test
    public void helpQuestionIsSavedAndListedInTheHistory() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity help = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "help.activity.HelpActivity"));
        ((android.widget.TextView) help.findViewById(R.id.title)).setText("挖掘机异响");
        ((android.widget.TextView) help.findViewById(R.id.content)).setText("回转时有异响");
        // The type field opens a popup; the test waits until it exists before picking from it.
        help.findViewById(R.id.type).performClick();
        app.runUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow types = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.GridView) types.getContentView().findViewById(R.id.list)).performItemClick(null, 1, 1);
        help.findViewById(R.id.commit).performClick();
        app.runUntil(() -> server.requests("AddConsultHelp").size() > 0);

        // The new consult is expected as the second entry of helpConsults.
        assertEquals("配件咨询", server.read(s -> s.array("helpConsults").get(1).getAsJsonObject().get("consultType").getAsString()));
        ((androidx.appcompat.widget.Toolbar) help.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        app.runUntilShown("提问内容：回转时有异响");                           // the history from the server
        assertTrue(app.screen(), app.screen().contains("提问内容：回转时有异响"));

        app.click("提问内容：回转时有异响");                                    // not answered yet: no reply shows
        Activity open = app.runUntil(() -> app.front().getClass().getSimpleName().equals("HelpDetailsActivity"));
        app.runUntilShown("回转时有异响");
        // A question with no answer keeps the reply view hidden.
        assertFalse(open.findViewById(R.id.tv_content).isShown());
        app.back();
        app.click("提问内容：多久更换一次机油？");
        // The answered question must open a new activity, not the one that is still referenced,
        // and show its reply.
        assertTrue(app.runUntilShown("每 500 小时更换一次。") != open && app.screen().contains("每 500 小时更换一次。"));
    }

    @Test
    public void profileNameIsSavedOnTheServerAndLocally() {
        TestUsers.login(app, server, TestUsers.ONE_ACCOUNT);
        Activity profile = app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), M + "aboutme.activity.MeInformationActivity"));
        ((com.google.android.material.textfield.TextInputLayout) profile.findViewById(R.id.name)).getEditText().setText("张伟工程");

        app.click("提交");
        // The toast text is the signal that the save call has answered.
        app.runUntil(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertEquals("张伟工程", server.user("13800000000").get("user_name").getAsString());
        assertEquals("张伟工程", com.belsalin.lshm.manager.UserManager.get().getUserModel().getUser_name());
    }

    private static Object json(String json, String type) {
        try {
            // Gson's fromJson reads leniently, so the single quotes and unquoted names in these
            // strings parse.
            return new Gson().fromJson(json, Class.forName(M + type));
        } catch (ClassNotFoundException e) {
            // A wrong type name fails loudly. Inside the SCREENS initializer it stops this test
            // class from loading at all.
            throw new IllegalStateException(e);
        }
    }
}

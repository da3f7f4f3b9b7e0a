/*
 * Tests the repair request flow started from the home tab's repair button. openRepair() logs a
 * user in, dismisses the dialog shown to a user without machines, and opens RepairActivity.
 * fillForm() sets device, fault type, time window, region and text fields through the same pickers
 * and dialogs a user would use, and leaves the warranty and shut-down answers to each test. The
 * tests submit the form and check the multipart request, the stored row, the history list and the
 * detail screen. Other tests check the toast or field error that stops an incomplete request.
 */
package com.belsalin.lshm.modules.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belsalin.audiorecorder.RecordActivity;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.Request;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A repair request from the home tab's 在线报修 button, then its history and detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class RepairRequestTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    private RepairActivity openRepair(String mobile) {
        TestUsers.login(app, server, mobile);
        // The dialog is checked for, not assumed, because only a user without machines gets it.
        if (AppRunner.dialog() != null) {
            app.click("忽略");                                      // a user without machines: the "no machine info" dialog
            app.run(300);
        }
        // The repair button is pressed on whatever activity is in front, expected to be home once
        // the dialog is gone.
        app.front().findViewById(R.id.btn_zxbx).performClick();
        return (RepairActivity) app.run(300);
    }

    /**
     * Writes three bytes into the app's cache directory, so the recorder result points to a file
     * that exists.
     */
    private static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    /** Fills every field of the form the way the user does, except the warranty and shut-down answers. */
    private void fillForm(RepairActivity repair) {
        repair.findViewById(R.id.meDevice).performClick();                 // my devices picker
        AppRunner.layout(app.run(300).getWindow().getDecorView());
        app.click("型号：336D");
        AppRunner.layout(app.run(300).getWindow().getDecorView());
        app.click("ABC123");
        // The serial is picked on a second screen; deliverResults hands the picker's result back
        // to the repair form.
        app.deliverResults();
        // The field joins the model and serial with "--".
        assertEquals("336D--ABC123", text(repair, R.id.meDevice));

        repair.findViewById(R.id.malfunction).performClick();              // fault types popup
        app.run(300);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> types = (AdapterView<?>) AppRunner.find(popup.getContentView(), AdapterView.class);
        // Position 2 of the fault-type list is "电气故障".
        types.performItemClick(null, 2, 2);
        assertEquals("电气故障", text(repair, R.id.malfunction));

        repair.findViewById(R.id.time).performClick();                     // time window dialog
        app.run(300);
        AppRunner.dialog().findViewById(R.id.queding).performClick();
        // Only the suffix is checked, since the chosen day depends on the current date.
        assertTrue(text(repair, R.id.time).endsWith("时"));

        repair.findViewById(R.id.province).performClick();                 // region picker
        // Confirming without a change keeps the picker's default region.
        AppRunner.dialog().findViewById(R.id.affirm).performClick();
        assertEquals("江苏省-南京市-玄武区", text(repair, R.id.province));

        ((EditText) repair.findViewById(R.id.address)).setText("中山路 1 号");
        ((EditText) repair.findViewById(R.id.et_all_time)).setText("4300");
        ((EditText) repair.findViewById(R.id.et_content)).setText("回转无力");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fullFormWithPhotoAndRecordingIsFiledAndListedInTheHistory() throws Exception {
        RepairActivity repair = openRepair(TestUsers.ONE_ACCOUNT);
        fillForm(repair);
        repair.findViewById(R.id.check_dlp_yes).performClick();
        // Warranty yes and shut-down no are set here because fillForm() leaves them open.
        repair.findViewById(R.id.check_shutdown_no).performClick();

        repair.findViewById(R.id.pictureSelect).performClick();            // picture picker: hands back one photo
        app.run(300);
        // pickPhotos answers the picture picker with one file.
        app.pickPhotos("fault.jpg");

        repair.findViewById(R.id.addVoice).performClick();                 // 录制音频: the recorder hands back its file
        AppRunner.dialog().findViewById(R.id.bt_sample_audio).performClick();
        app.run(300);                                                       // asks for the microphone first
        assertEquals(android.Manifest.permission.RECORD_AUDIO, shadowOf(app.front()).getLastRequestedPermission().requestedPermissions[0]);
        Activity recorder = app.answerPermissions(true);
        assertEquals(RecordActivity.class, recorder.getClass());
        // The recorder's result is built by hand, with MP3PATH pointing at the small cache file.
        recorder.setResult(Activity.RESULT_OK, new Intent().putExtra(RecordActivity.MP3PATH, file("voice.mp3").getPath()));
        recorder.finish();
        app.deliverResults();

        repair.findViewById(R.id.commit).performClick();
        // A longer run leaves time for the multipart upload to finish.
        app.run(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Request sent = server.requests("AddRepair").get(0);
        // Exactly one file part named "ImgsUrl" and one named "AudiosUrl" are sent.
        assertEquals(1, sent.files().stream().filter(f -> f.name.equals("ImgsUrl")).count());
        assertEquals(1, sent.files().stream().filter(f -> f.name.equals("AudiosUrl")).count());
        // The new request is stored as repair id 2.
        JsonObject row = server.read(s -> s.find("repairRequests", "Repair_id", "2"));
        assertEquals("ABC123", Store.str(row, "SerialNo"));
        assertEquals("Y", Store.str(row, "Warranty"));
        // The stored address is the region followed directly by the street, with no separator.
        assertEquals("江苏省-南京市-玄武区中山路 1 号", Store.str(row, "Address"));

        AppRunner.layout(repair.getWindow().getDecorView());
        app.click("历史记录");
        Activity history = app.run(500);
        assertEquals(RepairHistoryActivity.class, history.getClass());
        assertTrue(app.screen(), app.screen().contains("设备名称:336D--ABC123"));
        app.click("故障类型:电气故障");
        Activity detail = app.run(500);
        assertEquals(RepairDetailActivity.class, detail.getClass());
        assertEquals("回转无力", text(detail, R.id.et_content));
        AppRunner.layout(detail.getWindow().getDecorView());                 // the photo comes from the stand-in
        // The detail screen loads the photo from a path built from repair id 2, the number 1 and
        // the uploaded file name.
        app.runUntil(() -> !server.requests("/upload/repair/2_1_fault.jpg").isEmpty());
        // The photo is requested exactly once.
        assertEquals(1, server.requests("/upload/repair/2_1_fault.jpg").size());
    }

    /**
     * The time window is GetLimitTime's, from its first day to its last (tomorrow to 7 days on).
     * On the default display the dialog's title and 确定 stay in the window.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void timeWindowIsTheOneTheServerGives() {
        RepairActivity repair = openRepair(TestUsers.ONE_ACCOUNT);
        AppRunner.scrollTo(repair.findViewById(R.id.time));
        AppRunner.tap(repair.findViewById(R.id.time), "请选择期望维修时间");
        app.run(300);
        // Dates come from the device clock, so the expected title follows the current date.
        java.time.LocalDate today = java.time.LocalDate.now();
        // The window runs from one day after today to seven days after it.
        String title = "期望维修时间\n" + today.plusDays(1) + " ——  " + today.plusDays(7);
        Dialog dialog = AppRunner.dialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        AppRunner.layout(dialog.getWindow().getDecorView());
        // On the small 320x470 display, the title must still lie inside the dialog's window.
        assertNotNull(AppRunner.findInWindow(dialog.getWindow().getDecorView(), title));
        app.click("确定");                                                   // the first day of the window at 9时
        // Confirming without a change picks the window's first day at 09时.
        assertEquals(today.plusDays(1) + " 09时", text(repair, R.id.time));
    }

    @Test
    public void localAudioAndVideoOpenTheirLists() {
        RepairActivity repair = openRepair(TestUsers.ONE_ACCOUNT);
        AppRunner.layout(repair.getWindow().getDecorView());
        app.click("添加语音");
        app.click("本地音频");
        Activity audio = app.run(300);
        assertEquals(AudioListActivity.class, audio.getClass());
        assertEquals("本地音频", ((Toolbar) audio.findViewById(R.id.toolbar)).getTitle().toString());
        // app.back() leaves the audio list and returns the repair screen.
        assertEquals(repair, app.back());

        app.click("添加视频");
        app.click("本地视频");
        Activity video = app.run(300);
        assertEquals(VideoListActivity.class, video.getClass());
        assertEquals("本地视频", ((Toolbar) video.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void missingAnswersStopTheRequestWithTheirToasts() {
        RepairActivity repair = openRepair(TestUsers.ONE_ACCOUNT);
        fillForm(repair);
        repair.findViewById(R.id.commit).performClick();
        // The checks run in order: warranty first, then shut-down, then the address, each stopping
        // the request before the next.
        assertEquals("请选择是否在保内...", ShadowToast.getTextOfLatestToast());
        repair.findViewById(R.id.check_dlp_no).performClick();
        repair.findViewById(R.id.commit).performClick();
        assertEquals("请选择是否停机...", ShadowToast.getTextOfLatestToast());
        repair.findViewById(R.id.check_shutdown_yes).performClick();
        ((EditText) repair.findViewById(R.id.address)).setText("");
        repair.findViewById(R.id.commit).performClick();
        // An empty address is marked as an error on the field itself, not shown as a toast.
        assertEquals("请填写详细地址", String.valueOf(((EditText) repair.findViewById(R.id.address)).getError()));
        // None of the three refused attempts reached the server.
        assertTrue(server.requests("AddRepair").isEmpty());
    }

    @Test
    public void withoutACustomerTheHistoryHasNothing() {
        // This number logs in a user with no customer record.
        RepairActivity repair = openRepair("13700000000");
        AppRunner.layout(repair.getWindow().getDecorView());
        app.click("历史记录");
        app.run(300);
        assertEquals("您还没有历史记录", ShadowToast.getTextOfLatestToast());
        // Without a customer, the history is refused on the device and no GetRepairHisByCustId
        // request is sent.
        assertTrue(server.requests("GetRepairHisByCustId").isEmpty());
    }
}

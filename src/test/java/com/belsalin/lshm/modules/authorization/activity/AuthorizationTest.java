/*
 * Drives the 我的授权 screens in a Robolectric app backed by a stub server. Setup logs the one-account
 * user in and opens the grant list from the Me tab. Each test then taps through the UI and checks
 * both the screen text and what the server stored. The add test fills the edit form, picks a role
 * and a device, sets the range through pickDates, saves, and expects the new grant on the list.
 * shownPicker reads the edit activity's fragment manager, so the range dialog must already be open
 * when it runs.
 */
package com.belsalin.lshm.modules.authorization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The owner of a customer authorizes other users (我的授权). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AuthorizationTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own runner and app state.
     */
    private final AppRunner app = new AppRunner();
    /**
     * Stub server the app talks to; tests read its stored grants to see what a save or delete
     * really did.
     */
    private final StubServer server = AppBackend.server();
    /**
     * Grant list opened in setup; later asserts compare against it to prove the app returned to
     * this same screen.
     */
    private Activity list;

    @Before
    public void up() throws Exception {
        // Setup leaves the grant list in front, so every test starts from the one-account user's
        // list.
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        list = MeTab.item(app, "我的授权");
    }

    /** On the default display the date range dialog keeps OK in reach. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void addGranteeWithRoleDeviceAndEndDate() {
        assertEquals(MyAuthorizationActivity.class, list.getClass());
        // 13600000000 is the grant the server already holds for this user; the delete test removes
        // it and finds no grants left.
        assertTrue(MeTab.screen(app).contains("13600000000"));

        Activity edit = MeTab.tap(app, "新增授权");
        ((EditText) edit.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13500000000");
        // The role picker opens after posted work runs, hence run(300) before the screen is read.
        edit.findViewById(R.id.tv_name).performClick();
        app.run(300);
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("新机展厅、在线报修、数据服务"));   // menu names, not codes
        MeTab.tap(app, "管理员");
        // The chosen role comes back as an activity result, which deliverResults hands to the edit
        // screen before its label is checked.
        app.deliverResults();
        assertTrue(MeTab.screen(app).contains("管理员"));
        edit.findViewById(R.id.tv_device).performClick();
        app.run(300);
        MeTab.tap(app, "型号：336D");
        MeTab.tap(app, "ABC123");
        // back() closes the device list and must land on the edit screen again, where the chosen
        // serial is kept.
        assertEquals(edit, app.back());
        pickDates(edit, LocalDate.now().plusDays(30), LocalDate.now().plusDays(1));   // the end tab's date is kept
        MeTab.tap(app, "保存");

        assertEquals("授权保存成功", ShadowToast.getTextOfLatestToast());
        // Saving finishes the edit screen and its result reaches the list, which is then in front.
        assertEquals(list, app.deliverResults());
        // The list is laid out by hand so the RecyclerView has a real height to scroll by.
        AppRunner.layout(list.getWindow().getDecorView());
        RecyclerView grants = list.findViewById(R.id.recyclerView);
        grants.scrollBy(0, grants.getHeight());                               // the user swipes up to the new grant at the end
        assertTrue(MeTab.screen(app).contains("13500000000"));
        assertTrue(MeTab.screen(app), MeTab.screen(app).contains("机编号：\n  ABC123,"));     // the serials' label
        // Looks the new grant up by mobile number; R01 is what 管理员 was saved as, and Eqmfsns keeps
        // the trailing comma the screen also shows.
        JsonObject grant = server.read(s -> s.find("grants", "GranteeMobile", "13500000000"));
        assertEquals("R01", Store.str(grant, "RoleCode"));
        assertEquals("ABC123,", Store.str(grant, "Eqmfsns"));
        assertEquals(LocalDate.now().plusDays(1).toString(), Store.str(grant, "EndDate"));
    }

    @Test
    public void endDateBeforeTodayIsRefused() {
        Activity edit = MeTab.tap(app, "新增授权");
        // No start is given, so only the end tab is set; an end of yesterday must bring the toast
        // and leave the range text empty.
        pickDates(edit, null, LocalDate.now().minusDays(1));

        assertEquals("截止日期不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((android.widget.TextView) edit.findViewById(R.id.tv_time_space)).getText().toString());
    }

    @Test
    public void loginRecordsThenDelete() {
        // 使用记录 opens the log screen of the seeded grant; back() returns to the list before the
        // delete.
        Activity log = MeTab.tap(app, "使用记录");
        assertEquals(LogAuthorizationActivity.class, log.getClass());
        assertTrue(MeTab.screen(app).contains("2024-05-20 14:02:10"));
        app.back();

        MeTab.tap(app, "删除");
        MeTab.tap(app, "确定");
        assertFalse(MeTab.screen(app).contains("13600000000"));
        // Deleting the one seeded grant must leave the server's grants array empty.
        assertEquals(0, server.read(s -> s.array("grants").size()).intValue());
    }

    /** Sets the range dialog as a user does: the 开始时间 tab when a start is given, then the 授权结束时间 tab, then OK. */
    private void pickDates(Activity edit, LocalDate start, LocalDate end) {
        // Clicking the range field opens the dialog fragment tagged 时间区间选择; run(300) lets it show.
        edit.findViewById(R.id.tv_time_space).performClick();
        app.run(300);
        if (start != null) {
            // DatePicker months are zero-based, so May (5) is passed as 4.
            shownPicker(edit).updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        }
        // Switching tab shows the other picker, so shownPicker is called again instead of reusing
        // the first one.
        MeTab.tap(app, "授权结束时间");
        shownPicker(edit).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        MeTab.tap(app, "OK");
    }

    private DatePicker shownPicker(Activity edit) {
        DialogFragment picker = (DialogFragment) edit.getFragmentManager().findFragmentByTag("时间区间选择");
        // The dialog's pickers share one parent, one per tab; the parent of the first DatePicker
        // found is searched.
        ViewGroup pages = (ViewGroup) AppRunner.find(picker.getDialog().getWindow().getDecorView(), DatePicker.class).getParent();
        // The visible child is the picker of the open tab; the loop has no bound and relies on one
        // child being visible.
        for (int i = 0; ; i++) {
            if (pages.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                return (DatePicker) pages.getChildAt(i);
            }
        }
    }
}

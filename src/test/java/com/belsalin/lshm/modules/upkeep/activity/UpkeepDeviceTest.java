/*
 * Tests the device list opened from the account tab, and the alias editor that a machine's row
 * leads to. up() opens the account tab as the one-account user before each test. The test expands
 * model 336D, changes machine ABC123's alias on DeviceAliasActivity, and returns to the list. It
 * then checks that the list shows the new alias and that the server stored it under the machine
 * number.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.aboutme.activity.DeviceAliasActivity;
import com.belsalin.lshm.stubserver.Store;
import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account tab's device list (models with their machines) and the device alias. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepDeviceTest {
    private final AppRunner app = new AppRunner();
    private final StubServer server = AppBackend.server();

    @Before
    public void up() throws Exception {
        // Runs before each test, so every test starts from the account tab with ONE_ACCOUNT logged
        // in.
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
    }

    @Test
    public void setAliasThenTheListShowsIt() {
        Activity devices = MeTab.item(app, "设备列表");
        assertEquals(UpkeepDeviceActivity.class, devices.getClass());
        assertTrue(MeTab.screen(app).contains("型号：320GC"));

        // Tapping a model row expands it to show its machines with their aliases.
        MeTab.tap(app, "型号：336D");
        String screen = MeTab.screen(app);
        assertTrue(screen, screen.contains("ABC123") && screen.contains("别名：二号机"));

        Activity alias = MeTab.tap(app, "修改设备别名");
        assertEquals(DeviceAliasActivity.class, alias.getClass());
        assertEquals("ABC123", ((TextView) alias.findViewById(R.id.tv_device_no)).getText().toString());
        ((EditText) alias.findViewById(R.id.tiet_alias)).setText("1号机");
        MeTab.tap(app, "提交");
        assertEquals("设备别名修改成功", ShadowToast.getTextOfLatestToast());
        // deliverResults returns the alias result to the device list and gives back the activity
        // in front, which must be the same device list.
        assertEquals(devices, app.deliverResults());

        MeTab.tap(app, "型号：336D");
        assertTrue(MeTab.screen(app).contains("别名：1号机"));
        // The server keeps the alias on the device row whose EQMFSN is ABC123.
        assertEquals("1号机", server.read(s -> Store.str(s.find("devices", "EQMFSN", "ABC123"), "alias")));
    }
}

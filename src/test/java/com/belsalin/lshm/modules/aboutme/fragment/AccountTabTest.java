/*
 * Exercises the account tab after MeTab.open logs a user in: the summary, calling the CSR, avatar
 * upload, scanning, switching account, logging out, cancelling the account, clearing the cache,
 * privacy settings and the about screen. Setup sets the CSR row's title, which the expected row
 * text builds on. The helpers read one view's text, lay out and dump the front screen, or wait
 * until the dump contains a text. Effects are checked on screen, in UserManager and preferences,
 * through the intents collected in app.external, and in the server's requests and store.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.belsalin.lshm.App;
import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.MeTab;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.login.activity.WelcomeActivity;
import com.belsalin.lshm.modules.other.activity.AgreementActivity;
import com.belsalin.lshm.modules.other.enumeration.AboutMeEnum;
import com.belsalin.lshm.modules.privacy.PrivacySettingActivity;
import com.belsalin.lshm.stubserver.Request;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.stubserver.Users;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * The account tab (MeCatUiFragment): summary, avatar, call my CSR, scan, switch account,
 * log out, cancel account, clear cache, privacy settings, about.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AccountTabTest {
    private final AppRunner app = new AppRunner();
    /**
     * The Robolectric application, used for permissions, the content resolver, the cache directory
     * and preferences.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final StubServer server = AppBackend.server();

    @Before
    public void startServer() throws Exception {
        // Sets the title on the enum constant before each test; the CSR row then reads as this
        // title, three spaces and the CSR's name.
        AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表");
    }

    private String text(int id) {
        // Text of one view of the front activity, by id.
        return ((TextView) app.front().findViewById(id)).getText().toString();
    }

    private String screen() {
        // Layout first, so the dump reflects current sizes and visibility.
        AppRunner.layout(app.front().getWindow().getDecorView());
        return app.screen();
    }

    /** The screen once it shows {@code text} (server answers arrive on other threads). */
    private String screenWith(String text) {
        // Polls until the dump contains the text, then returns a fresh dump.
        app.runUntil(() -> screen().contains(text));
        return screen();
    }

    @Test
    public void summaryShowsTheAccountMyCsrAndMyAuthorization() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        assertEquals("华东示例工程机械有限公司", text(R.id.tv_user_name));
        assertEquals("C10001", text(R.id.tv_customer_code));
        assertEquals(TestUsers.ONE_ACCOUNT, text(R.id.tv_phone));
        String screen = screenWith("我的客服代表   陈静");
        assertTrue(screen, screen.contains("我的客服代表   陈静"));
        assertTrue(screen, screen.contains("我的授权"));
        // This user has exactly one account in App.accountData.
        assertEquals(1, App.accountData.size());
    }

    @Test
    public void aGranteeSeesNoAuthorizationEntry() {
        MeTab.open(app, server, "13600000000");
        // The grantee's tab must drop 我的授权 once the server's answer arrives.
        app.runUntil(() -> !screen().contains("我的授权"));
        assertFalse(screen().contains("我的授权"));
    }

    @Test
    public void myCsrIsDialled() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        screenWith("我的客服代表   陈静");
        MeTab.item(app, "我的客服代表   陈静");
        // ACTION_DIAL opens the dialer with the CSR's number rather than calling it.
        Intent dial = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }

    /** On the default display the list has room below the icon row, and its 历史订单 row opens the orders. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void historyOrdersOpenFromTheListOnTheDefaultDisplay() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        assertEquals(MeOrderActivity.class, MeTab.item(app, "历史订单").getClass());
    }

    @Test
    public void withoutACsrPhoneTheTabToasts() {
        // Removing the customer's csr leaves no CSR phone for the tab to use.
        server.change(s -> Users.customer(s, "C10001").remove("csr"));
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.item(app, "我的客服代表");
        assertEquals("暂未获取到您的客服代表信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureBecomesTheAvatar() {
        // Both read permissions are granted, so the tap goes straight to the picker.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        home.findViewById(R.id.portrait).performClick();
        // run(0) lets the click's pick intent be recorded in app.external.
        app.run(0);
        Intent pick = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Arbitrary bytes, only compared back byte for byte after the upload.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Delivers the picked picture to the home activity as a successful pick result.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the upload's answer has set the avatar on the user model.
        app.runUntil(() -> !android.text.TextUtils.isEmpty(UserManager.get().getUserModel().getAvatar()));

        Request upload = server.requests("UserUpdateHead").get(0);
        // The upload's first file part is named Avatar and carries exactly the picked bytes.
        assertEquals("Avatar", upload.files().get(0).name);
        assertArrayEquals(picture, upload.files().get(0).bytes);
        String path = server.user(TestUsers.ONE_ACCOUNT).get("avatar").getAsString();
        // The path the server stored is the one the user model now holds.
        assertEquals(path, UserManager.get().getUserModel().getAvatar());
    }

    @Test
    public void scannedMallLinkOpensWithTheUserToken() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        Activity home = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        // Sets the result the scanner hands back when opened.
        CaptureActivity.nextScan = "https://mall.example/x?a=1";
        home.findViewById(R.id.iv_scan).performClick();
        app.run(0);

        // deliverResults hands the scan result back and returns the activity then in front.
        Activity web = app.deliverResults();
        assertEquals(WebActivity.class, web.getClass());
        // The link gains "&user_info=" followed by the user's encrypted phone-and-password value.
        assertEquals("https://mall.example/x?a=1&user_info=" + UserManager.get().getEncryptJsonPhoneAndPassword(),
                web.getIntent().getStringExtra("url"));
    }

    @Test
    public void scanWithoutCameraPermissionAsksForItAndAllowingOpensTheScanner() {
        Activity home = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        home.findViewById(R.id.iv_scan).performClick();
        app.run(0);

        // Without the camera permission the scanner does not open: home stays in front and CAMERA
        // is the first permission requested.
        assertEquals(home, app.front());
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        CaptureActivity.nextScan = "https://mall.example/x?a=1";
        // Allowing answers the pending request; the scanner then runs and hands back nextScan.
        MeTab.allow(app);
        Activity web = app.deliverResults();
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("url").startsWith("https://mall.example/x?a=1&user_info="));
    }

    /** Refused once, the avatar asks again on the next tap (the first request has ended), and allowed opens the picker. */
    @Test
    public void avatarWithoutPictureAccessAsksForItAndAllowingOpensThePicker() {
        Activity home = MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        home.findViewById(R.id.portrait).performClick();
        app.run(0);
        // READ_MEDIA_IMAGES is the first permission requested.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        app.answerPermissions(false);
        // Refused: no picker intent is sent.
        assertTrue(app.external.isEmpty());

        // The second tap must ask again, as the first request has ended.
        home.findViewById(R.id.portrait).performClick();
        app.run(0);
        MeTab.allow(app);
        assertEquals(Intent.ACTION_PICK, app.external.get(app.external.size() - 1).getAction());
    }

    @Test
    public void switchingToTheOtherAccountLogsInAgain() {
        MeTab.open(app, server, TestUsers.TWO_ACCOUNTS);
        MeTab.menu(app, "切换账号");
        // Picks the second account, index 1, of this two-account user.
        TestUsers.pickAccount(app, 1);

        assertTrue(ShadowToast.showedToast("账号切换成功"));
        // The new customer code must show in the user model, on the tab, and in the server's
        // session for this user.
        assertEquals("C20002", UserManager.get().getUserModel().getCustomerID());
        assertEquals("C20002", text(R.id.tv_customer_code));
        assertEquals("C20002", server.user(TestUsers.TWO_ACCOUNTS).getAsJsonObject("session").get("CustomerCode").getAsString());
    }

    @Test
    public void switchingWithOneAccountOnlyToasts() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.menu(app, "切换账号");
        assertEquals("该手机号下没有或者只有一个DBS客户代码", ShadowToast.getTextOfLatestToast());
        // Still a single UserLogin request: no new login for a one-account user.
        assertTrue(server.requests("UserLogin").size() == 1);
    }

    @Test
    public void logOutDeletesTheUserAndOpensLogin() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.menu(app, "退出登录");
        assertTrue(app.screen(), app.screen().contains("确定退出登录吗？"));
        app.click("确定");

        assertEquals(LoginActivity.class, app.run(300).getClass());
        // Logging out clears the user model.
        assertNull(UserManager.get().getUserModel());
    }

    @Test
    public void cancelAccountWipesTheUserAndRestarts() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        MeTab.menu(app, "注销账号");
        app.click("确定");

        assertEquals(WelcomeActivity.class, app.run(300).getClass());
        assertNull(UserManager.get().getUserModel());
        // isFirst under FIRST_LOGIN must read true; it is read with default false, so a missing
        // key would fail.
        assertTrue(SharedPreferencesUtils.getInstance(context).getBooleanContent("FIRST_LOGIN", "isFirst", false));
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        // 2048 bytes in the cache directory show as 2.00KB, since 2048 / 1024 = 2.
        File cached = new File(context.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        assertTrue(screen().contains("清除缓存 (2.00KB)"));

        MeTab.item(app, "清除缓存 (2.00KB)");
        // Confirms the clearing in the dialog.
        app.click("清除");
        app.run(0);

        // The file is gone and the row now reads 0B.
        assertFalse(cached.exists());
        assertTrue(screen(), screen().contains("清除缓存 (0B)"));
    }

    @Test
    public void privacySettingsShowEachPermissionAndItsLinks() {
        // Only the camera is granted, so the camera row reads 已设置 while the phone row offers 去设置.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        Activity privacy = MeTab.menu(app, "隐私设置");
        assertEquals(PrivacySettingActivity.class, privacy.getClass());
        String screen = screen();
        // Each permission row lists its description, its rules link, then its state.
        assertTrue(screen, screen.contains("允许应用使用相机功能\n  相机权限使用规则\n  已设置"));
        assertTrue(screen, screen.contains("允许应用拨打电话\n  电话权限使用规则\n  去设置"));

        // The phone row's 去设置 opens the app-details settings for this package.
        app.click("去设置");
        app.run(0);
        Intent settings = app.external.get(app.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());

        // The camera rules link opens the web loading page with its URL in the url extra.
        app.click("相机权限使用规则");
        Activity rules = app.run(0);
        assertEquals(WebLoadingActivity.class, rules.getClass());
        assertEquals("https://shop.example/camera_privacy", rules.getIntent().getStringExtra("url"));
    }

    @Test
    public void aboutChecksForUpdatesAndOpensTheTerms() {
        MeTab.open(app, server, TestUsers.ONE_ACCOUNT);
        Activity about = MeTab.menu(app, "关于");
        assertEquals(AgreementActivity.class, about.getClass());
        assertTrue(screen().contains("For Android V 4.3.1"));
        // The title bar stands in the app bar, above the page.
        AppRunner.assertTitleAbove(about, R.id.ll_about_container);

        // Counted before the tap, so the check below counts only the tap's own request.
        int checks = server.requests("api/app/checkupdate/android/4.3.1").size();
        app.click("检查更新");
        // Waits for the up-to-date toast, as the check answers on another thread.
        app.runUntil(() -> ShadowToast.showedToast("当前应用已经是最新版本"));
        assertTrue(ShadowToast.showedToast("当前应用已经是最新版本"));
        assertEquals(checks + 1, server.requests("api/app/checkupdate/android/4.3.1").size());

        // The terms link passes its URL as the url extra.
        app.click("用户协议");
        assertEquals("https://mall.example/terms", app.run(0).getIntent().getStringExtra("url"));
    }
}

/*
 * Robolectric tests of the launcher flow. app.launch opens WelcomeActivity, which shows a privacy
 * dialog on the first run; agreeing with the box ticked leads through GuidanceActivity to
 * HomeActivity and stores the privacy and first-run flags in SharedPreferencesUtils. A run whose
 * flags are already set goes straight home with no dialog. Storage permissions are granted before
 * each test, and one test denies them to check the storage tip. The analytics test polls the stub
 * server's analyticsMessages until the home page-show event arrives.
 */
package com.belsalin.lshm.modules.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.AppBackend;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The launcher flow: privacy dialog on the first start, the guide pages once, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final AppRunner app = new AppRunner();
    /**
     * The application from RuntimeEnvironment, used for permissions and preferences.
     */
    private Application context;

    @Before
    public void grantStorage() {
        context = RuntimeEnvironment.getApplication();
        // Granted by default so that the flow runs on without asking;
        // storageTipShowsWhileStorageIsAsked denies them again.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstRunAgreesThenWalksTheGuideToHome() {
        app.launch();
        Dialog dialog = privacyDialog();
        ((CheckBox) dialog.findViewById(R.id.cb_privacy)).setChecked(true);
        dialog.findViewById(R.id.dialog_privacy_policy_tv_yes).performClick();

        // After agreeing, the guide screen is in front.
        Activity guide = app.run(500);
        assertEquals(GuidanceActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        View enter = guide.findViewById(R.id.enter);
        // The enter button is hidden until the last of the three pages.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        // Layout is needed before the geometry checks read positions and sizes.
        AppRunner.layout(guide.getWindow().getDecorView());
        assertShownOverTheBottomOf(pager, enter);
        app.click("立即体验");

        assertEquals(HomeActivity.class, app.run(500).getClass());
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);
        // The first-run flag defaults to true and is now stored as false.
        assertFalse(prefs.getBooleanContent("FIRST_LOGIN", "isFirst", true));
        assertTrue(prefs.isPrivacyPolicyShown());
    }

    /** The button has a size and a solid background, lies in the lower half of the pager and is drawn after it. */
    private static void assertShownOverTheBottomOf(View pager, View button) {
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        assertTrue(button.getBackground() instanceof ColorDrawable);
        // A background colour with alpha 0 would be invisible, so the button would not be seen
        // over the page.
        assertTrue(((ColorDrawable) button.getBackground()).getAlpha() > 0);
        Rect page = bounds(pager);
        Rect shown = bounds(button);
        // E.g. a pager from y 0 to 800 has centre 400, so a button spanning 700 to 760 passes and
        // one at 300 fails.
        assertTrue(page + " " + shown, page.contains(shown) && shown.top > page.centerY());
        ViewGroup parent = (ViewGroup) button.getParent();
        // Same parent and a later child index than the pager.
        assertTrue(parent == pager.getParent() && parent.indexOfChild(button) > parent.indexOfChild(pager));
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, so bounds of views under different parents can be compared.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void storageTipShowsWhileStorageIsAsked() {
        // Revokes what grantStorage gave so that the storage request and its tip appear.
        shadowOf(context).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity welcome = app.launch();
        Dialog dialog = privacyDialog();
        ((CheckBox) dialog.findViewById(R.id.cb_privacy)).setChecked(true);
        dialog.findViewById(R.id.dialog_privacy_policy_tv_yes).performClick();
        app.run(300);
        // The usage tip is on screen while the permission request is open.
        assertTrue(app.screen(), app.screen().contains("存储权限使用说明"));

        // Granting the request moves on to the guide and hides the tip.
        assertEquals(GuidanceActivity.class, app.answerPermissions(true).getClass());
        assertEquals(View.GONE, welcome.findViewById(R.id.view_tips).getVisibility());
    }

    @Test
    public void laterRunGoesStraightHome() {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);
        // Stores both flags as a finished first run would.
        prefs.setPrivacyPolicyShown();
        prefs.setBooleanContent("FIRST_LOGIN", "isFirst", false);

        Activity welcome = app.launch();

        Activity home = app.run(1000);
        assertEquals(HomeActivity.class, home.getClass());
        // No privacy dialog on a later run.
        assertTrue(AppRunner.dialog() == null);
        // Each screen draws its own title bar; the theme adds no action bar above it.
        assertNull(((AppCompatActivity) welcome).getSupportActionBar());
        assertNull(((AppCompatActivity) home).getSupportActionBar());
    }

    /** HomeActivity starts before WelcomeActivity stops, so the analytics batch holds one app show and no hide between them. */
    @Test
    public void analyticsSeeOneVisitFromWelcomeToHome() throws Exception {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);
        prefs.setPrivacyPolicyShown();
        prefs.setBooleanContent("FIRST_LOGIN", "isFirst", false);
        app.launch();
        assertEquals(HomeActivity.class, app.run(1000).getClass());

        List<String> events = new ArrayList<>();
        String homeShown = "UDC__APP_PAGE_SHOW " + HomeActivity.class.getName();
        // Polls every 200 ms for up to 25 s until the home page-show event has reached the server.
        for (long end = System.currentTimeMillis() + 25_000; !events.contains(homeShown) && System.currentTimeMillis() < end; Thread.sleep(200)) {
            events = AppBackend.server().read(s -> {
                List<String> sent = new ArrayList<>();
                for (JsonElement m : s.array("analyticsMessages")) {
                    JsonObject data = m.getAsJsonObject().getAsJsonObject("data");
                    // Messages without data or an event are skipped; the page name is appended
                    // only when present.
                    if (data != null && data.has("event")) {
                        JsonObject props = data.getAsJsonObject("props");
                        sent.add(data.get("event").getAsString() + (props.has("s_pageName") ? " " + props.get("s_pageName").getAsString() : ""));
                    }
                }
                return sent;
            });
        }
        assertTrue(events.toString(), events.contains(homeShown));
        // The only show or hide event is one app show for WelcomeActivity, so moving from welcome
        // to home reported no hide.
        assertEquals(events.toString(), Collections.singletonList("UDC__APP_SHOW " + WelcomeActivity.class.getName()),
                events.stream().filter(e -> e.startsWith("UDC__APP_SHOW") || e.startsWith("UDC__APP_HIDE")).collect(Collectors.toList()));
    }

    @Test
    public void agreeingWithoutTheCheckBoxOnlyToasts() {
        Activity welcome = app.launch();
        Dialog dialog = privacyDialog();
        // Agrees without ticking the box.
        dialog.findViewById(R.id.dialog_privacy_policy_tv_yes).performClick();

        assertEquals("您需要先勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The flow stays on the welcome screen.
        assertEquals(welcome, app.run(300));
        // Nothing is stored, so the dialog appears again next time.
        assertFalse(SharedPreferencesUtils.getInstance(context).isPrivacyPolicyShown());
    }

    @Test
    public void exitClosesTheApp() {
        Activity welcome = app.launch();
        // Declining the policy closes the welcome screen.
        privacyDialog().findViewById(R.id.dialog_privacy_policy_tv_no).performClick();

        assertTrue(welcome.isFinishing());
    }

    private Dialog privacyDialog() {
        // Gives the welcome screen time to raise its dialog before it is looked up.
        app.run(1000);
        Dialog dialog = AppRunner.dialog();
        assertNotNull("privacy dialog", dialog);
        return dialog;
    }
}

package com.belsalin.lshm.utils.other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run and privacy flags that WelcomeActivity reads to choose the guidance or the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    @Test
    public void firstRunAndPrivacyFlagsStartOpenAndStayDoneOnceSet() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);
        context.getSharedPreferences("APP_DEFAULT_SP", Context.MODE_PRIVATE).edit().clear().commit();

        assertTrue(prefs.isFirstLogin());
        assertFalse(prefs.isPrivacyPolicyShown());

        prefs.setFirstLoginDone();
        prefs.setPrivacyPolicyShown();

        assertFalse(prefs.isFirstLogin());
        assertTrue(prefs.isPrivacyPolicyShown());
    }
}

package com.belsalin.lshm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.belsalin.lshm.widget.AnimCheckBox;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Logged-in users for tests: a user of stubs/server/data.json logs in through the app's own LoginActivity
 * against the stand-in (mobile, 发送验证码, the code the stand-in issued, the agreement box, 登录).
 */
public final class TestUsers {
    /** Owns C10001, one account: logs straight in. */
    public static final String ONE_ACCOUNT = "13800000000";
    /** Owns C20001 and C20002: the account picker shows. */
    public static final String TWO_ACCOUNTS = "13900000000";

    private TestUsers() {
    }

    /** Starts the app past the privacy dialog and the guide (a later run) and returns HomeActivity. */
    public static Activity home(AppRunner app) {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setPrivacyPolicyShown();
        prefs.setBooleanContent("FIRST_LOGIN", "isFirst", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.launch();
        return app.run(1000);
    }

    /** Starts the app to HomeActivity and logs {@code mobile} in (the first account where the picker shows). */
    public static UserModel login(AppRunner app, StubServer server, String mobile) {
        LoginActivity.startUI(home(app));
        return login((LoginActivity) app.run(0), app, server, mobile, 0);
    }

    /** On the login screen: fills the form and taps 登录; returns the user the app saved locally. */
    public static UserModel login(LoginActivity login, AppRunner app, StubServer server, String mobile, int account) {
        requestCode(login, app, mobile);
        submit(login, app, server.smsCode(mobile));
        if (picker() != null) {
            pickAccount(app, account);
        }
        app.runUntil(() -> UserManager.get().getUserModel() != null);
        UserModel user = UserManager.get().getUserModel();
        if (user == null) {
            throw new AssertionError("not logged in:\n" + app.screen());
        }
        return user;
    }

    private static RecyclerView picker() {
        return AppRunner.dialog() == null ? null : AppRunner.dialog().findViewById(R.id.recyclerView);
    }

    /** Taps row {@code account} of the account picker dialog that is showing. */
    public static void pickAccount(AppRunner app, int account) {
        RecyclerView list = picker();
        AppRunner.layout(list);
        AppRunner.tap(list.findViewHolderForAdapterPosition(account).itemView, "account " + account);
        app.runUntil(() -> UserManager.get().getUserModel() != null);
    }

    /** Enters the mobile and taps 发送验证码; returns when the screen has answered (field error, toast). */
    public static void requestCode(LoginActivity login, AppRunner app, String mobile) {
        EditText phone = login.findViewById(R.id.login_name);
        phone.setText(mobile);
        int toasts = ShadowToast.shownToastCount();
        AppRunner.tap(login.findViewById(R.id.login_send_verification), "获取验证码");
        app.runUntil(() -> phone.getError() != null || ShadowToast.shownToastCount() > toasts);
    }

    /** Enters the code, ticks the agreement box and taps 登录; returns when logged in, or the picker or a toast shows. */
    public static void submit(LoginActivity login, AppRunner app, String code) {
        ((EditText) login.findViewById(R.id.login_password)).setText(code);
        AnimCheckBox agree = login.findViewById(R.id.cb_agree);
        if (!agree.isChecked()) {
            AppRunner.scrollTo(agree);                                      // the user scrolls the form to the box
            AppRunner.tap(agree, "the agreement box");
        }
        int toasts = ShadowToast.shownToastCount();
        AppRunner.tap(login.findViewById(R.id.user_login_row), "登录");
        app.runUntil(() -> UserManager.get().getUserModel() != null || picker() != null || ShadowToast.shownToastCount() > toasts);
    }
}

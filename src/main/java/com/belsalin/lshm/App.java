package com.belsalin.lshm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.DatabaseManager;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzSdkConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application. It holds the process-wide values the screens share and, in onCreate, sets up
 * what the rest of the code expects to be ready: the activity stack, the LiteOrm database, Glide
 * and the analytics SDK.
 */
public class App extends Application {

    public static App myApp;

    /**
     * Accounts (customer codes) of the logged-in user, shown by the account pickers. Refilled in
     * place, never replaced.
     */
    public static final List<AccountModel> accountData = new ArrayList<>();

    /**
     * 配件商城 as the CAT web shop instead of the native shop.
     */
    public static boolean isCatUI = true;

    /**
     * Whether the history-order entry is titled as OEM orders; set from the home menu.
     */
    public static boolean isShowOEM = false;

    /**
     * Set by WelcomeActivity once storage access is settled.
     */
    public static String appSDFilePath;
    public static String appSDCachePath;

    /**
     * Mobile number of the logged-in user as last reported by the server.
     */
    public static String mobile = "";

    public static String versionName = BuildConfig.VERSION_NAME;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        versionName = readVersionName();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });

        // UserManager and the other managers read the database from their constructors.
        DatabaseManager.init(this);
        GlideUtils.init(this);
        // Events go to the app's own server, the one the HTTP layer uses.
        NzAnalyticsSDK.setup(this, new NzSdkConfiguration()
                .setEndpoint(HttpManager.getBaseUrl())
                .setWriteKey(BuildConfig.APPLICATION_ID)
                .setDebugMode(BuildConfig.DEBUG));
    }

    public static Context getContext() {
        return myApp;
    }

    private String readVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }
}

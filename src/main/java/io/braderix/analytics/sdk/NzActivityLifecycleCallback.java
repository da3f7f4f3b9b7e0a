/*
 * Turns activity lifecycle callbacks into automatic analytics events and keeps a lifecycle context
 * saved in storage. A running count of started minus stopped activities marks when the app comes
 * to the foreground (the count reaches 1) and when it goes to the background (the count reaches
 * 0). The current activity and the time it started drive the page show and page hide events. Every
 * event goes through the API passed to the constructor, and each kind is sent only when its
 * auto-track switch in the configuration is on.
 */
package io.braderix.analytics.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import io.braderix.analytics.sdk.core.NzLogger;
import io.braderix.analytics.sdk.core.NzStorage;
import io.braderix.analytics.sdk.model.NzEvent;
import io.braderix.analytics.sdk.model.NzLifecycleContext;
import io.braderix.analytics.sdk.model.NzSdkConfiguration;

import org.json.JSONObject;

class NzActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Activity last started and not yet reported hidden; null before the first start and after the
     * app goes to the background, so onScreenViewHide has nothing to report then.
     */
    private Activity currentActivity;
    private Long currentActivityEnterTime;
    /**
     * Started minus stopped activities. When A starts B, B is started before A is stopped, so the
     * count goes 1, 2, 1, and only a real move to the background brings it to 0.
     */
    private int activityCount;
    private NzSdkConfiguration sdkConfiguration;
    private NzStorage storage;
    private NzLifecycleContext lifecycleContext;
    private NzAnalyticsAPI sdk;


    NzActivityLifecycleCallback(NzAnalyticsAPI sdk, NzSdkConfiguration configuration, NzStorage storage) {
        this.sdk = sdk;
        this.storage = storage;
        this.sdkConfiguration = configuration;
        this.activityCount = 0;

        // A missing or unparseable stored context leaves the field null, so a fresh context is
        // created below.
        loadLifecycleContext();
        if (this.lifecycleContext == null) {
            this.lifecycleContext = new NzLifecycleContext();
        }
    }

    private void persistLifecycleContext() {
        // Written under the same key that loadLifecycleContext reads, so the context survives
        // process restarts.
        this.storage.setPreference("io.braderix.analytics.sdk.v2.context", this.lifecycleContext.toJSON().toString());
    }

    private void loadLifecycleContext() {
        String contextJson = this.storage.getPreference("io.braderix.analytics.sdk.v2.context");
        if (!TextUtils.isEmpty(contextJson)) {
            try {
                this.lifecycleContext = NzLifecycleContext.fromJSON(new JSONObject(contextJson));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NzLogger.i("activity onActivityCreated: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        NzLogger.i("activity onActivityStarted: " + activity.getClass().getCanonicalName());

        // hide event for previous screen
        this.onScreenViewHide(this.currentActivity);

        this.currentActivity = activity;
        this.currentActivityEnterTime = System.currentTimeMillis();

        this.activityCount++;
        if (this.activityCount == 1) {
            // first started activity: the app has come to the foreground
            this.lifecycleContext.onEnterApp();
            this.persistLifecycleContext();

            if ("YES".equals(this.lifecycleContext.getFirstLaunch())) {
                this.onActivateApp();
            }

            this.onEnterApp(activity);
        }

        this.onScreenViewShow(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NzLogger.i("activity onActivityResumed: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NzLogger.i("activity onActivityPaused: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        NzLogger.i("activity onActivityStopped: " + activity.getClass().getCanonicalName());

        // Moving to the background reports the page hide before the app hide; clearing
        // currentActivity keeps the next start from hiding the same page again.
        this.activityCount--;
        if (this.activityCount == 0) {
            this.onScreenViewHide(this.currentActivity);
            this.currentActivity = null;
            this.onExitApp(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NzLogger.i("activity onActivitySaveInstanceState: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NzLogger.i("activity onActivityDestroyed: " + activity.getClass().getCanonicalName());
    }

    private void onActivateApp() {
        if (sdkConfiguration.getAutoTrackAppLaunch()) {
            NzEvent event = new NzEvent("UDC__APP_ACTIVATE");
            this.trackEvent(event);
        }
    }

    private void onEnterApp(Activity activity) {
        if (sdkConfiguration.getAutoTrackAppShow()) {
            NzEvent event = new NzEvent("UDC__APP_SHOW");
            event.setPropValue("s_isFirstDayVisit", this.isTodayFirstOpenApp());
            event.setPropValue("s_isFirstVisit", this.isFirstOpenApp());
            event.setPropValue("s_pageName", activity.getClass().getCanonicalName());
            this.trackEvent(event);
        }
    }

    private void onExitApp(Activity activity) {
        if (sdkConfiguration.getAutoTrackAppHide()) {
            NzEvent event = new NzEvent("UDC__APP_HIDE");
            event.setPropValue("s_isFirstDayVisit", this.isTodayFirstOpenApp());
            event.setPropValue("s_pageName", activity.getClass().getCanonicalName());

            // Whole seconds since the context's last launch time: a last launch at 1_000_000 ms
            // and an exit at 1_125_400 ms give "125".
            Long stayTime = (System.currentTimeMillis() - this.lifecycleContext.getLastLaunchTime()) / 1000;
            event.setPropValue("s_stayTime", String.valueOf(stayTime));
            this.trackEvent(event);
        }
    }

    private void onScreenViewShow(Activity activity) {
        if (sdkConfiguration.getAutoTrackViewScreenShow()) {
            NzEvent event = new NzEvent("UDC__APP_PAGE_SHOW");
            event.setPropValue("s_isFirstDayVisit", this.isTodayFirstOpenApp());
            event.setPropValue("s_pageName", activity.getClass().getCanonicalName());
            this.trackEvent(event);
        }
    }

    private void onScreenViewHide(Activity activity) {
        // Null before any page has been shown and after the app has gone to the background.
        if (activity == null) return;

        if (sdkConfiguration.getAutoTrackViewScreenHide()) {
            NzEvent event = new NzEvent("UDC__APP_PAGE_HIDE");
            event.setPropValue("s_isFirstDayVisit", this.isTodayFirstOpenApp());
            event.setPropValue("s_pageName", activity.getClass().getCanonicalName());

            // Measured from when this activity started to when the next one starts or the app goes
            // to the background, in whole seconds. Entered at 10_000 ms and replaced at 73_500 ms gives "63".
            Long pageStayTime = (System.currentTimeMillis() - this.currentActivityEnterTime) / 1000;
            event.setPropValue("s_pageStayTime", String.valueOf(pageStayTime));
            this.trackEvent(event);
        }
    }

    /**
     * Returns the context's string flag as stored, for example "YES", which onActivityStarted
     * compares against.
     */
    private String isFirstOpenApp() {
        return this.lifecycleContext.getFirstLaunch();
    }

    private String isTodayFirstOpenApp() {
        return this.lifecycleContext.getFirstLaunchToday();
    }

    private void trackEvent(NzEvent event) {
        this.sdk.trackEvent(event);
    }

}

/*
 * Keeps one process-wide list of live activities so code without a screen reference can find the
 * top one or close screens. getInstance builds the single instance on first use. addActivity and
 * removeActivity keep the list in step with the lifecycle. The exit methods finish screens and
 * drop them from the list at once, without waiting for their destroy callback.
 */
package com.belsalin.lshm.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's live activities, oldest first. App fills it from its activity lifecycle
 * callbacks (created: add, destroyed: remove).
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice, so one removeActivity
        // clears it.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity (the one started last), or null when none is alive.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // The last element is the one added most recently; with [Main, Order] this returns Order.
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 结束指定的Activity
     */
    public void exitActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void exitActivity(Class<?> cls) {
        // Matches the exact class only, so subclasses are not closed. A copy is iterated because
        // exitActivity removes from the list during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                exitActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void exitAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}

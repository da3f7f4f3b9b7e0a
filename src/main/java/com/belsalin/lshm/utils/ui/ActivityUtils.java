/*
 * Decides whether an activity is in front by comparing its class name with the top activity of the
 * most recent running task.
 */
package com.belsalin.lshm.utils.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Activity state.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * True when the activity is the top activity of the app's front task.
     */
    public static boolean isForeground(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the most recent task is asked for; on newer Android this list may hold just the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // A missing top activity counts as not in front.
        return top != null && activity.getClass().getName().equals(top.getClassName());
    }
}

package com.belsalin.lshm.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens built on BaseActivity/BaseNewActivity register here in onCreate and leave in onDestroy,
 * so a screen can close others by class name. A singleton used as ActivityCollector.INSTANCE.
 */
public final class ActivityCollector {

    public static final ActivityCollector INSTANCE = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every registered screen whose class has this fully qualified name.
     */
    public void finishOneActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

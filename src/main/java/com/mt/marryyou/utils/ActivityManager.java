/*
 * Process-wide singleton keeping open activities on a stack. Activities are pushed on entry and
 * removed on exit from wherever they sit in the stack.
 */
package com.mt.marryyou.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The activities of the app that are open, most recent last.
 */
public class ActivityManager {
    private final Stack<Activity> activities = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return LazyHolder.instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        // Stack.remove drops the first entry equal to the activity, which for Activity means the
        // same object; an activity not on the stack is ignored.
        activities.remove(activity);
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that thread-safe.
     */
    private static class LazyHolder {
        private static final ActivityManager instance = new ActivityManager();
    }
}

package com.mt.marryyou.hx;

import android.app.Activity;

import com.mt.marryyou.hx.applib.controller.HXSDKHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's chat SDK helper: besides the base, it keeps the list of resumed activities.
 */
public class DemoHXSDKHelper extends HXSDKHelper {
    private final List<Activity> activityList = new ArrayList<>();

    public void pushActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }
}

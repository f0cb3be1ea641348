package com.selmetix.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * The name of the process the code runs in.
 */
public class ProcessUtil {

    public static String getProcessName(Context context) {
        String name = Application.getProcessName();
        return name != null ? name : context.getPackageName();
    }
}

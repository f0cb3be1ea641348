/*
 * Two static methods whose empty bodies make every call a no-op.
 */
package com.selmetix.base.task;

import android.content.Context;

public class JPushTask {

    public static void setAlias(Context context, String uid) {
    }

    public static void deleteAlias(Context context) {
    }
}

// Stand-in for Huawei HMS: tracks activities for HMS dialogs; HMS is not here, so nothing is tracked.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application app) {
    }
}

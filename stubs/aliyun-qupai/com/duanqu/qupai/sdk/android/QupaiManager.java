// Stand-in for the Qupai SDK: the recorder runs on its native engine, which cannot load here, so no recording page opens.
package com.duanqu.qupai.sdk.android;

import android.content.Context;

public class QupaiManager {
    private static final QupaiService SERVICE = (activity, requestCode, useTemplate) -> {
    };

    public static QupaiService getQupaiService(Context context) {
        return SERVICE;
    }
}

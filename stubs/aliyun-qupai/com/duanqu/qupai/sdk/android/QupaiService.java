// Stand-in for the Qupai SDK: the recorder entry.
package com.duanqu.qupai.sdk.android;

import android.app.Activity;

public interface QupaiService {
    void showRecordPage(Activity activity, int requestCode, boolean useTemplate);
}

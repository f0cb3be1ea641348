// Stand-in for the Aliyun short-video (Qupai) SDK: the recorder runs on its native engine, which cannot load here, so no recording page opens.
package com.aliyun.demo.recorder;

import android.app.Activity;

import com.aliyun.struct.snap.AliyunSnapVideoParam;

public class AliyunVideoRecorder {
    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
    }
}

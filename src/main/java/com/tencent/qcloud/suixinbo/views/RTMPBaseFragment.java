package com.tencent.qcloud.suixinbo.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

/**
 * Base of the RTMP player fragment (from the Tencent live demo): the activity type and an event
 * log, written from what {@link LivePlayerFragment} uses.
 */
public class RTMPBaseFragment extends Fragment {
    private static final String TAG = "RTMPBaseFragment";

    /** 2 = live, 3 = on-demand playback. */
    protected int mActivityType;
    protected StringBuffer mLogMsg = new StringBuffer("");

    protected void initView(View view) {
    }

    protected void clearLog() {
        mLogMsg.setLength(0);
    }

    protected void appendEventLog(int event, String message) {
        String line = "receive event: " + event + ", " + message;
        Log.d(TAG, line);
        mLogMsg.append(line).append('\n');
    }

    protected void enableQRCodeBtn(boolean enable) {
    }

    protected String getNetStatusString(Bundle status) {
        StringBuilder sb = new StringBuilder();
        if (status != null) {
            for (String key : status.keySet()) {
                sb.append(key).append(':').append(status.get(key)).append('\n');
            }
        }
        return sb.toString();
    }
}

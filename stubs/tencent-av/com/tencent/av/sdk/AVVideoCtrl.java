// Stand-in for the Tencent AV SDK (discontinued): video control; no stream, so no quality report.
package com.tencent.av.sdk;

public class AVVideoCtrl {
    public String getQualityTips() {
        return "";
    }
}

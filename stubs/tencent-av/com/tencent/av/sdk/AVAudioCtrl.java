// Stand-in for the Tencent AV SDK (discontinued): audio control; no stream, so no quality report.
package com.tencent.av.sdk;

public class AVAudioCtrl {
    public String getQualityTips() {
        return "";
    }
}

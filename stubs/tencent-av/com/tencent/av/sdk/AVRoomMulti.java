// Stand-in for the Tencent AV SDK (discontinued): a live room.
package com.tencent.av.sdk;

public class AVRoomMulti {
    public String getQualityTips() {
        return "";
    }
}

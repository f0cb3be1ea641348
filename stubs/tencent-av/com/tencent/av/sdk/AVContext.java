// Stand-in for the Tencent AV SDK (discontinued): the live audio/video service is not here.
package com.tencent.av.sdk;

public class AVContext {
    private final AVAudioCtrl audio = new AVAudioCtrl();
    private final AVVideoCtrl video = new AVVideoCtrl();

    public AVAudioCtrl getAudioCtrl() {
        return audio;
    }

    public AVVideoCtrl getVideoCtrl() {
        return video;
    }
}

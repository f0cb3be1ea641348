// Stand-in for the Agora RTC SDK: the live video service is not here, so joining a channel fails and no stream shows.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    /** The error code for "the service is not available". */
    public static final int ERR_NOT_AVAILABLE = -7;

    private RtcEngine() {
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine();
    }

    /** An empty surface: nothing is rendered into it here. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String key, String channel, String info, int uid) {
        return ERR_NOT_AVAILABLE;
    }

    public int leaveChannel() {
        return 0;
    }

    public int setVideoProfile(int profile) { return 0; }
    public int setLogFile(String path) { return 0; }
    public int setPreferHeadset(boolean prefer) { return 0; }
    public int enableVideo() { return 0; }
    public int disableVideo() { return 0; }
    public int setEnableSpeakerphone(boolean on) { return 0; }
    public int muteLocalAudioStream(boolean mute) { return 0; }
    public int muteLocalVideoStream(boolean mute) { return 0; }
    public int muteAllRemoteAudioStreams(boolean mute) { return 0; }
    public int muteAllRemoteVideoStreams(boolean mute) { return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }
    public int switchCamera() { return 0; }
}

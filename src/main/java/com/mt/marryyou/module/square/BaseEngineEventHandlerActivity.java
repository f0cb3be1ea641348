package com.mt.marryyou.module.square;

import com.mt.marryyou.app.BaseActivity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * An activity that receives the Agora engine's events through {@link MessageHandler}. Every event
 * is ignored here; the video-call screen overrides the ones it needs.
 */
public class BaseEngineEventHandlerActivity extends BaseActivity {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onError(int err) {
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onUpdateSessionStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onNetworkQuality(int quality) {
    }

    public void onConnectionLost() {
    }
}

/*
 * Forwards Agora engine callbacks to one settable BaseEngineEventHandlerActivity and drops each
 * event while none is set. Most callbacks pass their arguments straight through, but three adapt
 * them: stats go to onUpdateSessionStats, onUserOffline drops the reason, and onNetworkQuality
 * keeps only the receive quality.
 */
package com.mt.marryyou.module.square;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The Agora engine's event handler: hands each event to the video-call activity that is set, if
 * any.
 */
public class MessageHandler extends IRtcEngineEventHandler {
    /**
     * The only state; each callback checks it for null before forwarding, so setting it to null
     * stops delivery.
     */
    private BaseEngineEventHandlerActivity activity;

    /**
     * Replaces any earlier activity, so only one screen receives events at a time.
     */
    public void setActivity(BaseEngineEventHandlerActivity activity) {
        this.activity = activity;
    }

    public BaseEngineEventHandlerActivity getActivity() {
        return activity;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (activity != null) activity.onJoinChannelSuccess(channel, uid, elapsed);
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        if (activity != null) activity.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    public void onError(int err) {
        if (activity != null) activity.onError(err);
    }

    public void onLeaveChannel(RtcStats stats) {
        if (activity != null) activity.onLeaveChannel(stats);
    }

    /**
     * Only the name changes: the engine's stats reach the activity as onUpdateSessionStats.
     */
    public void onRtcStats(RtcStats stats) {
        if (activity != null) activity.onUpdateSessionStats(stats);
    }

    public void onUserJoined(int uid, int elapsed) {
        if (activity != null) activity.onUserJoined(uid, elapsed);
    }

    /**
     * The reason code is dropped, so the activity cannot tell why the user left.
     */
    public void onUserOffline(int uid, int reason) {
        if (activity != null) activity.onUserOffline(uid);
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        if (activity != null) activity.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        if (activity != null) activity.onFirstRemoteVideoFrame(uid, width, height, elapsed);
    }

    /**
     * Only rxQuality is passed on; uid and txQuality are dropped. Example: uid 5, tx 2, rx 4
     * reaches the activity as onNetworkQuality(4).
     */
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (activity != null) activity.onNetworkQuality(rxQuality);
    }

    public void onConnectionLost() {
        if (activity != null) activity.onConnectionLost();
    }
}

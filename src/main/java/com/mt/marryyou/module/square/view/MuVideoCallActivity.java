/*
 * Hosts a video or voice call. It unpacks the call parameters from the launching intent into a
 * MuVideoCallFragment and forwards the RTC engine callbacks from BaseEngineEventHandlerActivity to
 * it, along with back presses and the refuse and appointment calls. The screen is kept on for the
 * call. The activity registers with ActivityManager on resume and unregisters on destroy.
 */
package com.mt.marryyou.module.square.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.BaseEngineEventHandlerActivity;
import com.mt.marryyou.utils.ActivityManager;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 视频通话
 */
public class MuVideoCallActivity extends BaseEngineEventHandlerActivity {
    public static final int CALLING_TYPE_VIDEO = 0x00000100;
    public static final int CALLING_TYPE_VOICE = 0x00000101;
    public static final String TYPE_VIDEO_INITIATIVE = "0";//主动请求视频
    public static final String TYPE_VIDEO_PASSIVE = "1";//被请求视频
    public static final String EXTRA_KEY_CHAT_USER = "extra__key_chat_user";
    public static final String EXTRA_IS_OWNER = "extra_key_is_owner";
    public static final String EXTRA_CALLING_TYPE = "EXTRA_CALLING_TYPE";
    public static final String EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID";
    public static final String EXTRA_VENDOR_KEY = "EXTRA_VENDOR_KEY";
    private MuVideoCallFragment fragment;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_room);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Missing extras fall back to a voice call and a non-owner; chatUser, channelId and
        // vendorKey are null when absent and are passed to the fragment as they are.
        int type = getIntent().getIntExtra(EXTRA_CALLING_TYPE, CALLING_TYPE_VOICE);
        UserInfo chatUser = ((UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_CHAT_USER));
        boolean isOwner = getIntent().getBooleanExtra(EXTRA_IS_OWNER, false);
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        String vendorKey = getIntent().getStringExtra(EXTRA_VENDOR_KEY);
        fragment = MuVideoCallFragment.getInstance(type, chatUser, isOwner, channelId, vendorKey);
        // Every forwarding method below calls the fragment stored here, so it is only set once
        // onCreate has run.
        changeFragment(fragment, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pushActivity runs on every resume, while popActivity runs only in onDestroy.
        ActivityManager.getInstance().pushActivity(this);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back leaves the call is up to the
        // fragment.
        fragment.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().popActivity(this);
    }

    public void onRefuseVideo(String msg) {
        fragment.onRefuseVideo(msg);
    }

    public void loadAppointmentUsers() {
        fragment.loadAppointmentUsers();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        fragment.onUserJoined(uid, elapsed);
    }

    @Override
    public void onNetworkQuality(int quality) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        fragment.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        fragment.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        fragment.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onError(int err) {
        fragment.onError(err);
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        fragment.onLeaveChannel(stats);
    }

    @Override
    public void onUpdateSessionStats(IRtcEngineEventHandler.RtcStats stats) {
        fragment.onUpdateSessionStats(stats);
    }

    @Override
    public void onUserOffline(int uid) {
        fragment.onUserOffline(uid);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        // Both onFirstRemoteVideoDecoded and onFirstRemoteVideoFrame end in the fragment's
        // onFirstRemoteVideoDecoded.
        fragment.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onConnectionLost() {
        fragment.onConnectionLost();
    }

}

/*
 * Central access point for the audio-video session. It is a lazily created singleton that passes
 * SDK context calls to an AVContextControl and view calls to an AVUIControl, and it tracks the
 * identifiers of remote members showing video. initQavsdk must run before the first getInstance,
 * because the context is read only when the instance is built. The context controller is created
 * in the constructor, but the UI controller exists only between initAvUILayer and onDestroy.
 * Outside that window, UI calls do nothing or return -1 or false. The current room is held in a
 * static field and is also used by the combined quality tips.
 */
package com.tencent.qcloud.suixinbo.avcontrollers;

import android.content.Context;
import android.view.View;

import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.qcloud.suixinbo.utils.SxbLog;

import java.util.ArrayList;

public class QavsdkControl {
    private static final String TAG = "QavsdkControl";

    /**
     * Created on the first getInstance call; no method here resets it.
     */
    private static QavsdkControl instance = null;
    /**
     * Static so that initQavsdk can store it before any instance exists; changing it later does
     * not reach an instance already built.
     */
    private static Context mContext;
    private AVContextControl mAVContextControl = null;
    /**
     * Static, so a room set through any reference is seen by every caller; it stays null until
     * setAvRoomMulti is called, and until then getQualityTips returns an empty string.
     */
    private static AVRoomMulti avRoomMulti = null;
    private AVUIControl mAVUIControl = null;
    /**
     * Holds the remote identifiers that show video; duplicates are allowed because the add method
     * does not check for them.
     */
    private ArrayList<String> remoteVideoIds = new ArrayList<>();

    /**
     * Builds the instance with whatever mContext holds at that moment, which is null if initQavsdk
     * has not run yet.
     */
    public static QavsdkControl getInstance(){
        if (instance == null) {
            instance = new QavsdkControl(mContext);
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so any change the caller makes alters this tracker.
     */
    public ArrayList<String> getRemoteVideoIds() {
        return remoteVideoIds;
    }

    public static void initQavsdk(Context context){
        mContext = context;
    }

    private QavsdkControl(Context context){
        mAVContextControl = new AVContextControl(context);
        SxbLog.d(TAG, "WL_DEBUG QavsdkControl");
    }

    public void addRemoteVideoMembers(String identifier) {
        remoteVideoIds.add(identifier);
    }

    public void removeRemoteVideoMembers(String identifier) {
        // ArrayList.remove drops only the first match, so an id added twice needs two calls to
        // disappear from the list.
        if (remoteVideoIds.contains(identifier)) {
            remoteVideoIds.remove(identifier);
        }
    }

    public void clearVideoMembers() {
        remoteVideoIds.clear();
    }
    public int startContext(){
        if(mAVContextControl == null) {
            // error code returned when there is no context control
            return -99999998;
        }
        // Passes the controller's own result code back unchanged.
        return mAVContextControl.startContext();
    }

    public void setAvConfig(int appIdAt3rd, String identifier, String userSig, String accountType){
        if(mAVContextControl != null) {
            mAVContextControl.setAVConfig(appIdAt3rd, identifier, userSig, accountType);
        }
    }

    public void stopContext(){
        if(mAVContextControl != null) {
            mAVContextControl.stopContext();
        }
    }

    public boolean hasAVContext(){
        if(mAVContextControl == null) {
            return false;
        }

        return mAVContextControl.hasAVContext();
    }

    public String getSelfIdentifier(){
        if(mAVContextControl == null) {
            return null;
        }
        return mAVContextControl.getSelfIdentifier();
    }

    public boolean getIsInStartContext(){
        if(mAVContextControl == null) {
            return false;
        }
        return mAVContextControl.getIsInStartContext();
    }

    public boolean getIsInStopContext(){
        if(mAVContextControl == null) {
            return false;
        }
        return mAVContextControl.getIsInStopContext();
    }

    public void setMirror(boolean enable){
        SxbLog.d(TAG, "setMirror SelfIdentifier:"+getSelfIdentifier()+"/"+enable);
        if(mAVUIControl != null)
            mAVUIControl.setMirror(enable, getSelfIdentifier());
    }

    public AVContext getAVContext(){
        if(mAVContextControl == null) {
            return null;
        }
        return mAVContextControl.getAVContext();
    }

    public void setAvRoomMulti(AVRoomMulti avRoomMulti){
        this.avRoomMulti = avRoomMulti;
    }

    public AVRoomMulti getAvRoomMulti(){
        return this.avRoomMulti;
    }

    /**
     * Sends two fixed false flags to the UI controller, unlike the other overload, which takes the
     * boolean first and goes to the small-view layout.
     */
    public void setRemoteHasVideo(String identifier, int channelId, boolean isVideo) {
        if(mAVUIControl != null)
        mAVUIControl.setRemoteHasVideo(identifier, channelId, isVideo,false,false);
    }

    public void initAvUILayer(Context context, View view) {
        mAVUIControl = new AVUIControl(context, view);
    }

    public void setSlideListener(onSlideListener listener) {
        if (mAVUIControl != null) {
            mAVUIControl.setSlideListener(listener);
        }
    }


    public interface onSlideListener {
        void onSlideUp();

        void onSlideDown();
    }


    public void clearVideoData() {
        if (mAVUIControl != null) {
            mAVUIControl.clearVideoData();
        }
    }

    public void onResume() {
        if (mAVUIControl != null) {
            mAVUIControl.onResume();
        }
    }

    public void onPause() {
        if (mAVUIControl != null) {
            mAVUIControl.onPause();
        }
    }

    public void onDestroy() {
        if (mAVUIControl != null) {
            mAVUIControl.onDestroy();
            // Clearing the reference after destroy turns later UI calls into no-ops until
            // initAvUILayer builds a new controller.
            mAVUIControl = null;
        }
    }

    public void setLocalHasVideo(boolean isLocalHasVideo, String selfIdentifier) {
        if (mAVUIControl != null)
            mAVUIControl.setLocalHasVideo(isLocalHasVideo, false, selfIdentifier);
    }

    public void setRemoteHasVideo(boolean isRemoteHasVideo, String identifier, int channelId) {
        SxbLog.i(TAG, "setRemoteHasVideo : " + identifier);
        if (mAVUIControl != null)
            mAVUIControl.setSmallVideoViewLayout(isRemoteHasVideo, identifier, channelId);
    }

    public void setSelfId(String selfId) {
        if (mAVUIControl != null)
            mAVUIControl.setSelfId(selfId);
    }

    public void setRotation(int rotate) {
        if (mAVUIControl != null)
            mAVUIControl.setRotation(rotate);
    }

    public int getAvailableViewIndex(int viewType) {
        if (mAVUIControl != null)
            return mAVUIControl.getIdleViewIndex(viewType);
        // -1 is returned when there is no UI layer; otherwise the index comes straight from the UI
        // controller.
        return -1;
    }

    public void closeMemberView(String id) {
        if (mAVUIControl != null) {
            // The id leaves the remote list only when a UI layer exists; without one, both this
            // step and the view close are skipped.
            removeRemoteVideoMembers(id);
            mAVUIControl.closeMemberVideoView(id);
        }
    }

    public boolean containIdView(String id) {
        // Any index other than -1 counts as having a view for the id; with no UI layer the answer
        // is false.
        return mAVUIControl != null && (mAVUIControl.getViewIndexById(id, 1) != -1);
    }

    public  String  getAudioQualityTips(){
        String audio_qualityTips = "";
        // Starts from an empty string, so callers get "" rather than null when no AV context
        // exists.
        if (getInstance()!=null && getInstance().getAVContext()!=null){
            audio_qualityTips = getAVContext().getAudioCtrl().getQualityTips();
        }

        return audio_qualityTips;
    }

    public  String  getVideoQualityTips(){
        String video_qualityTips = "";
        if (getInstance()!=null && getInstance().getAVContext()!=null){
            video_qualityTips = getInstance().getAVContext().getVideoCtrl().getQualityTips();
        }
        return video_qualityTips;
    }

    public  String  getQualityTips(){

        String audio_qualityTips = "";
        String video_qualityTips = "";
        String room_qualityTips = "";
        String qualityTips = "";
        if (getInstance()!=null){
        audio_qualityTips = getAudioQualityTips();
        video_qualityTips = getVideoQualityTips();
            // A missing room gives null here, not "", and that makes the check below return an
            // empty result.
            room_qualityTips = getAvRoomMulti() == null ? null : getAvRoomMulti().getQualityTips();
        }
        // Audio, video and room tips are joined in that order only when all three are non-null;
        // for example, with a context but no room set, the result is "".
        if (audio_qualityTips !=null && video_qualityTips !=null && room_qualityTips !=null){
            qualityTips = audio_qualityTips + video_qualityTips + room_qualityTips;
        }
        return qualityTips;
    }

}

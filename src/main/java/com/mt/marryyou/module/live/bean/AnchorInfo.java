/*
 * Describes one anchor as parsed by fastjson from keys such as anchor_name, start_time and
 * video_url. It holds names, times, money amounts, an avatar photo, share info, a list of
 * playbacks and int codes for type and verification. AnchorDetail, LiveInfo and LiveList each
 * embed it. Because it implements Serializable, Java serialization of an instance succeeds only if
 * the Photo, ShareInfo and Playback objects it holds are serializable too.
 */
package com.mt.marryyou.module.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.Photo;
import com.tencent.qcloud.suixinbo.bean.Playback;
import com.selmetix.umengsharelib.bean.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorInfo implements Serializable {


    /**
     * Named values for anchor_type.
     */
    public static final int ANCHOR_TYPE_NORMAL = 0;
    public static final int ANCHOR_TYPE_STAR = 1;

    /**
     * Named values for verify_status; a value outside 1, 0, -1 and -2 matches none of these
     * constants.
     */
    public static final int VERIFY_CODE_PASS = 1;
    public static final int VERIFY_CODE_TO_BE_CONTINUE = 0;
    public static final int VERIFY_CODE_REJECT = -1;
    public static final int VERIFY_CODE_NO_APPLY=-2;

    @JSONField(name = "anchor_name")
    private String name;

    @JSONField(name = "anchor_title")
    private String title;

    @JSONField(name = "anchor_topic")
    private String topic;

    /**
     * Kept as a String from total_view_num, so code that needs a number must parse it.
     */
    @JSONField(name = "total_view_num")
    private String liveViewCount;

    /**
     * start_time and anchor_time are read as raw longs, and this class applies no unit or
     * conversion to them.
     */
    @JSONField(name = "start_time")
    private long liveStartTime;

    @JSONField(name = "anchor_time")
    private long livePrepareStartTime;

    /**
     * position and avatar have no JSONField, so fastjson maps them by their own names.
     */
    private String position;
    private Photo avatar;
    @JSONField(name = "live_money")
    private int liveMoney;

    @JSONField(name = "share")
    private ShareInfo shareInfo;

    /**
     * Declared as ArrayList, not List, so the field's type is itself Serializable; the video_url
     * key supplies the playback entries.
     */
    @JSONField(name = "video_url")
    private ArrayList<Playback> playbackList;

    @JSONField(name = "review_money")
    private int playbackMoney;

    /**
     * anchor_type, live_id and verify_status are mapped by their field names, and their getters
     * and setters keep the underscores so that the property names match the JSON keys.
     */
    private int anchor_type;

    private int live_id;

    private int verify_status;

    public int getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getAnchor_type() {
        return anchor_type;
    }

    public void setAnchor_type(int anchor_type) {
        this.anchor_type = anchor_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLiveViewCount() {
        return liveViewCount;
    }

    public void setLiveViewCount(String liveViewCount) {
        this.liveViewCount = liveViewCount;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public int getLiveMoney() {
        return liveMoney;
    }

    public void setLiveMoney(int liveMoney) {
        this.liveMoney = liveMoney;
    }

    public int getPlaybackMoney() {
        return playbackMoney;
    }

    public void setPlaybackMoney(int playbackMoney) {
        this.playbackMoney = playbackMoney;
    }

    public long getLivePrepareStartTime() {
        return livePrepareStartTime;
    }

    public void setLivePrepareStartTime(long livePrepareStartTime) {
        this.livePrepareStartTime = livePrepareStartTime;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ArrayList<Playback> getPlaybackList() {
        return playbackList;
    }

    public void setPlaybackList(ArrayList<Playback> playbackList) {
        this.playbackList = playbackList;
    }

}

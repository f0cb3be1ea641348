/*
 * Holds one anchor's live-room record as parsed by fastjson. Keys named in @JSONField annotations
 * fill the renamed fields, and the remaining fields match keys by their own names. Because the
 * class implements Serializable, every object it references must also be serializable when it is
 * written out. The constants give the values expected in anchor_type and verify_status.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.module.main.bean.Photo;
import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.umengsharelib.bean.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorInfo implements Serializable {

    /**
     * These are the values expected in anchor_type.
     */
    public static final int ANCHOR_TYPE_NORMAL = 0;
    public static final int ANCHOR_TYPE_STAR = 1;

    /**
     * These are the values expected in verify_status, running from -2 up to 1.
     */
    public static final int VERIFY_CODE_NO_APPLY = -2;
    public static final int VERIFY_CODE_REJECT = -1;
    public static final int VERIFY_CODE_TO_BE_CONTINUE = 0;
    public static final int VERIFY_CODE_PASS = 1;

    private int live_id;
    /**
     * Keeps ANCHOR_TYPE_NORMAL when the JSON has no anchor_type key, because the parser sets only
     * the keys it finds.
     */
    private int anchor_type = ANCHOR_TYPE_NORMAL;
    /**
     * Has no initializer, so a missing key leaves 0, which equals VERIFY_CODE_TO_BE_CONTINUE
     * rather than VERIFY_CODE_NO_APPLY.
     */
    private int verify_status;
    @JSONField(name = "anchor_name")
    private String name;
    @JSONField(name = "anchor_title")
    private String title;
    @JSONField(name = "anchor_topic")
    private String topic;
    /**
     * The view count arrives as text and is stored unparsed, unlike the int view count in
     * LiveInfo.
     */
    @JSONField(name = "total_view_num")
    private String liveViewCount;
    private String position;
    /**
     * Kept as a raw long from the server; no unit conversion happens here, and the same holds for
     * livePrepareStartTime.
     */
    @JSONField(name = "start_time")
    private long liveStartTime;
    private Photo avatar;
    /**
     * The live amount and the playback amount come from separate keys, live_money and
     * review_money; each reads 0 when its key is absent.
     */
    @JSONField(name = "live_money")
    private int liveMoney;
    @JSONField(name = "review_money")
    private int playbackMoney;
    @JSONField(name = "anchor_time")
    private long livePrepareStartTime;
    @JSONField(name = "share")
    private ShareInfo shareInfo;
    /**
     * The video_url key carries a list of Playback objects rather than a single URL; the field
     * stays null when the key is absent.
     */
    @JSONField(name = "video_url")
    private ArrayList<Playback> playbackList;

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

/*
 * Holds the statistics for one live session, parsed by fastjson: three ucoin totals, start and end
 * times, and a view count, each read from a renamed key.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LiveInfo {

    @JSONField(name = "live_id")
    private int liveId;
    /**
     * The three ucoin totals come from separate keys (total_gift_num, total_floating_num and
     * total_video_num), and each reads 0 when its key is absent.
     */
    @JSONField(name = "total_gift_num")
    private int ucoinGift;
    @JSONField(name = "total_floating_num")
    private int ucoinBarrage;
    @JSONField(name = "total_video_num")
    private int ucoinConnect;
    /**
     * Start and end are kept as raw longs, so a duration is their difference in whatever unit the
     * server sends.
     */
    @JSONField(name = "start_time")
    private long liveStartTime;
    @JSONField(name = "end_time")
    private long liveEndTime;
    @JSONField(name = "total_view_num")
    private int liveLookCount;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getUcoinGift() {
        return ucoinGift;
    }

    public void setUcoinGift(int ucoinGift) {
        this.ucoinGift = ucoinGift;
    }

    public int getUcoinBarrage() {
        return ucoinBarrage;
    }

    public void setUcoinBarrage(int ucoinBarrage) {
        this.ucoinBarrage = ucoinBarrage;
    }

    public int getUcoinConnect() {
        return ucoinConnect;
    }

    public void setUcoinConnect(int ucoinConnect) {
        this.ucoinConnect = ucoinConnect;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public long getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public int getLiveLookCount() {
        return liveLookCount;
    }

    public void setLiveLookCount(int liveLookCount) {
        this.liveLookCount = liveLookCount;
    }
}

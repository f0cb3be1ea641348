/*
 * Holds a list response parsed by fastjson: a max_time string, the users under the JSON key user,
 * the anchor under anchor_info, and a count read from review_count.
 */
package com.mt.marryyou.module.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

public class LiveList {

    /**
     * Mapped by its field name; it is kept as a String and this class never parses it.
     */
    private String max_time;

    @JSONField(name = "user")
    private List<UserInfo> liveList;

    @JSONField(name = "anchor_info")
    private AnchorInfo anchorInfo;

    /**
     * This is the review_count value from the response, not the size of any list held here.
     */
    @JSONField(name = "review_count")
    private int playbackCount;

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public List<UserInfo> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<UserInfo> liveList) {
        this.liveList = liveList;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public int getPlaybackCount() {
        return playbackCount;
    }

    public void setPlaybackCount(int playbackCount) {
        this.playbackCount = playbackCount;
    }
}

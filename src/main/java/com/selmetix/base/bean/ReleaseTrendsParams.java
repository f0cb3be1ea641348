/*
 * Collects the settings for a release: the topic, entry source, content type, upload flags and one
 * LocalMedia item. The class only stores these values.
 */
package com.selmetix.base.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class ReleaseTrendsParams {
    private UserDynamicsType topic;
    /**
     * The explicit 0 here and on type matches Java's default, so a fresh object reads as from 0
     * and type 0.
     */
    private int from=0; ////from 0 新建话题 1 话题列表跳转 2 话题详情页跳转
    private int type=0; ////type 参数  0图文 1语音 2视频
    /**
     * isVoice and isVideo are separate ints not tied to type, so setting type to 2 does not set
     * isVideo; callers must keep them consistent.
     */
    private int isVoice; //是否上传音频文件 1是 0否
    private int isVideo; //是否上传视频文件 1是 0否
    private LocalMedia localMedia;

    public UserDynamicsType getTopic() {
        return topic;
    }

    public void setTopic(UserDynamicsType topic) {
        this.topic = topic;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(int isVoice) {
        this.isVoice = isVoice;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}

/*
 * Serializable carrier of a video-call invitation. VideoInviteDialog reads it whole from its
 * fragment arguments and uses all four fields: channel, message, cover image and name.
 */
package com.mt.marryyou.module.square.bean;

import java.io.Serializable;

/**
 * An invitation to a video call: the inviter's channel (their uid), name, avatar and message.
 */
public class VideoInviteInfo implements Serializable {
    /**
     * The channel id also serves as the inviter's uid: the dialog uses it both to refuse the call
     * and to build the caller's profile.
     */
    private String channelId;
    private String content;
    private String cover;
    private String name;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }
}

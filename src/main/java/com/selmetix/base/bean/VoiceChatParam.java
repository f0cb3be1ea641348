/*
 * Bundles what a voice chat needs from a voice match in one serializable object: the channel with
 * its token, then the other user's id, name, avatar and gender, all as text.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * What a voice match hands to the voice chat: the channel to join and the other user.
 */
public class VoiceChatParam implements Serializable {
    private String channel;
    /**
     * Set separately from channel; both are plain strings and nothing here checks that they belong
     * together.
     */
    private String token;
    private String uid;
    private String name;
    private String avatar;
    /**
     * Text, not an int, so compare gender as a string.
     */
    private String gender;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}

/*
 * Plain data holder for one matched user in the messages list, with uid, avatar and two flags
 * behind getters and setters.
 */
package com.selmetix.component.msg.bean;

/**
 * A matched user at the top of the messages: avatar, online and newcomer flags.
 */
public class ChatMsgMatchBean {
    /**
     * uid and avatar stay null until set.
     */
    private String uid;
    private String avatar;
    /**
     * Both boolean flags are false until set.
     */
    private boolean online;
    private boolean newer;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isNewer() {
        return newer;
    }

    public void setNewer(boolean newer) {
        this.newer = newer;
    }
}

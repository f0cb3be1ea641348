/*
 * Group mute request holding a string group id tid, an int muteStatus and an int uid, each with a
 * plain getter and setter.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

public class GroupMuteRequest extends BaseRequest {
    private String tid;
    private int muteStatus;

    /**
     * Unlike the string to_uid in BuyChatCardRequest, uid is an int, and like muteStatus it reads
     * 0 when unset.
     */
    private int uid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}

/*
 * Serializable invitation to a video box with three string fields: the sender's uid, the message
 * text and the box's house id. Each field has a plain getter and setter with no checks, so any
 * field may be null.
 */
package com.mt.marryyou.module.square.bean;

import java.io.Serializable;

public class InviteBoxBean implements Serializable {
    private String sendUid;
    private String content;
    private String houseId;

    public String getSendUid() {
        return sendUid;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}

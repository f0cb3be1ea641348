package com.mt.marryyou.module.msg.bean;

import java.io.Serializable;

/**
 * A chat partner as stored on the device: their chat id (msgFrom), uid, name, avatar, gender and
 * the unsent text typed to them.
 */
public class Contact implements Serializable {
    private int id;
    private String msgFrom;
    private String name;
    private String avatar;
    private String uid;
    private String gender;
    private String draft;

    public String getMsgFrom() {
        return msgFrom;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }
}

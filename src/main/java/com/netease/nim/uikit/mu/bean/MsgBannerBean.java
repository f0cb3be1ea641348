/*
 * Presents a fixed RecentContact entry so a banner row can appear in a recent-contact list next to
 * real conversations. Only time and content vary; they are set by the constructor and the two
 * setters. Every other getter returns a constant, and the tag, status, extension and last-message
 * setters discard their input.
 */
package com.netease.nim.uikit.mu.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class MsgBannerBean implements RecentContact {
    /**
     * This field is static and shared, so every instance reports the same contact id, and list
     * code can match on it to find the banner entry.
     */
    public static   String BANNER_CONTACT_ID="banner_contact_id";
    private long time;
    private String content;

    public MsgBannerBean(long time, String content) {
        this.time = time;
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTag(long tag) {

    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public String getContactId() {
        return BANNER_CONTACT_ID;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.None;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.custom;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.success;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {

    }

    @Override
    public boolean setLastMsg(IMMessage lastMsg) {
        return false;
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public String getFromNick() {
        return "U乐园";
    }

    @Override
    public String getRecentMessageId() {
        return "-1";
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {

    }
}

/*
 * Carries the author and text of one dynamic as flat serializable fields, and implements
 * DisplayItem so a comment list can hold it as its header row beside the comment rows.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * The header row of a comment list: the dynamic's author and text (create_time in seconds).
 */
public class PhoneDetailCommentBean implements Serializable, DisplayItem {
    private String uid;
    private String name;
    private String avatar;
    /**
     * Text here, unlike the int gender in OfflineBean.User, so compare it as a string.
     */
    private String sex;
    private String content;
    private String remind;
    /**
     * Seconds as a long; multiply by 1000 for APIs that take milliseconds, e.g. 60 becomes 60000.
     */
    private long create_time;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}

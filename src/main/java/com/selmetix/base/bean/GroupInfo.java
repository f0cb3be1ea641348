/*
 * Plain Serializable bean that lists can show as a DisplayItem; its five fields pass through
 * getters and setters unchecked.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A group chat: its NIM team id (tid), title, icon; status 0 = I have not joined yet.
 */
public class GroupInfo implements Serializable, DisplayItem {
    private String tid;
    private String title;
    private String icon;
    /**
     * An unset status stays 0, the not-joined value, so a bean built without status reads as not
     * joined.
     */
    private int status;
    /**
     * member_num is a plain int; nothing here keeps it in step with an actual list of members.
     */
    private int member_num;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }
}

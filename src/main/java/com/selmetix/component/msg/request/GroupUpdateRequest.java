/*
 * Holds the four string values of a group edit in a bean that extends BaseRequest, with one getter
 * and one setter per field. Every field starts null, and nothing here checks, trims or fills in a
 * value before it is read.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Changes the title, icon and notice of group tid.
 */
public class GroupUpdateRequest extends BaseRequest {

    private String tid;
    private String title;
    private String icon;
    private String notice;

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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}

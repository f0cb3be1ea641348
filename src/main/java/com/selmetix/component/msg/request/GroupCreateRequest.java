/*
 * Holds three independent string fields, each with a plain getter and setter; none is checked
 * here, and any field left unset stays null.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Creates a group with a title, an icon and a notice.
 */
public class GroupCreateRequest extends BaseRequest {

    private String title;
    /**
     * icon is only a string here; this class neither loads nor validates it.
     */
    private String icon;
    private String notice;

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

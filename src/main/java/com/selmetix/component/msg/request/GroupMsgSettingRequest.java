/*
 * Pairs the string group id tid with an int settingStatus.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Turns message reminders of group tid on (1) or off (0).
 */
public class GroupMsgSettingRequest extends BaseRequest {

    private String tid;
    /**
     * An int field defaults to 0, so a request built without setSettingStatus asks for reminders
     * off.
     */
    private int settingStatus;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getSettingStatus() {
        return settingStatus;
    }

    public void setSettingStatus(int settingStatus) {
        this.settingStatus = settingStatus;
    }
}

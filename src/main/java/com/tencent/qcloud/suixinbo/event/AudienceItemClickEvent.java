/*
 * Describes a click on an audience item by either a position or a UserInfo, depending on the
 * constructor used.
 */
package com.tencent.qcloud.suixinbo.event;

import com.tencent.qcloud.suixinbo.bean.UserInfo;

public class AudienceItemClickEvent {
    private UserInfo userInfo;
    private int position;

    /**
     * This form leaves userInfo null, so getUserInfo returns null for it.
     */
    public AudienceItemClickEvent(int position) {
        this.position = position;
    }

    public AudienceItemClickEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getPosition() {
        return position;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}

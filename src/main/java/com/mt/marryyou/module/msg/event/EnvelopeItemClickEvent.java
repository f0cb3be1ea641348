/*
 * Event pairing a UserInfo with a send flag, both fixed at construction and exposed through
 * getters with no setters.
 */
package com.mt.marryyou.module.msg.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class EnvelopeItemClickEvent {
    private UserInfo userInfo;
    private boolean send;

    public EnvelopeItemClickEvent(UserInfo userInfo, boolean send) {
        this.userInfo = userInfo;
        this.send = send;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSend() {
        return send;
    }
}

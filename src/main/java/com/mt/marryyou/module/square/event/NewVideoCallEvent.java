/*
 * Event carrying a user's UserInfo. VideoCallPresenter.checkIfCanVideo returns the same object to
 * the view's canSendVideo once the server check passes.
 */
package com.mt.marryyou.module.square.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class NewVideoCallEvent {
    private UserInfo userInfo;

    public NewVideoCallEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}

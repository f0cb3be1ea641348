/*
 * Carries the UserInfo of the member whose connect call is cancelled, read back unchanged through
 * getMemberUser.
 */
package com.tencent.qcloud.suixinbo.event;

import com.tencent.qcloud.suixinbo.bean.UserInfo;

public class CancelConnectCallEvent {
    private UserInfo memberUser;

    public CancelConnectCallEvent(UserInfo memberUser) {
        this.memberUser = memberUser;
    }

    public UserInfo getMemberUser() {
        return memberUser;
    }
}

/*
 * Carries one uid string, set in the constructor and exposed only through getUid.
 */
package com.selmetix.base.event;

/**
 * 拒绝好友申请成功
 */

public class RefuseFriendSuccessEvent {
    public String getUid() {
        return uid;
    }

    private String uid;
    public RefuseFriendSuccessEvent(String uid){
        this.uid = uid;
    }
}

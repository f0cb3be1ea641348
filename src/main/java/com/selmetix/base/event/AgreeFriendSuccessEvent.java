/*
 * Carries one uid string, fixed at construction and read back through getUid.
 */
package com.selmetix.base.event;

/**
 *通知好友列表刷新
 */

public class AgreeFriendSuccessEvent {
    private String uid;
    public AgreeFriendSuccessEvent(String uid){
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

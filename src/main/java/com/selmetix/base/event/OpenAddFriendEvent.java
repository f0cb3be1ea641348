/*
 * Carries one public uid string set by the constructor, also writable directly.
 */
package com.selmetix.base.event;

/**
 * 打开添加好友通知
 */

public class OpenAddFriendEvent {
    public String uid;
    public OpenAddFriendEvent(String uid){
        this.uid = uid;
    }
}

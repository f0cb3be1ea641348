package com.selmetix.component.msg.event;

import com.selmetix.base.bean.BaseUser;

/**
 * Asks to mute (status 0) or remove (status 1) the group member shown at postion.
 */
public class MutedOrDeleteEvent {
    private final int status;
    private final BaseUser user;
    private final int postion;

    public MutedOrDeleteEvent(int status, BaseUser user, int postion) {
        this.status = status;
        this.user = user;
        this.postion = postion;
    }

    public int getStatus() {
        return status;
    }

    public BaseUser getUser() {
        return user;
    }

    public int getPostion() {
        return postion;
    }
}

/*
 * An event carrying one friend flag, fixed at construction.
 */
package com.netease.nim.uikit.mu.event;

public class FriendStatusEvent {
    private boolean friend;

    public FriendStatusEvent(boolean friend) {
        this.friend = friend;
    }

    public boolean isFriend() {
        return friend;
    }
}

/*
 * An event with no payload; only its type carries meaning.
 */
package com.netease.nim.uikit.mu.event;

public class RefreshFriendStatusEvent {
    public RefreshFriendStatusEvent() {
    }
}

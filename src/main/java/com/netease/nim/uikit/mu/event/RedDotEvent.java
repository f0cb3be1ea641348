/*
 * Carries a count in a public field that receivers can read or change directly.
 */
package com.netease.nim.uikit.mu.event;

public class RedDotEvent {
    public int count;

    public RedDotEvent(int count) {
        this.count = count;
    }
}

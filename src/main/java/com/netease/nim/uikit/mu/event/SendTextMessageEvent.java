/*
 * An event carrying one text string, fixed at construction.
 */
package com.netease.nim.uikit.mu.event;

public class SendTextMessageEvent {
    private String text;

    public SendTextMessageEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

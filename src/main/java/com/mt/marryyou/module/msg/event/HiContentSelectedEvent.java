/*
 * Event carrying one content string, set at construction and read through getContent.
 */
package com.mt.marryyou.module.msg.event;

public class HiContentSelectedEvent {
    private String content;

    public HiContentSelectedEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Carries one content string, stored by the constructor and returned unchanged by getContent.
 */
package com.selmetix.base.event;

public class HiContentSelectedEvent {
    private String content;
    public HiContentSelectedEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

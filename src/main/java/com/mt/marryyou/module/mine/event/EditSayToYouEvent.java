/*
 * Event carrying one content string, fixed at construction.
 */
package com.mt.marryyou.module.mine.event;

public class EditSayToYouEvent {
    private String content;

    public EditSayToYouEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Carries the text of a tapped hot-search item; the constructor stores it without any null or
 * empty check.
 */
package com.mt.marryyou.module.hunt.event;

public class ClickHotSearchItemEvent {
    private String content;


    public ClickHotSearchItemEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }


}

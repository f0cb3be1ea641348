/*
 * Pairs an int type with a content string, both fixed at construction.
 */
package com.mt.marryyou.module.register.event;

public class ContentEvent {
    private String content;
    private int type;

    public ContentEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }
}

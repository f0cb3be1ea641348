/*
 * Holds one mutable to_uid string, set at construction and changeable later; null is accepted as
 * is.
 */
package com.selmetix.component.trends.event;

/**
 * 注释:  从聊天页跳转动态列表事件
 */

public class ChatGoTrendEvent {

    private String to_uid;

    public ChatGoTrendEvent(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}

/*
 * An event object that carries one items string, fixed at construction.
 */
package com.netease.nim.uikit.mu.event;

public class CheckExchangedEvent {
    private String items;

    public CheckExchangedEvent(String items) {
        this.items = items;
    }

    public String getItems() {
        return items;
    }
}

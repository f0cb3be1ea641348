/*
 * Event carrying a type string fixed at construction.
 */
package com.mt.marryyou.module.mine.event;

public class AuthTipEvent {
    private String type;

    public AuthTipEvent(String type) {
        this.type = type;
    }
}

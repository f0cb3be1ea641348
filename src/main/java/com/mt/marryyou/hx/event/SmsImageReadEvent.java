/*
 * Carries one int position, set only through the constructor.
 */
package com.mt.marryyou.hx.event;

public class SmsImageReadEvent {
    private int position;

    public SmsImageReadEvent(int position) {
        this.position = position;
    }
}

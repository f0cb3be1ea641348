/*
 * Event carrying an int event type and a view id; the view id can be set but is not read here.
 */
package com.mt.marryyou.module.msg.event;

public class MsgHeaderEvent {
    private int eventType;
    private int viewId;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}

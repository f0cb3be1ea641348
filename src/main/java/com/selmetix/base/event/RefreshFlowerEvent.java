/*
 * Mutable record of a record id, a target uid and a position, all set by the constructor and each
 * replaceable through its own setter.
 */
package com.selmetix.base.event;

public class RefreshFlowerEvent {
    private String record_id;
    private String to_uid;
    private int position;

    /**
     * Argument order is record_id, to_uid, position; both ids are strings, so swapping them still
     * compiles.
     */
    public RefreshFlowerEvent(String record_id, String to_uid,int position) {
        this.record_id = record_id;
        this.to_uid = to_uid;
        this.position = position;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

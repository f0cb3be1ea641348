/*
 * A mutable value object that carries a record id and a target uid together; the constructor sets
 * both, and setters can replace either one.
 */
package com.netease.nim.uikit.event;

public class ReceiveFlowerEvent {

    private String record_id;
    private String to_uid;

    public ReceiveFlowerEvent(String record_id, String to_uid){
        this.record_id = record_id;
        this.to_uid = to_uid;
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
}

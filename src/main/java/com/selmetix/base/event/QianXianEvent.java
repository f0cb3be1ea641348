package com.selmetix.base.event;

/**
 * The user asked the matchmaker to introduce this uid.
 */
public class QianXianEvent {
    private String uid;

    public QianXianEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

package com.selmetix.component.home.event;

/**
 * A user of a prefecture was tapped; carries that user's uid.
 */
public class PrefectureUserEvent {
    private final String uid;

    public PrefectureUserEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}

/*
 * Carries a mic status and a uid. The constructor takes micStatus first, before uid.
 */
package com.netease.nim.uikit.mu.event;

public class MicStatusChangedEvent {
    private String uid;
    private String micStatus;

    public MicStatusChangedEvent(String micStatus,String uid) {
        this.uid = uid;
        this.micStatus = micStatus;
    }

    public String getMicStatus() {
        return micStatus;
    }

    public String getUid() {
        return uid;
    }
}

/*
 * Pairs a user id with a focus code for a live-list refresh; both are set in the constructor and
 * only read afterwards.
 */
package com.tencent.qcloud.suixinbo.event;

public class RefreshLiveListEvent {

    private String uid;
    private int codeFocus;

    public RefreshLiveListEvent(String uid, int codeFocus) {
        this.uid = uid;
        this.codeFocus = codeFocus;
    }

    public String getUid() {
        return uid;
    }

    public int getCodeFocus() {
        return codeFocus;
    }
}

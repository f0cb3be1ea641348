package com.mt.marryyou.module.live.event;

public class EnterLiveEvent {
    private String uid;
    private int position;

    public String getUid() {
        return uid;
    }

    public int getPosition() {
        return position;
    }
}

package com.mt.marryyou.module.square.event;

public class NewVideoCallEvent {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}

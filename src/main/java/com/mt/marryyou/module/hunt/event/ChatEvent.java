package com.mt.marryyou.module.hunt.event;

public class ChatEvent {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}

package com.mt.marryyou.module.square.event;

public class LeaveWordsEvent {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}

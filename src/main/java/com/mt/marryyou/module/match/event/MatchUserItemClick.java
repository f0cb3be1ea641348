package com.mt.marryyou.module.match.event;

public class MatchUserItemClick {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}

/*
 * Immutable holder of an account's display name and avatar, set once in the constructor; each
 * getter returns exactly what was passed, null included.
 */
package com.netease.nim.uikit.api.model.user;

/**
 * Name and avatar of an IM account.
 */
public class IMUserInfo {

    private final String account;
    private final String name;
    private final String avatar;

    public IMUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}

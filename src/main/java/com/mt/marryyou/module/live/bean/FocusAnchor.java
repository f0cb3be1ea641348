/*
 * A serializable pair of a user list and a follower count kept as a string, read through getters
 * only.
 */
package com.mt.marryyou.module.live.bean;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import java.io.Serializable;

public class FocusAnchor implements Serializable {
    private List<UserInfo> userInfos;
    private String focusCount;

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public String getFocusCount() {
        return focusCount;
    }
}

/*
 * Serializable result pairing a list of UserInfo entries with a max_time string. Both are
 * read-only here, with no setters.
 */
package com.mt.marryyou.module.club.bean;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class ClubUsersResult implements Serializable {
    private List<UserInfo> userInfos;
    private String max_time;

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public String getMax_time() {
        return max_time;
    }
}

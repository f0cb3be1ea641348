/*
 * Wraps a list of HiUsersResponse.User in a Serializable holder; the list starts empty, so the
 * getter returns null only after setUserInfos(null).
 */
package com.selmetix.component.msg.bean;

import com.selmetix.component.msg.https.response.HiUsersResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HiUsersParams implements Serializable {
    List<HiUsersResponse.User> userInfos = new ArrayList<>();

    public List<HiUsersResponse.User> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<HiUsersResponse.User> userInfos) {
        this.userInfos = userInfos;
    }
}

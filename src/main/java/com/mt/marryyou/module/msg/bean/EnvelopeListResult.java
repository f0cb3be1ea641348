/*
 * Serializable result holding a list of UserInfo and a max_time string; it has getters only and no
 * setters.
 */
package com.mt.marryyou.module.msg.bean;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class EnvelopeListResult implements Serializable {
    private String max_time;
    private List<UserInfo> userInfos;

    public String getMax_time() {
        return max_time;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }
}

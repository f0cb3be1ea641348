/*
 * Holds a response parsed by fastjson with a max_time string and the users under prepare_list;
 * max_time is mapped by its field name and kept as a String.
 */
package com.mt.marryyou.module.live.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

public class PrepareList {
    private String max_time;
    @JSONField(name = "prepare_list")
    private List<UserInfo> prepareList;

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public List<UserInfo> getPrepareList() {
        return prepareList;
    }

    public void setPrepareList(List<UserInfo> prepareList) {
        this.prepareList = prepareList;
    }
}

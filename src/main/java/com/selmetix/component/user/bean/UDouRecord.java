/*
 * Bean-history row whose amount num is kept as a string, like time, so whatever text is set is
 * shown unchanged and nothing here does arithmetic on it.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * 夜豆/甜豆明细
 */
public class UDouRecord implements DisplayItem {
    private String desc;
    private String num;
    private String time;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

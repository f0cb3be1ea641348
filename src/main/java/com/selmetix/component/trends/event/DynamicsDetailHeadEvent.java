/*
 * Carries a DynamicsInfo, a message string, or both, depending on which of three constructors is
 * used.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsInfo;

public class DynamicsDetailHeadEvent {

    //传输参数

    private DynamicsInfo items;
    private String msg;

    public DynamicsDetailHeadEvent(DynamicsInfo items, String msg) {
        this.items = items;
        this.msg = msg;
    }

    /**
     * Leaves msg null.
     */
    public DynamicsDetailHeadEvent(DynamicsInfo items) {
        this.items = items;
    }

    /**
     * Leaves items null, so readers must check which field was set.
     */
    public DynamicsDetailHeadEvent(String msg) {
        this.msg = msg;
    }

    public DynamicsInfo getItems() {
        return items;
    }

    public void setItems(DynamicsInfo items) {
        this.items = items;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

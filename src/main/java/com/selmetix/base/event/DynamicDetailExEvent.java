/*
 * Holds one DynamicsInfo reference that the constructor sets and the setter can replace, so a
 * receiver may read a different value later.
 */
package com.selmetix.base.event;

import com.selmetix.base.bean.DynamicsInfo;

/**
 * 动态详情事件
 */
public class DynamicDetailExEvent {

    //动态信息
    private DynamicsInfo dynamicsInfo;

    public DynamicDetailExEvent(DynamicsInfo dynamicsInfo) {
        this.dynamicsInfo = dynamicsInfo;
    }

    public DynamicsInfo getDynamicsInfo() {
        return dynamicsInfo;
    }

    public void setDynamicsInfo(DynamicsInfo dynamicsInfo) {
        this.dynamicsInfo = dynamicsInfo;
    }
}

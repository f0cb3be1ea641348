/*
 * Holds one DynamicsInfo reference given at construction, returned unchanged by the getter and
 * replaceable by the setter; null is not rejected.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsInfo;

public class ReleaseVideoExEvent {
    
    private DynamicsInfo dynamicsInfo;

    public ReleaseVideoExEvent(DynamicsInfo dynamicsInfo) {
        this.dynamicsInfo = dynamicsInfo;
    }

    public DynamicsInfo getDynamicsInfo() {
        return dynamicsInfo;
    }

    public void setDynamicsInfo(DynamicsInfo dynamicsInfo) {
        this.dynamicsInfo = dynamicsInfo;
    }

}

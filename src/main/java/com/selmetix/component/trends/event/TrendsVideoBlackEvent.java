/*
 * Event pairing a DynamicsInfo item with an isCancel flag; both are set by the constructor and can
 * be changed later through setters.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsInfo;

public class TrendsVideoBlackEvent {
    /**
     * The false initializer is always overwritten, since the only constructor assigns isCancel.
     */
    private boolean isCancel = false;
    private DynamicsInfo dynamicsInfo;

    public TrendsVideoBlackEvent(boolean isCancel, DynamicsInfo dynamicsInfo) {
        this.isCancel = isCancel;
        this.dynamicsInfo = dynamicsInfo;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public DynamicsInfo getDynamicsInfo() {
        return dynamicsInfo;
    }

    public void setDynamicsInfo(DynamicsInfo dynamicsInfo) {
        this.dynamicsInfo = dynamicsInfo;
    }

}

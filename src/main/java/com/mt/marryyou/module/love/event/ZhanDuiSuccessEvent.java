/*
 * Event pairing a Pk with a dynamic id, which ZhanDuiLayout posts after a successful request so
 * layouts showing that dynamic can update.
 */
package com.mt.marryyou.module.love.event;

import com.mt.marryyou.common.bean.Pk;

public class ZhanDuiSuccessEvent {
    private Pk pk;
    private String dynamicId;

    public ZhanDuiSuccessEvent(Pk pk, String dynamicId) {
        this.pk = pk;
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public Pk getPk() {
        return pk;
    }
}

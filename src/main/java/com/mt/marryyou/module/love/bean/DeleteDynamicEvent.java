/*
 * An immutable holder of a single id, did, set by the constructor and read with getDid.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class DeleteDynamicEvent implements Serializable {
    private String did;

    public DeleteDynamicEvent(String did) {
        this.did = did;
    }

    public String getDid() {
        return did;
    }
}

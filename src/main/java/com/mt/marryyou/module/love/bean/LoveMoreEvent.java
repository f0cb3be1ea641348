/*
 * An immutable pair, toUid and did, set by the constructor in that order and read through getters.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class LoveMoreEvent implements Serializable {
    private String toUid;
    private String did;

    public LoveMoreEvent(String toUid, String did) {
        this.toUid = toUid;
        this.did = did;
    }

    public String getToUid() {
        return toUid;
    }

    public String getDid() {
        return did;
    }
}

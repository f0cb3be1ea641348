/*
 * A mutable holder of four Strings, toUid, dId, name and id, each with a getter and a setter,
 * created empty and filled through the setters.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class SendMessageEvent implements Serializable {
    private String toUid;
    private String dId;
    private String name;
    private String id;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /**
     * The accessors use a lowercase d, getdId and setdId, and do not follow the field's capital I.
     */
    public String getdId() {
        return dId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }
}

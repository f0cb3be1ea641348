/*
 * A setter-only holder of toUid, id, name and dId. SendMessageEvent carries the same four fields
 * and also has getters.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class MySendMessageEvent implements Serializable {
    private String toUid;
    private String id;
    private String name;
    private String dId;

    public void setToUid(String toUid) {
        this.toUid = toUid;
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

/*
 * One test in the list: its type tag, text, list picture, an id, and whether the user has taken
 * it. All are read through getters only.
 */
package com.mt.marryyou.module.match.bean;

import java.io.Serializable;

public class TestBean implements Serializable {
    private String type_tag;
    private String content;
    private String list_pic;
    private String E_id;
    private boolean tested;

    public String getType_tag() {
        return type_tag;
    }

    public String getContent() {
        return content;
    }

    public String getList_pic() {
        return list_pic;
    }

    public String getE_id() {
        return E_id;
    }

    public boolean isTested() {
        return tested;
    }
}

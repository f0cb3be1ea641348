/*
 * Describes one VIP right as four plain serializable fields, each set and read through its own
 * getter and setter.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * One VIP right: its icon, title and text.
 */
public class Rights implements Serializable {
    /**
     * Plain int, so an unset id reads as 0.
     */
    private int id;
    /**
     * Held as text and not loaded here.
     */
    private String icon;
    private String title;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Holds one task entry as plain mutable state: an id, a title, a reward title, a progress
 * description, a button title, an icon string and a completion flag. Because it is both
 * Serializable and a DisplayItem, one object can go through Java serialization and also sit in a
 * list of display items. Nothing is validated or derived. Each getter returns what its setter last
 * stored, or zero, false or null before any set.
 */
package com.selmetix.component.msg.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class DataTaskBean implements Serializable, DisplayItem {
    private int id;
    private String btn_title;
    private boolean is_complete;
    private String new_icon;
    private String progress_desc;
    private String reward_title;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public void setNew_icon(String new_icon) {
        this.new_icon = new_icon;
    }

    public String getProgress_desc() {
        return progress_desc;
    }

    public void setProgress_desc(String progress_desc) {
        this.progress_desc = progress_desc;
    }

    public String getReward_title() {
        return reward_title;
    }

    public void setReward_title(String reward_title) {
        this.reward_title = reward_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one task row as serializable fields and implements DisplayItem so a list can show it among
 * other row kinds. Nothing here changes on its own; every field is set from outside.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A daily or sign-up task: title, reward text, button text; is_complete 1 = done and the reward (record_id) can be taken.
 */
public class TaskInfo implements Serializable, DisplayItem {
    private int id;
    private String title;
    private String icon;
    private String reward_title;
    private String btn_title;
    private String daily_desc;
    /**
     * An int flag, not a boolean: per the note above only 1 means done, so test is_complete == 1
     * rather than != 0; the default 0 reads as not done.
     */
    private int is_complete;
    /**
     * Read together with is_complete; when never set it reads as 0, which this class cannot tell
     * apart from a real id 0.
     */
    private int record_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReward_title() {
        return reward_title;
    }

    public void setReward_title(String reward_title) {
        this.reward_title = reward_title;
    }

    public String getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }

    public String getDaily_desc() {
        return daily_desc;
    }

    public void setDaily_desc(String daily_desc) {
        this.daily_desc = daily_desc;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }
}

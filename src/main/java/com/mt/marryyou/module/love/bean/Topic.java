/*
 * A serializable topic record. T_id, title and topic_type have both getters and setters, while
 * details_path and path have getters only and no setter here.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class Topic implements Serializable {
    private String T_id;
    private String title;
    /**
     * An int, so it reads 0 until it is set.
     */
    private int topic_type;
    private String details_path;
    private String path;

    public String getT_id() {
        return T_id;
    }

    public void setT_id(String T_id) {
        this.T_id = T_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getDetails_path() {
        return details_path;
    }

    public String getPath() {
        return path;
    }
}

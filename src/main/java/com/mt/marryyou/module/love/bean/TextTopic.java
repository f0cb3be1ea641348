/*
 * Serializable topic entry with title, t_id, d_num and topic_type. TYPE_HOT and TYPE_REC name two
 * topic_type values, and because 0 is also the int default, an entry without topic_type reads as
 * TYPE_HOT.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class TextTopic implements Serializable {
    public final static int TYPE_HOT = 0;
    public final static int TYPE_REC = 1;
    private String title;
    private int t_id;
    private int d_num;
    private int topic_type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getD_num() {
        return d_num;
    }

    public void setD_num(int d_num) {
        this.d_num = d_num;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }
}

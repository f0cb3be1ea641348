package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;
import java.util.List;

/**
 * A hot topic shown in the dynamics feed: id (t_id), title, text, a line about who takes part (part_str) and some of them.
 */
public class SimpleTopic implements Serializable, DisplayItem {
    private int t_id;
    private String title;
    private String content;
    private String part_str;
    private List<BaseUser> user;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPart_str() {
        return part_str;
    }

    public void setPart_str(String part_str) {
        this.part_str = part_str;
    }

    public List<BaseUser> getUser() {
        return user;
    }

    public void setUser(List<BaseUser> user) {
        this.user = user;
    }
}

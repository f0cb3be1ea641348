package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * How well two users' star signs match: a score in percent, a title and a text.
 */
public class ConstellationMatch implements Serializable {
    private int score;
    private String title;
    private String desc;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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
